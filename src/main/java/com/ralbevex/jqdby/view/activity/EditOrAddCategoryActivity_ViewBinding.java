/*
 * Binds the views of EditOrAddCategoryActivity and routes clicks on both checkboxes, the save text
 * and the back button to its onViewClicked. Each view is looked up by id in the source view and
 * cast to the field's type, and the lookup fails when the id is missing. unbind then clears every
 * field and listener, and it can succeed only once.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class EditOrAddCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound. Becoming null marks the binding as cleared.
   */
  private EditOrAddCategoryActivity target;

  /**
   * The views wired for clicks are kept so unbind can remove their listeners.
   */
  private View ck1ClickView;

  private View ck2ClickView;

  private View tvPreservationClickView;

  private View returnButtonClickView;

  @UiThread
  public EditOrAddCategoryActivity_ViewBinding(EditOrAddCategoryActivity target) {
    // Binding to an activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrAddCategoryActivity_ViewBinding(final EditOrAddCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edCategoryName = Utils.findRequiredViewAsType(source, R.id.ed_category_name, "field 'edCategoryName'", EditText.class);
    target.edUpCategoryName = Utils.findRequiredViewAsType(source, R.id.ed_up_category_name, "field 'edUpCategoryName'", TextView.class);
    target.edNumber = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", EditText.class);
    // ck_1 is both a field and a click target, so the view is found once, cast for the field, then
    // kept and given a listener.
    view = Utils.findRequiredView(source, R.id.ck_1, "field 'ck1' and method 'onViewClicked'");
    target.ck1 = Utils.castView(view, R.id.ck_1, "field 'ck1'", CheckBox.class);
    ck1ClickView = view;
    // The debouncing listener passes each accepted click to doClick, which forwards the clicked
    // view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_2, "field 'ck2' and method 'onViewClicked'");
    target.ck2 = Utils.castView(view, R.id.ck_2, "field 'ck2'", CheckBox.class);
    ck2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    tvPreservationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edDesc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'edDesc'", TextView.class);
    target.rlUpCategory = Utils.findRequiredViewAsType(source, R.id.rl_up_category, "field 'rlUpCategory'", RelativeLayout.class);
    // returnButton has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    returnButtonClickView = view;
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
    EditOrAddCategoryActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.edCategoryName = null;
    target.edUpCategoryName = null;
    target.edNumber = null;
    target.ck1 = null;
    target.ck2 = null;
    target.tvPreservation = null;
    target.edDesc = null;
    target.rlUpCategory = null;

    // Removing the listeners stops the views from calling into the cleared activity.
    ck1ClickView.setOnClickListener(null);
    ck1ClickView = null;
    ck2ClickView.setOnClickListener(null);
    ck2ClickView = null;
    tvPreservationClickView.setOnClickListener(null);
    tvPreservationClickView = null;
    returnButtonClickView.setOnClickListener(null);
    returnButtonClickView = null;
  }
}
