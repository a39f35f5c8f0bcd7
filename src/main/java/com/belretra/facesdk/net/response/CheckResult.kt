package com.belretra.facesdk.net.response

/**
 * status and expiredTime default to zero, but appSdkLicenseInfo must always be passed.
 */
data class CheckResult(
    var status: Int = 0,
    var expiredTime: Long = 0,
    var licenseId: String? = null,

    var signature: String? = null,

    var appSdkLicenseInfo: String?)
