/*
 * Shows the paged group-buy order list requested with OrderState 2 for the account id stored in
 * SPUtils, using the same layout, adapter and presenter as the all-orders group list. initData
 * wires the adapter, sends page 1, and then attaches refresh and load-more listeners that reset or
 * advance PageNo before calling initDatas. callBackSuccess and callBackError fill the adapter,
 * toggle the empty view, and undo a load-more step when a later page fails or comes back with tag
 * 2. Only a tap on a whole card does anything here; both card buttons are ignored.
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

public class AlreadSendGroupOrderFragment extends BaseFragment<SalesRetruePresenter, Object> implements IMvpView<Object>, HomeOrderCardAdapter2.OnOrderCardActionClickListener {

    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private HomeOrderCardAdapter2 salesReturnAdapter;
    /**
     * The page most recently requested, starting at 1. Refresh sets it to 1, load-more raises it,
     * and a failure or a tag 2 success on a later page lowers it again.
     */
    private int PageNo = 1;
    private int PageSize = 10;

    /**
     * The arguments bundle is empty; the account id comes from SPUtils on each request.
     */
    public static AlreadSendGroupOrderFragment getInstance() {
        AlreadSendGroupOrderFragment sf = new AlreadSendGroupOrderFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        salesReturnAdapter = new HomeOrderCardAdapter2(getActivity(), getActivity());
        salesReturnAdapter.setCardActionClickListener(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(salesReturnAdapter);

        // The first request is sent before the listeners exist, so it is always for page 1.
        initDatas();
        initRefreshLoad();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pending_sales;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SalesRetruePresenter();
    }

    private void initDatas() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("PageNo", PageNo);
        hashMaps.put("PageSize", PageSize);
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        // This value is the only request parameter that differs from AllGroupOrderFragment's list.
        hashMaps.put("OrderState", 2);
        Map<String, Object> map = MD5Utils.getObjectMap(hashMaps);
        mPresenter.getGrouPonProductOrderList(map,1);
    }

    private void initRefreshLoad() {

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageNo = 1;
                initDatas();
                // The refresh indicator is stopped right after sending, not when the response
                // arrives.
                refreshLayout.finishRefresh();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // PageNo is decremented again in callBackError if the request fails.
                // finishLoadMore runs without waiting for callBackSuccess.
                PageNo ++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // On a later page, tag 2 only undoes the increment and returns. For example, loading page
        // 2 gives tag 2, so PageNo goes back to 1 and the rows already shown stay.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (tag == 1 && flag == 1){
            AllOrderBean orderbean = (AllOrderBean) o;
            List<AllOrderBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            // The adapter gets PageNo as it stands when the callback runs.
            salesReturnAdapter.setData(records, PageNo);
            if (rlEmpty.getVisibility() == View.VISIBLE){
                rlEmpty.setVisibility(View.GONE);
            }
        }else if (tag == 2 && flag == 1){
            if (rlEmpty.getVisibility() == View.GONE){
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void callBackError(Object o, Object error, int tag) {
        // Never steps below 1, so a failed refresh or first load keeps PageNo at 1.
        if (tag == 1 && PageNo > 1){
            PageNo --;
        }
    }


    /**
     * Both card buttons are ignored in this list, whatever the order status.
     */
    @Override
    public void onStateAction1(View view, int position, int orderStatusId, int OrderId) {

    }

    @Override
    public void onStateAction2(View view, int position) {

    }

    @Override
    public void onOrderCardItem(View view, int OrderStatusId, int OrderId) {
        // Any card tap opens the detail screen with the card's status and order id.
        GroupShoppingOrderDetailActivity.launcher(getActivity(), OrderStatusId,OrderId);
    }
}
