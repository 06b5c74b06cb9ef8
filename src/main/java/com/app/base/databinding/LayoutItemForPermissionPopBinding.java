/*
 * Gives direct references to the icon, description and name views of the
 * layout_item_for_permission_pop resource. It uses the same child IDs as
 * LayoutItemForPermissionBinding but inflates a different layout. inflate produces the tree and
 * passes its root to bind. bind throws on the first absent child, so no partial binding is ever
 * returned.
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

public final class LayoutItemForPermissionPopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  public LayoutItemForPermissionPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView desc, @NonNull TextView name) {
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
  public static LayoutItemForPermissionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForPermissionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. The parent is
    // used only for layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_item_for_permission_pop, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForPermissionPopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the break path knows which view was missing. With
    // icon, description and name all absent, only the icon's ID is reported, because it is checked
    // first.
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

      // The root must be a RelativeLayout for this cast.
      return new LayoutItemForPermissionPopBinding((RelativeLayout) rootView, icon, desc, name);
    }
    // The missing ID is turned into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
