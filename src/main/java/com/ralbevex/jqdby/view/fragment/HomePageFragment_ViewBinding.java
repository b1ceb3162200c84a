/*
 * Wires the home page fragment's views to its fields and sends clicks from seven layout rows to
 * one handler, then undoes all of it on unbind. The constructor looks up each required view in the
 * source hierarchy and casts it to the field's type. It then installs debounced click listeners
 * that all call target.onViewClicked, so that method must tell the rows apart by view id. Six of
 * the clickable rows are also stored in fragment fields, while rl_kucungaoji is kept only here.
 * The constructor must run before the fragment reads these fields, and unbind must be called once
 * when the view is torn down.
 */
package com.ralbevex.jqdby.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private HomePageFragment target;

  /**
   * Clickable views kept so unbind can remove their listeners; each anonymous listener holds the
   * fragment, so a listener left attached would keep the fragment reachable from its old view.
   */
  private View rlShowAllOrderView;
  private View rlShowAllGoodsView;
  private View rlOnShelvesView;
  private View rlOffShelvesView;
  private View rlUnauditedView;
  private View rlNoPassView;
  private View rlKucungaojiView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.recyGeneralize = Utils.findRequiredViewAsType(source, R.id.recy_generalize, "field 'recyGeneralize'", RecyclerView.class);
    target.addOrderCont = Utils.findRequiredViewAsType(source, R.id.addOrderCont, "field 'addOrderCont'", TextView.class);
    target.allGoodsCont = Utils.findRequiredViewAsType(source, R.id.allGoodsCont, "field 'allGoodsCont'", TextView.class);
    target.kuncungaoji = Utils.findRequiredViewAsType(source, R.id.kuncungaoji, "field 'kuncungaoji'", TextView.class);
    target.yishangjia = Utils.findRequiredViewAsType(source, R.id.yishangjia, "field 'yishangjia'", TextView.class);
    target.weishangjia = Utils.findRequiredViewAsType(source, R.id.weishangjia, "field 'weishangjia'", TextView.class);
    target.weishenhe = Utils.findRequiredViewAsType(source, R.id.weishenhe, "field 'weishenhe'", TextView.class);
    target.weitongguo = Utils.findRequiredViewAsType(source, R.id.weitongguo, "field 'weitongguo'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.AllOrderBtn = Utils.findRequiredViewAsType(source, R.id.AllOrderBtn, "field 'AllOrderBtn'", TextView.class);
    target.AllGoodsBtn = Utils.findRequiredViewAsType(source, R.id.AllGoodsBtn, "field 'AllGoodsBtn'", TextView.class);
    // The description names both the field and the click method, because a missing view breaks
    // both bindings at once.
    View view = Utils.findRequiredView(source, R.id.rl_show_all_order, "field 'rlShowAllOrder' and method 'onViewClicked'");
    target.rlShowAllOrder = Utils.castView(view, R.id.rl_show_all_order, "field 'rlShowAllOrder'", RelativeLayout.class);
    rlShowAllOrderView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_all_goods, "field 'rlShowAllGoods' and method 'onViewClicked'");
    target.rlShowAllGoods = Utils.castView(view, R.id.rl_show_all_goods, "field 'rlShowAllGoods'", RelativeLayout.class);
    rlShowAllGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_on_shelves, "field 'rlOnShelves' and method 'onViewClicked'");
    target.rlOnShelves = Utils.castView(view, R.id.rl_on_shelves, "field 'rlOnShelves'", RelativeLayout.class);
    rlOnShelvesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_off_shelves, "field 'rlOffShelves' and method 'onViewClicked'");
    target.rlOffShelves = Utils.castView(view, R.id.rl_off_shelves, "field 'rlOffShelves'", RelativeLayout.class);
    rlOffShelvesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unaudited, "field 'rlUnaudited' and method 'onViewClicked'");
    target.rlUnaudited = Utils.castView(view, R.id.rl_unaudited, "field 'rlUnaudited'", RelativeLayout.class);
    rlUnauditedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no_pass, "field 'rlNoPass' and method 'onViewClicked'");
    target.rlNoPass = Utils.castView(view, R.id.rl_no_pass, "field 'rlNoPass'", RelativeLayout.class);
    rlNoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_kucungaoji has no matching field in the fragment, so the view is only found, not cast,
    // and is kept solely for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_kucungaoji, "method 'onViewClicked'");
    rlKucungaojiView = view;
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
    // Reading and nulling this.target first makes a repeated unbind fail with
    // IllegalStateException instead of clearing the fragment twice.
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old view tree be collected while the fragment object itself may
    // still be alive.
    target.recyGeneralize = null;
    target.addOrderCont = null;
    target.allGoodsCont = null;
    target.kuncungaoji = null;
    target.yishangjia = null;
    target.weishangjia = null;
    target.weishenhe = null;
    target.weitongguo = null;
    target.llBottom = null;
    target.smart = null;
    target.AllOrderBtn = null;
    target.AllGoodsBtn = null;
    target.rlShowAllOrder = null;
    target.rlShowAllGoods = null;
    target.rlOnShelves = null;
    target.rlOffShelves = null;
    target.rlUnaudited = null;
    target.rlNoPass = null;

    // Each listener is detached before its reference is dropped, so the old views no longer point
    // back to the fragment.
    rlShowAllOrderView.setOnClickListener(null);
    rlShowAllOrderView = null;
    rlShowAllGoodsView.setOnClickListener(null);
    rlShowAllGoodsView = null;
    rlOnShelvesView.setOnClickListener(null);
    rlOnShelvesView = null;
    rlOffShelvesView.setOnClickListener(null);
    rlOffShelvesView = null;
    rlUnauditedView.setOnClickListener(null);
    rlUnauditedView = null;
    rlNoPassView.setOnClickListener(null);
    rlNoPassView = null;
    rlKucungaojiView.setOnClickListener(null);
    rlKucungaojiView = null;
  }
}
