/*
 * Lists the products of one order for review. The order id from the "OrderId" extra goes through
 * ViewCommentsPresenter with request tag 1. callBackSuccess then fills dataList, which
 * ProductCommentListAdapter shares, from the returned ProductCommentBean. A tap on a product card
 * reaches onOrderCardItem through the adapter's listener and opens ViewCommentsActivity for that
 * product id. dataList and the adapter are built in initData before the request is sent, so a
 * response finds them in place.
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
 * <pre>
 *     desc   : 评价商品列表
 * </pre>
 */
public class ProductCommentListActivity extends BaseActivity<ViewCommentsPresenter, Object> implements IMvpView<Object>, ProductCommentListAdapter.OnOrderCardActionClickListener {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;

    private ProductCommentListAdapter viewCommentsAdapter;
    private int orderId;

    @Override
    protected int getLayout() {
        return R.layout.activity_product_comments_list;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("评价商品列表");
        // Uses getExtras(), so the launching intent must carry an extras bundle; -1 is used when
        // the bundle lacks "OrderId".
        orderId = getIntent().getExtras().getInt("OrderId", -1);
        dataList = new ArrayList<>();
        viewCommentsAdapter = new ProductCommentListAdapter(this, dataList);
        // Registering this activity is what routes card taps from the adapter to onOrderCardItem.
        viewCommentsAdapter.setCardActionClickListener(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(viewCommentsAdapter);
        requestDatas();
    }

    private void requestDatas() {

        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("OrderId", orderId);
        Map<String, Object> param = MD5Utils.getObjectMap(stringObjectHashMap);
        mPresenter.getCommentcomproduct(param, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ViewCommentsPresenter();
    }

    /**
     * Created in initData, not here, so it is non-null only after initData has run;
     * callBackSuccess relies on that.
     */
    private ArrayList<ProductCommentBean.DataBean> dataList;

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Responses with another tag or flag are ignored; for tag 1 the payload must be a
        // ProductCommentBean or the cast throws.
        if (tag == 1 && flag == 1) {
            ProductCommentBean orderbean = (ProductCommentBean) o;
            List<ProductCommentBean.DataBean> records = orderbean.getData();
            // The list is emptied before refilling, so a null data field leaves the screen blank
            // rather than showing the previous result.
            if (!dataList.isEmpty()) dataList.clear();
            if (records != null) dataList.addAll(records);
            viewCommentsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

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
    public void onStateAction1(View view, int position, int orderStatusId, int OrderId) {

    }

    @Override
    public void onStateAction2(View view, int position) {

    }

    @Override
    public void onOrderCardItem(View view, int position, int productId) {
        // productId comes from the adapter for the tapped card; position is not used.
        ViewCommentsActivity.launcher(this, productId);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        // Closes the screen with finish when the back button is tapped.
        finish();
    }

    /**
     * 启动当前页面
     *
     * @param context 上下文对象
     */
    public static void launcher(Context context, int orderId) {
        Intent intent = new Intent(context, ProductCommentListActivity.class);
        // Stored as an int under "OrderId", matching the getInt read in initData.
        intent.putExtra("OrderId", orderId);
        context.startActivity(intent);
    }
}
