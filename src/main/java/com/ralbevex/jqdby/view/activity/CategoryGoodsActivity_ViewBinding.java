/*
 * Binds CategoryGoodsActivity's views by id into its fields, and routes clicks on the return
 * button and on tv_preservation to its onViewClicked through DebouncingOnClickListener. The two
 * clickable views are kept in view7f09032c and view7f09042a so that unbind can detach their
 * listeners after nulling the activity's fields. target is cleared first, so a second unbind
 * throws IllegalStateException.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class CategoryGoodsActivity_ViewBinding implements Unbinder {
  private CategoryGoodsActivity target;

  private View view7f09032c;

  private View view7f09042a;

  @UiThread
  public CategoryGoodsActivity_ViewBinding(CategoryGoodsActivity target) {
    // The one-argument form searches from the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryGoodsActivity_ViewBinding(final CategoryGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method given here in its
    // message.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f09032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType both finds the view and checks it is a TextView, failing with the
    // given description otherwise.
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
    target.myListView1 = Utils.findRequiredViewAsType(source, R.id.my_listView1, "field 'myListView1'", ListView.class);
    target.myListView2 = Utils.findRequiredViewAsType(source, R.id.my_listView2, "field 'myListView2'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.myListView1 = null;
    target.myListView2 = null;

    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
  }
}
