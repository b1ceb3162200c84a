/*
 * Collects a delivery person's name and phone number for one order and submits them. The launcher
 * puts OrderId and index in the intent. Text watchers on both fields enable the submit button, and
 * change its background, only while both fields are non-empty. Submitting sends OrderId,
 * ShippingName and ShipFriendPhone through MD5Utils.getObjectMap to the presenter's
 * getDeliverGoods with request code 1. On success it opens HomeOrderListActivity with position set
 * to index.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.HashMap;

public class DistributoActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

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
     * orderId and index come from the intent and default to 0 when the extras are missing.
     */
    private int orderId;
    /**
     * Last values read by the text watchers; the submit handler reads the fields again itself.
     */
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
        orderId = getIntent().getIntExtra("OrderId", 0);
        index = getIntent().getIntExtra("index",0);
        initListener();
        // The click handler checks both fields again because the watchers set the enabled state
        // only after a field changes. Before any typing, the button keeps its layout state.
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(edDistributo.getText().toString())
                        && !TextUtils.isEmpty(edPhone.getText().toString())) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("OrderId", orderId);
                    map.put("ShippingName", edDistributo.getText().toString()); // 配送员
                    map.put("ShipFriendPhone", edPhone.getText().toString());
                    MD5Utils.getObjectMap(map);
                    mPresenter.getDeliverGoods(map, 1);
                }
            }
        });
    }

    /**
     * Both watchers run the same check, because a change in either field can flip the result. With
     * name "Li" and an empty phone, the button is disabled; typing "1" into the phone field
     * enables it.
     */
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
                distributo = edDistributo.getText().toString();
                phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(distributo) || TextUtils.isEmpty(phone)) {
                    isClickLogin(false);
                } else {
                    isClickLogin(true);
                }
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
                distributo = edDistributo.getText().toString();
                phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(distributo) || TextUtils.isEmpty(phone)) {
                    isClickLogin(false);
                } else {
                    isClickLogin(true);
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int pageIndex, int requestCount) {
        if (pageIndex == 1 && requestCount == 1) {
            // Only the (1, 1) answer from getDeliverGoods is handled. It opens the order list at
            // the passed index, and this activity does not finish itself.
            startActivity(new Intent(this, HomeOrderListActivity.class).putExtra("position",index));
        }
    }

    @Override
    public void callBackError(Object o, Object msg, int requestCount) {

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
     * Builds the intent with the same extra keys that initData reads, so callers stay in step with
     * it.
     */
    public static void launcher(Context context, int OrderId,int index) {
        Intent intent = new Intent(context, DistributoActivity.class);
        intent.putExtra("OrderId", OrderId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.returnButton)
            onBackPressed();
    }

    /**
     * true enables the button with the tijiaojujuejiedan background; false disables it with
     * tijiaojujue. The Boolean is unboxed, so a null argument would throw.
     */
    public void isClickLogin(Boolean isClick) {
        tvSub.setEnabled(isClick);
        tvSub.setBackgroundResource(isClick ? R.mipmap.tijiaojujuejiedan : R.mipmap.tijiaojujue);
    }
}
