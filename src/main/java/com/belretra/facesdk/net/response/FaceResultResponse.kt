package com.belretra.facesdk.net.response

/** Outcome of a face verification: whether the query succeeded, whether the face passed, and the error if any. */
data class FaceResultResponse(
    var success: Boolean,
    var passed: Boolean,
    var errCode: String? = null,
    var msg: String? = null
)
