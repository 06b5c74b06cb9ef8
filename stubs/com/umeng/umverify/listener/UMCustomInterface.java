// Stand-in for umeng verify (one-tap carrier sign-in, not served here): click action of a view
// that the app adds to the sign-in page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
