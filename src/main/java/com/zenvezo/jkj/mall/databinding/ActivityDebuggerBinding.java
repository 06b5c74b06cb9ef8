/*
 * Binds the debugger layout, whose one looked-up child is the web-view button, to a typed object.
 * inflate produces the view tree, optionally adds it to a parent and passes the root to bind,
 * which finds the button and either builds the binding or throws if it is absent.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class ActivityDebuggerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnWebview;

  public ActivityDebuggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWebview) {
    this.rootView = rootView;
    this.btnWebview = btnWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebuggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebuggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debugger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebuggerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_webview;
      Button btnWebview = ViewBindings.findChildViewById(rootView, id);
      if (btnWebview == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityDebuggerBinding((ConstraintLayout) rootView, btnWebview);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
