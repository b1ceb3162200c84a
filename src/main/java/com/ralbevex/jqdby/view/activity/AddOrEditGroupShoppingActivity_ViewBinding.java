/*
 * The constructor resolves every bound id in the source view and throws at once if an id is
 * missing or its view has the wrong class. It stores the views that get click listeners in fields
 * and points each listener at target.onViewClicked, passing the clicked view. unbind() reverses
 * this: it nulls the target's view fields, detaches each listener and drops its own references. A
 * second unbind() call throws.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

/**
 * ButterKnife binding for AddOrEditGroupShoppingActivity, written by hand in the shape of the
 * generated ones: it looks up each bound id, assigns the target's fields and routes the clicks;
 * unbind() undoes all of it.
 */
public class AddOrEditGroupShoppingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); it doubles as the flag that shows the bindings are still live.
   */
  private AddOrEditGroupShoppingActivity target;

  /**
   * Each of these nine fields keeps one clickable view so that unbind() can remove its listener;
   * all nine are set in the constructor.
   */
  private View view7f09032c;

  private View view7f090166;

  private View view7f0901b4;

  private View view7f09019d;

  private View view7f09040a;

  private View view7f0903d4;

  private View view7f0901af;

  private View view7f0901ae;

  private View view7f09018f;

  @UiThread
  public AddOrEditGroupShoppingActivity_ViewBinding(AddOrEditGroupShoppingActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditGroupShoppingActivity_ViewBinding(final AddOrEditGroupShoppingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where a view is both a field and a click
    // source. The call throws if the id is absent or the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f09032c = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's re-enable has run on the main thread, so a fast double tap reaches onViewClicked
    // once. Every listener here passes the clicked view, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener, so they need no field of their own in this
    // class.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edGroupName = Utils.findRequiredViewAsType(source, R.id.ed_group_name, "field 'edGroupName'", EditText.class);
    target.edIntroduction = Utils.findRequiredViewAsType(source, R.id.ed_introduction, "field 'edIntroduction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view7f090166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvVillage = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'tvVillage'", TextView.class);
    target.tvSelectedGoods = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods, "field 'tvSelectedGoods'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    target.edDiscount = Utils.findRequiredViewAsType(source, R.id.ed_discount, "field 'edDiscount'", EditText.class);
    target.myRecycler2 = Utils.findRequiredViewAsType(source, R.id.my_recycler2, "field 'myRecycler2'", RecyclerView.class);
    // These containers are click sources only. The target has no field for them, and their
    // onViewClicked calls arrive with the container as the view.
    view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onViewClicked'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
    view7f09019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_village, "method 'onViewClicked'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_goods, "method 'onViewClicked'");
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onViewClicked'");
    view7f09018f = view;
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
    AddOrEditGroupShoppingActivity target = this.target;
    // Because target doubles as the bound flag, a second unbind() fails loudly instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop the views; any later use of them throws a
    // NullPointerException.
    target.returnButton = null;
    target.titleName = null;
    target.edGroupName = null;
    target.edIntroduction = null;
    target.ivPhoto = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvVillage = null;
    target.tvSelectedGoods = null;
    target.myRecycler = null;
    target.edPrice = null;
    target.edDiscount = null;
    target.myRecycler2 = null;

    // The listener is removed before the field is cleared, because the field is the only handle to
    // the view in this class.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f090166.setOnClickListener(null);
    view7f090166 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f09019d.setOnClickListener(null);
    view7f09019d = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
  }
}
