/*
 * Wires RefusedToOrderActivity's five annotated fields to views under a root view. Clicks on both
 * the back button and the submit view go to onViewClicked(View), which tells them apart by id. The
 * views with listeners are also held in returnButtonView and tvSubView, so unbind can detach them
 * after the activity's fields are nulled. The one-argument constructor uses the window's decor
 * view as root, and any missing id or mismatched type throws while binding.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class RefusedToOrderActivity_ViewBinding implements Unbinder {
  private RefusedToOrderActivity target;

  private View returnButtonView;

  private View tvSubView;

  @UiThread
  public RefusedToOrderActivity_ViewBinding(RefusedToOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefusedToOrderActivity_ViewBinding(final RefusedToOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Passing the clicked view lets the activity's switch pick between finish and submit; the
    // debouncing wrapper drops a click that follows another before the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.charCount = Utils.findRequiredViewAsType(source, R.id.char_count, "field 'charCount'", TextView.class);
    target.evaluateContent = Utils.findRequiredViewAsType(source, R.id.evaluate_content, "field 'evaluateContent'", EditText.class);
    // The same local is reused for the submit view once the back button is wired.
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefusedToOrderActivity target = this.target;
    // A second unbind throws because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.charCount = null;
    target.evaluateContent = null;
    target.tvSub = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
