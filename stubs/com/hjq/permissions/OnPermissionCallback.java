// Stand-in for XXPermissions (com.hjq.permissions, not served here): the result of one permission request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    /**
     * @param all true when every requested permission is granted
     */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /**
     * @param doNotAskAgain true when the system will not show its dialog again for one of them
     */
    void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain);
}
