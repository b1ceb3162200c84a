/*
 * Connects a ShopSettingActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It routes clicks from ten views to
 * the activity's single onViewClicked, which must tell them apart by view id. Each clickable view
 * is also kept in a private field here so that unbind can later detach its listener. The
 * constructor must run before the activity touches those fields, and unbind may run at most once
 * afterwards.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class ShopSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which lets a second unbind call be
   * detected.
   */
  private ShopSettingActivity target;

  /**
   * Clickable views are retained only so unbind can remove their click listeners; view7f0900a7 and
   * view7f0900a8 hold the ck_1 and ck_2 views.
   */
  private View view7f0900a7;

  private View view7f0900a8;

  private View view7f090427;

  private View view7f0901aa;

  private View view7f09032c;

  private View view7f0901b1;

  private View view7f09033e;

  private View view7f09033f;

  private View view7f0901ab;

  private View view7f090190;

  @UiThread
  public ShopSettingActivity_ViewBinding(ShopSettingActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSettingActivity_ViewBinding(final ShopSettingActivity target, View source) {
    // Each lookup below throws if its id is absent from source or the view is not of the declared
    // type. A layout missing any of these views therefore fails here rather than later with a null
    // field.
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edShopName = Utils.findRequiredViewAsType(source, R.id.ed_shop_name, "field 'edShopName'", EditText.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    // A view that is both a field and a click source is fetched untyped first, then cast for the
    // field, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ck_1, "field 'ck1' and method 'onViewClicked'");
    target.ck1 = Utils.castView(view, R.id.ck_1, "field 'ck1'", CheckBox.class);
    view7f0900a7 = view;
    // DebouncingOnClickListener drops rapid repeat clicks; every listener here forwards the
    // clicked view to onViewClicked.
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
    // Plain input and display views get a field but no listener, so nothing is retained for them
    // here.
    target.edStartDate = Utils.findRequiredViewAsType(source, R.id.ed_start_date, "field 'edStartDate'", EditText.class);
    target.edEndDate = Utils.findRequiredViewAsType(source, R.id.ed_end_date, "field 'edEndDate'", EditText.class);
    target.edConcatName = Utils.findRequiredViewAsType(source, R.id.ed_concat_name, "field 'edConcatName'", EditText.class);
    target.edConcatPhone = Utils.findRequiredViewAsType(source, R.id.ed_concat_phone, "field 'edConcatPhone'", EditText.class);
    target.edServerValue = Utils.findRequiredViewAsType(source, R.id.ed_server_value, "field 'edServerValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_peisong, "field 'tvPeisong' and method 'onViewClicked'");
    target.tvPeisong = Utils.castView(view, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOpenAccount = Utils.findRequiredViewAsType(source, R.id.tv_open_account, "field 'tvOpenAccount'", TextView.class);
    target.tvPeisongTime = Utils.findRequiredViewAsType(source, R.id.tv_peisong_time, "field 'tvPeisongTime'", TextView.class);
    target.edSubAddress = Utils.findRequiredViewAsType(source, R.id.ed_sub_address, "field 'edSubAddress'", EditText.class);
    target.edDistributionFee = Utils.findRequiredViewAsType(source, R.id.ed_distributionFee, "field 'edDistributionFee'", EditText.class);
    target.llDistributionFee = Utils.findRequiredViewAsType(source, R.id.ll_distributionFee, "field 'llDistributionFee'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_peisong_shouming, "field 'llPeisongShouming' and method 'onViewClicked'");
    target.llPeisongShouming = Utils.castView(view, R.id.ll_peisong_shouming, "field 'llPeisongShouming'", LinearLayout.class);
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are click sources only: they get no field in the activity, just a
    // retained reference here.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    view7f09032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_address, "method 'onViewClicked'");
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_peisong, "method 'onViewClicked'");
    view7f09033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_peisong_time, "method 'onViewClicked'");
    view7f09033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_peisong_time_shouming, "method 'onViewClicked'");
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the bottom submit area reach the same onViewClicked as every other view, so that
    // method must branch on the id.
    view = Utils.findRequiredView(source, R.id.ll_bottom_submit, "method 'onViewClicked'");
    view7f090190 = view;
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
    ShopSettingActivity target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first so the binding no longer holds the activity.
    this.target = null;

    // Nulls every activity field the constructor set, so the activity stops referencing its views.
    target.titleName = null;
    target.edShopName = null;
    target.myRecycler = null;
    target.ck1 = null;
    target.ck2 = null;
    target.edStartDate = null;
    target.edEndDate = null;
    target.edConcatName = null;
    target.edConcatPhone = null;
    target.edServerValue = null;
    target.tvPeisong = null;
    target.tvOpenAccount = null;
    target.tvPeisongTime = null;
    target.edSubAddress = null;
    target.edDistributionFee = null;
    target.llDistributionFee = null;
    target.llPeisongShouming = null;

    // Removing each listener drops an anonymous listener that captures target; the retained view
    // references are then cleared as well.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f09033e.setOnClickListener(null);
    view7f09033e = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
