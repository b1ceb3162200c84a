/*
 * Shows one refund record and lets the user agree to it or refuse it. initData uses the isPending
 * extra to choose which bottom panel is visible, then requests the record's details with request
 * code 1. callBackSuccess fills the text views for code 1. For code 2, the answer to an agree
 * request, it posts an UpDateMessageBean with index 0 on EventBus and closes the screen. Refusing
 * hands RecordId to RejectOrderActivity, and tapping the order number row opens
 * HomeOrderDetailActivity for orderId.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.DetailsRefundBean;
import com.ralbevex.jqdby.model.UpDateMessageBean;
import com.ralbevex.jqdby.presenter.DetailsRefundPresenter;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DetailsRefundActivity extends BaseActivity<DetailsRefundPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.retruebtn)
    ImageView retruebtn;
    @BindView(R.id.state_order_text)
    TextView stateOrderText;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.order_number_btn)
    TextView orderNumberBtn;
    @BindView(R.id.View_order_number)
    RelativeLayout ViewOrderNumber;
    @BindView(R.id.time_of_application)
    TextView timeOfApplication;
    @BindView(R.id.The_refund_way)
    TextView TheRefundWay;
    @BindView(R.id.order_amount)
    TextView orderAmount;
    @BindView(R.id.refund_amount)
    TextView refundAmount;
    @BindView(R.id.A_refund_reason)
    TextView ARefundReason;
    @BindView(R.id.Refused_to_a_refund)
    TextView RefusedToARefund;
    @BindView(R.id.Agree_to_a_refund)
    TextView AgreeToARefund;
    @BindView(R.id.ll_bootom)
    LinearLayout llBootom;
    @BindView(R.id.reason_for_refusal)
    TextView reason_for_refusal;
    @BindView(R.id.rl_agree_money)
    RelativeLayout rlAgreeMoney;
    @BindView(R.id.rl_reject_return)
    RelativeLayout rlRejectReturn;
    /**
     * Id of the refund record, read once in initData. The detail request, the agree request and
     * the refuse screen all use it; it is 0 if the extra is missing.
     */
    private int RecordId;
    private int orderId;

    @Override
    protected int getLayout() {
        return R.layout.activity_details_refund;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int isPending = getIntent().getIntExtra("isPending", 0);
        RecordId = intent.getIntExtra("RecordId", 0);
        orderId = intent.getIntExtra("OrderId", 0);
        // isPending 1 shows the action bar llBootom and hides both result panels. A value of 2
        // shows only rlAgreeMoney, and 3 shows only rlRejectReturn. Any other value, including the
        // default 0 for a missing extra, hides all three.
        if (isPending == 1) {
            llBootom.setVisibility(View.VISIBLE);
            rlRejectReturn.setVisibility(View.GONE);
            rlAgreeMoney.setVisibility(View.GONE);
        } else if (isPending == 2) {
            rlRejectReturn.setVisibility(View.GONE);
            llBootom.setVisibility(View.GONE);
            rlAgreeMoney.setVisibility(View.VISIBLE);
        } else if (isPending == 3) {
            rlAgreeMoney.setVisibility(View.GONE);
            llBootom.setVisibility(View.GONE);
            rlRejectReturn.setVisibility(View.VISIBLE);
        } else {
            rlAgreeMoney.setVisibility(View.GONE);
            llBootom.setVisibility(View.GONE);
            rlRejectReturn.setVisibility(View.GONE);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("RecordId", RecordId);
        // The map goes through MD5Utils.getObjectMap before the presenter call. Its return value
        // is not used, so the request sends this same map.
        MD5Utils.getObjectMap(map);
        mPresenter.getDetailsRefundData(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new DetailsRefundPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int pageIndex, int requestCount) {
        // The pageIndex and requestCount pair tells which request answered: (1, 1) is the detail
        // load from initData and (1, 2) is the agree call from agreeToaRefund.
        if (pageIndex == 1 && requestCount == 1) {
            DetailsRefundBean DetailsBean = (DetailsRefundBean) o;
            DetailsRefundBean.DataBean data = DetailsBean.getData();
            // Any state other than 1, 2 or 3 leaves the status text as it is in the layout.
            switch (data.getShopOrderState()) {
                case 1:
                    stateOrderText.setText("等待处理退款");
                    break;
                case 2:
                    stateOrderText.setText("已完成退款");
                    break;
                case 3:
                    stateOrderText.setText("已拒绝退款");
                    break;
            }
            // Prefixing an empty string turns each value into a String for setText.
            orderNumber.setText("" + data.getRefundSn());
            orderNumberBtn.setText("" + data.getOrderSN());
            timeOfApplication.setText("" + data.getCreateTime());
            orderAmount.setText("¥" + data.getOrderAmount());
            refundAmount.setText("¥" + data.getRefundsAmount());
            ARefundReason.setText("退款原因：" + data.getOrderRemark());
            reason_for_refusal.setText("拒绝原因：" + data.getRefuseReson());
        }
        // After a successful agree, other listeners get index 0 through EventBus before this
        // screen finishes, so they can react before the user returns.
        if (pageIndex == 1 && requestCount == 2) {
            UpDateMessageBean upDateMessageBean = new UpDateMessageBean();
            upDateMessageBean.index = 0;
            EventBus.getDefault().post(upDateMessageBean);
            finish();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind links the annotated fields to the views and connects the click handler
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.retruebtn, R.id.Refused_to_a_refund, R.id.Agree_to_a_refund, R.id.View_order_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retruebtn:
                finish();
                break;
            case R.id.Refused_to_a_refund:
                // Refusing opens RejectOrderActivity with the fixed argument 2 and this record's
                // id; this screen stays open underneath.
                RejectOrderActivity.launcher(this, 2, RecordId);
                break;
            case R.id.Agree_to_a_refund:
                agreeToaRefund(RecordId);
                break;
            case R.id.View_order_number:
                // Opens the order detail with index 5 and the OrderId extra from the launching
                // intent.
                startActivity(new Intent(this, HomeOrderDetailActivity.class).putExtra("index", 5).putExtra("OrderId", orderId));
                break;
        }
    }

    /**
     * Sends the agree request with request code 2; callBackSuccess then posts the EventBus update
     * and closes the screen.
     */
    private void agreeToaRefund(int RecordId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("RecordId", RecordId);
        MD5Utils.getObjectMap(map);
        mPresenter.getAgreeToaRefund(map, 2);
    }
}
