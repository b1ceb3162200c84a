/*
 * Lists first-level product categories in a RecyclerView and reloads them on start, on
 * pull-to-refresh, and when a RefreshActionEvent with getIsRefresh() equal to 1 is posted on the
 * default EventBus. Each load sends ParentCode 0 and the stored BusAccountId through
 * getProductCategoryCodeList with flag 1. callBackSuccess replaces the list contents on a tag 1,
 * flag 1 reply. The activity registers with EventBus in initData and unregisters in onDestroy, so
 * events reach it only in between.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.ralbevex.jqdby.model.ParentCategoryBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.adapter.CategoryGoodsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategoryProductActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;


    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * The last reply's list; only its contents are copied into datas.
     */
    private List<ParentCategoryBean.DataBean> categoryBeanData;
    private CategoryGoodsAdapter categoryGoodsAdapter;
    /**
     * The list handed to CategoryGoodsAdapter; callBackSuccess clears and refills this same object
     * rather than assigning a new one.
     */
    private ArrayList<ParentCategoryBean.DataBean> datas;

    @Override
    protected int getLayout() {
        return R.layout.activity_category_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Undone in onDestroy; without that, the default EventBus would keep a reference to this
        // activity.
        EventBus.getDefault().register(this);

        titleName.setText("商品分类");
        tvPreservation.setVisibility(View.VISIBLE);
        tvPreservation.setText("新增分类");

        datas = new ArrayList<>();
        // initRecycler runs before the first request so the adapter exists when callBackSuccess
        // notifies it.
        initRecycler();

        initRefresh();

        getCategoryListByParentCode();
    }

    private void initRefresh() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCategoryListByParentCode();
                // finishRefresh is called right after the request is sent, so the spinner stops
                // before the reply arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Subscribe
    public void onRefreshAction(RefreshActionEvent refreshActionEvent) {
        // Events with any other value are ignored.
        if (refreshActionEvent.getIsRefresh() == 1) {
            getCategoryListByParentCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void getCategoryListByParentCode() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // ParentCode here is the integer 0; the map still passes through MD5Utils.getObjectMap
        // before the call.
        hashMap.put("ParentCode", 0);
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("getCategoryList", "getCategoryList: " + objectMap.toString());

        mPresenter.getProductCategoryCodeList(objectMap, 1);

    }

    private void initRecycler() {

        categoryGoodsAdapter = new CategoryGoodsAdapter(this, datas);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(categoryGoodsAdapter);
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
        if (tag == 1 && flag == 1) {
            ParentCategoryBean parentCategoryBean = (ParentCategoryBean) o;
            categoryBeanData = parentCategoryBean.getData();
            // Clearing first means an empty reply leaves the list empty rather than keeping the
            // old rows.
            datas.clear();
            datas.addAll(categoryBeanData);
            categoryGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {

    }

    public static void launchers(Context context) {
        Intent intent = new Intent(context, CategoryProductActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_preservation:

                EditOrAddCategoryActivity.launchers(CategoryProductActivity.this, 1);
                break;
        }
    }
}
