/*
 * Exposes the dialog_share layout's views as typed fields. inflate builds the view tree and passes
 * it to bind, which finds six children by id in a fixed order and wraps them together with the
 * ConstraintLayout root. A binding is built only when every lookup succeeds; otherwise bind
 * throws, naming the first absent id.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final LinearLayout wechatCircleLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView shareTitleText;

  public DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull LinearLayout wechatLayout,
      @NonNull LinearLayout wechatCircleLayout, @NonNull TextView cancelText,
      @NonNull TextView shareTitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.wechatLayout = wechatLayout;
    this.wechatCircleLayout = wechatCircleLayout;
    this.cancelText = cancelText;
    this.shareTitleText = shareTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets it set the root's layout params, while false keeps the actual
    // attach under the control of the flag below; a null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run divider, guideline, ll_wechat, ll_wechat_circle, tv_cancel, then tv_share_title;
    // the first null breaks out with id still holding that view's id, so later views are never
    // checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The result is cast to the declared type, so a view that has this id but another class
      // throws ClassCastException instead of breaking out.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.ll_wechat_circle;
      LinearLayout wechatCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatCircleLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleText == null) {
        break missingId;
      }

      return new DialogShareBinding((ConstraintLayout) rootView, divider, guideline, wechatLayout,
          wechatCircleLayout, cancelText, shareTitleText);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_cancel yields a message
    // ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
