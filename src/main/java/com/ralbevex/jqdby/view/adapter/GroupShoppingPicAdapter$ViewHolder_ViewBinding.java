/*
 * Connects GroupShoppingPicAdapter.ViewHolder.goodsImage to the row's iv_photo view, failing at
 * once if that id is missing or is not an ImageView. unbind clears target before nulling the
 * field, so a second unbind throws IllegalStateException.
 */
package com.ralbevex.jqdby.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class GroupShoppingPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupShoppingPicAdapter.ViewHolder target;

  @UiThread
  public GroupShoppingPicAdapter$ViewHolder_ViewBinding(GroupShoppingPicAdapter.ViewHolder target,
                                                        View source) {
    this.target = target;

    // The id and the field name differ; the quoted field name is what appears in any failure
    // message.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'goodsImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupShoppingPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImage = null;
  }
}
