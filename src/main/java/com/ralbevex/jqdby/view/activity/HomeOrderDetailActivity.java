/*
 * Shows one order's details to the shop side and lets it act on that order according to a status
 * code passed in the launching Intent. initData reads the status and order id, styles the header
 * and bottom bars for that status through upDateState, and asks the presenter for the order's
 * details. callBackSuccess fills the views once the details arrive and also handles the results of
 * the deliver and confirm actions. The field index drives both the layout and what the bottom bar
 * does when tapped, while data and products are filled by the details callback and read by later
 * clicks. onStop finishes the activity, so leaving the screen always ends it.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.events.RefreshActionEvent;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.OrderDetailsBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.CornerTransform;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IMvpView to receive presenter results and View.OnClickListener for the product rows
 * inflated at runtime. The fixed views are handled by the ButterKnife method onViewClicked
 * instead.
 */
public class HomeOrderDetailActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, View.OnClickListener {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.ll_head_title)
    LinearLayout llHeadTitle;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_head_date)
    TextView tvHeadDate;
    @BindView(R.id.ll_cancel_cause)
    LinearLayout llCause;
    @BindView(R.id.tv_cause_title)
    TextView tvCauseTitle;
    @BindView(R.id.tv_cause_content)
    TextView tvCauseContent;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_bootom2)
    RelativeLayout ll_bootom2;
    @BindView(R.id.iswancehng)
    TextView iswancehng;
    @BindView(R.id.tv_fare_price)
    TextView tvFarePrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_active_coupon_price)
    TextView tvActiveCouponPrice;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.remark_text)
    TextView remark_text;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.ll_bootom)
    LinearLayout llBootom;
    @BindView(R.id.order_state_action1)
    TextView orderStateAction1;
    @BindView(R.id.order_state_action2)
    TextView orderStateAction2;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    /**
     * index is the status code from the "index" extra. Its default of 0 matches no case in
     * upDateState, so the bar visibility set in initData stays as it is. orderId defaults to 0 and
     * is still sent in every request.
     */
    private int index, orderId;
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Bounds are set in initData because setCompoundDrawables draws a drawable using its own
     * bounds, and with empty bounds the icon would not show.
     */
    private Drawable drawableRight;
    /**
     * This is null until the first details callback, so click handlers check it before reading the
     * order number or id.
     */
    private OrderDetailsBean.DataBean data;
    /**
     * Each entry's position matches the position of its row in llRoot, which onClick relies on to
     * find the tapped product.
     */
    private List<OrderDetailsBean.DataBean.ProductsBean> products;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_order_detail;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

        getWindow().setStatusBarColor(Color.parseColor("#008EFF"));
        Intent intent = getIntent();
        // These keys must match the ones written by launcher.
        index = intent.getIntExtra("index", 0);
        orderId = intent.getIntExtra("OrderId", 0);
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        rlTk.setBackgroundColor(Color.parseColor("#008EFF"));
        returnButton.setImageResource(R.mipmap.huaguofanhui);
        drawableRight = getResources().getDrawable(R.mipmap.beihuo);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        // These are the defaults for a status outside 1 to 6. The upDateState call below overrides
        // them for known statuses.
        llBootom.setVisibility(View.VISIBLE);
        ll_bootom2.setVisibility(View.GONE);
        initDatas();
        // callBackSuccess later reads the visibility of llCause and tvHeadDate set here to decide
        // whether to fill the cause text and the header date.
        upDateState();
    }

    /**
     * Maps status 1 to 6 onto the header text, the trailing icon and which bottom bar shows. For
     * example, index 4 shows "商家已发货" with ll_bootom2 labelled "确认送达", and tapping that bar calls
     * getConfirmDelivery. Case 1 adds no icon, and only case 6 reveals the cancel or refusal
     * section.
     */
    private void upDateState() {
        switch (index) {
            case 1:
                tvHeadTitle.setText("等待买家付款");
                llBootom.setVisibility(View.GONE);
                ll_bootom2.setVisibility(View.GONE);
                break;
            case 2:
                tvHeadTitle.setCompoundDrawables(null, null, drawableRight, null);
                tvHeadTitle.setText("等待商家接单");
                llBootom.setVisibility(View.VISIBLE);
                ll_bootom2.setVisibility(View.GONE);
                break;
            case 3:
                tvHeadTitle.setCompoundDrawables(null, null, drawableRight, null);
                llBootom.setVisibility(View.GONE);
                tvHeadTitle.setText("等待商家发货");
                tvHeadDate.setVisibility(View.VISIBLE);
                ll_bootom2.setVisibility(View.VISIBLE);
                iswancehng.setText("确认发货");
                iswancehng.setTextColor(getResources().getColor(R.color.color_ffffff));
                iswancehng.setBackgroundResource(R.mipmap.querenfahuo);
                break;
            case 4:
                tvHeadDate.setVisibility(View.VISIBLE);
                tvHeadTitle.setCompoundDrawables(null, null, drawableRight, null);
                tvHeadTitle.setText("商家已发货");
                llBootom.setVisibility(View.GONE);
                ll_bootom2.setVisibility(View.VISIBLE);
                iswancehng.setText("确认送达");
                iswancehng.setTextColor(getResources().getColor(R.color.color_ffffff));
                iswancehng.setBackgroundResource(R.mipmap.querenfahuo);
                break;
            case 5:
                tvHeadTitle.setCompoundDrawables(null, null, drawableRight, null);
                tvHeadDate.setVisibility(View.VISIBLE);
                tvHeadTitle.setText("订单已完成");
                llBootom.setVisibility(View.GONE);
                ll_bootom2.setVisibility(View.VISIBLE);
                iswancehng.setText("查看评价");
                iswancehng.setTextColor(getResources().getColor(R.color.color_092D5D));
                iswancehng.setBackgroundResource(R.mipmap.chakanpingjia);
                break;
            case 6:
                tvHeadTitle.setCompoundDrawables(null, null, drawableRight, null);
                tvHeadTitle.setText("交易关闭");
                llCause.setVisibility(View.VISIBLE);
                llBootom.setVisibility(View.GONE);
                ll_bootom2.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Builds a single-entry map holding OrderId, passes it through MD5Utils.getObjectMap, then
     * requests the details with tag 1 and 0. It runs at start-up and again after a flag 2 result.
     */
    private void initDatas() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("OrderId", orderId);
        MD5Utils.getObjectMap(map);
        mPresenter.getOrderDetails(map, 1, 0);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // tag 1 with flag 1 carries an OrderDetailsBean. Flags 2 and 3 are action results handled
        // further down.
        if (tag == 1 && flag == 1) {
            OrderDetailsBean orderbean = (OrderDetailsBean) data;
            this.data = orderbean.getData();
            OrderDetailsBean.DataBean.UserAddressBean userAddress = this.data.getUserAddress();
            // Without an address, the name and address lines keep their layout text.
            if (userAddress != null) {
                tvName.setText("收货地址：" + userAddress.getReceiverName() + "  " + userAddress.getMobilePhone());
                tvAddress.setText(userAddress.getProvinceName() + userAddress.getCityName() + userAddress.getCountyName() + userAddress.getTownName() + userAddress.getDetailAddress());
            }
            products = this.data.getProducts();
            // An empty product list leaves llRoot as it was.
            if (products.size() > 0) {
                // The old rows are cleared first, so a reload after confirming delivery does not
                // append duplicate rows.
                llRoot.removeAllViews();
                for (int i = 0; i < products.size(); i++) {
                    OrderDetailsBean.DataBean.ProductsBean productsBean = products.get(i);
                    View view = View.inflate(this, R.layout.home_order_detail_child_item, null);
                    ImageView goods_image = view.findViewById(R.id.goods_image);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    TextView tv_goods_price = view.findViewById(R.id.tv_goods_price);
                    TextView tv_goods_num = view.findViewById(R.id.tv_goods_num);
                    // The corner radius is 6dp, converted to pixels for this screen's density.
                    CornerTransform transformation = new CornerTransform(this, CornerTransform.dip2px(this, 6));
                    transformation.setExceptCorner(false, false, false, false);
                    Glide.with(this).load(productsBean.getThumbnailsUrl()).
                            skipMemoryCache(true).transform(transformation).into(goods_image);
                    tv_title.setText(TextUtils.isEmpty(productsBean.getProductName()) ? "" : productsBean.getProductName());
                    tv_goods_price.setText("¥" + productsBean.getProductPrice());
                    tv_goods_num.setText("x" + productsBean.getBuyCount());
                    // Every row shares this activity as its listener. onClick then works out which
                    // product was tapped by comparing positions.
                    view.setOnClickListener(this);
                    llRoot.addView(view);
                }
            }
            tvFarePrice.setText("¥" + this.data.getShipFee());
            tvCouponPrice.setText("¥" + this.data.getCouponMoney());
            tvActiveCouponPrice.setText("¥" + this.data.getFullCut());
            tvSumPrice.setText("¥" + this.data.getOrderAmount());
            tvOrderSn.setText("订单编号：" + this.data.getOrderSn());
            tvSubmitTime.setText("提交时间：" + this.data.getCreateTime());
            remark_text.setText("订单备注：" + this.data.getOrderRemarks());
            // Both the payment-method line and the payment-time line depend on whether the payment
            // name is empty, so the payment time is hidden whenever no payment name is given.
            if (TextUtils.isEmpty(this.data.getPayName())) {
                tvPayType.setVisibility(View.GONE);
            } else {
                tvPayType.setVisibility(View.VISIBLE);
                tvPayType.setText("支付方式：" + this.data.getPayName());
            }
            tvPayFee.setText("实付金额：" + this.data.getPayFee());
            if (TextUtils.isEmpty(this.data.getPayName())) {
                tvPayDate.setVisibility(View.GONE);
            } else {
                tvPayDate.setVisibility(View.VISIBLE);
                tvPayDate.setText("付款时间：" + this.data.getPayTime());
            }

            // Only status 6 makes llCause visible. A getBuyOrSellerCancale value of 1 shows the
            // cancel message under the layout's default title. Any other value retitles the
            // section "拒绝原因" and shows the order remarks instead.
            if (llCause.getVisibility() == View.VISIBLE) {
                if (this.data.getBuyOrSellerCancale() == 1) {
                    tvCauseContent.setText(this.data.getCancleMessage());
                } else {
                    tvCauseTitle.setText("拒绝原因");
                    tvCauseContent.setText(this.data.getOrderRemarks());
                }
            }
            // tvHeadDate is made visible only for statuses 3, 4 and 5, so only those show the
            // update time.
            if (tvHeadDate.getVisibility() == View.VISIBLE) {
                tvHeadDate.setText(this.data.getOrderMessage().getUpdateTime());
            }
        }

        // The order moves to the completed state: setting index to 5 before reloading and
        // restyling switches the bottom bar to "查看评价" and makes a tap open the comment list.
        if (tag == 1 && flag == 2) {
            index = 5;
            initDatas();
            upDateState();
        }
        // Posts RefreshActionEvent(1) before closing, so whatever subscribes to that event can
        // refresh while this screen goes away.
        if (tag == 1 && flag == 3) {
            EventBus.getDefault().post(new RefreshActionEvent(1));
            onBackPressed();
        }
    }


    /**
     * Errors are ignored, so the views keep whatever state they already had.
     */
    @Override
    public void callBackError(Object data, Object errorMessage, int tag) {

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
     * stute becomes index and must be 1 to 6 to get a status-specific layout.
     */
    public static void launcher(Context context, int stute, int OrderId) {
        Intent intent = new Intent(context, HomeOrderDetailActivity.class);
        intent.putExtra("index", stute);
        intent.putExtra("OrderId", OrderId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.returnButton, R.id.tv_copy, R.id.tv_head_title, R.id.order_state_action1, R.id.order_state_action2, R.id.ll_bootom2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            // Tapping the header title opens the trace screen for the order number, but only once
            // the details have loaded.
            case R.id.tv_head_title:
                if (data != null) {
                    OrderTraceActivity.launcher(this, data.getOrderSn());
                }
                break;
            case R.id.tv_copy:
                String toString = "";
                // Copies the bare order number, without the label's "订单编号：" prefix. An empty
                // string is copied if the line is hidden or the details have not loaded.
                if (tvOrderSn.getVisibility() == View.VISIBLE && data != null) {
                    toString = data.getOrderSn();
                }
                mClipData = ClipData.newPlainText("Label", toString);
                cm.setPrimaryClip(mClipData);
                ToolUtils.toast(this, "复制成功");
                break;
            case R.id.order_state_action1: //拒绝订单
                RejectOrderActivity.launchers(this, 1, orderId);
                break;
            case R.id.order_state_action2://  指定配送
                DistributoActivity.launcher(this, orderId,index);
                break;
            // What this bar does depends on index. At 3 it calls getOrderDeliver with 3, at 4 it
            // calls getConfirmDelivery with 2, and at 5 it opens the comment list. upDateState
            // shows this bar only for those three statuses.
            case R.id.ll_bootom2:
                if (index == 3) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("OrderId", orderId);
                    MD5Utils.getObjectMap(map);
                    mPresenter.getOrderDeliver(map, 3);
                } else if (index == 4) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("OrderId", orderId);
                    MD5Utils.getObjectMap(map);
                    mPresenter.getConfirmDelivery(map, 2);
                } else if (index == 5 && data != null) { //评价列表
                    ProductCommentListActivity.launcher(this, data.getOrderId());
                }
                break;
        }
    }

    /**
     * Calling finish here means that opening any screen on top, such as the trace, reject,
     * delivery or goods detail screen, closes this one. Pressing back from there does not return
     * here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

    /**
     * Searches llRoot's children for the tapped view and uses its position to pick from products.
     * This works because rows are added in the same order as the list.
     */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < llRoot.getChildCount(); i++) {
            View childAt = llRoot.getChildAt(i);
            if (childAt == v) {
                OrderDetailsBean.DataBean.ProductsBean productsBean = products.get(i);
                GoodsDetailActivity.launcher(this, productsBean.getProductId());
            }
        }
    }
}
