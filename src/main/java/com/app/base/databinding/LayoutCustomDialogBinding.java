/*
 * Wraps layout_custom_dialog, a LinearLayout root split into header, body and footer
 * RelativeLayouts along with several TextViews. inflate builds the tree, and bind resolves eleven
 * views by id, in the order listed, before calling the constructor. Any absent view stops binding
 * with a NullPointerException naming it, so a layout change that drops or renames one of these ids
 * breaks every caller at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class LayoutCustomDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final LinearLayout doubleContainer;

  @NonNull
  public final RelativeLayout bodyContainer;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView bodyDefaultText;

  @NonNull
  public final TextView dialogTitleHintText;

  @NonNull
  public final TextView headerDefaultText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView singleText;

  /**
   * Takes the given references without any checks; bind is the path that verifies each one is
   * present.
   */
  public LayoutCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerHeader, @NonNull LinearLayout doubleContainer,
      @NonNull RelativeLayout bodyContainer, @NonNull RelativeLayout footerContainer,
      @NonNull RelativeLayout headerContainer, @NonNull TextView bodyDefaultText,
      @NonNull TextView dialogTitleHintText, @NonNull TextView headerDefaultText,
      @NonNull TextView negativeText, @NonNull TextView positiveText,
      @NonNull TextView singleText) {
    this.rootView = rootView;
    this.dividerHeader = dividerHeader;
    this.doubleContainer = doubleContainer;
    this.bodyContainer = bodyContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.bodyDefaultText = bodyDefaultText;
    this.dialogTitleHintText = dialogTitleHintText;
    this.headerDefaultText = headerDefaultText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.singleText = singleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attaching waits for the flag below; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out with id left at that view's id, so the exception names the
    // first missing view in order; for example, if tv_neg and tv_pos are both absent, only tv_neg
    // is reported and tv_pos is never searched.
    missingId: {
      id = R.id.divider_header;
      // divider_header is bound as a plain View, so any view class with this id is accepted; the
      // later lookups cast to LinearLayout, RelativeLayout or TextView and throw
      // ClassCastException on a mismatch.
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.ll_double_container;
      LinearLayout doubleContainer = ViewBindings.findChildViewById(rootView, id);
      if (doubleContainer == null) {
        break missingId;
      }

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

      // The default body and header texts are required separately from their containers, so
      // removing either text view from the layout fails bind even if its container remains.
      id = R.id.tv_body_default;
      TextView bodyDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (bodyDefaultText == null) {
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

      id = R.id.tv_neg;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the root cast throws
      // ClassCastException unless the layout root is a LinearLayout.
      return new LayoutCustomDialogBinding((LinearLayout) rootView, dividerHeader, doubleContainer,
          bodyContainer, footerContainer, headerContainer, bodyDefaultText, dialogTitleHintText,
          headerDefaultText, negativeText, positiveText, singleText);
    }
    // Resources.getResourceName turns the id into package:id/name form, giving a message such as
    // one ending in id/tv_single.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
