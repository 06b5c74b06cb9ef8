/*
 * Clickable text span that forwards clicks to an optional listener and styles the text with an
 * optional color and underline. The chaining setters return the span itself, so color and
 * underline can be changed after construction.
 */
package com.app.base.ui.base;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;

/**
 *描述:简单的点击类型span
 */
public class SimpleClickableSpan extends ClickableSpan {

    public interface OnClickListener {
        void onClick(View v);
    }

    //span的监听
    public OnClickListener listener;

    //文字的颜色，-1时沿用画笔原有颜色
    public int textColor=-1;
    //是否需要下滑线，默认false
    public boolean underline=false;

    /**
     * Defaults are a textColor of -1, which keeps the paint's color, and no underline.
     */
    public SimpleClickableSpan(OnClickListener listener) {
        this.listener = listener;
    }

    public SimpleClickableSpan(OnClickListener listener, @ColorInt int textColor) {
        this(listener);
        this.textColor = textColor;
    }

    public SimpleClickableSpan(OnClickListener listener, @ColorInt int textColor,boolean underline) {
        this(listener, textColor);
        this.underline=underline;
    }

    public SimpleClickableSpan setTextColor(@ColorInt int textColor){
        this.textColor = textColor;
        return this;
    }
    public SimpleClickableSpan setUnderline(boolean underline){
        this.underline=underline;
        return this;
    }

    @Override
    public void onClick(View widget) {
        // A null listener makes the click a no-op.
        if (listener!=null){
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super is not called, so the default link color and underline of ClickableSpan are never
        // applied. Opaque white, 0xFFFFFFFF, equals the int -1, so passing it also keeps the
        // paint's existing color.
        if (textColor==-1){
            textPaint.setColor(textPaint.getColor());
        }else{
            textPaint.setColor(textColor);
        }
        // 是否显示下划线
        textPaint.setUnderlineText(underline);
    }



}
