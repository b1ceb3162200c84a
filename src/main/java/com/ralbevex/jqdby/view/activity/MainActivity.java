/*
 * Tab host activity. initData wires the two tab labels, restores or creates the tab fragments,
 * registers the screen on/off receiver and asks the presenter for the shop info. The reply comes
 * back through callBackSuccess with the same tag 1. selectTab is the one place that changes which
 * fragment is visible and recolours both labels, and onClick only forwards to it. The
 * openShopSetting flag is fixed in initData before the request goes out, and it decides whether
 * the reply also opens ShopSettingActivity. onDestroy undoes the receiver registration.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.base.BaseActivity;
import com.ralbevex.jqdby.https.MD5Utils;
import com.ralbevex.jqdby.model.ShopInfoBean;
import com.ralbevex.jqdby.presenter.MainActivityPresenter;
import com.ralbevex.jqdby.tools.OnePixelReceiver;
import com.ralbevex.jqdby.tools.SPUtils;
import com.ralbevex.jqdby.view.IMvpView;
import com.ralbevex.jqdby.view.fragment.HomePageFragment;
import com.ralbevex.jqdby.view.fragment.MineFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页: hosts the 首页 (HomePageFragment) and 我的 (MineFragment) tabs. The shop info is asked for on
 * each start and its delivery mode saved; a shop whose settings are not filled in yet (IsUpdate 1 from
 * the login) is sent to 店铺设置 with it.
 */
public class MainActivity extends BaseActivity<MainActivityPresenter, Object> implements IMvpView<Object>, View.OnClickListener {
    /**
     * Fragment tags. initData finds restored fragments by these, so each must match the tag
     * selectTab uses when adding.
     */
    private static final String TAG_HOME = "home";
    private static final String TAG_MINE = "mine";

    private TextView tvTabHome;
    private TextView tvTabMine;
    private HomePageFragment homePageFragment;
    private MineFragment mineFragment;
    private OnePixelReceiver onePixelReceiver;
    /**
     * True only on a fresh creation (no saved state) when the stored IsUpdate equals 1. It is read
     * once the shop info reply arrives.
     */
    private boolean openShopSetting;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTabHome = findViewById(R.id.tv_tab_home);
        tvTabMine = findViewById(R.id.tv_tab_mine);
        tvTabHome.setOnClickListener(this);
        tvTabMine.setOnClickListener(this);

        // After a re-creation the fragment manager already holds the tabs; they are reused.
        FragmentManager fragmentManager = getSupportFragmentManager();
        homePageFragment = (HomePageFragment) fragmentManager.findFragmentByTag(TAG_HOME);
        mineFragment = (MineFragment) fragmentManager.findFragmentByTag(TAG_MINE);
        // A restored 我的 tab that was visible stays selected. Otherwise 首页 is shown, and it is
        // created if needed; this includes the first start, where both fields are null.
        selectTab(mineFragment != null && !mineFragment.isHidden() ? 1 : 0);

        // 1像素保活: started on screen off, finished on screen on.
        onePixelReceiver = new OnePixelReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        // Screen on/off broadcasts reach only receivers registered at run time, which is why
        // registerReceiver is used here rather than a manifest entry. onDestroy unregisters it.
        registerReceiver(onePixelReceiver, intentFilter);

        // The saved-state check keeps a re-created activity, after a rotation for example, from
        // opening the settings screen a second time.
        openShopSetting = savedInstanceState == null && SPUtils.getInstance().getInt("IsUpdate") == 1;
        // Called after openShopSetting is set, because the reply handler reads that flag.
        getComShopInfoById();
    }

    /**
     * 0 shows 首页 and 1 shows 我的. A tab's fragment is added the first time it is shown and only
     * hidden afterwards, so it keeps its state.
     */
    private void selectTab(int index) {
        // Example, a fresh start with index 0: homePageFragment is null, so it is created and
        // added under "home". mineFragment is null, so nothing is hidden, and then home is shown.
        // A later selectTab(1) adds MineFragment and hides home without removing it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (index == 0) {
            if (homePageFragment == null) {
                homePageFragment = new HomePageFragment();
                transaction.add(R.id.fl_main_content, homePageFragment, TAG_HOME);
            }
            hideIfAdded(transaction, mineFragment);
            transaction.show(homePageFragment);
        } else {
            if (mineFragment == null) {
                mineFragment = new MineFragment();
                transaction.add(R.id.fl_main_content, mineFragment, TAG_MINE);
            }
            hideIfAdded(transaction, homePageFragment);
            transaction.show(mineFragment);
        }
        // commit() schedules the transaction on the main thread, while the label colours below
        // change at once.
        transaction.commit();
        // The active tab's label takes the first colour and the other label takes the second.
        tvTabHome.setTextColor(Color.parseColor(index == 0 ? "#3C82FE" : "#98A2B3"));
        tvTabMine.setTextColor(Color.parseColor(index == 1 ? "#3C82FE" : "#98A2B3"));
    }

    /**
     * A non-null field was either found by tag in the manager or added by selectTab in the same
     * step that created it. The null check is therefore enough to know the fragment is in the
     * manager.
     */
    private void hideIfAdded(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    //获取商家信息
    private void getComShopInfoById() {
        // BusAccountId is read from SPUtils as an int. The map is passed through
        // MD5Utils.getObjectMap before the request, and tag 1 marks the reply for callBackSuccess.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getComShopInfoById(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MainActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only the shop info reply (tag 1, as sent by getComShopInfoById) with flag 1 is handled.
        // Any other tag or flag is ignored.
        if (tag == 1 && flag == 1) {
            ShopInfoBean shopInfoBean = (ShopInfoBean) o;
            if (shopInfoBean.getData() != null) {
                // DeliveryMode is stored before the settings screen opens. Both steps are skipped
                // when the reply carries no data.
                SPUtils.getInstance().put("DeliveryMode", shopInfoBean.getData().getDeliveryMode());
                if (openShopSetting) {
                    ShopSettingActivity.launchers(this, shopInfoBean.getData());
                }
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {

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
    public void onClick(View view) {
        // Only the two tab labels have this activity as their click listener.
        switch (view.getId()) {
            case R.id.tv_tab_home:
                selectTab(0);
                break;
            case R.id.tv_tab_mine:
                selectTab(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onePixelReceiver is non-null only once initData has created and registered it, so
        // unregistering is attempted only in that case.
        if (onePixelReceiver != null) {
            unregisterReceiver(onePixelReceiver);
        }
    }
}
