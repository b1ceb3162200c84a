/*
 * Binds five TextView fields of StoreInfoActivity and sends taps on returnButton,
 * ll_business_license and ll_electronic to the activity's onViewClicked(View). The three clickable
 * views have no fields on the activity, so this class keeps them itself to let unbind remove their
 * listeners. unbind nulls the fields, detaches the listeners and refuses a second call.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

/**
 * ButterKnife binding for StoreInfoActivity, written by hand in the shape of the generated ones:
 * it looks up each bound id, assigns the target's fields and routes the clicks; unbind() undoes
 * all of it.
 */
public class StoreInfoActivity_ViewBinding implements Unbinder {
  private StoreInfoActivity target;

  private View returnButtonView;

  private View llBusinessLicenseView;

  private View llElectronicView;

  @UiThread
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
    target.tvStoreSn = Utils.findRequiredViewAsType(source, R.id.tv_store_sn, "field 'tvStoreSn'", TextView.class);
    target.tvStoreAccount = Utils.findRequiredViewAsType(source, R.id.tv_store_account, "field 'tvStoreAccount'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // Only the click is bound for this view, so it is found without a type check.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    returnButtonView = view;
    // All three listeners pass the tapped view, so onViewClicked has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_license, "method 'onViewClicked'");
    llBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_electronic, "method 'onViewClicked'");
    llElectronicView = view;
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
    StoreInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvStoreType = null;
    target.tvStoreSn = null;
    target.tvStoreAccount = null;
    target.tvCreateTime = null;

    // The listeners are removed so the views no longer refer to the activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    llBusinessLicenseView.setOnClickListener(null);
    llBusinessLicenseView = null;
    llElectronicView.setOnClickListener(null);
    llElectronicView = null;
  }
}
