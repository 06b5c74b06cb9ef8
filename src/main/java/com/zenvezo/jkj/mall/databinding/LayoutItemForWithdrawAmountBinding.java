/*
 * Binds the withdraw-amount card item: a CardView root, three text views and a RelativeLayout
 * found inside it. inflate builds the tree from the layout resource and passes the root to bind;
 * bind can also be called on a tree inflated elsewhere. bind checks each required child in a fixed
 * order. It throws a NullPointerException naming the first missing ID, so a binding that is
 * returned has every field set to a found view.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class LayoutItemForWithdrawAmountBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RelativeLayout rlAmountCard;

  @NonNull
  public final TextView tvBarText;

  @NonNull
  public final CardView cardView;

  public LayoutItemForWithdrawAmountBinding(@NonNull CardView rootView,
      @NonNull TextView amountText, @NonNull TextView descText,
      @NonNull RelativeLayout rlAmountCard, @NonNull TextView tvBarText,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.descText = descText;
    this.rlAmountCard = rlAmountCard;
    this.tvBarText = tvBarText;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the card root instead of the parent, while the parent, if
    // given, still shapes the layout params. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_item_for_withdraw_amount, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would fail here, so callers that attach must
      // supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForWithdrawAmountBinding bind(@NonNull View rootView) {
    // Records the ID being looked up. A break then reports exactly that view: amount_text,
    // desc_text, rl_amount_card and tv_bar_text are checked in that order.
    int id;
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.rl_amount_card;
      RelativeLayout rlAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountCard == null) {
        break missingId;
      }

      id = R.id.tv_bar_text;
      TextView tvBarText = ViewBindings.findChildViewById(rootView, id);
      if (tvBarText == null) {
        break missingId;
      }

      // The root card is bound both as root and as its own field
      CardView cardView = (CardView) rootView;
      // rootView and cardView receive one reference, so a property set through either field, such
      // as elevation, changes the same card returned by getRoot().
      return new LayoutItemForWithdrawAmountBinding(cardView, amountText, descText,
          rlAmountCard, tvBarText, cardView);
    }
    // getResourceName converts the numeric ID into its full name for the message and is called
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
