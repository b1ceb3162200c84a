/*
 * Binds ResetPasswordActivity's two password inputs, its title and two clickable views,
 * returnButton and tvSure. Both clickable views are fields and pass the clicked view to
 * target.onViewClicked(View). unbind() clears the five fields and then the two listeners, and may
 * run only once.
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

/**
 * ButterKnife binding for ResetPasswordActivity, written by hand in the shape of the generated
 * ones: it looks up each bound id, assigns the target's fields and routes the clicks; unbind()
 * undoes all of it.
 */
public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * Kept only so unbind() can remove the listeners. The activity's returnButton and tvSure fields
   * hold the same views.
   */
  private View returnButtonView;

  private View tvSureView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Looks the ids up from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The two inputs are bound as fields only, with no listener.
    target.onePwd = Utils.findRequiredViewAsType(source, R.id.one_pwd, "field 'onePwd'", EditText.class);
    target.twoPwd = Utils.findRequiredViewAsType(source, R.id.two_pwd, "field 'twoPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // Fails fast with this description if tv_sure is missing or is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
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
    ResetPasswordActivity target = this.target;
    // A repeat call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onePwd = null;
    target.twoPwd = null;
    target.returnButton = null;
    target.titleName = null;
    target.tvSure = null;

    // Dropping the listeners frees the views' hold on the activity through the captured target.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
