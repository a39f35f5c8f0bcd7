package com.dalriza.common.interfaces;

import java.util.List;

/**
 * Result of a permission request.
 */
public interface PermissionListener {
    void onGranted();

    void onDenied(List<String> deniedList);
}
