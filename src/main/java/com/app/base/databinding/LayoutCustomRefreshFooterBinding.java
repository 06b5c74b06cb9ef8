/*
 * Binds layout_custom_refresh_footer, a RelativeLayout root holding one DYLoadingView. inflate
 * builds the tree, and bind looks up view_dy_loading and wraps it, throwing if it is absent.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;
import com.app.base.ui.widget.DYLoadingView;

public final class LayoutCustomRefreshFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DYLoadingView loadingView;

  public LayoutCustomRefreshFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull DYLoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's own layout params from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends layout params; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_custom_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRefreshFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.view_dy_loading;
      // With only one lookup, any failure names view_dy_loading; a view that has this id but
      // another class throws ClassCastException instead.
      DYLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root.
      return new LayoutCustomRefreshFooterBinding((RelativeLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
