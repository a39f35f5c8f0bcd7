package com.belretra.facesdk.net.response

/** One face service's licence: its channel (the wake-up answer's faceAuthMode), app id and licence. */
data class AppSdkLicense(
    var sdkChannel: String? = null,
    var wbAppId: String? = null,
    var appSdkLicense: String? = null
)
