/*
 * Shows a centered loading dialog whose only content is a message text. The message is kept in a
 * field so it can be given before initView looks up messageView. setMessage writes it through when
 * the view exists, and show() copies a non-empty message into the view just before the dialog
 * appears.
 */
package com.app.base.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.app.base.R;
import com.app.base.ui.dialog.base.BaseDialog;

/**
 * Loading Dialog.
 */
public class LoadingDialog extends BaseDialog {

    public TextView messageView;
    /**
     * A null or empty message leaves the layout's own text in place when the dialog is shown.
     */
    public String message;

    public LoadingDialog(Context context) {
        super(context, R.style.default_dialog, Gravity.CENTER);
    }

    public LoadingDialog(Context context, String message) {
        this(context);
        this.message = message;
    }

    public LoadingDialog(Context context, int messageId) {
        this(context, context.getString(messageId));
    }

    public void setMessageRes(int messageId) {
        setMessage(message = getContext().getString(messageId));
    }

    public void setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_loading_dialog;
    }

    @Override
    public void initView() {
        messageView = getView(R.id.tv_loading);
    }

    @Override
    public void show() {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        super.show();
    }
}
