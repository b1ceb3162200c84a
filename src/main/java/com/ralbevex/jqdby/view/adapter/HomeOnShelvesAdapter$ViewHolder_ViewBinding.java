/*
 * Copies each child view of a shelf row into the matching field of
 * HomeOnShelvesAdapter.ViewHolder, and later clears those fields again. The constructor does the
 * lookups once per holder, and unbind undoes them. The target field is the only state linking the
 * two, so unbind can run just once per binding.
 */
package com.ralbevex.jqdby.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class HomeOnShelvesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays set while bound and becomes null once unbind has run, which is
   * how a repeat call is detected.
   */
  private HomeOnShelvesAdapter.ViewHolder target;

  /**
   * Each lookup finds the id inside source and casts it to the given class. The quoted text names
   * the field in the error raised when the view is absent or of another type.
   */
  @UiThread
  public HomeOnShelvesAdapter$ViewHolder_ViewBinding(HomeOnShelvesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvActionStock = Utils.findRequiredViewAsType(source, R.id.tv_action_stock, "field 'tvActionStock'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.orderStateAction1 = Utils.findRequiredViewAsType(source, R.id.order_state_action1, "field 'orderStateAction1'", TextView.class);
    target.orderStateAction2 = Utils.findRequiredViewAsType(source, R.id.order_state_action2, "field 'orderStateAction2'", TextView.class);
    target.orderStateAction3 = Utils.findRequiredViewAsType(source, R.id.order_state_action3, "field 'orderStateAction3'", TextView.class);
    target.tvGoodsRecommend = Utils.findRequiredViewAsType(source, R.id.tv_goods_recommend, "field 'tvGoodsRecommend'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling the field before clearing the views makes a second call
    // reach the null check and throw, instead of silently repeating.
    HomeOnShelvesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is released here; a field bound there without a matching
    // line would keep its view referenced.
    target.orderId = null;
    target.orderState = null;
    target.goodsImage = null;
    target.tvTitle = null;
    target.tvGoodsPrice = null;
    target.tvActionStock = null;
    target.tvGoodsNum = null;
    target.tvContent = null;
    target.orderStateAction1 = null;
    target.orderStateAction2 = null;
    target.orderStateAction3 = null;
    target.tvGoodsRecommend = null;
    target.ivTag = null;
    target.llBottom = null;
  }
}
