/*
 * Binds ClusterCenterActivity's return button and title to its fields and routes return-button
 * clicks to onViewClicked. unbind clears both fields and the stored listener reference, and it may
 * be called only once, because a second call throws.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class ClusterCenterActivity_ViewBinding implements Unbinder {
  private ClusterCenterActivity target;

  private View view2131297068;

  @UiThread
  public ClusterCenterActivity_ViewBinding(ClusterCenterActivity target) {
    // Searches from the decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClusterCenterActivity_ViewBinding(final ClusterCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onViewClicked takes no parameter, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClusterCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;

    // The return view is kept in its own field because the activity's returnButton was set to null
    // just above, and its listener still has to be cleared.
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
  }
}
