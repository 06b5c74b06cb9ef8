/*
 * Extends the AppCompat edit field so that a registered listener hears when the back key is
 * released, before the input method processes it, and receives the current text.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class KeyBordEditText extends AppCompatEditText {

    public interface OnKeyBoardHideListener {
        public void onKeyBoardHide(CharSequence text);
    }

    private OnKeyBoardHideListener listener;

    public KeyBordEditText(Context context) {
        super(context);
    }

    public KeyBordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyBordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (listener != null) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                super.onKeyPreIme(keyCode, event);
                listener.onKeyBoardHide(getText());
                return false;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public KeyBordEditText setOnKeyBoardHideListener(OnKeyBoardHideListener listener) {
        this.listener = listener;
        return this;
    }
}
