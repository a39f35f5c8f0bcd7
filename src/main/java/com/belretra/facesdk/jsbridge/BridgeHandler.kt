/*
 * Declares one handler contract whose data and CallBackFunction arguments may both be null.
 */
package com.belretra.facesdk.jsbridge

interface BridgeHandler {
    fun handler(data: String?, function: CallBackFunction?)
}
