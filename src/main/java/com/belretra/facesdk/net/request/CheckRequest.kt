package com.belretra.facesdk.net.request

/**
 * Body of the licence check: the signature is MD5 of the Base64 of licence, bundle id, platform, timestamp and device id.
 */
data class CheckRequest(
    var pituLicense: String?,
    var bundleId: String?,
    var platform: String?,
    var timestamp: String?,
    var deviceId: String?,
    var sign: String?,
    var version: String?
)
