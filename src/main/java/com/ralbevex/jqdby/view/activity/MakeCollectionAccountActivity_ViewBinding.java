/*
 * Connects MakeCollectionAccountActivity to its layout. The constructor looks up seven widgets by
 * ID and stores them in the activity's fields, then routes clicks on four views to onViewClicked.
 * unbind undoes this once by clearing those fields and detaching the listeners.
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

public class MakeCollectionAccountActivity_ViewBinding implements Unbinder {
  private MakeCollectionAccountActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f09032c;

  private View view7f09033d;

  private View view7f090333;

  private View view7f0903ff;

  /**
   * Searches for views under the activity window's decor view.
   */
  @UiThread
  public MakeCollectionAccountActivity_ViewBinding(MakeCollectionAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeCollectionAccountActivity_ViewBinding(final MakeCollectionAccountActivity target,
                                                   View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvOpenAccount = Utils.findRequiredViewAsType(source, R.id.tv_open_account, "field 'tvOpenAccount'", TextView.class);
    target.edOpenZhihang = Utils.findRequiredViewAsType(source, R.id.ed_open_zhihang, "field 'edOpenZhihang'", EditText.class);
    target.edBankAccount = Utils.findRequiredViewAsType(source, R.id.ed_bank_account, "field 'edBankAccount'", EditText.class);
    target.edShoukuanName = Utils.findRequiredViewAsType(source, R.id.ed_shoukuan_name, "field 'edShoukuanName'", EditText.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
    target.edConcatPhone = Utils.findRequiredViewAsType(source, R.id.ed_concat_phone, "field 'edConcatPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    view7f09032c = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then passes the clicked view on so onViewClicked can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_account, "method 'onViewClicked'");
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_address, "method 'onViewClicked'");
    view7f090333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_submit, "method 'onViewClicked'");
    view7f0903ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once: target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MakeCollectionAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tvOpenAccount = null;
    target.edOpenZhihang = null;
    target.edBankAccount = null;
    target.edShoukuanName = null;
    target.tvBankAddress = null;
    target.edConcatPhone = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
    view7f0903ff.setOnClickListener(null);
    view7f0903ff = null;
  }
}
