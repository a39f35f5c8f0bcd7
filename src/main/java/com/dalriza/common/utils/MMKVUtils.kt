/*
 * Opens one lazily created, multi-process default MMKV instance and migrates data from SpUtil's
 * SharedPreferences into it. verifyNeedCopy reports when MMKV holds fewer keys than the
 * preferences; copyFromSharedPreference then copies each missing, non-null entry by its runtime
 * type.
 */
package com.dalriza.common.utils

import android.os.Parcelable
import com.dalriza.common.ktx.loge
import com.tencent.mmkv.MMKV

object MMKVUtils {
    val mmkv by lazy { MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null) }
    fun verifyNeedCopy(): Boolean {
        // Elvis binds before <, so a null key array counts as 0: 3 MMKV keys against 5 preference
        // keys gives true.
        return mmkv.allKeys()?.size ?: 0 < SpUtil.getInstance().sharedPreferences.all.keys.size
    }

    fun copyFromSharedPreference() {
        val all = SpUtil.getInstance().sharedPreferences.all
        // Keys already present in MMKV are skipped, so existing values are never overwritten.
        val allKeys = all.keys.toList().filterNot { mmkv.containsKey(it) }.filter { all[it] != null }
        allKeys.forEach {
            val value = all[it]
            when (value) {
                is String -> {
                    mmkv.encode(it, value)
                }

                is Int -> {
                    mmkv.encode(it, value)
                }

                is Long -> {
                    mmkv.encode(it, value)
                }

                is Float -> {
                    mmkv.encode(it, value)
                }

                is Double -> {
                    mmkv.encode(it, value)
                }

                is Boolean -> {
                    mmkv.encode(it, value)
                }

                is Parcelable -> {
                    mmkv.encode(it, value)
                }

                is ByteArray -> {
                    mmkv.encode(it, value)
                }

                is Set<*> -> {
                    // Only non-empty sets whose elements are all strings are copied; empty or
                    // mixed sets are dropped without a log.
                    if (value.isNotEmpty() && value.all { it is String }) {
                        mmkv.encode(it, value as Set<String>)
                    }
                }

                else -> {
                    loge("未知类型数据: $it=$value")
                }
            }
        }
    }
}
