/*
 * SUCCESS is a compile-time constant, while @JvmField exposes the others to Java as plain static
 * fields.
 */
package com.belretra.facesdk.net.exception

object ErrorStatus {
    const val SUCCESS = 0
    @JvmField
    val UNKNOWN_ERROR = 1002
    @JvmField
    val SERVER_ERROR = 1003
    @JvmField
    val NETWORK_ERROR = 1004
    @JvmField
    val API_ERROR = 1005
}
