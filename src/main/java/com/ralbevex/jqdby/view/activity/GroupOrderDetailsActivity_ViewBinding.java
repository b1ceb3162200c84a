/*
 * Connects GroupOrderDetailsActivity's annotated fields to views in a layout and routes six views'
 * clicks to onViewClicked. The constructor finds each view by id under a root view, casts it to
 * the field's declared type and assigns it into the activity. For each clickable id it keeps the
 * view and installs a DebouncingOnClickListener that forwards to onViewClicked. unbind is allowed
 * once: it drops the target, nulls every bound field and detaches the click listeners, and a
 * second call throws.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class GroupOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as "already unbound".
   */
  private GroupOrderDetailsActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener later.
   */
  private View returnButtonView;

  private View tvHeadTitleView;

  private View tvCopyBtnView;

  private View orderStateAction1BtnView;

  private View orderStateAction2BtnView;

  private View iswancehngBtnView;

  @UiThread
  public GroupOrderDetailsActivity_ViewBinding(GroupOrderDetailsActivity target) {
    // Uses the window's decor view as the root so the lookups cover the whole content layout. If
    // the layout has not been set yet, the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupOrderDetailsActivity_ViewBinding(final GroupOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the same view is needed both for the
    // field and for the listener. The description string names the field and method in the
    // exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's reset has run, so a rapid double tap forwards only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views without a click binding, the lookup and the cast are done in one call. A missing
    // id or a wrong view type throws here.
    target.leftTitleName = Utils.findRequiredViewAsType(source, R.id.left_titleName, "field 'leftTitleName'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle' and method 'onViewClicked'");
    target.tvHeadTitle = Utils.castView(view, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    tvHeadTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadDate = Utils.findRequiredViewAsType(source, R.id.tv_head_date, "field 'tvHeadDate'", TextView.class);
    target.llHeadTitle = Utils.findRequiredViewAsType(source, R.id.ll_head_title, "field 'llHeadTitle'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvFarePrice = Utils.findRequiredViewAsType(source, R.id.tv_fare_price, "field 'tvFarePrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvActiveCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_active_coupon_price, "field 'tvActiveCouponPrice'", TextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.llBaseInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_base_info2, "field 'llBaseInfo2'", LinearLayout.class);
    target.tvCauseTitle = Utils.findRequiredViewAsType(source, R.id.tv_cause_title, "field 'tvCauseTitle'", TextView.class);
    target.tvCauseContent = Utils.findRequiredViewAsType(source, R.id.tv_cause_content, "field 'tvCauseContent'", TextView.class);
    target.llCancelCause = Utils.findRequiredViewAsType(source, R.id.ll_cancel_cause, "field 'llCancelCause'", LinearLayout.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_btn, "field 'tvCopyBtn' and method 'onViewClicked'");
    target.tvCopyBtn = Utils.castView(view, R.id.tv_copy_btn, "field 'tvCopyBtn'", TextView.class);
    tvCopyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    // Both order_state_action buttons get the same forwarding listener. onViewClicked tells all
    // the clickable views apart by id.
    view = Utils.findRequiredView(source, R.id.order_state_action1_btn, "field 'orderStateAction1Btn' and method 'onViewClicked'");
    target.orderStateAction1Btn = Utils.castView(view, R.id.order_state_action1_btn, "field 'orderStateAction1Btn'", TextView.class);
    orderStateAction1BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_state_action2_btn, "field 'orderStateAction2Btn' and method 'onViewClicked'");
    target.orderStateAction2Btn = Utils.castView(view, R.id.order_state_action2_btn, "field 'orderStateAction2Btn'", TextView.class);
    orderStateAction2BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBootomIsV = Utils.findRequiredViewAsType(source, R.id.ll_bootom_isV, "field 'llBootomIsV'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iswancehng_btn, "field 'iswancehngBtn' and method 'onViewClicked'");
    target.iswancehngBtn = Utils.castView(view, R.id.iswancehng_btn, "field 'iswancehngBtn'", TextView.class);
    iswancehngBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with this id must be a RelativeLayout, matching the field's type, or the cast
    // throws.
    target.llBootom2IsV = Utils.findRequiredViewAsType(source, R.id.ll_bootom2_isV, "field 'llBootom2IsV'", RelativeLayout.class);
    target.isjiao = Utils.findRequiredViewAsType(source, R.id.isjiao, "field 'isjiao'", ImageView.class);
    target.remark_text = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'remark_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupOrderDetailsActivity target = this.target;
    // A second call to unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so this binding object no longer refers to the
    // activity.
    this.target = null;

    // After this point every bound field in the activity is null, so any code that touches them
    // after unbind gets a NullPointerException.
    target.returnButton = null;
    target.leftTitleName = null;
    target.titleName = null;
    target.rightImg = null;
    target.tvRight = null;
    target.rlTk = null;
    target.ivHeadBg = null;
    target.tvHeadTitle = null;
    target.tvHeadDate = null;
    target.llHeadTitle = null;
    target.tvName = null;
    target.tvAddress = null;
    target.llRoot = null;
    target.tvFarePrice = null;
    target.tvCouponPrice = null;
    target.tvActiveCouponPrice = null;
    target.tvSumPrice = null;
    target.llBaseInfo = null;
    target.tvOrderPrice = null;
    target.tvReturnMoney = null;
    target.llBaseInfo2 = null;
    target.tvCauseTitle = null;
    target.tvCauseContent = null;
    target.llCancelCause = null;
    target.deliveryTime = null;
    target.tvOrderSn = null;
    target.tvCopyBtn = null;
    target.tvSubmitTime = null;
    target.tvPayType = null;
    target.tvPayFee = null;
    target.tvPayDate = null;
    target.orderStateAction1Btn = null;
    target.orderStateAction2Btn = null;
    target.llBootomIsV = null;
    target.iswancehngBtn = null;
    target.llBootom2IsV = null;
    target.isjiao = null;
    target.remark_text = null;

    // Removing each listener stops the views from holding the anonymous listeners, which capture
    // the activity. The saved references are then dropped.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvHeadTitleView.setOnClickListener(null);
    tvHeadTitleView = null;
    tvCopyBtnView.setOnClickListener(null);
    tvCopyBtnView = null;
    orderStateAction1BtnView.setOnClickListener(null);
    orderStateAction1BtnView = null;
    orderStateAction2BtnView.setOnClickListener(null);
    orderStateAction2BtnView = null;
    iswancehngBtnView.setOnClickListener(null);
    iswancehngBtnView = null;
  }
}
