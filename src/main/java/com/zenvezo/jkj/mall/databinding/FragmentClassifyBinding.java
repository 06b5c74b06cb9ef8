/*
 * Holds typed references to the views of the fragment_classify layout: a ConstraintLayout root
 * with two RecyclerViews, an ImageView, two TextViews and two plain Views. The inflate overloads
 * build the view tree and hand it to bind. bind resolves each child by id in a fixed order and
 * returns a complete binding, or throws with the resource name of the first child it could not
 * find. Once built, every field is final and points into that one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView rvClassify1;

  @NonNull
  public final RecyclerView rvClassify2;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Does no checks of its own. Callers that skip bind must supply non-null views themselves.
   */
  public FragmentClassifyBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerTop,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView rvClassify1, @NonNull RecyclerView rvClassify2,
      @NonNull TextView tvClassifyName, @NonNull TextView tvTitle, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.ivSearch = ivSearch;
    this.constraintLayout = constraintLayout;
    this.rvClassify1 = rvClassify1;
    this.rvClassify2 = rvClassify2;
    this.tvClassifyName = tvClassifyName;
    this.tvTitle = tvTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while the inflater still
    // returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not updated and this step cannot trigger
      // the missing-view path. The cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.rv_classify_1;
      RecyclerView rvClassify1 = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify1 == null) {
        break missingId;
      }

      id = R.id.rv_classify_2;
      RecyclerView rvClassify2 = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify2 == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // rvClassify1 and rvClassify2 share a type, as do the two TextViews and the two Views.
      // Swapped arguments would still compile but bind the wrong views.
      return new FragmentClassifyBinding((ConstraintLayout) rootView, dividerTop, ivSearch,
          constraintLayout, rvClassify1, rvClassify2, tvClassifyName, tvTitle, viewPlaceholder);
    }
    // Reached only by a break. For example, if divider_top and iv_search are found but
    // rv_classify_1 is not, id still holds R.id.rv_classify_1 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
