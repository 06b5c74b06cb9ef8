/*
 * Binds the product search result card: a CardView root with a nested CardView, two LinearLayout
 * price rows, a RelativeLayout, an ImageView and four text views. inflate builds the tree from the
 * layout resource and passes the root to bind; bind also wraps trees inflated elsewhere. bind
 * resolves nine children by ID in a fixed order and stops at the first one not found, throwing a
 * NullPointerException with that ID's resource name. A returned binding therefore holds a found
 * view in every field.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class LayoutItemProductSearchBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvThirdName;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceOriginal;

  @NonNull
  public final RelativeLayout rlProductImg;

  @NonNull
  public final ImageView rvProductImg;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceOriginal;

  @NonNull
  public final TextView tvThirdName;

  public LayoutItemProductSearchBinding(@NonNull CardView rootView,
      @NonNull CardView cvThirdName, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceOriginal, @NonNull RelativeLayout rlProductImg,
      @NonNull ImageView rvProductImg, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductPriceOriginal,
      @NonNull TextView tvThirdName) {
    this.rootView = rootView;
    this.cvThirdName = cvThirdName;
    this.llPrice = llPrice;
    this.llPriceOriginal = llPriceOriginal;
    this.rlProductImg = rlProductImg;
    this.rvProductImg = rvProductImg;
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
  public static LayoutItemProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value on the card root. With true, the inflater would
    // return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_item_product_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The one-argument inflate passes null with
      // false, so it skips this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cv_third_name, ll_price, ll_price_original, rl_product_img,
    // rv_product_img, tv_product_name, tv_product_price, tv_product_price_original, tv_third_name.
    // Only the first absent one is reported: if rl_product_img and tv_product_price are both
    // missing, the message names rl_product_img.
    missingId: {
      id = R.id.cv_third_name;
      // cv_third_name is looked up as a child CardView. It is separate from the root card, which
      // is never searched for by ID.
      CardView cvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (cvThirdName == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_original;
      LinearLayout llPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llPriceOriginal == null) {
        break missingId;
      }

      id = R.id.rl_product_img;
      RelativeLayout rlProductImg = ViewBindings.findChildViewById(rootView, id);
      if (rlProductImg == null) {
        break missingId;
      }

      id = R.id.rv_product_img;
      ImageView rvProductImg = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImg == null) {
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

      // The root is cast to CardView only after all nine lookups succeed. A root of another type
      // throws ClassCastException here rather than the missing-ID error.
      return new LayoutItemProductSearchBinding((CardView) rootView, cvThirdName, llPrice,
          llPriceOriginal, rlProductImg, rvProductImg, tvProductName, tvProductPrice,
          tvProductPriceOriginal, tvThirdName);
    }
    // getResourceName resolves the numeric id into its full resource name. This runs only on the
    // failure path after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
