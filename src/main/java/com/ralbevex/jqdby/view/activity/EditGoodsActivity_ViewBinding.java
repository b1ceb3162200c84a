/*
 * Looks up the edit-goods screen's views under a root view, stores them in the activity's fields,
 * and sends clicks on eight of them to the activity's single onViewClicked method. Every lookup is
 * required, so the constructor must run after the layout is in place. Each clickable view is also
 * kept in a field of this class, so unbind can detach its listener after the activity's fields are
 * cleared. unbind reverses the binding and may run only once.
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

public class EditGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which also marks the binding as
   * used up.
   */
  private EditGoodsActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners; for the four row views bound for
   * clicks only, these fields are the sole references held here.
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
  public EditGoodsActivity_ViewBinding(EditGoodsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoodsActivity_ViewBinding(final EditGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id throws, and the description text names both the field and the
    // click method that need the view.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view7f09032c = view;
    // Every listener passes the clicked view itself, so onViewClicked has to tell the views apart
    // by id; the debouncing base class drops taps that arrive before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field are looked up and cast in one call; a view of the wrong class
    // throws here, at bind time.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edGoodsName = Utils.findRequiredViewAsType(source, R.id.ed_goods_name, "field 'edGoodsName'", EditText.class);
    // edGoodsCate, edGoodsPic, edGoodsDetail and edGoodsUnit are cast to TextView rather than
    // EditText, so the activity can use only TextView behaviour on them.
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
    // ck3 is bound as a field only, so toggling it never reaches onViewClicked, unlike ck1 and
    // ck2.
    target.ck3 = Utils.findRequiredViewAsType(source, R.id.ck_3, "field 'ck3'", CheckBox.class);
    // tvSubmit and tvHeft get no listener from this binding.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvHeft = Utils.findRequiredViewAsType(source, R.id.tv_heft, "field 'tvHeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The category, detail, pictures and unit rows are bound for clicks only; the activity has no
    // field for them.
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
    EditGoodsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released while the activity object itself
    // is still alive.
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

    // Listeners are removed before the references are dropped, so a late click cannot call into
    // the unbound activity.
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
