/*
 * Sends data to the page, optionally with a reply callback.
 */
package com.belretra.facesdk.jsbridge

interface WebViewJavascriptBridge {
    fun send(data: String)
    fun send(data: String, responseCallback: CallBackFunction)
}
