/*
 * Binds dialog_update_downloading_layout, whose RelativeLayout root holds two TextViews found by
 * id, tv_content and tv_schedule. inflate builds the tree, and bind checks that both are present
 * before wrapping them.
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

public final class DialogUpdateDownloadingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView scheduleText;

  public DialogUpdateDownloadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull TextView scheduleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.scheduleText = scheduleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_update_downloading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateDownloadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // tv_content is looked up before tv_schedule, so when both are absent the exception names
    // tv_content only.
    missingId: {
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new DialogUpdateDownloadingLayoutBinding((RelativeLayout) rootView, contentText,
          scheduleText);
    }
    // Resolves the failing id to its full resource name for the message, for example a
    // package-qualified name ending in id/tv_schedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
