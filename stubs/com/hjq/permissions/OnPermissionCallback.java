// Stand-in for XXPermissions (com.hjq.permissions): result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when a permission was denied for good (the system no longer asks). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
