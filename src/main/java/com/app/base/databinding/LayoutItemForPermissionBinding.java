/*
 * Gives direct references to the icon, description and name views of the
 * layout_item_for_permission resource. inflate builds the tree, optionally attaches it, and passes
 * the root to bind. bind looks up the three children and throws if any is absent, so a returned
 * binding always has all four fields set.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class LayoutItemForPermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  public LayoutItemForPermissionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView desc, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.desc = desc;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the return value is the inflated root, not the parent. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_for_permission, parent, false);
    // When true, a non-null parent is required, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break reports exactly the view that
    // was not found. The lookups run icon, then description, then name.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new LayoutItemForPermissionBinding((RelativeLayout) rootView, icon, desc, name);
    }
    // The failed ID is rendered as its resource name so the exception identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
