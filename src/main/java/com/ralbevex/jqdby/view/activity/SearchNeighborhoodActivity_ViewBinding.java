/*
 * Connects SearchNeighborhoodActivity's bound fields and its click handler to the views. The
 * constructor looks up each view by id inside source, casting it to the field type and failing
 * with the field name in the message if it is missing. The delete and cancel views get click
 * listeners that forward to onViewClicked. unbind clears every field and listener and may run only
 * once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchNeighborhoodActivity_ViewBinding implements Unbinder {
  private SearchNeighborhoodActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0900c2;

  private View view7f0900bb;

  @UiThread
  public SearchNeighborhoodActivity_ViewBinding(SearchNeighborhoodActivity target) {
    // By default the search starts at the window's decor view, so it must run after the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNeighborhoodActivity_ViewBinding(final SearchNeighborhoodActivity target,
      View source) {
    this.target = target;

    View view;
    target.acSearch = Utils.findRequiredViewAsType(source, R.id.ac_search, "field 'acSearch'", ImageView.class);
    target.csEdittext = Utils.findRequiredViewAsType(source, R.id.cs_edittext, "field 'csEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_textcontext, "field 'deleteTextcontext' and method 'onViewClicked'");
    target.deleteTextcontext = Utils.castView(view, R.id.delete_textcontext, "field 'deleteTextcontext'", ImageView.class);
    view7f0900c2 = view;
    // The debouncing listener ignores rapid repeat taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_text_cancel, "field 'csTextCancel' and method 'onViewClicked'");
    target.csTextCancel = Utils.castView(view, R.id.cs_text_cancel, "field 'csTextCancel'", TextView.class);
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchHousing = Utils.findRequiredViewAsType(source, R.id.search_housing, "field 'searchHousing'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNeighborhoodActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acSearch = null;
    target.csEdittext = null;
    target.deleteTextcontext = null;
    target.csTextCancel = null;
    target.searchHousing = null;
    target.smartrefreshlayout = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbind.
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
  }
}
