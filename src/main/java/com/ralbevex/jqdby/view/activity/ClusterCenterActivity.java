/*
 * Shows a screen with the title "客服中心" and a return button that closes it. A HomeOrderPresenter is
 * created, but the screen sends no requests, so neither presenter callback has anything to handle.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.presenter.HomeOrderPresenter;
import com.ralbevex.jqdby.view.IMvpView;

public class ClusterCenterActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;

    @Override
    protected int getLayout() {
        return R.layout.activity_cluster_center;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("客服中心");

    }

    private void getStoreInfo() {
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object message, int messageType, int businessCount) {

    }

    @Override
    public void callBackError(Object message, Object messageType, int businessCount) {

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
     * Starts the screen with no extras, since initData reads none.
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, ClusterCenterActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        // Takes the same path as the system back key rather than calling finish directly.
        onBackPressed();
    }
}
