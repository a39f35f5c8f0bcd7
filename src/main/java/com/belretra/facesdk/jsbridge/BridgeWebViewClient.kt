/*
 * Routes WebView navigations so the page and native code can trade messages through a custom URL
 * scheme. Each URL is first percent-decoded. A URL carrying returned data goes to the
 * BridgeWebView's return-data handler. Any other bridge-scheme URL makes it flush its message
 * queue. All remaining URLs go to an overridable hook. When a page finishes loading, it injects
 * the local JavaScript bridge file, dispatches any startup messages held on the BridgeWebView, and
 * then calls a second overridable hook.
 */
package com.belretra.facesdk.jsbridge

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * 桥接WebViewClient
 */
open class BridgeWebViewClient(private val webView: BridgeWebView) : WebViewClient() {

    companion object {
        private const val BRIDGE = "esignbridge://"
        /**
         * Because this prefix begins with BRIDGE, every return URL also matches the plain bridge
         * prefix.
         */
        private const val RETURN_DATA = "${BRIDGE}return/"
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        var redirect = false
        
        // URL解码，失败时使用原始URL
        val decodeUrl = try {
            URLDecoder.decode(url, "UTF-8")
        } catch (e: IllegalArgumentException) {
            // Malformed percent escapes throw here, so the raw URL is routed unchanged.
            url
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            url
        }

        when {
            // The return prefix must be tested before the plain bridge prefix; swapped, return
            // data would only trigger a queue flush.
            decodeUrl?.startsWith(RETURN_DATA) == true -> {
                // 如果是返回数据
                decodeUrl?.let { webView.handlerReturnData(it) }
                redirect = true
            }
            decodeUrl?.startsWith(BRIDGE) == true -> {
                // 如果是请求队列消息
                webView.flushMessageQueue()
                redirect = true
            }
            else -> {
                // 自定义URL处理
                redirect = onCustomShouldOverrideUrlLoading(decodeUrl)
            }
        }

        // The platform default decides only when no branch claimed the URL, and it receives the
        // original undecoded URL.
        return redirect || super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        var redirect = false
        
        // This is null when the request or its URL is missing.
        var url = request?.url?.toString()
        
        // URL解码，失败时保留原始URL
        url = try {
            URLDecoder.decode(url, "UTF-8")
        } catch (e: IllegalArgumentException) {
            url
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            url
        }

        when {
            url?.startsWith(RETURN_DATA) == true -> {
                // 如果是返回数据
                url?.let { webView.handlerReturnData(it) }
                redirect = true
            }
            url?.startsWith(BRIDGE) == true -> {
                // 如果是请求队列消息
                webView.flushMessageQueue()
                redirect = true
            }
            else -> {
                // 自定义URL处理
                redirect = onCustomShouldOverrideUrlLoading(url)
            }
        }

        // Same decode-then-route logic as the String overload, applied to the request's URL.
        return redirect || super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // 加载本地JavaScript桥接库
        BridgeUtil.webViewLoadLocalJs(view, "EsignWebViewJavascriptBridge.js")
        
        // 处理启动消息队列
        webView.startupMessage?.let { messages ->
            for (message in messages) {
                // Messages are sent in list order, after the bridge script has been requested.
                webView.dispatchMessage(message)
            }
            // Cleared so startup messages go out once, not again on later page loads.
            webView.startupMessage = null
        }
        
        // 调用自定义页面加载完成处理
        onCustomPageFinished(view, url)
    }

    /**
     * 自定义页面加载完成处理
     * @param view WebView实例
     * @param url 当前页面URL
     */
    protected open fun onCustomPageFinished(view: WebView?, url: String?) {
        // 子类可以重写此方法以实现自定义逻辑
    }

    /**
     * 自定义URL加载处理
     * @param url 被加载的URL
     * @return 是否拦截URL加载
     */
    protected open fun onCustomShouldOverrideUrlLoading(url: String?): Boolean {
        // 默认不拦截
        return false
    }
}
