/*
 * Shows one page-by-page list of shop orders, requested with order state 3 for the account kept in
 * SPUtils, using PendingAdapter. initData builds the list and asks for page 1. Pull-to-refresh
 * resets PageNo to 1, and load-more raises it, before initDatas sends the request with tag 1. An
 * EventBus message whose position is 2 reloads from page 1. Only a tag 1, flag 1 reply reaches the
 * adapter. Bus registration in initData is matched by unregister in onDestroy.
 */
package com.ralbevex.jqdby.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseFragment;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.ForArefundBean;
import com.ralbevex.jqdby.model.RefreshDataBean;
import com.ralbevex.jqdby.presenter.PendingPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.PendingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已拒绝
 */
public class HasRefusedToFragment extends BaseFragment<PendingPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private int PageNo = 1;
    private int PageSize = 10;
    private PendingAdapter pendingAdapter;

    public static HasRefusedToFragment getInstance( ) {
        HasRefusedToFragment sf = new HasRefusedToFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        pendingAdapter = new PendingAdapter(getActivity(), getActivity());
        // Stable ids let RecyclerView match rows across updates by id rather than by position.
        pendingAdapter.setHasStableIds(true);
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(pendingAdapter);
        ((DefaultItemAnimator) myRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        initDatas();
        initRefreshLoad();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean refreshDataBean) {
        // Other positions are ignored, so only this list reloads, and it restarts at page 1.
        if (refreshDataBean.position == 2) {

            PageNo = 1;
            initDatas();
        }
    }
    /**
     * Uses whatever PageNo is current, so callers set or change it before calling. The request
     * goes to the presenter with tag 1, which callBackSuccess checks for.
     */
    private void initDatas() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("PageNo", PageNo);
        hashMaps.put("PageSize", PageSize);
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
         hashMaps.put("ShopOrderState", 3);
        MD5Utils.getObjectMap(hashMaps);
        mPresenter.getPendingDatas(hashMaps, 1);
    }

    private void initRefreshLoad() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageNo = 1;
                initDatas();
                // The spinner is dismissed right after the request is sent, before any reply comes
                // back.
                refreshLayout.finishRefresh();
            }
        });
        //加载
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. No code here lowers it again, so a reply
                // other than tag 1 still leaves PageNo on the new page.
                PageNo += 1;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_has_refused_to;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PendingPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Any other tag or flag is ignored, which leaves both the list and PageNo as they were.
        if (tag == 1 && flag == 1) {
            ForArefundBean forbean = (ForArefundBean) o;
            ForArefundBean.DataBean data = forbean.getData();
            List<ForArefundBean.DataBean.RecordsBean> records = data.getRecords();
            pendingAdapter.setData(records,PageNo);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
