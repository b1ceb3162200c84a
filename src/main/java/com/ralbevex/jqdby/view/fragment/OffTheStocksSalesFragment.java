/*
 * Keeps the shown list in step with overlapping requests. initDatas records the requested page in
 * requestedPage and counts outstanding requests in pendingRequests. callBackSuccess drops each
 * flag 1 response while other requests are still outstanding. initData registers with EventBus,
 * installs SalesReturnAdapter, sends the first request and sets the pull listeners; each request
 * path sets PageNo before calling initDatas. A tag 2, flag 1 result either steps PageNo back or,
 * at page 1, empties the adapter's records.
 */
package com.ralbevex.jqdby.view.fragment;

import android.os.Bundle;
import android.util.Log;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists return orders requested with ReutenOrderStatusId 3 through SalesRetruePresenter. Its own
 * pull gestures and selecting its tab reload it.
 */
public class OffTheStocksSalesFragment extends BaseFragment<SalesRetruePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    private SalesReturnAdapter salesReturnAdapter;
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * Page of the most recent request. The shown response is filed under this value, not under
     * PageNo, which later gestures may already have changed.
     */
    private int requestedPage = 1;
    /**
     * Requests sent but not yet answered: raised in initDatas, lowered by each flag 1 success and
     * each tag 1 error.
     */
    private int pendingRequests = 0;


    public static OffTheStocksSalesFragment getInstance() {
        OffTheStocksSalesFragment sf = new OffTheStocksSalesFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        salesReturnAdapter = new SalesReturnAdapter(getActivity(), getActivity());
        myRecycler.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        myRecycler.setAdapter( salesReturnAdapter );
        initDatas();
        initRefreshLoad();
    }

    /**
     * SalesReturnActivity posts the shown tab's position on a tab change; position 2 is this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(SalesRetrunBean salesRetrunBean) {
        if (salesRetrunBean.pos == 2) {
            PageNo = 1;
            initDatas();
        }
    }

    private void initDatas() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put( "PageNo", PageNo);
        hashMaps.put( "PageSize",PageSize );
        hashMaps.put( "BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMaps.put( "ReutenOrderStatusId", 3 );
        Map<String, Object> objectMap = MD5Utils.getObjectMap( hashMaps);
        // Logs the full request map at error level on every request.
        Log.e("objectMap","initDatas:"+objectMap.toString());
        // Both updates come before the presenter call, so even a response delivered during
        // getComReturnOrderList finds the counter already raised.
        requestedPage = PageNo;
        pendingRequests++;
        mPresenter.getComReturnOrderList( objectMap,1 );
    }
    private void initRefreshLoad() {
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
                // finishLoadMore runs right after the request is sent, before any response.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_off_the_stocks_sales;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new SalesRetruePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Example: two quick load-mores from page 1 send pages 2 and 3 and leave the counter at 2.
        // The first answer lowers it to 1 and is dropped; the second lowers it to 0 and is shown
        // as page 3. With nothing outstanding the short-circuit skips the decrement, so the
        // counter never goes below 0.
        if (flag == 1 && pendingRequests > 0 && --pendingRequests > 0) {
            return;
        }
        // Checked after the counter, so the step-back only happens for a response that brings the
        // count to zero or arrives with none outstanding.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (tag == 1 && flag == 1) {
            SalesRetrueBean salesbean = (SalesRetrueBean) o;
            SalesRetrueBean.DataBean data = salesbean.getData();
            List<SalesRetrueBean.DataBean.RecordsBean> records = data.getRecords();
            // Only the latest request's response is shown, filed under the page it asked for.
            salesReturnAdapter.setData( records,requestedPage );
        }else if(tag==2&&flag==1) {
            // At PageNo 1, a tag 2, flag 1 result empties the adapter's record list in place and
            // redraws it.
            if (salesReturnAdapter != null){
                salesReturnAdapter.getRecords().clear();
                salesReturnAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Errors lower the counter too, so a failed request does not hold back the next success.
        // With 2 outstanding, one error and then one success leave 0, and the success is shown.
        if (tag == 1 && pendingRequests > 0) {
            pendingRequests--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, ending the subscription.
        EventBus.getDefault().unregister(this);
    }
}
