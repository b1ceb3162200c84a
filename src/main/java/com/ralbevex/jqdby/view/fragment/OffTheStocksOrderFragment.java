/*
 * Shows a paged list of return orders fetched with ReutenOrderStatusId 3 through
 * HomeOrderPresenter, and switches between that list and an empty-state layout. initData registers
 * with EventBus if it is not already registered, installs AfterSaleAdapter, sends the first
 * request and sets the pull listeners in isLoadRefsh. Every request goes through initDatas with
 * the current PageNo and tag 1. Refresh gestures and RefreshDataBean events with position 2 reset
 * PageNo to 1 first, and load-more advances it. callBackSuccess shows the list for tag 1, flag 1
 * and the empty view for most other results.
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

public class OffTheStocksOrderFragment extends BaseFragment<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private AfterSaleAdapter afterSaleAdapter;
    private int PageNo = 1;
    private int PageSize = 10;

    public static OffTheStocksOrderFragment getInstance() {
        OffTheStocksOrderFragment sf = new OffTheStocksOrderFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // The isRegistered check stops a repeated initData call from registering this instance
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        afterSaleAdapter = new AfterSaleAdapter(getActivity(), getActivity(), getResources());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(afterSaleAdapter);
        initDatas();
        isLoadRefsh();
    }


    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Example first request: PageSize 10, PageNo 1, the stored BusAccountId and
        // ReutenOrderStatusId 3.
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMap.put("ReutenOrderStatusId", 3);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        // Tag 1 identifies this list request in callBackSuccess and callBackError.
        mPresenter.getSjGrouPonReturnOrderList(objectMap, 1);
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
        // Position 2 selects this list; PendingFragment answers position 0 and
        // OffTheStocksFragment position 1.
        if (refreshDataBean.position == 2) {
            PageNo = 1;
            initDatas();
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A tag 2, flag 1 result steps PageNo back, for example from 3 to 2, and returns before
        // the views are touched. At PageNo 1 it falls through to the empty-view branch instead.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (tag == 1 && flag == 1) {
            AfterSaleBean afterSaleBean = (AfterSaleBean) o;
            List<AfterSaleBean.DataBean.RecordsBean> records = afterSaleBean.getData().getRecords();
            // The list becomes visible for every tag 1, flag 1 result, even one with no records;
            // the empty view appears only through the else branch.
            afterSaleAdapter.setDatas(records, PageNo);
            myRecycler.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);

        } else {
            // Any other result not caught above hides the whole list and shows rlEmpty, including
            // results that arrive during a later page.
            myRecycler.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // A failed list request undoes a load-more, for example PageNo 4 back to 3; PageNo 1 stays
        // at 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy; after this call no events reach the instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void isLoadRefsh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // finishRefresh is called on the field right after the request is sent, not when
                // the response arrives.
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
