/*
 * Binds the logoff notice item layout: a ConstraintLayout root holding content and index text
 * views. Either inflate overload creates layout_item_for_logoff_notice_item and passes the root to
 * bind. bind resolves tv_content, then tv_index, and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class LayoutItemForLogoffNoticeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView index;

  public LayoutItemForLogoffNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView index) {
    this.rootView = rootView;
    this.content = content;
    this.index = index;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForLogoffNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForLogoffNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so that parent only provides layout params; attaching is left
    // to the check below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_for_logoff_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForLogoffNoticeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Both lookups write id first, so a break leaves the unresolved id in place. If neither view
    // exists, tv_content is reported because it is checked first.
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // Both children must be AppCompatTextView, and the root must be a ConstraintLayout, or a
      // ClassCastException is thrown instead of the missing-view exception.
      return new LayoutItemForLogoffNoticeItemBinding((ConstraintLayout) rootView, content, index);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
