/*
 * Collects a delivery person's name and phone number for one group-buy order and submits them
 * through HomeOrderPresenter. initData reads OrderId and index from the launching intent, wires
 * the back and submit clicks, and installs text watchers that enable the submit view only while
 * both fields are non-empty. A successful reply to request type 1 sends the same intent back to
 * the caller with index, OrderId and result code 1000, then the screen closes.
 */
package com.ralbevex.jqdby.view.activity;

import android.app.Activity;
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

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.HashMap;

public class GroupDistributtoActivity extends BaseActivity<HomeOrderPresenter,Object> implements IMvpView<Object> {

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
     * Latest text of both fields, refreshed by either watcher before the submit view is
     * re-evaluated.
     */
    private String distributo, phone;
    /**
     * Both default to 0 when the extra is absent; index holds the value that launcher already
     * incremented.
     */
    private int orderId,index;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_distributto;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("配送员信息");
        orderId = getIntent().getIntExtra("OrderId", 0);
        index = getIntent().getIntExtra("index", 0);
        initListener();
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-checks both fields at tap time rather than relying on the enabled state
                // alone; if either is empty nothing is sent.
                if(!TextUtils.isEmpty(edDistributo.getText().toString())&&!TextUtils.isEmpty(edPhone.getText().toString())){
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("OrderId", orderId);
                    map.put("ShippingName", edDistributo.getText().toString());
                    map.put("ShipFriendPhone", edPhone.getText().toString());
                    MD5Utils.getObjectMap(map);
                    // Type 1 tags this request so callBackSuccess can recognise its reply.
                    mPresenter.getSjUpdateGrouPonOrderDeliver(map, 1);
                }
            }
        });
    }
    /**
     * Both watchers run the same logic so that editing either field re-reads both; e.g. name "A"
     * with an empty phone disables submit, then typing one phone digit enables it.
     */
    private void initListener() {
        edDistributo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                distributo = edDistributo.getText().toString();
                phone = edPhone.getText().toString();
                isClickLogin(!TextUtils.isEmpty(distributo)&&!TextUtils.isEmpty(phone));
            }
        });
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                distributo = edDistributo.getText().toString();
                phone = edPhone.getText().toString();
                isClickLogin(!TextUtils.isEmpty(distributo)&&!TextUtils.isEmpty(phone));
            }
        });
    }
    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object obj, int type, int dataNullFlag) {
        // Only the update reply with data flag 1 closes the screen; any other reply, and any
        // error, leaves the form open for another try.
        if (type == 1 && dataNullFlag == 1){
            // Reuses the launching intent, so its extras travel back too; index here is the
            // already incremented value, e.g. launched with 2, returned as 3.
            Intent intent = getIntent();
            intent.putExtra("index",index);
            intent.putExtra("OrderId",orderId);
            setResult(1000,intent);
            finish();
        }
    }

    /**
     * Starts the screen with request code 1000, the same number used as the result code on
     * success; index is passed on as index+1.
     */
    public static void launcher(Activity activity, int OrderId, int index) {
        Intent intent = new Intent(activity, GroupDistributtoActivity.class);
        intent.putExtra("OrderId", OrderId);
        intent.putExtra("index", index+1);
        activity.startActivityForResult(intent,1000);
    }

    @Override
    public void callBackError(Object obj, Object t1, int type) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
    /**
     * Sets both the enabled state and the background art, so the submit view looks disabled
     * whenever it cannot be used.
     */
    public void isClickLogin(Boolean isClick) {
        tvSub.setEnabled(isClick);
        tvSub.setBackgroundResource(isClick ? R.mipmap.tijiaojujuejiedan : R.mipmap.tijiaojujue);
    }
}
