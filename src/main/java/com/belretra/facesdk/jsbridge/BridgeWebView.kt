/*
 * A WebView that exchanges JSON messages with a JavaScript bridge in its page. Messages from send
 * and callHandler wait in startupMessage until it is set to null, then go straight into the page
 * as a javascript: URL. Incoming traffic is pulled: flushMessageQueue asks the page for its queue
 * and registers a callback under the function name parsed from that URL, which handlerReturnData
 * later calls with the return URL's data. responseCallbacks therefore holds both replies awaited
 * for sent messages, keyed by callback id, and pending JavaScript calls, keyed by function name.
 */
package com.belretra.facesdk.jsbridge

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that talks to its page through the JS bridge: the page queues messages and signals with an
 * esignbridge:// URL, the app fetches the queue and hands each message to its registered handler, and replies
 * go back by JavaScript.
 */
class BridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WebView(context, attrs, defStyleAttr), WebViewJavascriptBridge {

    private val responseCallbacks = HashMap<String, CallBackFunction>()
    private val messageHandlers = HashMap<String, BridgeHandler>()
    /**
     * Receives incoming messages with no handler name or with a name that has no registered
     * handler.
     */
    private var defaultHandler: BridgeHandler = DefaultHandler()
    /**
     * Counter joined with thread time to build callback ids.
     */
    private var uniqueId = 0L

    /** Messages sent before the page finished loading; BridgeWebViewClient dispatches them then. */
    var startupMessage: MutableList<Message>? = ArrayList()

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.javaScriptEnabled = true
        webViewClient = BridgeWebViewClient(this)
    }

    fun setDefaultHandler(handler: BridgeHandler) {
        defaultHandler = handler
    }

    /**
     * A null handler is ignored and leaves any earlier one in place; a repeated name replaces the
     * old handler.
     */
    fun registerHandler(handlerName: String, handler: BridgeHandler?) {
        if (handler != null) {
            messageHandlers[handlerName] = handler
        }
    }

    fun unregisterHandler(handlerName: String) {
        messageHandlers.remove(handlerName)
    }

    /** A return URL: the answer of a JavaScript function the app called, e.g. the fetched queue. */
    fun handlerReturnData(url: String) {
        val functionName = BridgeUtil.getFunctionFromReturnUrl(url) ?: return
        // Removed as it is used, so each callback fires at most once; a URL with no pending
        // callback is dropped.
        val callback = responseCallbacks.remove(functionName) ?: return
        callback.onCallBack(BridgeUtil.getDataFromReturnUrl(url))
    }

    override fun send(data: String) {
        doSend(null, data, null)
    }

    override fun send(data: String, responseCallback: CallBackFunction) {
        doSend(null, data, responseCallback)
    }

    fun callHandler(handlerName: String, data: String, callback: CallBackFunction?) {
        doSend(handlerName, data, callback)
    }

    private fun doSend(handlerName: String?, data: String, responseCallback: CallBackFunction?) {
        val message = Message()
        message.data = data
        if (responseCallback != null) {
            // E.g. the third send with a callback gives "JAVA_CB_3_" followed by the thread's run
            // time in ms; the page echoes it as responseId so the reply finds this callback.
            val callbackId = String.format(BridgeUtil.CALLBACK_ID_FORMAT, "${++uniqueId}_${SystemClock.currentThreadTimeMillis()}")
            responseCallbacks[callbackId] = responseCallback
            message.callbackId = callbackId
        }
        message.handlerName = handlerName
        queueMessage(message)
    }

    private fun queueMessage(message: Message) {
        val startup = startupMessage
        // Before the page is ready the message is held; once startupMessage is null it is sent at
        // once.
        if (startup != null) startup.add(message) else dispatchMessage(message)
    }

    /** Hands a message to the page's bridge. */
    fun dispatchMessage(message: Message) {
        // Escapes the JSON for the single-quoted literal in JS_HANDLE_MESSAGE_FROM_JAVA: a
        // backslash before any character other than u, t, r or n gets two more, e.g. \" becomes
        // \\\", and a double or single quote not already after a backslash gets one.
        val json = message.toJson()
            .replace("(\\\\)([^utrn])".toRegex(), "\\\\\\\\$1$2")
            .replace("(?<=[^\\\\])(\")".toRegex(), "\\\\\"")
            .replace("(?<=[^\\\\])(')".toRegex(), "\\\\'")
        val js = String.format(BridgeUtil.JS_HANDLE_MESSAGE_FROM_JAVA, json)
        // loadUrl must run on the main thread, so calls from other threads are posted to it.
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            loadUrl(js)
        } else {
            post { loadUrl(js) }
        }
    }

    /** Asks the page for its queued messages, then answers each: a reply to an earlier send, or a call to a handler. */
    fun flushMessageQueue() {
        // Off the main thread the fetch is skipped, not posted, so callers must be on the main
        // thread.
        if (Thread.currentThread() !== Looper.getMainLooper().thread) return
        // The callback is stored under "_fetchQueue", the name parsed from this URL, and runs when
        // the page returns its queue.
        loadUrl(BridgeUtil.JS_FETCH_QUEUE_FROM_JAVA, object : CallBackFunction {
            override fun onCallBack(data: String?) {
                for (m in Message.toArrayList(data)) {
                    val responseId = m.responseId
                    // A message with responseId answers an earlier send: its callback is removed
                    // and called, and an unknown id is ignored.
                    if (!responseId.isNullOrEmpty()) {
                        responseCallbacks.remove(responseId)?.onCallBack(m.responseData)
                        continue
                    }
                    val callbackId = m.callbackId
                    // If the page expects a reply, the handler's answer is queued as a message
                    // whose responseId is the page's callbackId; otherwise answers are dropped.
                    val responseFunction: CallBackFunction = if (!callbackId.isNullOrEmpty()) {
                        object : CallBackFunction {
                            override fun onCallBack(data: String?) {
                                val response = Message()
                                response.responseId = callbackId
                                response.responseData = data
                                queueMessage(response)
                            }
                        }
                    } else {
                        object : CallBackFunction {
                            override fun onCallBack(data: String?) {}
                        }
                    }
                    // A missing or unregistered handler name falls to defaultHandler; null data is
                    // passed as an empty string.
                    val handler = m.handlerName?.let { messageHandlers[it] } ?: defaultHandler
                    handler.handler(m.data ?: "", responseFunction)
                }
            }
        })
    }

    private fun loadUrl(jsUrl: String, returnCallback: CallBackFunction) {
        loadUrl(jsUrl)
        // Keyed by function name, so a second fetch before the first returns replaces the earlier
        // callback.
        responseCallbacks[BridgeUtil.parseFunctionName(jsUrl)] = returnCallback
    }
}
