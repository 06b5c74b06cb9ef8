/*
 * Binds the views of the space navigation item layout to typed fields so callers avoid repeated
 * lookups. The inflate overloads inflate the layout and pass its root to bind. bind finds each of
 * the five child views by id and builds the holder, or throws naming the first id it could not
 * find. getRoot returns the layout root for adding to a parent or setting as content.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.R;

public final class SpaceNavigationItemViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout badgeContainer;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Only stores the given references; bind is the usual way to get an instance because it checks
   * that each view exists.
   */
  public SpaceNavigationItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout badgeContainer, @NonNull TextView badgeText,
      @NonNull ImageView itemIcon, @NonNull TextView itemText,
      @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.badgeText = badgeText;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while a non-null
    // parent still supplies correct layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.space_navigation_item_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceNavigationItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: any failed lookup breaks out to the error path with id still holding the id
    // that failed, while success returns from inside the block.
    missingId: {
      id = R.id.space_navigation_badge_container;
      RelativeLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.space_navigation_badge_text_view;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.space_navigation_item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.space_navigation_item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.space_navigation_main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout; binding any other root view
      // throws ClassCastException instead of the missing-view error.
      return new SpaceNavigationItemViewBinding((RelativeLayout) rootView, badgeContainer,
          badgeText, itemIcon, itemText, mainContent);
    }
    // getResourceName gives the full package:type/entry name, which is clearer in crash logs than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
