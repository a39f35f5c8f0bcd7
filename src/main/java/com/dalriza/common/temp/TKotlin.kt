/*
 * Counts upward in a flow bound to a lifecycle, cancelled when its lifecycleScope ends.
 */
package com.dalriza.common.temp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Kotlin的测试
 */
object TKotlin {

    var count = 0

    fun register(lifecycle: LifecycleOwner) {
        // Emit suspends through the one-second delay in the same IO context, so count rises about
        // once a second; each register call adds a loop on the shared count.
        flow {
            while (true) {
                count++
                emit(count)
            }
        }
            .onEach {
                delay(1000)
            }
            .flowOn(Dispatchers.IO)
            .onEach {

            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycle.lifecycleScope)
    }
}
