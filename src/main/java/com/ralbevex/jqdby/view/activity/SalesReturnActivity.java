/*
 * Shows after-sales orders in four swipeable tabs, each backed by its own fragment. mTitles and
 * the fragments list are paired by index and handed together to SlidingTabLayout. Each time a page
 * is selected, a SalesRetrunBean carrying that page index is posted on EventBus. The back arrow
 * and the system back key both close the screen.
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
import com.ralbevex.jqdby.model.SalesRetrunBean;
import com.ralbevex.jqdby.view.fragment.HasRefusedSalesFragment;
import com.ralbevex.jqdby.view.fragment.OffTheStocksSalesFragment;
import com.ralbevex.jqdby.view.fragment.PendingSalesFragment;
import com.ralbevex.jqdby.view.fragment.TheReturnOfFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SalesReturnActivity extends AppCompatActivity {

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

    private ArrayList<Fragment> fragments;
    /**
     * Entry i labels fragments.get(i), so this order must match the order the fragments are added
     * in onCreate.
     */
    private final String[] mTitles = {
            "待处理", "退货中", "已完成", "已拒绝"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_return);
        // Must run after setContentView so the @BindView fields find their views; any field used
        // before this is null.
        ButterKnife.bind(this);
        tv_right.setVisibility(View.GONE);
        titleName.setText("售后服务");
        fragments = new ArrayList<>();
        fragments.add(PendingSalesFragment.getInstance());
        fragments.add(TheReturnOfFragment.getInstance());
        fragments.add(OffTheStocksSalesFragment.getInstance());
        fragments.add(HasRefusedSalesFragment.getInstance());

        // tab等分宽度
        mSlidingTabLayout.setTabSpaceEqual(true);
        // Passing the activity lets the tab layout build the pager from the fragments list; the
        // four titles match the four fragments.
        mSlidingTabLayout.setViewPager(orderPager, mTitles, this, fragments);


        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A new bean is posted for each selection, with pos from 0 to 3; swiping to the
                // third tab posts pos 2.
                SalesRetrunBean salesRetrunBean = new SalesRetrunBean();
                salesRetrunBean.pos = position;
                EventBus.getDefault().post(salesRetrunBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public static void launcher(Context context) {
        Intent intent = new Intent(context, SalesReturnActivity.class);
        // NEW_TASK lets a context that is not an activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @OnClick(R.id.retrue_btn)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
