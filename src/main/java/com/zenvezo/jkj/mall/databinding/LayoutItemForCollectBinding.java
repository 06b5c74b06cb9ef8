/*
 * Gives typed access to the collect list item: a CardView root, cover and select images, a price
 * LinearLayout, the product name and two price TextViews. The inflate overloads build
 * layout_item_for_collect and pass it to bind. bind looks up the children one by one and throws a
 * NullPointerException naming the first missing id. The container field is not looked up; bind
 * takes it from the root cast to CardView, so container and rootView are the same object.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class LayoutItemForCollectBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatImageView select;

  /**
   * The same object as rootView, taken from the cast root in bind rather than found by id.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayout price;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceOriginal;

  public LayoutItemForCollectBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView cover, @NonNull AppCompatImageView select,
      @NonNull CardView container, @NonNull LinearLayout price,
      @NonNull AppCompatTextView productName, @NonNull TextView productPrice,
      @NonNull TextView productPriceOriginal) {
    this.rootView = rootView;
    this.cover = cover;
    this.select = select;
    this.container = container;
    this.price = price;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceOriginal = productPriceOriginal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no layout params from a parent; the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent shape the layout params, while the attach below
    // happens only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_item_for_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is refreshed before each lookup. For example, if iv_cover is present but iv_select is
    // not, the break leaves id at iv_select, and that name appears in the exception.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // This cast sits between lookups but sets no id, so it cannot lead to the missing-id path. A
      // root that is not a CardView throws a ClassCastException at this point.
      CardView container = (CardView) rootView;

      id = R.id.ll_price;
      LinearLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      // productName is typed as AppCompatTextView while the two price views are plain TextViews,
      // so the view with this id must be an AppCompatTextView.
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_original;
      TextView productPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (productPriceOriginal == null) {
        break missingId;
      }

      return new LayoutItemForCollectBinding((CardView) rootView, cover, select, container, price,
          productName, productPrice, productPriceOriginal);
    }
    // getResourceName gives a string of the form package:id/name, which is appended to the message
    // so the failure points at a layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
