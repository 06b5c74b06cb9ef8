/*
 * Binds layout_custom_refresh_header, a RelativeLayout root with a TextView and a DYLoadingView.
 * inflate builds the tree, and bind fetches both by id, returning the binding only if both exist.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;
import com.app.base.ui.widget.DYLoadingView;

public final class LayoutCustomRefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final DYLoadingView loadingView;

  public LayoutCustomRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textView, @NonNull DYLoadingView loadingView) {
    this.rootView = rootView;
    this.textView = textView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout params from the layout; pass a
    // parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here supplies layout params only; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRefreshHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // tv_text is searched first, so with both views absent the message names tv_text; the loading
    // view is reached only if the text view exists.
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_dy_loading;
      DYLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutCustomRefreshHeaderBinding((RelativeLayout) rootView, textView, loadingView);
    }
    // Yields a package-qualified name ending in, for example, id/view_dy_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
