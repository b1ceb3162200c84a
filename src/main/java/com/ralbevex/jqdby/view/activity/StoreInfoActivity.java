/*
 * Shows a read-only page of one shop's details and opens previews of its licence or contract
 * images. launchers passes the shop bean as a serialized extra under "shopinfo". initData reads
 * that extra and fills four text views. The click handler reuses the same bean, so it depends on
 * initData having run first. A HomeOrderPresenter is created, but its success and error callbacks
 * do nothing here.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.model.ShopInfoBean;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.tools.ToolUtils;
import com.ralbevex.jqdby.view.IMvpView;

public class StoreInfoActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_store_type)
    TextView tvStoreType;
    @BindView(R.id.tv_store_sn)
    TextView tvStoreSn;
    @BindView(R.id.tv_store_account)
    TextView tvStoreAccount;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    /**
     * Set once in initData from the intent extra. The screen must be started through launchers or
     * another caller that supplies "shopinfo". Without it this stays null and the getters below
     * throw NullPointerException.
     */
    private ShopInfoBean.DataBean shopinfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("商家信息");
        shopinfo = (ShopInfoBean.DataBean) getIntent().getSerializableExtra("shopinfo");
        tvStoreSn.setText(String.valueOf(shopinfo.getBusAccountId()));
        tvStoreAccount.setText(shopinfo.getContactTelephone());
        tvCreateTime.setText(shopinfo.getCreateTime());
        tvStoreType.setText(shopinfo.getProductCategoryName());
    }

    private void getStoreInfo() {

    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object repsone, int type, int flag) {

    }

    @Override
    public void callBackError(Object o, Object msg, int msgCode) {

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
     * Stores the bean under the same "shopinfo" key that initData reads, and initData casts it
     * back to ShopInfoBean.DataBean.
     */
    public static void launchers(Context context, ShopInfoBean.DataBean shopInfo) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        intent.putExtra("shopinfo", shopInfo);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.ll_business_license, R.id.ll_electronic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.ll_business_license:
                /**
                 * 营业执照
                 */
                if (TextUtils.isEmpty(shopinfo.getBusinesslicense())) {
                    ToolUtils.toast(this, "目前还没有营业执照");
                    // Returning early shows a toast instead of opening a preview with an empty
                    // path.
                    return;
                }
                // The trailing 1 here and the 0 for the contract below are the only difference
                // between the two preview calls.
                PreviewPhotoActivity.launchers(this, shopinfo.getBusinesslicense(), 1);
                break;
            case R.id.ll_electronic:
                if (TextUtils.isEmpty(shopinfo.getContract())) {
                    ToolUtils.toast(this, "目前还没有合同");
                    return;
                }
                PreviewPhotoActivity.launchers(this, shopinfo.getContract(), 0);
                break;

        }
    }
}
