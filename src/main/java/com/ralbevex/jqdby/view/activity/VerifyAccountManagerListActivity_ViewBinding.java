/*
 * Binds the list screen's views into fields of VerifyAccountManagerListActivity and sends clicks
 * on right_img and returnButton to its onViewClicked method. unbind reverses this. Both of those
 * views are fields as well as click sources, so each one is found once, cast to ImageView, stored
 * for unbind, and then given a debouncing listener.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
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

public class VerifyAccountManagerListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null to detect a repeated call.
     */
    private VerifyAccountManagerListActivity target;
    private View view2131297071;
    private View view2131297068;

    @UiThread
    public VerifyAccountManagerListActivity_ViewBinding(VerifyAccountManagerListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyAccountManagerListActivity_ViewBinding(final VerifyAccountManagerListActivity target, View source) {
        this.target = target;

        View view;
        // The view is found first and cast separately, because the same instance is both the
        // souSuo field and the click source. castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.right_img, "field 'souSuo' and method 'onViewClicked'");
        target.souSuo = Utils.castView(view, R.id.right_img, "field 'souSuo'", ImageView.class);
        // Kept so unbind can remove this listener later.
        view2131297071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup throws IllegalStateException if the id is missing or the view has a
        // different type.
        target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        view2131297068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyAccountManagerListActivity target = this.target;
        // A second unbind call throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.souSuo = null;
        target.myRecycler = null;
        target.mRefresh = null;
        target.rlTk = null;
        target.returnButton = null;
        target.titleName = null;
        target.rlEmpty = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        view2131297071.setOnClickListener(null);
        view2131297071 = null;
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
    }
}
