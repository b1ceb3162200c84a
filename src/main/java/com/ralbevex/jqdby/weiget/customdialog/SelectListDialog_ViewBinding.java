/*
 * Binds the options of a list dialog to its fields and wires each one's click to the dialog's
 * onViewClicked. There are three text options (goods shelves, recommend, delete) and a cancel
 * button. The constructor keeps a private reference to each clickable view, and unbind() uses
 * these to detach the listeners. unbind() is single-use and throws on a second call.
 */
package com.ralbevex.jqdby.weiget.customdialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

/**
 * ButterKnife binding for SelectListDialog, written by hand in the shape of the generated ones: it
 * looks up each bound id, assigns the target's fields and routes the clicks; unbind() undoes all
 * of it.
 */
public class SelectListDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value means the bindings are already
   * released.
   */
  private SelectListDialog target;

  /**
   * These four references exist only for removing listeners in unbind().
   */
  private View tvGoodsShelvesView;

  private View tvRecommendView;

  private View tvDeleteView;

  private View btCancelView;

  @UiThread
  public SelectListDialog_ViewBinding(final SelectListDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails with IllegalStateException if the id is absent from the dialog's layout;
    // the quoted text is the error's description.
    view = Utils.findRequiredView(source, R.id.tv_goods_shelves, "field 'tvGoodsShelves' and method 'onViewClicked'");
    target.tvGoodsShelves = Utils.castView(view, R.id.tv_goods_shelves, "field 'tvGoodsShelves'", TextView.class);
    tvGoodsShelvesView = view;
    // A tap on any option disables every ButterKnife click until the main looper runs again, so
    // two quick taps give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One shared handler receives the tapped view and has to tell the options apart by it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    // Unlike the other three, this one must be a Button, or castView throws.
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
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
    SelectListDialog target = this.target;
    // Guards against unbinding twice, which would otherwise call setOnClickListener on views the
    // first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the dialog's references to its views.
    target.tvGoodsShelves = null;
    target.tvRecommend = null;
    target.tvDelete = null;
    target.btCancel = null;

    // Detaching the listeners, which capture the dialog, stops the views from keeping the dialog
    // reachable.
    tvGoodsShelvesView.setOnClickListener(null);
    tvGoodsShelvesView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
