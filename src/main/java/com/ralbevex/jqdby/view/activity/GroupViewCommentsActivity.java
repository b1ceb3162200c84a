/*
 * Lists a product's reviews page by page and lets the user act on one review through a bottom
 * dialog. initData sets up the list and the pull-to-refresh and load-more handlers, then requests
 * page 1. The presenter answers in callBackSuccess, which hands the records to the adapter. The
 * adapter's onGengDuo callback stores the chosen review and opens SelectListDialog2. The dialog's
 * deleteProduct result sends a notify request for that review, and the reply's message is shown as
 * a toast. PageNo is shared by the request, the adapter and the error handler.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.CommentBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.presenter.ViewCommentsPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.ViewCommentsAdapter;
import com.ralbevex.jqdby.weiget.DialogResultListener;
import com.ralbevex.jqdby.weiget.customdialog.SelectListDialog2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 查看评价
 */
public class GroupViewCommentsActivity extends BaseActivity<ViewCommentsPresenter, Object> implements IMvpView<Object>, ViewCommentsAdapter.AddlistenerClick, DialogResultListener {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Current page, starting at 1. Refresh resets it, load more raises it, and a failed later page
     * lowers it again.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private int CommentType = 0;
    private ViewCommentsAdapter viewCommentsAdapter;
    private int productId;
    /**
     * Review chosen in onGengDuo. getInformUserDatas reads it, so it must be set before the dialog
     * result arrives.
     */
    private CommentBean.DataBean.RecordsBean recordsBean;
    private int tempCommitid;
    private SelectListDialog2 dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_view_comments;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("评价详情");
        productId = getIntent().getIntExtra("ProductId", 0);
        viewCommentsAdapter = new ViewCommentsAdapter(this);
        viewCommentsAdapter.setAddlistenerClick(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(viewCommentsAdapter);
        initRefresh();
        requestData();
    }

    /**
     * Sends the current PageNo, PageSize, CommentType and productId with flag 1. The map returned
     * by MD5Utils.getObjectMap is the one that goes to the presenter.
     */
    private void requestData() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("CommentType", CommentType);
        hashMap.put("ProductId", productId);

        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);

        Log.e("1", "requestData: " + objectMap.toString());
        mPresenter.getGrouPonProductCommentList(objectMap, 1);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always starts over from page 1.
                PageNo = 1;
                requestData();
                // The refresh indicator closes as soon as the request is issued, not when the
                // reply arrives.
                mRefresh.finishRefresh();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more asks for the next page, e.g. from 2 to 3.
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
    public void callBackSuccess(Object response, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            CommentBean orderbean = (CommentBean) response;
            List<CommentBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            // The adapter receives the records together with the page number they belong to.
            viewCommentsAdapter.setData(records, PageNo);
        }
        if (tag == 1 && flag == 2) {
            ObjectBean orderbean = (ObjectBean) response;
            // A reply to the notify request shows its message, and only when that message is not
            // empty.
            if (!TextUtils.isEmpty(orderbean.getMessage())) {
                ToolUtils.toast(this, orderbean.getMessage());
            }

        }
    }

    @Override
    public void callBackError(Object response, Object error, int tag) {
        // A failed later page lowers PageNo, so the next load more asks for the same page again.
        // For example, page 3 fails, PageNo returns to 2, and the next swipe asks for 3 again.
        // Page 1 never goes below 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    /**
     * productId is stored under "ProductId", the key initData reads.
     */
    public static void launcher(Context context, int productId) {
        Intent intent = new Intent(context, GroupViewCommentsActivity.class);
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

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGengDuo(int position, int commitid) {
        // position indexes the adapter's current records, so it must come from the list as it is
        // now.
        recordsBean = (CommentBean.DataBean.RecordsBean) viewCommentsAdapter.getRecords().get(position);
        // Full-width dialog anchored at the bottom. This activity receives its results through
        // DialogResultListener.
        dialog = SelectListDialog2.newSelectDialogBuilder()
                .setmWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setmHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build();

        dialog.setDialogResultListener(this);
        dialog.show(getSupportFragmentManager(), "selectList");
    }

    @Override
    public void onSetRecommend(Object result) {

    }

    @Override
    public void onShelve(Object result) {

    }

    @Override
    public void deleteProduct(Object result) {
        //通知评论人
        getInformUserDatas();
    }

    //通知评论人
    private void getInformUserDatas() {
        // Sends the stored review's id, text and author with IsAnonymous set to false, using
        // postObjectMap. The reply comes back as flag 2.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("CommentId", recordsBean.getCommentId());
        hashMap.put("Comment", recordsBean.getComments());
        hashMap.put("UserId", recordsBean.getUserId());
        hashMap.put("IsAnonymous", false);
        MD5Utils.postObjectMap(hashMap);
        mPresenter.getInformUserDatas(hashMap, 2);
    }
}
