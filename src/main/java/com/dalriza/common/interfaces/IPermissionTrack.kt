/*
 * Uploads whether a set of permissions is granted, once per change per user. judgeAndUpload
 * compares the live grant with the value stored under permissionSaveKey and userId. It uploads
 * only for a non-empty userId, a changed state, and no upload in flight. On success, the current
 * grant is stored so the next check stays quiet.
 */
package com.dalriza.common.interfaces

import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.noNull
import com.dalriza.common.utils.MMKVUtils
import com.dalriza.common.utils.SpUtil
import dev.utils.app.permission.PermissionUtils

interface IPermissionTrack {
    fun isGranted() = PermissionUtils.isGranted(*getPermissionList().toTypedArray())
    fun upload() {
        val oaid = SpUtil.getInstance().getStringValue("oaid")
        // Without a stored oaid nothing is sent, and uploading stays unchanged.
        if (!oaid.isNullOrEmpty()) {
            // 1：已授权，2：未授权
            val status = if (isGranted()) 1 else 2
            uploading = true
            OkUtil.post("$permissionUploadUrl/$status", null, object : JsonCallback<ResponseBean<Any>>() {
                override fun onSuccess(bean: ResponseBean<Any>?) {
                    uploading = false
                    // Saves isGranted() as it is when the response arrives, which can differ from
                    // the status that was sent.
                    MMKVUtils.mmkv.encode("${permissionSaveKey}_$userId", isGranted())
                }

                override fun onError(e: Exception?) {
                    uploading = false
                }
            })
        }
    }
    fun judgeAndUpload() {
        val granted = isGranted()
        loge(
            "校验是否上传 ${this::class.java.simpleName} - 结果:${userId.isNotEmpty() && getSaveStatus() != granted && !uploading} - userId=${userId.isNotEmpty()} , saveStatus=${getSaveStatus()} , granted=$granted , uploading=$uploading , "
        )
        if (userId.isNotEmpty() && getSaveStatus() != granted && !uploading) {
            upload()
        }
    }

    fun getPermissionList(): List<String>

    val userId: String
        get() = MMKVUtils.mmkv.decodeString("user_id").noNull()

    /**
     * 本地保存的上传状态
     */
    fun getSaveStatus() = MMKVUtils.mmkv.decodeBool("${permissionSaveKey}_$userId")

    /**
     * 是否在上传中
     */
    var uploading: Boolean
    val permissionUploadUrl: String
    val permissionSaveKey: String
}
