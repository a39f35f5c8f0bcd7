/*
 * Counts heartbeats and calls onTarget once current reaches target, then restarts from zero.
 * Disabling stops both counting and firing.
 */
package com.dalriza.common.interfaces

import com.dalriza.common.ktx.loge

abstract class IHeartAutoListener {

    open var current = 0 //从0到target心跳，到达这个就触发一次target事件
    open var target = 99 //从current到这个次数心跳，就触发一次target事件
    open var isTarget = false //是否已到target
    open var enable = true //是否可用心跳检测

    protected abstract fun onTarget() // target事件

    open fun onHeart() {
        if (!enable) return
        // With target 99, beats 1 to 99 raise current to 99 and the 100th fires.
        if (current >= target) {
            handleTarget()
        } else {
            current++
        }
    }

    fun handleTarget() {
        if (!enable) return
        current = 0
        onTarget()
    }

    protected fun showLog(log: String) {
        loge("${this::class.java.simpleName} : $log")
    }
}
