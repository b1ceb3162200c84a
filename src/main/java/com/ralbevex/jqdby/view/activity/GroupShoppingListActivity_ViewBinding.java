/*
 * Wires GroupShoppingListActivity's @BindView fields and its @OnClick handler to the views under a
 * given root. The constructor looks up each required view by id and assigns it to the target
 * field. For the four clickable views it also installs a DebouncingOnClickListener that forwards
 * to target.onViewClicked. unbind reverses this by nulling every field and detaching each
 * listener, and it may run only once.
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

public class GroupShoppingListActivity_ViewBinding implements Unbinder {
  private GroupShoppingListActivity target;

  /**
   * Kept only so unbind can still reach the clickable views to detach their listeners after the
   * target's fields are nulled.
   */
  private View ivHeadBgClick;
  private View souSuoClick;
  private View tvRightClick;
  private View returnButtonClick;

  @UiThread
  public GroupShoppingListActivity_ViewBinding(GroupShoppingListActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupShoppingListActivity_ViewBinding(final GroupShoppingListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout,
    // naming the field and method bound to it.
    view = Utils.findRequiredView(source, R.id.iv_head_bg, "field 'ivHeadBg' and method 'onViewClicked'");
    target.ivHeadBg = Utils.castView(view, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    ivHeadBgClick = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // forwards one call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img, "field 'souSuo' and method 'onViewClicked'");
    target.souSuo = Utils.castView(view, R.id.right_img, "field 'souSuo'", ImageView.class);
    souSuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click bindings are found and cast in one step.
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftTitleName = Utils.findRequiredViewAsType(source, R.id.left_titleName, "field 'leftTitleName'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupShoppingListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBg = null;
    target.souSuo = null;
    target.tvRight = null;
    target.myRecycler = null;
    target.mRefresh = null;
    target.rlTk = null;
    target.returnButton = null;
    target.leftTitleName = null;
    target.titleName = null;
    target.rlEmpty = null;

    // Listeners are removed through the saved views because the target's fields no longer point to
    // them.
    ivHeadBgClick.setOnClickListener(null);
    ivHeadBgClick = null;
    souSuoClick.setOnClickListener(null);
    souSuoClick = null;
    tvRightClick.setOnClickListener(null);
    tvRightClick = null;
    returnButtonClick.setOnClickListener(null);
    returnButtonClick = null;
  }
}
