/*
 * Binds MatchDADAActivity's form: title, content and success layouts, the type label, three text
 * inputs and three clickable views. tvGoRegister and rlType become fields and also forward their
 * clicks. returnButton only forwards clicks and is never stored in the activity. All three reach
 * target.onViewClicked(View) with the clicked view. unbind() clears the nine fields and the three
 * listeners, and may run only once.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

/**
 * ButterKnife binding for MatchDADAActivity, written by hand in the shape of the generated ones:
 * it looks up each bound id, assigns the target's fields and routes the clicks; unbind() undoes
 * all of it.
 */
public class MatchDADAActivity_ViewBinding implements Unbinder {
  private MatchDADAActivity target;

  /**
   * These views are held only so unbind() can remove their listeners. returnButtonView is the only
   * reference to that view anywhere in this binding.
   */
  private View tvGoRegisterView;

  private View rlTypeView;

  private View returnButtonView;

  @UiThread
  public MatchDADAActivity_ViewBinding(MatchDADAActivity target) {
    // Uses the decor view as the source, so the layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchDADAActivity_ViewBinding(final MatchDADAActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // findRequiredView throws if the id is absent, and castView then requires a TextView.
    view = Utils.findRequiredView(source, R.id.tv_go_register, "field 'tvGoRegister' and method 'onViewClicked'");
    target.tvGoRegister = Utils.castView(view, R.id.tv_go_register, "field 'tvGoRegister'", TextView.class);
    tvGoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edShopName = Utils.findRequiredViewAsType(source, R.id.ed_shop_name, "field 'edShopName'", EditText.class);
    target.edConcatPhone = Utils.findRequiredViewAsType(source, R.id.ed_concat_phone, "field 'edConcatPhone'", EditText.class);
    target.edConcatName = Utils.findRequiredViewAsType(source, R.id.ed_concat_name, "field 'edConcatName'", EditText.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    // rl_type is cast to RelativeLayout. If the layout changes that view's type, binding fails
    // here with a cast error rather than later.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because no field receives this view. It is looked up
    // just to attach the click.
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
    MatchDADAActivity target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.llContent = null;
    target.tvType = null;
    target.tvGoRegister = null;
    target.edShopName = null;
    target.edConcatPhone = null;
    target.edConcatName = null;
    target.llSuccess = null;
    target.rlType = null;

    tvGoRegisterView.setOnClickListener(null);
    tvGoRegisterView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    // Listeners are removed last, after the fields. Each removal drops the listener's hold on the
    // activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
