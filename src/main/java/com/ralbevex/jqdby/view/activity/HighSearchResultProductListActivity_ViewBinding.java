/*
 * Binds HighSearchResultProductListActivity to its layout. Eleven views are found under a root and
 * assigned to the activity's fields. Three of them, returnButton, right_img and tv_reset, also
 * forward clicks to the activity's onViewClicked. unbind() clears the fields and then detaches
 * those three listeners, and a second call fails.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for HighSearchResultProductListActivity, written by hand in the shape of the
 * generated ones: it looks up each bound id, assigns the target's fields and routes the clicks;
 * unbind() undoes all of it.
 */
public class HighSearchResultProductListActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(), whose guard depends on that.
   */
  private HighSearchResultProductListActivity target;

  /**
   * view7f09032c, view7f09032f and view7f090439 hold returnButton, right_img and tv_reset
   * respectively. Their pairing differs from the field order in the order-list binding.
   */
  private View view7f09032c;

  private View view7f09032f;

  private View view7f090439;

  @UiThread
  public HighSearchResultProductListActivity_ViewBinding(HighSearchResultProductListActivity target) {
    // The decor view is the search root, so the layout must already be set as the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighSearchResultProductListActivity_ViewBinding(final HighSearchResultProductListActivity target, View source) {
    // A missing id or a view of another class makes the Utils lookups throw IllegalStateException
    // naming the field in the description.
    this.target = target;

    View view;
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f09032c = view;
    // Debounced: a second click before the next main-thread post is dropped instead of reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleName, myRecycler and mRefresh are stored with no listener; no adapter or refresh
    // callback is attached here.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
    view7f09032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // leftTitleName through tvMobile are also field-only bindings.
    target.leftTitleName = Utils.findRequiredViewAsType(source, R.id.left_titleName, "field 'leftTitleName'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f090439 = view;
    // The tv_reset click shares onViewClicked with the other two, which tells them apart by the
    // view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HighSearchResultProductListActivity target = this.target;
    // this.target is nulled right after this check, so a repeated call throws instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field clearing follows the same order as the constructor's assignments.
    target.rlTk = null;
    target.returnButton = null;
    target.titleName = null;
    target.myRecycler = null;
    target.mRefresh = null;
    target.rightImg = null;
    target.leftTitleName = null;
    target.tvOrderSn = null;
    target.tvDate = null;
    target.tvMobile = null;
    target.tvReset = null;

    // Removing the listeners lets the views drop their reference to the activity captured by each
    // anonymous class.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
  }
}
