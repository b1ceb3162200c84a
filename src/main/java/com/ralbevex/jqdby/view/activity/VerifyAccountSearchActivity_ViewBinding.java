/*
 * Binds seven fields of VerifyAccountSearchActivity: two EditTexts, the FlowLayout
 * searchTagdelete, the title and three clickable views. Taps on returnButton, tv_reset and
 * tv_search go to the activity's onViewClicked(View). view7f09032c, view7f0904db and view7f09043d
 * keep those three views so that unbind can detach them. All lookups happen in the two-argument
 * constructor, and unbind clears everything exactly once.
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
import com.ralbevex.jqdby.tools.FlowLayout;

/**
 * ButterKnife binding for VerifyAccountSearchActivity, written by hand in the shape of the
 * generated ones: it looks up each bound id, assigns the target's fields and routes the clicks;
 * unbind() undoes all of it.
 */
public class VerifyAccountSearchActivity_ViewBinding implements Unbinder {
  private VerifyAccountSearchActivity target;

  private View view7f09032c;

  private View view7f0904db;

  private View view7f09043d;

  @UiThread
  public VerifyAccountSearchActivity_ViewBinding(VerifyAccountSearchActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyAccountSearchActivity_ViewBinding(final VerifyAccountSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.edOrderSn = Utils.findRequiredViewAsType(source, R.id.ed_order_sn, "field 'edOrderSn'", EditText.class);
    target.edGoodsSn = Utils.findRequiredViewAsType(source, R.id.ed_goods_sn, "field 'edGoodsSn'", EditText.class);
    // Each clickable view is found once, cast into its field, stored for unbind and then given its
    // listener.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f09032c = view;
    // All three listeners call one method with the tapped view, and the activity tells them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f0904db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView throws unless this view is a FlowLayout from the app's tools package.
    target.searchTagdelete = Utils.findRequiredViewAsType(source, R.id.searchTagdelete, "field 'searchTagdelete'", FlowLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyAccountSearchActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edOrderSn = null;
    target.edGoodsSn = null;
    target.returnButton = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.searchTagdelete = null;
    target.titleName = null;

    // Removing the listeners drops their references to the activity.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f0904db.setOnClickListener(null);
    view7f0904db = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
  }
}
