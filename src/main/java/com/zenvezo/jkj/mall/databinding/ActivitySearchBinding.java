/*
 * Turns the activity_search layout into an object holding typed references to its views. Both
 * inflate overloads load the layout and pass its root to bind. bind looks up the fourteen required
 * child views by ID and builds the binding only if every one is found. A missing view ends the
 * lookup at once with a NullPointerException naming that view's resource, so a returned binding
 * never holds a null field. Callers use getRoot as the screen's content view and the public fields
 * to reach single widgets.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

/**
 * Each field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so binding a root of another
   * type fails with ClassCastException, after all the lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView btnSearchClear;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ConstraintLayout clSearchTop;

  @NonNull
  public final AppCompatEditText inputSearch;

  @NonNull
  public final ImageView ivHistoryClear;

  @NonNull
  public final CardView llInput;

  @NonNull
  public final RecyclerView rvHistoryField;

  @NonNull
  public final RecyclerView rvRecommendField;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final TextView tvSearchRecommend;

  @NonNull
  public final View verticalLine;

  /**
   * Stores the views without checking them; bind confirms each one exists before calling this.
   */
  public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView btnSearch,
      @NonNull ImageView btnSearchClear, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clRecommend, @NonNull ConstraintLayout clSearchTop,
      @NonNull AppCompatEditText inputSearch, @NonNull ImageView ivHistoryClear,
      @NonNull CardView llInput, @NonNull RecyclerView rvHistoryField,
      @NonNull RecyclerView rvRecommendField, @NonNull TextView tvSearchHistory,
      @NonNull TextView tvSearchRecommend, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.btnSearchClear = btnSearchClear;
    this.clHistory = clHistory;
    this.clRecommend = clRecommend;
    this.clSearchTop = clSearchTop;
    this.inputSearch = inputSearch;
    this.ivHistoryClear = ivHistoryClear;
    this.llInput = llInput;
    this.rvHistoryField = rvHistoryField;
    this.rvRecommendField = rvRecommendField;
    this.tvSearchHistory = tvSearchHistory;
    this.tvSearchRecommend = tvSearchRecommend;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // layout parameters, and the inflater then returns the layout's own root instead of the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup falls through to the next on success. The first failure breaks out of this
    // labelled block, skipping the return and reaching the error path below.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. findChildViewById looks only among rootView's descendants, not at rootView itself.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_clear;
      ImageView btnSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchClear == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.cl_search_top;
      ConstraintLayout clSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (clSearchTop == null) {
        break missingId;
      }

      id = R.id.input_search;
      AppCompatEditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.iv_history_clear;
      ImageView ivHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryClear == null) {
        break missingId;
      }

      id = R.id.ll_input;
      CardView llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rv_history_field;
      RecyclerView rvHistoryField = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryField == null) {
        break missingId;
      }

      id = R.id.rv_recommend_field;
      RecyclerView rvRecommendField = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendField == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_recommend;
      TextView tvSearchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRecommend == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, btnBack, btnSearch,
          btnSearchClear, clHistory, clRecommend, clSearchTop, inputSearch, ivHistoryClear, llInput,
          rvHistoryField, rvRecommendField, tvSearchHistory, tvSearchRecommend, verticalLine);
    }
    // Checks run in alphabetical order of ID name, so the first absent one is reported. For
    // example, if only btn_search is missing, btn_back passes and the second check breaks with id
    // set to R.id.btn_search; the message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
