/*
 * Fragment that lists return orders with ReutenOrderStatusId 2, ten per page, in a
 * SalesReturnAdapter. It reloads from page 1 on pull-to-refresh and when the tab event carries
 * position 1, and fetches the next page on load-more. initData registers on EventBus, binds the
 * adapter, sends the first request and installs the listeners. Every request leaves through
 * initDatas with tag 1. The callbacks give the records and PageNo to the adapter, clear the rows
 * on a first-page tag 2, and step PageNo back when a later page fails or answers with tag 2.
 */
package com.ralbevex.jqdby.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseFragment;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.SalesRetrueBean;
import com.ralbevex.jqdby.model.SalesRetrunBean;
import com.ralbevex.jqdby.presenter.SalesRetruePresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.SalesReturnAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TheReturnOfFragment extends BaseFragment<SalesRetruePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    private SalesReturnAdapter salesReturnAdapter;
    /**
     * One-based page that the next request asks for. Load-more raises it before sending, and the
     * callbacks lower it again when that page is not used.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private List<SalesRetrueBean.DataBean.RecordsBean> datas;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;

    public static TheReturnOfFragment getInstance() {
        TheReturnOfFragment sf = new TheReturnOfFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; it must come before any tab event can be
        // delivered.
        EventBus.getDefault().register(this);
        salesReturnAdapter = new SalesReturnAdapter(getActivity(), getActivity());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(salesReturnAdapter);
        datas = new ArrayList<>();
        initDatas();
        initRefreshLoad();
    }

    /**
     * SalesReturnActivity posts the shown tab's position on a tab change; position 1 is this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(SalesRetrunBean salesRetrunBean) {
        if (salesRetrunBean.pos == 1) {
            // Reset before initDatas, because initDatas reads PageNo when it builds the request.
            PageNo = 1;
            initDatas();
        }
    }

    private void initDatas() {
        //订单列表
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("PageNo", PageNo);
        hashMaps.put("PageSize", PageSize);
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        // Status id 2 is the only value that differs from the otherwise identical request in
        // PendingSalesFragment.
        hashMaps.put("ReutenOrderStatusId", 2);
        MD5Utils.getObjectMap(hashMaps);
        mPresenter.getComReturnOrderList(hashMaps, 1);


    }

    private void initRefreshLoad() {

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts at page 1; finishRefresh closes the indicator as soon as the
                // request is sent.
                PageNo = 1;
                initDatas();
                refreshLayout.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 1 shown, this asks for page 2; a failure or a tag 2 answer
                // brings PageNo back to 1.
                PageNo++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_the_return_of;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SalesRetruePresenter();

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A tag 2 answer to a later page undoes the increment and keeps the rows already shown.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (tag == 1 && flag == 1) {
            SalesRetrueBean salesbean = (SalesRetrueBean) o;
            SalesRetrueBean.DataBean data = salesbean.getData();
            List<SalesRetrueBean.DataBean.RecordsBean> records = data.getRecords();
            // The adapter receives the current PageNo together with the records.
            salesReturnAdapter.setData(records,PageNo);

        }else if (tag==2&&flag==1){
            if (salesReturnAdapter!=null){
                salesReturnAdapter.getRecords().clear();
                salesReturnAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Only tag 1 rolls the page back, and never below 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
