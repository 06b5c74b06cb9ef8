/*
 * Shows a short toast after a check finds no update. The message is a network-problem text when
 * show gets TYPE_NET_WORK_NO, and the no-new-version text otherwise. The context must be set
 * before show; release only clears it.
 */
package com.common.lib.ui.update.manager;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.common.lib.R;
import com.common.lib.ui.update.util.UpdateUtils;

/**
 * 默认没有新版本提示
 *
 */
public class DefaultNoNewVersionPrompter implements INoNewVersionPrompter {

    private Context mContext;

    public DefaultNoNewVersionPrompter() {
    }

    @Override
    public INoNewVersionPrompter setContext(@NonNull Context context) {
        mContext = context;
        return this;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void release() {
        mContext = null;
    }

    @Override
    public void show(int nReturn) {
        // Any code other than TYPE_NET_WORK_NO, including an unknown value, shows the
        // no-new-version text.
        if (nReturn == TYPE_NET_WORK_NO) {//数据请求有异常,给出友好的提示,不用说是版本就好,让用户尝试再试试
            Toast.makeText(mContext, UpdateUtils.getString(mContext, R.string.update_net_work_no_tips), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, UpdateUtils.getString(mContext, R.string.update_no_new_version_tips), Toast.LENGTH_SHORT).show();
        }

    }
}
