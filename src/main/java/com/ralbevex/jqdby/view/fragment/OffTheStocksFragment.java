/*
 * Shows a paged list of records fetched with ShopOrderState 2 through PendingPresenter. initData
 * wires the adapter and list, sends the first request and installs the pull listeners. Every
 * request goes through initDatas, which reads the current PageNo, so each path sets PageNo first:
 * a pull-down or a RefreshDataBean event with position 1 resets it to 1, and a pull-up advances
 * it. Tag 1, flag 1 responses fill PendingAdapter, and a failed tag 1 request rolls PageNo back.
 * The EventBus registration lasts from initData until onDestroy.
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

public class OffTheStocksFragment extends BaseFragment<PendingPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private PendingAdapter pendingAdapter;
    /**
     * Current page, shared by both gestures, the event handler and both callbacks; the refresh
     * paths reset it to 1.
     */
    private int PageNo=1;
    private int PageSize=10;

    public static OffTheStocksFragment getInstance() {
        OffTheStocksFragment sf = new OffTheStocksFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; the subscriber method below only receives
        // events between the two calls.
        EventBus.getDefault().register(this);
        pendingAdapter=new PendingAdapter( getActivity(), getActivity() );
        // Stable ids only take effect if PendingAdapter overrides getItemId.
        pendingAdapter.setHasStableIds( true);
        myRecycler.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        myRecycler.setAdapter( pendingAdapter);
        ((DefaultItemAnimator) myRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Data is requested only after the adapter and layout manager are in place, so the first
        // callBackSuccess has an adapter to fill.
        initDatas();
        initRefreshLoad();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean refreshDataBean) {
        // Only position 1 is this list; PendingFragment answers position 0 and
        // OffTheStocksOrderFragment position 2.
        if( refreshDataBean.position==1 ){
            PageNo=1;
            initDatas();
        }
    }
    private void initDatas() {
        // Example: after two load-mores the query carries PageNo 3, PageSize 10, the stored
        // BusAccountId and ShopOrderState 2.
        HashMap<String,Object> hashMaps=new HashMap<>();
        hashMaps.put( "PageNo",PageNo );
        hashMaps.put( "PageSize",PageSize );
        hashMaps.put( "BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMaps.put( "ShopOrderState",2 );
        // The returned map is not used; the presenter receives hashMaps itself, while
        // OffTheStocksOrderFragment passes the returned map on.
        MD5Utils.getObjectMap( hashMaps);
        // Tag 1 marks the list request; callBackSuccess and callBackError act only on tag 1.
        mPresenter.getPendingDatas( hashMaps,1 );
    }

    private void initRefreshLoad() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageNo=1;
                initDatas();
                // finishRefresh runs right after the request is sent, so the spinner stops before
                // the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // PageNo advances before the request; if it fails, callBackError steps it back, so
                // a failed page 3 leaves PageNo at 2 for the next pull.
                PageNo++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_off_the_stocks;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new PendingPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Any tag and flag pair other than 1 and 1 is ignored and leaves the list untouched.
        if(tag==1&&flag==1){
            ForArefundBean forbean=(ForArefundBean) o;
            ForArefundBean.DataBean data = forbean.getData();
            List<ForArefundBean.DataBean.RecordsBean> records = data.getRecords();
            // PageNo is passed as it stands when the response arrives.
            pendingAdapter.setData( records,PageNo );
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // The PageNo > 1 guard keeps the counter at 1 or above, so a failed page 1 refresh leaves
        // it at 1.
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
