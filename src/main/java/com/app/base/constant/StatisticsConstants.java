/*
 * Groups statistics constants: one event type string and two integer levels.
 */
package com.app.base.constant;

public interface StatisticsConstants {

    interface eventType {
        String click = "click";
    }

    interface level {
        int levelOne = 1;
        int levelTwo = 2;
    }

}
