/*
 * Connects a FindPasswordActivity to its layout. The title and phone input are stored as fields,
 * the send-code text is stored and made clickable, and the return button is made clickable without
 * being stored in the activity. Both clicks go to onViewClicked with the clicked view, so the
 * activity must branch on that view. unbind nulls the three fields, detaches both listeners, and
 * throws if called twice.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

/**
 * ButterKnife binding for FindPasswordActivity, written by hand in the shape of the generated
 * ones: it looks up each bound id, assigns the target's fields and routes the clicks; unbind()
 * undoes all of it.
 */
public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  private View tvSendCodeView;

  /**
   * The only reference to the return button in this binding, since the activity has no field for
   * it; without it unbind could not remove that listener.
   */
  private View returnButtonView;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, so a missing returnButton id is reported as needed by
    // onViewClicked rather than by a field.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    returnButtonView = view;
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
    FindPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.edPhone = null;
    target.tvSendCode = null;

    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
