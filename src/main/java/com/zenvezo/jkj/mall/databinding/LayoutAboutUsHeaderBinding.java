/*
 * Binds the layout_about_us_header layout: a LinearLayoutCompat root holding an AppCompatImageView
 * and two AppCompatTextViews. Both inflate overloads pass the inflated root to bind. bind checks
 * the three children in order and returns a binding only if all are found; otherwise it throws
 * NullPointerException naming the first absent one.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class LayoutAboutUsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  /**
   * tvAppName and tvAppVersion share a type, so swapping their arguments compiles but binds each
   * field to the other's view.
   */
  public LayoutAboutUsHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvAppVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutUsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutUsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is left to the branch below so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.layout_about_us_header, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutUsHeaderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast needs the layout's root to be a
      // LinearLayoutCompat.
      return new LayoutAboutUsHeaderBinding((LinearLayoutCompat) rootView, ivLogo, tvAppName,
          tvAppVersion);
    }
    // For example, if iv_logo is found but tv_app_name is not, the tv_app_version lookup never
    // runs and the message names tv_app_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
