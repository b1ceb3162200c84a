/*
 * Shows the products that match an advanced search as a paged list with pull-to-refresh and
 * load-more, and lets each card be opened, edited, recommended, shelved or deleted. The search
 * criteria arrive as intent extras from launcher and are shown above the list and sent as filters
 * with every page request. Each request goes through mPresenter, and the reply comes back in
 * callBackSuccess or callBackError. The numbers 1 to 4 passed with the presenter calls match the
 * flag values the branches in callBackSuccess handle. A card's action dialog records the card
 * index and its states in shared fields, which the later request and its reply both read.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ralbevex.jqdby.model.ObjectBean;
import com.ralbevex.jqdby.model.ProductItemBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.HomeOnShelvesAdapter;
import com.ralbevex.jqdby.weiget.DialogResultListener;
import com.ralbevex.jqdby.weiget.customdialog.SelectListDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * description : 高级搜索结果
 */
public class HighSearchResultProductListActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, HomeOnShelvesAdapter.OnOrderCardActionClickListener, DialogResultListener {
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    private HomeOnShelvesAdapter homeProductAdapter;
    private List<HomeOrderBean.DataBean.RecordsBean> homeOrderBeans;
    /**
     * Set by selectionTitle; the page request sends position as State instead.
     */
    private int OrderState;
    /**
     * One-based page index shared by the refresh, load-more and error paths; callBackSuccess
     * passes it to the adapter with each page.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * orderSn carries the product-name filter, with "no" meaning none; CateGryGoods is the
     * category code sent to the server and cateGryGoodsText its label for display.
     */
    private String CateGryGoods, cateGryGoodsText, orderSn;
    /**
     * goodsSn is the product-id filter, where 0 means no id was given; position is the state
     * filter from the intent, 0 to 3.
     */
    private int goodsSn, position;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.left_titleName)
    TextView leftTitleName;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_all_order;
    }

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("全部商品");
        titleName.setVisibility(View.VISIBLE);
        rightImg.setVisibility(View.VISIBLE);
        // A missing orderState extra reads as 0, so the list falls back to all products.
        position = getIntent().getIntExtra("orderState", 0);
        orderSn = getIntent().getStringExtra("OrderSn");
        goodsSn = getIntent().getIntExtra("goodsSn", 0);
        CateGryGoods = getIntent().getStringExtra("CateGryGoods");
        cateGryGoodsText = getIntent().getStringExtra("CateGryGoodsText");
        //修改标题
        rlTk.setBackgroundColor(Color.parseColor("#3C82FE"));
        getWindow().setStatusBarColor(Color.parseColor("#349DFD"));
        homeOrderBeans = new ArrayList<>();
        returnButton.setImageResource(R.mipmap.huaguofanhui);
        titleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        leftTitleName.setTextColor(getResources().getColor(R.color.color_ffffff));

        // selectionTitle must run first because it fills OrderState and the criteria labels;
        // initRecycler must run before initOrderStateData because callBackSuccess writes into the
        // adapter.
        selectionTitle();
        initRecycler();
        initOrderStateData();
        initRefresh();
    }

    private void selectionTitle() {
        String title;
        // default comes before case 0 and falls into it, so any position outside 1 to 3 gets the
        // all-products title, OrderState 0 and a visible right icon.
        switch (position) {
            default:
            case 0:
                title = "全部商品";
                OrderState = 0;
                rightImg.setVisibility(View.VISIBLE);
                break;
            case 1:
                title = "全部商品";
                OrderState = 1;

                break;
            case 2:
                title = "已上架商品";
                OrderState = 2;
                break;
            case 3:
                title = "未上架商品";
                OrderState = 3;
                break;
        }
        titleName.setText(title);
        leftTitleName.setText(title);
        // The name line is left unset when the search had no product name, which the caller marks
        // with the string "no".
        if (!orderSn.equals("no")) {
            tvOrderSn.setText(getResources().getString(R.string.text_product_name, orderSn));
        }
        if (!TextUtils.isEmpty(cateGryGoodsText)) {
            tvDate.setText(getResources().getString(R.string.text_product_category, cateGryGoodsText));
        }
        // An id of 0 means no id filter, so its label is not shown.
        if (goodsSn != 0) {
            tvMobile.setText(getResources().getString(R.string.text_goods_number, String.valueOf(goodsSn)));
        }

    }

    /**
     * Builds the search request for the current PageNo with the saved account id and every filter
     * from the intent, runs it through MD5Utils.getObjectMap and sends it with 1 as the last
     * argument.
     */
    private void initOrderStateData() {
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("PageNo", PageNo);
        parms.put("PageSize", PageSize);
        parms.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        parms.put("State", position);
        parms.put("ProductId", goodsSn);
        parms.put("ProductCategoryCode", CateGryGoods);
        parms.put("ProductName", orderSn);
        Map<String, Object> map = MD5Utils.getObjectMap(parms);
        Log.e("1", "initOrderStateData: " + map.toString());
        mPresenter.getComProductListByByCondition(map, 1);
    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads the product list's states: the search's 2 (上架) and 3 (下架) are its 1 and 2,
        // the search's 0 and 1 its 0 (all).
        homeProductAdapter = new HomeOnShelvesAdapter(this, Math.max(position - 1, 0));
        homeProductAdapter.setCardActionClickListener(this);
        myRecycler.setAdapter(homeProductAdapter);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-to-refresh always starts again from page 1.
                PageNo = 1;
                initOrderStateData();
                // The spinner is closed as soon as the request is sent, not when the reply
                // arrives.
                mRefresh.finishRefresh();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number advances before the request. callBackError steps it back if
                // the load fails.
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
    public void callBackSuccess(Object result, int tag, int flag) {
        // The list reply hands the new page of records to the adapter together with the page
        // number it was requested for.
        if (tag == 1 && flag == 1) {
            ProductItemBean orderbean = (ProductItemBean) result;
            List<ProductItemBean.DataBean.RecordsBean> itemBeans = orderbean.getData().getRecords();
            homeProductAdapter.setData(itemBeans, PageNo);
        }
        if (tag == 1 && flag == 2) {
            ObjectBean objectBean = (ObjectBean) result;
            // curreposition is the card index saved in onStateAction3 when the dialog opened.
            ProductItemBean.DataBean.RecordsBean recordsBean = (ProductItemBean.DataBean.RecordsBean) homeProductAdapter.getRecords().get(curreposition);
            // dialogData.get(1) is the recommend flag captured at that moment, so the local copy
            // flips to match the server: a card shown as recommended (1) becomes 0, and any other
            // value becomes 1.
            recordsBean.setIsRecommend(dialogData.get(1) == 1 ? 0 : 1);
            homeProductAdapter.notifyItemChanged(curreposition);
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(HighSearchResultProductListActivity.this, objectBean.getMessage());
            }
        }
        if (tag == 1 && flag == 3) {
            ObjectBean objectBean = (ObjectBean) result;
            ProductItemBean.DataBean.RecordsBean recordsBean = (ProductItemBean.DataBean.RecordsBean) homeProductAdapter.getRecords().get(curreposition);
            // Flips the shelf state the same way from the saved state, so 1 becomes 0 and anything
            // else becomes 1.
            recordsBean.setProductState(state == 1 ? 0 : 1);
            homeProductAdapter.notifyItemChanged(curreposition);
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(HighSearchResultProductListActivity.this, objectBean.getMessage());
            }
        }
        if (tag == 1 && flag == 4) {
            ObjectBean objectBean = (ObjectBean) result;
            // The deleted card is dropped from the adapter's own list first, so the notify calls
            // describe the list after the removal.
            homeProductAdapter.getRecords().remove(curreposition);
            homeProductAdapter.notifyItemRemoved(curreposition);
            // Rebinding from the removed index to the end refreshes the cards that moved up, so
            // their click positions match their new indexes.
            homeProductAdapter.notifyItemRangeChanged(curreposition, homeProductAdapter.getRecords().size());
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(HighSearchResultProductListActivity.this, objectBean.getMessage());
            }
        }
    }

    @Override
    public void callBackError(Object result, Object result1, int tag) {
        // Only a failed later page is undone and reported; a failed first page keeps PageNo at 1
        // and shows no toast.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
            ToolUtils.toast(HighSearchResultProductListActivity.this, "加载失败");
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
     * Packs the search criteria into extras under the keys initData reads; OrderId must be a
     * numeric string, since Integer.parseInt throws NumberFormatException otherwise.
     */
    public static void launcher(Context mContext, int orderState, String orderSn, String OrderId, String CateGryGoods, String cateGryGoodsText) {
        Intent intent = new Intent(mContext, HighSearchResultProductListActivity.class);
        int orderId = Integer.parseInt(OrderId);
        intent.putExtra("orderState", orderState);
        intent.putExtra("OrderSn", orderSn);
        intent.putExtra("goodsSn", orderId);
        intent.putExtra("CateGryGoods", CateGryGoods);
        intent.putExtra("CateGryGoodsText", cateGryGoodsText);
        mContext.startActivity(intent);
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
                // Opens the advanced search form again from the right header icon.
                HighSearchProductsActivity.launchers(this);
                break;
            case R.id.tv_reset:
                // Posts ResetEvent(1) on the default EventBus and then closes this screen, so
                // subscribers can clear their search state.
                EventBus.getDefault().post(new ResetEvent(1));
                onBackPressed();
                break;
        }
    }

    @Override
    public void onStateAction1(View view, int position, int orderStatusId, int OrderId) {

    }

    /**
     * Shared between the dialog and the request replies: state and curreposition are the shelf
     * state and index of the card whose dialog was opened last.
     */
    private int state, curreposition;
    private SelectListDialog dialog;
    /**
     * Always holds exactly two entries while a dialog is open: index 0 is the shelf state and
     * index 1 is the recommend flag.
     */
    private ArrayList<Integer> dialogData = new ArrayList<>();

    /**
     * 处理上架状态
     *
     * @param view
     * @param position
     * @param tvContent    商品状态按钮
     * @param IsRecommend 商品是否推荐
     * @param productState 商品状态
     */
    @Override
    public void onStateAction3(View view, int position, TextView tvContent, int IsRecommend, int productState) {
        // These values are saved before the dialog opens because the dialog's result callbacks
        // carry no card position.
        state = productState;
        curreposition = position;
        // Clearing first keeps the list at two entries, so the add calls at indexes 0 and 1 are
        // valid every time.
        if (!dialogData.isEmpty())
            dialogData.clear();
        dialogData.add(0, state);
        dialogData.add(1, IsRecommend);
        dialog = SelectListDialog.newSelectDialogBuilder()
                .setDatas(dialogData)
                .setmWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build();
        // Results of the dialog come back through onSetRecommend, onShelve or deleteProduct on
        // this activity.
        dialog.setDialogResultListener(this);
        dialog.show(getSupportFragmentManager(), "selectList");


    }


    /**
     * 跳转商品编辑
     *
     * @param view
     * @param position
     */
    @Override
    public void onStateAction2(View view, int position) {
        // The adapter's records are cast to ProductItemBean records, the same type callBackSuccess
        // stores for a list page.
        ProductItemBean.DataBean.RecordsBean betails = (ProductItemBean.DataBean.RecordsBean) homeProductAdapter.getRecords().get(position);
        EditGoodsActivity.launchers(this, betails);

    }


    /**
     * 商品详情
     *
     * @param view
     * @param position
     */
    @Override
    public void onOrderCardItem(View view, int position, int productId) {
        GoodsDetailActivity.launcher(this, productId);
    }

    /**
     * 设置推荐
     *
     * @param dialogResult
     */
    @Override
    public void onSetRecommend(Object dialogResult) {
        actionOnSetRecommend();
    }

    private void actionOnSetRecommend() {
        // Reads the card at the index saved when the dialog opened.
        ProductItemBean.DataBean.RecordsBean betails = (ProductItemBean.DataBean.RecordsBean) homeProductAdapter.getRecords().get(curreposition);

        //请求参数
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("ProductId", betails.getProductId());
        // Requests the opposite of the card's current flag: 0 sends 1 and any other value sends 0.
        parms.put("State", betails.getIsRecommend() == 0 ? 1 : 0);
        Map<String, Object> map = MD5Utils.getObjectMap(parms);
        Log.e("2", "actionOnSetRecommend: " + map.toString());
        mPresenter.getProductIsRecommend(map, 2);
    }

    /**
     * 上架
     *
     * @param dialogResult
     */
    @Override
    public void onShelve(Object dialogResult) {
        actionOnshelve();
    }

    private void actionOnshelve() {

        ProductItemBean.DataBean.RecordsBean betails = (ProductItemBean.DataBean.RecordsBean) homeProductAdapter.getRecords().get(curreposition);
        //请求参数
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("ProductId", betails.getProductId());
        // Requests the opposite of the shelf state saved when the dialog opened: 1 sends 0 and any
        // other value sends 1.
        parms.put("State", state == 1 ? 0 : 1);
        Map<String, Object> map = MD5Utils.getObjectMap(parms);
        mPresenter.getProductIsPutaway(map, 3);
    }

    /**
     * 删除商品
     *
     * @param dialogResult
     */
    @Override
    public void deleteProduct(Object dialogResult) {
        actionOnDeleteProduct();
    }

    private void actionOnDeleteProduct() {
        // Only the product id is sent; callBackSuccess removes the card when the reply with flag 4
        // arrives.
        ProductItemBean.DataBean.RecordsBean betails = (ProductItemBean.DataBean.RecordsBean) homeProductAdapter.getRecords().get(curreposition);
        //请求参数
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("ProductId", betails.getProductId());
        Map<String, Object> map = MD5Utils.getObjectMap(parms);
        Log.e("2", "actionOnSetRecommend: " + map.toString());
        mPresenter.getProductDelete(map, 4);
    }
}
