/*
 * Binds CategoryProductActivity's views by id into its fields, including its RecyclerView and
 * SmartRefreshLayout. Clicks on the return button and on tv_preservation are routed to
 * onViewClicked through DebouncingOnClickListener. view7f09032c and view7f09042a hold those two
 * views so that unbind can remove their listeners. unbind nulls target before clearing the fields,
 * so calling it twice throws IllegalStateException.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryProductActivity_ViewBinding implements Unbinder {
  private CategoryProductActivity target;

  private View view7f09032c;

  private View view7f09042a;

  @UiThread
  public CategoryProductActivity_ViewBinding(CategoryProductActivity target) {
    // Searches from the activity window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryProductActivity_ViewBinding(final CategoryProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its message names the field and the
    // click method bound to it.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f09032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    view7f09042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    // findRequiredViewAsType also checks the view's type, here SmartRefreshLayout, and fails with
    // the given description otherwise.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.myRecycler = null;
    target.smart = null;

    // Listeners are removed from the saved views because the activity fields that also pointed at
    // them were nulled above.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
  }
}
