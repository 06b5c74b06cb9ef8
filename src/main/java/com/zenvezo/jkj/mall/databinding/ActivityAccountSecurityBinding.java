/*
 * Binds the account-security layout to typed fields: inflate builds the view tree from the layout
 * resource, and bind looks up the log-off text, the log-out text and the nickname item under the
 * root before passing them and the root to the constructor. The one-argument inflate delegates to
 * the three-argument form with no parent. Every inflate path ends in bind, so a binding from
 * either route holds all three child views. A failed lookup ends the build with an exception
 * naming the absent view.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.ui.widget.ItemView;
import com.zenvezo.jkj.mall.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final ItemView viewItemNickname;

  public ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLogoff, @NonNull TextView tvLogout,
      @NonNull ItemView viewItemNickname) {
    this.rootView = rootView;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
    this.viewItemNickname = viewItemNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here, and the inflater is always told not to
    // attach. The addView call below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the error path, so only the earliest missing
    // view in this order is reported, even if several are absent.
    missingId: {
      id = R.id.tv_logoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.view_item_nickname;
      ItemView viewItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (viewItemNickname == null) {
        break missingId;
      }

      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, tvLogoff, tvLogout,
          viewItemNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
