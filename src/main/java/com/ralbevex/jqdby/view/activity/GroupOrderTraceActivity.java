/*
 * Shows the tracking entries of one group-buy order as a vertical list. initData reads the order
 * number from the launching intent, sets up the RecyclerView over trackData, and then asks
 * HomeOrderPresenter for the entries under request code 1. callBackSuccess refills that same list
 * in place and notifies the adapter, so the list and adapter must exist before the request is
 * sent. Errors reach callBackError, which does nothing, so the list stays as it was.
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

public class GroupOrderTraceActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;

    /**
     * Order number from the "OrderSn" extra; it is null if the activity was started without that
     * extra.
     */
    private String orderSn;

    private TrackOrderAdapter trackOrderAdapter;
    /**
     * Shared by reference with trackOrderAdapter, so it is cleared and refilled but never
     * replaced; a new list would not reach the adapter.
     */
    private List<OrderTrackBean.DataBean> trackData;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_trace;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The key must match the one launcher writes.
        orderSn = getIntent().getStringExtra("OrderSn");
        titleName.setText("订单追踪");

        // This must be created before initRecycler, which hands this instance to the adapter.
        trackData = new ArrayList<>();

        initRecycler();
        initListener();

        getTrackOrderList();
    }

    /**
     * 获取拼团订单追踪信息
     */
    private void getTrackOrderList(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("OrderSn", orderSn);
        // The raw parameters go through MD5Utils.getObjectMap, and the presenter is given that
        // result.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        // Request code 1 is the code that callBackSuccess checks for.
        mPresenter.getGrouPonProductOrderMessageList(objectMap, 1);
    }

    private void initRecycler() {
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

    @Override
    public void callBackSuccess(Object result, int request, int flag) {
        // Only request 1 with flag 1 is handled; any other pair leaves the list untouched.
        if (request == 1 && flag == 1) {
            OrderTrackBean orderbean = (OrderTrackBean) result;
            List<OrderTrackBean.DataBean> data = orderbean.getData();
            // Clearing first means a repeated response replaces the entries instead of adding to
            // them; null or empty data leaves an empty list.
            trackData.clear();
            if (data != null && !data.isEmpty()){
                trackData.addAll(data);
            }
            trackOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callBackError(Object error, Object result, int request) {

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
     * 填入启动该Activity所需的所有信息
     * @param context
     */
    public static void launcher(Context context, String orderSn) {
        Intent intent = new Intent(context, GroupOrderTraceActivity.class);
        // initData reads the order number back under this same key.
        intent.putExtra("OrderSn", orderSn);
        context.startActivity(intent);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        // Only returnButton is bound to this handler, so the default branch is never reached from
        // the binding.
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
