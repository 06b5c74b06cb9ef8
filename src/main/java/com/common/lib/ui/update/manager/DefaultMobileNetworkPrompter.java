/*
 * Shows a dialog before a download on a non-wifi network, using the title, content and button
 * texts from the DisplayMobileEntity. Both buttons go to one
 * DefaultUpdatePrompterDialogClickListener that carries the UpdateInfo and the caller's click
 * listener. The context and the display entity must be set before prompt; release clears only the
 * context.
 */
package com.common.lib.ui.update.manager;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.common.lib.ui.update.listener.DefaultUpdatePrompterDialogClickListener;
import com.common.lib.ui.update.listener.OnMobileNetworkPromptClickListener;
import com.common.lib.ui.update.model.DisplayMobileEntity;
import com.common.lib.ui.update.model.UpdateInfo;

/**
 * 默认非wifi网络下载弹窗
 */
public class DefaultMobileNetworkPrompter implements IMobileNetworkPrompter {

    private Context mContext;
    private DisplayMobileEntity mDisplayMobileEntity;

    public DefaultMobileNetworkPrompter() {
    }

    @Override
    public IMobileNetworkPrompter setContext(@NonNull Context context) {
        mContext = context;
        return this;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void prompt(UpdateInfo updateInfo, OnMobileNetworkPromptClickListener onMobileNetworkPromptClickListener) {
        // 如果上下文为空，直接返回
        if (mContext == null || mDisplayMobileEntity == null || updateInfo == null || !(mContext instanceof Activity) || (mContext instanceof Activity && (((Activity) mContext).isFinishing()))) {
            // Shows nothing when the context, the entity or the update info is missing, when the
            // context is not an Activity, or when that Activity is finishing, because an
            // AlertDialog needs a live Activity window.
            return;
        }

        // One listener instance serves both buttons and forwards clicks to the caller's listener.
        DefaultUpdatePrompterDialogClickListener defaultUpdatePrompterDialogClickListener = new DefaultUpdatePrompterDialogClickListener(updateInfo, null, onMobileNetworkPromptClickListener);
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mDisplayMobileEntity.getTitle())
                .setMessage(mDisplayMobileEntity.getContent())
                .create();
        // A touch outside the dialog does not close it, so the user has to choose a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, mDisplayMobileEntity.getBtnPositive(), defaultUpdatePrompterDialogClickListener);
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, mDisplayMobileEntity.getBtnNegative(), defaultUpdatePrompterDialogClickListener);
        dialog.show();
    }

    @Override
    public void release() {
        mContext = null;
    }

    @Override
    public IMobileNetworkPrompter setDisplayMobileEntity(@NonNull DisplayMobileEntity displayMobileEntity) {
        mDisplayMobileEntity = displayMobileEntity;
        return this;
    }
}
