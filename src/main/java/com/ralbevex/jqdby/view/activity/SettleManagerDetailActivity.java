/*
 * Loads one settlement through HomeOrderPresenter by the SettleMentId from the launching intent
 * and fills the detail rows from the reply. The reply's data is kept in a field, so initViewValue
 * and the voucher row read the same record. Until that reply arrives, tapping the voucher row only
 * shows a toast. The status text comes from SettleManagerAdapter.getSettleState and the type text
 * from setSettleType.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.SettleOrderDetailBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.SettleManagerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 结算详情: one settlement fetched by its SettleMentId. The voucher row previews POBPic.
 */
public class SettleManagerDetailActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_settle_money)
    TextView tvSettleMoney;
    @BindView(R.id.tv_settle_status)
    TextView tvSettleStatus;
    @BindView(R.id.tv_settle_number_value)
    TextView tvSettleNumberValue;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_complete_date)
    TextView tvCompleteDate;
    @BindView(R.id.tv_settle_type)
    TextView tvSettleType;

    /**
     * Null until a tag 1, flag 1 reply arrives, and the voucher click checks for that.
     */
    private SettleOrderDetailBean.DataBean data;
    private int settleMentId;

    @Override
    protected int getLayout() {
        return R.layout.activity_settle_manager_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Set to -1 when the extra is absent, and the request is sent with whatever value ends up
        // here.
        settleMentId = getIntent().getIntExtra("SettleMentId", -1);
        titleName.setText("结算详情");
        getComSettleMenById();
    }

    private void getComSettleMenById() {
        Map<String, Object> map = new HashMap<>();
        map.put("SettleMentId", settleMentId);
        Map<String, Object> mMap = MD5Utils.getObjectMap(map);
        mPresenter.getComSettleMenById(mMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object t, int tag, int flag) {
        // Tag 1 with flag 1 fills the page. Tag 2 with flag 1 only shows the bean's message, if it
        // has one.
        if (tag == 1 && flag == 1) {
            SettleOrderDetailBean bean = (SettleOrderDetailBean) t;
            // Kept in a field so the voucher click can read getPOBPic later.
            data = bean.getData();
            initViewValue();
        } else if (tag == 2 && flag == 1) {
            SettleOrderDetailBean bean = (SettleOrderDetailBean) t;
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
            }
        }
    }

    private void initViewValue() {
        // A reply with null data leaves the rows as the layout had them.
        if (data != null) {
            // The price is joined to the ¥ sign exactly as returned, with no formatting, so 128.5
            // shows as ¥128.5.
            tvSettleMoney.setText("¥" + data.getShopPrice());
            tvSettleStatus.setText(SettleManagerAdapter.getSettleState(data.getSettleMentState()));
            tvSettleNumberValue.setText(data.getCSettlementSN());
            tvDate.setText(data.getCreateTime());
            // TextUtils.isEmpty is true for both null and "", so either case shows 无.
            tvCompleteDate.setText(TextUtils.isEmpty(data.getPaymentDays()) ? "无" : data.getPaymentDays());
            tvSettleType.setText(setSettleType(data.getPOBSettlementType()));
        }
    }

    /**
     * 1 maps to an order and 2 to a return order, as the bill's business type. Any other code
     * shows blank.
     */
    private String setSettleType(int settlementType) {
        switch (settlementType) {
            case 1:
                return "订单";
            case 2:
                return "退单";
        }
        return "";
    }

    @Override
    public void callBackError(Object t, Object error, int flag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.returnButton, R.id.ll_show_pop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.ll_show_pop:
                // Covers both a reply that has not arrived yet and a record that has no voucher
                // picture.
                if (data == null || TextUtils.isEmpty(data.getPOBPic())) {
                    ToolUtils.toast(this, "未生成凭证数据");
                    return;
                }
                PreviewPhotoActivity.launchers(this, data.getPOBPic(), 1);
                break;
        }
    }

    /**
     * The id travels as the int extra SettleMentId, which initData reads back.
     */
    public static void launchers(Context context, int settleMentId) {
        Intent intent = new Intent(context, SettleManagerDetailActivity.class);
        intent.putExtra("SettleMentId", settleMentId);
        context.startActivity(intent);
    }
}
