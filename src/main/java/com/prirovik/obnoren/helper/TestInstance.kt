/*
 * Holds the single instance passed to collectInstance, logging each step.
 */
package com.prirovik.obnoren.helper

import com.dalriza.common.utils.LogUtils

open class TestInstance {
    companion object {
        @JvmStatic
        var instance: TestInstance? = null
            private set

        // Receives the instance collected at class initialization
        @JvmStatic
        fun collectInstance(o: Any) {
            LogUtils.e("权限埋点", "获取实例")
            // The cast throws ClassCastException for any object that is not a TestInstance.
            instance = o as TestInstance
        }
    }

    fun test() {
        LogUtils.e("权限埋点", "=====test=")
    }
}
