/*
 * Connects UsuallyQuestionActivity2's annotated fields and click method to views in its layout,
 * and can later undo that link. The constructor looks up search_webview and titleName, failing if
 * either is missing or of another type. It then attaches a debouncing listener to returnButton
 * that calls onViewClicked. unbind clears the fields and the listener, and may run only once.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralbevex.jqdby.R;

public class UsuallyQuestionActivity2_ViewBinding implements Unbinder {
  private UsuallyQuestionActivity2 target;

  /**
   * Kept so that unbind can detach the click listener from the return button, which has no field
   * of its own on the activity.
   */
  private View view7f09032c;

  @UiThread
  public UsuallyQuestionActivity2_ViewBinding(UsuallyQuestionActivity2 target) {
    // Uses the window's decor view as the root for the search, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsuallyQuestionActivity2_ViewBinding(final UsuallyQuestionActivity2 target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.search_webview, "field 'mWebView'", BridgeWebView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    view7f09032c = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been processed,
    // so a quick double tap does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsuallyQuestionActivity2 target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.titleName = null;

    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
  }
}
