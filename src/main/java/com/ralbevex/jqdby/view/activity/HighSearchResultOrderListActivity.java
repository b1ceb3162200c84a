/*
 * Shows a paged list of order cards filtered by search criteria (order number, phone, date range)
 * and a status position, all taken from the launching Intent. initData reads the extras, sets the
 * title and criteria labels, creates the adapter, sends the first page request and wires
 * pull-to-refresh and load-more. Every list request is built in initOrderStateData from the shared
 * PageNo and position fields and goes through the presenter. callBackSuccess fills the adapter for
 * list results, and after a card action it switches position and reloads page 1. callBackError
 * undoes a failed page increment.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.events.ResetEvent;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.AllOrderBean;
import com.ralbevex.jqdby.model.HomeOrderBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.HomeOrderCardAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HighSearchResultOrderListActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, HomeOrderCardAdapter.OnOrderCardActionClickListener {

    @BindView(R.id.left_titleName)
    TextView leftTitleName;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * PageNo starts at 1. Load-more increments it, refresh and every card action reset it to 1,
     * and a failed list request with PageNo above 1 steps it back by one.
     */
    private int PageNo = 1, PageSize = 10, position, OrderState;
    private String orderSn;
    private String mobilePhone;
    private String beginTime;
    private String emdTime;
    private HomeOrderCardAdapter homeOrderCardAdapter;
    private List<HomeOrderBean.DataBean.RecordsBean> homeOrderBeans;
    @Override
    protected int getLayout() {
        return R.layout.activity_home_all_order;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("全部订单");
        titleName.setVisibility(View.VISIBLE);
        rightImg.setVisibility(View.VISIBLE);

        // A missing "position" extra gives 0, which selectionTitle treats as all orders. The
        // string criteria use "no" to mean the user did not set them.
        position = getIntent().getIntExtra("position", 0);
        orderSn = getIntent().getStringExtra("OrderSn");
        mobilePhone = getIntent().getStringExtra("MobilePhone");
        beginTime = getIntent().getStringExtra("BeginTime");
        emdTime = getIntent().getStringExtra("EmdTime");

        rlTk.setBackgroundColor(Color.parseColor("#3C82FE"));
        getWindow().setStatusBarColor(Color.parseColor("#349DFD"));
        homeOrderBeans = new ArrayList<>();
        returnButton.setImageResource(R.mipmap.huaguofanhui);
        titleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        leftTitleName.setTextColor(getResources().getColor(R.color.color_ffffff));

        // initRecycler runs before initOrderStateData, so the adapter exists before any list
        // result reaches callBackSuccess.
        selectionTitle();
        initRecycler();
        initOrderStateData();
        //下拉刷新
        initRefresh();
    }

    /**
     * 选择标题
     */
    private void selectionTitle() {
        String title;
        // Positions 1 to 6 each map to one status title, with OrderState equal to the position.
        // For example, position 3 gives "待发货订单" and OrderState 3. Any other value, including the
        // default 0, shows all orders with OrderState 0.
        switch (position) {
            case 1:
                title = "待付款订单";
                OrderState = 1;
                break;
            case 2:
                title = "待接单订单";
                OrderState = 2;
                break;
            case 3:
                title = "待发货订单";
                OrderState = 3;
                break;
            case 4:
                title = "已发货订单";
                OrderState = 4;
                break;
            case 5:
                title = "已完成订单";
                OrderState = 5;
                break;
            case 6:
                title = "已关闭订单";
                OrderState = 6;
                break;
            default:
                title = "全部订单";
                OrderState = 0;
                rightImg.setVisibility(View.VISIBLE);
                break;
        }
        titleName.setText(title);
        // The three criteria labels below change only when their value is not "no". Otherwise they
        // keep the text from the layout, and the date label needs both the begin and the end
        // value.
        leftTitleName.setText(title);
        //切换订单编号
        if (!orderSn.equals("no"))
        tvOrderSn.setText(getResources().getString(R.string.text_order_number2,orderSn));
        //切换日期
        if (!beginTime.equals("no") && !emdTime.equals("no"))
        tvDate.setText(getResources().getString(R.string.text_search_date,beginTime,emdTime));
        //切换手机号码
        if (!mobilePhone.equals("no"))
        tvMobile.setText(getResources().getString(R.string.text_mobile_number,mobilePhone));
    }

    private void initOrderStateData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        // The OrderState sent to the server comes from position, not from the OrderState field.
        // This is why the callbacks change position before they reload.
        hashMap.put("OrderState", position);
        // A null or empty criterion is sent as "no", the same marker that selectionTitle checks
        // for.
        hashMap.put("OrderSn",TextUtils.isEmpty(orderSn)?"no":orderSn);
        hashMap.put("MobilePhone",TextUtils.isEmpty(mobilePhone)?"no":mobilePhone);
        hashMap.put("BeginTime",TextUtils.isEmpty(beginTime)?"no":beginTime);
        hashMap.put("EmdTime",TextUtils.isEmpty(emdTime)?"no":emdTime);
        // The map returned by MD5Utils.getObjectMap is the one sent. Its last argument, 1, is the
        // same number the list branch of callBackSuccess tests as flag.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("1", "initOrderStateData: " + objectMap.toString());
        mPresenter.getComProductOrderListByCondition(objectMap, 1);
    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed both as context and as the card action listener, so the card
        // buttons call back into onStateAction1 and onOrderCardItem.
        homeOrderCardAdapter = new HomeOrderCardAdapter(this,this);
        homeOrderCardAdapter.setCardActionClickListener(this);
        myRecycler.setAdapter(homeOrderCardAdapter);
    }

    private void initRefresh() {
        //下拉刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always goes back to page 1. finishRefresh runs as soon as the request
                // has been issued, not when the response arrives.
                PageNo = 1;
                initOrderStateData();
                mRefresh.finishRefresh();
            }
        });
        //上拉加载
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, on page 2 a load-more asks for page 3. If that request fails,
                // callBackError sets PageNo back to 2, so the next load-more asks for page 3
                // again.
                PageNo++;
                initOrderStateData();
                mRefresh.finishLoadMore();
            }
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        if (tag==1 && flag==1){
            AllOrderBean orderbean = (AllOrderBean) data;
            List<AllOrderBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            // The current PageNo is passed along with the records, so the adapter receives each
            // page together with its number.
            homeOrderCardAdapter.setData(records,PageNo);
        }
        //接单后
        if (tag==1 && flag==2){
            // After an order is accepted, the list switches to status 3 and reloads from page 1.
            // selectionTitle is not called again, so the title keeps its earlier text.
            position=3;
            OrderState=3;
            PageNo = 1;
            initOrderStateData();
        }
        //发货后
        if (tag==1 && flag==3){
            // After a delivery is started, the list switches to status 4 and reloads from page 1.
            position=4;
            OrderState=4;
            PageNo = 1;
            initOrderStateData();
        }
        //完成发货
        if (tag==1 && flag==4){
            // After a delivery is confirmed, the list switches to status 5 and reloads from page
            // 1.
            position=5;
            OrderState=5;
            PageNo = 1;
            initOrderStateData();
        }
    }


    @Override
    public void callBackError(Object data, Object error, int tag) {
        // Only tag 1 errors past the first page roll back PageNo. A failure on page 1 leaves it at
        // 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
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
     * The extra keys here must match the ones read in initData, including the spelling "EmdTime".
     * Pass "no" for unused criteria, because selectionTitle compares each string with "no".
     */
    public static void launcher(Context context, int position,String ordersn,String mobilePhone,String begintime,String endtime) {
        Intent intent = new Intent(context, HighSearchResultOrderListActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("OrderSn",ordersn);
        intent.putExtra("MobilePhone",mobilePhone);
        intent.putExtra("BeginTime",begintime);
        intent.putExtra("EmdTime",endtime);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.returnButton, R.id.right_img, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.right_img:
                // Opens the search screen again without finishing this one.
                HighSearchActivity.launchers(this);
                break;
            case R.id.tv_reset:
                // Posts ResetEvent(1) on the default EventBus before leaving this screen.
                EventBus.getDefault().post(new ResetEvent(1));
                onBackPressed();
                break;
        }
    }

    @Override
    public void onStateAction1(View view, int position, int OrderStatusId, int OrderId) {
        // The card's first action button depends on the order's status: 2 accepts the order, 3
        // starts delivery and 4 confirms delivery. Any other status does nothing. Each request
        // passes 2, 3 or 4, the numbers that callBackSuccess's flag branches test.
        switch (OrderStatusId){
            case 2:
                AgreeToreceive(OrderId);
                break;
            case 3:
                ConfirmThedelivery(OrderId);
                break;
            case 4:
                ConfirmThedeliverys(OrderId);
                break;
        }
    }

    //同意接收订单
    private void AgreeToreceive(int OrderId){
        // Sends only the order id. The result comes back through callBackSuccess, which moves the
        // list to status 3.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("OrderId", OrderId);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAgreeToReceive(hashMap,2);
    }
    //确认配送1
    private void ConfirmThedelivery(int  OrderId){
        // Sends only the order id. Its success branch moves the list to status 4.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("OrderId", OrderId);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getOrderDeliver(hashMap,3);
    }
    //确认配送2
    private void ConfirmThedeliverys(int OrderId){
        // Sends only the order id. Its success branch moves the list to status 5.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("OrderId", OrderId);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getConfirmDelivery(hashMap,4);
    }

    @Override
    public void onStateAction2(View view, int position) {

    }

    @Override
    public void onOrderCardItem(View view, int position/*卡片序号*/, int orderId/*订单id*/) {
        // Opens the detail screen with the card's index in the list and the order id.
        HomeOrderDetailActivity.launcher(this,position,orderId);
    }
}
