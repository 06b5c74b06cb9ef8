// Stand-in for XXPermissions (com.hjq.permissions, not served here): the outcome of a visit to the settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    /**
     * Every permission passed to the page is granted on return.
     */
    void onGranted();

    /**
     * At least one permission is still missing on return.
     */
    void onDenied();
}
