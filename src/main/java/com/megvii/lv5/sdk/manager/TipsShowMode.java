/*
 * Two choices for how long a tip stays on screen.
 */
package com.megvii.lv5.sdk.manager;

public enum TipsShowMode {

	// 展示较短的时间
	MODE_SHORT,

	// 展示较长的时间
	MODE_LONG;

}
