/*
 * Shows a pageable list of order records requested with OrderState 3 for one account, with
 * pull-to-refresh, load-more and an empty placeholder. getInstance stores the account id in the
 * arguments. initData sets up the adapter, registers with EventBus, fetches page 1 through
 * HomeOrderPresenter and installs the refresh listeners. PageNo is the shared state: a refresh or
 * a RefreshDataBean with position 3 resets it to 1, load-more raises it, and a failed later page
 * lowers it again so the same page is requested next time.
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

public class OffTheStockFragment extends BaseFragment<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * This is static, so all instances share it and the last getInstance call wins. Each instance
     * also keeps its own id in its arguments, which is what the request reads.
     */
    public static int BusAccountId;
    /**
     * Page to request next, starting at 1; each request asks for PageSize records, fixed at 10.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private MassOfFirstOrderAdapter massOfFirstOrderAdapter;

    public static OffTheStockFragment getInstance(int busAccountId) {
        BusAccountId=busAccountId;
        OffTheStockFragment sf = new OffTheStockFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BusAccountId", busAccountId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // The check skips registering when this instance is already registered, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //订单列表
        massOfFirstOrderAdapter = new MassOfFirstOrderAdapter(getActivity(), getActivity(), getResources());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(massOfFirstOrderAdapter);
        initDatas();
        initRefreshLoad();
    }

    //获取数据
    private void initDatas() {
        Map<String ,Object> map = new HashMap<>();
        map.put("PageNo",PageNo);
        map.put("PageSize",PageSize);
        map.put("OrderState",3);
        // Reads the id from the arguments, falling back to the static field when there are no
        // arguments or the key is missing.
        map.put("BusAccountId",getArguments() != null ? getArguments().getInt("BusAccountId", BusAccountId) : BusAccountId);
        Map<String, Object> stringRequestBodyMap = MD5Utils.getObjectMap(map);

        // callBackSuccess treats the response as the order list only when both tag and flag are 1.
        mPresenter.getSjGetGrouPonProductOrderList(stringRequestBodyMap, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_off_the_stock;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class tears down, pairing with the guarded register in
        // initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean refreshDataBean) {
        // Only position 3 triggers a reload, and it restarts from page 1; events with other
        // positions are ignored here.
        if (refreshDataBean.position == 3) {
            PageNo=1;
            initDatas();
        }
    }

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {
        // A tag 2, flag 1 success with PageNo above 1 only steps the page back and leaves the list
        // as shown; at page 1 the same response falls through to the empty view.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        //判断是哪个接口的返回
        if (tag == 1 && flag == 1) {//订单列表
            AllOrderBeans allOrderBeans = (AllOrderBeans) result;
            // Records go to the adapter along with the current PageNo; a response whose records
            // list is empty still takes this branch, so the list stays visible and rlEmpty stays
            // hidden.
            List<AllOrderBeans.DataBean.RecordsBean> datas = allOrderBeans.getData().getRecords();
            massOfFirstOrderAdapter.setDatas(datas, PageNo);
            myRecycler.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            // Any other tag and flag pair hides the list and shows the placeholder.
            myRecycler.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object result, Object t, int tag) {
        // Stepping back after a failed later page makes the next load-more ask for it again: if
        // page 3 fails, PageNo drops to 2, and the next pull-up requests 3.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    private void initRefreshLoad() {
        //下拉刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageNo=1;
                initDatas();
                // finishRefresh and finishLoadMore run right after the request is sent, not when
                // the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        //上拉加载
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so after two pull-ups on a fresh list PageNo is 3.
                PageNo++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });

    }
}
