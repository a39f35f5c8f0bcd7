/*
 * Runs a two-stage identity flow on a single shared instance: init checks a key and license pair
 * locally and against a server, then faceVerify starts a face check and reports the outcome. init
 * decrypts the license with the key, checks the decoded data against the key and the host app's
 * package name, and posts a signed check request; only a good reply stores the URL domain and the
 * list of per-channel SDK licenses that faceVerify needs. faceVerify asks the server to wake up a
 * face session; the reply either opens an agreement page, opens an H5 identity page, or starts the
 * cloud face SDK with the matching channel license. Every route ends in queryFaceResult, which
 * posts any raw SDK result or error to the face-result endpoint and passes the server reply to the
 * caller. All network replies are observed on AndroidSchedulers.mainThread(), and RetrofitManager
 * is set up again with a new base before each stage's calls.
 */
package com.belretra.facesdk

import android.app.Activity
import android.os.Bundle
import com.belretra.facesdk.data.Config
import com.belretra.facesdk.data.LocalData
import com.belretra.facesdk.net.BaseException
import com.belretra.facesdk.net.RetrofitManager
import com.belretra.facesdk.net.request.CheckRequest
import com.belretra.facesdk.net.request.FaceResultRequest
import com.belretra.facesdk.net.request.QueryContext
import com.belretra.facesdk.net.request.WakeUpFaceRequest
import com.belretra.facesdk.net.response.AppSdkLicense
import com.belretra.facesdk.net.response.AppSdkLicenseInfo
import com.belretra.facesdk.net.response.CheckResult
import com.belretra.facesdk.net.response.FaceResultResponse
import com.belretra.facesdk.net.response.InitResponse
import com.belretra.facesdk.net.response.WakeUpResponse
import com.belretra.facesdk.utils.AESUtil
import com.belretra.facesdk.utils.Base64Util
import com.belretra.facesdk.utils.LogUtil
import com.belretra.facesdk.utils.MD5Util
import com.belretra.io.reactivex.android.schedulers.AndroidSchedulers
import com.google.gson.Gson
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import io.reactivex.schedulers.Schedulers
import java.net.MalformedURLException
import java.net.URL

/**
 * The constructor is private, so callers must use getInstance; state set by init therefore carries
 * over to later faceVerify calls on the same object.
 */
class EsignSDK private constructor() {
    
    /**
     * Set by init just before decryption, so it stays set even when a later check in init fails.
     */
    private var mConfig: Config? = null
    private var mContext: Activity? = null
    private var mData: LocalData? = null
    /**
     * Code given for failures found on the device or for errors that are not a BaseException.
     */
    private val errCode = "10000001"
    /**
     * Sent as the SDK version in the check request and in each wake-up request's query context.
     */
    private val version = "esign-1.0.0"
    /**
     * Set only after a good check reply, together with mAppSdkLicenseList; faceVerify treats these
     * two as proof that init succeeded, and both later endpoints are built on this domain.
     */
    private var mUrlDomain: String? = null
    private var mAppSdkLicenseList: List<AppSdkLicense>? = null
    
    // 用于存储当前的请求信息，用于协议确认后继续执行
    private lateinit var mWakeUpResponse: WakeUpResponse
    /**
     * Set together with mWakeUpResponse, only when the wake-up reply has an agreement link;
     * reading either field in continueAfterAgreement before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFaceVerifyCallback: FaceVerifyCallback
    /**
     * Read when a result arrives, not when the flow starts, so a second faceVerify before the
     * first result comes back makes the first query use the newer code.
     */
    private var mFaceAuthCode: String? = null

    companion object {

        /**
         * Volatile together with the lock in getInstance lets threads skip the lock once the
         * instance exists while still seeing a fully built object.
         */
        @Volatile
        private var sdkInstance: EsignSDK? = null
        var group: String = ""

        /**
         * Double-checked: the first null check skips the lock on the fast path, and the second one
         * inside the lock stops two threads from each creating an instance.
         */
        fun getInstance(): EsignSDK {
            return sdkInstance ?: synchronized(this) {
                sdkInstance ?: EsignSDK().also { sdkInstance = it }
            }
        }
    }



    /**
     * Each failure reports through callback with success false and returns; success is reported
     * only from inside the check request's subscriber, so the callback always comes after the
     * network reply.
     */
    fun init(context: Activity, config: Config, callback: InitCallback) {
        // Stops before any prefix handling, so an empty key or license never reaches decryption.
        if (config.key.isNullOrEmpty() || config.license.isEmpty()) {
            callback.onInitResult(InitResponse(false, errCode, "key或lincese不能为空"))
            return
        }
        // Only the first matching marker is handled, and replace removes every occurrence of it in
        // the string. Example: a key "t_abc" becomes "abc". The license gets the same handling
        // below.
        if(config.key.startsWith("t_")){
            config.key = config.key.replace("t_", "")
        }else if(config.key.startsWith("s_")){
            config.key = config.key.replace("s_", "")
        }else if(config.key.startsWith("p_")){
            config.key = config.key.replace("p_", "")
        }

        if(config.license.startsWith("t_")){
            config.license = config.license.replace("t_", "")
        }else if(config.license.startsWith("s_")){
            config.license = config.license.replace("s_", "")
        }else if(config.license.startsWith("p_")){
            config.license = config.license.replace("p_", "")
        }
        mConfig = config
        mContext = context
        var result: String? = null
        try {
            // The stripped key decrypts the stripped license; a thrown exception and a null result
            // are both reported as a key or license error.
            result = AESUtil.decrypt(mConfig?.key, mConfig?.license)
            LogUtil.e(result)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onInitResult(InitResponse(false, errCode, "key或lincese异常"))
            return
        }
        if(result == null){
            callback.onInitResult(InitResponse(false, errCode, "key或lincese异常"))
            return
        }
        LogUtil.e(result)
        // The decrypted text must be JSON that Gson can map to LocalData; a missing appDate
        // section counts as invalid data.
        mData = Gson().fromJson(result, LocalData::class.java)
        if (mData == null || mData?.appDate == null) {
            callback.onInitResult(InitResponse(false, errCode, "key或lincese异常"))
            return
        } else {
            // The stripped key must equal appDate.feature and appDate.bundleId must equal the
            // running app's package name, which ties the license to one key and one app.
            if (mConfig?.key != mData?.appDate?.feature || !mData?.appDate?.bundleId.equals(mContext?.packageName)) {
                callback.onInitResult(InitResponse(false, errCode, "数据校验失败"))
                return
            }
        }
        val pituLicense = mData?.pituLicense
        val bundleId = mData?.appDate?.bundleId
        val platform = mData?.appDate?.platform
        val timestamp = System.currentTimeMillis()
        val deviceId = "deviceId"
        // Joined in this order with no separators, e.g. pituLicense "P", bundleId "com.x",
        // platform "android", timestamp 123 gives "Pcom.xandroid123deviceId"; the UTF-8 bytes go
        // through Base64Util.encode and then MD5Util.md5Encrypt to make the sign.
        val originSign = "$pituLicense$bundleId$platform$timestamp$deviceId"
        val md5 = originSign.toByteArray()
        val base64 = Base64Util.encode(md5)
        val sign = MD5Util.md5Encrypt(base64)
        val checkRequest =
            CheckRequest(pituLicense, bundleId, platform, "$timestamp", "$deviceId", sign, version)
        // The full check URL from the license data is used as the request target below.
        val url = mData?.appDate?.url ?: return
        var baseUrl: URL? = null
        try {
            baseUrl = URL(url)
        }catch (e: MalformedURLException){
            e.printStackTrace()
        }
       
        if (baseUrl == null) {
            callback.onInitResult(InitResponse(false, errCode, "解析校验地址为空"))
            return
        }
        // Only protocol and host are kept, so any port, path or query is dropped from the Retrofit
        // base; the full URL is passed to check separately.
        val host = baseUrl.host
        val protocol = baseUrl.protocol
        val baseUrlStr = "${protocol}://${host}"
        LogUtil.e(baseUrlStr)
        // Must run before getService so the service is built on this base.
        RetrofitManager.init(context, baseUrlStr)
        mData?.appDate?.url?.let {
            LogUtil.e(it)
            // The request runs on the io scheduler and its reply is handled on the main-thread
            // scheduler, so callback is invoked from there.
            RetrofitManager.getService().check(it, checkRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response ->
                        val checkResult: String = AESUtil.decrypt(mConfig?.key, response)
                        LogUtil.e(checkResult)
                        val checkResultJson = checkResult
                        // The reply body is decrypted with the same stripped key before parsing,
                        // so a key that passed the local checks must also match the server's
                        // encryption.
                        val checkResultObj: CheckResult = Gson().fromJson(checkResultJson, CheckResult::class.java)
                        LogUtil.e(checkResultObj.toString())

                        // appSdkLicenseInfo is itself a JSON string, parsed a second time below.
                        if (checkResultObj.appSdkLicenseInfo == null) {
                            callback.onInitResult(InitResponse(false, errCode, "数据校验失败"))
                            return@subscribe
                        }
                        LogUtil.e(checkResultObj?.appSdkLicenseInfo!!)
                        val licenseInfo: AppSdkLicenseInfo = Gson().fromJson(checkResultObj.appSdkLicenseInfo, AppSdkLicenseInfo::class.java)
                        // Success requires both a URL domain and at least one channel license; an
                        // empty list is treated like a missing one.
                        if (licenseInfo?.urlDomain == null || licenseInfo?.inlayAppSdkLicenseList == null || licenseInfo?.inlayAppSdkLicenseList!!.isEmpty()) {
                            callback.onInitResult(InitResponse(false, errCode, "服务端数据异常"))
                            return@subscribe
                        }

                        // Both fields are written only here, so a failed init leaves any values
                        // from an earlier good init in place.
                        mUrlDomain = licenseInfo.urlDomain
                        mAppSdkLicenseList = licenseInfo.inlayAppSdkLicenseList
                        
                        callback.onInitResult(InitResponse(true))
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        // Server errors wrapped as BaseException keep their own code and message;
                        // any other error uses errCode.
                        if (throwable is BaseException) {
                            callback.onInitResult(InitResponse(false, throwable.code.toString(), throwable.message.toString()))
                        }else{
                            callback.onInitResult(InitResponse(false, errCode, "接口请求失败"))
                        }

                    }
                )
        }

    }

    /**
     * Requires a successful init; the reply to the wake-up request decides which of three routes
     * runs, and each route reports to callback through queryFaceResult or an error response.
     */
    fun faceVerify(faceAuthCode: String, callback: FaceVerifyCallback) {
        
        // The first argument to FaceResultResponse is false here and in every local failure below.
        if(mConfig?.key == null || mConfig?.license == null || mAppSdkLicenseList == null || mUrlDomain == null) {
            callback.onFaceResult(FaceResultResponse(false, false, errCode, "请先调用init方法初始化SDK"))
            return
        }
        if(faceAuthCode.isEmpty()) {
            callback.onFaceResult(FaceResultResponse(false, false, errCode, "faceAuthCode不能为空"))
            return
        }
        mFaceAuthCode = faceAuthCode
        val baseUrl = mUrlDomain
        if (baseUrl == null){
            return
        }
        // The scene string sent here is the same one sent later with the face-result query.
        val queryContext = QueryContext(version)
        val wakeUpFaceRequest = WakeUpFaceRequest(
            faceAuthCode = faceAuthCode,
            faceAuthAppScene = "APP_FACE_SDK",
            queryContext = queryContext,
        )


        // 更新baseUrl
        val contextNew = mContext
        // Switches the Retrofit base from the license-check host to the domain given by the
        // server; the request itself uses an absolute path under that domain.
        if (contextNew != null) {
            RetrofitManager.init(contextNew, baseUrl)
        }

        // Subscribed like the check request: io scheduler for the call, main-thread scheduler for
        // the handlers.
        RetrofitManager.getService().wakeupFace(
            "$baseUrl/account-webserver/v2/identity/auth/web/faceauth/wakeup-face",
            wakeUpFaceRequest
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    // 调用唤醒人脸接口成功，开启相应的人脸服务
                    LogUtil.e(response.toString())
                    // 检查是否有agreementUrl，如果有则需要用户确认协议
                    if (!response.agreementUrl.isNullOrEmpty()) {
                        LogUtil.e("发现协议链接: ${response.agreementUrl}")
                        // 存储当前状态，用于用户同意协议后继续执行
                        mWakeUpResponse = response
                        // The reply and callback are parked so continueAfterAgreement can finish
                        // the same session; no face check starts on this path until that method is
                        // called.
                        mFaceVerifyCallback = callback
                        
                        // 启动H5页面显示协议给用户确认
                        if (mContext != null) {
                            H5Activity.startActivity(mContext!!, response.agreementUrl!!, "")
                        }
                        return@subscribe
                    }
                    
                    // 没有协议链接，直接执行人脸识别
                    if ("BYTEDANCE" == response.faceAuthMode || "TENCENT" == response.faceAuthMode) {
                        // The H5 route needs both the identity page URL and the result page URL;
                        // without either, the caller gets a request-failed response.
                        if (mContext != null && response.identityUrl != null && response.config.resultH5Url != null) {
                            // H5Activity.callback holds a single listener, so it is set before the
                            // activity starts, and a later flow replaces it.
                            H5Activity.callback = (object : FaceH5VerifyCallback{
                                override fun onH5FaceResult() {
                                    queryFaceResult(
                                        mFaceAuthCode,
                                        null,
                                        null,
                                        callback
                                    )
                                }
                            })
                            H5Activity.startActivity(mContext!!, response.identityUrl!!, response.config.resultH5Url!!)
                        } else {
                            callback.onFaceResult(FaceResultResponse(false, false, errCode, "接口请求失败"))
                        }

                    } else {
                        // Any other mode goes to openCloudFaceService on the UI thread; the call
                        // is skipped if mContext is null.
                        mContext?.runOnUiThread {
                            openCloudFaceService(response, callback)
                        }

                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                    // Same error mapping as in init, but reported as a FaceResultResponse.
                    if (throwable is BaseException) {
                        callback.onFaceResult(FaceResultResponse(false, false, throwable.code.toString(), throwable.message.toString()))
                    }else{
                        callback.onFaceResult(FaceResultResponse(false, false, errCode, "接口请求失败"))
                    }

                }
            )
    }
    
    /**
     * 继续执行人脸识别流程（用户同意协议后调用）
     */
    fun continueAfterAgreement() {
        LogUtil.e("用户同意协议，继续执行人脸识别流程")
        
        // Both fields come from the agreement branch of faceVerify, which is the precondition for
        // calling this method.
        val wakeUpResponse = mWakeUpResponse
        val callback = mFaceVerifyCallback
        // Repeats faceVerify's routing on the stored reply, so any change to that routing must be
        // made in both places.
        if ("BYTEDANCE" == wakeUpResponse.faceAuthMode || "TENCENT" == wakeUpResponse.faceAuthMode) {
            if (mContext != null && wakeUpResponse.identityUrl != null && wakeUpResponse.config.resultH5Url != null) {
                H5Activity.callback = (object : FaceH5VerifyCallback{
                    override fun onH5FaceResult() {
                        queryFaceResult(
                            mFaceAuthCode,
                            null,
                            null,
                            callback
                        )
                    }
                })
                H5Activity.startActivity(mContext!!, wakeUpResponse.identityUrl!!, wakeUpResponse.config.resultH5Url!!)
            } else {
                callback.onFaceResult(FaceResultResponse(false, false, errCode, "接口请求失败"))
            }
            LogUtil.e("开始云端人脸识别1111")

        } else {
            LogUtil.e("开始云端人脸识别2222")
            mContext?.runOnUiThread {
                openCloudFaceService(wakeUpResponse, callback)
            }

        }
    }

    /**
     * Chooses the channel license whose sdkChannel equals the reply's faceAuthMode, builds the SDK
     * input and options from the reply and mConfig, then runs the basic or advanced SDK flow.
     */
    private fun openCloudFaceService(response: WakeUpResponse, callback: FaceVerifyCallback) {
        LogUtil.e(Thread.currentThread().toString())
        var currAppSdkLicense: AppSdkLicense? = null
        // The loop does not stop at a match, so if several entries share the channel, the last one
        // in the list is used.
        mAppSdkLicenseList?.forEach { appSdkLicense ->
            if(appSdkLicense == null) {
                return@forEach
            }
            if(appSdkLicense.sdkChannel != null && appSdkLicense.sdkChannel == response.faceAuthMode) {
                currAppSdkLicense = appSdkLicense
            }
        }
        LogUtil.e(currAppSdkLicense?.toString())
        // With no matching license, or with mConfig null below, the method returns and callback is
        // not invoked.
        if (currAppSdkLicense == null) {
            return
        }
        if (mConfig != null) {

            val bundle = Bundle()
            // Session fields come from the wake-up reply's faceContext and ticket; only the app id
            // and the license text come from the chosen channel entry. The mode is fixed to GRADE.
            val inputData = WbCloudFaceVerifySdk.InputData(
                response.faceContext?.faceId,
                response.faceContext?.orderNo,
                currAppSdkLicense!!.wbAppId,
                "1.0.0",
                response.faceContext?.nonce,
                response.faceContext?.userId,
                response.ticket,
                FaceVerifyStatus.Mode.GRADE,
                currAppSdkLicense!!.appSdkLicense
            )
            LogUtil.e(inputData.toString())
            bundle.putSerializable("inputData", inputData)
            bundle.putString("WBFaceVerifyLanguage", "zh-CN")

            // isLandScape, isRecordVideo and isPlayVoice are force-unwrapped, so a null value in
            // Config throws here. Landscape is set only when true, while videoUpload and playVoice
            // are always written.
            if (mConfig?.isLandScape!!) {
                bundle.putBoolean("isLandscape", true)
            }
            bundle.putString("colorMode", mConfig!!.color)
            if (mConfig?.isRecordVideo!!) {
                bundle.putBoolean("videoUpload", true)
            } else {
                bundle.putBoolean("videoUpload", false)
            }
            if (mConfig?.isPlayVoice!!) {
                bundle.putBoolean("playVoice", true)
            } else {
                bundle.putBoolean("playVoice", false)
            }
            when {
                // Each custom tip is added only when non-empty, so an empty string leaves the
                // SDK's own text in place.
                mConfig!!.tipLive.isNotEmpty() -> {
                    bundle.putString("customerTipsInLive", mConfig!!.tipLive)
                }
            }

            when {
                mConfig!!.tipUpload.isNotEmpty() -> {
                    bundle.putString("customerTipsInUpload", mConfig!!.tipUpload)
                }
            }

            when {
                mConfig!!.longTip.isNotEmpty() -> {
                    bundle.putString("customerLongTip", mConfig!!.longTip)
                }
            }
            bundle.putString("compareType", mConfig!!.compareType)
            // Only these two mode strings start the SDK; any other mode ends the method without a
            // callback.
            if (response.faceAuthMode?.equals("FACE_TECENT_SDK_BASIC") == true) {
                WbCloudFaceVerifySdk.getInstance().initSdk(
                    mContext,
                    bundle,
                    object :
                        WbCloudFaceVerifyLoginListener {
                        override fun onLoginSuccess() {
                            LogUtil.e("onLoginSuccess")
                            WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                                mContext,
                                WbCloudFaceVerifyResultListener { wbFaceVerifyResult ->
                                    queryFaceResult(
                                        mFaceAuthCode,
                                        wbFaceVerifyResult,
                                        null,
                                        callback
                                    )
                                    // Release runs right after queryFaceResult returns, which is
                                    // while its request is still in flight, since that request is
                                    // asynchronous.
                                    WbCloudFaceVerifySdk.getInstance().release()
                                })
                        }

                        override fun onLoginFailed(wbFaceError: WbFaceError?) {
                            LogUtil.e("onLoginFailed $wbFaceError")
                            // A login failure still goes to the server, with the SDK error as the
                            // raw data and no verify result.
                            queryFaceResult(mFaceAuthCode, null, wbFaceError, callback)
                        }
                    })
            } else if (response.faceAuthMode?.equals("FACE_TECENT_SDK_PLUS") == true) {
                // Same listener flow as the basic branch, but started through initAdvSdk.
                WbCloudFaceVerifySdk.getInstance().initAdvSdk(
                    mContext,
                    bundle,
                    object :
                        WbCloudFaceVerifyLoginListener {
                        override fun onLoginSuccess() {
                            WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                                mContext,
                                WbCloudFaceVerifyResultListener { wbFaceVerifyResult ->
                                    LogUtil.e(wbFaceVerifyResult.toString())
                                    queryFaceResult(
                                        mFaceAuthCode,
                                        wbFaceVerifyResult,
                                        null,
                                        callback
                                    )
                                    WbCloudFaceVerifySdk.getInstance().release()
                                })
                        }

                        override fun onLoginFailed(wbFaceError: WbFaceError?) {

                            queryFaceResult(mFaceAuthCode, null, wbFaceError, callback)
                        }
                    })
            }
        }
    }
    
    /**
     * Reports to callback only after the server replies; the H5 route passes neither result nor
     * error, so it sends an empty data map.
     */
    private fun queryFaceResult(faceAuthCode: String?, wbFaceVerifyResult: WbFaceVerifyResult?, wbFaceError: WbFaceError?, callback: FaceVerifyCallback) {
        // With no URL domain the method returns without invoking callback.
        val baseUrl = mUrlDomain
        if (baseUrl == null){
            return
        }
        val contextNew = mContext
        if (contextNew != null) {
            RetrofitManager.init(contextNew, baseUrl)
        }
        // Holds at most one key, originalReturnData, with the Gson JSON of the result or error.
        val basicData = HashMap<String, String>()
        wbFaceVerifyResult?.let {
            val faceVerifyResult = Gson().toJson(it)
            basicData["originalReturnData"] = faceVerifyResult;
        }

        // If both a result and an error are given, the error overwrites the result under the same
        // key; the callers shown here pass at most one of them.
        wbFaceError?.let {
            val wbFaceErrorStr = Gson().toJson(it)
            basicData["originalReturnData"] = wbFaceErrorStr;
        }
        
        val faceResultRequest = FaceResultRequest(faceAuthCode, "APP_FACE_SDK", basicData)
        // The server's FaceResultResponse goes to callback unchanged; failures use the same
        // mapping as the other requests.
        RetrofitManager.getService().faceResult("$baseUrl/account-webserver/v2/identity/auth/web/faceauth/face-result", faceResultRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    callback.onFaceResult(response)
                },
                { throwable ->
                    throwable.printStackTrace()
                    if (throwable is BaseException) {
                        callback.onFaceResult(FaceResultResponse(false, false, throwable.code.toString(), throwable.message.toString()))
                    }else{
                        callback.onFaceResult(FaceResultResponse(false, false, errCode, "接口请求失败"))
                    }
                }
            )
    }


    /**
     * Called once per init attempt, either with a success response or with a code and message.
     */
    interface InitCallback {
        fun onInitResult(result: InitResponse)

    }

    /**
     * Receives the final outcome of faceVerify, whether it comes from the server or from a local
     * check.
     */
    interface FaceVerifyCallback {
        fun onFaceResult(result: FaceResultResponse)
    }

    /**
     * Listener with no data that H5Activity calls to start the face-result query for the H5 route.
     */
    interface FaceH5VerifyCallback {
        fun onH5FaceResult()
    }


}
