/*
 * Binds the activity_withdraw layout to typed references for its twenty-five required child views
 * plus the ConstraintLayout root. inflate loads the layout, attaching it to a parent only when
 * asked, and passes the root to bind. bind looks up each child by ID in alphabetical order of ID
 * name and calls the constructor only after every lookup has returned a view. The first missing
 * one stops binding with a NullPointerException naming its resource. The field types must match
 * the widgets in the layout, because each lookup result is cast to the declared type on
 * assignment.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

/**
 * Every field is final and set once, so the binding keeps referring to the same view tree for its
 * whole life.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view it is given to ConstraintLayout, which throws
   * ClassCastException if the root is of another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountSelectorWrap;

  @NonNull
  public final TextView amountSelectorWrapTitle;

  /**
   * dividerTop, dividerTop2 and dividerTop3 all have type View, and several later fields are
   * LinearLayout, so mixing them up in code or in the constructor call still compiles.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerTop2;

  @NonNull
  public final View dividerTop3;

  @NonNull
  public final LinearLayout goldAmountWrap;

  @NonNull
  public final LinearLayout goldTitle;

  @NonNull
  public final ImageView iconZfb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBindAlipay;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final LinearLayout llSubmitWithdraw;

  @NonNull
  public final LinearLayout llWithdrawDetail;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final RecyclerView rvAmountList;

  @NonNull
  public final ConstraintLayout topWrap;

  @NonNull
  public final AppCompatTextView tvBindAlipay;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvExchangeRatio;

  @NonNull
  public final TextView tvExpenditureAmount;

  @NonNull
  public final TextView tvExpenditureText;

  @NonNull
  public final AppCompatTextView tvRuleText;

  @NonNull
  public final AppCompatTextView tvSignInText;

  @NonNull
  public final ConstraintLayout withdrawWrap;

  @NonNull
  public final RelativeLayout zfbBindWrap;

  /**
   * Takes twenty-six arguments in field order, with many repeated types. The constructor checks
   * nothing, so passing same-typed views in swapped positions silently binds the wrong widgets;
   * bind is the caller that keeps the order right.
   */
  public ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountSelectorWrap, @NonNull TextView amountSelectorWrapTitle,
      @NonNull View dividerTop, @NonNull View dividerTop2, @NonNull View dividerTop3,
      @NonNull LinearLayout goldAmountWrap, @NonNull LinearLayout goldTitle,
      @NonNull ImageView iconZfb, @NonNull ImageView ivBack, @NonNull LinearLayout llBindAlipay,
      @NonNull LinearLayout llSignIn, @NonNull LinearLayout llSubmitWithdraw,
      @NonNull LinearLayout llWithdrawDetail, @NonNull RelativeLayout rlNav,
      @NonNull RecyclerView rvAmountList, @NonNull ConstraintLayout topWrap,
      @NonNull AppCompatTextView tvBindAlipay, @NonNull TextView tvCoins,
      @NonNull TextView tvExchangeRatio, @NonNull TextView tvExpenditureAmount,
      @NonNull TextView tvExpenditureText, @NonNull AppCompatTextView tvRuleText,
      @NonNull AppCompatTextView tvSignInText, @NonNull ConstraintLayout withdrawWrap,
      @NonNull RelativeLayout zfbBindWrap) {
    this.rootView = rootView;
    this.amountSelectorWrap = amountSelectorWrap;
    this.amountSelectorWrapTitle = amountSelectorWrapTitle;
    this.dividerTop = dividerTop;
    this.dividerTop2 = dividerTop2;
    this.dividerTop3 = dividerTop3;
    this.goldAmountWrap = goldAmountWrap;
    this.goldTitle = goldTitle;
    this.iconZfb = iconZfb;
    this.ivBack = ivBack;
    this.llBindAlipay = llBindAlipay;
    this.llSignIn = llSignIn;
    this.llSubmitWithdraw = llSubmitWithdraw;
    this.llWithdrawDetail = llWithdrawDetail;
    this.rlNav = rlNav;
    this.rvAmountList = rvAmountList;
    this.topWrap = topWrap;
    this.tvBindAlipay = tvBindAlipay;
    this.tvCoins = tvCoins;
    this.tvExchangeRatio = tvExchangeRatio;
    this.tvExpenditureAmount = tvExpenditureAmount;
    this.tvExpenditureText = tvExpenditureText;
    this.tvRuleText = tvRuleText;
    this.tvSignInText = tvSignInText;
    this.withdrawWrap = withdrawWrap;
    this.zfbBindWrap = zfbBindWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the root type of ViewBinding to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout attributes on the root that need a parent container are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent. The parent only supplies layout parameters, and
    // the inflater returns the layout's own root instead of the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // addView dereferences parent, so true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either falls through to the next or breaks out of this labelled block, so the
    // return inside is reached only when all twenty-five views were found.
    missingId: {
      // Setting id before every lookup keeps the failing ID available after the break.
      // findChildViewById searches rootView's descendants, not rootView itself.
      id = R.id.amount_selector_wrap;
      ConstraintLayout amountSelectorWrap = ViewBindings.findChildViewById(rootView, id);
      if (amountSelectorWrap == null) {
        break missingId;
      }

      id = R.id.amount_selector_wrap_title;
      TextView amountSelectorWrapTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountSelectorWrapTitle == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_top2;
      View dividerTop2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop2 == null) {
        break missingId;
      }

      id = R.id.divider_top3;
      View dividerTop3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop3 == null) {
        break missingId;
      }

      id = R.id.gold_amount_wrap;
      LinearLayout goldAmountWrap = ViewBindings.findChildViewById(rootView, id);
      if (goldAmountWrap == null) {
        break missingId;
      }

      id = R.id.gold_title;
      LinearLayout goldTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldTitle == null) {
        break missingId;
      }

      id = R.id.icon_zfb;
      ImageView iconZfb = ViewBindings.findChildViewById(rootView, id);
      if (iconZfb == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bind_alipay;
      LinearLayout llBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llBindAlipay == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.ll_submit_withdraw;
      LinearLayout llSubmitWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_detail;
      LinearLayout llWithdrawDetail = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawDetail == null) {
        break missingId;
      }

      id = R.id.rl_nav;
      RelativeLayout rlNav = ViewBindings.findChildViewById(rootView, id);
      if (rlNav == null) {
        break missingId;
      }

      id = R.id.rv_amount_list;
      RecyclerView rvAmountList = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountList == null) {
        break missingId;
      }

      id = R.id.top_wrap;
      ConstraintLayout topWrap = ViewBindings.findChildViewById(rootView, id);
      if (topWrap == null) {
        break missingId;
      }

      id = R.id.tv_bind_alipay;
      // If the view with this ID is not an AppCompatTextView, the assignment throws
      // ClassCastException before the null check, so a wrong widget type never reaches the
      // missing-view message.
      AppCompatTextView tvBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAlipay == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_exchange_ratio;
      TextView tvExchangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRatio == null) {
        break missingId;
      }

      id = R.id.tv_expenditure_amount;
      TextView tvExpenditureAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureAmount == null) {
        break missingId;
      }

      id = R.id.tv_expenditure_text;
      TextView tvExpenditureText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureText == null) {
        break missingId;
      }

      id = R.id.tv_rule_text;
      AppCompatTextView tvRuleText = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleText == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_text;
      AppCompatTextView tvSignInText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInText == null) {
        break missingId;
      }

      id = R.id.withdraw_wrap;
      ConstraintLayout withdrawWrap = ViewBindings.findChildViewById(rootView, id);
      if (withdrawWrap == null) {
        break missingId;
      }

      // zfb_bind_wrap is the last lookup, so reaching the return below means every earlier check
      // passed.
      id = R.id.zfb_bind_wrap;
      RelativeLayout zfbBindWrap = ViewBindings.findChildViewById(rootView, id);
      if (zfbBindWrap == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, which is also the field order.
      // Reordering same-typed views here would still compile.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, amountSelectorWrap,
          amountSelectorWrapTitle, dividerTop, dividerTop2, dividerTop3, goldAmountWrap, goldTitle,
          iconZfb, ivBack, llBindAlipay, llSignIn, llSubmitWithdraw, llWithdrawDetail, rlNav,
          rvAmountList, topWrap, tvBindAlipay, tvCoins, tvExchangeRatio, tvExpenditureAmount,
          tvExpenditureText, tvRuleText, tvSignInText, withdrawWrap, zfbBindWrap);
    }
    // For example, with tv_coins and top_wrap both missing, top_wrap fails first because it is
    // checked earlier, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
