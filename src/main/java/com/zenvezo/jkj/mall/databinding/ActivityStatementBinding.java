/*
 * Binds the activity_statement layout: a ConstraintLayout holding an ImageView, a
 * SlidingTabLayout, a spacer View and a ViewPager. inflate loads the layout and hands the root to
 * bind. bind finds the four children in turn and constructs the binding only when all of them
 * exist; otherwise it throws NullPointerException naming the first missing ID.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvezo.jkj.mall.R;

public final class ActivityStatementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tlVideoType;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the four children as given; bind is the route that guarantees each one is present.
   */
  public ActivityStatementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout tlVideoType, @NonNull View viewSpace,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlVideoType = tlVideoType;
    this.viewSpace = viewSpace;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_video_type;
      SlidingTabLayout tlVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tlVideoType == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The field viewPager is bound to the layout ID vp, so searching the layout for the field
      // name will not find this view.
      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStatementBinding((ConstraintLayout) rootView, ivBack, tlVideoType,
          viewSpace, viewPager);
    }
    // Lookups run in the order iv_back, tl_video_type, view_space, vp. If both view_space and vp
    // are missing, the message names view_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
