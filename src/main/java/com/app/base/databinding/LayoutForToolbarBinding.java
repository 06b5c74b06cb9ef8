/*
 * Binds the layout_for_toolbar resource into a parent the caller supplies, instead of creating a
 * standalone root. inflate adds the layout's contents straight into that parent and then binds
 * against the parent, so getRoot returns the caller's own ViewGroup. Every field is found
 * somewhere beneath it. bind can also be called directly on any view that already holds these
 * seven children, and it throws on the first one missing.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class LayoutForToolbarBinding implements ViewBinding {
  /**
   * Typed as plain View, not a specific layout class, because the root is whatever container the
   * layout was inflated into.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final ImageView closeAllIcon;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView titleLeft;

  public LayoutForToolbarBinding(@NonNull View rootView, @NonNull ImageView backIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout centerContainer,
      @NonNull ImageView closeAllIcon, @NonNull TextView centerTitle, @NonNull TextView rightTitle,
      @NonNull TextView titleLeft) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.rightIcon = rightIcon;
    this.centerContainer = centerContainer;
    this.closeAllIcon = closeAllIcon;
    this.centerTitle = centerTitle;
    this.rightTitle = rightTitle;
    this.titleLeft = titleLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named exception. Without a parent, the two-argument inflate would return
    // the layout unattached, and bind would then search a view that does not contain it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated contents to parent. Its return
    // value, which is the parent, is not needed because parent is bound directly next.
    inflater.inflate(R.layout.layout_for_toolbar, parent);
    // Lookups search the parent's children. If another view in that parent already uses one of
    // these IDs and comes earlier in child order, that view may be bound instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutForToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID that was not found. The lookup
    // order, from back icon to left title, decides which one is reported first.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.llayout_center_container;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_close_all;
      ImageView closeAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeAllIcon == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      // rootView is stored uncast, so this works for any root type, unlike the bindings whose root
      // must be a specific layout class.
      return new LayoutForToolbarBinding(rootView, backIcon, rightIcon, centerContainer,
          closeAllIcon, centerTitle, rightTitle, titleLeft);
    }
    // The numeric ID becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
