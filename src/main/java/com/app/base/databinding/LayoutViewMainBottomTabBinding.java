/*
 * Gives direct references to the views of the layout_view_main_bottom_tab resource: an icon, a
 * content container, a red-dot text view and a label. inflate builds the tree and passes its root
 * to bind. bind resolves the four children in order and throws on the first missing one. The
 * binding is built only after all four are found, so every field is non-null.
 */
package com.app.base.databinding;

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

import com.app.base.R;

public final class LayoutViewMainBottomTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final TextView text;

  public LayoutViewMainBottomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout contentLayout, @NonNull TextView redDot, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.redDot = redDot;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewMainBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewMainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attach false keeps the return value as the inflated root rather than the parent, while
    // the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.layout_view_main_bottom_tab, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewMainBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs. If both the content container and the label are
    // absent, the container's ID is reported, because it is checked second and the label last.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_red_dot;
      TextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new LayoutViewMainBottomTabBinding((RelativeLayout) rootView, icon, contentLayout,
          redDot, text);
    }
    // The missing ID is converted to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
