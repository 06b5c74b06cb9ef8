package com.common.lib.ui.update.manager;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.common.lib.R;
import com.common.lib.ui.update.util.UpdateUtils;

/**
 * 默认检查进度提示
 *
 */
public class DefaultCheckLoadingPrompter implements ICheckLoadingPrompter {

    private Context mContext;
    private ProgressDialog mDialogLoading;

    public DefaultCheckLoadingPrompter() {
    }

    @Override
    public ICheckLoadingPrompter setContext(@NonNull Context context) {
        mContext = context;
        return this;
    }

    @Override
    public void dismiss() {
        if (mDialogLoading != null && mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void release() {
        // Dismissing before dropping the dialog and context keeps a visible dialog from outliving
        // release.
        dismiss();
        mDialogLoading = null;
        mContext = null;
    }

    @Override
    public void show() {
        // The dialog is built once and reused by later show calls until release; with no context,
        // nothing is built and show does nothing.
        if (mDialogLoading == null && mContext != null) {
            // 进度条对话框
            mDialogLoading = new ProgressDialog(mContext);
            mDialogLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mDialogLoading.setMessage(UpdateUtils.getString(mContext,R.string.update_check_loading));
            mDialogLoading.setCanceledOnTouchOutside(false);
        }
        if (mDialogLoading != null && !mDialogLoading.isShowing()) {
            mDialogLoading.show();
        }
    }
}
