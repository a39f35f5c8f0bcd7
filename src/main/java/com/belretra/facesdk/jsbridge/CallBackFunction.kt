/*
 * Receives one nullable string reply from a bridge handler.
 */
package com.belretra.facesdk.jsbridge

interface CallBackFunction {
    fun onCallBack(data: String?)
}
