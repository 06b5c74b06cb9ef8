/*
 * Inflates or binds base_layout_web, a LinearLayout root holding a LinearLayout container and a
 * FrameLayout bottom view. inflate hands the view to bind, which looks up both children by id and
 * fails fast if either is absent.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class BaseLayoutWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final FrameLayout webBottom;

  public BaseLayoutWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webContainer, @NonNull FrameLayout webBottom) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.webBottom = webBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the first lookup that
    // found nothing; ll_web_container is checked first, so if both views are missing only it is
    // named.
    missingId: {
      id = R.id.ll_web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.view_web_bottom;
      FrameLayout webBottom = ViewBindings.findChildViewById(rootView, id);
      if (webBottom == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a LinearLayout.
      return new BaseLayoutWebBinding((LinearLayout) rootView, webContainer, webBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
