/*
 * Connects CategoryProductDetailActivity to its layout. Each bound field is looked up by id in the
 * source view and cast to its declared type. The return, add, edit and delete views get click
 * listeners that all call the activity's onViewClicked, which then switches on the view id. The
 * clickable views are kept in fields so unbind can later drop their listeners along with the
 * activity's view references.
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

import com.ralbevex.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryProductDetailActivity_ViewBinding implements Unbinder {
  private CategoryProductDetailActivity target;

  private View view2131297068;

  private View view2131297270;

  private View view2131297266;

  private View view2131297322;

  @UiThread
  public CategoryProductDetailActivity_ViewBinding(CategoryProductDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryProductDetailActivity_ViewBinding(final CategoryProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description when the id is absent, so every
    // listed id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    view2131297068 = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before the
    // previous one has been handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    view2131297322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.tvCategoryDesc = Utils.findRequiredViewAsType(source, R.id.tv_category_desc, "field 'tvCategoryDesc'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // tv_edit and tv_del have no field on the activity; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    view2131297266 = view;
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
    CategoryProductDetailActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.myRecycler = null;
    target.tvCategoryName = null;
    target.tvCategoryDesc = null;
    target.smart = null;

    // Removing the listeners drops the references the anonymous listeners hold back to the
    // activity.
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
  }
}
