/*
 * Turns any Throwable from the network layer into a BaseException that carries an int code and a
 * message fit for the user. create is the only entry point: it picks a branch by exception type.
 * HttpException goes through createServerException, which maps HTTP status to a fixed message.
 * JSON parse errors and other IOExceptions get the negative codes from the private ErrorCodes
 * object. showRealErrorMsg returns false, so the generic constant messages from BaseExceptionKt
 * are used and the raw exception text is not.
 */
package com.belretra.facesdk.net

import android.util.MalformedJsonException
import com.belretra.retrofit2.HttpException
import com.google.gson.JsonSyntaxException
import java.io.IOException

class BaseException : RuntimeException {

    /**
     * Stays 0 when the message-only or Throwable constructor is used, so code 0 does not mean a
     * server reply.
     */
    var code: Int? = 0
    private var _msg: String? = null

    constructor(code: Int?, msg: String?) : super() {
        this.code = code
        this._msg = msg
    }

    constructor(msg: String?) : super() {
        _msg = msg
    }

    constructor(throwable: Throwable) : super(throwable)

    /**
     * With the Throwable constructor, _msg is null, so this falls back to RuntimeException's
     * message, which is the cause's toString().
     */
    override val message: String?
        get() = _msg ?: super.message

    companion object {
        /**
         * 将任意异常转换为BaseException
         */
        @JvmStatic
        fun create(th: Throwable): BaseException {
            th.printStackTrace()
            if (th is HttpException) {
                return createServerException(th)
            } else if (th is MalformedJsonException || th is JsonSyntaxException || th is com.google.gson.stream.MalformedJsonException) {
                return if (showRealErrorMsg()) {
                    BaseException(
                        ErrorCodes.CODE_JSON_ERROR, th.toString()
                    )
                } else {
                    BaseException(
                        ErrorCodes.CODE_JSON_ERROR, COMMON_HTTP_ERROR_MSG
                    )
                }
            } else if (th is IOException) {
                return if (showRealErrorMsg()) {
                    BaseException(
                        ErrorCodes.CODE_NO_NETWORK, th.message
                    )
                } else {
                    BaseException(
                        ErrorCodes.CODE_NO_NETWORK, COMMON_NOT_NET_WORK_ERROR_MSG
                    )
                }
            } else if (th is BaseException) { //服务器拥挤或者繁忙，需要特殊提示
                // This code is given the same busy message as HTTP 429, but the new exception has
                // code 0.
                if (th.code == 10000021) {
                    return BaseException(HTTP_ERROR_429_MSG)
                }
            }
            // Any other throwable is wrapped as the cause, with code 0.
            return if (th is BaseException) th else BaseException(th)
        }

        //是否显示错误的真实提示
        private fun showRealErrorMsg(): Boolean {
            return false
        }

        private fun createServerException(httpException: HttpException): BaseException {
            // For example, 502 gives code 502 with HTTP_ERROR_502_MSG, while 418 falls to else and
            // gives code -1 with COMMON_HTTP_ERROR_MSG.
            return when (httpException.code()) {
                400 -> BaseException(
                    400,
                    HTTP_ERROR_400_MSG
                )

                401 -> BaseException(
                    401,
                    HTTP_ERROR_401_MSG
                )

                403 -> BaseException(
                    403,
                    HTTP_ERROR_403_MSG
                )

                404 -> BaseException(
                    404,
                    HTTP_ERROR_404_MSG
                )

                429 -> BaseException(429, HTTP_ERROR_429_MSG)
                500 -> {
                    BaseException(
                        500,
                        HTTP_ERROR_500_MSG
                    )
                }

                502 -> {
                    BaseException(
                        502,
                        HTTP_ERROR_502_MSG
                    )
                }

                503 -> {
                    BaseException(
                        503,
                        HTTP_ERROR_503_MSG
                    )
                }

                504 -> {
                    BaseException(
                        504,
                        HTTP_ERROR_504_MSG
                    )
                }

                else -> {
                    if (showRealErrorMsg()) {
                        BaseException(httpException.code(), httpException.toString()) //错误的真实提示
                    } else {
                        BaseException(
                            ErrorCodes.CODE_HTTP_ERROR,
                            COMMON_HTTP_ERROR_MSG
                        )
                    }
                }
            }
        }
    }
}

// 与com.esign.facesdk.net.exception.ErrorCodes中的值一致
private object ErrorCodes {
    /**
     * Same -1, -2 and -3 as the public ErrorCodes object in the exception package. Within this
     * package, the name ErrorCodes resolves to this private object.
     */
    const val CODE_HTTP_ERROR = -1
    const val CODE_NO_NETWORK = -2
    const val CODE_JSON_ERROR = -3
}
