/*
 * Holds typed references to the banner card's CardView root and its seven TextViews, so callers
 * can set the loan texts and the submit label without repeated lookups. Either inflate overload
 * builds the layout_home_banner_card view tree and passes it to bind. bind resolves each child by
 * id and constructs the binding, and it can also be called directly on a view inflated elsewhere.
 * The fields are final and set once in the constructor, so a binding always reflects the single
 * view tree it was made from.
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

public final class LayoutHomeBannerCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final TextView loanAmountNull;

  @NonNull
  public final TextView loanTextApplying;

  @NonNull
  public final TextView loanTextBottom;

  @NonNull
  public final TextView loanTextBottomRate;

  @NonNull
  public final TextView loanTextTop;

  @NonNull
  public final TextView submitButton;

  public LayoutHomeBannerCardBinding(@NonNull CardView rootView, @NonNull TextView loanAmount,
      @NonNull TextView loanAmountNull, @NonNull TextView loanTextApplying,
      @NonNull TextView loanTextBottom, @NonNull TextView loanTextBottomRate,
      @NonNull TextView loanTextTop, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.loanAmount = loanAmount;
    this.loanAmountNull = loanAmountNull;
    this.loanTextApplying = loanTextApplying;
    this.loanTextBottom = loanTextBottom;
    this.loanTextBottomRate = loanTextBottomRate;
    this.loanTextTop = loanTextTop;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the inflater use parent to build
    // layout params while this method controls the attach step. If attachToParent is true and
    // parent is null, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step writes its id into id before searching, so a failed lookup breaks out with id
    // holding exactly that view's id. The seven views are checked in a fixed order, and only the
    // first absent one is reported.
    missingId: {
      id = R.id.tv_loan_amount;
      TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount_null;
      TextView loanAmountNull = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountNull == null) {
        break missingId;
      }

      id = R.id.tv_loan_text_applying;
      TextView loanTextApplying = ViewBindings.findChildViewById(rootView, id);
      if (loanTextApplying == null) {
        break missingId;
      }

      id = R.id.tv_loan_text_bottom;
      TextView loanTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (loanTextBottom == null) {
        break missingId;
      }

      id = R.id.tv_loan_text_bottom_rate;
      TextView loanTextBottomRate = ViewBindings.findChildViewById(rootView, id);
      if (loanTextBottomRate == null) {
        break missingId;
      }

      id = R.id.tv_loan_text_top;
      TextView loanTextTop = ViewBindings.findChildViewById(rootView, id);
      if (loanTextTop == null) {
        break missingId;
      }

      id = R.id.tv_submit_btn;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Assumes the layout's root is a CardView; a root of any other type fails here with a
      // ClassCastException.
      return new LayoutHomeBannerCardBinding((CardView) rootView, loanAmount, loanAmountNull,
          loanTextApplying, loanTextBottom, loanTextBottomRate, loanTextTop, submitButton);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
