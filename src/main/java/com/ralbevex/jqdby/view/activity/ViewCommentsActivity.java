/*
 * Shows the comments for one product a page at a time, with pull-to-refresh and load-more.
 * initData reads the product id, wires the adapter and refresh listeners, and requests page 1.
 * Every later request is built again from PageNo, PageSize, CommentType and productId. The
 * presenter replies with tag 1: on success the records and page number go to the adapter, and on
 * failure a load-more page increment is undone.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.CommentBean;
import com.ralbevex.jqdby.presenter.ViewCommentsPresenter;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.ViewCommentsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewCommentsActivity extends BaseActivity<ViewCommentsPresenter, Object> implements IMvpView<Object>, ViewCommentsAdapter.AddlistenerClick {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private ViewCommentsAdapter viewCommentsAdapter;
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * Set to 0 and never changed here, so every request asks for the same comment type.
     */
    private int CommentType = 0;
    private int productId;

    @Override
    protected int getLayout() {
        return R.layout.activity_view_comments;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("评价详情");
        // Defaults to 0 when the activity is started without the ProductId extra.
        productId = getIntent().getIntExtra("ProductId", 0);
        viewCommentsAdapter = new ViewCommentsAdapter(this);
        // Registers this activity as the adapter's click listener before the adapter is attached
        // to the list.
        viewCommentsAdapter.setAddlistenerClick(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(viewCommentsAdapter);
        initRefresh();
        requestData();
    }


    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        map.put("CommentType", CommentType);
        map.put("ProductId", productId);
        // The map goes through MD5Utils.getObjectMap and is sent with tag 1, which both callbacks
        // check for.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("1", "requestData: " + objectMap.toString());
        mPresenter.getComproductcommentlist(objectMap, 1);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh goes back to page 1, and the spinner is closed once the request is
                // sent.
                PageNo = 1;
                requestData();
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page moves forward before the request; on failure callBackError steps it
                // back, for example page 4 failing leaves PageNo at 3, so the next load-more asks
                // for 4 again.
                PageNo++;
                requestData();
                mRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ViewCommentsPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag-1 successes with flag 1 reach the adapter; any other result is ignored and the
        // list keeps its current rows.
        if (tag == 1 && flag == 1) {
            CommentBean orderbean = (CommentBean) o;
            List<CommentBean.DataBean.RecordsBean> pobillList = orderbean.getData().getRecords();
            viewCommentsAdapter.setData(pobillList,PageNo);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Only a failed load-more is undone, so PageNo never falls below 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    /**
     * The key "ProductId" must match the one initData reads.
     */
    public static void launcher(Context context, int productId) {
        Intent intent = new Intent(context, ViewCommentsActivity.class);
        intent.putExtra("ProductId", productId);
        context.startActivity(intent);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the return-button click to this activity after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }
    @Override
    public void onGengDuo(int position, int commitid) {

    }
    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }
}
