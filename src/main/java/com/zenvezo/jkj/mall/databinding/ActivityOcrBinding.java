/*
 * Holds typed references to the views of the activity_ocr layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind finds each of the twenty-three child views by id and then passes them all to the
 * constructor; it can also be called directly on a view inflated elsewhere. Once built, the object
 * only holds final references and does no further work. If any child is missing, bind stops at the
 * first absent id and throws rather than returning a partly filled object.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class ActivityOcrBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts whatever view it
   * receives to this type, so a layout whose top element is another class fails with
   * ClassCastException after all children are found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The card1 and card2 groups each hold the same five kinds of view: a container, two images and
   * two linear layouts whose ids differ only by the _uploaded suffix.
   */
  @NonNull
  public final ConstraintLayout card1Cl;

  @NonNull
  public final ImageView card1IvOcrSide;

  @NonNull
  public final ImageView card1IvOcrTip;

  @NonNull
  public final LinearLayout card1LlOcrTipContent;

  @NonNull
  public final LinearLayout card1LlOcrTipContentUploaded;

  @NonNull
  public final ConstraintLayout card2Cl;

  @NonNull
  public final ImageView card2IvOcrSide;

  @NonNull
  public final ImageView card2IvOcrTip;

  @NonNull
  public final LinearLayout card2LlOcrTipContent;

  @NonNull
  public final LinearLayout card2LlOcrTipContentUploaded;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The three edit fields are typed AppCompatEditText. If the layout declares another class for
   * any of them, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText inputName;

  @NonNull
  public final AppCompatEditText inputNo;

  @NonNull
  public final AppCompatEditText inputZfb;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputName;

  @NonNull
  public final LinearLayout llInputSfz;

  @NonNull
  public final LinearLayout llInputZfb;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineName;

  public ActivityOcrBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card1Cl,
      @NonNull ImageView card1IvOcrSide, @NonNull ImageView card1IvOcrTip,
      @NonNull LinearLayout card1LlOcrTipContent,
      @NonNull LinearLayout card1LlOcrTipContentUploaded, @NonNull ConstraintLayout card2Cl,
      @NonNull ImageView card2IvOcrSide, @NonNull ImageView card2IvOcrTip,
      @NonNull LinearLayout card2LlOcrTipContent,
      @NonNull LinearLayout card2LlOcrTipContentUploaded, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatEditText inputName, @NonNull AppCompatEditText inputNo,
      @NonNull AppCompatEditText inputZfb, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llInputName, @NonNull LinearLayout llInputSfz,
      @NonNull LinearLayout llInputZfb, @NonNull AppCompatTextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLineName) {
    // Plain assignment with no checks, since the @NonNull annotations are not enforced at runtime.
    // A caller who builds this directly rather than through bind must pass the right views.
    this.rootView = rootView;
    this.card1Cl = card1Cl;
    this.card1IvOcrSide = card1IvOcrSide;
    this.card1IvOcrTip = card1IvOcrTip;
    this.card1LlOcrTipContent = card1LlOcrTipContent;
    this.card1LlOcrTipContentUploaded = card1LlOcrTipContentUploaded;
    this.card2Cl = card2Cl;
    this.card2IvOcrSide = card2IvOcrSide;
    this.card2IvOcrTip = card2IvOcrTip;
    this.card2LlOcrTipContent = card2LlOcrTipContent;
    this.card2LlOcrTipContentUploaded = card2LlOcrTipContentUploaded;
    this.clTop = clTop;
    this.inputName = inputName;
    this.inputNo = inputNo;
    this.inputZfb = inputZfb;
    this.llInput = llInput;
    this.llInputName = llInputName;
    this.llInputSfz = llInputSfz;
    this.llInputZfb = llInputZfb;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLineName = viewLineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type without attaching it. The attaching, if asked for, is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so inflation and lookup both finish before the caller gets the
    // binding.
    return bind(root);
  }

  @NonNull
  public static ActivityOcrBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block acts as a single failure exit. Each failed lookup breaks out with id still
    // holding the id just tried, and only the success path returns from inside.
    missingId: {
      id = R.id.card1_cl;
      // findChildViewById searches the views below rootView, not rootView itself. Lookups run in
      // this fixed order, so if both card1_iv_ocr_tip and tv_submit were absent, the message would
      // name card1_iv_ocr_tip, the earlier one.
      ConstraintLayout card1Cl = ViewBindings.findChildViewById(rootView, id);
      if (card1Cl == null) {
        break missingId;
      }

      id = R.id.card1_iv_ocr_side;
      ImageView card1IvOcrSide = ViewBindings.findChildViewById(rootView, id);
      if (card1IvOcrSide == null) {
        break missingId;
      }

      id = R.id.card1_iv_ocr_tip;
      ImageView card1IvOcrTip = ViewBindings.findChildViewById(rootView, id);
      if (card1IvOcrTip == null) {
        break missingId;
      }

      id = R.id.card1_ll_ocr_tip_content;
      LinearLayout card1LlOcrTipContent = ViewBindings.findChildViewById(rootView, id);
      if (card1LlOcrTipContent == null) {
        break missingId;
      }

      id = R.id.card1_ll_ocr_tip_content_uploaded;
      LinearLayout card1LlOcrTipContentUploaded = ViewBindings.findChildViewById(rootView, id);
      if (card1LlOcrTipContentUploaded == null) {
        break missingId;
      }

      id = R.id.card2_cl;
      ConstraintLayout card2Cl = ViewBindings.findChildViewById(rootView, id);
      if (card2Cl == null) {
        break missingId;
      }

      id = R.id.card2_iv_ocr_side;
      ImageView card2IvOcrSide = ViewBindings.findChildViewById(rootView, id);
      if (card2IvOcrSide == null) {
        break missingId;
      }

      id = R.id.card2_iv_ocr_tip;
      ImageView card2IvOcrTip = ViewBindings.findChildViewById(rootView, id);
      if (card2IvOcrTip == null) {
        break missingId;
      }

      id = R.id.card2_ll_ocr_tip_content;
      LinearLayout card2LlOcrTipContent = ViewBindings.findChildViewById(rootView, id);
      if (card2LlOcrTipContent == null) {
        break missingId;
      }

      id = R.id.card2_ll_ocr_tip_content_uploaded;
      LinearLayout card2LlOcrTipContentUploaded = ViewBindings.findChildViewById(rootView, id);
      if (card2LlOcrTipContentUploaded == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.input_name;
      AppCompatEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_no;
      AppCompatEditText inputNo = ViewBindings.findChildViewById(rootView, id);
      if (inputNo == null) {
        break missingId;
      }

      id = R.id.input_zfb;
      AppCompatEditText inputZfb = ViewBindings.findChildViewById(rootView, id);
      if (inputZfb == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_input_name;
      LinearLayout llInputName = ViewBindings.findChildViewById(rootView, id);
      if (llInputName == null) {
        break missingId;
      }

      id = R.id.ll_input_sfz;
      LinearLayout llInputSfz = ViewBindings.findChildViewById(rootView, id);
      if (llInputSfz == null) {
        break missingId;
      }

      id = R.id.ll_input_zfb;
      LinearLayout llInputZfb = ViewBindings.findChildViewById(rootView, id);
      if (llInputZfb == null) {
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

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_name;
      View viewLineName = ViewBindings.findChildViewById(rootView, id);
      if (viewLineName == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The argument order must match the
      // constructor's parameter order, because many neighbours share a type, and a swap would
      // still compile but cross the fields.
      return new ActivityOcrBinding((ConstraintLayout) rootView, card1Cl, card1IvOcrSide,
          card1IvOcrTip, card1LlOcrTipContent, card1LlOcrTipContentUploaded, card2Cl,
          card2IvOcrSide, card2IvOcrTip, card2LlOcrTipContent, card2LlOcrTipContentUploaded, clTop,
          inputName, inputNo, inputZfb, llInput, llInputName, llInputSfz, llInputZfb, tvSubmit,
          tvTitle, viewLine1, viewLine2, viewLineName);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and it also
    // propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
