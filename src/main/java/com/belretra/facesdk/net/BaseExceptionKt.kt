/*
 * User-facing Chinese messages that BaseException attaches instead of raw error text. JvmName lets
 * Java reach them as static fields of BaseExceptionKt.
 */
@file:JvmName("BaseExceptionKt")

package com.belretra.facesdk.net

const val HTTP_ERROR_400_MSG = "服务异常(400)，请稍后重试"

const val HTTP_ERROR_401_MSG = "登录信息失效，请重新登录"

const val HTTP_ERROR_403_MSG = "服务异常(403)，请稍后重试"

const val HTTP_ERROR_404_MSG = "服务异常(404)，请稍后重试"

/**
 * Used both for HTTP 429 and for code 10000021.
 */
const val HTTP_ERROR_429_MSG = "服务繁忙，请稍后重试"

const val HTTP_ERROR_500_MSG = "服务异常(500)，请稍后重试"

const val HTTP_ERROR_502_MSG = "服务异常(502)，请稍后重试"

const val HTTP_ERROR_503_MSG = "服务异常(503)，请稍后重试"

const val HTTP_ERROR_504_MSG = "服务繁忙(504)，请稍后重试"

const val COMMON_NOT_NET_WORK_ERROR_MSG = "当前网络不可用，请检查您的网络设置"

const val COMMON_HTTP_ERROR_MSG = "服务异常，请稍后重试"
