/*
 * Connects GroupViewCommentsActivity's annotated fields to views found by id under a root view,
 * and routes back-button taps to onViewClicked. unbind clears those fields and the click listener.
 * A second unbind throws, because target is already null.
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

public class GroupViewCommentsActivity_ViewBinding implements Unbinder {
  private GroupViewCommentsActivity target;

  private View returnButtonView;

  @UiThread
  public GroupViewCommentsActivity_ViewBinding(GroupViewCommentsActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupViewCommentsActivity_ViewBinding(final GroupViewCommentsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    // Kept so unbind can remove the listener later.
    returnButtonView = view;
    // DebouncingOnClickListener drops taps that arrive too close together, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupViewCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.myRecycler = null;
    target.mRefresh = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
