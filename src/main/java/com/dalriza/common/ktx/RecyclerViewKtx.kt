/*
 * Passes data, click listeners and item lookups to the RecyclerView's adapter only when it is a
 * CommonAdapter. With any other adapter, the calls do nothing or return null. getItem reads the
 * adapter at once.
 */
package com.dalriza.common.ktx

import androidx.recyclerview.widget.RecyclerView

import com.dalriza.common.common.CommonAdapter
import com.dalriza.common.interfaces.IOnItemClickListener

fun RecyclerView.commonAdapter(): CommonAdapter? {
    val adapter = adapter
    return if (adapter == null) null else adapter as? CommonAdapter
}

fun RecyclerView.refresh(items: List<Any>?) {
    // Posting defers the update to the view's queue, so it uses whatever adapter is set when it
    // runs, not when it is called.
    post {
        val adapter = adapter
        if (adapter is CommonAdapter) {
            adapter.refresh(items)
        }
    }
}

fun RecyclerView.loadMore(items: List<Any>?) {
    post {
        val adapter = adapter
        if (adapter is CommonAdapter) {
            adapter.loadMore(items)
        }
    }
}

fun RecyclerView.addOnItemClickListener(listener: IOnItemClickListener) {
    post {
        commonAdapter()?.addOnItemClickListener(listener)
    }
}

/**
 * 获取某个item
 */
fun RecyclerView.getItem(position: Int): Any? {
    return commonAdapter()?.getItem(position)
}
