/*
 * Tracks the two location permissions under their own save key and upload path. After the
 * interface's default check, it emits true on the location change bus key when permission is
 * granted but getSaveStatus returns false.
 */
package com.dalriza.common.implement

import android.Manifest
import com.dalriza.common.interfaces.IPermissionTrack
import com.dalriza.common.ktx.loge

/**
 * 权限监控 - 定位
 */
class LocationPermissionTrack : IPermissionTrack {
    override var uploading = false
    override fun getPermissionList() =
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    override val permissionSaveKey = "save_permission_location_status"
    override val permissionUploadUrl: String = "/api/ctcUserRightsManagement/positioning"

    override fun judgeAndUpload() {
        super.judgeAndUpload()

        loge("定位工具 - 定位权限改变事件通知 : ${isGranted()} - ${!getSaveStatus()}")

        // 当前权限开启 && 缓存权限为关闭 时通知
        if (isGranted() && !getSaveStatus()) {
            loge("定位工具 - 定位权限改变事件通知 :  发送")
            // This flow is not sticky, so only current collectors receive it.
            FlowBus.with<Boolean>("location_permission_change").tryEmit(true)
        }
    }
}
