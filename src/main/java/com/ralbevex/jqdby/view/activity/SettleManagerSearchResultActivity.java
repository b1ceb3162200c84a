/*
 * Shows a paged list of settlements matching the state code and settlement number passed in
 * through launcher. initData reads both extras, sets the title from the state code, builds the
 * list and adapter, sends the first page request through the presenter and hooks up
 * pull-to-refresh and load-more. PageNo is the shared page cursor: refresh resets it to 1, load
 * more raises it before the request, and callBackSuccess or callBackError step it back when a
 * later page is empty or fails. The search icon opens a new search screen, and reset posts a
 * ResetEvent before leaving.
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
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.events.ResetEvent;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.HomeOrderBean;
import com.ralbevex.jqdby.model.SettleOrderBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.SettleManagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
全部订单搜索的结果
 */
public class SettleManagerSearchResultActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    /**
     * Each request reads the current value, so it must be set before initOrderStateData runs.
     */
    private int PageNo = 1; //当前页 不传默认1
    private int PageSize = 10; //默认页大小
    /**
     * Filled with an empty list in initData; the records shown come straight from each response to
     * the adapter.
     */
    private List<HomeOrderBean.DataBean.RecordsBean> homeOrderBeans;
    private SettleManagerAdapter homeOrderCardAdapter;

    /**
     * State code from the intent, 0 when the extra is absent; it picks the title and is sent as
     * SettleMentState.
     */
    private int position;
    /**
     * Either a settlement number or the literal "no" set by the search screen; null when the extra
     * is missing.
     */
    private String orderSn;


    @Override
    protected int getLayout() {
        return R.layout.activity_setting_manager_result;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("全部订单");
        titleName.setVisibility(View.VISIBLE);
        titleName.setTextSize(Dimension.SP, 18);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.mipmap.sousuo2);
        position = getIntent().getIntExtra("position", 0);
        orderSn = getIntent().getStringExtra("OrderSn");

        rlTk.setBackgroundColor(Color.parseColor("#ffffff"));
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        homeOrderBeans = new ArrayList<>();
        selectionTitle();
        // The adapter must exist before the first request because callBackSuccess hands results to
        // homeOrderCardAdapter.
        initRecycler();
        initOrderStateData();
        initRefresh();

    }

    //标题的选择
    private void selectionTitle() {
        String orderConditionTitle = "全部";
        // Any code other than 1 to 4, including the default 0, takes this branch and shows the
        // all-states label; position 3, for example, shows the label for code 3.
        switch (position) {
            default:
                orderConditionTitle = "全部";
                rightImg.setVisibility(View.VISIBLE);
                break;
            case 1:
                orderConditionTitle = "待打款";
                break;
            case 2:
                orderConditionTitle = "冻结中";
                break;
            case 3:
                orderConditionTitle = "打款失败";
                break;

            case 4:
                orderConditionTitle = "结算成功";
                break;
        }
        titleName.setText(orderConditionTitle);
        // The number line is filled only when a real number was searched; with "no" the text view
        // keeps its layout text.
        if (!"no".equals(orderSn)) {
            tvOrderSn.setText(getResources().getString(R.string.text_settle_number, orderSn));
        }

    }

    /**
     * 根据条件查询商家的订单列表
     */
    private void initOrderStateData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));//账户id
        hashMap.put("SettleMentState", position); //结算状态
        // Empty or null numbers are sent as "no", the same value the search screen uses when no
        // number was typed.
        hashMap.put("CSettlementSN", TextUtils.isEmpty(orderSn) ? "no" : orderSn);//结算单号

        // The map returned by MD5Utils.getObjectMap, not hashMap itself, is what the presenter
        // receives.
        Map<String, Object> mapSet = MD5Utils.getObjectMap(hashMap);
        Log.e("1", "initOrderStateData: " + mapSet.toString());
        mPresenter.getComSettleMentListByCondition(mapSet, 1);

    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        homeOrderCardAdapter = new SettleManagerAdapter(SettleManagerSearchResultActivity.this);
        myRecycler.setAdapter(homeOrderCardAdapter);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh starts again from page 1 and replaces whatever page the cursor had
                // reached.
                PageNo = 1;
                initOrderStateData();
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request so it asks for the next page; if that page fails or is
                // empty the callbacks step it back, e.g. from 3 to 2, so the next load more asks
                // for 3 again.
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
    public void callBackSuccess(Object o, int msg1, int msg2) {
        // msg1 of 2 with msg2 of 1 on a later page means that page brought nothing: the cursor is
        // stepped back and the list already shown stays as it is. On page 1 the same codes fall
        // through to the empty view below.
        if (msg1 == 2 && msg2 == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (msg1 == 1 && msg2 == 1) {
            // For msg1 1 and msg2 1 the object is cast to SettleOrderBean, and the adapter gets
            // the records together with the current page number.
            SettleOrderBean settleOrderBean = (SettleOrderBean) o;
            List<SettleOrderBean.DataBean.RecordsBean> records = settleOrderBean.getData().getRecords();
            homeOrderCardAdapter.setData(records, PageNo);
            myRecycler.setVisibility(View.VISIBLE);
            rl_empty.setVisibility(View.GONE);
        } else if (msg1 == 2 && msg2 == 1) {
            myRecycler.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void callBackError(Object o, Object o2, int msg) {
        // Any failure on a page above 1 undoes the increment from load more; page 1 stays at 1.
        if (PageNo > 1) {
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
     * position should be one of the state codes handled in selectionTitle and OrderSn either a
     * number or "no"; initData reads both back.
     */
    public static void launcher(Context context, int position, String OrderSn) {
        Intent intent = new Intent(context, SettleManagerSearchResultActivity.class);
        intent.putExtra("position", position);//传参
        intent.putExtra("OrderSn", OrderSn);//传参
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.returnButton, R.id.right_img,R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.right_img:
                // Opens a new search screen on top, and this result screen stays in the back
                // stack.
                SettleManagerSearchActivity.launchers(this);
                break;
            case R.id.tv_reset:
                // Posts the reset event before closing; the search screen, if still registered,
                // receives it in onReset.
                EventBus.getDefault().post(new ResetEvent(1));
                onBackPressed();
                break;
        }
    }
}
