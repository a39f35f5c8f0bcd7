/*
 * Hosts an H5 face-verification and signing page in a bridge-enabled WebView and turns the page's
 * navigations, bridge messages, permission prompts and file-picker requests into native actions.
 * Launch extras or a deep-link URI choose the page to load, and processUrlLoading watches later
 * navigations for the result URL and for custom schemes that end the screen. Camera access is
 * always requested before face verification continues. The trtc flag and belowApi21 pick the
 * permission request code, and that code routes the grant back to enterTrtcFaceVerify or
 * enterOldModeFaceVerify on the chrome client. Pending file-chooser callbacks live in
 * uploadMessage and uploadMessageAboveL until onActivityResult or onPermissionCancel answers and
 * clears them.
 */
package com.belretra.facesdk

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.belretra.facesdk.databinding.H5ActivityBinding
import com.belretra.facesdk.jsbridge.BridgeWebView
import com.belretra.facesdk.jsbridge.BridgeWebViewClient
import com.belretra.facesdk.jsbridge.NotificationBridgeHandler
import com.belretra.facesdk.utils.LogUtil

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * H5人脸识别Activity
 * 简化版的WebView处理H5人脸识别流程
 */
class H5Activity : AppCompatActivity() {

    // View Binding
    private lateinit var binding: H5ActivityBinding
    
    // WebView相关
    private var bridgeWebView: BridgeWebView? = null
    /**
     * Kept as a field so permission results can call back into the same client instance that
     * stored the pending PermissionRequest and chooser state.
     */
    private var webChromeClient: H5FaceWebChromeClient? = null
    /**
     * Held so the settings prompt can be dismissed from its own buttons and from onDestroy, which
     * avoids leaking its window past the activity.
     */
    private var dialog: AlertDialog? = null
    /**
     * Remembered from the last requestCameraPermission call, because the permission and settings
     * results arrive later without it and must reuse the same old-mode choice.
     */
    private var belowApi21 = false
    /**
     * Set from the url extra in processExtraData; no shown code reads it back.
     */
    private var curUrl: String? = ""
    /**
     * URL prefix that marks the face result page. An empty value turns the check in
     * processUrlLoading off, since the isNotEmpty guard runs before startsWith.
     */
    private var resultH5Url = ""   

    // 文件选择相关 - 支持H5人脸识别
    var uploadMessage: ValueCallback<Uri>? = null
    /**
     * At most one callback per kind waits for an answer. Each one is answered once with a Uri
     * array or null and then set to null, so the page can open its file input again.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * callback is static and outlives any single activity instance; processUrlLoading calls
     * onH5FaceResult on it when the result URL is reached.
     */
    companion object {
        // 请求码
        const val REQUEST_CODE_H5 = 17
        
        // Schema URLs
        const val SCHEMA_REAL = "esign://demo/realBack"
        const val SCHEMA_SIGN = "esign://demo/signBack"
        
        // Permission request codes
        const val PERMISSION_QUEST_OLD_CAMERA_VERIFY = 11
        /**
         * The code chosen here decides which verify method runs once CAMERA is granted. The same
         * codes are also reused when the app settings screen is opened, so returning from settings
         * retries the request.
         */
        const val PERMISSION_QUEST_TRTC_CAMERA_VERIFY = 12
        
        // File chooser request code - 支持H5人脸识别
        const val FILE_CHOOSER_RESULT_CODE = 10000
        /**
         * Shared by the video-capture CAMERA request and the READ_EXTERNAL_STORAGE request.
         * onRequestPermissionsResult tells them apart by the first permission name.
         */
        const val REQUEST_PERMISSION_STORAGE = 0
        const val RECORD_VIDEO_REQUEST_CODE = 2002

        // 回调
        var callback: EsignSDK.FaceH5VerifyCallback? = null

        // 启动Activity
        @JvmStatic
        fun startActivity(context: Activity, url: String, resultH5Url: String) {
            // The caller must be an Activity because the screen is started for a result, which
            // comes back to that caller under REQUEST_CODE_H5.
            val intent = Intent(context, H5Activity::class.java).apply {
                putExtra("url", url)
                putExtra("resultH5Url", resultH5Url)
            }
            context.startActivityForResult(intent, REQUEST_CODE_H5)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 初始化 View Binding
        binding = H5ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // 初始化WebView
        initWebView()
        
        // 处理Intent数据
        processExtraData()
    }

    /**
     * setIntent must come before processExtraData, which reads the activity's intent; otherwise a
     * relaunch would reprocess the old extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        processExtraData()
    }

    // 处理Intent数据和URL加载
    private fun processExtraData() {
        // There are two entry modes. A data URI, such as a deep link returning from real-name
        // auth, carries realnameUrl. Without one, the url and resultH5Url extras from
        // startActivity are used.
        val intent = intent
        val uri = intent.data
        
        if (uri != null) {
            // 处理实名认证完成回调
            val realnameUrl = uri.getQueryParameter("realnameUrl")
            // An http(s) realnameUrl is loaded in place, and any other non-empty value ends the
            // screen with a toast. A missing or empty parameter does nothing, so the current page
            // stays.
            if (!TextUtils.isEmpty(realnameUrl)) {
                if (realnameUrl?.startsWith("http") == true || realnameUrl?.startsWith("https") == true) {
                    try {
                        realnameUrl?.let { binding.webview?.loadUrl(it) }
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this, "认证完成请调用接口查询结果", Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        } else {
            // 处理普通URL加载
            val url = intent.getStringExtra("url")
            resultH5Url = intent.getStringExtra("resultH5Url") ?: ""
                    
            // An alipays URL is handed to an external app and the method returns. If no app can
            // take it, the exception is ignored and the URL is loaded in the WebView instead.
            if (url != null && url.startsWith("alipays")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return
                } catch (e: Exception) {
                    // 忽略异常，继续加载URL
                }
            }
            
            curUrl = url
            LogUtil.e("准备加载URL: $url")
            
            url?.let {
                LogUtil.e("开始加载WebView URL: $it")
                binding.webview?.loadUrl(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webview?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webview?.onResume()
    }

    /**
     * Stops any in-flight load while the screen is not visible; onResume and onPause already pause
     * and resume the WebView itself.
     */
    override fun onStop() {
        super.onStop()
        binding.webview.stopLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        
        // 销毁WebView
        try {
            // Child views are removed before destroy(), and errors are caught so teardown
            // continues on to dismiss the dialog.
            binding.webview?.let { webView ->
                webView.removeAllViews()
                webView.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // 关闭对话框
        dialog?.let {
            if (it.isShowing) it.dismiss()
        }
        dialog = null
    }

    /**
     * Order matters here. bridgeWebView must be set before setupJSBridge, whose registerHandler
     * call is skipped silently when it is null. The layout's webview must be a BridgeWebView, or
     * the !! passed to BridgeWebViewClient throws.
     */
    private fun initWebView() {
        bridgeWebView = binding.webview as? BridgeWebView
        
        // 使用WBH5FaceVerifySDK设置WebView
        val wbSdk = WBH5FaceVerifySDK.getInstance()
        // Settings are applied through the SDK singleton before the clients are attached.
        wbSdk.setWebViewSettings(binding.webview, this)
        
        // 初始化JSBridge处理器
        setupJSBridge()
        
        // 设置WebViewClient
        binding.webview.webViewClient = object : BridgeWebViewClient(bridgeWebView!!) {
            // Returning true tells the bridge client the URL was handled natively, so the WebView
            // does not navigate to it by itself.
            override fun onCustomShouldOverrideUrlLoading(url: String?): Boolean {
                return processUrlLoading(binding.webview, url)
            }
            
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtil.e("页面开始加载: $url")
            }
            
            override fun onCustomPageFinished(view: WebView?, url: String?) {
                LogUtil.e("页面加载完成: $url")
            }
            
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                LogUtil.e("页面加载错误: ${error?.description}, 错误代码: ${error?.errorCode}, URL: ${request?.url}")
            }
            
            // The default WebViewClient behaviour cancels the load on a certificate error; this
            // override only adds a log line.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // 交由默认处理，并记录SSL错误
                super.onReceivedSslError(view, handler, error)
                LogUtil.e("SSL错误: ${error?.toString()}")
            }
        }
        
        // 设置WebChromeClient
        webChromeClient = H5FaceWebChromeClient(this)
        // Setting the chrome client enables the JS dialog, permission and file-chooser hooks
        // defined in H5FaceWebChromeClient.
        binding.webview.webChromeClient = webChromeClient
    }
    
    /**
     * Page scripts calling the "notification" handler reach these four callbacks. Only
     * backToFinish and onAgreementConfirmed act; record and businessResult just log.
     */
    private fun setupJSBridge() {
        // 注册业务处理器
        bridgeWebView?.registerHandler("notification", 
            NotificationBridgeHandler(this, object : NotificationBridgeHandler.OnNotification {
                override fun backToFinish() {
                    finish()
                }

                // The screen is finished first, and then the SDK singleton is told to carry on
                // with the agreement step.
                override fun onAgreementConfirmed() {
                    finish() // 关闭当前H5页面
                    EsignSDK.getInstance().continueAfterAgreement()
                }

                override fun record(actionList: String?) {
                    // 处理录制视频请求
                    LogUtil.e("收到录制请求: $actionList")
                }

                override fun businessResult(result: String?) {
                    // 处理业务结果
                    LogUtil.e("收到业务结果: $result")
                }
            })
        )
        
        LogUtil.e("JSBridge处理器注册完成")
    }
    
    /**
     * Returning false lets the WebView load the URL itself; returning true means it was handled
     * here.
     */
    private fun processUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) return false
        
        // 拦截URL处理
        LogUtil.e("拦截URL: $url")
        
        val uri = Uri.parse(url)
        
        // 处理HTTP/HTTPS请求
        if (uri.scheme == "http" || uri.scheme == "https") {
            if (resultH5Url.isNotEmpty() && url.startsWith(resultH5Url)) {
                // 人脸识别结果回调
                val passed = uri.getBooleanQueryParameter("passed", false)
                val result = uri.getQueryParameter("result")

                callback?.onH5FaceResult()
                finish()
            }
            // http(s) navigations are reloaded into the same view explicitly and reported as
            // handled.
            view?.loadUrl(url)
            return true
        }
        
        // 处理自定义Schema
        if (url.startsWith(SCHEMA_REAL)) {
            // 实名认证回调
            val status = uri.getBooleanQueryParameter("status", false)
            // Only status=true closes the screen. Any other value keeps the page, but true is
            // still returned so the WebView never tries to open the custom scheme.
            if (status) {
                Toast.makeText(this, "认证成功", Toast.LENGTH_LONG).show()
                finish()
            }
            return true
        } else if (url.startsWith(SCHEMA_SIGN)) {
            // 签署回调
            if (url.contains("signResult")) {
                // signResult is checked before tsignCode by substring, so a URL holding both shows
                // the signResult toast. With tsignCode, only "0" reads as success.
                val signResult = uri.getBooleanQueryParameter("signResult", false)
                Toast.makeText(this, "签署结果：  signResult = $signResult", Toast.LENGTH_LONG).show()
            } else if (url.contains("tsignCode")) {
                val tsignCode = uri.getQueryParameter("tsignCode")
                Toast.makeText(this, "签署结果： ${if ("0" == tsignCode) "签署成功" else "签署失败"}", Toast.LENGTH_LONG).show()
            }
            // Every signBack URL closes the screen, even when it has neither parameter.
            finish()
            return true
        }
        
        // 处理支付宝Scheme
        if (uri.scheme == "alipays") {
            // If no installed app handles alipays, false returns the URL to the WebView's default
            // handling.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            } catch (e: Exception) {
                return false
            }
        }
        
        // Any other scheme, for example tel:, falls through to the WebView.
        return false
    }

    // 简化版WebChromeClient，专门处理H5人脸识别
    inner class H5FaceWebChromeClient(private val activity: H5Activity?) : WebChromeClient() {
        /**
         * These fields keep the state of the most recent chooser or permission request, so the
         * permission-result path can resume it later.
         */
        private var webView: WebView? = null
        private var acceptType: String? = null
        private var fileChooserParams: FileChooserParams? = null
        private var request: PermissionRequest? = null

        override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        /**
         * Every JS confirm is accepted at once with no dialog shown; returning true suppresses the
         * default one.
         */
        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            result.confirm()
            return true
        }

        /**
         * onPermissionRequest() 处理资源请求，先申请相机权限。
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            // The request is parked until CAMERA is granted. The trtc path then calls
            // enterTrtcFaceVerify, which grants the page all of the resources it asked for.
            this.request = request
            activity?.requestCameraPermission(true, false)
        }

        /**
         * With a pending request that has an origin, its resources are granted. With no request at
         * all, the WebView goes back one page when it can.
         */
        fun enterTrtcFaceVerify() {
            if (this.request?.origin != null) {
                request?.grant(this.request?.resources)
                this.request?.origin
            } else if (this.request == null) {
                if (this.webView?.canGoBack() == true) {
                    this.webView?.goBack()
                }
            }
        }

        /**
         * 扩展浏览器上传文件.
         */
        override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String, capture: String?) {
            // Used by older WebViews. The callback is stored here and in the SDK, and
            // requestCameraPermission(false, true) leads to recordVideoForApiBelow21 once the
            // camera is allowed.
            this@H5Activity.uploadMessage = uploadMsg
            this.acceptType = acceptType
            WBH5FaceVerifySDK.getInstance().setmUploadMessage(uploadMsg)
            activity?.requestCameraPermission(false, true)
        }

        /**
         * 文件选择器调用。
         */
        @SuppressLint("NewApi")
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            // The callback is stored on the activity so onActivityResult and onPermissionCancel
            // can answer it later.
            this.webView = webView
            this@H5Activity.uploadMessageAboveL = filePathCallback
            this.fileChooserParams = fileChooserParams
            var isRecord = false
            for (i in fileChooserParams.acceptTypes) {
                if (i.contains("video")) {
                    isRecord = true
                }
            }

            // The SDK is tried first. If recordVideoForApi21 declines, a plain camera capture
            // runs, or CAMERA is requested under REQUEST_PERMISSION_STORAGE so that the grant
            // calls recordVideo.
            if (isRecord) {
                WBH5FaceVerifySDK.getInstance().setmUploadCallbackAboveL(filePathCallback)
                if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(this.webView, this@H5Activity.uploadMessageAboveL, activity, fileChooserParams)) {
                    return true
                }

                // activity must be non-null here because of the !!.
                if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    recordVideo(filePathCallback)
                } else {
                    activity?.let {
                        ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_STORAGE)
                    }
                }
            } else {
                openFileInput(webView.context)
            }
            // true is returned on every path, which tells WebView this client owns
            // filePathCallback and will answer it later.
            return true
        }

        /**
         * The captured video comes back under RECORD_VIDEO_REQUEST_CODE, and onActivityResult
         * passes its single URI to uploadMessageAboveL.
         */
        fun recordVideo(filePathCallback: ValueCallback<Array<Uri>>) {
            this@H5Activity.uploadMessageAboveL = filePathCallback
            try {
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // In MediaStore, video quality 1 asks for the high-quality setting.
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                this@H5Activity.startActivityForResult(intent, RECORD_VIDEO_REQUEST_CODE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Opens a system chooser for any openable file when storage reading is allowed. Otherwise
         * it asks for the permission, and on grant onRequestPermissionsResult releases the
         * callback through onPermissionCancel.
         */
        private fun openFileInput(context: Context) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                // The chooser is launched only when some app can resolve ACTION_GET_CONTENT.
                if (i.resolveActivity(context.packageManager) != null) {
                    activity?.startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
                }
            } else {
                // The storage request reuses REQUEST_PERMISSION_STORAGE, so its result is told
                // apart from the camera request only by permission name.
                activity?.let {
                    ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_PERMISSION_STORAGE)
                }
            }
        }

        /**
         * belowApi21 picks the SDK entry point and its matching callback: uploadMessage with
         * acceptType, or uploadMessageAboveL with the stored fileChooserParams. It returns false
         * when the SDK declines.
         */
        fun enterOldModeFaceVerify(belowApi21: Boolean): Boolean {
            if (belowApi21) {
                if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(this@H5Activity.uploadMessage, acceptType, activity)) {
                    return true
                }
            } else {
                if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(this.webView, this@H5Activity.uploadMessageAboveL, activity, fileChooserParams)) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Answers each pending chooser callback with null and clears it, so the page sees a cancelled
     * pick and can try again.
     */
    private fun onPermissionCancel() {
        if (uploadMessage == null && uploadMessageAboveL == null) return
        
        if (uploadMessage != null) {
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
        }
        
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL?.onReceiveValue(null)
            uploadMessageAboveL = null
        }
        
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(RESULT_OK, null))
            uploadMessageAboveL = null
        } else {
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
        }
    }

    /**
     * Returns null on cancel or when there is no intent, otherwise the picked URIs. The callback
     * is always cleared after it is answered.
     */
    private fun onActivityResultAboveL2(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (uploadMessageAboveL == null) return

        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
            }
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }
        }
        uploadMessageAboveL?.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    /**
     * Order matters here. Returns from the settings screen, which use the camera permission codes,
     * are handled before the result-code check because settings rarely return RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // Re-running requestCameraPermission checks the permission again. If the user enabled it
        // in settings, verification continues; if not, the request is shown again.
        if (requestCode == PERMISSION_QUEST_OLD_CAMERA_VERIFY || requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY) {
            this.requestCameraPermission(requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY, belowApi21)
            return
        }

        // A cancelled or empty result from any screen releases the pending callbacks before the
        // per-code handling runs.
        if (resultCode != Activity.RESULT_OK || data == null || data.data == null) {
            onPermissionCancel()
            return
        }

        when (requestCode) {
            FILE_CHOOSER_RESULT_CODE -> {
                if (uploadMessage == null && uploadMessageAboveL == null) return
                val result = if (resultCode != RESULT_OK) null else data.data
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL2(requestCode, resultCode, data)
                } else if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(result)
                    uploadMessage = null
                }
            }
            // Results from a screen started here under REQUEST_CODE_H5 are forwarded to the SDK.
            REQUEST_CODE_H5 -> {
                WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)
            }
            // Wraps the recorded video URI in a one-element array for the callback.
            RECORD_VIDEO_REQUEST_CODE -> {
                uploadMessageAboveL?.onReceiveValue(data.data?.let { arrayOf(it) } ?: null)
                uploadMessageAboveL = null
            }
        }
    }

    /**
     * trtc chooses the request code and so the verify method that runs after the grant. When the
     * camera is already allowed, verification starts at once.
     */
    private fun requestCameraPermission(trtc: Boolean, belowApi21: Boolean) {
        this.belowApi21 = belowApi21
        // Both rationale branches send the same request; the choice between codes is made only by
        // trtc.
        if (checkSdkPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                if (trtc) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                }
            } else {
                if (trtc) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                }
            }
        } else {
            // 已有相机权限，直接开始人脸识别
            if (trtc) {
                webChromeClient?.enterTrtcFaceVerify()
            } else {
                webChromeClient?.enterOldModeFaceVerify(belowApi21)
            }
        }
    }

    /**
     * This is the only place the five request codes are told apart.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Any denial, including an empty result from an interrupted request, first releases the
        // pending chooser callbacks.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) this.onPermissionCancel()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        when (requestCode) {
            REQUEST_PERMISSION_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Example: a CAMERA grant with uploadMessageAboveL set starts recordVideo. A
                    // READ_EXTERNAL_STORAGE grant goes through onPermissionCancel, which answers
                    // the chooser with null.
                    if (permissions.firstOrNull() == Manifest.permission.CAMERA) uploadMessageAboveL?.let { webChromeClient?.recordVideo(it) } else this.onPermissionCancel()
                }
            }
            PERMISSION_QUEST_OLD_CAMERA_VERIFY -> {
                if (grantResults.size > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        webChromeClient?.enterOldModeFaceVerify(belowApi21)
                    } else {
                        // When no rationale is offered after a denial, the user is sent towards
                        // settings; otherwise only a toast is shown and the SDK receiver is reset.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                            Toast.makeText(this, "请前往设置->应用->权限中打开相机权限，否则功能无法正常运行", Toast.LENGTH_LONG).show()
                            this.openAppDetail(PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                        } else {
                            this.askPermissionError()
                        }
                    }
                }
            }
            PERMISSION_QUEST_TRTC_CAMERA_VERIFY -> {
                if (grantResults.isNotEmpty()) {
                    val verifyResult = grantResults[0]
                    if (verifyResult == PackageManager.PERMISSION_GRANTED) {
                        webChromeClient?.enterTrtcFaceVerify()
                    } else if (verifyResult == PackageManager.PERMISSION_DENIED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                    ) {
                        // A permanent denial, seen here as no rationale, leads to the settings
                        // prompt, and the request code is carried through to onActivityResult.
                        this.openAppDetail(PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                    } else {
                        this.askPermissionError()
                    }
                }
            }
        }
    }

    /**
     * Shows the warning dialog, which carries the request code into the settings screen.
     */
    private fun openAppDetail(requestCode: Int) {
        showWarningDialog(requestCode)
    }

    /**
     * requestCode is the original permission code, so returning from settings reaches
     * onActivityResult's retry branch.
     */
    private fun enterSettingActivity(requestCode: Int) {
        val packageURI = Uri.fromParts("package", applicationContext.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
        // The settings screen is opened only when an activity resolves for it.
        if (packageManager.resolveActivity(intent, 0) != null) {
            this.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Shows a toast and asks the SDK singleton to reset its receive state, the same step the
     * dialog's cancel button takes.
     */
    private fun askPermissionError() {
        Toast.makeText(this, "用户拒绝了权限,5秒后按钮可再点击", Toast.LENGTH_SHORT).show()
        WBH5FaceVerifySDK.getInstance().resetReceive()
    }

    /**
     * The dialog cannot be cancelled, so one of its two buttons must be chosen. Both clear the
     * dialog field before acting.
     */
    private fun showWarningDialog(requestCode: Int) {
        dialog = AlertDialog.Builder(this)
            .setTitle("权限申请提示")
            .setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
            .setPositiveButton("确定") { _, _ ->
                dialog?.let {
                    if (it.isShowing) it.dismiss()
                }
                dialog = null
                enterSettingActivity(requestCode)
            }
            .setNegativeButton("取消") { _, _ ->
                dialog?.let {
                    if (it.isShowing) it.dismiss()
                }
                dialog = null
                WBH5FaceVerifySDK.getInstance().resetReceive()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Checks the permission against this activity and returns PERMISSION_GRANTED or
     * PERMISSION_DENIED.
     */
    private fun checkSdkPermission(permission: String): Int {
        return ContextCompat.checkSelfPermission(this, permission)
    }
}
