/*
 * Immutable push message whose int type selects a counter group and an action: codes 1 to 3 act on
 * the system group and 4 to 6 on the income group, each as add, reduce or reset.
 */
package com.app.base.domain.model.event;

public class PushEvent {

    public static final int PUSH_TYPE_SYSTEM_ADD = 1;
    public static final int PUSH_TYPE_SYSTEM_REDUCE = 2;
    public static final int PUSH_TYPE_SYSTEM_RESET = 3;

    public static final int PUSH_TYPE_INCOME_ADD = 4;
    public static final int PUSH_TYPE_INCOME_REDUCE = 5;
    public static final int PUSH_TYPE_INCOME_RESET = 6;

    private int type;

    public PushEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
