package com.belretra.facesdk.net.response

/** The checked licence: the face service domain and the licences of the face services it may use. */
data class AppSdkLicenseInfo(
    var urlDomain: String? = null,
    var inlayAppSdkLicenseList: List<AppSdkLicense>? = null
)
