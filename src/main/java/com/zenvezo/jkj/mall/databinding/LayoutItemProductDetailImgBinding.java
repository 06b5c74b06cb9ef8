/*
 * Wraps the product detail image item: a ConstraintLayout root containing an ImageView and a
 * TextView. The inflate overloads create the views from the layout resource, optionally attach
 * them to a parent, and pass the root to bind. bind finds both children by ID and returns a
 * binding with every field set. Otherwise it throws a NullPointerException naming the first
 * missing ID, with iv_image checked before tv_test.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class LayoutItemProductDetailImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTest;

  public LayoutItemProductDetailImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root and not the parent. Adding to
    // the parent is handled separately.
    View root = inflater.inflate(R.layout.layout_item_product_detail_img, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductDetailImgBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the code after the labelled block report exactly the
    // lookup that returned null.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // both children were found.
      return new LayoutItemProductDetailImgBinding((ConstraintLayout) rootView, ivImage, tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
