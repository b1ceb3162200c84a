/*
 * Finds GroupProductCommentListActivity's views by id under a root view, assigns them to its
 * fields, and forwards return-button clicks to onViewClicked. unbind clears the fields and the
 * listener and throws if it is called twice.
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

public class GroupProductCommentListActivity_ViewBinding implements Unbinder {
  private GroupProductCommentListActivity target;

  private View returnButtonView;

  @UiThread
  public GroupProductCommentListActivity_ViewBinding(GroupProductCommentListActivity target) {
    // With the decor view as root, the ids are looked up across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupProductCommentListActivity_ViewBinding(GroupProductCommentListActivity target,
      View source) {
    this.target = target;

    View view;
    // This throws if returnButton is absent from the layout; the text describes the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    // The view is kept so unbind can clear its click listener.
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupProductCommentListActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.myRecycler = null;

    // Detaching the listener releases the listener's hold on the activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
