/*
 * Binds a ConversationActivity's return button and title text. The button is stored in the
 * activity's returnButton field and gets a debounced click listener, while the title is only
 * stored. unbind clears both fields and the listener, and it throws if it is called a second time.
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

/**
 * ButterKnife binding for ConversationActivity, written by hand in the shape of the generated
 * ones: it looks up each bound id, assigns the target's fields and routes the clicks; unbind()
 * undoes all of it.
 */
public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  /**
   * Holds the return button for unbind, which needs it after target.returnButton has been nulled.
   */
  private View view7f09032c;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f09032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so it cannot tell which view was clicked; that works
        // because this is the only clickable binding here.
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;

    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
  }
}
