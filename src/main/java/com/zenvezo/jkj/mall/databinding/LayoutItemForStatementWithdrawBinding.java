/*
 * Holds typed references to the four text views of the statement-withdraw list item, so callers
 * can set them without repeated lookups. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind can also wrap a tree that was inflated elsewhere. It
 * finds each child by ID and either returns a fully filled binding or throws; it never returns a
 * partial one.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class LayoutItemForStatementWithdrawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTaskName;

  public LayoutItemForStatementWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCoins, @NonNull TextView tvDate, @NonNull TextView tvRmb,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.tvCoins = tvCoins;
    this.tvDate = tvDate;
    this.tvRmb = tvRmb;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForStatementWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForStatementWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent still supplies layout
    // params, and the inflater returns the item root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.layout_item_for_statement_withdraw, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which needs a non-null parent. The
      // one-argument inflate passes null together with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForStatementWithdrawBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break out of the labelled block, the error
    // names the first absent view, checked in the order tv_coins, tv_date, tv_rmb, tv_task_name.
    int id;
    missingId: {
      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, only after all four children were found. A root
      // of another type throws ClassCastException.
      return new LayoutItemForStatementWithdrawBinding((RelativeLayout) rootView, tvCoins, tvDate,
          tvRmb, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID, resolved from the root's
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
