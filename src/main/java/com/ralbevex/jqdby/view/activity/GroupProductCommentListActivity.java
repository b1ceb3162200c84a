/*
 * Lists the comment entries returned for one group-buy order and opens the comment screen for the
 * product on a tapped card. initData reads the order id from the intent extras, builds the adapter
 * over dataList, registers this activity as the adapter's card listener, and then requests the
 * data under code 1. callBackSuccess refills dataList in place and notifies the adapter.
 * onOrderCardItem forwards the card's product id to GroupViewCommentsActivity, and the other two
 * card actions do nothing here.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.ProductCommentBean;
import com.ralbevex.jqdby.presenter.ViewCommentsPresenter;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.ProductCommentListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品评论列表
 */
public class GroupProductCommentListActivity extends BaseActivity<ViewCommentsPresenter, Object> implements IMvpView<Object>, ProductCommentListAdapter.OnOrderCardActionClickListener {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;

    /**
     * Shared with viewCommentsAdapter, so it is only cleared and refilled, never reassigned.
     */
    private ArrayList<ProductCommentBean.DataBean> dataList;
    /**
     * Holds -1 when the extras carry no "OrderId".
     */
    private int orderId;
    /**
     * 评论列表适配器
     */
    private ProductCommentListAdapter viewCommentsAdapter;

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_comments_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("评价商品列表");
        // launcher always puts "OrderId", so extras are present when the activity is started
        // through it.
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getInt("OrderId", -1);
        dataList = new ArrayList<>();

        viewCommentsAdapter = new ProductCommentListAdapter(this, dataList);
        // The listener is registered before any data arrives, so every card that is shown routes
        // taps here.
        viewCommentsAdapter.setCardActionClickListener(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(viewCommentsAdapter);

        // The request is sent last, after the adapter exists, so the callback can fill it.
        requestDatas();
    }

    private void requestDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The order id is sent as an int, including the -1 default.
        hashMap.put("OrderId", orderId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommentGrouPonProduct(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ViewCommentsPresenter();
    }

    @Override
    public void callBackSuccess(Object result, int request, int flag) {
        // Only request code 1 with flag 1 updates the list; anything else is ignored.
        switch (request) {
            case 1:
                if (flag == 1) {
                    ProductCommentBean orderbean = (ProductCommentBean) result;
                    List<ProductCommentBean.DataBean> records = orderbean.getData();
                    // Clearing before adding means a repeated response replaces the entries; a
                    // null records list leaves the list empty.
                    if (!dataList.isEmpty()) {
                        dataList.clear();
                    }
                    if (records != null) {
                        dataList.addAll(records);
                    }
                    // This runs even when nothing was added, so the cleared list is redrawn.
                    viewCommentsAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void callBackError(Object error, Object result, int request) {

    }

    /**
     * 填入启动该Activity所需的所有信息
     *
     * @param context
     */
    public static void launcher(Context context, int orderId) {
        Intent intent = new Intent(context, GroupProductCommentListActivity.class);
        // Stored as an int extra, which initData reads with getInt under the same key.
        intent.putExtra("OrderId", orderId);
        context.startActivity(intent);
    }


    @Override
    public void onStateAction1(View view, int position, int orderStatusId, int OrderId) {

    }

    @Override
    public void onStateAction2(View view, int position) {

    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        // This closes the activity directly rather than going through onBackPressed.
        finish();
    }

    @Override
    public void onOrderCardItem(View view, int position, int productId) {
        // productId comes from the tapped card, and position is not used.
        GroupViewCommentsActivity.launcher(this, productId);
    }
}
