package com.common.lib.ui.update.manager;

import com.blankj.utilcode.util.ObjectUtils;
import com.common.lib.ui.update.model.UpdateInfo;

import kotlin.jvm.functions.Function1;

public class CustomUpdateChecker extends DefaultUpdateChecker {
    private Function1 onCheckResult;

    public CustomUpdateChecker(Function1 onCheckResult) {
        this.onCheckResult = onCheckResult;
    }

    @Override
    public void showCheckResult(UpdateInfo updateInfo, boolean hasUpdate, int code) {
        // Base handling runs first; onCheckResult then receives only the hasUpdate flag, not the
        // info or code.
        super.showCheckResult(updateInfo, hasUpdate, code);
        if (ObjectUtils.isNotEmpty(onCheckResult)) {
            onCheckResult.invoke(hasUpdate);
        }
    }
}
