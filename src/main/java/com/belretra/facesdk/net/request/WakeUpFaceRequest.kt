package com.belretra.facesdk.net.request

/** Body of the wake-up-face request that starts a face verification for an auth code. */
data class WakeUpFaceRequest(
    var faceAuthCode: String?,
    var faceAuthAppScene: String?,
    var queryContext: QueryContext?
)
