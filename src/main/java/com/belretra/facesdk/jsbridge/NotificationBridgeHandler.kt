/*
 * Parses JSON bridge messages shaped as an action plus params and acts only on the
 * agreement-confirmation action. That action's choice goes to an optional OnNotification listener:
 * agreeing calls onAgreementConfirmed, refusing calls backToFinish. A message that parses gets a
 * "success" callback, even when its action is unhandled. A JSON failure gets an "error" callback
 * instead.
 */
package com.belretra.facesdk.jsbridge

import android.app.Activity
import com.belretra.facesdk.utils.LogUtil
import org.json.JSONException
import org.json.JSONObject

class NotificationBridgeHandler(
    private val mContext: Activity,
    private val mNotification: OnNotification? = null
) : BridgeHandler {
    
    interface OnNotification {
        fun record(actionList: String?)
        fun businessResult(result: String?)
        fun backToFinish()
        fun onAgreementConfirmed() // 协议确认后开始人脸检测
    }
    
    override fun handler(data: String?, function: CallBackFunction?) {
        LogUtil.e("NotificationBridgeHandler收到消息: $data")
        
        // Null data becomes an empty object, so action reads as "" and falls to the unhandled
        // branch.
        val jsonData = data ?: "{}"
        
        try {
            // 解析消息格式：{"action":"xxx","params":"xxx"}
            val messageObj = JSONObject(jsonData)
            val action = messageObj.optString("action")
            // optString yields a nested params object as JSON text, which is re-parsed below. An
            // empty or missing params for agreementConfirm makes that parse throw, producing the
            // error callback.
            val params = messageObj.optString("params")
            
            LogUtil.e("解析后 - action: $action, params: $params")
            
            when (action) {
                "agreementConfirm" -> {
                    // 协议确认回调
                    val paramsObj = JSONObject(params)
                    // A missing agree key counts as refusal and leads to backToFinish.
                    val agree = paramsObj.optBoolean("agree", false)
                    LogUtil.e("用户${if (agree) "同意" else "拒绝"}了协议")
                    
                    if (agree) {
                        // 用户同意协议
                        LogUtil.e("关闭协议页面，准备启动人脸识别")
                        // 通知协议已确认
                        mNotification?.onAgreementConfirmed()
                    } else {
                        // 用户拒绝协议
                        LogUtil.e("用户拒绝协议，关闭页面")
                        mNotification?.backToFinish()
                    }
                }
                else -> {
                    LogUtil.e("未处理的action: $action")
                }
            }
            
            // 发送回调
            function?.onCallBack("success")
        } catch (e: JSONException) {
            e.printStackTrace()
            LogUtil.e("解析notification消息失败: ${e.message}")
            
            // 发送错误回调
            function?.onCallBack("error")
        }
    }
}
