/*
 * Shows one product category and its child categories. initData reads the category id, parent code
 * and a "Number" value from the intent, then asks HomeOrderPresenter for the category's details
 * and for its child list. The number passed last to each presenter call (1 details, 2 child list,
 * 3 delete) is what callBackSuccess matches in businessCount to pick a cast and a handler. Row
 * buttons and header buttons either open EditOrAddCategoryActivity or delete a category, and the
 * deleteChild flag tells the delete result which of them started it. EventBus events with value 1
 * or 2 reload the details or the list.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.events.RefreshActionEvent;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.ObjectBean2;
import com.ralbevex.jqdby.model.ParentCategoryBean;
import com.ralbevex.jqdby.model.ParentCategoryBean2;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.CategoryGoodsAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategoryProductDetailActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object>, CategoryGoodsAdapter2.OnActionClickListener {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
    @BindView(R.id.tv_category_desc)
    TextView tvCategoryDesc;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Read from the intent in initData and 0 when the extra is missing; it loads the header
     * details and is what the header delete button removes.
     */
    private int productCategoryId;
    private String parentCode;
    private CategoryGoodsAdapter2 categoryGoodsAdapter;
    /**
     * Backing list for the adapter. It is created before initRecycler hands it over, and later
     * results are copied into it with clear and addAll rather than assigning a new list.
     */
    private ArrayList<ParentCategoryBean.DataBean> datas;
    /**
     * Details of the shown category, null until the first businessCount 1 result arrives; an edit
     * or add click before then passes null to EditOrAddCategoryActivity.
     */
    private ParentCategoryBean2.DataBean dataCategory;
    /**
     * Taken from the "Number" extra (the type argument of launchers) and passed unchanged to every
     * EditOrAddCategoryActivity launch.
     */
    private String Number;
    /**
     * 1 while a delete started from a child row is pending, 0 otherwise; it is reset to 0 on a
     * successful tag 1 delete result or on any businessCount 3 error.
     */
    private int deleteChild = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_category_goods_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onRefreshAction receives
        // RefreshActionEvent posts only while the activity exists.
        EventBus.getDefault().register(this);
        productCategoryId = getIntent().getIntExtra("ProductCategoryId", 0);
        parentCode = getIntent().getStringExtra("ParentCode");
        Number = getIntent().getStringExtra("Number");
        titleName.setText("分类详情");
        tvPreservation.setVisibility(View.VISIBLE);
        tvPreservation.setText("新增分类");
        // datas must exist before initRecycler, which passes it to the adapter; the two loads
        // after it fill the list asynchronously.
        datas = new ArrayList<>();
        initRecycler();
        initRefresh();
        getProductCategoryById();
        getProductCategoryCodeList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRefresh() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getProductCategoryCodeList();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initRecycler() {
        categoryGoodsAdapter = new CategoryGoodsAdapter2(this, datas);
        categoryGoodsAdapter.setOnActionClickListener(this);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(categoryGoodsAdapter);
    }

    /**
     * 1.根据id获取分类详情信息
     */
    public void getProductCategoryById() {
        // The id goes through MD5Utils.getObjectMap and the request is tagged 1, so its result
        // fills the name and short-name header in callBackSuccess.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ProductCategoryId", productCategoryId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("getProductCategoryById", "getProductCategoryById: " + objectMap.toString());
        mPresenter.getProductCategoryById(objectMap, 1);
    }

    /**
     * 2.根据父级Code获取分类详情列表
     */
    public void getProductCategoryCodeList() {
        HashMap<String, Object> map = new HashMap<>();
        // A null or empty parentCode is sent as "", so ParentCode is never null in the map; the
        // account id comes from SPUtils under "BusAccountId".
        map.put("ParentCode", TextUtils.isEmpty(parentCode) ? "" : parentCode);
        map.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("getCategoryList", "getCategoryList: " + objectMap.toString());
        // Tagged 2, so the result replaces the contents of datas in callBackSuccess.
        mPresenter.getProductCategoryCodeList(objectMap, 2);
    }

    /**
     * 删除分类
     */
    public void deleteProductCode(int categoryId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ProductCategoryId", categoryId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("getCategoryList", "getCategoryList: " + objectMap.toString());
        // Both child and header deletes use tag 3; deleteChild, set by the caller beforehand,
        // tells the result handler which one it was.
        mPresenter.deleteProductCode(objectMap, 3);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int businessCount) {
        if (tag == 1 && businessCount == 1) {
            // Assumes the payload is a ParentCategoryBean2 whose data is not null.
            ParentCategoryBean2 categoryBean = (ParentCategoryBean2) o;
            dataCategory = categoryBean.getData();
            tvCategoryName.setText(dataCategory.getProductCategoryName());
            tvCategoryDesc.setText(dataCategory.getShortName());
        }
        if (tag == 1 && businessCount == 2) {
            ParentCategoryBean categoryBean = (ParentCategoryBean) o;
            List<ParentCategoryBean.DataBean> categoryBeanData = categoryBean.getData();
            // Clearing first makes a repeated load, such as after a pull-to-refresh or a child
            // delete, show exactly the new list instead of appending duplicates.
            datas.clear();
            datas.addAll(categoryBeanData);
            categoryGoodsAdapter.notifyDataSetChanged();
        }
        if (tag == 1 && businessCount == 3) {
            ObjectBean2 categoryBean2 = (ObjectBean2) o;
            if (!TextUtils.isEmpty(categoryBean2.getMessage())) {
                ToolUtils.toast(this, categoryBean2.getMessage());
            }
            if (deleteChild == 1) {
                // Child delete: reset the flag and reload the list so the removed row disappears
                // while the screen stays open.
                deleteChild = 0;
                getProductCategoryCodeList();
            } else {
                //这是父级 需要删除后再次刷新
                EventBus.getDefault().post(new RefreshActionEvent(1));
                onBackPressed();
            }
        } else if (tag == 2 && businessCount == 3) {
            // With tag 2, a delete result only shows its message: the list is not reloaded and
            // deleteChild keeps its value.
            ObjectBean2 categoryBean2 = (ObjectBean2) o;
            if (!TextUtils.isEmpty(categoryBean2.getMessage())) {
                ToolUtils.toast(this, categoryBean2.getMessage());
            }
        }
    }

    @Override
    public void callBackError(Object message, Object messageType, int businessCount) {
        if (businessCount == 3) {
            // Only delete failures reset the flag, so a later header delete is not taken for a
            // child delete; other errors are ignored.
            deleteChild = 0;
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

    public static void launchers(Context context, String type, int id, String parentCode) {
        // The extra keys here must match the ones read in initData; type ends up in the Number
        // field.
        Intent intent = new Intent(context, CategoryProductDetailActivity.class);
        intent.putExtra("ProductCategoryId", id);
        intent.putExtra("Number", type);
        intent.putExtra("ParentCode", parentCode);
        context.startActivity(intent);
    }

    @Override
    public void onStateAction1(View view, int i, ParentCategoryBean.DataBean dataBean) {
        // Editing a child row passes mode 3 with both the row and the parent details, while the
        // header buttons pass 4 (edit) or 2 (add) with only the parent.
        EditOrAddCategoryActivity.launchers(this, Number, 3, dataBean, dataCategory);
    }

    @Override
    public void onStateAction2(View view, int i) {
        // Set before the request so the delete result reloads the list instead of closing the
        // screen; i is the adapter position and indexes datas directly.
        deleteChild = 1;
        ParentCategoryBean.DataBean dataBean = datas.get(i);
        int productCategoryId1 = dataBean.getProductCategoryId();
        deleteProductCode(productCategoryId1);
    }

    @OnClick({R.id.returnButton, R.id.tv_edit, R.id.tv_del, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_edit:
                EditOrAddCategoryActivity.launchers(this, Number, 4, dataCategory);
                break;
            case R.id.tv_del:
                // A header delete leaves deleteChild at 0, so success posts a refresh event and
                // closes the screen.
                deleteProductCode(productCategoryId);
                break;
            case R.id.tv_preservation:
                EditOrAddCategoryActivity.launchers(this, Number, 2, dataCategory);
                break;
        }
    }

    /**
     * EventBus 刷新通知
     */
    @Subscribe
    public void onRefreshAction(RefreshActionEvent userEvent) {
        // Value 1 reloads the header details, 2 reloads the child list, and any other value is
        // ignored.
        if (userEvent.getIsRefresh() == 1) {
            getProductCategoryById();
        } else if (userEvent.getIsRefresh() == 2) {
            getProductCategoryCodeList();
        }
    }
}
