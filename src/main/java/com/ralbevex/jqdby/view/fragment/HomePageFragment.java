/*
 * Home screen of summary counts. One request for the stored BusAccountId fills seven number views
 * and an eight-entry grid of order counts. The data is requested on every onResume and on
 * pull-to-refresh, and the presenter's reply arrives in callBackSuccess. There, initOrderData
 * turns the order counts into strings for HomePageAdapter. Taps on grid items and on the summary
 * rows open order, refund, sales return or product list screens, each given an int code.
 */
package com.ralbevex.jqdby.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseFragment;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.HomePageBean;
import com.ralbevex.jqdby.model.HomePagerBean;
import com.ralbevex.jqdby.presenter.HomePagePresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.activity.ForARefundActivity;
import com.ralbevex.jqdby.view.activity.HomeOnShelvesListActivity;
import com.ralbevex.jqdby.view.activity.HomeOrderListActivity;
import com.ralbevex.jqdby.view.activity.SalesReturnActivity;
import com.ralbevex.jqdby.view.adapter.HomePageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @des 首页-》首页
 */
public class HomePageFragment extends BaseFragment<HomePagePresenter, Object> implements IMvpView<Object>, HomePageAdapter.OnHomeItemClickLinister {
    @BindView(R.id.AllOrderBtn)
    TextView AllOrderBtn;
    @BindView(R.id.addOrderCont)
    TextView addOrderCont;
    @BindView(R.id.rl_show_all_order)
    RelativeLayout rlShowAllOrder;
    @BindView(R.id.AllGoodsBtn)
    TextView AllGoodsBtn;
    @BindView(R.id.allGoodsCont)
    TextView allGoodsCont;
    @BindView(R.id.rl_show_all_goods)
    RelativeLayout rlShowAllGoods;
    @BindView(R.id.kuncungaoji)
    TextView kuncungaoji;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.yishangjia)
    TextView yishangjia;
    @BindView(R.id.rl_on_shelves)
    RelativeLayout rlOnShelves;
    @BindView(R.id.weishangjia)
    TextView weishangjia;
    @BindView(R.id.rl_off_shelves)
    RelativeLayout rlOffShelves;
    @BindView(R.id.weishenhe)
    TextView weishenhe;
    @BindView(R.id.rl_unaudited)
    RelativeLayout rlUnaudited;
    @BindView(R.id.weitongguo)
    TextView weitongguo;
    @BindView(R.id.rl_no_pass)
    RelativeLayout rlNoPass;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.recy_generalize)
    RecyclerView recyGeneralize;
    private HomePageAdapter homePageAdapter;
    private ArrayList<String> strings;
    private ArrayList<HomePagerBean> homePagerBeans;
    /**
     * Holds one count string per grid cell, in a fixed order. The grid cell's position is what
     * onHomeItemClick receives.
     */
    private ArrayList<String> orderItem;

    @Override
    protected void initData() {
        orderItem = new ArrayList<>();
        // The grid has three columns, so the eight counts fill rows of 3, 3 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyGeneralize.setLayoutManager(gridLayoutManager);
        homePageAdapter = new HomePageAdapter(getActivity());
        homePageAdapter.setHomeItemClickLinister(this);
        recyGeneralize.setAdapter(homePageAdapter);
        initRefresh();
    }

    //再次从后台调过来时
    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground sends a fresh request. This depends on initData having
        // already created the adapter and orderItem, which the reply handler uses.
        initDatas();
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        MD5Utils.getObjectMap(hashMap);
        // The reply comes back to callBackSuccess with tag 1.
        mPresenter.getHomePageData(hashMap, 1);
    }

    private void initRefresh() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initDatas();
                // Like the list screens, the spinner stops as soon as the request is sent.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomePagePresenter();

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            HomePageBean homebean = (HomePageBean) o;
            HomePageBean.DataBean data = homebean.getData();
            // Prefixing the empty string turns each count into text for setText. Passing a bare
            // int to setText would be taken as a string resource id.
            addOrderCont.setText("" + data.getOrderAllCount());
            allGoodsCont.setText("" + data.getProductAllCount());
            kuncungaoji.setText("" + data.getShortOfStockCount());
            yishangjia.setText("" + data.getPutawayCount());
            weishangjia.setText("" + data.getSoldOutCount());
            weishenhe.setText("" + data.getUnreviewedCount());
            weitongguo.setText("" + data.getNotPassCount());
            //下方条目的数量
            initOrderData(data);
        }
    }

    private void initOrderData(HomePageBean.DataBean data) {
        // Clearing first keeps the list at eight entries. Without it, each resume or refresh would
        // append eight more.
        orderItem.clear();
        orderItem.add("" + data.getOrderUnpaidCount());
        orderItem.add("" + data.getOrderNotReceiveCount());
        orderItem.add("" + data.getOrderUnfilledCount());
        orderItem.add("" + data.getOrderDeliverCount());
        orderItem.add("" + data.getOrderOverCount());
        orderItem.add("" + data.getOrderCloseCount());
        orderItem.add("" + data.getRecordPendingCount());
        orderItem.add("" + data.getOrdeRuntreatedCount());
        // The same list instance is passed on every reply.
        homePageAdapter.setData(orderItem);
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }

    @Override
    public void onHomeItemClick(int position, String orderCont) {
        // Positions 7 and 8 open the refund and sales-return screens. Every other position is
        // passed through unchanged as the order-list code, so 0 to 6 there match the count order
        // in initOrderData.
        if (position == 7) {
            ForARefundActivity.launcher(getActivity());
        } else if (position == 8) {
            SalesReturnActivity.launcher(getActivity());
        } else {
            HomeOrderListActivity.launcher(getActivity(), position);
        }
    }


    /**
     * rl_kucungaoji has no bound field and is reached only through this click list. The codes sent
     * to HomeOnShelvesListActivity from here are 0 to 5.
     */
    @OnClick({R.id.rl_show_all_order, R.id.rl_show_all_goods, R.id.rl_on_shelves, R.id.rl_off_shelves, R.id.rl_unaudited, R.id.rl_no_pass, R.id.rl_kucungaoji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_show_all_order:
                // Code 9 asks the order list for all orders. It sits apart from the grid's own
                // positions, which reach HomeOrderListActivity unchanged.
                HomeOrderListActivity.launcher(getActivity(), 9);//显示全部订单
                break;
            case R.id.rl_show_all_goods://全部商品
                HomeOnShelvesListActivity.launcher(getActivity(), 0);
                break;
            case R.id.rl_on_shelves://已上架
                HomeOnShelvesListActivity.launcher(getActivity(), 1);
                break;
            case R.id.rl_off_shelves://未上架
                HomeOnShelvesListActivity.launcher(getActivity(), 2);
                break;
            case R.id.rl_unaudited://未审核
                HomeOnShelvesListActivity.launcher(getActivity(), 3);
                break;
            case R.id.rl_no_pass://未通过
                HomeOnShelvesListActivity.launcher(getActivity(), 4);
                break;
            case R.id.rl_kucungaoji://库存告急
                HomeOnShelvesListActivity.launcher(getActivity(), 5);
                break;
        }
    }
}
