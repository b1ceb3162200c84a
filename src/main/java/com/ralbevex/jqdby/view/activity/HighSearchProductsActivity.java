/*
 * Collects product search filters and opens HighSearchResultProductListActivity with them. The
 * filters are an order number, a goods number, one of three shelf-status toggles (all, on shelf,
 * off shelf) and a category returned from CategoryGoodsActivity. As on the order search screen,
 * the selected flags hold the toggle choice until chedkedState reads them into orderState, and a
 * ResetEvent received through EventBus between initData and onDestroy clears the form. The
 * category comes back through onActivityResult and is stored in resultBean, whose child code is
 * read when the user searches.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.events.ResetEvent;
import com.ralbevex.jqdby.model.ProductCategoryResultBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.view.IMvpView;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HighSearchProductsActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ed_order_sn)
    EditText edOrderSn;
    @BindView(R.id.ed_goods_sn)
    EditText edGoodsSn;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_onShelves)
    TextView tvOnShelves;
    @BindView(R.id.tv_unShelves)
    TextView tvUnShelves;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_category)
    TextView tvCategory;

    @Override
    protected int getLayout() {
        return R.layout.activity_high_search_products;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        titleName.setText("高级搜索");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object t, int requestMode, int pageType) {

    }

    @Override
    public void callBackError(Object errorMsg, Object t, int pageType) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    public static void launchers(Context context) {
        Intent intent = new Intent(context, HighSearchProductsActivity.class);
        context.startActivity(intent);
    }

    @Subscribe
    public void onReset(ResetEvent resetEvent) {
        if (resetEvent.getIsReset() == 1) {
            resetAction();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Here 1 means all, 2 on shelf and 3 off shelf, while 0 means no toggle is selected, which
     * differs from the order screen, where "all" is 0.
     */
    private int orderState = 0;
    /**
     * Starts as "no" and is replaced by the child code only when a category has been returned;
     * resetAction sets it to an empty string instead.
     */
    private String cateGryGoods = "no";
    private String cateGryGoodsText = "";
    /**
     * Holds the last category returned by CategoryGoodsActivity; it is null until then and again
     * after a reset.
     */
    private ProductCategoryResultBean resultBean;
    private Date sDate;

    @OnClick({R.id.tv_all, R.id.tv_onShelves, R.id.tv_unShelves, R.id.returnButton, R.id.tv_reset, R.id.tv_search, R.id.ll_goods_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 101 must match the check in onActivityResult, or the chosen category is
            // ignored.
            case R.id.ll_goods_category://商品分类
                Intent intent = new Intent(this, CategoryGoodsActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_all:
                clearOther(tvOnShelves);
                clearOther(tvUnShelves);
                tvAll.setSelected(true);
                break;
            case R.id.tv_onShelves:
                clearOther(tvAll);
                clearOther(tvUnShelves);
                tvOnShelves.setSelected(true);
                break;
            case R.id.tv_unShelves:
                clearOther(tvAll);
                clearOther(tvOnShelves);
                tvUnShelves.setSelected(true);
                break;
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_reset:
                //重置
                resetAction();
                break;
            case R.id.tv_search:
                //搜索
                chedkedState();
                String ordersn = TextUtils.isEmpty(edOrderSn.getText().toString()) ? "no" : edOrderSn.getText().toString().toUpperCase();
                // An empty goods number is sent as "0", while an empty order number is sent as
                // "no".
                String productSn = TextUtils.isEmpty(edGoodsSn.getText().toString()) ? "0" : edGoodsSn.getText().toString();
                // The code is overwritten only when a category has been chosen; otherwise
                // cateGryGoods keeps its current value.
                if (resultBean != null)
                    cateGryGoods = resultBean.getChildCode();
                // The category text is read from the label, so it is empty when no category has
                // been chosen.
                cateGryGoodsText = tvCategory.getText().toString();
                HighSearchResultProductListActivity.launcher(this, orderState, ordersn, productSn, cateGryGoods, cateGryGoodsText);
                break;
        }
    }

    /**
     * Deselecting all three toggles before calling chedkedState sets orderState to 0, and clearing
     * resultBean keeps a later search from reusing the old category code.
     */
    private void resetAction() {
        clearOther(tvAll);
        clearOther(tvOnShelves);
        clearOther(tvUnShelves);
        chedkedState();
        edOrderSn.setText("");
        edGoodsSn.setText("");
        tvCategory.setText("");
        cateGryGoodsText = "";
        cateGryGoods = "";
        resultBean = null;
    }

    /**
     * The first selected flag wins; for example, with only tvUnShelves selected, the first two
     * checks fail and orderState becomes 3.
     */
    private void chedkedState() {
        if (tvAll.isSelected()) {
            orderState = 1;//全部
        } else if (tvOnShelves.isSelected()) {
            orderState = 2;//上架
        } else if (tvUnShelves.isSelected()) {
            orderState = 3;//下架
        } else {
            orderState = 0;
        }
    }

    private void clearOther(TextView textView) {
        textView.setSelected(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK is handled, so a cancelled category pick keeps the
        // earlier category. The label is filled from a string resource that combines the parent
        // and child names.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            resultBean = (ProductCategoryResultBean) data.getSerializableExtra("result");
            if (resultBean != null)
                tvCategory.setText(getResources().getString(R.string.text_product_category_content,
                        resultBean.getParentName(), resultBean.getChildName()));
        }
    }
}
