/*
 * Gives typed access to the fourteen child views of the activity_product_header layout under a
 * ConstraintLayout root. These include an image pager, price and title texts, indicator texts and
 * a merchant card. Either inflate overload creates the layout and hands the root to bind, which
 * finds each child by id in a fixed order and passes them all to the constructor. The object holds
 * only final references and does nothing after construction. A missing child stops bind at that id
 * and raises a NullPointerException carrying its resource name, so no partly built binding is
 * returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvezo.jkj.mall.R;

public final class ActivityProductHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the received root to that
   * class, and any other top element fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainInfo;

  @NonNull
  public final CardView cvMerchantInfo;

  @NonNull
  public final ImageView ivMerchantImage;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceOriginal;

  @NonNull
  public final TextView tvImgDetailText;

  /**
   * tvIndicatorCur and tvIndicatorTotal are separate views. This class sets no text on them, so
   * keeping them in step with the pager falls to the code that uses the binding.
   */
  @NonNull
  public final TextView tvIndicatorCur;

  @NonNull
  public final TextView tvIndicatorTotal;

  @NonNull
  public final TextView tvMerchantBtn;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceOriginal;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * The layout must declare this view as ViewPager2 or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 vpProductImg;

  public ActivityProductHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainInfo, @NonNull CardView cvMerchantInfo,
      @NonNull ImageView ivMerchantImage, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceOriginal, @NonNull TextView tvImgDetailText,
      @NonNull TextView tvIndicatorCur, @NonNull TextView tvIndicatorTotal,
      @NonNull TextView tvMerchantBtn, @NonNull TextView tvMerchantName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductPriceOriginal,
      @NonNull TextView tvProductTitle, @NonNull ViewPager2 vpProductImg) {
    // Nothing here validates the views, so a caller building this directly rather than through
    // bind is responsible for passing the right ones.
    this.rootView = rootView;
    this.clMainInfo = clMainInfo;
    this.cvMerchantInfo = cvMerchantInfo;
    this.ivMerchantImage = ivMerchantImage;
    this.llPrice = llPrice;
    this.llPriceOriginal = llPriceOriginal;
    this.tvImgDetailText = tvImgDetailText;
    this.tvIndicatorCur = tvIndicatorCur;
    this.tvIndicatorTotal = tvIndicatorTotal;
    this.tvMerchantBtn = tvMerchantBtn;
    this.tvMerchantName = tvMerchantName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceOriginal = tvProductPriceOriginal;
    this.tvProductTitle = tvProductTitle;
    this.vpProductImg = vpProductImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because attaching is done explicitly
    // just below. The parent is passed so the root's layout_* attributes become real layout
    // params.
    View root = inflater.inflate(R.layout.activity_product_header, parent, false);
    // Requires a non-null parent in this case, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so when the block is left early, id names exactly the
    // view that failed.
    missingId: {
      id = R.id.cl_main_info;
      // Views are searched below rootView, not on rootView itself. With cl_main_info present but
      // cv_merchant_info absent, the second check breaks out, and none of the remaining twelve ids
      // is looked up.
      ConstraintLayout clMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMainInfo == null) {
        break missingId;
      }

      id = R.id.cv_merchant_info;
      CardView cvMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvMerchantInfo == null) {
        break missingId;
      }

      id = R.id.iv_merchant_image;
      ImageView ivMerchantImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantImage == null) {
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

      id = R.id.tv_img_detail_text;
      TextView tvImgDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDetailText == null) {
        break missingId;
      }

      id = R.id.tv_indicator_cur;
      TextView tvIndicatorCur = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorCur == null) {
        break missingId;
      }

      id = R.id.tv_indicator_total;
      TextView tvIndicatorTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorTotal == null) {
        break missingId;
      }

      id = R.id.tv_merchant_btn;
      TextView tvMerchantBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantBtn == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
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

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.vp_product_img;
      ViewPager2 vpProductImg = ViewBindings.findChildViewById(rootView, id);
      if (vpProductImg == null) {
        break missingId;
      }

      // Reached only with all fourteen views found. Eight of them are TextView and sit next to
      // each other in this list, so the order must match the constructor exactly; a swap compiles
      // but crosses the fields.
      return new ActivityProductHeaderBinding((ConstraintLayout) rootView, clMainInfo,
          cvMerchantInfo, ivMerchantImage, llPrice, llPriceOriginal, tvImgDetailText, tvIndicatorCur,
          tvIndicatorTotal, tvMerchantBtn, tvMerchantName, tvProductPrice, tvProductPriceOriginal,
          tvProductTitle, vpProductImg);
    }
    // Converts the numeric id into its resource name, in a form like package:id/tv_product_title,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
