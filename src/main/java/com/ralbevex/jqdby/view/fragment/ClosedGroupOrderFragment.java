/*
 * Shows a paged, pull-to-refresh list of orders requested with OrderState 4 for the account id
 * stored in SPUtils, fetched through SalesRetruePresenter and drawn by HomeOrderCardAdapter2.
 * initData makes this fragment the adapter's click listener, requests page 1 and installs the
 * listeners; pull-down resets PageNo to 1, pull-up adds one, and both call initDatas.
 * callBackSuccess passes records and page to the adapter and toggles only the empty view, while
 * callBackError undoes a failed page step. Tapping a card opens GroupShoppingOrderDetailActivity
 * for that order.
 */
package com.ralbevex.jqdby.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseFragment;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.AllOrderBean;
import com.ralbevex.jqdby.presenter.SalesRetruePresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.activity.GroupShoppingOrderDetailActivity;
import com.ralbevex.jqdby.view.adapter.HomeOrderCardAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已关闭
 */
public class ClosedGroupOrderFragment extends BaseFragment<SalesRetruePresenter, Object> implements IMvpView<Object>, HomeOrderCardAdapter2.OnOrderCardActionClickListener {

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Page to request, starting at 1 and read by initDatas when it sends.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private HomeOrderCardAdapter2 salesReturnAdapter;

    public static ClosedGroupOrderFragment getInstance() {
        ClosedGroupOrderFragment sf = new ClosedGroupOrderFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        salesReturnAdapter = new HomeOrderCardAdapter2(getActivity(), getActivity());
        // Set before the adapter is attached, so card taps reach onOrderCardItem from the first
        // bound row.
        salesReturnAdapter.setCardActionClickListener(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(salesReturnAdapter);
        initDatas();
        initRefreshLoad();
    }


    private void initDatas() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("PageNo", PageNo);
        hashMaps.put("PageSize", PageSize);
        // Read from SPUtils on each request, so a newly stored id is used from the next refresh or
        // load-more on.
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMaps.put("OrderState", 4);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMaps);
        // Tag 1 marks this list's reply for the callbacks below.
        mPresenter.getGrouPonProductOrderList(objectMap, 1);
    }

    private void initRefreshLoad() {
        //下拉刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to the first page; the adapter then receives 1 with the new records.
                PageNo = 1;
                initDatas();
                refreshLayout.finishRefresh();
            }
        });
        //上拉加载
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                PageNo++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pending_sales;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SalesRetruePresenter();
    }

    /**
     * Tag 2 with flag 1 on page 2 or later only undoes the last page step; on page 1 it shows the
     * empty view instead. Tag 1 with flag 1 loads the records and hides the empty view. Other tag
     * and flag values change nothing, and the RecyclerView's own visibility is never touched.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (tag == 1 && flag == 1) {
            AllOrderBean orderbean = (AllOrderBean) o;
            List<AllOrderBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            // After two pull-ups PageNo is 3, so the adapter gets this reply's records together
            // with 3.
            salesReturnAdapter.setData(records, PageNo);
            if (rlEmpty.getVisibility() == View.VISIBLE) {
                rlEmpty.setVisibility(View.GONE);
            }
        } else if (tag == 2 && flag == 1) {
            if (rlEmpty.getVisibility() == View.GONE) {
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The views keep their current state; a failed later page steps PageNo back.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    /**
     * The first and second card actions are left without effect in this list.
     */
    @Override
    public void onStateAction1(View view, int position, int orderStatusId, int OrderId) {

    }

    @Override
    public void onStateAction2(View view, int position) {

    }

    @Override
    public void onOrderCardItem(View view, int OrderStatusId, int OrderId) {
        // Forwards the tapped order's status id and order id to the detail screen.
        GroupShoppingOrderDetailActivity.launcher(getActivity(), OrderStatusId, OrderId);
    }
}
