/*
 * Routes update-dialog button presses to two optional listeners, handing each the same UpdateInfo.
 * Either listener may be null and is then skipped. Positive and negative reach both listeners,
 * with the update-prompt listener first. Neutral reaches only the update-prompt listener, since
 * the mobile-network listener has no ignore method.
 */
package com.common.lib.ui.update.listener;

import android.content.DialogInterface;

import com.common.lib.ui.update.model.UpdateInfo;

public class DefaultUpdatePrompterDialogClickListener implements DialogInterface.OnClickListener {

    private UpdateInfo mUpdateInfo;

    private OnUpdatePromptClickListener mOnUpdatePromptClickListener;
    private OnMobileNetworkPromptClickListener mOnMobileNetworkPromptClickListener;

    public DefaultUpdatePrompterDialogClickListener(UpdateInfo updateInfo,
                                                    OnUpdatePromptClickListener listener,
                                                    OnMobileNetworkPromptClickListener listener2) {
        mUpdateInfo = updateInfo;
        this.mOnUpdatePromptClickListener = listener;
        this.mOnMobileNetworkPromptClickListener = listener2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // Update: onUpdate runs before down, and the boolean down returns is discarded.
            case DialogInterface.BUTTON_POSITIVE: //更新
                if (mOnUpdatePromptClickListener != null) {
                    mOnUpdatePromptClickListener.onUpdate(mUpdateInfo);
                }

                if (mOnMobileNetworkPromptClickListener != null) {
                    mOnMobileNetworkPromptClickListener.down(mUpdateInfo);
                }
                break;
            // Cancel: both listeners are told, in the same order as for update.
            case DialogInterface.BUTTON_NEGATIVE: //取消
                if (mOnUpdatePromptClickListener != null) {
                    mOnUpdatePromptClickListener.cancel(mUpdateInfo);
                }

                if (mOnMobileNetworkPromptClickListener != null) {
                    mOnMobileNetworkPromptClickListener.cancel(mUpdateInfo);
                }

                break;
            // Ignore: only the update-prompt listener is told. Any other button value matches no
            // case and does nothing.
            case DialogInterface.BUTTON_NEUTRAL: //忽略
                if (mOnUpdatePromptClickListener != null) {
                    mOnUpdatePromptClickListener.ignore(mUpdateInfo);
                }
                break;
        }
    }
}
