package com.zenvezo.jkj.mall.ui.withdraw.withdraw;

import util.AntiShakeUtils;

/**
 * Static double-tap guard for the withdraw screen, backed by one shared AntiShakeUtils: a tap
 * within its interval of the last accepted one is fast.
 */
public class ClickGuard {

    /**
     * One guard for every caller, so a tap on any button counts against taps on the others.
     */
    private static final AntiShakeUtils GUARD = new AntiShakeUtils();

    public static boolean isFastClick() {
        return GUARD.isFastClick();
    }
}
