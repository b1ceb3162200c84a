/*
 * Connects a GroupGoodsCommentActivity to its layout. It stores the retrue_btn image view, two
 * text views, a RecyclerView and a RelativeLayout in the activity's fields. Only retrue_btn is
 * clickable, and its debounced listener calls the no-argument onViewClicked. unbind throws if the
 * binding was already cleared; otherwise it nulls all five fields and removes that listener.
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

/**
 * ButterKnife binding for GroupGoodsCommentActivity, written by hand in the shape of the generated
 * ones: it looks up each bound id, assigns the target's fields and routes the clicks; unbind()
 * undoes all of it.
 */
public class GroupGoodsCommentActivity_ViewBinding implements Unbinder {
  private GroupGoodsCommentActivity target;

  /**
   * Held so the listener can be removed in unbind after target.retrueBtn has been nulled.
   */
  private View retrueBtnView;

  @UiThread
  public GroupGoodsCommentActivity_ViewBinding(GroupGoodsCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupGoodsCommentActivity_ViewBinding(final GroupGoodsCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.retrue_btn, "field 'retrueBtn' and method 'onViewClicked'");
    target.retrueBtn = Utils.castView(view, R.id.retrue_btn, "field 'retrueBtn'", ImageView.class);
    retrueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    // As with every lookup here, a missing rl_empty or a view of another type throws
    // IllegalStateException, with the field named in the message.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupGoodsCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retrueBtn = null;
    target.titleName = null;
    target.tvRight = null;
    target.myRecycler = null;
    target.rlEmpty = null;

    // Removing the listener drops the anonymous class that captures target, so the button no
    // longer refers to the activity.
    retrueBtnView.setOnClickListener(null);
    retrueBtnView = null;
  }
}
