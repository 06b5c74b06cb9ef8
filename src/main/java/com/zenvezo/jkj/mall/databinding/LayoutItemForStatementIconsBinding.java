/*
 * Binds the statement list item layout: a RelativeLayout root with coins, date and task-name
 * TextViews. The inflate overloads create layout_item_for_statement_icons and pass the view to
 * bind. bind resolves the three children by id in order and stores them in final fields. If any
 * child is absent, it throws a NullPointerException naming the first missing resource id instead
 * of returning a partial binding.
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

public final class LayoutItemForStatementIconsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView taskName;

  public LayoutItemForStatementIconsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coins, @NonNull TextView date, @NonNull TextView taskName) {
    this.rootView = rootView;
    this.coins = coins;
    this.date = date;
    this.taskName = taskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForStatementIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForStatementIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets parent contribute layout params,
    // while attaching stays optional; asking to attach with a null parent throws.
    View root = inflater.inflate(R.layout.layout_item_for_statement_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForStatementIconsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is tv_coins, tv_date, tv_task_name. For example, if only tv_date is absent, the
    // search passes tv_coins and then breaks with id set to tv_date.
    missingId: {
      id = R.id.tv_coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws a ClassCastException if
      // the layout root is not a RelativeLayout.
      return new LayoutItemForStatementIconsBinding((RelativeLayout) rootView, coins, date,
          taskName);
    }
    // Converts the id left by the break into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
