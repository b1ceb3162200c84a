package com.ralbevex.jqdby.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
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
 * Lists orders with OrderState 0 for the account id passed to getInstance. The list
 * reloads from page 1 when a RefreshDataBean with position 0 is posted.
 */
public class AlllOrdersFragment extends BaseFragment<HomeOrderPresenter, Object> implements IMvpView<Object>  {

    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private int position;
    private MassOfFirstOrderAdapter massOfFirstOrderAdapter;
    Gson gson =new Gson();
    private int PageNo = 1;
    private int PageSize=10;

    /**
     * This is static, so it is shared by every instance. Each instance reads its own id from its
     * arguments, and this field is used only when the arguments hold none.
     */
    public static int BusAccountId;

    public static AlllOrdersFragment getInstance(int busAccountId) {
        AlllOrdersFragment sf = new AlllOrdersFragment();
        Bundle bundle = new Bundle();
        // The id goes into the Bundle as well as the static field, so it is restored from the
        // fragment's arguments.
        BusAccountId=busAccountId;
        bundle.putInt("BusAccountId", busAccountId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_alll_orders;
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

    @Override
    protected void initData() {
        // The check lets initData run more than once, because EventBus rejects registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        massOfFirstOrderAdapter =new MassOfFirstOrderAdapter(getActivity(),getActivity(),getResources());
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        myRecycler.setAdapter(massOfFirstOrderAdapter);
        initDatas();
        initRefreshLoad();
    }

    /**
     * Delivered on the main thread because it touches the adapter. Any position other than 0 is
     * stored and otherwise ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(RefreshDataBean refreshDataBean) {
        position = refreshDataBean.position;
        if (position==0){
            PageNo = 1;
            initDatas();
        }
    }

    private void initDatas() {
        HashMap<String, Object> hashMap =new HashMap<>();
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("OrderState", 0);
        hashMap.put("BusAccountId", getArguments() != null ? getArguments().getInt("BusAccountId", BusAccountId) : BusAccountId);
        Map<String, Object> paramMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getSjGetGrouPonProductOrderList(paramMap,1);
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Unlike the group-order fragments, every other tag or flag on the first page hides the
        // list and shows the empty view.
        if (tag == 1 && flag == 1){
            AllOrderBeans allOrderBeans = (AllOrderBeans) o;
            List<AllOrderBeans.DataBean.RecordsBean> itemBeanList = allOrderBeans.getData().getRecords();

            massOfFirstOrderAdapter.setDatas(itemBeanList,PageNo);
            myRecycler.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }else if (PageNo == 1) {
            myRecycler.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object o, Object error, int tag) {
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

        // PageNo advances before the request; callBackError steps it back. finishLoadMore does not
        // wait for the response.
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                PageNo ++;
                initDatas();
                refreshLayout.finishLoadMore();
            }
        });
    }

}
