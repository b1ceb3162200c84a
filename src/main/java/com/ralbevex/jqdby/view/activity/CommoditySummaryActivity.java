/*
 * Shows a paged product summary for one GrouPonId. initData sets up the list and requests page 1,
 * pull-to-refresh goes back to page 1, and load-more asks for the next page. PageNo is shared by
 * the listeners, the request builder and both callbacks: it changes before a request is sent and
 * moves back when a later page fails, so the next load-more asks for that page again. Results
 * switch the screen between the list and the empty view.
 */
package com.ralbevex.jqdby.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.CommoditySummaryBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.CommoditySummaryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommoditySummaryActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Current page, starting at 1; PageSize stays 10 for every request.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * From the GrouPonId extra, 0 when missing.
     */
    private int grouPonId;
    private CommoditySummaryAdapter commoditySummaryAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_summary;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("商品汇总");
        grouPonId = getIntent().getIntExtra("GrouPonId", 0);
        commoditySummaryAdapter = new CommoditySummaryAdapter(this, this);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(commoditySummaryAdapter);

        initDatas();
        isLoadRefsh();
    }

    private void initDatas() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("PageNo", PageNo);
        params.put("PageSize", PageSize);
        params.put("GrouPonId", grouPonId);
        Map<String, Object> map = MD5Utils.getObjectMap(params);
        // Tagged 1; callBackSuccess acts on a result only when businessCount is 1.
        mPresenter.getGetGrouPonProductCountList(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object message, int messageType, int businessCount) {
        // Example: a load-more from page 2 sets PageNo to 3; a messageType 2 result puts it back
        // to 2 and returns, leaving the current list and empty view as they were. On page 1 the
        // same result falls through to the else branch and shows the empty view.
        if (messageType == 2 && businessCount == 1 && PageNo > 1) {
            PageNo--;
            return;
        }
        if (messageType == 1 && businessCount == 1) {
            CommoditySummaryBean bean = (CommoditySummaryBean) message;
            List<CommoditySummaryBean.DataBean.RecordsBean> records = bean.getData().getRecords();
            // The records go to the adapter together with the page number they belong to.
            commoditySummaryAdapter.setDatas(records, PageNo);
            myRecycler.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            // Any result not handled above ends here, including a messageType 2 result on page 1.
            myRecycler.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void isLoadRefsh(){
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so the reload asks for page 1; both indicators are
                // closed right after the request is issued, not when its result arrives.
                PageNo=1;
                initDatas();
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented first so the request carries the new page number; callBackError or a
                // messageType 2 result undoes it.
                PageNo++;
                initDatas();
                mRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void callBackError(Object message, Object messageType, int businessCount) {
        // Never drops below 1, so a failure on page 1 leaves it at 1.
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
        return 667;
    }


    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }
}
