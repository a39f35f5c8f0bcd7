/*
 * Builds event keys from a context's class name plus arguments. Also runs a sensitive-word check
 * on a string and reports the outcome through one of three callbacks.
 */
package com.dalriza.common.ktx

import android.content.Context

import com.dalriza.common.bean.WordCheckBean
import com.dalriza.common.utils.WordCheckUtil

import dev.DevUtils

/**
 * 构建事件key
 */
fun String.buildEventKey(context: Context, vararg args: Any): String {
    // For "click" from MainActivity with args 3 and "a", the result is MainActivity_click_3_a.
    val builder = StringBuilder()
    builder.append(context.javaClass.simpleName)
    builder.append("_")
    builder.append(this)
    args.forEach {
        builder.append("_")
        builder.append(it.toString())
    }
    return builder.toString()
}

fun String.sensitiveWordCheck(
    onError: () -> Unit = {
        showToast("敏感词校验异常")
    },
    onNotPass: (sensitiveWord: String) -> Unit = {
        showToast("含有敏感词汇[${it}]")
    },
    onPass: () -> Unit
) {
    // Uses the context held by DevUtils instead of a caller's. By default, errors and flagged
    // words are shown as toasts.
    WordCheckUtil(DevUtils.getContext(), object : WordCheckUtil.CallBack {
        override fun onSuccess(wordCheckBean: WordCheckBean) {
            if (wordCheckBean.isJudgeOk) {
                onPass.invoke()
            } else {
                onNotPass.invoke(wordCheckBean.sensitiveWord)
            }
        }

        override fun onError() {
            onError.invoke()
        }
    }).wordCheck(this)
}
