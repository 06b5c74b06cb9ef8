/*
 * Builds one bottom-navigation tab from an inflated layout that holds an icon, a label and a
 * red-dot badge. Every constructor calls init, which inflates the layout and looks up those three
 * children, and each method null-checks a child before touching it. Enabled, pressed and selected
 * state are pushed down to all three children, so each reports the same state as the tab.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.app.base.R;

public class MainBottomItem extends RelativeLayout {

    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvRedDot;

    public MainBottomItem(Context context) {
        super(context);
        init(context);
    }

    public MainBottomItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainBottomItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setIconResId(int resId) {
        if (ivIcon != null) {
            ivIcon.setImageResource(resId);
            ivIcon.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the minimum height and width before the image; these take pixels and act as lower
     * bounds rather than fixed sizes.
     */
    public void setIconResId(int resId, int iconHeight, int iconWidth) {
        if (ivIcon != null) {
            ivIcon.setMinimumHeight(iconHeight);
            ivIcon.setMinimumWidth(iconWidth);
            ivIcon.setImageResource(resId);
            ivIcon.setVisibility(VISIBLE);
        }
    }

    /**
     * Setting the label, or its color below, also forces it VISIBLE, undoing an earlier
     * setTextVisibility(GONE).
     */
    public void setText(@StringRes int strId) {
        if (tvName != null) {
            tvName.setText(strId);
            tvName.setVisibility(VISIBLE);
        }
    }

    public void setText(String text) {
        if (tvName != null) {
            tvName.setText(text);
            tvName.setVisibility(VISIBLE);
        }
    }

    public void setTextVisibility(int visibility) {
        if (tvName != null) {
            tvName.setVisibility(visibility);
        }
    }

    /**
     * Exposes the badge view so callers can set its text or styling directly; it is null if the
     * layout lacks that id.
     */
    public TextView getTvRedDot() {
        return tvRedDot;
    }

    /**
     * True only when the badge exists and is VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    public boolean isRedDotVisibility() {
        return tvRedDot != null && tvRedDot.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (ivIcon != null) {
            ivIcon.setEnabled(enabled);
        }
        if (tvName != null) {
            tvName.setEnabled(enabled);
        }
        if (tvRedDot != null) {
            tvRedDot.setEnabled(enabled);
        }
    }

    public void setIconVisibility(int visibility) {
        if (ivIcon != null) {
            ivIcon.setVisibility(visibility);
        }
    }

    /**
     * Copying the pressed state to every child lets their pressed-state resources change together
     * while the tab is touched.
     */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (ivIcon != null) {
            ivIcon.setPressed(pressed);
        }
        if (tvName != null) {
            tvName.setPressed(pressed);
        }
        if (tvRedDot != null) {
            tvRedDot.setPressed(pressed);
        }
    }

    public void setRedDotVisibility(int visibility) {
        if (tvRedDot != null) {
            tvRedDot.setVisibility(visibility);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (ivIcon != null) {
            ivIcon.setSelected(selected);
        }
        if (tvName != null) {
            tvName.setSelected(selected);
        }
        if (tvRedDot != null) {
            tvRedDot.setSelected(selected);
        }
    }

    public void setTextColor(@ColorInt int color) {
        if (tvName != null) {
            tvName.setTextColor(color);
            tvName.setVisibility(VISIBLE);
        }
    }

    public void setTextColor(ColorStateList colors) {
        if (tvName != null) {
            tvName.setTextColor(colors);
            tvName.setVisibility(VISIBLE);
        }
    }

    /**
     * Attaches the layout to this view before the lookups. Any id the layout lacks leaves its
     * field null, and the setters then skip that child without error.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_view_main_bottom_tab, this, true);
        ivIcon = findViewById(R.id.iv_icon);
        tvName = findViewById(R.id.tv_text);
        tvRedDot = findViewById(R.id.tv_red_dot);
    }
}
