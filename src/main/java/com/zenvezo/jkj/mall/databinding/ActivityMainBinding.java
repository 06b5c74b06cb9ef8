/*
 * Binds the main screen layout: a content frame, a bottom tab row with three tab items, a divider
 * view and the root itself. inflate creates the views from the layout and sends the root to bind.
 * bind finds the six children in order, reuses the root for mainLayout and builds the binding. The
 * first child not found aborts it with an exception naming that id.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.ui.widget.MainBottomItem;
import com.zenvezo.jkj.mall.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerBottomTabs;

  /**
   * Found by fl_container; this class places nothing inside it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llBottomTabsContainer;

  @NonNull
  public final MainBottomItem tabClassify;

  @NonNull
  public final MainBottomItem tabHome;

  @NonNull
  public final MainBottomItem tabMy;

  // The root layout again, exposed under its own field.
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * bind passes the one root object as both rootView and mainLayout, but a direct constructor call
   * could supply two different views.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottomTabs, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llBottomTabsContainer, @NonNull MainBottomItem tabClassify,
      @NonNull MainBottomItem tabHome, @NonNull MainBottomItem tabMy,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.dividerBottomTabs = dividerBottomTabs;
    this.flContainer = flContainer;
    this.llBottomTabsContainer = llBottomTabsContainer;
    this.tabClassify = tabClassify;
    this.tabHome = tabHome;
    this.tabMy = tabMy;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider_bottom_tabs;
      View dividerBottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomTabs == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tabs_container;
      LinearLayout llBottomTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTabsContainer == null) {
        break missingId;
      }

      // The three tabs are looked up as classify, home, my; this fixes which tab an error names
      // when several are absent, not their order on screen.
      id = R.id.tab_classify;
      MainBottomItem tabClassify = ViewBindings.findChildViewById(rootView, id);
      if (tabClassify == null) {
        break missingId;
      }

      id = R.id.tab_home;
      MainBottomItem tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_my;
      MainBottomItem tabMy = ViewBindings.findChildViewById(rootView, id);
      if (tabMy == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this field can never trigger the
      // missing-view error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, dividerBottomTabs, flContainer,
          llBottomTabsContainer, tabClassify, tabHome, tabMy, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
