/*
 * Shows a paged list of the merchant account's products, filtered by one product state that the
 * launching intent's "position" extra selects, and lets the user act on each product card.
 * initData sets the state and titles, wires the adapter and pull-to-refresh, then requests page 1
 * through HomeOrderPresenter. Requests pass flags 1 to 4 to the presenter, and callBackSuccess
 * branches on those flags, reloading page 1 after flags 2, 3 and 4. A card's menu stores the
 * tapped record and its state in fields that the later dialog callbacks read, so onStateAction3
 * must run before onSetRecommend, onShelve or deleteProduct. A scroll listener fades the header
 * colour and swaps the two title views.
 */
package com.ralbevex.jqdby.view.activity;

import android.animation.ArgbEvaluator;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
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
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class handles both card button clicks from the adapter and the choices made in
 * SelectListDialog.
 */
public class HomeOnShelvesListActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, HomeOnShelvesAdapter.OnOrderCardActionClickListener, DialogResultListener {


    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.right_img)
    ImageView souSuo;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    private List<HomeOrderBean.DataBean.RecordsBean> homeOrderBeans;
    private HomeOnShelvesAdapter homeOrderCardAdapter;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.left_titleName)
    TextView leftTitleName;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Product state sent as "State" in every list request and given to the adapter. Only
     * selectionTitle sets it, always to a value from 0 to 5.
     */
    private int OrderState;
    private SelectListDialog dialog;
    private ArrayList<Integer> dialogData;
    /**
     * Screen selector taken from the intent. The card callbacks' parameters named position are
     * adapter indices instead, and they shadow this field.
     */
    private int position;
    /**
     * Record whose menu was opened last. The recommend, shelve and delete actions read its
     * ProductId and IsRecommend.
     */
    private ProductItemBean.DataBean.RecordsBean recordsBean;
    private PopupWindow pop;
    /**
     * Product state of that record, and -1 until a card menu has been opened.
     */
    private int state = -1;
    /**
     * One-based page of the most recent list request. It is advanced before load-more and rolled
     * back when that page fails or comes back on the non-data path.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * ARGB header colour most recently applied by the scroll listener.
     */
    int bgColor = 0x683190E8;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_on_shelves;

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra defaults to 0, which selectionTitle treats like any unlisted value.
        position = getIntent().getIntExtra("position", 0);
        getWindow().setStatusBarColor(Color.parseColor("#349DFD"));
        homeOrderBeans = new ArrayList<>();

        returnButton.setImageResource(R.mipmap.huaguofanhui);
        titleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        leftTitleName.setTextColor(getResources().getColor(R.color.color_ffffff));
        dialogData = new ArrayList<>();
        ivHeadBg.setVisibility(View.VISIBLE);
        // This must run before initRecycler and initOrderStateData, because both read the
        // OrderState that it sets.
        selectionTitle();
        initRecycler();
        initOrderStateData();
        initRefresh();
        initListener();
    }

    /**
     * Maps position to OrderState and writes the same title into both title views. Values 1 to 5
     * map to themselves, and every other value, including 0 and negatives, gives state 0.
     */
    private int selectionTitle() {
        String title = "";
        switch (position) {
            default:
                OrderState = 0;
                title = "全部商品";
                // The search icon is made visible only on the all-products screen.
                souSuo.setVisibility(View.VISIBLE);
                break;

            case 1:
                OrderState = 1;
                title = "已上架商品";
                break;
            case 2:
                OrderState = 2;
                title = "未上架商品";
                break;
            case 3:
                OrderState = 3;
                title = "未审核商品";
                break;
            case 4:
                OrderState = 4;
                title = "未通过商品";
                break;
            case 5:
                OrderState = 5;
                title = "库存告急商品";
                break;
        }

        titleName.setText(title);
        leftTitleName.setText(title);

        return OrderState;
    }

    /**
     * Builds the list request from the current PageNo, the fixed page size of 10, the stored
     * BusAccountId and OrderState. The map goes through MD5Utils.getObjectMap before being sent
     * with flag 1.
     */
    private void initOrderStateData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        hashMap.put("State", OrderState);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("2", "initOrderStateData: " + objectMap.toString());
        mPresenter.getComproductlistbystate(objectMap, 1);


    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets OrderState once at construction, so its state stays fixed for this
        // activity.
        homeOrderCardAdapter = new HomeOnShelvesAdapter(this, OrderState);
        homeOrderCardAdapter.setCardActionClickListener(this);
        myRecycler.setAdapter(homeOrderCardAdapter);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from page 1. The adapter receives this page
                // number together with the returned records.
                PageNo = 1;
                initOrderStateData();
                mRefresh.finishRefresh();

            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances before the request. If it fails, callBackError moves it back,
                // so for example 3 returns to 2.
                PageNo++;
                initOrderStateData();
                mRefresh.finishLoadMore();
            }
        });
    }

    private void initListener() {
        myRecycler.addOnScrollListener(listener);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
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

        // A list page loaded, so its records go to the adapter with the current page and the empty
        // view is hidden.
        if (tag == 1 && flag == 1) {
            ProductItemBean orderbean = (ProductItemBean) o;
            List<ProductItemBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            homeOrderCardAdapter.setData(records, PageNo);
            rlEmpty.setVisibility(View.GONE);


        } else if (tag == 2 && flag == 1) {
            // On the list request's other outcome, when past page 1, only the page advance is
            // undone, and the rows already shown stay. For example, a failed load of page 3
            // restores PageNo to 2.
            if (PageNo > 1) {
                PageNo--;
                return;
            }
            // On page 1 the adapter's rows are cleared in place and the empty view is shown.
            if (homeOrderCardAdapter != null) {
                homeOrderCardAdapter.getRecords().clear();
                homeOrderCardAdapter.notifyDataSetChanged();
            }

            rlEmpty.setVisibility(View.VISIBLE);

        }
        // After a recommend, shelve or delete result, page 1 is reloaded so the list shows the
        // change. The server message is toasted only when it is non-empty.
        if (tag == 1 && flag == 2) {

            ObjectBean objectBean = (ObjectBean) o;
            PageNo = 1;
            initOrderStateData();
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }
        if (tag == 1 && flag == 3) {
            ObjectBean objectBean = (ObjectBean) o;
            PageNo = 1;
            initOrderStateData();
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }

        }
        if (tag == 1 && flag == 4) {

            ObjectBean objectBean = (ObjectBean) o;
            PageNo = 1;
            initOrderStateData();
            if (!TextUtils.isEmpty(objectBean.getMessage())) {
                ToolUtils.toast(this, objectBean.getMessage());
            }
        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Only list requests, tag 1, roll back the page, and never below page 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    /**
     * Opens the list for one state: position 1 to 5 picks that state, and any other value shows
     * all products.
     */
    public static void launcher(Context context, int position) {
        Intent intent = new Intent(context, HomeOnShelvesListActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }


    private int tempY = 0;
    /**
     * This is a float, so tempY / duration below is floating-point division rather than integer
     * division.
     */
    private float duration = 150;
    private ArgbEvaluator evaluator = new ArgbEvaluator();
    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // tempY is the running sum of scroll deltas, standing in for the list's total vertical
            // offset.
            tempY += dy;
            // At or above the top, the large header and left title show over a fixed, faint blend
            // of the two colours.
            if (tempY <= 0) {
                bgColor = Color.parseColor("#3C82FE");
                ivHeadBg.setVisibility(View.VISIBLE);
                leftTitleName.setVisibility(View.VISIBLE);
                titleName.setVisibility(View.GONE);
                bgColor = (int) evaluator.evaluate(0.093333334f, 0x553190E8, 0xFF3190E8);
                rlTk.setBackgroundColor(bgColor);
            } else if (tempY > 150) {
                ivHeadBg.setVisibility(View.GONE);
                leftTitleName.setVisibility(View.GONE);
                titleName.setVisibility(View.VISIBLE);
                bgColor = Color.parseColor("#3C82FE");
                rlTk.setBackgroundColor(bgColor);

            } else {
                ivHeadBg.setVisibility(View.VISIBLE);
                leftTitleName.setVisibility(View.VISIBLE);
                titleName.setVisibility(View.GONE);

                // Between 1 and 150 the blend follows the scroll. For example, tempY 75 gives
                // fraction 0.5, halfway between the two ARGB values.
                bgColor = (int) evaluator.evaluate(tempY / duration, 0x553190E8, 0xFF3190E8);
                rlTk.setBackgroundColor(bgColor);

            }
        }
    };

    @OnClick({R.id.returnButton, R.id.iv_head_bg, R.id.right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the header image do nothing.
            case R.id.iv_head_bg:
                break;
            case R.id.right_img:
                HighSearchProductsActivity.launchers(this);

                break;
            case R.id.returnButton:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onStateAction1(View view, int position, int OrderStatusId, int OrderId) {
        // This ignores all of its arguments and always shows the same title and content text. The
        // OK button only dismisses the dialog.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.login_dialog_layout, null);
        TextView btnOk = dialogView.findViewById(R.id.btn_ok);
        btnOk.setTextColor(Color.parseColor("#3C82FE"));
        new SYDialog.Builder(this)
                .setTitle("失败原因")
                .setDialogView(dialogView)
                .setScreenWidthP(0.8f)
                .setAnimStyle(R.style.popwin_anim_style)
                .setContent("图片照片不清晰，需要重新上传")
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        Button btok = view.findViewById(R.id.btn_ok);
                        btok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .show();
    }


    @Override
    public void onStateAction3(View view, int position, TextView tvContent, int IsRecommend, int productState) {
        // The record and state are stored before the dialog opens, because the dialog's result
        // callbacks carry no record of their own.
        state = productState;
        recordsBean = homeOrderCardAdapter.getRecords().get(position);
        // Clearing first means the dialog always receives exactly [productState, IsRecommend].
        if (!dialogData.isEmpty()) {
            dialogData.clear();
        }
        dialogData.add(0, state);
        dialogData.add(1, IsRecommend);
        dialog = SelectListDialog.newSelectDialogBuilder()
                .setDatas(dialogData)
                .setmWidth(ActionBar.LayoutParams.MATCH_PARENT)
                .setmHeight(ActionBar.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build();
        // Choices come back to this activity as onSetRecommend, onShelve or deleteProduct.
        dialog.setDialogResultListener(this);
        dialog.show(getSupportFragmentManager(), "selectList");


    }

    @Override
    public void onStateAction2(View view, int position) {
        // This local variable shadows the field, so opening the editor does not change the
        // dialog's target record.
        ProductItemBean.DataBean.RecordsBean recordsBean = homeOrderCardAdapter.getRecords().get(position);
        EditGoodsActivity.launchers(this, recordsBean);
    }

    @Override
    public void onOrderCardItem(View view, int position, int productId) {
        GoodsDetailActivity.launcher(this, productId);
    }

    @Override
    public void onSetRecommend(Object result) {
        actionOnSetRecommend();
    }

    /**
     * Toggles the recommendation: it sends State 1 when IsRecommend is 0, and 0 for any other
     * value. The result returns with flag 2.
     */
    private void actionOnSetRecommend() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ProductId", recordsBean.getProductId());
        hashMap.put("State", recordsBean.getIsRecommend() == 0 ? 1 : 0);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("2", "actionOnSetRecommend: " + objectMap.toString());
        mPresenter.getProductIsRecommend(objectMap, 2);
    }

    @Override
    public void onShelve(Object result) {
        actionOnshelve();
    }

    /**
     * Toggles shelving: it sends 0 when the stored state is 1, and 1 for any other value,
     * including -1. The result returns with flag 3.
     */
    private void actionOnshelve() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ProductId", recordsBean.getProductId());
        hashMap.put("State", state == 1 ? 0 : 1);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getProductIsPutaway(objectMap, 3);
    }

    @Override
    public void deleteProduct(Object result) {
        actionOnDeleteProduct();

    }

    /**
     * Deletes the stored record. The result returns with flag 4 and triggers a reload of page 1.
     */
    private void actionOnDeleteProduct() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ProductId", recordsBean.getProductId());
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("2", "actionOnSetRecommend: " + objectMap.toString());
        mPresenter.getProductDelete(objectMap, 4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity.
        ButterKnife.bind(this);
    }
}
