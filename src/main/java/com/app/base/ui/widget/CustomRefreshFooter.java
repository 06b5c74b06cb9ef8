/*
 * Load-more footer for the SmartRefreshLayout library that fills itself from a layout resource and
 * drives its DYLoadingView from the layout's callbacks. onStartAnimator starts the loading view
 * and onFinish calls its reset.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.R;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CustomRefreshFooter extends SimpleComponent implements RefreshFooter {

  private DYLoadingView loadingView;

  public CustomRefreshFooter(@NonNull View wrapped) {
    super(wrapped);
    init(wrapped.getContext());
  }

  public CustomRefreshFooter(@NonNull View wrapped, @Nullable RefreshComponent fixedHeader) {
    super(wrapped, fixedHeader);
    init(wrapped.getContext());
  }

  public CustomRefreshFooter(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    init(context);
  }

  public CustomRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    // Attaches the inflated children to this component, which has to happen before findViewById
    // can find the loading view.
    LayoutInflater.from(context).inflate(R.layout.layout_custom_refresh_footer, this, true);

    loadingView = findViewById(R.id.view_dy_loading);
  }

  @NonNull
  @Override
  public SpinnerStyle getSpinnerStyle() {
    // Translate style makes the footer move along with the scrolled content instead of staying
    // fixed.
    return SpinnerStyle.Translate;
  }

  @Override
  public int onFinish(@NonNull RefreshLayout layout, boolean success) {
    loadingView.reset(500, true);

    // The return value is the time in milliseconds the refresh layout gives the finish display
    // before retracting the footer, here 300.
    return 300;
  }

  @Override
  public void onStartAnimator(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {
    loadingView.start();
  }

}
