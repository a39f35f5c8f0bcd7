/*
 * Runs a given block once the supplied lifecycle is destroyed. It does this by attaching an
 * observer whose onDestroy callback invokes the block.
 */
package com.dalriza.common.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object ReleaseHelper {
    fun releaseByLifecycle(lifecycle : Lifecycle, block :()->Unit){
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                block()
            }
        })
    }
}
