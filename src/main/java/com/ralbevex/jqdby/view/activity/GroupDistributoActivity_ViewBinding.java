/*
 * Connects GroupDistributoActivity's returnButton, titleName, both edit fields and tvSub to views
 * found in a source view, and routes a debounced returnButton click to onViewClicked. unbind nulls
 * those fields, removes the listener and throws if it runs twice. Only returnButton gets a
 * listener here; the submit view's click handler is set in the activity's initData.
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

public class GroupDistributoActivity_ViewBinding implements Unbinder {
  private GroupDistributoActivity target;

  /**
   * Holds the returnButton view only so unbind can clear its click listener.
   */
  private View view7f0800dd;

  @UiThread
  public GroupDistributoActivity_ViewBinding(GroupDistributoActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDistributoActivity_ViewBinding(final GroupDistributoActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception that carries this description.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f0800dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edDistributo = Utils.findRequiredViewAsType(source, R.id.ed_distributo, "field 'edDistributo'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDistributoActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.edDistributo = null;
    target.edPhone = null;
    target.tvSub = null;

    view7f0800dd.setOnClickListener(null);
    view7f0800dd = null;
  }
}
