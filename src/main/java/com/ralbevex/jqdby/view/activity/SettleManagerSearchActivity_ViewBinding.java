/*
 * Binds the search screen's six fields to views under the given root and sends clicks on the
 * return, search and reset views to the activity's onViewClicked. For those three, the found view
 * is cast into its field and also kept in a private field so unbind can remove its listener.
 * unbind nulls all six fields and may run only once.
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

public class SettleManagerSearchActivity_ViewBinding implements Unbinder {
  private SettleManagerSearchActivity target;

  private View view7f09032c;

  private View view7f09043d;

  private View view7f090439;

  @UiThread
  public SettleManagerSearchActivity_ViewBinding(SettleManagerSearchActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleManagerSearchActivity_ViewBinding(SettleManagerSearchActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id reports both uses; castView
    // then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f09032c = view;
    // DebouncingOnClickListener ignores a click that arrives right after the first one, so a quick
    // double tap on search calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edOrderSn = Utils.findRequiredViewAsType(source, R.id.ed_order_sn, "field 'edOrderSn'", EditText.class);
    target.searchTagdelete = Utils.findRequiredViewAsType(source, R.id.searchTagdelete, "field 'searchTagdelete'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onViewClicked'");
    target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    view7f090439 = view;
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
    SettleManagerSearchActivity target = this.target;
    // Throws on a second call rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.edOrderSn = null;
    target.searchTagdelete = null;
    target.tv_search = null;
    target.tv_reset = null;

    // Listeners are detached before the references are dropped, so the views keep no link back to
    // the activity.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
  }
}
