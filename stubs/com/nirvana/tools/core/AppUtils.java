// Stand-in for nirvana tools (a helper library of umeng verify, not served here): unit conversion.
package com.nirvana.tools.core;

import android.content.Context;

public class AppUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
