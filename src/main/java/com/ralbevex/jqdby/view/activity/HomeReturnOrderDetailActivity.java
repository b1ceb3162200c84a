/*
 * Shows one return order and lets the user act on it according to its status. initData binds the
 * views by hand, draws the buttons from the status passed in the launching intent, then requests
 * the detail. The detail reply (tag 1, flag 1) fills every text and redraws the buttons from the
 * server's status. Confirming receipt sends a second request, whose reply (flag 2) is toasted and,
 * when tag is 1, closes the screen. onRestart fetches the detail again, so changes made on the
 * refuse or agree screens show on return.
 */
package com.ralbevex.jqdby.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.HomeReturnOrderDetailBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能： 退货订单详情. Status 1 offers 拒绝退货 / 同意退货, status 2 offers 确认收货; 7 shows the
 * refusal reason and any other status is completed.
 */
public class HomeReturnOrderDetailActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, View.OnClickListener {

    private TextView titleName;
    private TextView tvReturnStatus;
    private TextView tvServiceNumber;
    private TextView tvOrderSn;
    private ImageView ivGoods;
    private TextView tvGoodsName;
    private TextView tvGoodsPrice;
    private TextView tvGoodsNum;
    private TextView tvOrderPrice;
    private TextView tvSubmitTime;
    private TextView tvRefundCase;
    private TextView tvQuestionContent;
    private LinearLayout llApplyInfo;
    private TextView tvConcatName;
    private TextView tvConcatPhone;
    private TextView tvReceiveAddress;
    private LinearLayout llCause;
    private TextView tvCauseContent;
    private LinearLayout llBottom;
    private TextView tvRefuse;
    private TextView tvAgree;
    private TextView tvConfirm;

    /**
     * Read once from the ComReturnOrderId extra, 0 when absent, and sent with both the detail and
     * the confirm request.
     */
    private int comReturnOrderId;
    /**
     * Set only by the detail response, and null before it arrives.
     */
    private HomeReturnOrderDetailBean.DataBean data;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_return_order_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Views are looked up directly, so each id must exist in
        // activity_home_return_order_detail; findViewById returns null otherwise, and the later
        // setText or setVisibility calls would throw.
        titleName = findViewById(R.id.titleName);
        tvReturnStatus = findViewById(R.id.tv_return_status);
        tvServiceNumber = findViewById(R.id.tv_service_number);
        tvOrderSn = findViewById(R.id.tv_order_sn);
        ivGoods = findViewById(R.id.goods_image);
        tvGoodsName = findViewById(R.id.goods_name);
        tvGoodsPrice = findViewById(R.id.goods_price);
        tvGoodsNum = findViewById(R.id.goods_number);
        tvOrderPrice = findViewById(R.id.tv_order_price);
        tvSubmitTime = findViewById(R.id.tv_submit_time);
        tvRefundCase = findViewById(R.id.tv_refund_case);
        tvQuestionContent = findViewById(R.id.tv_question_content);
        llApplyInfo = findViewById(R.id.ll_apply_info);
        tvConcatName = findViewById(R.id.tv_concat_name);
        tvConcatPhone = findViewById(R.id.tv_concat_phone);
        tvReceiveAddress = findViewById(R.id.tv_receive_address);
        llCause = findViewById(R.id.ll_cause);
        tvCauseContent = findViewById(R.id.tv_cause_content);
        llBottom = findViewById(R.id.ll_bottom);
        tvRefuse = findViewById(R.id.tv_refuse_return);
        tvAgree = findViewById(R.id.tv_agree_return);
        tvConfirm = findViewById(R.id.tv_confirm_return);
        // The back arrow is not kept as a field; only its click is routed to onClick.
        findViewById(R.id.returnButton).setOnClickListener(this);
        tvRefuse.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        titleName.setText("退货详情");
        // A missing extra leaves 0, which is then sent as the id in every request.
        comReturnOrderId = getIntent().getIntExtra("ComReturnOrderId", 0);
        // Until the detail arrives the actions follow the status the list row showed.
        showStatus(getIntent().getIntExtra("ReutenOrderStatusId", 0));
        // With no status extra, 0 takes the default branch of showStatus, so the page shows 已完成
        // and the apply info until this request answers.
        getComreturnorderbyid();
    }

    /**
     * Back from 拒绝退货 (or any other screen) the status may have changed, so it is read again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getComreturnorderbyid();
    }

    /**
     * Request 1: the id map goes through MD5Utils.getObjectMap, and the trailing 1 pairs with the
     * flag == 1 branch in callBackSuccess.
     */
    private void getComreturnorderbyid() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ComReturnOrderId", comReturnOrderId);
        Map<String, Object> paramsMap = MD5Utils.getObjectMap(params);
        mPresenter.getComreturnorderbyid(paramsMap, 1);
    }

    /**
     * 确认收货: the return-order id and the order number of the loaded detail; the reply comes back
     * with flag 2.
     */
    private void confirmReturn() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ComReturnOrderId", comReturnOrderId);
        // Confirm can be tapped before the detail arrives when the intent status was 2; data is
        // then null and an empty OrderSn is sent.
        params.put("OrderSn", data == null ? "" : data.getOrderSn());
        Map<String, Object> paramsMap = MD5Utils.getObjectMap(params);
        mPresenter.getSjConfirmReturn(paramsMap, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Both tag and flag must be 1 here, and the response is cast straight to
        // HomeReturnOrderDetailBean, so another type under that pair would throw
        // ClassCastException.
        if (tag == 1 && flag == 1) {
            HomeReturnOrderDetailBean orderbean = (HomeReturnOrderDetailBean) response;
            data = orderbean.getData();
            // A reply without data leaves the texts empty and the buttons drawn from the intent
            // status.
            if (data != null) {
                initViewValue();
            }
        }
        // Any flag-2 reply, whatever its tag, shows its message when non-empty; only tag 1 also
        // leaves the screen through onBackPressed.
        if (flag == 2) {
            ObjectBean objectBean = (ObjectBean) response;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
            if (tag == 1) {
                onBackPressed();
            }
        }
    }

    /**
     * Needs data non-null, which callBackSuccess checks. Fields guarded with TextUtils.isEmpty
     * show empty text when their value is null or empty.
     */
    private void initViewValue() {
        tvServiceNumber.setText("服务单号：" + data.getReturnOrderSn());
        tvOrderSn.setText("订单编号：" + data.getOrderSn());
        // Glide.with(this) ties the image load to this activity, and the thumbnail is set into
        // ivGoods when it arrives.
        Glide.with(this).load(data.getThumbnailsUrl()).into(ivGoods);
        tvGoodsName.setText(TextUtils.isEmpty(data.getProuductName()) ? "" : data.getProuductName());
        tvGoodsPrice.setText("¥" + data.getProductPrice());
        tvGoodsNum.setText("x" + data.getProductCount());
        tvOrderPrice.setText("订单金额：¥" + data.getOrderPrice());
        tvSubmitTime.setText("申请时间：" + data.getCreateTime());
        tvRefundCase.setText("退货原因：" + data.getProblemName());
        tvQuestionContent.setText(TextUtils.isEmpty(data.getProblemDescription()) ? "" : data.getProblemDescription());
        tvConcatName.setText("联系姓名：" + data.getReceiveName());
        tvConcatPhone.setText("联系电话：" + data.getReturnPhone());
        tvReceiveAddress.setText("收货地址：" + data.getReturnAddress());
        tvCauseContent.setText(TextUtils.isEmpty(data.getRefuseReason()) ? "" : data.getRefuseReason());
        // Runs last, so the server's status replaces whatever the intent status had drawn.
        showStatus(data.getReutenOrderStatusId());
    }

    /**
     * 1 待处理 (refuse or agree), 2 退货中 (confirm receipt, return address shown), 7 已拒绝
     * (reason shown), anything else 已完成.
     */
    private void showStatus(int reutenOrderStatusId) {
        // Everything is hidden first so each call starts clean. After an intent status of 1 and a
        // server status of 2, refuse and agree disappear and only confirm and the apply info
        // remain.
        tvRefuse.setVisibility(View.GONE);
        tvAgree.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        llApplyInfo.setVisibility(View.GONE);
        llCause.setVisibility(View.GONE);
        switch (reutenOrderStatusId) {
            case 1:
                tvReturnStatus.setText("待处理");
                llBottom.setVisibility(View.VISIBLE);
                tvRefuse.setVisibility(View.VISIBLE);
                tvAgree.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvReturnStatus.setText("退货中");
                llBottom.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.VISIBLE);
                llApplyInfo.setVisibility(View.VISIBLE);
                break;
            case 7:
                tvReturnStatus.setText("已拒绝");
                llCause.setVisibility(View.VISIBLE);
                break;
            // Covers 0 from a missing extra and every status other than 1, 2 and 7; for example, 3
            // shows 已完成 with the apply info and no buttons.
            default:
                tvReturnStatus.setText("已完成");
                llApplyInfo.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void callBackError(Object response, Object error, int tag) {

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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_refuse_return:
                //拒绝退货
                RejectOrderActivity.launcher(this, 3, comReturnOrderId);
                break;
            case R.id.tv_agree_return:
                // The agree screen gets only the id; on return, onRestart refreshes the status and
                // buttons.
                startActivity(new Intent(this, AgreeToReturnActivity.class)
                        .putExtra("ComReturnOrderId", comReturnOrderId));
                break;
            case R.id.tv_confirm_return:
                // The server's answer arrives in callBackSuccess under flag 2.
                confirmReturn();
                break;
        }
    }

    /**
     * 启动退货详情 (sic "laucher", as SalesReturnAdapter calls it).
     */
    public static void laucher(Activity activity, int comReturnOrderId, int reutenOrderStatusId) {
        // These extra keys match the ones initData reads, so the status passed here decides which
        // buttons show before the detail loads.
        Intent intent = new Intent(activity, HomeReturnOrderDetailActivity.class);
        intent.putExtra("ComReturnOrderId", comReturnOrderId);
        intent.putExtra("ReutenOrderStatusId", reutenOrderStatusId);
        activity.startActivity(intent);
    }
}
