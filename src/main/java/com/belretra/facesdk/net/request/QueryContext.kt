package com.belretra.facesdk.net.request

/** The SDK version sent with face requests. */
data class QueryContext(var version: String?)
