/*
 * Lists group-buy orders with OrderState 1 for the account stored in SPUtils, a page at a time,
 * through SalesRetruePresenter. The fragment is also the adapter's card-action listener and opens
 * GroupShoppingOrderDetailActivity for a tapped card. initData attaches the adapter, requests page
 * 1 and installs swipe listeners that reset or advance PageNo before reloading. It does not
 * register on EventBus, so only swipes trigger reloads.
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

/**
 * 团购订单  商家已接单
 */
public class WaitSendGroupOrderFragment extends BaseFragment<SalesRetruePresenter, Object> implements IMvpView<Object>, HomeOrderCardAdapter2.OnOrderCardActionClickListener{

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private HomeOrderCardAdapter2 salesReturnAdapter;
    /**
     * One-based page sent with every request. Refresh sets it to 1, load-more raises it first, and
     * the callbacks may lower it again.
     */
    private int PageNo = 1;
    private int PageSize = 10;

    public static WaitSendGroupOrderFragment getInstance() {
        WaitSendGroupOrderFragment sf = new WaitSendGroupOrderFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {

        salesReturnAdapter = new HomeOrderCardAdapter2(getActivity(), getActivity());
        // Card actions from the adapter arrive in the three listener methods of this fragment.
        salesReturnAdapter.setCardActionClickListener(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(salesReturnAdapter);
        initDatas();
        initRefreshLoad();
    }

    /**
     * Each call builds the request from the current PageNo and the SPUtils account id. hashMaps
     * goes through MD5Utils.getObjectMap and is then sent with 1 as the second argument.
     */
    private void initDatas() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("PageNo", PageNo);
        hashMaps.put("PageSize", PageSize);
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMaps.put("OrderState", 1);
        MD5Utils.getObjectMap(hashMaps);
        mPresenter.getGrouPonProductOrderList(hashMaps,1);
    }

    private void initRefreshLoad() {
        // Both indicators finish as soon as the request is sent. Example: from page 2, load-more
        // asks for page 3, and any error sets PageNo back to 2.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageNo = 1;
                initDatas();
                refreshLayout.finishRefresh();
            }
        });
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

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 2 with flag 1 past page 1 lowers PageNo and returns without touching the views.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        // Tag 1 with flag 1 is cast to AllOrderBean, and its records go to setData with PageNo,
        // hiding the empty view. Tag 2 with flag 1 on page 1 shows it. Other pairs change nothing.
        if (tag == 1 && flag == 1) {
            AllOrderBean orderbean = (AllOrderBean) o;
            List<AllOrderBean.DataBean.RecordsBean> list = orderbean.getData().getRecords();
            salesReturnAdapter.setData(list, PageNo);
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
     * A failure changes nothing else, and PageNo steps back from any load-more increment.
     */
    @Override
    public void callBackError(Object o, Object t, int tag) {
        if (PageNo > 1) {
            PageNo--;
        }
    }

    @Override
    public void onStateAction1(View view, int position, int orderStatusId, int OrderId) {

    }

    @Override
    public void onStateAction2(View view, int position) {

    }

    @Override
    public void onOrderCardItem(View view, int OrderStatusId, int OrderId) {
        // Forwards the card's status id and order id unchanged to the detail screen's launcher.
        GroupShoppingOrderDetailActivity.launcher(getActivity(), OrderStatusId, OrderId);
    }
}
