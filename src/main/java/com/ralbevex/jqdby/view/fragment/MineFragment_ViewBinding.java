/*
 * Binds the "Mine" fragment's views to its fields and routes clicks from twelve rows and buttons
 * to one handler. The constructor runs once against the fragment's root view. It looks up each id,
 * stores the view in the fragment's field where there is one, and keeps its own reference to every
 * clickable view. unbind() runs once when the views go away. It clears the fragment's fields, then
 * detaches every listener and drops the kept references, so after unbind neither the fragment nor
 * this object holds the old views.
 */
package com.ralbevex.jqdby.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for MineFragment, written by hand in the shape of the generated ones: it
 * looks up each bound id, assigns the target's fields and routes the clicks; unbind() undoes all
 * of it.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null, and that is how a second
   * unbind() is detected.
   */
  private MineFragment target;

  /**
   * This and the following View fields exist only so unbind() can remove the listeners; they are
   * set in the constructor and are null after unbind().
   */
  private View llAddProductView;

  private View llCategoryProductView;

  private View llSetShopView;

  private View llManagerSettleView;

  private View llQuestionView;

  private View llClusterCenterView;

  private View tuichudengluView;

  /**
   * Views from here down get a listener but have no field on the fragment, so only these
   * references reach them at unbind time.
   */
  private View llShoukuanAccountView;

  private View llMatchDadaView;

  private View llGroupShoppingView;

  private View llVerifyAccountInfoView;

  private View rlHeaderView;

  /**
   * Must run on the main thread, with source being the view that holds all the ids below; a
   * missing id fails the whole bind.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // an ImageView; the quoted description goes into that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvRoleType = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tvRoleType'", TextView.class);
    // Found and cast in two steps because the same view serves both as a field and as a click
    // source; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_add_product, "field 'llAddProduct' and method 'onViewClicked'");
    target.llAddProduct = Utils.castView(view, R.id.ll_add_product, "field 'llAddProduct'", LinearLayout.class);
    llAddProductView = view;
    // ButterKnife's debouncing is shared by all its listeners: after one click, any other click on
    // any row is ignored until the main looper runs the re-enabling task, so a fast double tap
    // fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row calls the same onViewClicked with the tapped view, so that method has to tell
        // the rows apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category_product, "field 'llCategoryProduct' and method 'onViewClicked'");
    target.llCategoryProduct = Utils.castView(view, R.id.ll_category_product, "field 'llCategoryProduct'", LinearLayout.class);
    llCategoryProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_shop, "field 'llSetShop' and method 'onViewClicked'");
    target.llSetShop = Utils.castView(view, R.id.ll_set_shop, "field 'llSetShop'", LinearLayout.class);
    llSetShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manager_settle, "field 'llManagerSettle' and method 'onViewClicked'");
    target.llManagerSettle = Utils.castView(view, R.id.ll_manager_settle, "field 'llManagerSettle'", LinearLayout.class);
    llManagerSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question, "field 'llQuestion' and method 'onViewClicked'");
    target.llQuestion = Utils.castView(view, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    llQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cluster_center, "field 'llClusterCenter' and method 'onViewClicked'");
    target.llClusterCenter = Utils.castView(view, R.id.ll_cluster_center, "field 'llClusterCenter'", LinearLayout.class);
    llClusterCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field only, with no click listener, so unbind() only nulls it.
    target.myScroller = Utils.findRequiredViewAsType(source, R.id.my_scroller, "field 'myScroller'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tuichudenglu, "field 'tuichudenglu' and method 'onViewClicked'");
    target.tuichudenglu = Utils.castView(view, R.id.tuichudenglu, "field 'tuichudenglu'", LinearLayout.class);
    tuichudengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // Click-only binding: the view is not stored on the fragment, so the description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.ll_shoukuan_account, "method 'onViewClicked'");
    llShoukuanAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_match_dada, "method 'onViewClicked'");
    llMatchDadaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_shopping, "method 'onViewClicked'");
    llGroupShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_verify_account_info, "method 'onViewClicked'");
    llVerifyAccountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'onViewClicked'");
    rlHeaderView = view;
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
    // Copied into a local so the field can be nulled first and the rest of the method still
    // reaches the fragment.
    MineFragment target = this.target;
    // A second unbind() fails here rather than calling methods on the views that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // itself lives on.
    target.ivHead = null;
    target.tvHeadName = null;
    target.tvRoleType = null;
    target.llAddProduct = null;
    target.llCategoryProduct = null;
    target.llSetShop = null;
    target.llManagerSettle = null;
    target.llQuestion = null;
    target.llClusterCenter = null;
    target.myScroller = null;
    target.tuichudenglu = null;
    target.smart = null;

    // Each anonymous listener captures the fragment, so it is removed before the reference is
    // dropped; otherwise the view would keep the fragment reachable.
    llAddProductView.setOnClickListener(null);
    llAddProductView = null;
    llCategoryProductView.setOnClickListener(null);
    llCategoryProductView = null;
    llSetShopView.setOnClickListener(null);
    llSetShopView = null;
    llManagerSettleView.setOnClickListener(null);
    llManagerSettleView = null;
    llQuestionView.setOnClickListener(null);
    llQuestionView = null;
    llClusterCenterView.setOnClickListener(null);
    llClusterCenterView = null;
    tuichudengluView.setOnClickListener(null);
    tuichudengluView = null;
    llShoukuanAccountView.setOnClickListener(null);
    llShoukuanAccountView = null;
    llMatchDadaView.setOnClickListener(null);
    llMatchDadaView = null;
    llGroupShoppingView.setOnClickListener(null);
    llGroupShoppingView = null;
    llVerifyAccountInfoView.setOnClickListener(null);
    llVerifyAccountInfoView = null;
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;
  }
}
