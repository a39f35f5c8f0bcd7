/*
 * Keeps login state and the user profile in MMKV storage and mirrors them in LiveData. Both
 * LiveData are seeded from storage on first access. onLogin saves the bean and then fetches a
 * fresh profile, while onLogout clears the stored keys. refreshUserInfo does nothing unless
 * isLogin is true.
 */
package com.prirovik.obnoren.helper

import androidx.lifecycle.MutableLiveData
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.helper.PermissionTrackHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.track.TrackHelper
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.parseToObject
import com.dalriza.common.ktx.toJson
import com.dalriza.common.utils.MMKVUtils
import com.prirovik.obnoren.bean.UserBean
import com.prirovik.obnoren.utils.UserUtil

object UserHelper {
    /**
     * Starts from the persisted is_login flag, or false if it was never stored.
     */
    val isLogin: MutableLiveData<Boolean> = MutableLiveData(MMKVUtils.mmkv.decodeBool("is_login", false))
    val userInfo: MutableLiveData<UserBean> = run {
        val liveData = MutableLiveData<UserBean>()
        val userInfoJson = MMKVUtils.mmkv.decodeString("user_info")
        liveData.value = userInfoJson?.parseToObject(UserBean::class.java)
        liveData
    }

    /**
     * Read from storage on every access, so it reflects the latest saved jwt.
     */
    val token: String
        get() {
            return MMKVUtils.mmkv.decodeString("token").noNull()
        }

    val userId: String
        get() {
            return MMKVUtils.mmkv.decodeString("user_id").noNull()
        }

    fun init() {
        refreshUserInfo()
    }

    fun onLogin(bean: UserBean) {
        // The flag is set before refreshUserInfo runs; otherwise that call would return early.
        isLogin.value = true
        MMKVUtils.mmkv.encode("is_login", true)
        saveUserInfo(bean)
        refreshUserInfo()
        PermissionTrackHelper.judgeAndUpload()
        TrackHelper.refreshConfig()
        TrackHelper.userId = bean.userid
    }

    fun onLogout() {
        isLogin.value = false
        // Setting LiveData value must happen on the main thread.
        userInfo.value = null
        MMKVUtils.mmkv.encode("is_login", false)
        MMKVUtils.mmkv.remove("user_info")
        MMKVUtils.mmkv.remove("user_id")
        MMKVUtils.mmkv.remove("token")
        TrackHelper.refreshConfig()
        TrackHelper.userId = ""
    }

    private fun saveUserInfo(bean: UserBean) {
        UserUtil.getInstance().updateUserBean(bean)
        userInfo.value = bean
        val mmkv = MMKVUtils.mmkv
        // A null or empty jwt keeps the previously stored token, so a profile refresh without a
        // jwt does not erase it.
        if (!bean.jwt.isNullOrEmpty()) {
            mmkv.encode("token", bean.jwt)
        }
        mmkv.encode("user_info", bean.toJson(false))
        mmkv.encode("user_id", bean.userid)
    }

    fun refreshUserInfo() {
        if (isLogin.value != true) return
        // Errors are ignored and the stored profile stays unchanged.
        OkUtil.get("/api/user/profileCustomer", mapOf(), object : JsonCallback<ResponseBean<UserBean>>() {
            override fun onSuccess(bean: ResponseBean<UserBean>) {
                if (bean.data != null) {
                    // Each successful refresh rewrites user_info and user_id through saveUserInfo.
                    saveUserInfo(bean.data!!)
                }
            }

            override fun onError(e: Exception?) {
            }

        })
    }
}
