/*
 * Collects a flow in a lifecycle owner's coroutine scope. In single mode, a file-level map keeps
 * one job per owner and flow, and the previous collector is cancelled first.
 */
@file:JvmName("FlowBusKt")

package com.dalriza.common.implement

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalriza.common.helper.ReleaseHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.HashMap

private val observeList: HashMap<String, Job> = HashMap()

fun <T> Flow<T>.observe(lifecycleOwner: LifecycleOwner, single: Boolean = true, action: (T)->Unit) {
    // Built from the owner's class name, the owner's identity hash and the flow's hash, so repeat
    // calls from one owner on one flow map to one key.
    val key = "${lifecycleOwner.javaClass.simpleName}${System.identityHashCode(lifecycleOwner)}_${hashCode()}"

    // 若只允许一个观察者
    if (single) {
        observeList[key]?.cancel()
        observeList.remove(key)
    }

    val job = lifecycleOwner.lifecycleScope.launch {
        this@observe.collect {
            action(it)
        }
    }

    // 若只允许一个观察者，保存任务
    if (single)
        observeList[key] = job

    // 根据生命周期结束监听，移除任务
    ReleaseHelper.releaseByLifecycle(lifecycleOwner.lifecycle) { observeList.remove(key) }
}
