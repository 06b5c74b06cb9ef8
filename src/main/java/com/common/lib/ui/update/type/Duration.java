package com.common.lib.ui.update.type;

/**
 * Controls how long a snackbar update prompt stays on screen.
 */
public enum Duration {
    NORMAL,       // Snack bar 普通显示方式(会显示几秒钟后消失)
    INDEFINITE;   // Snack bar 永远显示
}
