/*
 * Shows the "update available" prompt as an AlertDialog over an Activity, built from the display
 * texts in DisplayUpdateEntity and the data in UpdateInfo. prompt() draws only for the DIALOG
 * display type. A forced update gets a dialog that cannot be dismissed and has one button. One
 * click listener, built around the caller's OnUpdatePromptClickListener, is attached to every
 * button.
 */
package com.common.lib.ui.update.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.common.lib.ui.update.listener.DefaultUpdatePrompterDialogClickListener;
import com.common.lib.ui.update.listener.OnUpdatePromptClickListener;
import com.common.lib.ui.update.model.DisplayUpdateEntity;
import com.common.lib.ui.update.model.UpdateInfo;
import com.common.lib.ui.update.type.Display;

/**
 * 操作
 *  询问更新对话框
 */
public class DefaultUpdatePrompter implements IUpdatePrompter {

    private Context mContext;
    private Display mDisplay;
    private DisplayUpdateEntity mDisplayUpdateEntity;

    @Override
    public IUpdatePrompter setContext(@NonNull Context context) {
        mContext = context;
        return this;
    }

    /**
     * The dialog is skipped silently when the context, texts or update info are missing, or when
     * the context is not an Activity that is still running. A dialog needs a live Activity window.
     */
    private void showDialog(UpdateInfo updateInfo, OnUpdatePromptClickListener dialogClickListener) {
        if (mContext == null || mDisplayUpdateEntity == null) {
            return;
        }

        if (updateInfo == null) {
            return;
        }

        if (!(mContext instanceof Activity)) {
            return;
        }

        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        // Custom content from the display entity takes priority, and the update's own description
        // is the fallback.
        if (TextUtils.isEmpty(mDisplayUpdateEntity.getContent())) {
            builder.setMessage(updateInfo.getUpdateContent());
        } else {
            builder.setMessage(mDisplayUpdateEntity.getContent());
        }

        AlertDialog alertDialog;
        // The same listener instance serves the positive, negative and neutral buttons.
        DefaultUpdatePrompterDialogClickListener defaultUpdatePrompterDialogClickListener =
                new DefaultUpdatePrompterDialogClickListener(updateInfo, dialogClickListener, null);
        //判断是否强制更新
        if (updateInfo.isUpdateForce()) {
            // The forced title is optional and falls back to the normal title.
            if (TextUtils.isEmpty(mDisplayUpdateEntity.getTitleForce())) {
                builder.setTitle(mDisplayUpdateEntity.getTitle());
            } else {
                builder.setTitle(mDisplayUpdateEntity.getTitleForce());
            }

            // setCancelable(false) is called on the created dialog so the back button cannot close
            // a forced update. The positive button is then its only way out.
            alertDialog = builder.create();
            //不能取消
            alertDialog.setCancelable(false);

            if (TextUtils.isEmpty(mDisplayUpdateEntity.getBtnForce())) {
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                        mDisplayUpdateEntity.getBtnPositive(),
                        defaultUpdatePrompterDialogClickListener);
            } else {
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                        mDisplayUpdateEntity.getBtnForce(),
                        defaultUpdatePrompterDialogClickListener);
            }
        } else {
            builder.setTitle(mDisplayUpdateEntity.getTitle());
            alertDialog = builder.create();
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    mDisplayUpdateEntity.getBtnPositive(),
                    defaultUpdatePrompterDialogClickListener);

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                    mDisplayUpdateEntity.getBtnNegative(),
                    defaultUpdatePrompterDialogClickListener);

            // The neutral button is added only when it has a label, while positive and negative
            // are always set.
            if (!TextUtils.isEmpty(mDisplayUpdateEntity.getBtnNeutral())) {
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,
                        mDisplayUpdateEntity.getBtnNeutral(),
                        defaultUpdatePrompterDialogClickListener);
            }
        }

        // Touches outside never close the dialog, in either mode.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void prompt(UpdateInfo updateInfo, OnUpdatePromptClickListener dialogClickListener) {
        // setDisplay must be called before this, because switching on a null enum throws
        // NullPointerException. Display values other than DIALOG show nothing.
        switch (mDisplay) {
            case DIALOG:
                showDialog(updateInfo, dialogClickListener);
                break;
            default:
                break;
        }
    }

    @Override
    public void release() {
        mContext = null;
    }

    @Override
    public IUpdatePrompter setDisplay(Display display) {
        mDisplay = display;
        return this;
    }

    @Override
    public IUpdatePrompter setDisplayUpdateEntity(DisplayUpdateEntity displayUpdateEntity) {
        mDisplayUpdateEntity = displayUpdateEntity;
        return this;
    }
}
