/*
 * Connects LoginActivity's views to its fields and click handler. The constructor looks up each id
 * in a source view, casts it and stores it in the target. For each clickable view it also keeps
 * the view in a field of its own, so that unbind() can later take the listener off. All five
 * clickable views send their click to the same target.onViewClicked(View), passing the clicked
 * view along. The target's fields are usable only between the constructor and unbind(), and
 * unbind() may run only once.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralbevex.jqdby.R;

/**
 * ButterKnife binding for LoginActivity, written by hand in the shape of the generated ones: it
 * looks up each bound id, assigns the target's fields and routes the clicks; unbind() undoes all
 * of it.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(). A null here is how a second unbind() is
   * detected.
   */
  private LoginActivity target;

  /**
   * These views are kept only so unbind() can remove their click listeners; the target's own
   * fields are cleared separately.
   */
  private View returnButtonView;

  private View ViewPasswordView;

  private View logbuttonView;

  private View registerView;

  private View findPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity layout.
    // The layout must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, with the description string in the
    // message. castView then checks the type, and the same view object is kept for unbind().
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The anonymous listener holds the final target, so the view keeps the activity reachable
    // until unbind() clears it. Repeated quick clicks are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ViewPassword, "field 'ViewPassword' and method 'onViewClicked'");
    target.ViewPassword = Utils.castView(view, R.id.ViewPassword, "field 'ViewPassword'", ImageView.class);
    ViewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logbutton, "field 'logbutton' and method 'onViewClicked'");
    target.logbutton = Utils.castView(view, R.id.logbutton, "field 'logbutton'", TextView.class);
    logbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_password, "field 'findPassword' and method 'onViewClicked'");
    target.findPassword = Utils.castView(view, R.id.find_password, "field 'findPassword'", TextView.class);
    findPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view and loginPage are bound as fields only. They get no listener, so they have no
    // matching View field here.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.search_webview, "field 'mWebView'", BridgeWebView.class);
    target.loginPage = Utils.findRequiredViewAsType(source, R.id.loginPage, "field 'loginPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled right after this check, so a second unbind() fails fast here rather than on
    // the view fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.edPhone = null;
    target.edPassword = null;
    target.ViewPassword = null;
    target.logbutton = null;
    target.register = null;
    target.findPassword = null;
    target.mWebView = null;
    target.loginPage = null;

    // Removing each listener drops the view's reference to the anonymous class, and through it to
    // the activity. The views can then outlive the activity without keeping it alive.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    ViewPasswordView.setOnClickListener(null);
    ViewPasswordView = null;
    logbuttonView.setOnClickListener(null);
    logbuttonView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    findPasswordView.setOnClickListener(null);
    findPasswordView = null;
  }
}
