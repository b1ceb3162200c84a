/*
 * A screen hosts four after-sale order lists in a ViewPager under a sliding tab bar. The tabs, in
 * order, are pending, returning, completed and refused. Each time a page is selected, the screen
 * stores its index and broadcasts it over EventBus as a RefreshDataBean.
 */
package com.ralbevex.jqdby.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.RefreshDataBean;
import com.ralbevex.jqdby.view.fragment.HasRefusedOrderFragment;
import com.ralbevex.jqdby.view.fragment.OffTheStocksOrderFragment;
import com.ralbevex.jqdby.view.fragment.PendingorderFragment;
import com.ralbevex.jqdby.view.fragment.TheReturnOrderFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 售后管理
 */
public class AfterSaleActivity extends AppCompatActivity {
    @BindView(R.id.retrue_btn)
    ImageView retrueBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.order_pager)
    ViewPager orderPager;
    private ArrayList<Fragment> fragments;
    /**
     * Titles pair by index with the fragments added in onCreate, so both orders must stay the
     * same.
     */
    private final String[] mTitles = {
            "待处理", "退货中", "已完成"
            , "已拒绝"
    };
    /**
     * Index of the page selected most recently. It starts at 0 and is updated only from
     * onPageSelected.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        tvRight.setVisibility(View.GONE);
        fragments = new ArrayList<>();
        fragments.add(PendingorderFragment.getInstance());
        fragments.add(TheReturnOrderFragment.getInstance());
        fragments.add(OffTheStocksOrderFragment.getInstance());
        fragments.add(HasRefusedOrderFragment.getInstance());
        titleName.setText("售后订单");
        mSlidingTabLayout.setTabSpaceEqual(true);
        // Binds the tabs to the pager and builds the pager's pages from the fragments list.
        mSlidingTabLayout.setViewPager(orderPager, mTitles, this, fragments);
        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping and tapping a tab both end here, so the index is tracked either way.
                upDatePosition(position);
                RefreshDataBean refreshDataBean = new RefreshDataBean();
                refreshDataBean.position = position;
                // Subscribers receive the zero-based page index, e.g. selecting the third tab
                // posts position 2.
                EventBus.getDefault().post(refreshDataBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void upDatePosition(int position) {
        this.position = position;
    }

    @OnClick(R.id.retrue_btn)
    public void onViewClicked() {
        finish();
    }
}
