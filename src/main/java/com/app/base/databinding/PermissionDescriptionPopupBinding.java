/*
 * Wraps the inflated permission description popup layout, a FrameLayout root holding one
 * RecyclerView, so callers reach the list through a typed field instead of looking it up. Both
 * inflate overloads end in bind, and bind is the only place that checks the required child exists
 * before calling the constructor.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView permissionDescriptionList;

  public PermissionDescriptionPopupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView permissionDescriptionList) {
    this.rootView = rootView;
    this.permissionDescriptionList = permissionDescriptionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so the
    // returned root is the layout's own root rather than the parent; passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDescriptionPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits to the throw below only when the child lookup returns null; the root
    // is cast to FrameLayout, so a root of another type fails with ClassCastException.
    missingId: {
      id = R.id.rv_permission_description_list;
      RecyclerView permissionDescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescriptionList == null) {
        break missingId;
      }

      return new PermissionDescriptionPopupBinding((FrameLayout) rootView,
          permissionDescriptionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
