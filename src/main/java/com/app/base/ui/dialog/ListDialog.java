/*
 * Shows a RecyclerView list in a dialog with optional header, body and footer regions. initView
 * looks up the views, installs a vertical LinearLayoutManager and gives the single and reject
 * buttons a listener that only dismisses. Chainable setters fill in content and set the hasHeader,
 * hasBody and hasFooter flags, and show() turns those flags and singleButtonVisible into view
 * visibility, so configuration must be done before show(). The one-argument constructor centers
 * the dialog with the default theme; the boolean constructor anchors it to the bottom with the
 * dialog_custom_roll_up_down theme.
 */
package com.app.base.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.base.ui.dialog.base.BaseDialog;

/**
 * 弹出的一个列表
 */
public class ListDialog extends BaseDialog {
    /**
     * These fields are null until initView assigns them, so every setter that uses one must run
     * after initView.
     */
    public RecyclerView recyclerView;
    public RelativeLayout headerContainer;
    public RelativeLayout bodyContainer;
    public RelativeLayout footerContainer;
    public TextView headerText;
    public TextView rejectButton;
    public TextView singleButton;
    public TextView titleHint;

    /**
     * Only show() reads these flags. The header and body start hidden and the footer starts shown;
     * setHasFooter is the only setter that can hide the footer again.
     */
    public boolean hasHeader = false;
    public boolean hasBody = false;
    public boolean hasFooter = true;
    /**
     * This controls only singleButton. show() never changes rejectButton's visibility, so it keeps
     * whatever the layout declares.
     */
    public boolean singleButtonVisible = true;

    public ListDialog(@NonNull Context context) {
        this(context, R.style.default_dialog, Gravity.CENTER);
    }

    public ListDialog(@NonNull Context context, boolean singleBtnVisible) {
        // Passing the flag also switches to bottom gravity and the roll-up theme, not just the
        // button's visibility.
        this(context, R.style.dialog_custom_roll_up_down, Gravity.BOTTOM);
        singleButtonVisible = singleBtnVisible;
    }

    public ListDialog(@NonNull Context context, @StyleRes int themeResId, int gravity) {
        super(context, themeResId, gravity);
    }

    public ListDialog setSingleButtonText(String text, View.OnClickListener listener) {
        // The text goes through Html.fromHtml. A null listener keeps the dismissing default, and a
        // non-null one replaces it, so the dialog stays open unless that listener dismisses it.
        singleButton.setText(Html.fromHtml(text));
        if (listener != null) {
            singleButton.setOnClickListener(listener);
        }
        return this;
    }

    public ListDialog setWidthRatio(float ratio) {
        widthRatio = ratio;
        return this;
    }

    public ListDialog addItemDecoration(RecyclerView.ItemDecoration decoration) {
        // Decorations accumulate, so each call adds one more on top of the earlier ones.
        recyclerView.addItemDecoration(decoration);
        return this;
    }

    public ListDialog setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // hasBody is set even when the adapter is null.
        hasBody = true;
        return this;
    }

    public ListDialog setBodyLayoutRes(int res) {
        return setBodyLayoutWithParams(res, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ListDialog setBodyLayoutWithParams(int res, RelativeLayout.LayoutParams params) {
        // Inflating with a null parent drops the root's layout_ size attributes, so the params
        // passed in decide the size.
        View bodyView = View.inflate(getContext(), res, null);
        return setBodyViewWithParams(bodyView, params);
    }

    public ListDialog setBodyView(View view) {
        return setBodyViewWithParams(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ListDialog setBodyViewWithParams(View view, RelativeLayout.LayoutParams params) {
        // Clearing first makes repeated calls replace the body view instead of stacking views.
        bodyContainer.removeAllViews();
        bodyContainer.addView(view, params);
        hasBody = true;
        return this;
    }

    /**
     * 设置Dialog是否可以取消, 点击返回和点击空白是一样的;
     *
     * @param cancelable true 可以取消; false 不可以取消
     * @param listener   取消事件监听器
     */
    public ListDialog setCancelOptions(boolean cancelable, DialogInterface.OnCancelListener listener) {
        // With cancelable set to false, neither the back key nor an outside touch closes the
        // dialog.
        setCancelable(cancelable);
        // The cancel listener runs only on cancellation, not when a button's default dismiss
        // closes the dialog. Null clears an earlier listener.
        setOnCancelListener(listener);
        return this;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_dialog_list;
    }

    public ListDialog setFooterLayoutWithParams(int res, RelativeLayout.LayoutParams params) {
        View view = View.inflate(getContext(), res, null);
        return setFooterViewWithParams(view, params);
    }

    public ListDialog setFooterViewWithParams(View view, RelativeLayout.LayoutParams params) {
        footerContainer.removeAllViews();
        footerContainer.addView(view, params);
        hasFooter = true;
        return this;
    }

    @Override
    public void initView() {
        // 0.8 is the default width ratio; a later setWidthRatio call overrides it.
        widthRatio = 0.8f;
        headerText = getView(R.id.tv_header_default);
        headerContainer = getView(R.id.rl_header_container);
        titleHint = getView(R.id.tv_dialog_title_hint);
        bodyContainer = getView(R.id.rl_body_container);
        recyclerView = getView(R.id.rv_list);
        singleButton = getView(R.id.tv_single);
        rejectButton = getView(R.id.tv_reject);
        footerContainer = getView(R.id.rl_footer_container);
        // This default is a vertical, non-reversed list, and setLayoutManager can replace it
        // later.
        setLayoutManager(new LinearLayoutManager(getContext()));

        // One listener is shared by both buttons, so by default either tap only closes the dialog.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        singleButton.setOnClickListener(listener);
        rejectButton.setOnClickListener(listener);
    }

    public ListDialog setHasFooter(boolean hasFooter) {
        // This is the only way this class hides the footer, because every footer setter sets the
        // flag back to true.
        this.hasFooter = hasFooter;
        return this;
    }

    public ListDialog setTitleRes(int res) {
        return setTitle(getContext().getString(res));
    }

    public ListDialog setTitle(String title) {
        // The title is plain text. This reveals titleHint but leaves hasHeader unchanged.
        titleHint.setText(title);
        titleHint.setVisibility(View.VISIBLE);
        return this;
    }

    public ListDialog setTitleColor(@ColorInt int color) {
        titleHint.setTextColor(color);
        return this;
    }

    /**
     * 设置header中部的内容
     *
     * @param res header中间文本；
     */
    public ListDialog setHeaderTextRes(int res) {
        return setHeaderText(getContext().getString(res));
    }

    public ListDialog setHeaderText(String title) {
        // Setting header text sets hasHeader, so show() reveals the header container.
        headerText.setText(Html.fromHtml(title));
        hasHeader = true;
        return this;
    }

    public ListDialog setHeaderLayoutWithParams(int res, RelativeLayout.LayoutParams params) {
        View view = View.inflate(getContext(), res, null);
        return setHeaderViewWithParams(view, params);
    }

    public ListDialog setHeaderViewWithParams(View view, RelativeLayout.LayoutParams params) {
        // Clearing first means any default or earlier header view is replaced.
        headerContainer.removeAllViews();
        headerContainer.addView(view, params);
        hasHeader = true;
        return this;
    }

    public ListDialog setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
        return this;
    }

    public ListDialog setRejectButton(View.OnClickListener listener) {
        // This labels the reject button with R.string.reject and follows the same listener rule as
        // setRejectText.
        return setRejectTextRes(R.string.reject, listener);
    }

    @Override
    public void show() {
        // All visibility is decided here from the stored flags, just before super.show(), so the
        // dialog first appears with its final layout.
        singleButton.setVisibility(singleButtonVisible ? View.VISIBLE : View.GONE);
        headerContainer.setVisibility(hasHeader ? View.VISIBLE : View.GONE);
        bodyContainer.setVisibility(hasBody ? View.VISIBLE : View.GONE);
        footerContainer.setVisibility(hasFooter ? View.VISIBLE : View.GONE);
        super.show();
    }

    public ListDialog setRejectTextRes(int res, View.OnClickListener listener) {
        return setRejectText(getContext().getString(res), listener);
    }

    public ListDialog setRejectText(String text, View.OnClickListener listener) {
        // A null listener keeps the dismissing default from initView, and a non-null one replaces
        // it.
        rejectButton.setText(Html.fromHtml(text));
        if (listener != null) {
            rejectButton.setOnClickListener(listener);
        }
        return this;
    }

    public ListDialog setSingleButtonVisible(boolean singleButtonVisible) {
        // The value is only stored; show() applies it.
        this.singleButtonVisible = singleButtonVisible;
        return this;
    }

    public ListDialog setGotItButton(View.OnClickListener listener) {
        // This labels the single button with R.string.got_it.
        return setSingleButtonTextResWithListener(R.string.got_it, listener);
    }

    public ListDialog setSingleButtonTextRes(int res) {
        return setSingleButtonTextResWithListener(res, null);
    }

    public ListDialog setSingleButtonTextResWithListener(int res, View.OnClickListener listener) {
        return setSingleButtonText(getContext().getString(res), listener);
    }

    public ListDialog setSingleButtonTextPlain(String text) {
        // The text still passes through Html.fromHtml in setSingleButtonText, and the current
        // listener is left unchanged.
        return setSingleButtonText(text, null);
    }
}
