package com.belretra.facesdk.net.response

/** The face service's order for one verification. */
data class FaceContext(
    var faceId: String? = null,
    var orderNo: String? = null,
    var nonce: String? = null,
    var userId: String? = null
)
