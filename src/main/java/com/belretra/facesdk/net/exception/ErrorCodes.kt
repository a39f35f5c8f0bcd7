/*
 * Negative values are the client-side failure codes that BaseException also uses. Zero and the
 * positive values are business codes, with 0 meaning success.
 */
package com.belretra.facesdk.net.exception

object ErrorCodes {
    // 网络请求失败
    const val CODE_HTTP_ERROR = -1

    // 网络不可用
    const val CODE_NO_NETWORK = -2

    // JSON解析失败
    const val CODE_JSON_ERROR = -3


    /**
     * 业务Code
     */
    const val SUCCESS_CODE = 0

    const val OUTER_TOKEN_EXPIRED = 10008

    /**
     * innerToken过期
     */
    const val INNER_TOKEN_EXPIRED = 2005

    const val INFO_DELETE_BY_OUR_COMPANY = 4032

    const val OUTER_TOKEN_EXPIRED_WRAPPER = 3003

    const val INFO_DELETE_BY_AUTHOR = 4031
}
