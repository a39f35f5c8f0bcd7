package com.belretra.facesdk.data

/** What the key and licence given to EsignSDK.init hold: the licence to check and the app it is issued to. */
data class LocalData(
    var pituLicense: String? = null,
    var appDate: AppDate? = null
) {
    /** The app the licence is issued to and the address that checks it. */
    data class AppDate(
        var feature: String? = null,
        var bundleId: String? = null,
        var platform: String? = null,
        var url: String? = null
    )
}
