/*
 * Connects a GroupShoppingOrderActivity to its layout. The retrue_btn image and the tv_right text
 * are stored in fields, and both get debounced listeners that call onViewClicked with the clicked
 * view. The title, sliding tab layout and view pager are only stored. Because the handler is
 * shared, the activity has to tell the two clicks apart by the view it is given. unbind clears
 * everything, once.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralbevex.jqdby.R;

/**
 * ButterKnife binding for GroupShoppingOrderActivity, written by hand in the shape of the
 * generated ones: it looks up each bound id, assigns the target's fields and routes the clicks;
 * unbind() undoes all of it.
 */
public class GroupShoppingOrderActivity_ViewBinding implements Unbinder {
  private GroupShoppingOrderActivity target;

  private View retrueBtnView;

  /**
   * tvRight is both a field and a click target, so the binding keeps this second reference to
   * detach the listener after the field is nulled.
   */
  private View tvRightView;

  @UiThread
  public GroupShoppingOrderActivity_ViewBinding(GroupShoppingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupShoppingOrderActivity_ViewBinding(final GroupShoppingOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.retrue_btn, "field 'retrueBtn' and method 'onViewClicked'");
    target.retrueBtn = Utils.castView(view, R.id.retrue_btn, "field 'retrueBtn'", ImageView.class);
    retrueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Clicks through these listeners are disabled until the main thread runs again after each
    // accepted click, so taps on both buttons within one frame reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'orderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupShoppingOrderActivity target = this.target;
    // A second call throws here instead of failing on the already nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retrueBtn = null;
    target.tvRight = null;
    target.titleName = null;
    target.mSlidingTabLayout = null;
    target.orderPager = null;

    retrueBtnView.setOnClickListener(null);
    retrueBtnView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
