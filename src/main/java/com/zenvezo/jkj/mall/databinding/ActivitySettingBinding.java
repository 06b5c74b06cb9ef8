/*
 * Binds the activity_setting layout to typed references. inflate loads the layout, and bind finds
 * four divider views and four ItemView rows below the root, returning a binding only when all
 * eight exist. Any missing one stops binding with a NullPointerException that names its resource
 * ID. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.ui.widget.ItemView;
import com.zenvezo.jkj.mall.R;

/**
 * Fields are final and fixed at construction; getRoot exposes the layout root for use as a content
 * view.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ItemView viewAboutUs;

  @NonNull
  public final ItemView viewAccountSecurity;

  @NonNull
  public final ItemView viewClearCache;

  @NonNull
  public final ItemView viewFeedback;

  /**
   * The four dividers share the type View, so arguments given in the wrong order would still
   * compile; bind passes them in field order.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View dividerTop,
      @NonNull ItemView viewAboutUs, @NonNull ItemView viewAccountSecurity,
      @NonNull ItemView viewClearCache, @NonNull ItemView viewFeedback) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerTop = dividerTop;
    this.viewAboutUs = viewAboutUs;
    this.viewAccountSecurity = viewAccountSecurity;
    this.viewClearCache = viewClearCache;
    this.viewFeedback = viewFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters. Attaching is done separately, so
    // the returned root is always the inflated layout's own root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in turn, and the block is left by break at the first null, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.view_about_us;
      // The ItemView type comes from the assignment. If the view under view_about_us is of another
      // class, the assignment throws ClassCastException instead of taking the missing-view path.
      ItemView viewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUs == null) {
        break missingId;
      }

      id = R.id.view_account_security;
      ItemView viewAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountSecurity == null) {
        break missingId;
      }

      id = R.id.view_clear_cache;
      ItemView viewClearCache = ViewBindings.findChildViewById(rootView, id);
      if (viewClearCache == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      ItemView viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, divider1, divider2, divider3,
          dividerTop, viewAboutUs, viewAccountSecurity, viewClearCache, viewFeedback);
    }
    // id still holds the ID whose lookup returned null, for example R.id.divider_3 when only that
    // divider is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
