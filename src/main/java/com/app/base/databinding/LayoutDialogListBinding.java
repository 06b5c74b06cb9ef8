/*
 * Binds layout_dialog_list, a LinearLayout root with header, body and footer RelativeLayouts, a
 * RecyclerView and four TextViews. inflate builds the view tree and passes it to bind, which
 * resolves eight children by id in a fixed order and returns a binding only when all are found.
 * The fields are the only references kept, and the class adds no behaviour beyond lookup.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class LayoutDialogListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyContainer;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView dialogTitleHintText;

  @NonNull
  public final TextView headerDefaultText;

  @NonNull
  public final TextView rejectText;

  @NonNull
  public final TextView singleText;

  /**
   * Stores the references without checking them; bind is what guarantees that each view is present
   * and of the declared type.
   */
  public LayoutDialogListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyContainer, @NonNull RelativeLayout footerContainer,
      @NonNull RelativeLayout headerContainer, @NonNull RecyclerView listView,
      @NonNull TextView dialogTitleHintText, @NonNull TextView headerDefaultText,
      @NonNull TextView rejectText, @NonNull TextView singleText) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.listView = listView;
    this.dialogTitleHintText = dialogTitleHintText;
    this.headerDefaultText = headerDefaultText;
    this.rejectText = rejectText;
    this.singleText = singleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passes layout params to the root during inflation; attaching happens only through
    // the flag below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run body, footer, header, list, then the four texts; the first null breaks out with
    // id set to that view's id, so a layout lacking both rv_list and tv_reject reports only
    // rv_list.
    missingId: {
      id = R.id.rl_body_container;
      RelativeLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.rl_footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.rl_header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_hint;
      TextView dialogTitleHintText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleHintText == null) {
        break missingId;
      }

      id = R.id.tv_header_default;
      TextView headerDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (headerDefaultText == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView rejectText = ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast needs a LinearLayout.
      return new LayoutDialogListBinding((LinearLayout) rootView, bodyContainer, footerContainer,
          headerContainer, listView, dialogTitleHintText, headerDefaultText, rejectText,
          singleText);
    }
    // getResourceName converts the id to package:id/name form, so the message ends in, for
    // example, id/tv_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
