/*
 * Maps the liveness screen layout onto seven typed child views plus its ConstraintLayout root: an
 * agreement check box with its row and text, two image views, a submit text view and a title.
 * inflate creates the tree from the layout resource and routes it through bind, which resolves
 * each child by id in a fixed order and only then calls the constructor. A missing child ends in a
 * NullPointerException naming it, so bind never returns a binding with null fields.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class ActivityLivenessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLiveNessAgreement;

  @NonNull
  public final ImageView ivLiveNess;

  @NonNull
  public final ImageView ivLiveNessDemo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvLoginAgreement;

  /**
   * Declared as AppCompatTextView, so the view under tv_submit must be that class or a subclass; a
   * view of another type fails with a ClassCastException at the assignment in bind, not with the
   * missing-view message.
   */
  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  public ActivityLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLiveNessAgreement, @NonNull ImageView ivLiveNess,
      @NonNull ImageView ivLiveNessDemo, @NonNull LinearLayout llAgreement,
      @NonNull TextView tvLoginAgreement, @NonNull AppCompatTextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbLiveNessAgreement = cbLiveNessAgreement;
    this.ivLiveNess = ivLiveNess;
    this.ivLiveNessDemo = ivLiveNessDemo;
    this.llAgreement = llAgreement;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and the root comes back detached; when a parent
   * is given, the inflater uses it to derive the root's layout parameters.
   */
  @NonNull
  public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivenessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if the layout had the check box and both images but no ll_agreement, id holds
    // R.id.ll_agreement at the break and the message names it; tv_login_agreement, tv_submit and
    // tv_title are then never looked up.
    missingId: {
      id = R.id.cb_live_ness_agreement;
      CheckBox cbLiveNessAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLiveNessAgreement == null) {
        break missingId;
      }

      id = R.id.iv_live_ness;
      ImageView ivLiveNess = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveNess == null) {
        break missingId;
      }

      id = R.id.iv_live_ness_demo;
      ImageView ivLiveNessDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveNessDemo == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLivenessBinding((ConstraintLayout) rootView, cbLiveNessAgreement, ivLiveNess,
          ivLiveNessDemo, llAgreement, tvLoginAgreement, tvSubmit, tvTitle);
    }
    // Reached only through a break, so id is the identifier of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
