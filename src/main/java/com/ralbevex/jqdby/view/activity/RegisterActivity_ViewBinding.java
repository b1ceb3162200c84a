/*
 * Binds RegisterActivity's sign-up form: title, phone, code, password and confirm inputs, the
 * agreement box and text, the bottom layout, a web view and nine clickable views. Eight of the
 * clickable views are also fields and send their clicks to target.onViewClicked(View).
 * returnButton is not a field and calls the no-argument onViewClicked() instead. Each clickable
 * view is also kept here, so unbind() can remove its listener after clearing the fifteen target
 * fields. A second unbind() throws.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.CheckBox;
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
 * ButterKnife binding for RegisterActivity, written by hand in the shape of the generated ones: it
 * looks up each bound id, assigns the target's fields and routes the clicks; unbind() undoes all
 * of it.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and the first unbind(). unbind() tests it to refuse a second
   * run.
   */
  private RegisterActivity target;

  /**
   * There is one field per clickable view, used only by unbind(); the target's own fields are
   * cleared separately.
   */
  private View alreadyAccountView;

  private View getVerificationCodeView;

  private View agreementView;

  private View findPasswordView;

  private View registeredView;

  private View ViewPasswordView;

  private View makeSureViewPasswordView;

  private View agreementTextView;

  private View returnButtonView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the decor view, so the content view must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // findRequiredView throws with this description if alreadyAccount is missing, and castView
    // requires a TextView.
    view = Utils.findRequiredView(source, R.id.alreadyAccount, "field 'alreadyAccount' and method 'onViewClicked'");
    target.alreadyAccount = Utils.castView(view, R.id.alreadyAccount, "field 'alreadyAccount'", TextView.class);
    alreadyAccountView = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    // getVerificationCode is bound both as a TextView field and as a click source.
    view = Utils.findRequiredView(source, R.id.getVerificationCode, "field 'getVerificationCode' and method 'onViewClicked'");
    target.getVerificationCode = Utils.castView(view, R.id.getVerificationCode, "field 'getVerificationCode'", TextView.class);
    getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verificationCode, "field 'verificationCode'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // CompoundButton toggles its checked state before calling the click listener. By the time
    // onViewClicked runs, the box has therefore already changed.
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", CheckBox.class);
    agreementView = view;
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
    view = Utils.findRequiredView(source, R.id.registered, "field 'registered' and method 'onViewClicked'");
    target.registered = Utils.castView(view, R.id.registered, "field 'registered'", TextView.class);
    registeredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // makeSurePassword is an input only. The images ViewPassword and makeSureViewPassword below
    // are separate clickable views.
    target.makeSurePassword = Utils.findRequiredViewAsType(source, R.id.makeSurePassword, "field 'makeSurePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ViewPassword, "field 'ViewPassword' and method 'onViewClicked'");
    target.ViewPassword = Utils.castView(view, R.id.ViewPassword, "field 'ViewPassword'", ImageView.class);
    ViewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.makeSureViewPassword, "field 'makeSureViewPassword' and method 'onViewClicked'");
    target.makeSureViewPassword = Utils.castView(view, R.id.makeSureViewPassword, "field 'makeSureViewPassword'", ImageView.class);
    makeSureViewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // agreementText is clickable separately from the agreement box itself. Both reach the same
    // handler, each with its own view.
    view = Utils.findRequiredView(source, R.id.agreementText, "field 'agreementText' and method 'onViewClicked'");
    target.agreementText = Utils.castView(view, R.id.agreementText, "field 'agreementText'", TextView.class);
    agreementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view gets a field only; no listener is set on it here.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.search_webview, "field 'mWebView'", BridgeWebView.class);
    // This is the only view described by method alone. It is looked up to attach the click and
    // nothing else.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other eight clickable views, this one calls the overload without arguments,
        // so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target was nulled by the first call, so a repeat call throws here before touching the view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.alreadyAccount = null;
    target.edPhone = null;
    target.getVerificationCode = null;
    target.verificationCode = null;
    target.edPassword = null;
    target.llBottom = null;
    target.agreement = null;
    target.findPassword = null;
    target.registered = null;
    target.makeSurePassword = null;
    target.ViewPassword = null;
    target.makeSureViewPassword = null;
    target.agreementText = null;
    target.mWebView = null;

    // Listeners are removed in the same order they were set. Each removal ends the view's
    // reference to the activity through the captured target.
    alreadyAccountView.setOnClickListener(null);
    alreadyAccountView = null;
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    findPasswordView.setOnClickListener(null);
    findPasswordView = null;
    registeredView.setOnClickListener(null);
    registeredView = null;
    ViewPasswordView.setOnClickListener(null);
    ViewPasswordView = null;
    makeSureViewPasswordView.setOnClickListener(null);
    makeSureViewPasswordView = null;
    agreementTextView.setOnClickListener(null);
    agreementTextView = null;
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
