/*
 * Shows a paged list of group-buy orders requested with OrderState 0 for the account id stored in
 * SPUtils, in a RecyclerView inside a pull-to-refresh layout. initData builds the adapter, sends
 * the page 1 request through SalesRetruePresenter, and then attaches refresh and load-more
 * listeners that reset or advance PageNo and call initDatas again. Responses come back through
 * callBackSuccess and callBackError. These fill the adapter, toggle the empty view, and step
 * PageNo back when a later page fails or returns tag 2. Taps on order cards reach this fragment
 * through HomeOrderCardAdapter2 and open order screens chosen by status.
 */
package com.ralbevex.jqdby.view.fragment;

import android.os.Bundle;
import android.util.Log;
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
import com.ralbevex.jqdby.view.activity.GroupDistributoActivity;
import com.ralbevex.jqdby.view.activity.GroupShoppingOrderDetailActivity;
import com.ralbevex.jqdby.view.adapter.HomeOrderCardAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 全部订单
* */
public class AllGroupOrderFragment extends BaseFragment<SalesRetruePresenter, Object> implements IMvpView<Object>, HomeOrderCardAdapter2.OnOrderCardActionClickListener  {

    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * The empty-state view is changed only in callBackSuccess: a tag 2 response on page 1 shows
     * it, and any tag 1 response hides it.
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private static final String TAG = "AllGroupOrderFragment";
    /**
     * Created in initData before the first request, so it exists by the time callBackSuccess calls
     * setData.
     */
    private HomeOrderCardAdapter2 salesReturnAdapter;
    /**
     * The page most recently requested, starting at 1. Load-more raises it before sending, refresh
     * resets it to 1, and callBackError or a tag 2 success on a later page lowers it by one.
     */
    private int PageNo = 1;
    private int PageSize = 10;

    /**
     * The arguments bundle stays empty, because the account id is read from SPUtils at request
     * time.
     */
    public static AllGroupOrderFragment getInstance() {
        AllGroupOrderFragment sf = new AllGroupOrderFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        salesReturnAdapter = new HomeOrderCardAdapter2(getActivity(), getActivity());
        // Makes this fragment receive the card button and card tap callbacks below.
        salesReturnAdapter.setCardActionClickListener(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(salesReturnAdapter);

        // The first request goes out before the listeners are attached, so it always asks for page
        // 1.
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
        // The id is read again on every request, so a newly stored id is used from the next
        // refresh or page on.
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMaps.put("OrderState", 0);
        // The presenter gets the map returned by MD5Utils.getObjectMap, not hashMaps itself.
        Map<String, Object> map = MD5Utils.getObjectMap(hashMaps);
        Log.e(TAG, "initDatas: "+map.toString() );
        mPresenter.getGrouPonProductOrderList(map,1);
    }

    private void initRefreshLoad() {

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageNo = 1;
                initDatas();
                // finishRefresh runs as soon as the request is sent, so the refresh indicator
                // stops before any data arrives.
                refreshLayout.finishRefresh();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // PageNo is reset to 1 on refresh, and callBackError steps it back when a later
                // page fails.
                PageNo ++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A tag 2 success on a later page undoes the load-more step and leaves the list and empty
        // view unchanged. For example, a request for page 3 that returns tag 2 drops PageNo to 2,
        // so the next load-more asks for page 3 again.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (tag == 1 && flag == 1){
            AllOrderBean orderbean = (AllOrderBean) o;
            List<AllOrderBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            // PageNo is read when the callback runs, so the adapter gets the fragment's current
            // page rather than a value carried with the response.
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
        // Only tag 1 failures step back, and never below page 1, so a failed refresh leaves PageNo
        // at 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }



    @Override
    public void onStateAction1(View view, int position, int orderStatusId, int OrderId) {
        // Status 1 opens GroupDistributoActivity, statuses 5 and 6 open the order detail, and
        // status 2 or any other status does nothing.
        switch (orderStatusId){
            case 1:
                // This launcher takes the order id before the status, the reverse of the argument
                // order in GroupShoppingOrderDetailActivity.launcher.
                GroupDistributoActivity.launcher(getActivity(), OrderId, orderStatusId);
                break;
            case 2:

                break;
            case 5:
            case 6:
                GroupShoppingOrderDetailActivity.launcher(getActivity(), orderStatusId,OrderId);
                break;
        }
    }

    /**
     * The second card button has no action in this list.
     */
    @Override
    public void onStateAction2(View view, int position) {

    }

    @Override
    public void onOrderCardItem(View view, int OrderStatusId, int OrderId) {
        // A card tap opens the detail screen for every status, unlike onStateAction1, which
        // filters by status.
        GroupShoppingOrderDetailActivity.launcher(getActivity(), OrderStatusId,OrderId);
    }
}
