/*
 * Shows records fetched with ShopOrderState 1 through PendingPresenter, with a per-row adapter
 * callback that sends the row's RecordId back to the server. initData sets up PendingAdapter and
 * the list, requests page 1, installs the pull listeners and hooks the AgreeToARefund callback.
 * List requests use tag 1 and the per-row request uses tag 2. callBackSuccess fills the adapter
 * for tag 1, flag 1. Two EventBus events reload the list from page 1: a RefreshDataBean with
 * position 0 and any UpDateMessageBean.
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
import com.ralbevex.jqdby.model.UpDateMessageBean;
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

public class PendingFragment extends BaseFragment<PendingPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private PendingAdapter pendingAdapter;
    /**
     * Current page, shared by both gestures, both event handlers and both callbacks.
     */
    private int PageNo=1;
    private int PageSize=10;

    public static PendingFragment getInstance() {
        PendingFragment sf = new PendingFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        pendingAdapter=new PendingAdapter( getActivity(), getActivity() );
        pendingAdapter.setHasStableIds( true);
        myRecycler.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        myRecycler.setAdapter( pendingAdapter);
        ((DefaultItemAnimator) myRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        initDatas();
        initRefreshLoad();
        // ClickBtn uses pendingAdapter, so it must stay after the adapter is created above.
        ClickBtn();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean refreshDataBean) {
        // Only position 0 is this list; positions 1 and 2 reload OffTheStocksFragment and
        // OffTheStocksOrderFragment.
        if( refreshDataBean.position==0 ){
            PageNo=1;
            initDatas();
        }
    }
    /**
     * EventBus dispatches by parameter type, so this overload runs for every UpDateMessageBean,
     * with no position check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(UpDateMessageBean refreshDataBean) {
        PageNo=1;
        initDatas();
    }

    private void ClickBtn() {
        pendingAdapter.setOnClickListener( new PendingAdapter.AgreeToARefund() {
            @Override
            public void OnClickAgreeToRefund(int RecordId) {
                // Forwards the RecordId the adapter reports for the clicked row.
                agreeToaRefund( RecordId );
            }
        } );
    }

    private void agreeToaRefund(int RecordId) {
        // The request body holds only RecordId and passes through getObjectMap, like the list
        // query.
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put( "RecordId",RecordId );
        MD5Utils.getObjectMap( hashMap);
        // Sent with tag 2. callBackSuccess has no tag 2 branch and callBackError ignores tag 2, so
        // this result does not change the list by itself.
        mPresenter.getAgreeToaRefund( hashMap,2 );
    }

    private void initDatas() {
        HashMap<String,Object> hashMaps=new HashMap<>();
        hashMaps.put( "PageNo",PageNo );
        hashMaps.put( "PageSize",PageSize );
        hashMaps.put( "BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        // ShopOrderState 1 sets this list apart from OffTheStocksFragment, which sends the same
        // query with 2.
        hashMaps.put( "ShopOrderState",1 );
        MD5Utils.getObjectMap( hashMaps);
        mPresenter.getPendingDatas( hashMaps,1 );
    }

    private void initRefreshLoad() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageNo=1;
                initDatas();
                refreshLayout.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: from page 1, a load-more asks for page 2; if it fails, callBackError
                // sets PageNo back to 1.
                PageNo++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pending;
    }




    @Override
    protected void createPresenter() {
        mPresenter=new PendingPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if(tag==1&&flag==1){
            ForArefundBean forbean=(ForArefundBean) o;
            ForArefundBean.DataBean data = forbean.getData();
            List<ForArefundBean.DataBean.RecordsBean> records = data.getRecords();
            // The records go to the adapter with PageNo as it stands when the response arrives.
            pendingAdapter.setData( records,PageNo );
        }
        // Tag 1, flag 2 resets PageNo to 1 and reloads the list from the first page.
        if(tag==1&&flag==2){
            PageNo=1;
            initDatas();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Only list failures step the page back, and never below 1; a failed tag 2 request leaves
        // PageNo alone.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy; both subscriber methods stop receiving events.
        EventBus.getDefault().unregister(this);
    }
}
