/*
 * Shows a paged list of account settlement orders. The list is filtered by a status position and
 * by optional order and settlement numbers, all passed in through launcher. initData reads the
 * intent extras, sets the title and filter labels, builds the list and sends the first request. It
 * then attaches pull-to-refresh and load-more handlers, which reset or advance PageNo and send the
 * same request again. The presenter answers through callBackSuccess and callBackError, which fill
 * the adapter or roll PageNo back. The header buttons go back, open the search screen, or post a
 * reset event and go back.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.events.ResetEvent;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.VerifyAccountOrderBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.VerifyAccountManagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VerifyAccountSearchResultActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Status index from the intent, sent as PoBstate with every request and used to pick the
     * title; 0 when the extra is absent.
     */
    private int position;
    /**
     * The text "no" stands for no order-number filter; selectionTitle checks for it and
     * initOrderStateData sends it in place of an empty value.
     */
    private String orderSn;
    /**
     * Settlement-number filter, handled the same way as orderSn and sent as CsettlementSN.
     */
    private String productId;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private VerifyAccountManagerAdapter homeOrderCardAdapter;
    /**
     * 1-based page that every request reads, so any callback that changes it decides which page
     * the next refresh or load-more asks for.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private String beginTime, emdTime;
    @Override
    protected int getLayout() {
        return R.layout.activity_setting_manager_result;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("全部订单");
        titleName.setVisibility(View.VISIBLE);
        titleName.setTextSize(Dimension.SP,18);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.mipmap.sousuo2);
        //获取启动数据
        position = getIntent().getIntExtra("position", 0);
        orderSn = getIntent().getStringExtra("OrderSn");
        productId = getIntent().getStringExtra("productId");
        rlTk.setBackgroundColor(Color.parseColor("#ffffff"));
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        // Must run after the extras are read because it depends on position, orderSn and
        // productId, and it replaces the title text set at the top of this method.
        selectionTitle();
        initRecycler();
        initOrderStateData();
        initRefresh();
    }

    private void selectionTitle() {
        String title = "";
        // Positions 1, 2 and 3 each have their own status label; 0 and any other value share one
        // label, so an unknown status still shows a title.
        switch (position) {
            case 0:
                title = "全部";
                break;
            case 1:
                title = "未结算";
                break;
            case 2:
                title = "已结算";
                break;
            case 3:
                title = "冻结中";
                break;
            default:
                title = "全部";
                break;
        }
        titleName.setText(title);
        // The filter labels are only filled for real values; the "no" placeholder leaves them as
        // they are in the layout.
        if (!"no".equals(orderSn)) {
            tvOrderSn.setText(getResources().getString(R.string.text_order_number2,orderSn));
        }
        if (!"no".equals(productId)) {
            tvMobile.setText(getResources().getString(R.string.text_settle_number,productId));
        }
    }

    private void initOrderStateData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        map.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        map.put("PoBstate", position);
        // A null or empty filter becomes "no"; for example, launcher called with productId ""
        // sends CsettlementSN "no".
        map.put("CsettlementSN", !TextUtils.isEmpty(productId) ? productId : "no");
        map.put("OrderSn", !TextUtils.isEmpty(orderSn) ? orderSn : "no");
        // The map returned by MD5Utils.getObjectMap, not the raw one, goes to the presenter; the
        // tag 1 it is sent with is what both callbacks check for.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("1", "initOrderStateData: " + objectMap.toString());
        mPresenter.getComPOrderBillListByCondition(objectMap, 1);
    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        homeOrderCardAdapter = new VerifyAccountManagerAdapter(this);
        myRecycler.setAdapter(homeOrderCardAdapter);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1; the spinner is closed as soon as the request is
                // sent, not when the reply arrives.
                PageNo = 1;
                initOrderStateData();
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page moves forward before the request; if it fails, callBackError steps it
                // back, for example 2 to 3 then back to 2, so the next load-more asks for page 3
                // again.
                PageNo++;
                initOrderStateData();
                mRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A tag-2 success with flag 1 past page 1 only rolls the page back and leaves the list and
        // empty view untouched.
        if (tag == 2 && flag == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        // Only a tag-1 success with flag 1 shows the list; any other tag or flag combination hides
        // it and shows the empty view.
        if (tag == 1 && flag == 1) {
            VerifyAccountOrderBean orderbean = (VerifyAccountOrderBean) o;
            List<VerifyAccountOrderBean.DataBean.RecordsBean> pobillList = orderbean.getData().getRecords();
            // The current PageNo is handed over together with the records.
            homeOrderCardAdapter.setData(pobillList,PageNo);
            rl_empty.setVisibility(View.GONE);
            myRecycler.setVisibility(View.VISIBLE);
        } else {
            rl_empty.setVisibility(View.VISIBLE);
            myRecycler.setVisibility(View.GONE);
        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Only a failed tag-1 request past page 1 undoes the increment, so PageNo never drops
        // below 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * The extra keys here must match the ones read in initData; a position outside 0 to 3 still
     * gets the default title.
     */
    public static void launcher(Context context, int position, String ordersn, String productId) {
        Intent intent = new Intent(context, VerifyAccountSearchResultActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("OrderSn", ordersn);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.returnButton, R.id.right_img, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.right_img:
                VerifyAccountSearchActivity.launchers(this);
                break;
            case R.id.tv_reset:
                // Posts ResetEvent(1) on the default EventBus before closing, so any registered
                // subscriber receives it as this screen goes away.
                EventBus.getDefault().post(new ResetEvent(1));
                onBackPressed();
                break;
        }
    }
}
