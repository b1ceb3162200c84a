/*
 * Connects HighSearchProductsActivity to its inflated layout. The constructor finds each required
 * view under a root view and stores it in the activity's fields. It also hooks seven clickable
 * views to the activity's single onViewClicked handler, keeping its own reference to each of them.
 * unbind() then clears the activity's fields and detaches those listeners, so it must follow
 * construction and may run only once. Both steps belong on the UI thread.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

/**
 * ButterKnife binding for HighSearchProductsActivity, written by hand in the shape of the
 * generated ones: it looks up each bound id, assigns the target's fields and routes the clicks;
 * unbind() undoes all of it.
 */
public class HighSearchProductsActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind(); a null here marks the binding as already cleared.
   */
  private HighSearchProductsActivity target;

  /**
   * Each of the seven View fields here holds a clicked view only so unbind() can remove its
   * listener. That includes ll_goods_category, which has a click handler but no field on the
   * activity.
   */
  private View returnButtonView;

  private View tvSearchView;

  private View tvAllView;

  private View tvOnShelvesView;

  private View tvUnShelvesView;

  private View tvResetView;

  private View llGoodsCategoryView;

  @UiThread
  public HighSearchProductsActivity_ViewBinding(HighSearchProductsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighSearchProductsActivity_ViewBinding(final HighSearchProductsActivity target, View source) {
    // Utils.findRequiredView throws IllegalStateException quoting the description string when an
    // id is absent from source, and castView throws when the view has another class. A layout
    // change that drops or retypes any id below fails here at bind time.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener drops a further click that comes before it re-enables itself on
    // the next main-thread post, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes into this one handler, which must tell the sources apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    // Field only: titleName gets no click listener.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both EditTexts are only stored; nothing here reads or listens to their text.
    target.edOrderSn = Utils.findRequiredViewAsType(source, R.id.ed_order_sn, "field 'edOrderSn'", EditText.class);
    target.edGoodsSn = Utils.findRequiredViewAsType(source, R.id.ed_goods_sn, "field 'edGoodsSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onShelves, "field 'tvOnShelves' and method 'onViewClicked'");
    target.tvOnShelves = Utils.castView(view, R.id.tv_onShelves, "field 'tvOnShelves'", TextView.class);
    tvOnShelvesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unShelves, "field 'tvUnShelves' and method 'onViewClicked'");
    target.tvUnShelves = Utils.castView(view, R.id.tv_unShelves, "field 'tvUnShelves'", TextView.class);
    tvUnShelvesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCategory gets no listener of its own; the click is set on ll_goods_category just below
    // instead.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    // Only a listener is bound here, so unbind() has no activity field to null for this view.
    view = Utils.findRequiredView(source, R.id.ll_goods_category, "method 'onViewClicked'");
    llGoodsCategoryView = view;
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
    HighSearchProductsActivity target = this.target;
    // this.target is cleared before anything else, so a second call stops at this check and does
    // not touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even while the activity
    // object is still referenced.
    target.returnButton = null;
    target.titleName = null;
    target.tvSearch = null;
    target.edOrderSn = null;
    target.edGoodsSn = null;
    target.tvAll = null;
    target.tvOnShelves = null;
    target.tvUnShelves = null;
    target.tvReset = null;
    target.tvCategory = null;

    // Removing each listener drops the anonymous class's captured reference to the activity from
    // views that may outlive it.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvOnShelvesView.setOnClickListener(null);
    tvOnShelvesView = null;
    tvUnShelvesView.setOnClickListener(null);
    tvUnShelvesView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    llGoodsCategoryView.setOnClickListener(null);
    llGoodsCategoryView = null;
  }
}
