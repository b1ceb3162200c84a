/*
 * Binds GroupDistributtoActivity's five view fields by id from a source view, which defaults to
 * the window's decor view, and clears them again on unbind. Each lookup through
 * Utils.findRequiredViewAsType throws if the id is absent or the view has the wrong type, so the
 * layout must contain all five views.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class GroupDistributtoActivity_ViewBinding implements Unbinder {
  private GroupDistributtoActivity target;

  @UiThread
  public GroupDistributtoActivity_ViewBinding(GroupDistributtoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDistributtoActivity_ViewBinding(GroupDistributtoActivity target, View source) {
    this.target = target;

    target.returnButton = Utils.findRequiredViewAsType(source, R.id.returnButton, "field 'returnButton'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edDistributo = Utils.findRequiredViewAsType(source, R.id.ed_distributo, "field 'edDistributo'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDistributtoActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing; target is nulled right after
    // this check, so every later call hits it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.edDistributo = null;
    target.edPhone = null;
    target.tvSub = null;
  }
}
