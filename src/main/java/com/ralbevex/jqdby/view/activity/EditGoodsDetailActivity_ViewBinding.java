/*
 * Binds the rich-text editor screen's five views into EditGoodsDetailActivity and sends clicks on
 * the back button, the confirm text and the upload-picture text to its onViewClicked, which picks
 * the action by view id. unbind clears the fields and the three listeners and may run only once.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;
import com.scrat.app.richtext.RichEditText;

public class EditGoodsDetailActivity_ViewBinding implements Unbinder {
  private EditGoodsDetailActivity target;

  /**
   * Clickable views kept so unbind can detach their listeners.
   */
  private View view7f09032c;

  private View view7f09042a;

  private View view7f090461;

  @UiThread
  public EditGoodsDetailActivity_ViewBinding(EditGoodsDetailActivity target) {
    // Searching from the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoodsDetailActivity_ViewBinding(final EditGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f09032c = view;
    // Debounced listener: taps that arrive before the previous one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    view7f09042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at this id must be a RichEditText, or binding throws.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_new_content, "field 'editText'", RichEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_pic, "field 'tvUploadPic' and method 'onViewClicked'");
    target.tvUploadPic = Utils.castView(view, R.id.tv_upload_pic, "field 'tvUploadPic'", TextView.class);
    view7f090461 = view;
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
    EditGoodsDetailActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.editText = null;
    target.tvUploadPic = null;

    // Listeners are cleared so clicks after unbind cannot reach the released activity.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
    view7f090461.setOnClickListener(null);
    view7f090461 = null;
  }
}
