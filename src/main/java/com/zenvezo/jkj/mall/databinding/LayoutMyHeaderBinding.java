/*
 * Binds a header layout whose root is a ConstraintLayout to typed references for an avatar, two
 * image views, nine LinearLayout entries, a nickname text and a divider view. Both inflate
 * overloads end in bind, as does a caller that already holds an inflated root. bind looks up every
 * child by resource id and stops with an exception at the first one that is absent. The resulting
 * object only holds the references and does nothing to the views itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field is final, and when the object comes from bind every one refers to a view that was
 * actually found under the root, so callers need no null checks.
 */
public final class LayoutMyHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView settingIcon;

  @NonNull
  public final AppCompatImageView topBgImage;

  @NonNull
  public final LinearLayout applyingLayout;

  @NonNull
  public final LinearLayout denialLayout;

  @NonNull
  public final LinearLayout myCollectionLayout;

  @NonNull
  public final LinearLayout myHistoryLayout;

  @NonNull
  public final LinearLayout myLoanMenuLayout;

  @NonNull
  public final LinearLayout myMenuLayout;

  @NonNull
  public final LinearLayout myOrdersLayout;

  @NonNull
  public final LinearLayout repaymentLayout;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final View viewLine;

  /**
   * Stores the references as given with no checks; only the bind path guarantees that each one was
   * found under the root.
   */
  public LayoutMyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView settingIcon,
      @NonNull AppCompatImageView topBgImage, @NonNull LinearLayout applyingLayout,
      @NonNull LinearLayout denialLayout, @NonNull LinearLayout myCollectionLayout,
      @NonNull LinearLayout myHistoryLayout, @NonNull LinearLayout myLoanMenuLayout,
      @NonNull LinearLayout myMenuLayout, @NonNull LinearLayout myOrdersLayout,
      @NonNull LinearLayout repaymentLayout, @NonNull LinearLayout withdrawLayout,
      @NonNull TextView nicknameText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.settingIcon = settingIcon;
    this.topBgImage = topBgImage;
    this.applyingLayout = applyingLayout;
    this.denialLayout = denialLayout;
    this.myCollectionLayout = myCollectionLayout;
    this.myHistoryLayout = myHistoryLayout;
    this.myLoanMenuLayout = myLoanMenuLayout;
    this.myMenuLayout = myMenuLayout;
    this.myOrdersLayout = myOrdersLayout;
    this.repaymentLayout = repaymentLayout;
    this.withdrawLayout = withdrawLayout;
    this.nicknameText = nicknameText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false and adds the view afterwards, so the returned root
    // is the layout itself rather than the parent; when attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.layout_my_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and the labelled block is left by
    // break, it still holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches only below rootView; a null result means no view with that id
      // exists in the inflated hierarchy.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.ll_applying;
      LinearLayout applyingLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyingLayout == null) {
        break missingId;
      }

      id = R.id.ll_denial;
      LinearLayout denialLayout = ViewBindings.findChildViewById(rootView, id);
      if (denialLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_collection;
      LinearLayout myCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_history;
      LinearLayout myHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHistoryLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_loan_menu;
      LinearLayout myLoanMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLoanMenuLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_menu;
      LinearLayout myMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMenuLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_orders;
      LinearLayout myOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersLayout == null) {
        break missingId;
      }

      id = R.id.ll_repayment;
      LinearLayout repaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (repaymentLayout == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new LayoutMyHeaderBinding((ConstraintLayout) rootView, avatarImage, settingIcon,
          topBgImage, applyingLayout, denialLayout, myCollectionLayout, myHistoryLayout,
          myLoanMenuLayout, myMenuLayout, myOrdersLayout, repaymentLayout, withdrawLayout,
          nicknameText, viewLine);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name, for example one ending in id/tv_nickname, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
