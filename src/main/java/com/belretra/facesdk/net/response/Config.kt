package com.belretra.facesdk.net.response

/** The wake-up answer's settings: the H5 page that reports the face result. */
data class Config(var resultH5Url: String? = null)
