/*
 * Shows a paged list of group-buy return orders for the business account stored in SPUtils, loaded
 * through HomeOrderPresenter, and lets the user confirm a return from a row. initData attaches the
 * adapter, sends the first request and installs the swipe listeners. Swipes and RefreshDataBean
 * events with position 1 all reload through initDatas, using the shared PageNo. Responses come
 * back in callBackSuccess, which branches on its tag and flag values. The fragment registers on
 * EventBus in initData and unregisters in onDestroy.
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

/**
 * 描述：待售后   团购订单退货详情列表
 */
public class TheReturnOrderFragment extends BaseFragment<HomeOrderPresenter,Object>implements IMvpView<Object> {
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * One-based page sent with every list request. Refresh and events reset it to 1, load-more
     * raises it before sending, and the callbacks lower it again in some cases. PageSize stays at
     * 10.
     */
    private int PageNo=1;
    private int PageSize=10;

    private AfterSaleAdapter  afterSaleAdapter;
    public static TheReturnOrderFragment getInstance() {
        TheReturnOrderFragment sf = new TheReturnOrderFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // The check keeps a repeated initData from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
         // The adapter is created and attached before initDatas, because a list response ends in
         // setDatas on it.
         afterSaleAdapter=new AfterSaleAdapter(getActivity(),getActivity(),getResources());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(afterSaleAdapter);
        initDatas();
         isLoadRefsh();
         // A row click confirms that return. The row's id and order number go through
         // MD5Utils.getObjectMap and are sent with 2 as the second argument, where list requests
         // pass 1.
         afterSaleAdapter.setOnClickListener(new AfterSaleAdapter.setOnClick() {
             @Override
             public void setOnClick(int grouPonReturnOrderId, String orderSn) {
                 HashMap<String,Object>hashMap=new HashMap<>();
                 hashMap.put("GrouPonReturnOrderId",grouPonReturnOrderId);
                 hashMap.put("OrderSn",orderSn);
                 Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                  mPresenter.getSjConfirmGrouPonReturn(objectMap,2);
             }
         });
    }

    /**
     * Each call rebuilds the request from the current PageNo, the SPUtils account id and a fixed
     * ReutenOrderStatusId of 2. So on load-more from page 1, the map already carries PageNo 2.
     */
    private void initDatas() {
        HashMap<String, Object>hashMap=new HashMap<>();
        hashMap.put("PageSize",PageSize);
        hashMap.put("PageNo",PageNo);
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMap.put("ReutenOrderStatusId", 2);

        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getSjGrouPonReturnOrderList(objectMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pendingorder;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new HomeOrderPresenter();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Only position 1 reloads. It restarts at page 1, so the adapter receives PageNo 1 along with
     * the new records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean RefreshDataBean) {
        if (RefreshDataBean.position==1){
            PageNo=1;
            initDatas();
        }
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 2 with flag 1 past page 1 lowers PageNo and returns without touching the views. On
        // page 1 the same pair falls through to the else branch and shows the empty view.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        // Tag 1 with flag 1 is cast to AfterSaleBean, and its records go to setDatas with PageNo.
        // Every other pair reaching here hides the list.
        if (tag==1&&flag==1){
            AfterSaleBean afterSaleBean=(AfterSaleBean)o;
           List<AfterSaleBean.DataBean.RecordsBean> list=afterSaleBean.getData().getRecords();
           afterSaleAdapter.setDatas(list, PageNo);
           myRecycler.setVisibility(View.VISIBLE);
           rlEmpty.setVisibility(View.GONE);
        }else {
            myRecycler.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }

        // Tag 1 with flag 2 has just hidden the list above. It then requests page 1 again, so the
        // list returns only if that reply is tag 1 with flag 1.
        if (tag==1&&flag==2){
            PageNo=1;
            initDatas();
        }

    }

    /**
     * A failure leaves the views as they are. When a later page fails, PageNo steps back so the
     * next load-more asks for the same page again.
     */
    @Override
    public void callBackError(Object o, Object t, int tag) {
        if (tag==1&&PageNo>1){
            PageNo--;
        }
    }

    /**
     * The indicators finish right after the request is sent, not when it answers. Example: from
     * page 3, load-more requests page 4, and a tag-1 error returns PageNo to 3.
     */
    public void isLoadRefsh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageNo=1;
                initDatas();
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                mRefresh.finishLoadMore();
            }
        });
    }
}
