/*
 * Binds the five TextViews of a CategoryGoodsAdapter2.ViewHolder to views in its row by id, and
 * clears them again on unbind. Each lookup throws if the id is missing or the view is not a
 * TextView, naming the field in the message.
 */
package com.ralbevex.jqdby.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class CategoryGoodsAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private CategoryGoodsAdapter2.ViewHolder target;

  @UiThread
  public CategoryGoodsAdapter2$ViewHolder_ViewBinding(CategoryGoodsAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryGoodsAdapter2.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call before the view
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.tvGoodsNum = null;
    target.tvPaixu = null;
    target.tvEdit = null;
    target.tvDel = null;
  }
}
