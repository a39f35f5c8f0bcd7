/*
 * Initializes the EsignSDK with a fixed key and license. Face verification for the given token
 * starts only when initialization reports success, and the SDK's result is then passed to the
 * caller's callback. If initialization fails, the response is logged as JSON and the callback is
 * never invoked, so the caller gets no result in that case.
 */
package com.prirovik.obnoren.utils

import android.app.Activity
import com.belretra.facesdk.EsignSDK
import com.belretra.facesdk.data.Config
import com.belretra.facesdk.net.response.FaceResultResponse
import com.belretra.facesdk.net.response.InitResponse
import com.dalriza.common.utils.LogUtils
import com.google.gson.Gson
import kotlin.jvm.JvmStatic

object EsignBaseUtil {


    /**
     * 初始化 EsignSDK，成功后发起人脸认证
     */
    @JvmStatic
    fun faceVerify(activity : Activity,faceToken : String,callback: FaceVerifyResultCallback){
        val config = Config().apply {
            this.key = "YOUR_ESIGN_KEY"
            this.license = "YOUR_ESIGN_LICENSE"
        }

        EsignSDK.getInstance().init(activity,config, object : EsignSDK.InitCallback {
            override fun onInitResult(result: InitResponse) {
                if (result.success){
                    LogUtils.e("EsignSDK 初始化成功")
                    // This runs inside the init callback, so verification starts only after a
                    // successful init.
                    EsignSDK.getInstance().faceVerify(faceToken,object : EsignSDK.FaceVerifyCallback{
                        override fun onFaceResult(result: FaceResultResponse) {
                            callback.faceVerifyResult(result)
                        }
                    })
                }else{
                    LogUtils.e("EsignSDK 初始化失败 ${Gson().toJson(result)}")
                }
            }
        })

    }


    interface FaceVerifyResultCallback{
        fun faceVerifyResult(result: FaceResultResponse?)
    }


}
