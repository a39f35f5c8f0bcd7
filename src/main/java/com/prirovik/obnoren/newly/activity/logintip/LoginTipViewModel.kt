/*
 * Drives the scanned-login prompt using the code taken from the launching Intent. On start it
 * checks the code's status with the server and closes the screen if that request fails. okClick
 * records an event and confirms the login, closing on success. clearClick records an event and
 * closes at once, leaving the reject request to cancelQrCodeLogin, which the activity calls from
 * onDestroy.
 */
package com.prirovik.obnoren.newly.activity.logintip

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.utils.ToastUtil
import com.prirovik.obnoren.utils.PushEvenUtil

class LoginTipViewModel : BaseViewModel() {

    var code: String? = null

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        code = intent.getStringExtra("code")
        // An empty or missing code skips the status check, and okClick then just closes the
        // screen.
        if (!TextUtils.isEmpty(code)) {
            OkUtil.post(
                "/api/qrCode/checkCodeStatus",
                mapOf("code" to code),
                object : JsonCallback<ResponseBean<Any>>() {
                    override fun onError(e: Exception?) {
                        super.onError(e)
                        finish()
                    }

                    // A successful status reply needs no action, so the prompt stays open for the
                    // user.
                    override fun onSuccess(bean: ResponseBean<Any>) {

                    }
                }
            )

        }
    }


    /**
     * 拒绝扫码登录
     */
    fun cancelQrCodeLogin() {
        if (TextUtils.isEmpty(code)) {
            return
        }
        OkUtil.post(
            "/api/qrCode/cancelQrCodeLogin",
            mapOf("code" to code),
            object : JsonCallback<ResponseBean<Any>>() {
                override fun onSuccess(bean: ResponseBean<Any>) {
                }
            }
        )

    }

    fun okClick() {
        // Without a code there is nothing to confirm, so the screen closes and no event is
        // recorded.
        if (TextUtils.isEmpty(code)) {
            finish()
            return
        }
        PushEvenUtil.rescueCustomData(context, "cc_user_mine_login", "click", "", true)

        OkUtil.post(
            "/api/qrCode/confirmQrCodeLogin",
            mapOf("code" to code),
            object : JsonCallback<ResponseBean<Any>>() {
                override fun onSuccess(bean: ResponseBean<Any>) {
                    ToastUtil.show("操作成功")
                    finish()
                }
            }
        )

    }

    fun clearClick() {
        PushEvenUtil.rescueCustomData(context, "cc_user_mine_cancellogin", "click", "", true)
        finish()
    }
}
