/*
 * Shows the group-buy orders in five tabs, one fragment per tab, each built from the account id
 * passed in the launching intent. The sliding tab layout and the pager are bound together with the
 * titles and the fragment list, which share the same order. Each tab switch stores the new index
 * and posts a RefreshDataBean carrying it on the default EventBus. The same event, with the last
 * stored index, is posted when a result arrives with request and result code 1000. The header
 * buttons either close the screen or open the after-sale orders screen.
 */
package com.ralbevex.jqdby.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralbevex.jqdby.R;
import com.ralbevex.jqdby.model.RefreshDataBean;
import com.ralbevex.jqdby.view.fragment.AlllOrdersFragment;
import com.ralbevex.jqdby.view.fragment.ClosedFragment;
import com.ralbevex.jqdby.view.fragment.OffTheStockFragment;
import com.ralbevex.jqdby.view.fragment.ShippedFragment;
import com.ralbevex.jqdby.view.fragment.ToSendGoodsFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 团购订单  */
public class MassOfFirstOrderActivity extends AppCompatActivity {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.retrue_btn)
    ImageView retrueBtn;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.order_pager)
    ViewPager orderPager;
    /**
     * Tab titles. Entry i labels fragments.get(i), so this array and the adds in onCreate must
     * stay in the same order.
     */
    private final String[] mTitles = {
            "全部", "待发货", "已发货", "已完成", "已关闭"
    };
    private ArrayList<Fragment> fragments;
    /**
     * Index of the last page selected by swiping or tapping. It stays 0 until the first page
     * change, so a result that arrives before then refreshes tab 0.
     */
    public int position ;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mass_of_first_order);
        ButterKnife.bind(this);
        // If the launching intent has no "BusAccountId", every fragment receives 0.
        int intExtra = getIntent().getIntExtra("BusAccountId", 0);
        fragments = new ArrayList<>();
        fragments.add(AlllOrdersFragment.getInstance(intExtra));
        fragments.add(ToSendGoodsFragment.getInstance(intExtra));
        fragments.add(ShippedFragment.getInstance(intExtra));
        fragments.add(OffTheStockFragment.getInstance(intExtra));
        fragments.add(ClosedFragment.getInstance(intExtra));

        titleName.setText("团购订单");
        tvRight.setText("售后订单");
        // Pager, titles and fragments are handed over together. The tab at index i shows
        // mTitles[i] and pages to fragments.get(i).
        mSlidingTabLayout.setViewPager(orderPager, mTitles, this, fragments);

       //viewpager监听
        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The index is stored before the event is posted, so onActivityResult later reuses
                // the tab the user is on.
                upDatePosition(position);
                RefreshDataBean refreshDataBean = new RefreshDataBean();
                refreshDataBean.position = position;
                // The event carries only the page index. Which fragment reacts depends on its own
                // subscriber.
                EventBus.getDefault().post(refreshDataBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    private void upDatePosition(int position) {
        this.position=position;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000. Any other combination, including a cancelled result, posts
        // nothing.
        if (requestCode==1000&&resultCode==1000){
            RefreshDataBean refreshDataBean = new RefreshDataBean();
            refreshDataBean.position = position;
            EventBus.getDefault().post(refreshDataBean);
        }
    }

    @OnClick({R.id.retrue_btn, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retrue_btn:
                finish();
                break;
            // Opens the after-sale list without waiting for a result.
            case R.id.tv_right://售后订单
                Intent intent = new Intent(this, AfterSaleActivity.class);
                startActivity(intent);
                break;
        }
    }
}
