package com.common.lib.ui.update.type;

/**
 * 更新显示类型
 */
public enum Display {
    /**
     * Selects how an available update is presented to the user.
     */
    DIALOG,          // Dialog 弹窗显示
    SNACKBAR,        // 底部条显示
    NOTIFICATION,    // 通知显示
    ACTIVITY;        // 单独 Activity 显示
}
