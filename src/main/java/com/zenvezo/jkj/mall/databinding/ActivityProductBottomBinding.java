/*
 * Wraps the activity_product_bottom layout, whose root is a RelativeLayout holding two images and
 * a text view. inflate creates the layout and passes the root to bind. bind looks up iv_collect,
 * iv_merchant_home and tv_merchant_buy in that order and builds the object from them. The first id
 * not found is turned into a resource name and thrown as a NullPointerException.
 */
package com.zenvezo.jkj.mall.databinding;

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

import com.zenvezo.jkj.mall.R;

public final class ActivityProductBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMerchantHome;

  @NonNull
  public final TextView tvMerchantBuy;

  public ActivityProductBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivMerchantHome,
      @NonNull TextView tvMerchantBuy) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivMerchantHome = ivMerchantHome;
    this.tvMerchantBuy = tvMerchantBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets layout params suited to it; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_product_bottom, parent, false);
    // A true attachToParent with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // If, say, iv_merchant_home is missing, the block exits with id set to it, and tv_merchant_buy
    // is never searched.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_merchant_home;
      ImageView ivMerchantHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantHome == null) {
        break missingId;
      }

      id = R.id.tv_merchant_buy;
      TextView tvMerchantBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantBuy == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. ivCollect and ivMerchantHome share a type, so their
      // order here must follow the constructor, or each lands in the other's field.
      return new ActivityProductBottomBinding((RelativeLayout) rootView, ivCollect, ivMerchantHome,
          tvMerchantBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
