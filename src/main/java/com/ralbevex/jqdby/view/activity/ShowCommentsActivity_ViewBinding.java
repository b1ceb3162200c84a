/*
 * Connects a ShowCommentsActivity to its layout. The constructor finds eight required views,
 * stores them in the activity's fields, and sends clicks from the back button and the three
 * category tabs to onViewClicked. Those four views are also kept here so unbind can remove their
 * listeners. After unbind, the binding holds neither the activity nor its views.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShowCommentsActivity_ViewBinding implements Unbinder {
  private ShowCommentsActivity target;

  private View view7f09032c;

  private View view7f09041a;

  private View view7f09045e;

  private View view7f09045a;

  @UiThread
  public ShowCommentsActivity_ViewBinding(ShowCommentsActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCommentsActivity_ViewBinding(final ShowCommentsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // broken layout fails during binding.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f09032c = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeats before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    view7f09041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view7f09045e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    view7f09045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlEmpty is only a field; it gets no listener and therefore no retained reference here.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCommentsActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity stops referencing its layout.
    target.returnButton = null;
    target.titleName = null;
    target.myRecycler = null;
    target.mRefresh = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.rlEmpty = null;

    // Detaching each listener releases an anonymous listener that captures the activity.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f09041a.setOnClickListener(null);
    view7f09041a = null;
    view7f09045e.setOnClickListener(null);
    view7f09045e = null;
    view7f09045a.setOnClickListener(null);
    view7f09045a = null;
  }
}
