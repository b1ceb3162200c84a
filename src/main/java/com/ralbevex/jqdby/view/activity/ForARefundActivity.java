/*
 * Shows refunds in three tabs, each a fragment in a ViewPager driven by a SlidingTabLayout.
 * onCreate builds the fragment list and links it to the tab titles. Whenever a page is selected,
 * it posts a RefreshDataBean carrying the page index on EventBus. The class extends
 * FragmentActivity directly, so it binds its own views with ButterKnife.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.RefreshDataBean;
import com.ralbevex.jqdby.view.fragment.HasRefusedToFragment;
import com.ralbevex.jqdby.view.fragment.OffTheStocksFragment;
import com.ralbevex.jqdby.view.fragment.PendingFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ForARefundActivity extends FragmentActivity {
    @BindView(R.id.retrue_btn)
    ImageView retrueBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.order_pager)
    ViewPager orderPager;
    /**
     * Titles pair with fragments by index: pending, completed, refused. This order must match the
     * list built in onCreate.
     */
    private final String[] mTitles = {
            "待处理", "已完成", "已拒绝"
    };
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_arefund);
        // Must follow setContentView so the bound views already exist.
        ButterKnife.bind(this);
        fragments = new ArrayList<Fragment>();
        fragments.add(PendingFragment.getInstance());
        fragments.add(OffTheStocksFragment.getInstance());
        fragments.add(HasRefusedToFragment.getInstance());
        titleName.setText("退款");
        tv_right.setVisibility(View.GONE);
        mSlidingTabLayout.setTabSpaceEqual(true);
        //关联ViewPager
        mSlidingTabLayout.setViewPager(orderPager, mTitles, ForARefundActivity.this, fragments);
        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The position is the tab index, 0 to 2. For example, selecting the refused tab
                // posts position 2.
                RefreshDataBean bean = new RefreshDataBean();
                bean.position = i;
                EventBus.getDefault().post(bean);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }



    public static void launcher(Context context) {
        Intent intent = new Intent(context, ForARefundActivity.class);
        // NEW_TASK lets a context that is not an activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.retrue_btn)
    public void onViewClicked() {
        // The back button finishes the activity directly.
        finish();
    }
}
