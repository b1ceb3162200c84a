/*
 * Binds PreviewPhotoActivity's title, PhotoView and WebView fields, plus one click on returnButton
 * that calls two handlers. unbind() clears the three fields and that listener, and may run only
 * once.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;
import io.rong.photoview.PhotoView;

/**
 * ButterKnife binding for PreviewPhotoActivity, written by hand in the shape of the generated
 * ones: it looks up each bound id, assigns the target's fields and routes the clicks; unbind()
 * undoes all of it.
 */
public class PreviewPhotoActivity_ViewBinding implements Unbinder {
  private PreviewPhotoActivity target;

  /**
   * Holds the returnButton view, kept only so unbind() can clear its listener.
   */
  private View view7f09032c;

  @UiThread
  public PreviewPhotoActivity_ViewBinding(PreviewPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewPhotoActivity_ViewBinding(final PreviewPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // No field takes this view. The description names the method twice because two handlers are
    // bound to it.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked' and method 'onViewClicked'");
    view7f09032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One click calls the no-argument onViewClicked() first and then onViewClicked(View) with
        // the clicked view; this order is fixed here.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewPhotoActivity target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.ivPhoto = null;
    target.webView = null;

    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
  }
}
