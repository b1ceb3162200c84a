/*
 * Connects an AgreeToOrderActivity to its layout. The two-argument constructor finds seven views
 * by id and stores them in the activity's fields. It also gives the address field, the publish
 * button and the return button debounced listeners, and all three call onViewClicked with the
 * clicked view. The binding keeps its own references to those three views so that unbind can still
 * detach their listeners after it has nulled the activity's fields. Construction runs on the UI
 * thread, and unbind works only once.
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
 * ButterKnife binding for AgreeToOrderActivity, written by hand in the shape of the generated
 * ones: it looks up each bound id, assigns the target's fields and routes the clicks; unbind()
 * undoes all of it.
 */
public class AgreeToOrderActivity_ViewBinding implements Unbinder {
  private AgreeToOrderActivity target;

  /**
   * Kept apart from target.tvAddress because unbind nulls the activity's field before it detaches
   * this view's listener.
   */
  private View tvAddressView;

  private View publishBtnView;

  private View returnButtonView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the first required lookup fails.
   */
  @UiThread
  public AgreeToOrderActivity_ViewBinding(AgreeToOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeToOrderActivity_ViewBinding(final AgreeToOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, and
    // castView does the same if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", EditText.class);
    tvAddressView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, such as two views tapped in the same frame. Passing p0 lets
    // the shared handler tell the three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.houseNumber = Utils.findRequiredViewAsType(source, R.id.house_number, "field 'houseNumber'", EditText.class);
    target.linkmanContacts = Utils.findRequiredViewAsType(source, R.id.linkman_contacts, "field 'linkmanContacts'", EditText.class);
    target.phoneCall = Utils.findRequiredViewAsType(source, R.id.phone_call, "field 'phoneCall'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_btn, "field 'publishBtn' and method 'onViewClicked'");
    target.publishBtn = Utils.castView(view, R.id.publish_btn, "field 'publishBtn'", TextView.class);
    publishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreeToOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching view references
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.houseNumber = null;
    target.linkmanContacts = null;
    target.phoneCall = null;
    target.publishBtn = null;
    target.returnButton = null;
    target.titleName = null;

    // The listeners capture target, so detaching them stops the views from keeping the activity
    // reachable after unbind.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    publishBtnView.setOnClickListener(null);
    publishBtnView = null;
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
