/*
 * Builds a settings-style row from a fixed inflated layout: icons, a left title with an optional
 * subtitle and side icon, an extra label, and a right value shown either as a read-only TextView
 * or as a KeyBordEditText. The three-argument constructor inflates the layout, looks up each
 * child, then lets initAttrs read XML attributes and route them through the same fluent setters
 * that callers use later. The right value lives in two views at once: the text, hint, color and
 * size setters write to both, while the editable flag decides which one getRightText and
 * getRightTextView read. setEnabled passes state only to the edit field, and setSelected passes it
 * only to the right icon.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.app.base.R;

import views.ViewHelper;

public class ItemView extends RelativeLayout {

    private ImageView leftIcon;
    private ImageView ivIconLeftTextRight;
    private ImageView rightIcon;
    private LinearLayout llTextLeft;
    private TextView tvLeftText;
    private TextView tvLeftSubText;
    private TextView tvRightText;
    private TextView tvExtra;
    /**
     * The edit field stands in for tvRightText while editable is true, and it also receives every
     * right-text setter call.
     */
    private KeyBordEditText etRightText;
    /**
     * Selects which right view is active. Only setRightTextEditable and setRightTextEnable change
     * it, and getRightText and getRightTextView read it.
     */
    private boolean editable;

    public ItemView(Context context) {
        // Delegates with null attributes, so initAttrs skips all XML handling and only the default
        // margins apply.
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's views children of this
        // RelativeLayout, which the findViewById calls below depend on, so inflation must come
        // first.
        LayoutInflater.from(context).inflate(R.layout.layout_item_view, this, true);

        leftIcon = findViewById(R.id.iv_icon_left);
        ivIconLeftTextRight = findViewById(R.id.iv_icon_left_text_right);
        rightIcon = findViewById(R.id.iv_icon_right);
        llTextLeft = findViewById(R.id.ll_text_left);
        tvLeftText = findViewById(R.id.tv_text_left);
        tvLeftSubText = findViewById(R.id.tv_text_left_sub);
        tvRightText = findViewById(R.id.tv_text_right);
        etRightText = findViewById(R.id.et_text_right);
        tvExtra = findViewById(R.id.tv_text_extra);

        // Runs last because every attribute is applied through setters that dereference the child
        // fields found above.
        initAttrs(attrs);
    }

    /**
     * Reads the ItemView styleable and computes three left margins as it goes. It writes them to
     * the left text block, the extra label and the right icon only after the array is recycled;
     * when attrs is null those margins keep their resource defaults.
     */
    private void initAttrs(AttributeSet attrs) {
        // The cast truncates dimensions to whole pixels, so a 12.75px resource yields 12. The
        // three casts at the end assume that llTextLeft sits in a RelativeLayout and that tvExtra
        // and rightIcon sit in LinearLayouts.
        int textMarginLeft = (int) getResources().getDimension(R.dimen.item_view_default_text_margin_left);
        int extraMarginLeft = (int) getResources().getDimension(R.dimen.item_view_default_extra_margin_left);
        int rightTextMarginLeft = (int) getResources().getDimension(R.dimen.item_view_default_extra_margin_left);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ItemView);
            // The left text margin only applies beside a left icon. With an icon it takes the
            // leftTextMarginLeftIcon value or the default; without one it drops to 0.
            if (a.hasValue(R.styleable.ItemView_leftIcon)) {
                // left icon
                Drawable leftIconDrawable = a.getDrawable(R.styleable.ItemView_leftIcon);
                leftIcon.setImageDrawable(leftIconDrawable);
                if (a.hasValue(R.styleable.ItemView_leftTextMarginLeftIcon)) {
                    textMarginLeft = (int) a.getDimension(R.styleable.ItemView_leftTextMarginLeftIcon, textMarginLeft);
                }
            } else {
                textMarginLeft = 0;
            }
            // Right icon visibility follows whether the attribute is present at all. Its margin,
            // rightTextMarginRightIcon or the default, is used only when the icon is shown and is
            // otherwise 0.
            boolean rightIconVisible = a.hasValue(R.styleable.ItemView_rightIcon);
            ViewHelper.setVisible(rightIcon, rightIconVisible);
            if (rightIconVisible) {
                Drawable rightIconDrawable = a.getDrawable(R.styleable.ItemView_rightIcon);
                rightIcon.setImageDrawable(rightIconDrawable);
            }
            if (rightIconVisible) {
                rightTextMarginLeft = (int) a.getDimension(R.styleable.ItemView_rightTextMarginRightIcon, rightTextMarginLeft);
            } else {
                rightTextMarginLeft = 0;
            }

            // The extra margin works the same way: extraMarginLeft is honoured only when extraText
            // is set.
            if (a.hasValue(R.styleable.ItemView_extraText)) {
                extraMarginLeft = (int) a.getDimension(R.styleable.ItemView_extraMarginLeft, extraMarginLeft);
            } else {
                extraMarginLeft = 0;
            }

            // Sizes are read as pixels and passed to setters that use COMPLEX_UNIT_PX, so a 14sp
            // attribute is not scaled a second time.
            if (a.hasValue(R.styleable.ItemView_extraTextSize)) {
                setExtraTextSize((int) a.getDimension(R.styleable.ItemView_extraTextSize, 0));
            }
            if (a.hasValue(R.styleable.ItemView_extraTextColor)) {
                setExtraTextColor(a.getColor(R.styleable.ItemView_extraTextColor, 0));
            }
            if (a.hasValue(R.styleable.ItemView_leftText)) {
                setLeftText(a.getText(R.styleable.ItemView_leftText));
            }
            if (a.hasValue(R.styleable.ItemView_leftTextSize)) {
                setLeftTextSize((int) a.getDimension(R.styleable.ItemView_leftTextSize, 0));
            }
            if (a.hasValue(R.styleable.ItemView_leftTextColor)) {
                setLeftTextColor(a.getColor(R.styleable.ItemView_leftTextColor, 0));
            }
            if (a.hasValue(R.styleable.ItemView_leftSubText)) {
                setLeftSubText(a.getText(R.styleable.ItemView_leftSubText));
            }
            if (a.hasValue(R.styleable.ItemView_leftSubTextSize)) {
                setLeftSubTextSize((int) a.getDimension(R.styleable.ItemView_leftSubTextSize, 0));
            }
            if (a.hasValue(R.styleable.ItemView_leftSubTextColor)) {
                setLeftSubTextColor(a.getColor(R.styleable.ItemView_leftSubTextColor, 0));
            }
            if (a.hasValue(R.styleable.ItemView_leftTextHint)) {
                setLeftTextHint(a.getText(R.styleable.ItemView_leftTextHint));
            }
            if (a.hasValue(R.styleable.ItemView_leftTextHintColor)) {
                setLeftTextHintColor(a.getColor(R.styleable.ItemView_leftTextHintColor, 0));
            }
            // Right text, hint and styling go to both the TextView and the edit field, so they are
            // correct in whichever mode the editable attribute selects below.
            if (a.hasValue(R.styleable.ItemView_rightText)) {
                setRightText(a.getText(R.styleable.ItemView_rightText));
            }
            if (a.hasValue(R.styleable.ItemView_rightTextSize)) {
                setRightTextSize((int) a.getDimension(R.styleable.ItemView_rightTextSize, 0));
            }
            if (a.hasValue(R.styleable.ItemView_rightTextColor)) {
                setRightTextColor(a.getColor(R.styleable.ItemView_rightTextColor, 0));
            }
            if (a.hasValue(R.styleable.ItemView_rightTextHint)) {
                setRightTextHint(a.getText(R.styleable.ItemView_rightTextHint));
            }
            if (a.hasValue(R.styleable.ItemView_rightTextHintColor)) {
                setRightTextHintColor(a.getColor(R.styleable.ItemView_rightTextHintColor, 0));
            }
            // Default padding is on unless useDefaultPadding is false. Each side then takes the
            // resource default only when its XML padding is not positive; for example, XML
            // paddingTop 4px and nothing else gives top 4px, left and right common_border_hor, and
            // bottom item_view_default_padding_ver.
            if (a.getBoolean(R.styleable.ItemView_useDefaultPadding, true)) {
                int paddingLeft = (int) getResources().getDimension(R.dimen.common_border_hor);
                int paddingVer = (int) getResources().getDimension(R.dimen.item_view_default_padding_ver);
                int paddingRight = paddingLeft;
                int paddingBottom = paddingVer;
                if (getPaddingLeft() > 0) {
                    paddingLeft = getPaddingLeft();
                }
                if (getPaddingTop() > 0) {
                    paddingVer = getPaddingTop();
                }
                if (getPaddingRight() > 0) {
                    paddingRight = getPaddingRight();
                }
                if (getPaddingBottom() > 0) {
                    paddingBottom = getPaddingBottom();
                }
                setPadding(paddingLeft, paddingVer, paddingRight, paddingBottom);
            }
            // Runs after the right text has been written to both views. The copy it makes from one
            // view to the other goes through toString, so any spans in the XML text are dropped
            // from the view that ends up shown.
            setRightTextEditable(a.getBoolean(R.styleable.ItemView_editable, false));
            // Called unconditionally: when extraText is absent, getString returns null and the
            // label is cleared.
            setExtraText(a.getString(R.styleable.ItemView_extraText));
            // The margins applied after this use only the local values, so nothing reads the array
            // once it is recycled.
            a.recycle();
        }
        ((RelativeLayout.LayoutParams) llTextLeft.getLayoutParams()).leftMargin = textMarginLeft;
        ((LinearLayout.LayoutParams) tvExtra.getLayoutParams()).leftMargin = extraMarginLeft;
        ((LinearLayout.LayoutParams) rightIcon.getLayoutParams()).leftMargin = rightTextMarginLeft;
    }

    /**
     * The extra label setters only replace the text and never change its visibility.
     */
    public ItemView setExtraText(@StringRes int resId) {
        tvExtra.setText(resId);
        return this;
    }

    public ItemView setExtraText(CharSequence text) {
        tvExtra.setText(text);
        return this;
    }

    /**
     * Unlike the main left text, setting the sub text also makes its view VISIBLE, and nothing in
     * this class hides it again.
     */
    public ItemView setLeftSubText(@StringRes int resId) {
        tvLeftSubText.setText(resId);
        tvLeftSubText.setVisibility(VISIBLE);
        return this;
    }

    public ItemView setLeftSubText(CharSequence text) {
        tvLeftSubText.setText(text);
        tvLeftSubText.setVisibility(VISIBLE);
        return this;
    }

    public CharSequence getLeftText() {
        return tvLeftText.getText();
    }

    public ImageView getLeftTextRightIcon() {
        return ivIconLeftTextRight;
    }

    public TextView getLeftTextView() {
        return tvLeftText;
    }

    public EditText getRightEditView() {
        return etRightText;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    /**
     * Reads the active view and trims surrounding whitespace, so a field holding "  42 " returns
     * "42".
     */
    public String getRightText() {
        return (editable ? etRightText.getText().toString() : tvRightText.getText().toString()).trim();
    }

    /**
     * Returns the edit field typed as a TextView when editable, so casting the result to EditText
     * only works in that mode.
     */
    public TextView getRightTextView() {
        return editable ? etRightText : tvRightText;
    }

    /**
     * Only the edit field receives the enabled state; the icons and the other texts keep their
     * own.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        etRightText.setEnabled(enabled);
    }

    public ItemView setExtraTextColor(int color) {
        tvExtra.setTextColor(color);
        return this;
    }

    public ItemView setExtraTextSize(int size) {
        tvExtra.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public ItemView setLeftIcon(@DrawableRes int resId) {
        leftIcon.setImageResource(resId);
        return this;
    }

    public ItemView setLeftSubTextColor(int color) {
        tvLeftSubText.setTextColor(color);
        return this;
    }

    public ItemView setLeftSubTextSize(int size) {
        tvLeftSubText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public ItemView setLeftText(@StringRes int resId) {
        tvLeftText.setText(resId);
        return this;
    }

    public ItemView setLeftText(CharSequence text) {
        tvLeftText.setText(text);
        return this;
    }

    public ItemView setLeftTextColor(int color) {
        tvLeftText.setTextColor(color);
        return this;
    }

    public ItemView setLeftTextHint(CharSequence text) {
        tvLeftText.setHint(text);
        return this;
    }

    public ItemView setLeftTextHintColor(int color) {
        tvLeftText.setHintTextColor(color);
        return this;
    }

    /**
     * Also makes the side icon VISIBLE, so this call alone is enough to show it;
     * setLeftTextRightIconVisibility(false) hides it again with GONE.
     */
    public ItemView setLeftTextRightIcon(@DrawableRes int drawableId) {
        ivIconLeftTextRight.setImageResource(drawableId);
        ivIconLeftTextRight.setVisibility(VISIBLE);
        return this;
    }

    public ItemView setLeftTextRightIconClickListener(OnClickListener listener) {
        if (ivIconLeftTextRight != null) {
            ivIconLeftTextRight.setOnClickListener(listener);
        }
        return this;
    }

    public ItemView setLeftTextRightIconVisibility(boolean visibility) {
        ivIconLeftTextRight.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    public ItemView setLeftTextSize(int size) {
        tvLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public ItemView setLeftTextStyle(Typeface typeface) {
        tvLeftText.setTypeface(typeface);
        return this;
    }

    /**
     * Forwards to the edit field, so the caller is told when the back key is released there and
     * receives the field's current text.
     */
    public ItemView setRightEditViewOnKeyBoardHideListener(KeyBordEditText.OnKeyBoardHideListener listener) {
        if (etRightText != null) {
            etRightText.setOnKeyBoardHideListener(listener);
        }
        return this;
    }

    public ItemView setRightIcon(@DrawableRes int resId) {
        rightIcon.setImageResource(resId);
        return this;
    }

    public ItemView setRightIconClickListener(OnClickListener listener) {
        if (rightIcon != null) {
            rightIcon.setOnClickListener(listener);
        }
        return this;
    }

    public ItemView setRightIconVisibility(int visibility) {
        if (rightIcon != null) {
            rightIcon.setVisibility(visibility);
        }
        return this;
    }

    /**
     * The watcher is added, not replaced, and it observes only the edit field, including text
     * written there by setRightText and setRightTextEditable.
     */
    public void setRightTextChangedListener(TextWatcher textWatcher) {
        etRightText.addTextChangedListener(textWatcher);
    }

    /**
     * Writes both right views so the same value shows after a mode switch. Each call also fires
     * any watcher added through setRightTextChangedListener.
     */
    public ItemView setRightText(@StringRes int resId) {
        tvRightText.setText(resId);
        etRightText.setText(resId);
        return this;
    }

    public ItemView setRightText(CharSequence text) {
        tvRightText.setText(text);
        etRightText.setText(text);
        return this;
    }

    public ItemView setRightTextColor(int color) {
        tvRightText.setTextColor(color);
        etRightText.setTextColor(color);
        return this;
    }

    /**
     * Resolves the color resource to an int through ContextCompat, then applies it to both right
     * views.
     */
    public ItemView setRightTextColorResId(@ColorRes int colorId) {
        return setRightTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * Passing true copies the TextView's text into the edit field, and passing false copies the
     * edit field's text back. Text typed while editable therefore carries over into the read-only
     * view.
     */
    public ItemView setRightTextEditable(boolean editable) {
        this.editable = editable;
        ViewHelper.setVisible(tvRightText, !editable);
        ViewHelper.setVisible(etRightText, editable);
        if (editable) {
            etRightText.setText(tvRightText.getText().toString());
        } else {
            tvRightText.setText(etRightText.getText().toString());
        }
        return this;
    }

    /**
     * Applies the same flag and visibility switch as setRightTextEditable but copies no text, so
     * each view keeps whatever it last held.
     */
    public ItemView setRightTextEnable(boolean editable) {
        this.editable = editable;
        ViewHelper.setVisible(tvRightText, !editable);
        ViewHelper.setVisible(etRightText, editable);
        return this;
    }

    public ItemView setRightTextHint(@StringRes int resId) {
        tvRightText.setHint(resId);
        etRightText.setHint(resId);
        return this;
    }

    public ItemView setRightTextHint(CharSequence text) {
        tvRightText.setHint(text);
        etRightText.setHint(text);
        return this;
    }

    public ItemView setRightTextHintColor(int color) {
        tvRightText.setHintTextColor(color);
        etRightText.setHintTextColor(color);
        return this;
    }

    /**
     * Limits both right views to one line with an ellipsis at the end, so the active view behaves
     * the same in either mode.
     */
    public ItemView setRightTextSingleLine() {
        tvRightText.setMaxLines(1);
        tvRightText.setEllipsize(TextUtils.TruncateAt.END);
        etRightText.setMaxLines(1);
        etRightText.setEllipsize(TextUtils.TruncateAt.END);
        return this;
    }

    /**
     * The size is in pixels, matching the px values that initAttrs passes in, so convert sp or dp
     * before calling.
     */
    public ItemView setRightTextSize(int size) {
        tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        etRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    /**
     * Propagates selection only to the right icon, so its drawable can follow the row's selected
     * state.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        rightIcon.setSelected(selected);
    }
}
