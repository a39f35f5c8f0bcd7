package com.belretra.facesdk.jsbridge

import android.content.Context
import android.webkit.WebView
import java.io.IOException

/** The bridge's URL protocol and the loading of its JavaScript side from the assets. */
object BridgeUtil {
    const val BRIDGE_SCHEME = "esignbridge://"
    const val RETURN_DATA = "${BRIDGE_SCHEME}return/"
    const val FETCH_QUEUE = "${RETURN_DATA}_fetchQueue/"
    const val EMPTY_STR = ""
    const val SPLIT_MARK = "/"
    const val CALLBACK_ID_FORMAT = "JAVA_CB_%s"
    const val JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');"
    const val JS_FETCH_QUEUE_FROM_JAVA = "javascript:WebViewJavascriptBridge._fetchQueue();"
    const val JAVASCRIPT_STR = "javascript:"

    /** esignbridge://return/_fetchQueue/[...] gives "_fetchQueue". */
    fun parseFunctionName(jsUrl: String): String =
        jsUrl.replace("javascript:WebViewJavascriptBridge.", "").replace(Regex("\\(.*\\);"), "")

    /** The data after the function name of a return URL. */
    fun getDataFromReturnUrl(url: String): String? {
        if (url.startsWith(FETCH_QUEUE)) {
            return url.replace(FETCH_QUEUE, EMPTY_STR)
        }
        val rest = url.replace(RETURN_DATA, EMPTY_STR)
        val parts = rest.split(SPLIT_MARK, limit = 2)
        return if (parts.size >= 2) parts[1] else null
    }

    /** The function name of a return URL. */
    fun getFunctionFromReturnUrl(url: String): String? {
        val rest = url.replace(RETURN_DATA, EMPTY_STR)
        val parts = rest.split(SPLIT_MARK, limit = 2)
        return if (parts.isNotEmpty() && parts[0].isNotEmpty()) parts[0] else null
    }

    /** Runs the asset's script in the page; a missing asset loads nothing. */
    @JvmStatic
    fun webViewLoadLocalJs(view: WebView?, path: String) {
        if (view == null) return
        val js = assetFile2Str(view.context, path) ?: return
        view.loadUrl(JAVASCRIPT_STR + js)
    }

    private fun assetFile2Str(context: Context, path: String): String? = try {
        context.assets.open(path).bufferedReader().use { reader ->
            reader.readLines().filterNot { it.trim().startsWith("//") }.joinToString("")
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
