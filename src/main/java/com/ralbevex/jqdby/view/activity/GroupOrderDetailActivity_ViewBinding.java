/*
 * Binds GroupOrderDetailActivity's six view fields by id, with the source defaulting to the
 * window's decor view, and routes clicks on returnButton and tv_preservation to onViewClicked
 * through debouncing listeners. The two clickable views are also kept in their own fields so that
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.ralbevex.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralbevex.jqdby.R;

public class GroupOrderDetailActivity_ViewBinding implements Unbinder {
  private GroupOrderDetailActivity target;

  private View returnButtonView;

  private View tvPreservationView;

  @UiThread
  public GroupOrderDetailActivity_ViewBinding(GroupOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupOrderDetailActivity_ViewBinding(final GroupOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method because this one view serves both;
    // findRequiredView throws if the view is missing, and castView throws if it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    tvPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.myRecycler2 = Utils.findRequiredViewAsType(source, R.id.my_recycler2, "field 'myRecycler2'", RecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.search_webview, "field 'mWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupOrderDetailActivity target = this.target;
    // Fails on a second call; nulling target straight after this check guarantees that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.myRecycler = null;
    target.myRecycler2 = null;
    target.mWebView = null;

    // The listeners hold the final target, so removing them stops these views from keeping the
    // activity reachable.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
  }
}
