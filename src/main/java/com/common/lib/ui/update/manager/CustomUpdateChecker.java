package com.common.lib.ui.update.manager;

import com.blankj.utilcode.util.ObjectUtils;
import com.common.lib.ui.update.model.UpdateInfo;

import kotlin.jvm.functions.Function1;

public class CustomUpdateChecker extends DefaultUpdateChecker {
    private Function1 fun;

    public CustomUpdateChecker(Function1 fun) {
        this.fun = fun;
    }

    @Override
    public void hasUpdate(UpdateInfo updateInfo, boolean hasUpdate, int code) {
        // Base handling runs first; fun then receives only the hasUpdate flag, not the info or
        // code.
        super.hasUpdate(updateInfo, hasUpdate, code);
        if (ObjectUtils.isNotEmpty(fun)) {
            fun.invoke(hasUpdate);
        }
    }
}
