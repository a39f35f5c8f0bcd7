/*
 * Sends messages to LogUtils at four levels, first cutting any message over 3500 characters into
 * pieces logged in order. printCallStack logs each frame of the current thread at error level.
 */
package com.dalriza.common.ktx

import com.dalriza.common.utils.LogUtils

fun logd(msg: String) {
    handleString(msg).forEach {
        LogUtils.d(it)
    }
}

fun logi(msg: String) {
    handleString(msg).forEach {
        LogUtils.i(it)
    }
}

fun logw(msg: String) {
    handleString(msg).forEach {
        LogUtils.w(it)
    }
}

fun loge(msg: String) {
    handleString(msg).forEach {
        LogUtils.e(it)
    }
}

/**
 * 按3500字符拆分过长的日志
 */
private fun handleString(msg: String): List<String> {
    val list = mutableListOf<String>()
    if (msg.length > 3500) {
        // The loop bound is inclusive. For 8000 characters, i runs 0..2, giving pieces of 3500,
        // 3500 and 1000.
        for (i in 0..msg.length / 3500) {
            val substring = msg.substring(3500 * i, (3500 * (i + 1)).coerceAtMost(msg.length))
            list.add(substring)
        }
    } else {
        list.add(msg)
    }
    return list
}

fun printCallStack(tag: String) {
    Thread.currentThread().stackTrace.forEach {
        loge("$tag  -  $it")
    }
}
