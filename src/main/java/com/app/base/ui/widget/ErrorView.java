/*
 * Full-screen error state built from layout_error. It inflates its children into this
 * LinearLayout, paints the content background color, and exposes setters for the icon, the type
 * and tip texts, and click listeners for the refresh and check-network actions.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.base.R;

public class ErrorView extends LinearLayout {

  private ImageView errorIcon;
  private TextView errorType;
  private TextView errorTip;
  private TextView refreshView;
  private TextView tvCheckNetwork;

  public ErrorView(Context context) {
    this(context, null);
  }

  public ErrorView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  private void initViews() {
    // View.inflate with this as root attaches the children here, so the findViewById calls below
    // can resolve them.
    inflate(getContext(), R.layout.layout_error, this);
    setBackgroundResource(R.color.bg_content_color);

    errorIcon = findViewById(R.id.iv_error_icon);
    errorType = findViewById(R.id.error_type);
    errorTip = findViewById(R.id.tv_error_tip);
    refreshView = findViewById(R.id.refresh_immediately);
    tvCheckNetwork = findViewById(R.id.tv_check_network);
  }

  public void setCheckNetworkListener(OnClickListener listener) {
    tvCheckNetwork.setOnClickListener(listener);
  }

  public void setErrorIcon(int resId) {
    // An id of 0 or less is skipped, leaving the icon from the layout resource in place.
    if (resId > 0) {
      errorIcon.setImageResource(resId);
    }
  }

  /**
   * A null tip leaves the view blank, since TextView shows null text as empty.
   */
  public void setErrorTip(String tip) {
    errorTip.setText(tip);
  }

  public void setErrorType(String errorType) {
    this.errorType.setText(errorType);
  }

  public void setOnRefreshListener(OnClickListener listener) {
    refreshView.setOnClickListener(listener);
  }

  public void setRefreshViewVisibility(int visibility) {
    refreshView.setVisibility(visibility);
  }

}
