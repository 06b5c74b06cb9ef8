/*
 * Builds a centered dialog from a fixed layout with three regions (header, body and footer), whose
 * views are looked up in initView and then filled through chainable setters that each return the
 * dialog. Setters only store content and set the hasHeader, hasBody and hasFooter flags. show()
 * reads those flags, plus singleButtonMode, to decide which regions and which button row appear,
 * so every setter must run before show(). Each button starts with a listener that only dismisses,
 * and a setter given a non-null listener replaces it. Most text setters pass their string through
 * Html.fromHtml, so markup in it is rendered.
 */
package com.app.base.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.app.base.R;
import com.app.base.ui.dialog.base.BaseDialog;
import com.common.lib.utils.SizeUtils;

public class CustomDialog extends BaseDialog {

    /**
     * These public view fields stay null until initView assigns them, so any setter that touches
     * one throws a NullPointerException if it is called before then.
     */
    public RelativeLayout headerContainer;
    public RelativeLayout bodyContainer;
    public RelativeLayout footerContainer;
    public TextView headerText;
    public TextView bodyText;
    public TextView negativeButton;
    public TextView positiveButton;
    public TextView singleButton;
    public View headerDivider;
    public TextView titleHint;

    public LinearLayout doubleButtonContainer;

    /**
     * These flags are read only by show(). The header and body start hidden until a setter
     * supplies content, and the footer starts shown. No method here ever clears a flag once it is
     * set.
     */
    public boolean hasHeader = false;
    public boolean hasBody = false;
    public boolean hasFooter = true;
    /**
     * When this is true, show() displays singleButton and hides the two-button row; when it is
     * false, the reverse. A change made after show() takes effect only when show() runs again.
     */
    public boolean singleButtonMode = true;

    public CustomDialog(@NonNull Context context) {
        this(context, R.style.default_dialog);
    }

    public CustomDialog(@NonNull Context context, boolean singleButtonMode) {
        this(context, R.style.default_dialog);
        // This runs after the delegated constructor finishes, so it overrides the field's default
        // of true.
        this.singleButtonMode = singleButtonMode;
    }

    public CustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        // Every constructor ends here, so the dialog is always centered, whatever theme is passed.
        super(context, themeResId, Gravity.CENTER);
    }

    public CustomDialog setNegativeTextColor(@ColorInt int color) {
        negativeButton.setTextColor(color);
        return this;
    }

    public CustomDialog setPositiveTextRes(int res) {
        return setPositiveTextWithListener(getContext().getString(res), null);
    }

    public CustomDialog setPositiveTextResWithListener(int res, View.OnClickListener listener) {
        return setPositiveTextWithListener(getContext().getString(res), listener);
    }

    public CustomDialog setPositiveText(String text) {
        return setPositiveTextWithListener(text, null);
    }

    public CustomDialog setPositiveTextWithListener(String text, View.OnClickListener listener) {
        // The text goes through Html.fromHtml, so "<b>OK</b>" shows a bold OK, and a literal '<'
        // or '&' must be escaped.
        positiveButton.setText(Html.fromHtml(text));
        // A null listener keeps the current handler, which by default is the dismissing one from
        // initView. A non-null listener replaces it entirely, so a tap no longer closes the dialog
        // unless that listener calls dismiss() itself.
        if (listener != null) {
            positiveButton.setOnClickListener(listener);
        }
        return this;
    }

    public CustomDialog setPositiveTextColor(@ColorInt int color) {
        positiveButton.setTextColor(color);
        return this;
    }

    /**
     * 展示一个按钮，还是两个按钮
     *
     * @param singleButtonMode true - 单个按钮
     *                         false - 两个按钮
     */
    public CustomDialog setSingleButtonMode(boolean singleButtonMode) {
        // The value is only stored here; show() applies it.
        this.singleButtonMode = singleButtonMode;
        return this;
    }

    public CustomDialog setGotItButton(View.OnClickListener listener) {
        // This labels the single button with R.string.got_it. The listener rule is the same as for
        // the positive button.
        return setSingleButtonTextResWithListener(R.string.got_it, listener);
    }

    public CustomDialog setSingleButtonTextRes(int res) {
        return setSingleButtonTextResWithListener(res, null);
    }

    public CustomDialog setSingleButtonTextResWithListener(int res, View.OnClickListener listener) {
        return setSingleButtonTextWithListener(getContext().getString(res), listener);
    }

    public CustomDialog setSingleButtonText(String text) {
        return setSingleButtonTextWithListener(text, null);
    }

    public CustomDialog setSingleButtonTextWithListener(String text, View.OnClickListener listener) {
        singleButton.setText(Html.fromHtml(text));
        if (listener != null) {
            // As with the positive button, a non-null listener replaces the default dismiss.
            singleButton.setOnClickListener(listener);
        }
        return this;
    }

    public CustomDialog setWidthRatio(float ratio) {
        // initView assigns 0.8 as the default, so a value set here overrides it only if this call
        // comes after initView.
        widthRatio = ratio;
        return this;
    }

    public CustomDialog setBodyTextRes(int res) {
        return setBodyTextStart(getContext().getString(res));
    }

    public CustomDialog setBodyLinkText(SpannableStringBuilder text, int gravity) {
        // LinkMovementMethod makes clickable spans in the text respond to taps. The spannable is
        // set as it is, without Html.fromHtml, so its spans are kept.
        bodyText.setMovementMethod(new LinkMovementMethod());
        bodyText.setText(text);
        bodyText.setGravity(gravity);
        hasBody = true;
        return this;
    }

    public CustomDialog setBodyTextStart(String text) {
        // START follows the layout direction, so in a right-to-left locale the text aligns to the
        // right.
        return setBodyTextWithGravity(text, Gravity.START);
    }

    public CustomDialog setBodyTextWithGravity(String text, int gravity) {
        bodyText.setText(Html.fromHtml(text));
        bodyText.setGravity(gravity);
        hasBody = true;
        return this;
    }

    public CustomDialog setBodyTextColor(int color) {
        bodyText.setTextColor(color);
        return this;
    }

    public CustomDialog setBodyLayout(int res) {
        // The view is inflated without a parent, so the root's own layout_ size attributes are
        // ignored, and the match-parent width and wrap-content height given below are used
        // instead.
        View bodyView = View.inflate(getContext(), res, null);
        return setBodyViewWithParams(bodyView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public CustomDialog setBodyLayoutWithParams(int res, RelativeLayout.LayoutParams params) {
        View bodyView = View.inflate(getContext(), res, null);
        return setBodyViewWithParams(bodyView, params);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_custom_dialog;
    }

    public CustomDialog setBodyView(View view) {
        return setBodyViewWithParams(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public CustomDialog setBodyViewWithParams(View view, RelativeLayout.LayoutParams params) {
        // The container is cleared first, so repeated calls replace the body view instead of
        // stacking views.
        bodyContainer.removeAllViews();
        bodyContainer.addView(view, params);
        hasBody = true;
        return this;
    }

    @Override
    public void initView() {
        // 0.8 is the default width ratio; setWidthRatio can override it afterward.
        widthRatio = 0.8f;
        headerText = getView(R.id.tv_header_default);
        headerContainer = getView(R.id.rl_header_container);
        titleHint = getView(R.id.tv_dialog_title_hint);
        headerDivider = getView(R.id.divider_header);
        bodyContainer = getView(R.id.rl_body_container);
        bodyText = getView(R.id.tv_body_default);
        singleButton = getView(R.id.tv_single);
        doubleButtonContainer = getView(R.id.ll_double_container);
        footerContainer = getView(R.id.rl_footer_container);
        negativeButton = getView(R.id.tv_neg);
        positiveButton = getView(R.id.tv_pos);

        // A single instance serves all three buttons, so by default a tap on any button just
        // closes the dialog.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };

        singleButton.setOnClickListener(listener);
        negativeButton.setOnClickListener(listener);
        positiveButton.setOnClickListener(listener);
    }

    /**
     * 设置Dialog是否可以取消, 点击返回和点击空白是一样的;
     *
     * @param cancelable true 可以取消; false 不可以取消
     * @param listener   取消事件监听器
     */
    public CustomDialog setCancelOptions(boolean cancelable, DialogInterface.OnCancelListener listener) {
        // With cancelable set to false, neither the back key nor an outside touch closes the
        // dialog.
        setCancelable(cancelable);
        // The cancel listener runs only on cancellation, so the default dismissing button taps
        // never trigger it. Passing null clears any earlier cancel listener.
        setOnCancelListener(listener);
        return this;
    }

    public CustomDialog setBodyTextResPlain(int res) {
        return setBodyTextPlain(getContext().getString(res));
    }

    public CustomDialog setBodyTextPlain(String text) {
        // Unlike the other body setters, this shows the string literally, so tags and entities
        // appear as typed.
        bodyText.setText(text);
        hasBody = true;
        return this;
    }

    public CustomDialog setBodyGravity(int gravity) {
        // This only aligns the text; it does not set hasBody, so on its own it does not make the
        // body visible.
        bodyText.setGravity(gravity);
        return this;
    }

    public CustomDialog setFooterLayoutWithParams(int res, RelativeLayout.LayoutParams params) {
        View view = View.inflate(getContext(), res, null);
        return setFooterViewWithParams(view, params);
    }

    public CustomDialog setFooterViewWithParams(View view, RelativeLayout.LayoutParams params) {
        // The container is cleared first, so any footer view the layout or an earlier call placed
        // there is dropped.
        footerContainer.removeAllViews();
        footerContainer.addView(view, params);
        hasFooter = true;
        return this;
    }


    public CustomDialog setTitleRes(int res) {
        return setTitle(getContext().getString(res));
    }

    public CustomDialog setTitle(String title) {
        // The title is plain text, not HTML. This reveals titleHint but leaves hasHeader
        // unchanged, so it does not by itself make show() display the header container or its
        // divider.
        titleHint.setText(title);
        titleHint.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomDialog setTitleColor(@ColorInt int color) {
        titleHint.setTextColor(color);
        return this;
    }

    /**
     * 设置header中部的内容
     *
     * @param res header中间文本；
     */
    public CustomDialog setHeaderTextRes(int res) {
        return setHeaderText(getContext().getString(res));
    }

    @Override
    public void show() {
        // Exactly one button row is visible: singleButton when singleButtonMode is true,
        // doubleButtonContainer otherwise.
        singleButton.setVisibility(singleButtonMode ? View.VISIBLE : View.GONE);
        doubleButtonContainer.setVisibility(singleButtonMode ? View.GONE : View.VISIBLE);

        headerContainer.setVisibility(hasHeader ? View.VISIBLE : View.GONE);
        bodyContainer.setVisibility(hasBody ? View.VISIBLE : View.GONE);
        footerContainer.setVisibility(hasFooter ? View.VISIBLE : View.GONE);
        // The divider follows the header, so a headerless dialog has no stray line above the body.
        headerDivider.setVisibility(hasHeader ? View.VISIBLE : View.GONE);

        // Without a header, the body text is enlarged to 18sp and given dp2px(40) padding above
        // and below, while the left and right padding are kept. Because this runs on every show,
        // repeated shows set the same values again and do not add to them.
        if (!hasHeader && bodyText != null) {
            bodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            bodyText.setPadding(bodyText.getPaddingLeft(), SizeUtils.dp2px(40), bodyText.getPaddingRight(), SizeUtils.dp2px(40));
        }
        // Visibility is settled before super.show(), so the dialog first appears with its final
        // layout.
        super.show();
    }

    public CustomDialog setHeaderText(String title) {
        // Setting header text also sets hasHeader, which makes show() skip the larger body styling
        // used for headerless dialogs.
        headerText.setText(Html.fromHtml(title));
        hasHeader = true;
        return this;
    }

    public CustomDialog setHeaderLayoutWithParams(int res, RelativeLayout.LayoutParams params) {
        View view = View.inflate(getContext(), res, null);
        return setHeaderViewWithParams(view, params);
    }

    public CustomDialog setHeaderViewWithParams(View view, RelativeLayout.LayoutParams params) {
        // This clears the header container, so any view the layout or an earlier call placed there
        // is dropped before the new one is added.
        headerContainer.removeAllViews();
        headerContainer.addView(view, params);
        hasHeader = true;
        return this;
    }

    public CustomDialog setNegativeTextRes(int res) {
        return setNegativeTextWithListener(getContext().getString(res), null);
    }

    public CustomDialog setNegativeTextResWithListener(int res, View.OnClickListener listener) {
        return setNegativeTextWithListener(getContext().getString(res), listener);
    }

    public CustomDialog setNegativeText(String text) {
        return setNegativeTextWithListener(text, null);
    }

    public CustomDialog setNegativeTextWithListener(String text, View.OnClickListener listener) {
        // The listener rule is the same as for the positive button: null keeps the dismissing
        // default, and non-null replaces it.
        negativeButton.setText(Html.fromHtml(text));
        if (listener != null) {
            negativeButton.setOnClickListener(listener);
        }
        return this;
    }
}
