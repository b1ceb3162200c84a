/*
 * Binds the account detail screen's text views into fields of a VerifyAccountDetailActivity and
 * sends clicks on two views to its onViewClicked method. unbind undoes all of this. The
 * constructor looks up every view as required, so a missing id or a view of the wrong type fails
 * when binding happens, not later when the field is used. unbind may run only once. It clears each
 * field and both listeners so the activity no longer holds references to the views.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevex.jqdby.R;

public class VerifyAccountDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private VerifyAccountDetailActivity target;
    /**
     * Kept only so unbind can remove the click listener from the ll_show_pop view.
     */
    private View view2131296691;
    /**
     * Kept only so unbind can remove the click listener from the returnButton view.
     */
    private View view2131297068;

    @UiThread
    public VerifyAccountDetailActivity_ViewBinding(VerifyAccountDetailActivity target) {
        // Searches from the window's decor view, so any id in the activity's content can be found.
        // The activity's content view must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyAccountDetailActivity_ViewBinding(final VerifyAccountDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not a TextView, and the quoted description appears in that error message.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopId = Utils.findRequiredViewAsType(source, R.id.tv_shop_id, "field 'tvShopId'", TextView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
        target.tvCompleteDate = Utils.findRequiredViewAsType(source, R.id.tv_complete_date, "field 'tvCompleteDate'", TextView.class);
        target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
        target.tvFareMoney = Utils.findRequiredViewAsType(source, R.id.tv_fare_money, "field 'tvFareMoney'", TextView.class);
        target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
        target.tvVerifyAccountStatus = Utils.findRequiredViewAsType(source, R.id.tv_verify_account_status, "field 'tvVerifyAccountStatus'", TextView.class);
        target.tvAccountDate = Utils.findRequiredViewAsType(source, R.id.tv_account_date, "field 'tvAccountDate'", TextView.class);
        target.tvSettleOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_settle_order_sn, "field 'tvSettleOrderSn'", TextView.class);
        target.tvSettleOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_settle_order_status, "field 'tvSettleOrderStatus'", TextView.class);
        target.tvSettleCompleteDate = Utils.findRequiredViewAsType(source, R.id.tv_settle_complete_date, "field 'tvSettleCompleteDate'", TextView.class);
        target.tvPayReturnOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_return_order, "field 'tvPayReturnOrder'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvPeisongType = Utils.findRequiredViewAsType(source, R.id.tv_peisong_type, "field 'tvPeisongType'", TextView.class);
        target.tvUserPayType = Utils.findRequiredViewAsType(source, R.id.tv_user_pay_type, "field 'tvUserPayType'", TextView.class);
        target.tvVerifyAccountBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_verify_account_business_type, "field 'tvVerifyAccountBusinessType'", TextView.class);
        // This view is looked up only to attach a listener, not to fill a field.
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
        // handled the previous one, so a rapid double tap calls onViewClicked once.
        view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
        view2131297068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same onViewClicked, so the activity must tell the two
                // views apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_show_pop, "method 'onViewClicked'");
        view2131296691 = view;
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
        VerifyAccountDetailActivity target = this.target;
        // A second unbind call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.tvShopName = null;
        target.tvShopId = null;
        target.tvOrderSn = null;
        target.tvCreateDate = null;
        target.tvCompleteDate = null;
        target.tvGetMoney = null;
        target.tvPayMoney = null;
        target.tvOrderMoney = null;
        target.tvGoodsMoney = null;
        target.tvFareMoney = null;
        target.tvCountMoney = null;
        target.tvVerifyAccountStatus = null;
        target.tvAccountDate = null;
        target.tvSettleOrderSn = null;
        target.tvSettleOrderStatus = null;
        target.tvSettleCompleteDate = null;
        target.tvPayReturnOrder = null;
        target.tvOrderType = null;
        target.tvPeisongType = null;
        target.tvUserPayType = null;
        target.tvVerifyAccountBusinessType = null;

        // Listeners are removed before the references are dropped. Otherwise the views would keep
        // anonymous listeners that still capture the activity.
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
        view2131296691.setOnClickListener(null);
        view2131296691 = null;
    }
}
