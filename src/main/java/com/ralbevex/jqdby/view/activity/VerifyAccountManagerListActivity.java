/*
 * Shows a paged list of reconciliation records for the business account stored in SPUtils, with
 * pull-to-refresh, load-more and a button that opens the search screen. initData styles the
 * header, creates the RecyclerView and its adapter, requests page 1, and only then attaches the
 * refresh listeners. Every request goes through HomeOrderPresenter with tag 1. The answer comes
 * back through callBackSuccess or callBackError. PageNo is shared by the listeners and both
 * callbacks: it is sent with each request, handed to the adapter with the records, and rolled back
 * when a load fails.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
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

public class VerifyAccountManagerListActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.right_img)
    ImageView souSuo;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private VerifyAccountManagerAdapter homeOrderCardAdapter;
    /**
     * One-based page counter. Refresh resets it to 1, load-more raises it, and a failed load on a
     * later page lowers it again.
     */
    private int PageNo = 1;
    /**
     * A fixed page size sent with every request.
     */
    private int PageSize = 10;


    @Override
    protected int getLayout() {
        return R.layout.activity_verify_account_manager;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        rlTk.setBackgroundColor(Color.parseColor("#ffffff"));
        souSuo.setVisibility(View.VISIBLE);
        souSuo.setImageResource(R.mipmap.sousuo2);
        titleName.setVisibility(View.VISIBLE);
        titleName.setTextColor(Color.parseColor("#092D5D"));
        titleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The title text means reconciliation management.
        titleName.setText("对账管理");
        initRecycler();
        initOrderStateData();
        initRefresh();
    }

    /**
     * Builds the request from the current PageNo, PageSize and the saved BusAccountId. The map
     * returned by MD5Utils.getObjectMap, not mParams itself, is what gets logged and sent.
     */
    private void initOrderStateData() {
        HashMap<String, Object> mParams = new HashMap<>();

        mParams.put("PageNo", PageNo);
        mParams.put("PageSize", PageSize);
        mParams.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> stringStringMap = MD5Utils.getObjectMap(mParams);
        Log.e("1", "initOrderStateData: "+stringStringMap.toString() );
        // Tag 1 is the value both callbacks check to recognise the answer to this request.
        mPresenter.getComPOrderBillList(stringStringMap, 1);
    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        homeOrderCardAdapter = new VerifyAccountManagerAdapter(this);
        myRecycler.setAdapter(homeOrderCardAdapter);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts from the first page. For example, after pages 1 to 3 have
                // loaded, PageNo goes from 3 back to 1.
                PageNo = 1;
                initOrderStateData();
                // finishRefresh runs right after the request is issued, so the spinner stops
                // without waiting for the response.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number is raised before the request goes out. Example: on page 2,
                // load-more sets PageNo to 3, and a failed answer brings it back to 2 in
                // callBackError.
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
        // Only tag 1 with flag 1 is handled. Any other combination is ignored.
        if (tag == 1 && flag == 1) {

            // The cast assumes that a tag 1 result is always a VerifyAccountOrderBean. Any other
            // type would throw ClassCastException here.
            VerifyAccountOrderBean verifyAccountOrderBean = (VerifyAccountOrderBean) o;
            List<VerifyAccountOrderBean.DataBean.RecordsBean> records = verifyAccountOrderBean.getData().getRecords();
            // The adapter receives the page number together with the records, so it knows which
            // page they belong to.
            homeOrderCardAdapter.setData(records, PageNo);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (tag == 1) {
            // Undoes the increment from load-more but never drops below page 1. The toast text
            // means loading failed.
            if (PageNo > 1) {
                PageNo--;
            }
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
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
     * Starts this screen with the given position stored as the "position" extra.
     */
    public static void launcher(Context context, int position) {
        Intent intent = new Intent(context, VerifyAccountManagerListActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The back icon closes the screen, and the right_img search icon opens
     * VerifyAccountSearchActivity.
     */
    @OnClick({R.id.returnButton, R.id.right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;

            case R.id.right_img:
                VerifyAccountSearchActivity.launchers(VerifyAccountManagerListActivity.this);
                break;
        }
    }
}
