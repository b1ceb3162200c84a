/*
 * Shows a paged, pull-to-refresh list of orders requested with OrderState 4 for one merchant
 * account id, fetched through HomeOrderPresenter and drawn by MassOfFirstOrderAdapter. initData
 * registers with the default EventBus, attaches the adapter, requests page 1 and installs the
 * refresh listeners. Every request goes through initDatas, which reads the instance's PageNo:
 * pull-down and a RefreshDataBean with position 4 reset it to 1, and pull-up adds one.
 * callBackSuccess hands records and page to the adapter or shows the empty view, while
 * callBackError and one success case step PageNo back so the same page is asked for again.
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
 * 已关闭
 */
public class ClosedFragment extends BaseFragment<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private MassOfFirstOrderAdapter massOfFirstOrderAdapter;
    /**
     * Page to request, starting at 1; the listeners, the event handler and both callbacks change
     * it, and initDatas reads it at send time.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * Static, so every ClosedFragment shares one value. initDatas reads the fragment's own copy in
     * its arguments and falls back to this field.
     */
    public static int BusAccountId;

    /**
     * The account id goes into the static field and into the arguments Bundle.
     */
    public static ClosedFragment getInstance(int busAccountId) {
        BusAccountId = busAccountId;
        ClosedFragment sf = new ClosedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BusAccountId", busAccountId);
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
        massOfFirstOrderAdapter = new MassOfFirstOrderAdapter(getActivity(), getActivity(), getResources());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is in place before the first request, since callBackSuccess writes into it.
        myRecycler.setAdapter(massOfFirstOrderAdapter);
        initDatas();
        initRefreshLoad();
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("OrderState", 4);
        // The Bundle value wins over the shared static: with instances created for ids 7 and then
        // 9, the static holds 9, yet the first instance still sends 7 from its own arguments.
        hashMap.put("BusAccountId", getArguments() != null ? getArguments().getInt("BusAccountId", BusAccountId) : BusAccountId);  //商家ID
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        // Only the map returned by MD5Utils.getObjectMap is sent; tag 1 is what the callbacks test
        // for this list's reply.
        mPresenter.getSjGetGrouPonProductOrderList(objectMap, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_closed;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, like the view callbacks; events with any position other than 4 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean data) {
        if (data.position == 4) {
            PageNo = 1;
            initDatas();
        }
    }

    /**
     * Tag 2 with flag 1 on page 2 or later undoes the last page step and leaves the views alone,
     * so after a pull-up from 2 to 3 the next pull-up asks for 3 again. Tag 1 with flag 1 shows
     * the list; every other case, including tag 2 with flag 1 on page 1, hides the list and shows
     * the empty view.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if(tag==1&&flag==1){
            AllOrderBeans allOrderBeans = (AllOrderBeans) o;
            List<AllOrderBeans.DataBean.RecordsBean> records = allOrderBeans.getData().getRecords();
            massOfFirstOrderAdapter.setDatas(records, PageNo);
            myRecycler.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }else{
            myRecycler.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed page request steps PageNo back; the list and the empty view keep their current
     * visibility.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    private void initRefreshLoad() {
        //下拉刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageNo = 1;
                initDatas();
                // The spinner is closed right after sending, without waiting for the reply.
                refreshLayout.finishRefresh();
            }
        });
        //上拉加载
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so initDatas sends the next page number.
                PageNo++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }


}
