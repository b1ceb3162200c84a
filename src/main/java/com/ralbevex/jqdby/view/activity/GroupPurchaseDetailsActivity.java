package com.ralbevex.jqdby.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.HomeReturnOrderDetailBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.CornerTransform;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能： 退货订单详情
 */
public class GroupPurchaseDetailsActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.left_titleName)
    TextView leftTitleName;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_copy_btn)
    TextView tvCopyBtn;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.cl_question_des)
    ConstraintLayout clQuestionDes;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_head_date)
    TextView tvHeadDate;
    @BindView(R.id.ll_head_title)
    LinearLayout llHeadTitle;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.tv_service_number)
    TextView tvServiceNumber;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R.id.tv_refund_case)
    TextView tvRefundCase;
    @BindView(R.id.tv_question_desc)
    TextView tvQuestionDesc;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.ll_base_info2)
    LinearLayout llBaseInfo2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_concat_name)
    TextView tvConcatName;
    @BindView(R.id.tv_concat_phone)
    TextView tvConcatPhone;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.ll_apply_info)
    LinearLayout llApplyInfo;
    @BindView(R.id.netscroll)
    NestedScrollView netscroll;
    @BindView(R.id.order_state_action1_btn)
    TextView orderStateAction1Btn;
    @BindView(R.id.order_state_action2_btn)
    TextView orderStateAction2Btn;
    @BindView(R.id.ll_bootom1_isV)
    LinearLayout llBootom1IsV;
    @BindView(R.id.ll_bootom2_isV)
    RelativeLayout llBootom2IsV;
    @BindView(R.id.iswancehng_btn)
    TextView iswancehngBtn;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_cause)
    LinearLayout llCause;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv_cause_title)
    TextView tvCauseTitle;
    @BindView(R.id.tv_cause_content)
    TextView tvCauseContent;

    private int grouPonReturnOrderId;
    private String orderSn;
    private ClipboardManager cm;
    private ClipData mClipData;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_purchase_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing, and the detail request is then sent with id 0.
        grouPonReturnOrderId = getIntent().getIntExtra("GrouPonReturnOrderId", 0);
        // The status bar uses the same blue as the title bar so the two look like one strip.
        getWindow().setStatusBarColor(Color.parseColor("#008EFF"));
        rlTk.setBackgroundColor(Color.parseColor("#008EFF"));
        returnButton.setImageResource(R.mipmap.huaguofanhui);
        leftTitleName.setVisibility(View.VISIBLE);
        leftTitleName.setTextColor(Color.parseColor("#FFFFFF"));
        leftTitleName.setText("退货详情");
        // The clipboard service is fetched once here and reused by the copy button.
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        initDatas();
    }

    private void initDatas() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("GrouPonReturnOrderId", grouPonReturnOrderId);
        Map<String, Object> paramsMap = MD5Utils.getObjectMap(params);
        mPresenter.getSjGrouPonReturnOrderById(paramsMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Only tag 1 with flag 1 is treated as the detail response and cast to
        // HomeReturnOrderDetailBean. Any other response type under that pair would throw
        // ClassCastException.
        if (tag == 1 && flag == 1) {
            HomeReturnOrderDetailBean orderbean = (HomeReturnOrderDetailBean) response;
            data = orderbean.getData();

            View inflate = View.inflate(this, R.layout.home_order_detail_child_item, null);
            ImageView goods_image = inflate.findViewById(R.id.goods_image);
            TextView tv_title = inflate.findViewById(R.id.tv_title);
            TextView tv_goods_price = inflate.findViewById(R.id.tv_goods_price);
            TextView tv_goods_num = inflate.findViewById(R.id.tv_goods_num);
            // A 6 dp radius is converted to pixels for the current density, and no corner is
            // excluded from rounding.
            CornerTransform transformation = new CornerTransform(this, CornerTransform.dip2px(this, 6));
            transformation.setExceptCorner(false, false, false, false);
            // skipMemoryCache makes Glide fetch the thumbnail again instead of reusing an
            // in-memory copy.
            Glide.with(this).load(data.getThumbnailsUrl())
                    .skipMemoryCache(true)
                    .transform(transformation)
                    .into(goods_image);
            tv_title.setText(TextUtils.isEmpty(data.getProuductName()) ? "" : data.getProuductName());
            tv_goods_price.setText("¥" + data.getProductPrice());
            tv_goods_num.setText("x" + data.getProductCount());
            // A reload after agreeing or refusing replaces the row instead of adding a second one.
            llRoot.removeAllViews();
            llRoot.addView(inflate);

            // Kept for confirmReceipt. It stays null until a detail response has arrived.
            orderSn = data.getOrderSn();

            tvOrderPrice.setText("¥" + data.getOrderPrice());
            // The refund amount shown is the product price, not the order price.
            tvReturnMoney.setText("¥" + data.getProductPrice());
            tvServiceNumber.setText(data.getReturnOrderSn());
            tvOrderSn.setText("订单编号：" + data.getOrderSn());
            tvSubmitTime.setText("申请时间：" + data.getCreateTime());
            tvRefundType.setText("退款方式：");
            tvRefundCase.setText("退货原因：" + data.getProblemName());
            tvQuestionContent.setText(data.getProblemDescription());

            List<String> photos = data.getPhotos();
            if (ToolUtils.isNotEmptyForList(photos)) {
                // Only lists of exactly one, two or three photos are loaded, filling slots from
                // iv1 onward. Any other size loads none, and unused slots keep their layout
                // visibility.
                if (photos.size() == 3) {
                    ToolUtils.glideLoadImage(this, photos.get(0), iv1, 6);
                    ToolUtils.glideLoadImage(this, photos.get(1), iv2, 6);
                    ToolUtils.glideLoadImage(this, photos.get(2), iv3, 6);
                } else if (photos.size() == 2) {
                    ToolUtils.glideLoadImage(this, photos.get(0), iv1, 6);
                    ToolUtils.glideLoadImage(this, photos.get(1), iv2, 6);
                } else if (photos.size() == 1) {
                    ToolUtils.glideLoadImage(this, photos.get(0), iv1, 6);
                }
            } else {
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                iv3.setVisibility(View.GONE);
            }

            // This must run after the photo loading above, because statuses 2, 7 and the default
            // hide all photo slots again. Only status 1 keeps them visible.
            int reutenOrderStatusId = data.getReutenOrderStatusId();
            switch (reutenOrderStatusId) {
                case 1:
                    tvName.setText("待处理退货");
                    llBootom1IsV.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvName.setText("退货中");
                    if (iv1.getVisibility() == View.VISIBLE) {
                        iv1.setVisibility(View.GONE);
                    }
                    if (iv2.getVisibility() == View.VISIBLE) {
                        iv2.setVisibility(View.GONE);
                    }
                    if (iv3.getVisibility() == View.VISIBLE) {
                        iv3.setVisibility(View.GONE);
                    }
                    // Status 2 swaps the first bottom bar for the second and shows the return
                    // contact details.
                    llBootom1IsV.setVisibility(View.GONE);
                    llBootom2IsV.setVisibility(View.VISIBLE);
                    llApplyInfo.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    tvConcatName.setText("联系姓名：" + data.getReceiveName());
                    tvConcatPhone.setText("联系电话：" + data.getReturnPhone());
                    tvReceiveAddress.setText("收货地址：" + data.getReturnAddress());
                    break;
                case 7:
                    tvName.setText("已拒绝");
                    if (iv1.getVisibility() == View.VISIBLE) {
                        iv1.setVisibility(View.GONE);
                    }
                    if (iv2.getVisibility() == View.VISIBLE) {
                        iv2.setVisibility(View.GONE);
                    }
                    if (iv3.getVisibility() == View.VISIBLE) {
                        iv3.setVisibility(View.GONE);
                    }
                    llBottom.setVisibility(View.GONE);
                    llBootom2IsV.setVisibility(View.GONE);
                    llApplyInfo.setVisibility(View.GONE);
                    llCause.setVisibility(View.VISIBLE);
                    tvCauseContent.setText(data.getRefuseReason());
                    break;
                // Any status other than 1, 2 or 7 is shown as completed, with the contact details
                // and no bottom bar.
                default:
                    if (iv1.getVisibility() == View.VISIBLE) {
                        iv1.setVisibility(View.GONE);
                    }
                    if (iv2.getVisibility() == View.VISIBLE) {
                        iv2.setVisibility(View.GONE);
                    }
                    if (iv3.getVisibility() == View.VISIBLE) {
                        iv3.setVisibility(View.GONE);
                    }
                    tvName.setText("已完成");
                    llBottom.setVisibility(View.GONE);
                    llApplyInfo.setVisibility(View.VISIBLE);
                    llCause.setVisibility(View.GONE);
                    tvConcatName.setText("联系姓名：" + data.getReceiveName());
                    tvConcatPhone.setText("联系电话：" + data.getReturnPhone());
                    tvReceiveAddress.setText("收货地址：" + data.getReturnAddress());
                    break;
            }

        }
        // A flag 2 response is cast to ObjectBean and its message is toasted. With tag 1 the
        // screen then closes; with any other tag it stays open.
        if (tag == 1 && flag == 2) {
            ObjectBean objectBean = (ObjectBean) response;
            ToolUtils.toast(this, objectBean.getMessage());
            onBackPressed();
        } else if (tag != 1 && flag == 2) {
            ObjectBean objectBean = (ObjectBean) response;
            ToolUtils.toast(this, objectBean.getMessage());
        }

    }

    @Override
    public void callBackError(Object response, Object error, int tag) {

    }

    /**
     * Together with getSizeInDp, this scales the layout against a 667 dp screen height instead of
     * width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * Set only by the detail response, and null before it arrives.
     */
    private HomeReturnOrderDetailBean.DataBean data;

    @OnClick({R.id.order_state_action2_btn, R.id.order_state_action1_btn, R.id.iswancehng_btn, R.id.returnButton, R.id.tv_copy_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_state_action2_btn:
                Intent intent2 = new Intent(this, AgreeToOrderActivity.class);
                intent2.putExtra("GrouPonReturnOrderId", grouPonReturnOrderId);
                // Both action screens use request code 1000, and their results are handled in
                // onActivityResult.
                startActivityForResult(intent2, 1000);
                break;
            case R.id.order_state_action1_btn:
                Intent intent1 = new Intent(this, RefusedToOrderActivity.class);
                intent1.putExtra("GrouPonReturnOrderId", grouPonReturnOrderId);
                startActivityForResult(intent1, 1000);
                break;
            case R.id.iswancehng_btn:
                confirmReceipt();
                break;
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_copy_btn:
                String str = "";
                // Copies the bare order number, so "A1" is copied rather than "订单编号：A1". If the
                // label is hidden, an empty string is copied.
                if (tvOrderSn.getVisibility() == View.VISIBLE) {
                    str = orderSn == null ? "" : orderSn;
                }

                mClipData = ClipData.newPlainText("Label", str);
                //将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToolUtils.toast(this, "复制成功");
                break;
        }
    }

    /**
     * Sends both the return-order id and the order number from the last detail response. The reply
     * comes back with flag 2.
     */
    private void confirmReceipt() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("GrouPonReturnOrderId", grouPonReturnOrderId);
        params.put("OrderSn", orderSn);
        Map<String, Object> paramsMap = MD5Utils.getObjectMap(params);
        mPresenter.getSjConfirmGrouPonReturn(paramsMap, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the child screen sets the custom result code 1000, not RESULT_OK. The
        // parameter named data here is the Intent, which shadows the order field.
        if (requestCode == 1000 && resultCode == 1000) {
            initDatas();
        }
    }
}
