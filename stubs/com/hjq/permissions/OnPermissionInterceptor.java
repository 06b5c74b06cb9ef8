// Stand-in for XXPermissions (com.hjq.permissions, not served here): the hooks around one request
// (launch it, hand on the granted and denied parts, end it).
package com.hjq.permissions;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface OnPermissionInterceptor {
    /**
     * Called when some permission is missing; starts the request, normally through
     * {@link PermissionFragment#launch}.
     */
    void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions,
                                 @Nullable OnPermissionCallback callback);

    void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                  @NonNull List<String> grantedPermissions, boolean all,
                                  @Nullable OnPermissionCallback callback);

    void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                 @NonNull List<String> deniedPermissions, boolean doNotAskAgain,
                                 @Nullable OnPermissionCallback callback);

    /**
     * @param skipRequest true when everything was already granted and no request was made
     */
    void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions,
                                 boolean skipRequest, @Nullable OnPermissionCallback callback);
}
