/*
 * Binds the layout_about_us_footer layout, a LinearLayoutCompat root with one AppCompatTextView
 * child. inflate builds the tree and bind looks up that child. bind returns the binding, or throws
 * NullPointerException with the child's resource name when the child is absent.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class LayoutAboutUsFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBeian;

  /**
   * Assigns without checking; bind supplies a verified view.
   */
  public LayoutAboutUsFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBeian) {
    this.rootView = rootView;
    this.tvBeian = tvBeian;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutUsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutUsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns this layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.layout_about_us_footer, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutUsFooterBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_beian;
      AppCompatTextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat.
      return new LayoutAboutUsFooterBinding((LinearLayoutCompat) rootView, tvBeian);
    }
    // With a single lookup, the name reported can only be that of tv_beian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
