/*
 * Shows the tracking history of one order: the order number arrives as the "OrderSn" intent extra,
 * is sent through HomeOrderPresenter with request tag 1, and the presenter answers through
 * callBackSuccess with an OrderTrackBean. The activity and TrackOrderAdapter share one list,
 * trackData, which the callback refills before telling the adapter to redraw. initData must create
 * that list before initRecycler hands it to the adapter, and both must run before the request goes
 * out.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.OrderTrackBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.TrackOrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述： 订单追踪
 */
public class OrderTraceActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    private String orderSn;
    /**
     * Shared with trackOrderAdapter by reference; replacing it instead of clearing and refilling
     * it would leave the adapter showing the old list.
     */
    private List<OrderTrackBean.DataBean> trackData;
    private TrackOrderAdapter trackOrderAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_trace;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read under the same "OrderSn" key that launcher writes; when the extra is absent this is
        // null, and the null value is still put in the request map.
        orderSn = getIntent().getStringExtra("OrderSn");
        titleName.setText("订单追踪");
        trackData = new ArrayList<>();
        initRecycler();
        initListener();
        getTrackOrderList();

    }

    private void getTrackOrderList() {
        //订单号
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("OrderSn", orderSn);
        Map<String, Object> param = MD5Utils.getObjectMap(stringObjectHashMap);
        // Tag 1 is passed back to callBackSuccess, which only handles responses carrying it.
        mPresenter.getComproductordermessagelist(param, 1);
    }

    private void initRecycler() {
        //初始化适配器
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        trackOrderAdapter = new TrackOrderAdapter(this, trackData);
        myRecycler.setAdapter(trackOrderAdapter);
    }

    private void initListener() {

    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @OnClick({R.id.returnButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            default:
        }

    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Any other tag or flag leaves the list and screen untouched; the cast below assumes the
        // presenter delivers an OrderTrackBean for tag 1.
        if (tag == 1 && flag == 1) {
            OrderTrackBean orderbean = (OrderTrackBean) o;
            List<OrderTrackBean.DataBean> records = orderbean.getData();
            // Cleared even when the response has no records, so a null or empty result empties the
            // screen instead of keeping stale entries.
            trackData.clear();
            if (records != null && !records.isEmpty()) {
                trackData.addAll(records);

            }
            trackOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    public static void launcher(Context context, String orderSn) {
        Intent intent = new Intent(context, OrderTraceActivity.class);
        intent.putExtra("OrderSn", orderSn);
        context.startActivity(intent);
    }
}
