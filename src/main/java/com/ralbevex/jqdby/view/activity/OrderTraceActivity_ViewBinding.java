/*
 * Connects OrderTraceActivity's annotated fields and its back-button handler to views in the
 * window, and undoes that in unbind. The one-argument constructor uses the decor view as the
 * search root, and each lookup throws if the id is missing or the view has the wrong type. The
 * back button's view is kept in its own field so unbind can detach its listener.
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

public class OrderTraceActivity_ViewBinding implements Unbinder {
  private OrderTraceActivity target;

  private View returnButtonView;

  @UiThread
  public OrderTraceActivity_ViewBinding(OrderTraceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTraceActivity_ViewBinding(final OrderTraceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener drops a click that follows an earlier one before the main thread's
    // next pass, so two clicks handled in the same pass reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTraceActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.myRecycler = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
