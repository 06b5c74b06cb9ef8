/*
 * Binds the log-off layout, whose root is a LinearLayoutCompat, and getRoot, the constructor and
 * the cast in bind all use that type. inflate builds the views from the layout and hands the root
 * to bind. bind either collects the agreement check box, the list, the log-off text and the title,
 * or reports the first of them that is absent.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class ActivityLogoffBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * The list is only located here; nothing in this class sets its adapter or layout manager, so
   * callers must assign those.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvTitle;

  public ActivityLogoffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbAgreement, @NonNull RecyclerView rvList, @NonNull TextView tvLogoff,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.rvList = rvList;
    this.tvLogoff = tvLogoff;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters suited to
    // that parent while the add stays under this method's flag.
    View root = inflater.inflate(R.layout.activity_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat fails at this cast, after all four
      // lookups have already passed.
      return new ActivityLogoffBinding((LinearLayoutCompat) rootView, cbAgreement, rvList, tvLogoff,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
