/*
 * Shows one page-by-page list of sales return orders, requested with return-order status 4 for the
 * account kept in SPUtils. initData attaches the adapter, asks for page 1 and installs
 * pull-to-refresh and load-more, and both of those change PageNo before calling initDatas. The
 * presenter's answer comes back through callBackSuccess, which either hands the records and the
 * current PageNo to the adapter or reacts to tag 2. An EventBus message whose pos is 3 also
 * reloads from page 1. The fragment registers on the bus in initData and unregisters in onDestroy.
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

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已拒绝销售
 */
public class HasRefusedSalesFragment extends BaseFragment<SalesRetruePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * This is the page the last request asked for. Refresh and the tab event set it to 1,
     * load-more raises it by one, and a tag 2 reply on a later page lowers it again.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private SalesReturnAdapter salesReturnAdapter;

    public static HasRefusedSalesFragment getInstance( ) {
        HasRefusedSalesFragment sf = new HasRefusedSalesFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // Registration here is paired with unregister in onDestroy. Without that pairing the bus
        // would keep a reference to a destroyed fragment and keep delivering events to it.
        EventBus.getDefault().register(this);
        salesReturnAdapter = new SalesReturnAdapter(getActivity(), getActivity());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(salesReturnAdapter);
        initDatas();
        initRefreshLoad();
    }

    /**
     * SalesReturnActivity posts the shown tab's position on a tab change; position 3 is this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(SalesRetrunBean salesRetrunBean) {
        if (salesRetrunBean.pos == 3) {
            PageNo = 1;
            initDatas();
        }
    }

    /**
     * Builds the request from the current PageNo, the page size, the stored BusAccountId and the
     * fixed status, then asks the presenter with tag 1. Callers must set PageNo first.
     */
    private void initDatas() {
        HashMap<String, Object> hashMaps = new HashMap<>();
        hashMaps.put("PageNo", PageNo);
        hashMaps.put("PageSize", PageSize);
        hashMaps.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMaps.put("ReutenOrderStatusId",4);
        MD5Utils.getObjectMap(hashMaps);
        mPresenter.getComReturnOrderList(hashMaps,1);
    }

    private void initRefreshLoad() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageNo = 1;
                initDatas();
                // The refresh spinner is stopped as soon as the request is sent, not when the
                // reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        //加载
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request, so a load-more that returns nothing
                // has to be rolled back in callBackSuccess.
                PageNo += 1;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_has_refused_sales;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SalesRetruePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A tag 2 reply undoes the increment from load-more and keeps the rows already shown. For
        // example, a load-more that asked for page 3 leaves PageNo at 2. Only when PageNo is 1
        // does the code fall through and clear the list below.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (tag == 1 && flag == 1) {
            SalesRetrueBean salesbean = (SalesRetrueBean) o;
            SalesRetrueBean.DataBean data = salesbean.getData();
            List<SalesRetrueBean.DataBean.RecordsBean> records = data.getRecords();
            // The adapter receives PageNo along with the records, so it can tell a first page from
            // a later one.
            salesReturnAdapter.setData(records,PageNo);
        } else if (tag == 2 && flag == 1) {
            // When PageNo is 1, a tag 2 reply empties the adapter's records and redraws the list.
            if (salesReturnAdapter != null) {
                salesReturnAdapter.getRecords().clear();
                salesReturnAdapter.notifyDataSetChanged();
            }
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
