/*
 * Pull-to-refresh header for SmartRefreshLayout that pairs a DYLoadingView with a status TextView.
 * The layout reports drag states through onStateChanged, which sets the prompt text.
 * onStartAnimator starts the loading view once refreshing begins, and onFinish resets it and shows
 * a success or failure message.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.R;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {

  private DYLoadingView loadingView;
  private TextView tvText;

  public CustomRefreshHeader(@NonNull View wrapped) {
    super(wrapped);
    init(wrapped.getContext());
  }

  public CustomRefreshHeader(@NonNull View wrapped, @Nullable RefreshComponent fixedHeader) {
    super(wrapped, fixedHeader);
    init(wrapped.getContext());
  }

  public CustomRefreshHeader(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    init(context);
  }

  public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    // Attaching to this component lets the two findViewById calls below resolve against the
    // inflated layout.
    LayoutInflater.from(context).inflate(R.layout.layout_custom_refresh_header, this, true);

    loadingView = findViewById(R.id.view_dy_loading);
    tvText = findViewById(R.id.tv_text);
  }

  @NonNull
  @Override
  public SpinnerStyle getSpinnerStyle() {
    return SpinnerStyle.Translate;
  }

  @Override
  public int onFinish(@NonNull RefreshLayout layout, boolean success) {
    loadingView.reset(500, true);
    // The success flag comes from the refresh layout and picks between the finished and the failed
    // message.
    if (success) {
      tvText.setText("刷新完成");
    } else {
      tvText.setText("刷新失败");
    }

    // Uses the same 300 millisecond finish time as the footer, so the result message stays on
    // screen briefly before the header retracts.
    return 300;
  }

  @Override
  public void onStartAnimator(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {
    loadingView.start();
  }

  @Override
  public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                             @NonNull RefreshState newState) {
    // States not listed, such as RefreshFinish, leave the text unchanged, so the success or
    // failure message set in onFinish stays visible.
    switch (newState) {
      case None:
      case PullDownToRefresh:
        tvText.setText("下拉加载");
        break;
      case ReleaseToRefresh:
        tvText.setText("松开刷新");
        break;
      case Refreshing:
        tvText.setText("正在刷新");
        break;
    }
  }
}
