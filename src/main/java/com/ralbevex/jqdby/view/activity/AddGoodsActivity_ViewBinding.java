/*
 * Uses ButterKnife to bind the add-goods screen's views to AddGoodsActivity fields, and sends
 * clicks from eight views to the activity's single onViewClicked method. The constructor finds
 * each view by resource id under a root view and casts it to the field's widget type. Where a
 * click method is named, it also attaches a debouncing listener and keeps the view in a view7f…
 * field. unbind then uses those fields to detach the listeners and clears every bound field on the
 * activity, and it may run only once.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind sets it to null and uses that to reject a second
   * call.
   */
  private AddGoodsActivity target;

  /**
   * Each view7f… field holds one view that received a click listener, kept only so unbind can
   * remove that listener later.
   */
  private View view7f09032c;

  private View view7f0900a7;

  private View view7f0900a8;

  private View view7f09018f;

  private View view7f09019e;

  private View view7f09019f;

  private View view7f0901a0;

  private View view7f0901a1;

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    // castView fails if the found view is not an ImageView, so the layout widget type and the
    // field type must agree.
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f09032c = view;
    // Every listener in this constructor calls the same onViewClicked and passes the clicked view,
    // so that method has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click method are only looked up and cast, with no listener; edGoodsCate,
    // edGoodsPic, edGoodsDetail and edGoodsUnit are cast to TextView rather than EditText.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edGoodsName = Utils.findRequiredViewAsType(source, R.id.ed_goods_name, "field 'edGoodsName'", EditText.class);
    target.edGoodsCate = Utils.findRequiredViewAsType(source, R.id.ed_goods_cate, "field 'edGoodsCate'", TextView.class);
    target.edGoodsPic = Utils.findRequiredViewAsType(source, R.id.ed_goods_pic, "field 'edGoodsPic'", TextView.class);
    target.edGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ed_goods_detail, "field 'edGoodsDetail'", TextView.class);
    target.edGoodsSerial = Utils.findRequiredViewAsType(source, R.id.ed_goods_serial, "field 'edGoodsSerial'", EditText.class);
    target.edGoodsNumber = Utils.findRequiredViewAsType(source, R.id.ed_goods_number, "field 'edGoodsNumber'", EditText.class);
    target.edGoodsBarCode = Utils.findRequiredViewAsType(source, R.id.ed_goods_bar_code, "field 'edGoodsBarCode'", EditText.class);
    target.edGoodsSalePrice = Utils.findRequiredViewAsType(source, R.id.ed_goods_sale_price, "field 'edGoodsSalePrice'", EditText.class);
    target.edMarketPrice = Utils.findRequiredViewAsType(source, R.id.ed_market_price, "field 'edMarketPrice'", EditText.class);
    target.edGoodsStock = Utils.findRequiredViewAsType(source, R.id.ed_goods_stock, "field 'edGoodsStock'", EditText.class);
    target.edGoodsStockPre = Utils.findRequiredViewAsType(source, R.id.ed_goods_stock_pre, "field 'edGoodsStockPre'", EditText.class);
    target.edGoodsUnit = Utils.findRequiredViewAsType(source, R.id.ed_goods_unit, "field 'edGoodsUnit'", TextView.class);
    target.edGoodsHeft = Utils.findRequiredViewAsType(source, R.id.ed_goods_heft, "field 'edGoodsHeft'", EditText.class);
    // ck1 and ck2 get click listeners as well as field bindings, while ck3 further down gets only
    // the field binding.
    view = Utils.findRequiredView(source, R.id.ck_1, "field 'ck1' and method 'onViewClicked'");
    target.ck1 = Utils.castView(view, R.id.ck_1, "field 'ck1'", CheckBox.class);
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_2, "field 'ck2' and method 'onViewClicked'");
    target.ck2 = Utils.castView(view, R.id.ck_2, "field 'ck2'", CheckBox.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ck3 has no listener here, so its clicks reach onViewClicked only if the activity wires them
    // itself.
    target.ck3 = Utils.findRequiredViewAsType(source, R.id.ck_3, "field 'ck3'", CheckBox.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvHeft = Utils.findRequiredViewAsType(source, R.id.tv_heft, "field 'tvHeft'", TextView.class);
    // llBottom is both stored on the activity and routed to onViewClicked, unlike tvSubmit and
    // tvHeft above, which are only stored.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four rows are bound only for clicks; no activity field receives them, so the view7f…
    // fields are their only references here.
    view = Utils.findRequiredView(source, R.id.ll_goods_category, "method 'onViewClicked'");
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_detail, "method 'onViewClicked'");
    view7f09019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_pics, "method 'onViewClicked'");
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_unit, "method 'onViewClicked'");
    view7f0901a1 = view;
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
    AddGoodsActivity target = this.target;
    // Calling unbind twice throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so the binding counts as spent even if a later line
    // fails.
    this.target = null;

    // Nulls all 21 bound fields so the activity stops holding views after unbind.
    target.returnButton = null;
    target.titleName = null;
    target.edGoodsName = null;
    target.edGoodsCate = null;
    target.edGoodsPic = null;
    target.edGoodsDetail = null;
    target.edGoodsSerial = null;
    target.edGoodsNumber = null;
    target.edGoodsBarCode = null;
    target.edGoodsSalePrice = null;
    target.edMarketPrice = null;
    target.edGoodsStock = null;
    target.edGoodsStockPre = null;
    target.edGoodsUnit = null;
    target.edGoodsHeft = null;
    target.ck1 = null;
    target.ck2 = null;
    target.ck3 = null;
    target.tvSubmit = null;
    target.tvHeft = null;
    target.llBottom = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep calling onViewClicked after unbind.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
  }
}
