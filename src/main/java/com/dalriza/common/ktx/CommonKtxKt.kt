/*
 * Supplies null-tolerant helpers for string defaults, for input checks that show a toast message,
 * for converting between flags and Boolean, for formatting dates and timestamps through DateUtils,
 * and for turning objects into JSON and back through JsonUtil, plus a countdown Flow. The
 * top-level functions under a JvmName pass straight to the matching extension functions, so Java
 * callers get the same behaviour. toJson pretty-prints its output through formatJson when format
 * is true. None of the functions share state.
 */
@file:JvmName("CommonKtxKt")

package com.dalriza.common.ktx

import com.dalriza.common.utils.JsonUtil
import dev.utils.common.DateUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * 如果String类型为null同时输出的字符串也为null，那么就输出一个空的字符串或者自行指定一个值
 */
fun String?.noNull(replaceStr: String = "",exclude:List<String> = listOf()): String {
    // Empty strings are replaced as well as null, and so is any value listed in exclude, e.g.
    // "null".noNull("-", listOf("null")) gives "-".
    return if (this.isNullOrEmpty() || exclude.contains(this)) replaceStr
    else this
}

fun noNull(str: String?, replaceStr: String = ""): String = str.noNull(replaceStr)

/**
 * Returns true only when the value fails the check, and shows msg just then. Null, empty strings,
 * false and Int, Float or Double values of zero or less fail, while every other type, such as
 * Long, passes.
 */
fun Any?.verifyDataNotPass(msg:String):Boolean{
    val noPass = when(this){
        null -> true
        is String -> this.isEmpty()
        is Boolean -> !this
        is Int -> this <= 0
        is Float -> this <= 0F
        is Double -> this <= 0.0
        else -> false
    }
    if (noPass) showToast(msg)
    return noPass
}

/**
 * 将布尔类型转换为1和0
 */
fun Boolean?.toInt(): Int {
    return if (this == true) 1 else 0
}

/**
 * 是否转换成Boolean类型
 */
fun String?.toBoolean(): Boolean {
    // Only the exact string "1" gives true, so "true" and null both give false.
    return this == "1"
}

fun Int?.toBoolean(): Boolean {
    return this != null && this == 1
}


/**
 * @param format 格式化Date为String
 */
fun Date?.formatDate(format: String = "yy-MM-dd"): String {
    return this?.let { DateUtils.formatDate(it, format) } ?: ""
}

/**
 * @param format 格式化Date为String
 */
fun Date?.formatDateTime(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    return this?.let { DateUtils.formatDate(it, format) } ?: ""
}

/**
 * @param format 格式化时间戳为String
 */
fun Long?.formatDateTime(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    return this?.let { DateUtils.formatTime(it, format) } ?: ""
}

/**
 * @param format 格式化时间戳为String
 */
fun Long?.formatDate(format: String = "yy-MM-dd"): String {
    return this?.let { DateUtils.formatTime(it, format) } ?: ""
}

/**
 * Null input and any exception thrown during serialization both give "{}", so callers never see an
 * exception.
 */
fun Any?.toJson(format: Boolean = true): String {
    try {
        return if (this == null) {
            "{}"
        } else {
            val json = JsonUtil.getGson().toJson(this)
            if (format) json.formatJson() else json
        }
    } catch (igroned: Exception) {
        return "{}"
    }
}

fun <T> String.parseToObject(clazz: Class<T>): T {
    return JsonUtil.toBean(this, clazz)
}

@JvmName("parseJsonToObject")
fun <T> parseToObject(json: String, clazz: Class<T>): T = JsonUtil.toBean(json, clazz)

@JvmName("anyToJson")
fun toJson(any: Any?, format: Boolean = true): String = any.toJson(format)

fun <T> String.parseToList(clazz: Class<T>): List<T> {
    return JsonUtil.toList(this,clazz)
}

/**
 * Indents by two spaces only when the text starts with { or [. Other text, or JSON that fails to
 * parse, comes back unchanged.
 */
fun String?.formatJson(): String {
    if (this == null) {
        return ""
    }
    try {
        return if (this.startsWith("{")) {
            JSONObject(this).toString(2)
        } else if (this.startsWith("[")) {
            JSONArray(this).toString(2)
        } else this
    } catch (igroned: java.lang.Exception) {
    }
    return this
}

/**
 * 简简单单的倒计时器支持泛型
 * flow1 -> 倒计时的时间和间隔 onEach -> 倒计时过程中的实时操作可以针对倒计时时间
 */
fun <T> countdown(
    duration: Long,
    interval: Long,
    context: CoroutineContext = Dispatchers.Default,
    onCountdown: suspend (Long) -> T
): Flow<T> = flow {
    // Take duration 3000 and interval 1000: onStart sends 3000 at once, then onEach waits 1000
    // before each of 2000, 1000 and 0. If duration is less than interval, only duration is sent.
    // interval must be positive for step. flatMapMerge runs onCountdown calls at the same time, so
    // results may come out of order.
    for (i in duration - interval downTo 0 step interval) emit(i)
}.onEach { delay(interval) }
    .onStart { emit(duration) }
    .flatMapMerge { flow { emit(onCountdown(it)) } }
    .flowOn(context)

/**
 * Calls nullHandle, which returns null by default, when the receiver is null.
 */
fun <T, R> T?.handle(handle:(T) -> R?, nullHandle:() -> R? = {null}) = if (this != null) handle(this) else nullHandle()

/**
 * Only Exception is caught, and cacheHandle turns it into null by default.
 */
fun <T, R> T.tryCatch(handle:(T) -> R?, cacheHandle:(Exception) -> R? = {null}) = try {
    handle(this)
} catch (e: Exception){
    cacheHandle(e)
}
