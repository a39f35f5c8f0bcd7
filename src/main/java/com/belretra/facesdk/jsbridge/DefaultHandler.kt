/*
 * Fallback bridge handler that logs incoming data and replies with a fixed string.
 */
package com.belretra.facesdk.jsbridge

import com.belretra.facesdk.utils.LogUtil

class DefaultHandler : BridgeHandler {
    
    override fun handler(data: String?, function: CallBackFunction?) {
        LogUtil.e("DefaultHandler收到消息: $data")
        function?.onCallBack("DefaultHandler response")
    }
}
