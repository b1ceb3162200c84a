/*
 * Binds DistributoActivity's annotated fields to views under a root view, in ButterKnife's usual
 * way. Only the return button gets a debouncing click listener, which forwards to onViewClicked.
 * unbind clears the fields and that listener once.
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

public class DistributoActivity_ViewBinding implements Unbinder {
  private DistributoActivity target;

  private View returnButtonView;

  @UiThread
  public DistributoActivity_ViewBinding(DistributoActivity target) {
    // The window's decor view is the search root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributoActivity_ViewBinding(final DistributoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // tvSub gets no listener here because the activity sets its click handler in initData.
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
    DistributoActivity target = this.target;
    // A second unbind throws instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.edDistributo = null;
    target.edPhone = null;
    target.tvSub = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
