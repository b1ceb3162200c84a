/*
 * Shows one order's details. It reads an order id and a state code from the launching Intent and
 * asks the presenter for the order. It fills the screen when the reply reaches callBackSuccess.
 * upDateState sets the heading, the bottom bars and the action button from the state code alone,
 * without waiting for the reply. callBackSuccess fills the address, product rows, amounts and
 * cancel reason, and stores the product list and order number that the click handlers use later.
 * onActivityResult can replace the state and id and rerun both steps.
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.OrderDetailsBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.CornerTransform;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Results from the presenter arrive as plain Object and are cast inside callBackSuccess according
 * to the tag and flag pair.
 */
public class GroupOrderDetailsActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, View.OnClickListener {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;

    /**
     * It also picks which branch the action button takes in onViewClicked. Any value outside 1–4,
     * including the default 0, matches no case, so the views keep their layout defaults.
     */
    private int index;//1 备货中 2 配送中 3 已送达 4 交易关闭
    private ClipboardManager cm;
    private ClipData mClipData;
    private int orderId;
    /**
     * Set by callBackSuccess. onClick indexes it by child position, so its order must match the
     * rows in llRoot.
     */
    private List<OrderDetailsBean.DataBean.ProductsBean> products;
    private Drawable drawableRight;
    /**
     * Stays null until the details arrive. The copy and trace actions read it.
     */
    private String orderSn;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_order_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra yields 0 for both values.
        index = getIntent().getIntExtra("index", 0);
        orderId = getIntent().getIntExtra("OrderId", 0);

        rlTk.setBackgroundColor(Color.parseColor("#008EFF"));
        returnButton.setImageResource(R.mipmap.huaguofanhui);
        drawableRight = getResources().getDrawable(R.mipmap.beihuo);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        // The request is asynchronous, so upDateState runs before the details arrive.
        // callBackSuccess later reads the cancel-cause visibility that upDateState sets.
        initDatas();
        upDateState();
    }

    /**
     * Only states 1 and 3 show the second bottom bar with the action button. States 2 and 4 hide
     * both bars. State 4 also hides the header date and the isjiao image, and reveals the
     * cancel-cause block.
     */
    private void upDateState() {
        switch (index) {
            case 1:
                tvHeadTitle.setText("商家已接单，正在备货");
                tvHeadDate.setVisibility(View.VISIBLE);
                llBootomIsV.setVisibility(View.GONE);
                llBootom2IsV.setVisibility(View.VISIBLE);
                isjiao.setVisibility(View.VISIBLE);
                // The background, label and text colour change together. State 1 shows "confirm
                // shipment" with colour color_ffffff, and state 3 shows "view reviews" with
                // color_092D5D.
                iswancehngBtn.setBackgroundResource(R.mipmap.querenfahuo);
                iswancehngBtn.setText("确认发货");
                iswancehngBtn.setTextColor(getResources().getColor(R.color.color_ffffff));
                break;
            case 2:
                tvHeadTitle.setText("骑手已取货，正在配送");
                tvHeadDate.setVisibility(View.VISIBLE);
                llBootomIsV.setVisibility(View.GONE);
                llBootom2IsV.setVisibility(View.GONE);
                isjiao.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvHeadTitle.setText("商品已送达");
                tvHeadDate.setVisibility(View.VISIBLE);
                llBootomIsV.setVisibility(View.GONE);
                llBootom2IsV.setVisibility(View.VISIBLE);
                isjiao.setVisibility(View.VISIBLE);
                iswancehngBtn.setBackgroundResource(R.mipmap.chakanpingjia);
                iswancehngBtn.setText("查看评价");
                iswancehngBtn.setTextColor(getResources().getColor(R.color.color_092D5D));
                break;
            case 4:
                tvHeadTitle.setText("交易关闭");
                tvHeadDate.setVisibility(View.GONE);
                llBootomIsV.setVisibility(View.GONE);
                llBootom2IsV.setVisibility(View.GONE);
                llCancelCause.setVisibility(View.VISIBLE);
                isjiao.setVisibility(View.GONE);
                break;
        }
    }

    private void initDatas() {
        Map<String, Object> parmars = new HashMap<>();
        parmars.put("OrderId", orderId);
        // The request sends the map returned by MD5Utils.getObjectMap, not the raw parameter map.
        Map<String, Object> paresignParams = MD5Utils.getObjectMap(parmars);
        // callBackSuccess handles only the tag and flag pair 1 and 1 passed here.
        mPresenter.getOrderDetails(paresignParams,1,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {
        // Any other tag or flag pair is ignored.
        if (tag == 1 && flag == 1) {
            OrderDetailsBean entity = (OrderDetailsBean) result;
            OrderDetailsBean.DataBean data = entity.getData();
            OrderDetailsBean.DataBean.UserAddressBean userAddress = data.getUserAddress();

            // A null address leaves both address labels as they were.
            if (userAddress != null) {
                tvName.setText("收货地址：" + userAddress.getReceiverName() + "  " + userAddress.getMobilePhone());
                // The parts are joined with no separator, so the province, city, county, town and
                // detail strings run together in one line.
                tvAddress.setText(userAddress.getProvinceName() + userAddress.getCityName() + userAddress.getCountyName() + userAddress.getTownName() + userAddress.getDetailAddress());
            }
            products = data.getProducts();
            // An empty list skips this block, which leaves any rows from an earlier load in place.
            if (products.size() > 0) {
                // Clearing first means a reload through onActivityResult does not add a second
                // copy of every row.
                llRoot.removeAllViews();
                for (int i = 0; i < products.size(); i++) {
                    OrderDetailsBean.DataBean.ProductsBean productsBean = products.get(i);
                    View childView = View.inflate(this, R.layout.home_order_detail_child_item, null);
                    ImageView goods_image = childView.findViewById(R.id.goods_image);
                    TextView tv_title = childView.findViewById(R.id.tv_title);
                    TextView tv_goods_price = childView.findViewById(R.id.tv_goods_price);
                    TextView tv_goods_num = childView.findViewById(R.id.tv_goods_num);
                    // The 6 dp corner radius is converted to pixels for this screen's density.
                    CornerTransform transformation = new CornerTransform(this, CornerTransform.dip2px(this, 6));
                    transformation.setExceptCorner(false, false, false, false);
                    // skipMemoryCache(true) keeps these thumbnails out of Glide's memory cache, so
                    // each load goes to the disk cache or the network.
                    Glide.with(this).load(productsBean.getThumbnailsUrl()).skipMemoryCache(true).transform(transformation).into(goods_image);
                    // A null or empty name shows as an empty title.
                    tv_title.setText(TextUtils.isEmpty(productsBean.getProductName())?"":productsBean.getProductName());

                    // The values are appended unformatted. For example, a price of 12.5 and a
                    // count of 3 show as "¥12.5" and "x3".
                    tv_goods_price.setText("¥"+productsBean.getProductPrice());
                    tv_goods_num.setText("x"+productsBean.getBuyCount());

                    // Every row shares the activity as its listener, and onClick works out which
                    // product was tapped from the row's position.
                    childView.setOnClickListener(this);
                    llRoot.addView(childView);
                }
            }

            tvFarePrice.setText("¥"+data.getShipFee());
            tvCouponPrice.setText("¥"+data.getCouponMoney());
            tvActiveCouponPrice.setText("¥"+data.getFullCut());
            tvSumPrice.setText("¥"+data.getOrderAmount());
            tvOrderSn.setText("订单编号："+data.getOrderSn());
            tvSubmitTime.setText("提交时间："+data.getCreateTime());
            tvPayType.setText("支付方式："+data.getPayName());
            tvPayFee.setText("实付金额："+data.getPayFee());
            tvPayDate.setText("付款时间："+data.getPayTime());
            remark_text.setText("订单备注："+data.getOrderRemarks());
            // Closed orders hide the payment method and payment time rows.
            if (index == 4) {
                tvPayType.setVisibility(View.GONE);
                tvPayDate.setVisibility(View.GONE);
            }
            // The number is stored without the label prefix so that copy and trace get the bare
            // number.
            orderSn = data.getOrderSn();
            // Only state 4 makes this block visible. A getBuyOrSellerCancale value of 1 shows the
            // cancel message under the default title. Any other value changes the title to
            // "refusal reason" and shows the order remarks instead.
            if (llCancelCause.getVisibility() == View.VISIBLE) {
                if (data.getBuyOrSellerCancale() == 1) {
                    tvCauseContent.setText(data.getCancleMessage());
                } else {
                    tvCauseTitle.setText("拒绝原因");
                    tvCauseContent.setText(data.getOrderRemarks());
                }
            }

        }
    }

    @Override
    public void callBackError(Object error, Object errorMsg, int flag) {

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
     * Taps on the two order_state_action buttons also arrive here but match no case, so they do
     * nothing.
     */
    @OnClick({R.id.tv_head_title, R.id.tv_copy_btn, R.id.order_state_action1_btn, R.id.order_state_action2_btn, R.id.returnButton, R.id.iswancehng_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iswancehng_btn://确认发货 / 查看评价
                // In states 2 and 4 the button is hidden and no case applies.
                switch (index) {
                    case 1:
                        GroupDistributtoActivity.launcher(this,orderId,index);
                        break;
                    case 3:
                        Intent intent = new Intent(this, GroupGoodsCommentActivity.class);
                        intent.putExtra("OrderId",orderId);
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.returnButton://返回
                finish();
                break;
            case R.id.tv_copy_btn://复制单号
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order number stored in callBackSuccess, without the label's prefix.
                ClipData clipData = ClipData.newPlainText("text", orderSn);
                clipboardManager.setPrimaryClip(clipData);
                ToolUtils.toast(this, "复制成功");
                break;
            case R.id.tv_head_title:
                // orderSn is null if the title is tapped before the details arrive.
                OrderTraceActivity.launcher(this, orderSn);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with result code 1000 triggers a refresh. Any other pair is
        // ignored.
        if (requestCode == 1000) {
            if (resultCode == 1000) {
                // The returned Intent supplies the new state and id, and then both the data
                // request and the state layout run again.
                index = data.getIntExtra("index", 0);
                orderId = data.getIntExtra("OrderId", 0);
                initDatas();
                upDateState();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rows are matched by identity. Position i maps to products.get(i) because rows are added
        // in list order after the old ones are removed.
        for (int i = 0; i < llRoot.getChildCount(); i++) {
            View childAt = llRoot.getChildAt(i);
            if (childAt == v) {
                OrderDetailsBean.DataBean.ProductsBean productsBean = products.get(i);
                GoodsDetailActivity.launcher(this,productsBean.getProductId());
            }
        }
    }

    /**
     * The remaining bound views are assigned by GroupOrderDetailsActivity_ViewBinding and set back
     * to null by its unbind.
     */
    @BindView(R.id.left_titleName)
    TextView leftTitleName;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.tv_right)
    TextView tvRight;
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
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.ll_base_info2)
    LinearLayout llBaseInfo2;
    @BindView(R.id.tv_cause_title)
    TextView tvCauseTitle;
    @BindView(R.id.tv_cause_content)
    TextView tvCauseContent;
    @BindView(R.id.ll_cancel_cause)
    LinearLayout llCancelCause;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_copy_btn)
    TextView tvCopyBtn;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.order_state_action1_btn)
    TextView orderStateAction1Btn;
    @BindView(R.id.order_state_action2_btn)
    TextView orderStateAction2Btn;
    @BindView(R.id.ll_bootom_isV)
    LinearLayout llBootomIsV;
    @BindView(R.id.iswancehng_btn)
    TextView iswancehngBtn;
    @BindView(R.id.ll_bootom2_isV)
    RelativeLayout llBootom2IsV;
    @BindView(R.id.isjiao)
    ImageView isjiao;
    @BindView(R.id.remark_text)
    TextView remark_text;
}
