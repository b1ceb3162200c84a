/*
 * Shows a product's comments in one of three rating categories, paged ten at a time in a
 * pull-to-refresh list. requestData builds a map from the page number, page size, category and
 * product id, passes it through MD5Utils, and hands it to the presenter with tag 1. The presenter
 * answers through callBackSuccess or callBackError, which fill the adapter, update the three
 * category counters and undo a failed page step. Switching category clears the list, disables the
 * three tabs until a response arrives and restarts from page 1. The screen is started through
 * launcher with the product id.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.CommentBean;
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.presenter.ViewCommentsPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品评论
 */
public class ShowCommentsActivity extends BaseActivity<ViewCommentsPresenter, Object> implements IMvpView<Object>, ShowCommentsAdapter.OnActionInterface {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private ShowCommentsAdapter viewCommentsAdapter;
    /**
     * Page currently requested. Load-more raises it before requesting, and the failure paths lower
     * it again, so after a failed load-more the next attempt asks for the same page.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private int CommentType = 1;//1:好评，2：中评，3：差评
    private OptionsPickerView pvOptions;
    private ArrayList dataTitles;
    /**
     * Options shown by the report picker; it has one entry, added in initData before the picker is
     * built.
     */
    List<String> options1Items = new ArrayList<>();
    /**
     * Product whose comments are listed; it is 0 when the starting intent carries no ProductId
     * extra.
     */
    private int productId;
    /**
     * Record the adapter last reported through onActionMore; it stays null until that happens.
     */
    private CommentBean.DataBean.RecordsBean itemBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_show_comments;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("评价");
        Intent intent = getIntent();
        productId = intent.getIntExtra("ProductId", 0);
        viewCommentsAdapter = new ShowCommentsAdapter(this);
        viewCommentsAdapter.setOnActionInterface(this);
        // The counters start at 0 and are replaced once a page of results with at least one record
        // arrives.
        tvOne.setText(getResources().getString(R.string.text_comment, "好评", 0));
        tvTwo.setText(getResources().getString(R.string.text_comment, "中评", 0));
        tvThree.setText(getResources().getString(R.string.text_comment, "差评", 0));
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(viewCommentsAdapter);
        // The first tab is marked selected to match the initial CommentType of 1.
        tvOne.setSelected(true);
        dataTitles = new ArrayList();

        // The option must be added before initPickerView, which hands this list to the picker.
        options1Items.add("举报");
        initPickerView();
        initRefresh();
        // Loads page 1 of the default category.
        requestData();
    }

    private void initPickerView() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                CommentBean.DataBean.RecordsBean bean = itemBean;
            }
        }).setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(17)//标题文字大小
                .setLineSpacingMultiplier(3)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.parseColor("#092D5D"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#3C82FE"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#B7C4D7"))//取消按钮文字颜色
                .setTitleText("举报")
                .build();
        pvOptions.setPicker(options1Items);//一级选择器
    }


    private void actionJuBao() {
        Map<String, Object> map = new HashMap<>();
        map.put("CommentId", itemBean.getCommentId());
        map.put("Comment", itemBean.getComments());
        map.put("UserId", itemBean.getUserId());
        map.put("IsAnonymous", itemBean.isIsAnonymous());
        Map<String, Object> ma = MD5Utils.postObjectMap(map);
        Log.e("1", "actionJuBao: " + ma.toString());
    }

    /**
     * Builds the request from the current PageNo, PageSize, CommentType and productId, so callers
     * set those fields first. The trailing 1 is the tag that callBackSuccess and callBackError
     * receive for this request.
     */
    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        map.put("CommentType", CommentType);
        map.put("ProductId", productId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("1", "requestData: " + objectMap.toString());
        mPresenter.getNatProductCommentList(objectMap, 1);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts over at page 1 of the current category.
                PageNo = 1;
                requestData();
                // The refresh indicator closes as soon as the request is issued; the list itself
                // updates later in callBackSuccess.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with page 2 shown, this requests page 3; if that fails, the callbacks
                // drop PageNo back to 2.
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
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 carries a CommentBean page of records.
        if (tag == 1 && flag == 1) {
            rlEmpty.setVisibility(View.GONE);
            CommentBean orderbean = (CommentBean) o;
            List<CommentBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            // The records go to the adapter together with the current page number.
            viewCommentsAdapter.setData(records, PageNo);
            if (null != records && !records.isEmpty()) {
                // The three category totals are read from the first record of the page; an empty
                // or null page leaves the counters unchanged.
                CommentBean.DataBean.RecordsBean recordsBean = records.get(0);
                tvOne.setText(getResources().getString(R.string.text_comment, "好评", recordsBean.getOneLevelCount()));
                tvTwo.setText(getResources().getString(R.string.text_comment, "中评", recordsBean.getTwoLevelCount()));
                tvThree.setText(getResources().getString(R.string.text_comment, "差评", recordsBean.getThreeLevelCount()));
            }
            // Tabs disabled by a category switch come back only 1500 ms after the response, so
            // another switch cannot start right away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvOne.setEnabled(true);
                    tvTwo.setEnabled(true);
                    tvThree.setEnabled(true);
                }
            }, 1500);

        } else if (tag == 2 && flag == 1) {
            // Tag 2 with flag 1 also carries a CommentBean, but this branch leaves the adapter
            // untouched.
            CommentBean orderbean = (CommentBean) o;
            // Past page 1, the page step is undone so load-more retries that page. On page 1, the
            // empty placeholder appears when the response has a message.
            if (PageNo > 1) {
                PageNo--;
            } else if (!TextUtils.isEmpty(orderbean.getMessage())) {
                rlEmpty.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvOne.setEnabled(true);
                    tvTwo.setEnabled(true);
                    tvThree.setEnabled(true);
                }
            }, 1500);
        }
        // Tag 1 with flag 2 carries an ObjectBean whose message, if any, is shown as a toast.
        if (tag == 1 && flag == 2) {
            ObjectBean objectBean = (ObjectBean) o;
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }
    }

    @Override
    public void callBackError(Object o, Object T, int tag) {
        // On errors the tabs are re-enabled at once, with no delay.
        tvOne.setEnabled(true);
        tvTwo.setEnabled(true);
        tvThree.setEnabled(true);
        // Only the list request (tag 1) rolls back a load-more step; page 1 is never lowered.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    /**
     * Starts the screen for a product; initData reads the same ProductId extra.
     */
    public static void launcher(Context context, int ProductId) {
        Intent intent = new Intent(context, ShowCommentsActivity.class);
        intent.putExtra("ProductId", ProductId);
        context.startActivity(intent);
    }

    @Override
    public void onActionMore(int position, CommentBean.DataBean.RecordsBean bean) {
        // Stores the tapped record so the report picker's listener can read it.
        itemBean = bean;
    }

    /**
     * Handles the back button and the three category tabs. Each tab case first clears the current
     * list, so records of the old category vanish at once.
     */
    @OnClick({R.id.returnButton, R.id.tv_one, R.id.tv_two, R.id.tv_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_one:
                if (null != viewCommentsAdapter) {
                    viewCommentsAdapter.getRecords().clear();
                    viewCommentsAdapter.notifyDataSetChanged();
                }
                // All three tabs stay disabled until callBackSuccess or callBackError enables them
                // again.
                tvThree.setEnabled(false);
                tvOne.setEnabled(false);
                tvTwo.setEnabled(false);
                // Only one tab stays selected: the other two are deselected before this one is
                // marked.
                clearOther(tvThree);
                clearOther(tvTwo);
                tvOne.setSelected(true);
                // Category and page are set before requestData, which reads them.
                CommentType = 1;
                PageNo = 1;
                requestData();
                break;
            case R.id.tv_two:
                if (null != viewCommentsAdapter) {
                    viewCommentsAdapter.getRecords().clear();
                    viewCommentsAdapter.notifyDataSetChanged();
                }
                tvThree.setEnabled(false);
                tvOne.setEnabled(false);
                tvTwo.setEnabled(false);
                clearOther(tvThree);
                clearOther(tvOne);
                tvTwo.setSelected(true);
                CommentType = 2;
                PageNo = 1;
                requestData();
                break;
            case R.id.tv_three:
                if (null != viewCommentsAdapter) {
                    viewCommentsAdapter.getRecords().clear();
                    viewCommentsAdapter.notifyDataSetChanged();
                }
                tvThree.setEnabled(false);
                tvOne.setEnabled(false);
                tvTwo.setEnabled(false);
                clearOther(tvTwo);
                clearOther(tvOne);
                tvThree.setSelected(true);
                CommentType = 3;
                PageNo = 1;
                requestData();
                break;
        }
    }

    private void clearOther(TextView tv) {
        tv.setSelected(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and onViewClicked to the layout once the base activity's
        // onCreate has returned.
        ButterKnife.bind(this);
    }
}
