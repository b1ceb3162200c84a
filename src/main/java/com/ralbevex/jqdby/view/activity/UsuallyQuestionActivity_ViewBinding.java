/*
 * Connects UsuallyQuestionActivity's returnButton, titleName and elListView fields and its
 * onViewClicked method to views in its layout. Each lookup fails with an exception if the id is
 * missing or the view is of the wrong type. unbind nulls the three fields, detaches the click
 * listener, and throws if it is called a second time.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class UsuallyQuestionActivity_ViewBinding implements Unbinder {
  private UsuallyQuestionActivity target;

  /**
   * Holds the return button so that unbind can remove its listener after target has been cleared.
   */
  private View view7f09032c;

  @UiThread
  public UsuallyQuestionActivity_ViewBinding(UsuallyQuestionActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated into the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsuallyQuestionActivity_ViewBinding(final UsuallyQuestionActivity target, View source) {
    this.target = target;

    View view;
    // returnButton is both a field and a click target, so it is found once, cast to ImageView for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f09032c = view;
    // The debouncing wrapper drops clicks that arrive while an earlier one is still being handled,
    // so rapid taps trigger a single back navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.elListView = Utils.findRequiredViewAsType(source, R.id.el_listView, "field 'elListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsuallyQuestionActivity target = this.target;
    // The first unbind nulls target, so any later call fails here instead of touching views that
    // have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.elListView = null;

    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
  }
}
