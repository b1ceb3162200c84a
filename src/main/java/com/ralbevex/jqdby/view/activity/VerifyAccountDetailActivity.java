/*
 * Shows the details of one reconciliation record, identified by the integer extra "POBId" that
 * launchers puts on the Intent. initData reads the id, sets the title and asks HomeOrderPresenter
 * for the record with request flag 1. callBackSuccess accepts only the reply with flag 1 and msg
 * 1, stores its DataBean in data, and fills the text views from it. The set* helpers turn numeric
 * codes into display labels and return an empty string for unknown codes. data stays null until
 * the reply arrives, and the voucher click checks it before opening a photo preview.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.VerifyAccountDetailBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

public class VerifyAccountDetailActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_id)
    TextView tvShopId;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_complete_date)
    TextView tvCompleteDate;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_fare_money)
    TextView tvFareMoney;
    @BindView(R.id.tv_count_money)
    TextView tvCountMoney;
    @BindView(R.id.tv_verify_account_status)
    TextView tvVerifyAccountStatus;
    @BindView(R.id.tv_account_date)
    TextView tvAccountDate;
    @BindView(R.id.tv_settle_order_sn)
    TextView tvSettleOrderSn;
    @BindView(R.id.tv_settle_order_status)
    TextView tvSettleOrderStatus;
    @BindView(R.id.tv_settle_complete_date)
    TextView tvSettleCompleteDate;
    @BindView(R.id.tv_pay_return_order)
    TextView tvPayReturnOrder;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_peisong_type)
    TextView tvPeisongType;
    @BindView(R.id.tv_user_pay_type)
    TextView tvUserPayType;
    @BindView(R.id.tv_verify_account_business_type)
    TextView tvVerifyAccountBusinessType;


    @BindView(R.id.titleName)
    TextView titleName;
    /**
     * Null until a successful reply arrives; read by initViewValue and by the voucher click.
     */
    private VerifyAccountDetailBean.DataBean data;
    /**
     * Record id taken from the Intent. It is -1 when the extra is missing, and that value is still
     * sent in the request.
     */
    private int pobId;

    @Override
    protected int getLayout() {
        return R.layout.activity_verify_account_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        pobId = getIntent().getIntExtra("POBId", -1);
        titleName.setText("对账详情");
        getComPOrderBillById();
    }

    private void getComPOrderBillById() {
        // Request parameters keyed "POBId". The map passes through MD5Utils.getObjectMap before
        // reaching the presenter, and the flag 1 passed along is the value callBackSuccess checks
        // for.
        Map<String, Object> map = new HashMap<>();
        map.put("POBId", pobId);
        Map<String, Object> mMap = MD5Utils.getObjectMap(map);
        Log.e("1", "getComPOrderBillById: " + mMap.toString());
        mPresenter.getComPOrderBillById(mMap, 1);
    }


    @Override
    protected void createPresenter() {

        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object t, int flag, int msg) {
        // Only the reply to request 1 with msg 1 is handled, and any other combination leaves data
        // and the views untouched. The cast assumes the presenter delivers a
        // VerifyAccountDetailBean for this request.
        if (flag == 1 && msg == 1) {
            VerifyAccountDetailBean bean = (VerifyAccountDetailBean) t;
            data = bean.getData();
            initViewValue();

        }
    }

    private void initViewValue() {
        // When the reply carries no DataBean, every view keeps the text it had in the layout.
        if (data != null) {
            tvShopName.setText(data.getShopName());
            // The shop id is an int, so it is turned into a string before being placed into the
            // text_shop_id format resource.
            tvShopId.setText(getResources().getString(R.string.text_shop_id, "" + data.getShopUserID()));
            tvOrderSn.setText(data.getOrderSn());
            tvCreateDate.setText(data.getCreateOrderTime());
            tvCompleteDate.setText(data.getEndOrderTime());
            tvGetMoney.setText(data.getShopPrice());
            tvPayMoney.setText(data.getPayFee());
            tvOrderMoney.setText(data.getOrderPrice());
            tvGoodsMoney.setText(data.getProductPrice());
            tvFareMoney.setText(data.getShipFee());
            tvCountMoney.setText(data.getPOBBackPrice());
            tvOrderMoney.setText(data.getOrderPrice());
            tvVerifyAccountStatus.setText(setVerifyAccountStatus(data.getPOBState()));
            tvAccountDate.setText(data.getPaymentDays());
            tvSettleOrderSn.setText(data.getCSettlementSN());
            tvSettleOrderStatus.setText(setSettleStatus(data.getSettleMentState()));
            // An empty or null settlement-completion date shows "无" (none) instead of a blank.
            tvSettleCompleteDate.setText(TextUtils.isEmpty(data.getSMPOBEditDate())?"无":data.getSMPOBEditDate());
            tvOrderType.setText(data.getOrderType());
            tvPeisongType.setText(setPeisongType(data.getDeliveryMode()));
            tvUserPayType.setText(setPayType(data.getPayId()));
            tvVerifyAccountBusinessType.setText(setBusiness(data.getPOBType()));

        }
    }

    /**
     * Record type: 1 gives "订单" (order), 2 gives "退单" (return order), and any other value gives an
     * empty string. Assigning to str changes nothing beyond the returned value.
     */
    private String setBusiness(int pobType) {
        String str = "";
        switch (pobType) {
            case 1:
                return str = "订单";
            case 2:
                return str = "退单";
        }
        return str;
    }

    /**
     * payId 1 and 2 map to the two payment-method labels; any other id shows as an empty string.
     */
    private String setPayType(int payId) {
        String str = "";
        switch (payId) {
            case 1:
                return str = "微信";
            case 2:
                return str = "支付宝";
        }
        return str;
    }

    /**
     * Delivery mode 1 is store pickup, 2 is courier and 3 is platform delivery. For example,
     * deliveryMode 3 returns "平台配送", while 4 falls through and returns "".
     */
    private String setPeisongType(int deliveryMode) {
        String str = "";
        switch (deliveryMode) {
            case 1:
                return str = "店铺自提";
            case 2:
                return str = "快递";
            case 3:
                return str = "平台配送";
        }
        return str;
    }

    /**
     * pobState 1 means unsettled, 2 settled and 3 frozen; an unknown state logs its number and
     * shows as empty.
     */
    private String setVerifyAccountStatus(int pobState) {
        Log.e("pobState", "" + pobState);
        String str = "";
        switch (pobState) {
            case 1:
                return str = "未结算";
            case 2:
                return str = "已结算";
            case 3:
                return str = "冻结中";
        }
        return str;
    }

    /**
     * Despite the parameter name, this receives the settlement state and shows 0 as "否" (no) and 1
     * as "是" (yes); any other value gives "".
     */
    private String setSettleStatus(int pobState) {
        String str = "";
        switch (pobState) {
            case 0:
                return str = "否";
            case 1:
                return str = "是";
        }
        return str;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after the
        // base onCreate has run.
        ButterKnife.bind(this);

    }

    /**
     * One handler serves both ids and tells them apart by the id of the clicked view.
     */
    @OnClick({R.id.returnButton, R.id.ll_show_pop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.ll_show_pop:
                // Covers taps before the reply has arrived (data is null) and records without a
                // voucher image. For example, tapping right after the screen opens shows the toast
                // "未生成凭证数据" and opens nothing.
                if (data == null || TextUtils.isEmpty(data.getPOBPic())) {
                    ToolUtils.toast(this, "未生成凭证数据");
                    return;
                }
                // Hands the voucher image reference and the argument 1 to the preview screen.
                PreviewPhotoActivity.launchers(this, data.getPOBPic(), 1);
                break;
        }
    }


    /**
     * The id is stored under "POBId", the key initData reads with getIntExtra, so it must be
     * passed as an int for the lookup to find it.
     */
    public static void launchers(Context context, int settleMentId) {
        Intent intent = new Intent(context, VerifyAccountDetailActivity.class);
        intent.putExtra("POBId", settleMentId);
        context.startActivity(intent);
    }
}
