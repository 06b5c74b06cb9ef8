/*
 * Wraps the base_layout_for_refresh_list layout, whose root is itself the SmartRefreshLayout, so
 * inflate hands the inflated view to bind, which casts it and stores it twice.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BaseLayoutForRefreshListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, since the layout has no child views to look up and so no lookup can
   * fail.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public BaseLayoutForRefreshListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutForRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutForRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while false defers attaching; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.base_layout_for_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutForRefreshListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given to bind is not a SmartRefreshLayout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new BaseLayoutForRefreshListBinding((SmartRefreshLayout) rootView, refreshLayout);
  }
}
