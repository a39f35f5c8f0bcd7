/*
 * Tracks notification permission under its own save key and upload path. With no manifest
 * permissions to check, the list is empty, and isGranted asks the system whether this app's
 * notifications are enabled.
 */
package com.dalriza.common.implement

import androidx.core.app.NotificationManagerCompat
import com.dalriza.common.interfaces.IPermissionTrack
import dev.DevUtils

/**
 * 权限监控 - 通知
 */
class NotificationPermissionTrack: IPermissionTrack {
    override var uploading: Boolean = false
    override fun getPermissionList() = emptyList<String>()
    override val permissionSaveKey = "save_permission_notification_status"
    override val permissionUploadUrl: String = "/api/ctcUserRightsManagement/notification"

    override fun isGranted(): Boolean {
        return NotificationManagerCompat.from(DevUtils.getApplication()).areNotificationsEnabled()
    }

}
