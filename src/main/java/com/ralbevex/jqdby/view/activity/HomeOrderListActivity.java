/*
 * Shows a paged list of merchant orders filtered by an order state picked from the launch intent's
 * "position" extra, and lets the user act on each order card. Every list request is built in
 * initOrderStateData, passed through MD5Utils.getObjectMap and sent to the presenter with 1, and
 * results come back through callBackSuccess or callBackError, told apart by tag and type. PageNo
 * is shared state: it is set to 1 on resume and on pull-to-refresh, raised by load-more, and
 * stepped back on some failures. Card actions send accept, deliver or complete requests with 2, 3
 * or 4, and a tag 1 success for each switches the list to state 3, 4 or 5 and reloads it.
 * Scrolling blends the header colour and swaps which title view is shown.
 */
package com.ralbevex.jqdby.view.activity;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.ralbevex.jqdby.events.RefreshActionEvent;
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
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own MVP view and as the order card adapter's action listener.
 */
public class HomeOrderListActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, HomeOrderCardAdapter.OnOrderCardActionClickListener {

    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.left_titleName)
    TextView leftTitleName;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * One-based page index sent as "PageNo"; PageSize stays 10 for every request.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private HomeOrderCardAdapter homeOrderCardAdapter;
    private List<HomeOrderBean.DataBean.RecordsBean> homeOrderBeans;

    /**
     * Launch "position" read in initData; callBackSuccess overwrites it with 3, 4 or 5 after a
     * card action so the next selectionTitle call shows that state.
     */
    private int position;
    private int OrderState;
    /**
     * Running sum of vertical scroll deltas; duration divides it into the 0–1 fraction for the
     * header colour blend.
     */
    private int tempY = 0;
    private float duration = 150.0f;

    private ArgbEvaluator evaluator = new ArgbEvaluator();

    @Override
    protected int getLayout() {
        return R.layout.activity_home_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration is needed for onRefreshAction to receive events and is matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        position = getIntent().getIntExtra("position",0);
        rlTk.setBackgroundColor(Color.parseColor("#3C82FE"));
        getWindow().setStatusBarColor(Color.parseColor("#349DFD"));
        homeOrderBeans = new ArrayList<>();
        returnButton.setImageResource(R.mipmap.huaguofanhui);
        titleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        leftTitleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        initRecycler();
        initRefresh();
        initListener();
    }

    /**
     * Maps position to a title and OrderState and writes the title into both title views, so every
     * list request also refreshes the header; any position outside 1–6, including the default 0,
     * gives the default title, state 0 and a visible search icon.
     */
    private int selectionTitle(){
        String titleNames;
        // Hidden first so that only the default case shows it again.
        rightImg.setVisibility(View.GONE);
        switch (position) {
            case 1:
                titleNames = "待付款订单";
                OrderState = 1;
                break;
            case 2:
                titleNames = "待接单订单";
                OrderState = 2;
                break;
            case 3:
                titleNames = "待发货订单";
                OrderState = 3;
                break;
            case 4:
                titleNames = "已发货订单";
                OrderState = 4;
                break;
            case 5:
                titleNames = "已完成订单";
                OrderState = 5;
                break;
            case 6:
                titleNames = "已关闭订单";
                OrderState = 6;
                break;
            default:
                titleNames = "全部订单";
                OrderState = 0;
                rightImg.setVisibility(View.VISIBLE);
                break;
        }
        titleName.setText(titleNames);
        leftTitleName.setText(titleNames);
        return OrderState;
    }

    /**
     * 根据订单状态
     */
    private void initOrderStateData() {
        // Sends the current page, the fixed page size, the merchant id read from SPUtils and the
        // state chosen by selectionTitle; the map returned by MD5Utils.getObjectMap is what goes
        // to the presenter.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("PageNo", PageNo);
        objectHashMap.put("PageSize", PageSize);
        objectHashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));//商户ID
        objectHashMap.put("OrderState", selectionTitle());
        Map<String, Object> stringMap = MD5Utils.getObjectMap(objectHashMap);
        Log.e("objectMapss", stringMap.toString());
        mPresenter.getHomeOrderData(stringMap, 1);
    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        homeOrderCardAdapter = new HomeOrderCardAdapter(this, this);
        // Lets onStateAction1 and onOrderCardItem receive card clicks.
        homeOrderCardAdapter.setCardActionClickListener(this);
        myRecycler.setAdapter(homeOrderCardAdapter);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always starts again from the first page.
                PageNo = 1;
                initOrderStateData();
                // Called right after the request is issued, so the refresh indicator stops without
                // waiting for the response.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // callBackError steps this back if a tag 1 request for a later page fails.
                PageNo++;
                initOrderStateData();
                mRefresh.finishLoadMore();
            }
        });
    }

    private void initListener(){
        myRecycler.addOnScrollListener(listener);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    /**
     * An event with isRefresh equal to 1 triggers autoRefresh, which runs the refresh listener and
     * reloads page 1; other values are ignored.
     */
    @Subscribe
    public void onRefreshAction(RefreshActionEvent refreshActionEvent) {
        if (refreshActionEvent.getIsRefresh() == 1) {
            mRefresh.autoRefresh();
        }
    }

    /**
     * Example: tag 1 with type 3 sets position and OrderState to 4, resets PageNo to 1 and
     * requests page 1 of state 4.
     */
    @Override
    public void callBackSuccess(Object result, int tag, int type) {
        // Past the first page this result only steps the page counter back and keeps the shown
        // list; only on page 1 does it reveal the empty layout.
        if (tag == 2 && type == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (tag == 1 && type == 1) {
            // The current PageNo goes to the adapter together with the records.
            AllOrderBean orderbean = (AllOrderBean) result;
            List<AllOrderBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            homeOrderCardAdapter.setData(records, PageNo);
            rlEmpty.setVisibility(View.GONE);
        } else if (tag == 2 && type == 1) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
        // Types 2, 3 and 4 match the card requests; each success moves the list one state forward,
        // from 2 to 3, 3 to 4 and 4 to 5, and reloads from page 1.
        if (tag == 1 && type ==2){
            position = 3;
            OrderState = 3;
            PageNo = 1;
            initOrderStateData();
        }
        if (tag == 1 && type == 3){
            position = 4;
            OrderState = 4;
            PageNo = 1;
            initOrderStateData();
        }
        if (tag == 1 && type == 4){
            position = 5;
            OrderState = 5;
            PageNo = 1;
            initOrderStateData();
        }
    }

    @Override
    public void callBackError(Object result, Object t, int tag) {
        // Only tag 1 failures past the first page roll PageNo back, so the next load-more asks for
        // the same page again.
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
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * Activity.
     */
    public static void launcher(Context context, int position) {
        Intent intent = new Intent(context, HomeOrderListActivity.class);
        intent.putExtra("position",position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1, and the first list request is made here.
        PageNo = 1;
        initOrderStateData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A click on the header image does nothing; the right icon, shown only for the all-orders
     * state, opens the search screen.
     */
    @OnClick({R.id.iv_head_bg, R.id.returnButton, R.id.right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_bg:
                break;
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.right_img:
                HighSearchActivity.launchers(this);
                break;
        }
    }

    /**
     * Chooses the action by the card's OrderStatusId; for status 3, a stored DeliveryMode of 1
     * opens the delivery screen with the current OrderState, 2 sends the deliver request directly,
     * and any other value does nothing.
     */
    @Override
    public void onStateAction1(View view, int position, int OrderStatusId, int OrderId) {
        switch (OrderStatusId) {
            case 2://接受配送订单
                AgreeToreceive(OrderId);
                break;
            case 3://确认配送
                if (SPUtils.getInstance().getInt("DeliveryMode") == 1) {
                    DistributoActivity.launcher(this, OrderId,OrderState);
                } else if (SPUtils.getInstance().getInt("DeliveryMode") == 2) {
                    ConfirmThedelivery(OrderId);
                }
                break;
            case 4://配送完成
                ConfirmThedeliverys(OrderId);
                break;
            case 6://订单详情
                HomeOrderDetailActivity.launcher(this, OrderStatusId, OrderId);
                break;
        }
    }

    /**
     * 待接单接收配送订单
     */
    private void AgreeToreceive(int OrderId) {
        // Sent with 2; a tag 1, type 2 success moves the list to state 3.
        HashMap<String, Object> map = new HashMap<>();
        map.put("OrderId", OrderId);
        MD5Utils.getObjectMap(map);
        mPresenter.getAgreeToReceive(map, 2);
    }

    /**
     * 确认配送
     */
    private void ConfirmThedelivery(int OrderId) {
        // Sent with 3; a tag 1, type 3 success moves the list to state 4.
        HashMap<String, Object> map = new HashMap<>();
        map.put("OrderId", OrderId);
        MD5Utils.getObjectMap(map);
        mPresenter.getOrderDeliver(map, 3);
    }

    /**
     * 配送完成
     */
    private void ConfirmThedeliverys(int OrderId) {
        // Sent with 4; a tag 1, type 4 success moves the list to state 5.
        HashMap<String, Object> map = new HashMap<>();
        map.put("OrderId", OrderId);
        MD5Utils.getObjectMap(map);
        mPresenter.getConfirmDelivery(map, 4);
    }


    @Override
    public void onStateAction2(View view, int position) {

    }

    @Override
    public void onOrderCardItem(View view, int position, int OrderId) {
        // Opens the detail screen with the card position and order id.
        HomeOrderDetailActivity.launcher(this, position, OrderId);
    }

    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scrolling down adds and scrolling up subtracts, so tempY follows the list's offset
            // from the top.
            tempY += dy;
            int bgColor;
            // At or above the top, the header image and left title show over the solid colour;
            // beyond 150 the image and left title hide and the centred title shows.
            if (tempY <= 0) {
                bgColor = Color.parseColor("#3C82FE");
                ivHeadBg.setVisibility(View.VISIBLE);
                leftTitleName.setVisibility(View.VISIBLE);
                titleName.setVisibility(View.GONE);
            } else if (tempY > 150) {
                ivHeadBg.setVisibility(View.GONE);
                leftTitleName.setVisibility(View.GONE);
                titleName.setVisibility(View.VISIBLE);
                bgColor = Color.parseColor("#3C82FE");
            } else {
                ivHeadBg.setVisibility(View.VISIBLE);
                leftTitleName.setVisibility(View.VISIBLE);
                titleName.setVisibility(View.GONE);
                // Blends alpha from 0x55 to 0xFF over the same colour; for example, tempY 75 gives
                // 75 / 150 = 0.5, so alpha 0xAA and 0xAA3190E8.
                bgColor = (int) evaluator.evaluate(tempY / duration, 0x553190E8, 0xFF3190E8);
            }
            rlTk.setBackgroundColor(bgColor);
        }
    };
}
