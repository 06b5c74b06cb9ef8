package com.zenvezo.jkj.mall.ui.us;

import com.app.base.constant.Constants;

/**
 * Whether the debug switch is on; the debugger screen turns it on for the rest of the process.
 */
public class DebugMode {

    /**
     * Returns a Boolean; unboxing it throws if it is null.
     */
    public static Boolean isEnabled() {
        return Constants.debugEnabled;
    }
}
