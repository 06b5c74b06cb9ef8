/*
 * Holds the agreement list item's ConstraintLayout root and its single ItemView child. The inflate
 * overloads create layout_item_for_agreement_list, and bind resolves view_agreement by id. If that
 * view is absent, bind throws a NullPointerException with its resource name, so a returned binding
 * always has both references set.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.ui.widget.ItemView;
import com.zenvezo.jkj.mall.R;

public final class LayoutItemForAgreementListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemView agreementView;

  public LayoutItemForAgreementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemView agreementView) {
    this.rootView = rootView;
    this.agreementView = agreementView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_for_agreement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForAgreementListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.view_agreement;
      // The result is assigned to the ItemView type, so the view found with this id must be an
      // ItemView or a subclass; any other type throws a ClassCastException.
      ItemView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      return new LayoutItemForAgreementListBinding((ConstraintLayout) rootView, agreementView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
