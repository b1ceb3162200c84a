/*
 * Fragment that shows a paged list of return orders with ReutenOrderStatusId 1 through an
 * AfterSaleAdapter, switching between the list and an empty-state layout. initData registers on
 * EventBus at most once, binds the adapter, requests page 1 and installs the refresh and load-more
 * listeners. initDatas builds the query, passes it through MD5Utils.getObjectMap and sends the map
 * it returns to the presenter with tag 1. The listeners, the position-0 event and the callbacks
 * all share PageNo; the callbacks step it back when a later page fails or answers with tag 2.
 */
package com.ralbevex.jqdby.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseFragment;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.AfterSaleBean;
import com.ralbevex.jqdby.model.RefreshDataBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.AfterSaleAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PendingorderFragment extends BaseFragment<HomeOrderPresenter, Object> implements IMvpView<Object> {
    /**
     * One-based page for the next request. Load-more raises it before asking, and the callbacks
     * lower it when that page is not used.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    private AfterSaleAdapter afterSaleAdapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;

    public static PendingorderFragment getInstance() {
        PendingorderFragment sf = new PendingorderFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // The isRegistered check keeps a repeated initData from registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        afterSaleAdapter = new AfterSaleAdapter(getActivity(), getActivity(),getResources());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(afterSaleAdapter);
        initDatas();
        isLoadRefsh();
    }


    private void initDatas() {
        //订单列表
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMap.put("ReutenOrderStatusId",1);


        // The presenter receives the map returned by getObjectMap, not hashMap itself.
        Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
        mPresenter.getSjGrouPonReturnOrderList(map, 1);
    }

    @Override
    public void onDestroy() {
        // Guarded so onDestroy does not try to unregister a fragment that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pendingorder;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean refreshDataBean) {
        // Only position 0 reloads this list from its first page; every other position is ignored.
        if (refreshDataBean.position == 0) {
            PageNo = 1;
            initDatas();
        }

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A tag 2 answer to a later page undoes the load-more increment and leaves both the list
        // and the empty view as they were.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (tag == 1 && flag == 1) {
            AfterSaleBean afterSaleBean = (AfterSaleBean) o;
            AfterSaleBean.DataBean data = afterSaleBean.getData();
            List<AfterSaleBean.DataBean.RecordsBean> records = data.getRecords();
            // A list response always shows the RecyclerView and hides the empty view, whatever the
            // number of records.
            afterSaleAdapter.setDatas(records,PageNo);
            myRecycler.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            // Every other outcome lands here and shows the empty view in place of the list.
            // Examples are tag 2 on page 1, or tag 1 with a flag other than 1.
            myRecycler.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Example: a failed load of page 4 returns PageNo to 3; a failed page 1 stays at 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }
    
    public void isLoadRefsh() {
        
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The indicator closes right after the request is sent, not when a callback
                // arrives.
                mRefresh.finishRefresh();
            }
        });
        
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                mRefresh.finishLoadMore();
            }
        });
    }
   
}
