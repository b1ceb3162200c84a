/*
 * Collects a courier name and phone number for one order and submits them. initData reads the
 * order id and list index from the intent and wires text watchers that enable the submit view only
 * while both fields are non-empty. It also sets a click handler that checks the fields again
 * before calling updateGrouPonOrderDeliver with tag 1. On a tag 1, flag 1 reply, callBackSuccess
 * shows the server message and opens HomeOrderListActivity with the saved index as "position".
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

/**
 * 配送员
 */
public class GroupDistributoActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_distributo)
    EditText edDistributo;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    /**
     * orderId and index come from intent extras; distributo and phone hold the latest field text
     * copied by the text watchers.
     */
    private int orderId;
    private String distributo;
    private String phone;
    private int index;


    @Override
    protected int getLayout() {
        return R.layout.activity_distributo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("配送员信息");

        // Both extras default to 0 when absent; the keys match those written by launcher.
        orderId = getIntent().getIntExtra("OrderId", 0);
        index = getIntent().getIntExtra("index", 0);

        initListener();
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rechecks both fields on click, since the enabled state changes only after a text
                // change has happened; if either field is empty the click does nothing.
                if (!TextUtils.isEmpty(edDistributo.getText().toString()) && !TextUtils.isEmpty(edPhone.getText().toString())) {

                    HashMap<String, Object> hashMap = new HashMap<>();
                    // The keys OrderId, ShippingName and ShipFriendPhone take the order id and the
                    // raw field text. The map goes through MD5Utils.getObjectMap before the
                    // presenter call, whose tag 1 is what callBackSuccess matches.
                    hashMap.put("OrderId", orderId);
                    hashMap.put("ShippingName", edDistributo.getText().toString());
                    hashMap.put("ShipFriendPhone", edPhone.getText().toString());

                    Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                    Log.e("TAG", "onClick: " + objectMap.toString());

                    mPresenter.updateGrouPonOrderDeliver(objectMap, 1);
                }
            }
        });
    }

    private void initListener() {
        edDistributo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Both watchers read both fields, so editing either one re-evaluates the pair. For
                // example, a typed name with an empty phone keeps the submit view disabled until a
                // phone is entered.
                distributo = edDistributo.getText().toString();
                phone = edPhone.getText().toString();
                isClickLogin(!TextUtils.isEmpty(distributo) && !TextUtils.isEmpty(phone));
            }
        });
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same rule as the name watcher, applied when the phone text changes.
                distributo = edDistributo.getText().toString();
                phone = edPhone.getText().toString();
                isClickLogin(!TextUtils.isEmpty(distributo) && !TextUtils.isEmpty(phone));
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {

        // Only tag 1 with flag 1 is handled; other replies change nothing here.
        if (tag == 1 && flag == 1) {
            ObjectBean objbean = (ObjectBean) result;
            if (!TextUtils.isEmpty(objbean.getMessage())) {
                ToolUtils.toast(GroupDistributoActivity.this, objbean.getMessage());
            }

            // Opens the order list, passing the index received at launch as the "position" extra.
            startActivity(new Intent(GroupDistributoActivity.this, HomeOrderListActivity.class)
                    .putExtra("position", index));
        }

    }

    @Override
    public void callBackError(Object result, Object error, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    /**
     * The "OrderId" and "index" keys must match the ones initData reads.
     */
    public static void launcher(Context context, int OrderId, int index) {
        Intent intent = new Intent(context, GroupDistributoActivity.class);
        intent.putExtra("OrderId", OrderId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
        }
    }

    /**
     * 按钮点击
     *
     * @param isClick
     */
    public void isClickLogin(Boolean isClick) {
        // Enables or disables the submit view and swaps its background between two mipmap images
        // to show that state.
        tvSub.setEnabled(isClick);
        tvSub.setBackgroundResource(isClick ? R.mipmap.tijiaojujuejiedan : R.mipmap.tijiaojujue);
    }
}
