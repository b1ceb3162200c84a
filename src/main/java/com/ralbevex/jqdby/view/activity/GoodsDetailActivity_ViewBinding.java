/*
 * Connects GoodsDetailActivity's view fields and its click handler to the views of its layout, and
 * undoes that in unbind. The constructor looks up each id in the source view and stores the view
 * in the matching activity field. For returnButton and ll_commons it also installs a debounced
 * click listener that forwards to onViewClicked. Those two views are kept in their own fields, so
 * unbind can remove the listeners after it has nulled every activity field.
 */
package com.ralbevex.jqdby.view.activity;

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

import com.google.android.material.tabs.TabLayout;
import com.ralbevex.jqdby.R;
import com.scrat.app.richtext.RichEditText;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null once unbind has run, which is what the double-unbind
     * check tests.
     */
    private GoodsDetailActivity target;

    /**
     * view7f0800dd holds the returnButton view and view7f080092 the ll_commons view; both are kept
     * only so unbind can clear their click listeners.
     */
    private View view7f0800dd;
    private View view7f080092;

    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // Uses the window's decor view as the search root, so every id must be inside the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming this description when the id is absent,
        // so a layout without returnButton stops binding here.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        view7f0800dd = view;
        // DebouncingOnClickListener drops clicks that arrive right after another one, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'banner'", Banner.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
        target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_commons, "field 'llCommons' and method 'onViewClicked'");
        target.llCommons = Utils.castView(view, R.id.ll_commons, "field 'llCommons'", LinearLayout.class);
        view7f080092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
        target.myWebView = Utils.findRequiredViewAsType(source, R.id.my_webView, "field 'myWebView'", RichEditText.class);
        target.nScrollView = Utils.findRequiredViewAsType(source, R.id.n_scroll_view, "field 'nScrollView'", NestedScrollView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.height_title_1 = Utils.findRequiredViewAsType(source, R.id.height_title_1, "field 'height_title_1'", LinearLayout.class);
        target.height_title_2 = Utils.findRequiredViewAsType(source, R.id.height_title_2, "field 'height_title_2'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.m_tabLayout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target first so the field can be cleared before the activity's fields are
        // nulled; a second call finds null and throws.
        GoodsDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.returnButton = null;
        target.banner = null;
        target.tvGoodsTitle = null;
        target.tvPrice1 = null;
        target.tvPrice2 = null;
        target.llCommons = null;
        target.llGoodsDetail = null;
        target.myWebView = null;
        target.nScrollView = null;
        target.tvCommentCount = null;
        target.height_title_1 = null;
        target.height_title_2 = null;
        target.mTabLayout = null;

        // Clearing the listeners releases the anonymous listener objects, each of which captures
        // the activity.
        view7f0800dd.setOnClickListener(null);
        view7f0800dd = null;
        view7f080092.setOnClickListener(null);
        view7f080092 = null;
    }
}
