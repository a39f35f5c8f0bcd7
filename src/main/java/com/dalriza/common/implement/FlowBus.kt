/*
 * Holds process-wide shared flows by string key, created on first lookup and reused after, so all
 * callers of one key share a flow. Plain and sticky flows live in separate maps, and receivers
 * attach through lifecycle-bound observing or LiveData.
 */
package com.dalriza.common.implement

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.ConcurrentHashMap

object FlowBus {

    private val busMap = ConcurrentHashMap<Any, MutableSharedFlow<Any>>()
    private val busStickyMap = ConcurrentHashMap<Any, MutableSharedFlow<Any>>()

    fun <T> with(key: String): MutableSharedFlow<T> {
        if (!busMap.containsKey(key))
            // No replay and one spare slot that drops the oldest value, so tryEmit never fails,
            // but a value sent while nothing collects is lost.
            busMap[key] = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
        return busMap[key] as MutableSharedFlow<T>
    }

    fun <T> withSticky(key: String): MutableSharedFlow<T> {
        if (!busStickyMap.containsKey(key))
            // A replay of one hands late collectors the latest value.
            busStickyMap[key] = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        return busStickyMap[key] as MutableSharedFlow<T>
    }

    /**一定会在主线程响应*/
    fun <T> asLiveData(key: String, clazz: Class<T>): LiveData<T> {
        return with<T>(key).asLiveData(timeoutInMs = Long.MAX_VALUE)
    }

    @JvmStatic
    fun <T> observeSingle(flow: Flow<T>, lifecycleOwner: LifecycleOwner, action: (T)->Unit) {
        flow.observe(lifecycleOwner, true, action)
    }

    @JvmStatic
    fun <T> observe(flow: Flow<T>, lifecycleOwner: LifecycleOwner, action: (T)->Unit) {
        flow.observe(lifecycleOwner, false, action)
    }

}
