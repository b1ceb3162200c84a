/*
 * Binds MatchVillageActivity's view fields and click handlers from a root view, and undoes this on
 * unbind. The one-argument constructor uses the window's decor view as that root. The return
 * button, the confirm text and the bottom bar each route clicks through a
 * DebouncingOnClickListener to target.onViewClicked. Those three views are kept in fields so that
 * unbind can detach their listeners. unbind nulls the target and every bound field, and a second
 * call throws IllegalStateException.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatchVillageActivity_ViewBinding implements Unbinder {
  private MatchVillageActivity target;

  /**
   * These three references exist only so that unbind can remove the click listeners they were
   * given.
   */
  private View view7f0803c7;

  private View view7f08030c;

  private View view7f08051b;

  @UiThread
  public MatchVillageActivity_ViewBinding(MatchVillageActivity target) {
    // Binding needs a window, so setContentView must have run before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchVillageActivity_ViewBinding(final MatchVillageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so the layout must contain this id. The description string names the
    // field and method for the error message.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f0803c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    view7f08030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvSingleList = Utils.findRequiredViewAsType(source, R.id.lv_single_list, "field 'lvSingleList'", ListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // ll_bottom has no field on the activity. It is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onViewClicked'");
    view7f08051b = view;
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
    MatchVillageActivity target = this.target;
    // Guards against a second unbind. target is cleared on the next line, so any repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.lvSingleList = null;
    target.rlEmpty = null;
    target.mRefresh = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // released activity.
    view7f0803c7.setOnClickListener(null);
    view7f0803c7 = null;
    view7f08030c.setOnClickListener(null);
    view7f08030c = null;
    view7f08051b.setOnClickListener(null);
    view7f08051b = null;
  }
}
