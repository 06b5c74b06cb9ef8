/*
 * Wraps the banner image layout, whose root view is itself the Banner, so the same object is
 * exposed as both rootView and banner. The inflate overloads build layout_home_banner_image and
 * hand the view to bind, which performs no child lookups.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvezo.jkj.mall.R;
import com.youth.banner.Banner;

public final class LayoutHomeBannerImageBinding implements ViewBinding {
  @NonNull
  public final Banner rootView;

  @NonNull
  public final Banner banner;

  public LayoutHomeBannerImageBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; attaching is done separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerImageBinding bind(@NonNull View rootView) {
    // With no child ids to check, bind can only fail here on a null view or at the cast below on a
    // view that is not a Banner.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Banner banner = (Banner) rootView;

    return new LayoutHomeBannerImageBinding((Banner) rootView, banner);
  }
}
