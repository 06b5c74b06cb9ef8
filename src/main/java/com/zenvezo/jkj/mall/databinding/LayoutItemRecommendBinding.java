/*
 * Binds the recommend item, a CardView root holding one TextView. inflate turns the layout
 * resource into views and passes the root to bind, which looks up that single child by ID. bind
 * returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class LayoutItemRecommendBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvFieldName;

  public LayoutItemRecommendBinding(@NonNull CardView rootView, @NonNull TextView tvFieldName) {
    this.rootView = rootView;
    this.tvFieldName = tvFieldName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card root and not the parent, which bind needs.
    // Attaching is done just below.
    View root = inflater.inflate(R.layout.layout_item_recommend, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecommendBinding bind(@NonNull View rootView) {
    // With only one child there is no chain of lookups, so a plain if replaces the labelled block.
    // id is still kept for building the error message.
    int id = R.id.tv_field_name;
    TextView tvFieldName = ViewBindings.findChildViewById(rootView, id);
    if (tvFieldName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout root is not a CardView.
    return new LayoutItemRecommendBinding((CardView) rootView, tvFieldName);
  }
}
