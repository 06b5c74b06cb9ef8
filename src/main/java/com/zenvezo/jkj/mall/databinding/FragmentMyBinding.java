/*
 * Binds the fragment_my layout: a NestedScrollView root holding a CircleImageView, three
 * AppCompatImageViews, nine LinearLayouts, a TextView and a plain View. Both inflate overloads
 * build the tree and delegate to bind. bind looks up fifteen children by id in a fixed order, and
 * the first one missing stops the lookups. That produces a NullPointerException carrying the
 * missing id's resource name. scrollView needs no lookup because it is the root itself, so the
 * binding has seventeen fields in all.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivSignIn;

  @NonNull
  public final AppCompatImageView ivTopBg;

  /**
   * Refers to the same NestedScrollView as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout llApplying;

  @NonNull
  public final LinearLayout llDenial;

  @NonNull
  public final LinearLayout llMyCollection;

  @NonNull
  public final LinearLayout llMyHistory;

  @NonNull
  public final LinearLayout llMyLoanMenu;

  @NonNull
  public final LinearLayout llMyMenu;

  @NonNull
  public final LinearLayout llMyOrders;

  @NonNull
  public final LinearLayout llRepayment;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View viewLine;

  /**
   * Takes seventeen views in the order bind passes them. Nine share the LinearLayout type and
   * three share AppCompatImageView, so a reordered argument list still compiles but puts views in
   * the wrong fields.
   */
  public FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivSignIn,
      @NonNull AppCompatImageView ivTopBg, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout llApplying, @NonNull LinearLayout llDenial,
      @NonNull LinearLayout llMyCollection, @NonNull LinearLayout llMyHistory,
      @NonNull LinearLayout llMyLoanMenu, @NonNull LinearLayout llMyMenu,
      @NonNull LinearLayout llMyOrders, @NonNull LinearLayout llRepayment,
      @NonNull LinearLayout llWithdraw, @NonNull TextView tvNickname, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSetting = ivSetting;
    this.ivSignIn = ivSignIn;
    this.ivTopBg = ivTopBg;
    this.scrollView = scrollView;
    this.llApplying = llApplying;
    this.llDenial = llDenial;
    this.llMyCollection = llMyCollection;
    this.llMyHistory = llMyHistory;
    this.llMyLoanMenu = llMyLoanMenu;
    this.llMyMenu = llMyMenu;
    this.llMyOrders = llMyOrders;
    this.llRepayment = llRepayment;
    this.llWithdraw = llWithdraw;
    this.tvNickname = tvNickname;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById is generic, so a view found under this id with some other type fails
      // with ClassCastException at this assignment instead of returning null.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      AppCompatImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps the previous value and this step never
      // reaches the missing-view path. The cast needs the root to be a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The nine LinearLayout lookups differ only by id. A mistyped id would still compile and
      // bind the wrong view or fail here.
      id = R.id.ll_applying;
      LinearLayout llApplying = ViewBindings.findChildViewById(rootView, id);
      if (llApplying == null) {
        break missingId;
      }

      id = R.id.ll_denial;
      LinearLayout llDenial = ViewBindings.findChildViewById(rootView, id);
      if (llDenial == null) {
        break missingId;
      }

      id = R.id.ll_my_collection;
      LinearLayout llMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (llMyCollection == null) {
        break missingId;
      }

      id = R.id.ll_my_history;
      LinearLayout llMyHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMyHistory == null) {
        break missingId;
      }

      id = R.id.ll_my_loan_menu;
      LinearLayout llMyLoanMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMyLoanMenu == null) {
        break missingId;
      }

      id = R.id.ll_my_menu;
      LinearLayout llMyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMyMenu == null) {
        break missingId;
      }

      id = R.id.ll_my_orders;
      LinearLayout llMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (llMyOrders == null) {
        break missingId;
      }

      id = R.id.ll_repayment;
      LinearLayout llRepayment = ViewBindings.findChildViewById(rootView, id);
      if (llRepayment == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // scrollView and the cast root are the same object, passed in both the rootView and
      // scrollView positions.
      return new FragmentMyBinding((NestedScrollView) rootView, ivAvatar, ivSetting, ivSignIn,
          ivTopBg, scrollView, llApplying, llDenial, llMyCollection, llMyHistory, llMyLoanMenu,
          llMyMenu, llMyOrders, llRepayment, llWithdraw, tvNickname, viewLine);
    }
    // Reached only by a break. For example, if every lookup through ll_my_orders succeeds but
    // ll_repayment is absent, id is R.id.ll_repayment and the message names it. Later ids are
    // never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
