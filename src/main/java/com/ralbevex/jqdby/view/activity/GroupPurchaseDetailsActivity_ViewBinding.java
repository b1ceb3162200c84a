/*
 * Looks up views by id in an activity's layout, stores each one in the matching field of the
 * activity, and routes clicks on five of them to the activity's single onViewClicked method. The
 * constructor does every lookup at once and fails on the first id that is missing or of the wrong
 * view type. The five clickable views are also kept in private fields, because unbind must reach
 * them later to detach their listeners. unbind reverses the constructor: it nulls every field on
 * the activity, then removes and drops the listeners. It works once per binding; a second call
 * throws.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class GroupPurchaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and nulled by unbind, so a null value
   * means the bindings are already cleared.
   */
  private GroupPurchaseDetailsActivity target;

  /**
   * Untyped references to the clickable views, kept only so unbind can remove their listeners. The
   * typed fields on the activity are cleared separately.
   */
  private View tvCopyBtnView;

  private View orderStateAction1BtnView;

  private View orderStateAction2BtnView;

  private View iswancehngBtnView;

  private View returnButtonView;

  @UiThread
  public GroupPurchaseDetailsActivity_ViewBinding(GroupPurchaseDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set. Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPurchaseDetailsActivity_ViewBinding(final GroupPurchaseDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException that names the field if the id is
    // missing from source, or if the view found cannot be cast to the given class.
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.tvHeadDate = Utils.findRequiredViewAsType(source, R.id.tv_head_date, "field 'tvHeadDate'", TextView.class);
    target.llHeadTitle = Utils.findRequiredViewAsType(source, R.id.ll_head_title, "field 'llHeadTitle'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tvServiceNumber'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.llBaseInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_base_info2, "field 'llBaseInfo2'", LinearLayout.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    // Finding and casting are separate steps here so the same untyped view can be kept for unbind.
    // The error text names both the field and the click method that depend on this id.
    view = Utils.findRequiredView(source, R.id.tv_copy_btn, "field 'tvCopyBtn' and method 'onViewClicked'");
    target.tvCopyBtn = Utils.castView(view, R.id.tv_copy_btn, "field 'tvCopyBtn'", TextView.class);
    tvCopyBtnView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // debounced, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked can tell the five clickable views apart,
        // typically by id.
        target.onViewClicked(p0);
      }
    });
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
    target.tvRefundCase = Utils.findRequiredViewAsType(source, R.id.tv_refund_case, "field 'tvRefundCase'", TextView.class);
    target.tvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.tv_question_desc, "field 'tvQuestionDesc'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.clQuestionDes = Utils.findRequiredViewAsType(source, R.id.cl_question_des, "field 'clQuestionDes'", ConstraintLayout.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvConcatName = Utils.findRequiredViewAsType(source, R.id.tv_concat_name, "field 'tvConcatName'", TextView.class);
    target.tvConcatPhone = Utils.findRequiredViewAsType(source, R.id.tv_concat_phone, "field 'tvConcatPhone'", TextView.class);
    target.llApplyInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_info, "field 'llApplyInfo'", LinearLayout.class);
    target.tvCauseTitle = Utils.findRequiredViewAsType(source, R.id.tv_cause_title, "field 'tvCauseTitle'", TextView.class);
    target.tvCauseContent = Utils.findRequiredViewAsType(source, R.id.tv_cause_content, "field 'tvCauseContent'", TextView.class);
    target.llCause = Utils.findRequiredViewAsType(source, R.id.ll_cause, "field 'llCause'", LinearLayout.class);
    target.netscroll = Utils.findRequiredViewAsType(source, R.id.netscroll, "field 'netscroll'", NestedScrollView.class);
    // The first order-action button is wired like the copy button: it is stored as a TextView and
    // routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.order_state_action1_btn, "field 'orderStateAction1Btn' and method 'onViewClicked'");
    target.orderStateAction1Btn = Utils.castView(view, R.id.order_state_action1_btn, "field 'orderStateAction1Btn'", TextView.class);
    orderStateAction1BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second order-action button takes the same find, cast, keep and listen steps, pointing to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.order_state_action2_btn, "field 'orderStateAction2Btn' and method 'onViewClicked'");
    target.orderStateAction2Btn = Utils.castView(view, R.id.order_state_action2_btn, "field 'orderStateAction2Btn'", TextView.class);
    orderStateAction2BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBootom1IsV = Utils.findRequiredViewAsType(source, R.id.ll_bootom1_isV, "field 'llBootom1IsV'", LinearLayout.class);
    // iswancehngBtn is bound and wired in the same way, so its clicks also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iswancehng_btn, "field 'iswancehngBtn' and method 'onViewClicked'");
    target.iswancehngBtn = Utils.castView(view, R.id.iswancehng_btn, "field 'iswancehngBtn'", TextView.class);
    iswancehngBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast as RelativeLayout, so the activity's llBootom2IsV field must accept a RelativeLayout
    // even though the nearby containers are LinearLayouts.
    target.llBootom2IsV = Utils.findRequiredViewAsType(source, R.id.ll_bootom2_isV, "field 'llBootom2IsV'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    // Unlike the other four clickable views, this one is cast to ImageView.
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftTitleName = Utils.findRequiredViewAsType(source, R.id.left_titleName, "field 'leftTitleName'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPurchaseDetailsActivity target = this.target;
    // Guards against a double unbind. Because target is nulled below, a second call always ends
    // here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer holds the activity, and so the
    // guard above trips on any later call.
    this.target = null;

    // Nulling each view field drops the activity's references to the old view tree. Code that runs
    // after unbind sees null instead of stale views.
    target.ivHeadBg = null;
    target.tvHeadTitle = null;
    target.tvHeadDate = null;
    target.llHeadTitle = null;
    target.tvName = null;
    target.tvServiceNumber = null;
    target.llRoot = null;
    target.tvOrderPrice = null;
    target.tvReturnMoney = null;
    target.llBaseInfo2 = null;
    target.tvOrderSn = null;
    target.tvCopyBtn = null;
    target.tvSubmitTime = null;
    target.tvRefundType = null;
    target.tvRefundCase = null;
    target.tvQuestionDesc = null;
    target.tvQuestionContent = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.clQuestionDes = null;
    target.tvReceiveAddress = null;
    target.tvConcatName = null;
    target.tvConcatPhone = null;
    target.llApplyInfo = null;
    target.tvCauseTitle = null;
    target.tvCauseContent = null;
    target.llCause = null;
    target.netscroll = null;
    target.orderStateAction1Btn = null;
    target.orderStateAction2Btn = null;
    target.llBootom1IsV = null;
    target.iswancehngBtn = null;
    target.llBootom2IsV = null;
    target.llBottom = null;
    target.returnButton = null;
    target.leftTitleName = null;
    target.titleName = null;
    target.rightImg = null;
    target.tvRight = null;
    target.rlTk = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity. These fields are never null here: the constructor either assigned all five or
    // threw, and the guard above stops a second pass.
    tvCopyBtnView.setOnClickListener(null);
    tvCopyBtnView = null;
    orderStateAction1BtnView.setOnClickListener(null);
    orderStateAction1BtnView = null;
    orderStateAction2BtnView.setOnClickListener(null);
    orderStateAction2BtnView = null;
    iswancehngBtnView.setOnClickListener(null);
    iswancehngBtnView = null;
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
