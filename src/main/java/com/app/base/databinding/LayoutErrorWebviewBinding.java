/*
 * Gives direct references to the views of the layout_error_webview resource. It follows
 * LayoutErrorBinding, but binds four children, with no network-check view. inflate builds the tree
 * and passes its root to bind. bind returns a binding only when every required child is found and
 * otherwise throws.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class LayoutErrorWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorType;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView refreshImmediately;

  @NonNull
  public final TextView errorTip;

  public LayoutErrorWebviewBinding(@NonNull LinearLayout rootView, @NonNull TextView errorType,
      @NonNull ImageView errorIcon, @NonNull TextView refreshImmediately,
      @NonNull TextView errorTip) {
    this.rootView = rootView;
    this.errorType = errorType;
    this.errorIcon = errorIcon;
    this.refreshImmediately = refreshImmediately;
    this.errorTip = errorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater size the root for that parent and
    // still return the inflated root itself. The conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_error_webview, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps out of this block with id set to the lookup that failed. The checks
    // run error_type, icon, refresh, then tip, so that order decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.error_type;
      TextView errorType = ViewBindings.findChildViewById(rootView, id);
      if (errorType == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.refresh_immediately;
      TextView refreshImmediately = ViewBindings.findChildViewById(rootView, id);
      if (refreshImmediately == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutErrorWebviewBinding((LinearLayout) rootView, errorType, errorIcon,
          refreshImmediately, errorTip);
    }
    // The failed ID is turned into its resource name, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
