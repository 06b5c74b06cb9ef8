/*
 * Binds the product card item: a CardView root holding an image, a price row, and name, price,
 * original-price and third-name text views. inflate builds the tree from the layout resource and
 * passes the root to bind; bind also accepts a tree inflated elsewhere. bind looks up six children
 * by ID in a fixed order and throws a NullPointerException naming the first one missing. The
 * llCard field is not a child lookup: it is the root itself.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class LayoutItemProductBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final CardView llCard;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceOriginal;

  @NonNull
  public final TextView tvThirdName;

  public LayoutItemProductBinding(@NonNull CardView rootView, @NonNull ImageView ivProductImg,
      @NonNull CardView llCard, @NonNull LinearLayout llPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductPriceOriginal,
      @NonNull TextView tvThirdName) {
    this.rootView = rootView;
    this.ivProductImg = ivProductImg;
    this.llCard = llCard;
    this.llPrice = llPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceOriginal = tvProductPriceOriginal;
    this.tvThirdName = tvThirdName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card root rather than the parent, which bind
    // needs. The parent, when present, still sets the layout params.
    View root = inflater.inflate(R.layout.layout_item_product, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the one-argument overload never takes this
      // branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the error after a break names the failed view. For
    // example, if ll_price and tv_third_name are both absent, only ll_price is reported, because
    // the search stops at the first null.
    missingId: {
      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      // llCard takes the root cast to CardView instead of a found child, so llCard and rootView
      // refer to one view and no missing-ID check applies to it. The cast comes before the
      // remaining lookups, so a root that is not a CardView throws ClassCastException even when a
      // child is also missing.
      CardView llCard = (CardView) rootView;

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_original;
      TextView tvProductPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_third_name;
      TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdName == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held by llCard.
      return new LayoutItemProductBinding((CardView) rootView, ivProductImg, llCard, llPrice,
          tvProductName, tvProductPrice, tvProductPriceOriginal, tvThirdName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the full resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
