package com.belretra.facesdk.net.request

/** Body of the face-result query; basicData carries the face service's original answer, if any. */
data class FaceResultRequest(
    var faceAuthCode: String?,
    var faceAuthAppScene: String?,
    var basicData: Map<String, String>?
)
