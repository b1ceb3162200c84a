/*
 * Shows group-buy product orders with OrderState 1 for one business account, a page at a time,
 * through HomeOrderPresenter. getInstance stores the account id both in a static field and in the
 * arguments bundle. initData attaches the adapter, sends the first request and installs the swipe
 * listeners. Swipes and RefreshDataBean events with position 1 all reload through initDatas,
 * sharing PageNo. callBackSuccess feeds tag 1, flag 1 records to the adapter and otherwise shows
 * the empty view.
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
import com.ralbevex.jqdby.model.AllOrderBeans;
import com.ralbevex.jqdby.model.RefreshDataBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.MassOfFirstOrderAdapter;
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
 * @desc 待发货团购订单fragment  团购订单的 待发货
 */
public class ToSendGoodsFragment extends BaseFragment<HomeOrderPresenter,Object>implements IMvpView<Object> {
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;

    private MassOfFirstOrderAdapter massOfFirstOrderAdapter;
    /**
     * One-based page sent with each request. Refresh and events reset it to 1, load-more raises it
     * before sending, and the callbacks lower it in some cases.
     */
    private int PageNo=1;
    private int PageSize=10;
    /**
     * The id is held in a static field and in the arguments bundle. initDatas reads the bundle's
     * copy, so a fragment the system recreates keeps its own id.
     */
    public static int BusAccountId;
    /**
     * Each call overwrites the static field, so it holds the id from the most recent getInstance.
     */
    public static ToSendGoodsFragment getInstance(int busAccountId) {
        BusAccountId=busAccountId;
        ToSendGoodsFragment sf = new ToSendGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BusAccountId", busAccountId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        massOfFirstOrderAdapter=new MassOfFirstOrderAdapter(getActivity(),getActivity(),getResources());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(massOfFirstOrderAdapter);
        initDatas();
        initRefreshLoad();
    }

    private void initDatas() {
        HashMap<String, Object>hashMap=new HashMap<>();
        hashMap.put("PageNo",PageNo);
        hashMap.put("PageSize",PageSize);
        hashMap.put("OrderState",1);
        // The bundle value wins. getInt falls back to the static field when the key is absent, and
        // the static field is used when there are no arguments at all.
        hashMap.put("BusAccountId",getArguments() != null ? getArguments().getInt("BusAccountId", BusAccountId) : BusAccountId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        // The signed map is sent with 1 as the second argument.
        mPresenter.getSjGetGrouPonProductOrderList(objectMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_to_send_goods;
    }

    @Override
    protected void createPresenter() {
      mPresenter=new HomeOrderPresenter();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initData, so the bus drops this fragment when it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean RefreshDataBean) {
        // Only position 1 reloads, restarting at page 1 so the adapter receives PageNo 1.
        if (RefreshDataBean.position==1){
            PageNo=1;
            initDatas();
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 2 with flag 1 past page 1 lowers PageNo and leaves the views alone. On page 1 it
        // reaches the else branch and shows the empty view.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        // Tag 1 with flag 1 is cast to AllOrderBeans, and its records go to setDatas with the
        // current PageNo.
        if (tag==1&&flag==1){
            AllOrderBeans allOrderBeans=(AllOrderBeans)o;
           List<AllOrderBeans.DataBean.RecordsBean>  list=allOrderBeans.getData().getRecords();
           massOfFirstOrderAdapter.setDatas(list,PageNo);
           myRecycler.setVisibility(View.VISIBLE);
           rlEmpty.setVisibility(View.GONE);
        }else {
            myRecycler.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failure leaves the views unchanged and steps PageNo back from a later page.
     */
    @Override
    public void callBackError(Object o, Object t, int tag) {
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    /**
     * Both indicators finish as soon as the request is sent. Example: from page 2, load-more asks
     * for page 3, and a tag-1 error returns PageNo to 2.
     */
    private void initRefreshLoad(){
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
                PageNo++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
