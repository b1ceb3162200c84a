/*
 * Fragment that lists orders with OrderState 2 for one business account, ten per page, in a
 * MassOfFirstOrderAdapter, with an empty-state layout for any response other than a list. initData
 * registers on EventBus at most once, attaches the adapter, requests page 1 and installs the
 * refresh and load-more listeners. The position-2 RefreshDataBean event also reloads from page 1.
 * initDatas sends the map returned by MD5Utils.getObjectMap with tag 1. The callbacks show the
 * records or the empty view, and step PageNo back when a later page fails or answers with tag 2.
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

/*
 * 已发货
 * */
public class ShippedFragment extends BaseFragment<HomeOrderPresenter, Object> implements IMvpView<Object> {
    /**
     * One-based page for the next request. Load-more raises it before asking, and the callbacks
     * lower it when that page is not used.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    private MassOfFirstOrderAdapter massOfFirstOrderAdapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Static, so every ShippedFragment shares the value from the latest getInstance call. It is
     * also put in the Bundle, and initDatas reads that copy, so a fragment the system recreates
     * keeps its own id.
     */
    public static int BusAccountId;
    public static ShippedFragment getInstance(int busAccountId) {
        // Set before the instance exists; initDatas reads the arguments and falls back to this field.
        BusAccountId=busAccountId;
        ShippedFragment sf = new ShippedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BusAccountId", busAccountId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // The isRegistered check keeps a repeated initData from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        massOfFirstOrderAdapter = new MassOfFirstOrderAdapter(getActivity(), getActivity(),getResources());

        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(massOfFirstOrderAdapter);
        initDatas();
        initRefreshLoad();
    }

    private void initDatas() {
        //拼团订单列表
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        // OrderState 2 is fixed; only PageNo and the account id change between requests.
        hashMap.put("OrderState",2);
        // Example: getInstance(42) stores 42 under "BusAccountId", so this line reads 42 even
        // after a later getInstance(7) sets the static field to 7. The static value is used only
        // when the arguments are null or lack the key.
        hashMap.put("BusAccountId",getArguments() != null ? getArguments().getInt("BusAccountId", BusAccountId) : BusAccountId);
        Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
        // The presenter receives the map returned by getObjectMap, not hashMap itself.
        mPresenter.getSjGetGrouPonProductOrderList(map, 1);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, which ends delivery of position events to this
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shipped;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean refreshDataBean) {
        // Only position 2 reloads this list; every other position is ignored.
        if (refreshDataBean.position == 2) {
            PageNo = 1;
            initDatas();
        }

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A tag 2 answer to a later page undoes the load-more increment and leaves the current
        // list and empty view unchanged.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (tag == 1 && flag == 1) {

            AllOrderBeans allOrderBeans = (AllOrderBeans) o;
            AllOrderBeans.DataBean data = allOrderBeans.getData();
            List<AllOrderBeans.DataBean.RecordsBean> records = data.getRecords();
            // A list response always shows the RecyclerView and hides the empty view, even when
            // records is empty.
            massOfFirstOrderAdapter.setDatas(records,PageNo);
            myRecycler.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            // Any other outcome, such as tag 2 on page 1 or a flag other than 1, hides the list
            // and shows the empty view.
            myRecycler.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Example: a failed load of page 4 returns PageNo to 3; a failed page 1 stays at 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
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
                // Raised before initDatas so the request asks for the next page; finishLoadMore
                // closes the footer right after the request is sent.
                PageNo++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
