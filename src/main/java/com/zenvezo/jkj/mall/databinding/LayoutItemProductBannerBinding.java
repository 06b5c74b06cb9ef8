/*
 * Binds the product banner item: a ConstraintLayout root with a RelativeLayout and an ImageView
 * inside it. The inflate overloads create the views from the layout resource, optionally add them
 * to a parent, and delegate to bind. bind resolves both children by ID and builds the immutable
 * binding. If a child is absent, bind throws a NullPointerException with the resource name of the
 * first missing ID, rl_product_img before rv_product_img.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class LayoutItemProductBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlProductImg;

  @NonNull
  public final ImageView rvProductImg;

  public LayoutItemProductBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlProductImg, @NonNull ImageView rvProductImg) {
    this.rootView = rootView;
    this.rlProductImg = rlProductImg;
    this.rvProductImg = rvProductImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attachToRoot is false. The parent only lends
    // layout params here, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.layout_item_product_banner, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. Breaking out of this block leaves id on the child that
    // was not found.
    missingId: {
      id = R.id.rl_product_img;
      RelativeLayout rlProductImg = ViewBindings.findChildViewById(rootView, id);
      if (rlProductImg == null) {
        break missingId;
      }

      id = R.id.rv_product_img;
      ImageView rvProductImg = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImg == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the inflated layout has
      // a different root type.
      return new LayoutItemProductBannerBinding((ConstraintLayout) rootView, rlProductImg,
          rvProductImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
