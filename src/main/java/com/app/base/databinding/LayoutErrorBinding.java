/*
 * Gives direct references to the views of the layout_error resource, so callers need no repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by ID and builds a binding only when all five are present. The fields and getRoot
 * all point into that one tree, and they cannot be reassigned after construction.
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

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorType;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView refreshImmediately;

  @NonNull
  public final TextView checkNetwork;

  @NonNull
  public final TextView errorTip;

  public LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorType,
      @NonNull ImageView errorIcon, @NonNull TextView refreshImmediately,
      @NonNull TextView checkNetwork, @NonNull TextView errorTip) {
    this.rootView = rootView;
    this.errorType = errorType;
    this.errorIcon = errorIcon;
    this.refreshImmediately = refreshImmediately;
    this.checkNetwork = checkNetwork;
    this.errorTip = errorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it and still return the layout's own root rather than the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block while id still holds the ID just
    // searched for, so the error names the first missing view in lookup order.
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

      id = R.id.tv_check_network;
      TextView checkNetwork = ViewBindings.findChildViewById(rootView, id);
      if (checkNetwork == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new LayoutErrorBinding((LinearLayout) rootView, errorType, errorIcon,
          refreshImmediately, checkNetwork, errorTip);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
