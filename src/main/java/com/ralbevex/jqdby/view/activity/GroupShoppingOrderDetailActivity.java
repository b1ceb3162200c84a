/*
 * Shows the details of one group-buy order and lets the user act on it according to its state
 * number. The launcher passes that state and an order id. initData stores both, lays out the
 * header and bottom bars through upDateState, and then asks HomeOrderPresenter for the order.
 * callBackSuccess fills in the address, product rows, prices and times, and handles two further
 * replies: confirming delivery moves the screen to state 5 and reloads it, and flag 3 leaves the
 * screen. onViewClicked sends taps to dispatch, reject, delivery confirmation, reviews, tracking
 * or copying the order number, and the screen finishes whenever it stops.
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
 * Description: 拼团订单详情
 */
public class GroupShoppingOrderDetailActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_head_date)
    TextView tvHeadDate;
    @BindView(R.id.ll_head_title)
    LinearLayout llHeadTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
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
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.ll_cancel_cause)
    LinearLayout llCause;
    @BindView(R.id.tv_cause_content)
    TextView tvCauseContent;
    @BindView(R.id.tv_cause_title)
    TextView tvCauseTitle;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.ll_bootom)
    LinearLayout llBootom;
    @BindView(R.id.ll_bootom2)
    RelativeLayout ll_bootom2;
    @BindView(R.id.order_state_action1)
    TextView orderStateAction1;
    @BindView(R.id.order_state_action2)
    TextView orderStateAction2;
    @BindView(R.id.iswancehng)
    TextView iswancehng;
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    /**
     * Order state number from the intent. upDateState switches on it, and a confirmed delivery
     * sets it to 5.
     */
    private int index;
    /**
     * Icon shown to the right of the header title. setCompoundDrawables draws it only because
     * initData gives it bounds.
     */
    private Drawable drawableRight;
    /**
     * Order details from the last successful load. It stays null until the first reply, so the
     * click handlers that use it check for null first.
     */
    private OrderDetailsBean.DataBean data;

    private ClipData mClipData;
    private ClipboardManager cm;

    /**
     * Layout that BaseActivity inflates for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_group_shopping_order_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(Color.parseColor("#008EFF"));
        Intent intent = getIntent();
        // Missing extras default to 0. State 0 matches no case in upDateState, so the defaults set
        // below stay: llBootom shown and ll_bootom2 hidden.
        index = intent.getIntExtra("index", 0);
        orderId = intent.getIntExtra("OrderId", 0);
        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        rlTk.setBackgroundColor(Color.parseColor("#008EFF"));
        returnButton.setImageResource(R.mipmap.huaguofanhui);
        drawableRight = getResources().getDrawable(R.mipmap.beihuo);
        // setCompoundDrawables uses the drawable's own bounds, so without this call the header
        // icon would have zero size and would not show.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        llBootom.setVisibility(View.VISIBLE);
        ll_bootom2.setVisibility(View.GONE);
        // upDateState must run before initDatas, because callBackSuccess reads the visibility of
        // llCause and tvHeadDate, which upDateState sets, to decide whether to fill them.
        upDateState();
        initDatas();


    }

    /**
     * Turns the state number into header and bottom-bar layout. States 1, 3 and 4 show the
     * white-text action bar, 5 shows the review button, 2 shows llBootom, and 6 shows the cause
     * box and hides both bars. Each case only switches its own views, so views an earlier call
     * made visible stay visible.
     */
    private void upDateState() {
        switch (index) {
            // Sets up exactly the same views as state 3.
            case 1:
                tvHeadTitle.setCompoundDrawables(null, null, drawableRight, null);
                llBootom.setVisibility(View.GONE);
                tvHeadDate.setVisibility(View.VISIBLE);
                ll_bootom2.setVisibility(View.VISIBLE);
                iswancehng.setText("确认发货");
                iswancehng.setTextColor(getResources().getColor(R.color.color_ffffff));
                iswancehng.setBackgroundResource(R.mipmap.querenfahuo);
                break;
            case 2://待接单
                tvHeadTitle.setCompoundDrawables(null, null, drawableRight, null);//右边图标
                tvHeadTitle.setText("等待商家接单");
                llBootom.setVisibility(View.VISIBLE);
                ll_bootom2.setVisibility(View.GONE);
                break;

            case 3://待配送
                tvHeadTitle.setCompoundDrawables(null, null, drawableRight, null);
                llBootom.setVisibility(View.GONE);
                tvHeadDate.setVisibility(View.VISIBLE);
                ll_bootom2.setVisibility(View.VISIBLE);
                iswancehng.setText("确认发货");
                iswancehng.setTextColor(getResources().getColor(R.color.color_ffffff));
                iswancehng.setBackgroundResource(R.mipmap.querenfahuo);
                break;
            case 4:
                tvHeadDate.setVisibility(View.VISIBLE);
                tvHeadTitle.setCompoundDrawables(null, null, drawableRight, null);
                llBootom.setVisibility(View.GONE);
                ll_bootom2.setVisibility(View.VISIBLE);
                iswancehng.setText("确认送达");
                iswancehng.setTextColor(getResources().getColor(R.color.color_ffffff));
                iswancehng.setBackgroundResource(R.mipmap.querenfahuo);
                break;
            case 5:
                tvHeadTitle.setCompoundDrawables(null, null, drawableRight, null);//右边箭头
                tvHeadDate.setVisibility(View.VISIBLE);
                llBootom.setVisibility(View.GONE);
                ll_bootom2.setVisibility(View.VISIBLE);
                iswancehng.setText("查看评价");
                iswancehng.setTextColor(getResources().getColor(R.color.color_092D5D));
                iswancehng.setBackgroundResource(R.mipmap.chakanpingjia);
                break;
            case 6:
                tvHeadTitle.setCompoundDrawables(null, null, drawableRight, null);//右边箭头
                // This title, like the one in state 2, is replaced by the server's message once
                // the details load.
                tvHeadTitle.setText("交易关闭");
                llCause.setVisibility(View.VISIBLE);
                llBootom.setVisibility(View.GONE);
                ll_bootom2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Requests the order by id with flag 1, and the reply arrives in callBackSuccess. It runs at
     * start and again after delivery is confirmed.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("OrderId", orderId);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getGrouPonProductOrderById(hashMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    /**
     * Branches on flag: 1 is the order details, 2 is delivery confirmed, and 3 leaves the screen.
     * Only tag 1 is handled.
     */
    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            OrderDetailsBean orderbean = (OrderDetailsBean) response;
            data = orderbean.getData();

            OrderDetailsBean.DataBean.UserAddressBean userAddress = data.getUserAddress();
            // Without an address, the name and address views keep their layout text.
            if (userAddress != null) {
                tvName.setText("收货地址：" + userAddress.getReceiverName() + "  " + userAddress.getMobilePhone());
                // Parts are joined with no separator: province, city, county, town, then detail.
                tvAddress.setText(userAddress.getProvinceName() + userAddress.getCityName() + userAddress.getCountyName() + userAddress.getTownName() + userAddress.getDetailAddress());
            }

            List<OrderDetailsBean.DataBean.ProductsBean> products = data.getProducts();
            // Clearing first keeps a reload, such as the one after confirming delivery, from
            // adding a second copy of every product row.
            llRoot.removeAllViews();
            // An empty product list leaves llRoot with no rows.
            if (products.size() > 0) {
                for (int i = 0; i < products.size(); i++) {
                    OrderDetailsBean.DataBean.ProductsBean productsBean = products.get(i);
                    View inflate = View.inflate(this, R.layout.home_order_detail_child_item, null);
                    ImageView goods_image = inflate.findViewById(R.id.goods_image);
                    TextView tv_title = inflate.findViewById(R.id.tv_title);
                    TextView tv_goods_price = inflate.findViewById(R.id.tv_goods_price);
                    TextView tv_goods_num = inflate.findViewById(R.id.tv_goods_num);

                    CornerTransform transformation = new CornerTransform(this, CornerTransform.dip2px(this, 6));
                    //四个角都设置圆角
                    transformation.setExceptCorner(false, false, false, false);
                    // skipMemoryCache makes Glide skip its memory cache, so each thumbnail loads
                    // again every time the rows are rebuilt.
                    Glide.with(this).load(productsBean.getThumbnailsUrl()).skipMemoryCache(true).transform(transformation).into(goods_image);

                    tv_title.setText(TextUtils.isEmpty(productsBean.getProductName()) ? "" : productsBean.getProductName());
                    tv_goods_price.setText("¥" + productsBean.getProductPrice());
                    tv_goods_num.setText("x" + productsBean.getBuyCount());
                    llRoot.addView(inflate);
                }
            }

            // Each amount is shown as ¥ followed by the value's string form, exactly as the server
            // returned it.
            tvFarePrice.setText("¥" + data.getShipFee());
            tvCouponPrice.setText("¥" + data.getCouponMoney());
            tvActiveCouponPrice.setText("¥" + data.getFullCut());
            tvSumPrice.setText("¥" + data.getOrderAmount());
            tvOrderSn.setText("订单编号：" + data.getOrderSn());
            tvSubmitTime.setText("提交时间：" + data.getCreateTime());
            tvPayType.setText("支付方式：" + data.getPayName());
            tvPayFee.setText("实付金额：" + data.getPayFee());
            tvPayDate.setText("付款时间：" + data.getPayTime());
            // Only state 6 shows llCause, so this runs only for closed orders. Cancel type 1 keeps
            // the layout's title and shows the cancel message. Any other value retitles the box
            // 拒绝原因 and shows the order remarks instead.
            if (llCause.getVisibility() == View.VISIBLE) {
                if (data.getBuyOrSellerCancale() == 1) {
                    tvCauseContent.setText(data.getCancleMessage());
                } else {
                    tvCauseTitle.setText("拒绝原因");
                    tvCauseContent.setText(data.getOrderRemarks());
                }
            }
            // The header date is filled only in the states that showed it: 1, 3, 4 and 5.
            if (tvHeadDate.getVisibility() == View.VISIBLE) {
                tvHeadDate.setText(data.getOrderMessage().getUpdateTime());
            }

            // Runs on every details reply, so the server's message always wins over any title
            // upDateState set.
            tvHeadTitle.setText(data.getOrderMessage().getMsg());
        }

        // Delivery confirmed: the screen switches to the review state and reloads, so the bar now
        // reads 查看评价 and opens reviews.
        if (tag == 1 && flag == 2) {
            index = 5;
            initDatas();
            upDateState();
        }
        if (tag == 1 && flag == 3) {
            // Subscribers get RefreshActionEvent(1) before the screen closes, so the list behind
            // it can reload.
            EventBus.getDefault().post(new RefreshActionEvent(1));
            onBackPressed();
        }

    }

    /**
     * The screen keeps its current state and shows a short message.
     */
    @Override
    public void callBackError(Object response, Object error, int tag) {
        ToolUtils.toast(this, "请求失败");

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
     * Order id from the intent. It is sent as OrderId in each request and passed to the screens
     * opened from here.
     */
    private int orderId;

    /**
     * stute is stored under "index" and OrderId under "OrderId", the keys initData reads back.
     */
    public static void launcher(Context context, int stute, int OrderId) {
        Intent intent = new Intent(context, GroupShoppingOrderDetailActivity.class);
        intent.putExtra("index", stute);
        intent.putExtra("OrderId", OrderId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The screen finishes every time it stops, for example when GroupDistributoActivity covers it
     * or the app goes to the background. Coming back therefore lands on the screen beneath, not
     * this one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

    @OnClick({R.id.returnButton, R.id.ll_bootom2, R.id.tv_copy, R.id.tv_head_title, R.id.order_state_action1, R.id.order_state_action2})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.returnButton:
                //返回
                onBackPressed();
                break;
            case R.id.ll_bootom2:
                // Only states 1, 3, 4 and 5 act on this bar. States 1 and 3 open dispatch with
                // (orderId, index), 4 confirms delivery, and 5 opens reviews using data, which
                // needs the details loaded.
                if (index == 1 || index == 3) {
                    GroupDistributoActivity.launcher(this, orderId, index);
                } else if (index == 4) {
                    //确认送达
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("OrderId", orderId);
                    MD5Utils.getObjectMap(hashMap);
                    mPresenter.getConfirmDelivery(hashMap, 2);
                } else if (index == 5 && data != null) {
                    //查看评价
                    GroupProductCommentListActivity.launcher(this, data.getOrderId());
                }
                break;
            // Opens the reject screen with 1 and this order's id.
            case R.id.order_state_action1:
                //拒绝订单
                RejectOrderActivity.launchers(this, 1, orderId);
                break;
            // Opens DistributoActivity, not the group variant, with the current state number.
            case R.id.order_state_action2:
                //去发货
                DistributoActivity.launcher(this, orderId, index);
                break;
            case R.id.tv_head_title:
                // Tracking needs the order number, so the tap does nothing until the details have
                // loaded.
                if (data != null) {
                    GroupOrderTraceActivity.launcher(GroupShoppingOrderDetailActivity.this, data.getOrderSn());
                }
                break;
            case R.id.tv_copy:
                // Copies the bare order number, e.g. 123 rather than 订单编号：123. An empty string
                // is copied if the field is hidden or the details have not loaded.
                String s = "";
                if (tvOrderSn.getVisibility() == View.VISIBLE && data != null) {
                    s = data.getOrderSn();
                }
                // "Label" is only the clip's description. The clipboard text is s.
                mClipData = ClipData.newPlainText("Label", s);
                cm.setPrimaryClip(mClipData);
                ToolUtils.toast(this, "复制成功");
                break;
        }
    }

}
