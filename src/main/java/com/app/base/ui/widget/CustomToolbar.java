/*
 * Toolbar that inflates its own row of views and configures them in two ways. The row holds a back
 * icon, left, center and right titles, a right icon, a close-all icon and a center container. At
 * construction, initAttrs reads the CustomToolbar styleable attributes and shows or hides each
 * part depending on whether its attribute is present. Afterwards the public setters change text,
 * icons, colors, visibility and click listeners. Text setters hide a title when given no text, and
 * icon setters fall back to hiding the icon if loading the drawable throws.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.app.base.R;

public class CustomToolbar extends Toolbar {

  private LinearLayout centerContainer;
  private ImageView ivCloseAll;
  private ImageView backIcon;
  private TextView leftTitle, centerTitle, rightTitle;
  private ImageView rightIcon;

  /**
   * Only holds the attribute array during initAttrs, which recycles it at the end.
   */
  private TypedArray typedArray;

  public CustomToolbar(Context context) {
    // Both shorter constructors chain to the three-argument one, so inflation and attribute
    // reading happen exactly once on every path.
    this(context, null);
  }

  public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Children are attached to the toolbar itself; the lookups that follow depend on this having
    // run first.
    LayoutInflater.from(context).inflate(R.layout.layout_for_toolbar, this, true);
    centerContainer = findViewById(R.id.llayout_center_container);
    ivCloseAll = findViewById(R.id.toolbar_iv_close_all);
    backIcon = findViewById(R.id.iv_back);
    leftTitle = findViewById(R.id.tv_title_left);
    centerTitle = findViewById(R.id.tv_center_title);
    rightTitle = findViewById(R.id.tv_right_title);
    rightIcon = findViewById(R.id.iv_right_icon);

    // Removes Toolbar's default start and end content insets so the inflated row can reach both
    // edges.
    setContentInsetsRelative(0,0);

    initAttrs(attrs);
  }

  /**
   * A resource id of 0 or less is treated as no text and hides the center title instead of looking
   * up a string.
   */
  public void setCenterText(int resId) {
    if (resId > 0) setCenterText(this.getResources().getString(resId));
    else centerTitle.setVisibility(GONE);
  }

  /**
   * TextUtils.isEmpty covers both null and zero length, so passing either hides the title rather
   * than showing an empty view.
   */
  public void setCenterText(CharSequence text) {
    if (!TextUtils.isEmpty(text) && text.length() > 0) {
      centerTitle.setText(text);
      centerTitle.setVisibility(VISIBLE);
    } else {
      centerTitle.setVisibility(GONE);
    }
  }

  /**
   * Same rule as setCenterText(int): an id of 0 or less hides the left title.
   */
  public void setLeftText(int resId) {
    if (resId > 0) setLeftText(this.getResources().getString(resId));
    else leftTitle.setVisibility(GONE);
  }

  public void setLeftText(CharSequence text) {
    if (!TextUtils.isEmpty(text) && text.length() > 0) {
      leftTitle.setText(text);
      leftTitle.setVisibility(VISIBLE);
    } else {
      leftTitle.setVisibility(GONE);
    }
  }

  public void setRightText(int resId) {
    if (resId > 0) setRightText(this.getResources().getString(resId));
    else rightTitle.setVisibility(GONE);
  }

  public void setRightText(CharSequence text) {
    if (!TextUtils.isEmpty(text) && text.length() > 0) {
      rightTitle.setText(text);
      rightTitle.setVisibility(VISIBLE);
    } else {
      rightTitle.setVisibility(GONE);
    }
  }

  private void initAttrs(AttributeSet attrs) {
    // Without attributes, as when the toolbar is built from code, every view keeps whatever
    // visibility its layout resource gives it.
    if (attrs == null) {
      return;
    }
    typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomToolbar);

    boolean isBackIconVisible = false;
    // 1 back icon
    if (!typedArray.hasValue(R.styleable.CustomToolbar_backIcon)) {
      backIcon.setVisibility(GONE);
    } else {
      isBackIconVisible = true;
      backIcon.setVisibility(VISIBLE);
      // 1.1 icon
      backIcon.setImageDrawable(typedArray.getDrawable(R.styleable.CustomToolbar_backIcon));
      // 1.2 margin
      if (typedArray.hasValue(R.styleable.CustomToolbar_backToLeftBorderMargin)) {
        float margin = typedArray.getDimension(R.styleable.CustomToolbar_backToLeftBorderMargin, 0);
        backIcon.setPadding((int) margin, 0, 0, 0);
      }
    }

    // 2 left title
    if (typedArray.hasValue(R.styleable.CustomToolbar_leftText)) {
      leftTitle.setVisibility(VISIBLE);
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftTitle.getLayoutParams();
      // 2.1 margin setting
      if (isBackIconVisible && typedArray.hasValue(R.styleable.CustomToolbar_leftTextToBackMargin)) {
        params.leftMargin = (int) typedArray.getDimension(R.styleable.CustomToolbar_leftTextToBackMargin, 0);
      } else if (typedArray.hasValue(R.styleable.CustomToolbar_onlyLeftTextToLeftBorderMargin)) {
        params.leftMargin = (int) typedArray.getDimension(R.styleable.CustomToolbar_onlyLeftTextToLeftBorderMargin, 0);
      }
      // 2.2 text
      leftTitle.setText(typedArray.getText(R.styleable.CustomToolbar_leftText));
      // 2.3 color
      if (typedArray.hasValue(R.styleable.CustomToolbar_leftTextColor)) {
        leftTitle.setTextColor(typedArray.getColor(R.styleable.CustomToolbar_leftTextColor, 0));
      }
      // 2.4 font size
      if (typedArray.hasValue(R.styleable.CustomToolbar_leftTextSize)) {
        float size = typedArray.getDimension(R.styleable.CustomToolbar_leftTextSize, 0);
        // getDimension returns pixels, so the size is set in pixel units and is not scaled again
        // on screens with a density above 1.
        leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
      }
    } else {
      leftTitle.setVisibility(GONE);
    }

    // 3 center title
    if (typedArray.hasValue(R.styleable.CustomToolbar_centerText)) {
      centerTitle.setVisibility(VISIBLE);
      CharSequence centerText = typedArray.getText(R.styleable.CustomToolbar_centerText);
      centerTitle.setText(centerText);

      if (typedArray.hasValue(R.styleable.CustomToolbar_centerTextColor)) {
        centerTitle.setTextColor(typedArray.getColor(R.styleable.CustomToolbar_centerTextColor, 0));
      }

      if (typedArray.hasValue(R.styleable.CustomToolbar_centerTextSize)) {
        float textSize = typedArray.getDimension(R.styleable.CustomToolbar_centerTextSize, 0);
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      }
    } else {
      centerTitle.setVisibility(GONE);
    }

    // 4 right title
    if (typedArray.hasValue(R.styleable.CustomToolbar_rightText)) {
      rightTitle.setVisibility(VISIBLE);
      rightTitle.setText(typedArray.getText(R.styleable.CustomToolbar_rightText));
      if (typedArray.hasValue(R.styleable.CustomToolbar_rightTextColor)) {
        int color = typedArray.getColor(R.styleable.CustomToolbar_rightTextColor, 0);
        rightTitle.setTextColor(color);
      }
      // right text font size
      if (typedArray.hasValue(R.styleable.CustomToolbar_rightTextSize)) {
        float fontSize = typedArray.getDimension(R.styleable.CustomToolbar_rightTextSize, 0);
        rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
      }
      // right margin setting
      if (typedArray.hasValue(R.styleable.CustomToolbar_rightTextToRightBorderMargin)) {
        // Changes the right margin in place on the right title's existing LinearLayout params.
        LinearLayout.LayoutParams left = (LinearLayout.LayoutParams) rightTitle.getLayoutParams();
        left.rightMargin = (int) typedArray.getDimension(R.styleable.CustomToolbar_rightTextToRightBorderMargin, 0);
      }
    } else {
      rightTitle.setVisibility(GONE);
    }

    // Releases the attribute array once every attribute has been read; typedArray must not be read
    // after this.
    typedArray.recycle();
  }

  public ImageView getBackIcon() {
    return backIcon;
  }

  public TextView getCenterTitle() {
    return centerTitle;
  }

  public ImageView getCloseAll() {
    return ivCloseAll;
  }

  public TextView getLeftTitle() {
    return leftTitle;
  }

  public ImageView getRightIcon() {
    return rightIcon;
  }

  public TextView getRightTitle() {
    return rightTitle;
  }

  /**
   * Clears the container first so repeated calls replace its content rather than stack it. Because
   * inflation uses attachToRoot true, the returned View is the center container itself, not the
   * root of the inflated layout.
   */
  public View inflateIntoCenterContainer(int layoutId) {
    centerContainer.removeAllViews();
    return LayoutInflater.from(getContext()).inflate(layoutId, centerContainer, true);
  }

  public void setBackClickListener(OnClickListener listener) {
    backIcon.setOnClickListener(listener);
  }

  public void setBackIcon(@DrawableRes int resId) {
    // If the resource cannot be loaded, the icon becomes INVISIBLE and keeps its space in the row.
    // setCloseAll and setRightIcon use GONE instead, which gives the space up.
    try {
      backIcon.setVisibility(VISIBLE);
      backIcon.setImageResource(resId);
    } catch (Throwable e) {
      backIcon.setVisibility(INVISIBLE);
    }
  }

  public void setBackVisibility(int visibility) {
    backIcon.setVisibility(visibility);
  }

  public void setCenterTextClickListener(OnClickListener listener) {
    centerTitle.setOnClickListener(listener);
  }

  public void setCloseAll(@DrawableRes int resId) {
    try {
      ivCloseAll.setVisibility(VISIBLE);
      ivCloseAll.setImageResource(resId);
    } catch (Throwable e) {
      ivCloseAll.setVisibility(GONE);
    }
  }

  public void setCloseAllClickListener(OnClickListener listener) {
    ivCloseAll.setOnClickListener(listener);
  }

  public void setCloseAllVisibility(int visibility) {
    ivCloseAll.setVisibility(visibility);
  }

  public void setLeftTextClickListener(OnClickListener listener) {
    leftTitle.setOnClickListener(listener);
  }

  /**
   * A color of 0 is ignored, so this overload cannot set fully transparent black; the
   * ColorStateList overload can.
   */
  public void setLeftTextColor(@ColorInt int color) {
    if (color != 0) {
      leftTitle.setTextColor(color);
    }
  }

  public void setLeftTextColor(ColorStateList color) {
    // A null list is skipped and the current color stays in place.
    if (color != null) {
      leftTitle.setTextColor(color);
    }
  }

  public void setRightIcon(@DrawableRes int resId) {
    try {
      rightIcon.setVisibility(VISIBLE);
      rightIcon.setImageResource(resId);
    } catch (Throwable e) {
      rightIcon.setVisibility(GONE);
    }
  }

  public void setRightIconClickListener(OnClickListener listener) {
    rightIcon.setOnClickListener(listener);
  }

  public void setRightIconVisibility(int visibility) {
    rightIcon.setVisibility(visibility);
  }

  public void setRightTextClickListener(OnClickListener listener) {
    rightTitle.setOnClickListener(listener);
  }

  public void setRightTextVisibility(int visibility) {
    rightTitle.setVisibility(visibility);
  }

  /**
   * Same rule as the left color: 0 is ignored and the current color stays.
   */
  public void setRightTextColor(@ColorInt int color) {
    if (color != 0) {
      rightTitle.setTextColor(color);
    }
  }

  public void setRightTextColor(ColorStateList color) {
    if (color != null) {
      rightTitle.setTextColor(color);
    }
  }
}
