/*
 * Shows group-buy orders in five tabs, one fragment per order status, over a ViewPager driven by a
 * SlidingTabLayout. onCreate builds the fragment list and hands it with mTitles to the tab layout.
 * The return arrow closes the screen.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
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
import com.ralbevex.jqdby.view.fragment.AllGroupOrderFragment;
import com.ralbevex.jqdby.view.fragment.AlreadSendGroupOrderFragment;
import com.ralbevex.jqdby.view.fragment.ClosedGroupOrderFragment;
import com.ralbevex.jqdby.view.fragment.CompletedGroupOrderFragment;
import com.ralbevex.jqdby.view.fragment.WaitSendGroupOrderFragment;

import java.util.ArrayList;

public class GroupShoppingOrderActivity extends AppCompatActivity {

    @BindView(R.id.retrue_btn)
    ImageView retrueBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_name)
    TextView titleName;
    private ArrayList<Fragment> fragments;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.order_pager)
    ViewPager orderPager;
    /**
     * Tab titles by index. Their order must match the fragments added in onCreate, since the tab
     * layout pairs titles and fragments by position.
     */
    private final String[] mTitles = {
            "全部", "待发货", "已发货"
            , "已完成", "已关闭"
    };

    public static void launcher(Context context) {
        Intent intent = new Intent(context, GroupShoppingOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the layout named activity_sales_return; ButterKnife.bind must follow
        // setContentView so the bound ids exist.
        setContentView(R.layout.activity_sales_return);
        ButterKnife.bind(this);
        titleName.setText("团购订单");
        fragments = new ArrayList<>();
        // Fragments come from getInstance factories, and their list order sets the tab order: all,
        // waiting to ship, shipped, completed, closed.
        fragments.add(AllGroupOrderFragment.getInstance());
        fragments.add(WaitSendGroupOrderFragment.getInstance());
        fragments.add(AlreadSendGroupOrderFragment.getInstance());
        fragments.add(CompletedGroupOrderFragment.getInstance());
        fragments.add(ClosedGroupOrderFragment.getInstance());

        // Equal spacing gives each of the five tabs the same width.
        mSlidingTabLayout.setTabSpaceEqual(true);
        mSlidingTabLayout.setViewPager(orderPager, mTitles, this, fragments);
        // All three page callbacks have empty bodies, so page changes trigger nothing here.
        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick({R.id.retrue_btn, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retrue_btn:
                onBackPressed();
                break;
            // tv_right is bound but its case is empty, so a tap does nothing.
            case R.id.tv_right:
                break;
        }
    }
}
