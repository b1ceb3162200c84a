/*
 * Shows the shop's settlement records ten at a time in a RecyclerView under a SmartRefreshLayout:
 * pull down reloads page 1 and pull up asks for the next page. Each request sends PageNo, PageSize
 * and the BusAccountId from SPUtils through HomeOrderPresenter. The reply in callBackSuccess
 * either hands the records and the page number to SettleManagerAdapter or switches to the empty
 * view. PageNo is shared between the refresh listeners and the callbacks: it changes before each
 * request and is stepped back when a later page brings nothing or fails.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.SettleOrderBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.SettleManagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 结算管理: paged list of the shop's settlements, with a search icon that opens
 * SettleManagerSearchActivity. A row opens SettleManagerDetailActivity.
 */
public class SettleManagerActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, View.OnClickListener {

    private TextView titleName;
    private RecyclerView myRecycler;
    private SmartRefreshLayout mRefresh;
    private TextView tvEmpty;
    private SettleManagerAdapter settleManagerAdapter;
    /**
     * PageNo is 1-based. Refresh sets it to 1 and load-more increments it, both before the
     * request, so it names the page last asked for.
     */
    private int PageNo = 1;
    /**
     * Sent on every request and never changed in this class.
     */
    private int PageSize = 10;

    @Override
    protected int getLayout() {
        return R.layout.activity_settle_manager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName = findViewById(R.id.titleName);
        myRecycler = findViewById(R.id.my_recycler);
        mRefresh = findViewById(R.id.m_refresh);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.returnButton).setOnClickListener(this);
        findViewById(R.id.right_img).setOnClickListener(this);
        titleName.setText("结算管理");
        initRecycler();
        initRefresh();
        // The first load is issued only after the adapter and the listeners exist, so its reply
        // has an adapter to fill.
        getComSettleMentList();
    }

    /**
     * Page number, page size and BusAccountId; flag 1 pairs with callBackSuccess.
     */
    private void getComSettleMentList() {
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("PageNo", PageNo);
        mParams.put("PageSize", PageSize);
        // Read from SPUtils again on each request rather than stored.
        mParams.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(mParams);
        mPresenter.getComSettleMentList(objectMap, 1);
    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        settleManagerAdapter = new SettleManagerAdapter(this);
        myRecycler.setAdapter(settleManagerAdapter);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageNo = 1;
                getComSettleMentList();
                // finishRefresh runs right after the request is issued, so the refresh header
                // closes without waiting for the reply.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, on page 2 this asks for page 3. If that page comes back empty or
                // fails, a callback sets PageNo back to 2, so the next pull asks for page 3 again.
                PageNo++;
                getComSettleMentList();
                mRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag 1 with flag 1 carries records. The current PageNo goes to the adapter with
        // them, and the list is shown again in case an earlier empty reply had hidden it.
        if (tag == 1 && flag == 1) {
            SettleOrderBean settleOrderBean = (SettleOrderBean) o;
            List<SettleOrderBean.DataBean.RecordsBean> records = settleOrderBean.getData().getRecords();
            settleManagerAdapter.setData(records, PageNo);
            myRecycler.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else if (tag == 2 && flag == 1 && PageNo == 1) {
            // Nothing on the first page: the empty view replaces the list.
            myRecycler.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else if (flag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // PageNo never drops below 1 here.
        if (PageNo > 1) {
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
     * Passes no extras, because the screen reads everything it needs from SPUtils.
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, SettleManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.right_img:
                SettleManagerSearchActivity.launchers(this);
                break;
        }
    }
}
