package com.belretra.facesdk.net.response

/**
 * Body returned by ApiService.wakeupFace. faceAuthMode, downgrade and config are non-null, and the
 * other fields are nullable.
 */
data class WakeUpResponse(
    var faceAuthMode: String,
    var downgrade: Boolean,
    var identityUrl: String?,
    var identityName: String?,
    var ticket: String?,
    var config: Config,
    var faceContext: FaceContext?,
    var agreementUrl: String?,
)
