/*
 * Shows a paged, pull-to-refresh list of records requested with ReutenOrderStatusId 4 for the
 * account id stored in SPUtils, fetched through HomeOrderPresenter and drawn by AfterSaleAdapter.
 * initData registers with the default EventBus, attaches the adapter, requests page 1 and calls
 * isLoadRefsh to install the listeners. Pull-down and a RefreshDataBean with position 3 reset
 * PageNo to 1 and refetch, while pull-up adds one. callBackSuccess shows the records or the empty
 * view, and callBackError steps PageNo back whatever the tag.
 */
package com.ralbevex.jqdby.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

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
 *  已拒绝
 */
public class HasRefusedOrderFragment extends BaseFragment<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Page to request, starting at 1 and read by initDatas at send time.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private AfterSaleAdapter afterSaleAdapter;

    public static HasRefusedOrderFragment getInstance() {
        HasRefusedOrderFragment sf = new HasRefusedOrderFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // Prevents a second registration of the same instance, which EventBus refuses with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        afterSaleAdapter = new AfterSaleAdapter(getActivity(), getActivity(), getResources());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(afterSaleAdapter);
        initDatas();
        isLoadRefsh();
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        // Unlike ClosedFragment, the account id comes from SPUtils on every request rather than
        // from arguments.
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMap.put("ReutenOrderStatusId", 4);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        // Tag 1 is the value callBackSuccess checks to accept the records.
        mPresenter.getSjGrouPonReturnOrderList(objectMap, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pendingorder;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean data) {
        // Only position 3 triggers a reload from the first page; other positions are ignored.
        if (data.position == 3) {
            PageNo = 1;
            initDatas();
        }
    }

    @Override
    public void onDestroy() {
        // Skips the unregister when this fragment was never registered, for example if initData
        // never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 2 with flag 1 on page 2 or later lowers PageNo and keeps the views as they are, so a
        // pull-up from 2 to 3 followed by this reply returns to 2. Tag 1 with flag 1 shows the
        // list; every other case, including tag 2 with flag 1 on page 1, hides the list and shows
        // the empty view.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (tag == 1 && flag == 1) {
            AfterSaleBean afterSaleBean = (AfterSaleBean) o;
            List<AfterSaleBean.DataBean.RecordsBean> records = afterSaleBean.getData().getRecords();
            // The records go to the adapter with the page number they were requested for.
            afterSaleAdapter.setDatas(records, PageNo);
            myRecycler.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            myRecycler.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);

        }
    }

    /**
     * A failed page is requested again on the next pull; the list and the empty view keep their
     * current visibility.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Unlike the other lists, this step-back ignores the tag, so any error on page 2 or later
        // lowers PageNo.
        if (PageNo > 1) {
            PageNo--;
        }
    }

    /**
     * Both listeners close the indicator through the mRefresh field right after sending, not when
     * the reply arrives.
     */
    public void isLoadRefsh() {
        //下拉刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts from the first page; the adapter receives 1 with the reply.
                PageNo = 1;
                initDatas();
                mRefresh.finishRefresh();
            }
        });
        //上拉加载
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so initDatas sends the next page; an error reply
                // lowers it again.
                PageNo++;
                initDatas();
                mRefresh.finishLoadMore();
            }
        });

    }


}
