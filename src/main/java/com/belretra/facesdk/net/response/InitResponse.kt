package com.belretra.facesdk.net.response

/** Outcome of EsignSDK.init: success, or the error code and message. */
data class InitResponse(
    var success: Boolean,
    var errCode: String? = null,
    var msg: String? = null
)
