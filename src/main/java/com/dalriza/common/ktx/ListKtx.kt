/*
 * Splits a list into consecutive sublist views of a given size and checks whether an index is in
 * range on a nullable list.
 */
package com.dalriza.common.ktx

/**
 * 将Collection按指定size作拆分，剔除拆分后Collection为0的子集
 */
fun <T> List<T>.split(size: Int): List<List<T>> {
    val result = mutableListOf<List<T>>()

    if (isEmpty()) {
        return result
    }

    // The range includes this.size, so a 4-item list split by 2 visits 0, 2 and 4; the empty view
    // at 4 is dropped.
    for (i in 0..this.size step size) {
        val subList = subList(i, (i + size).coerceAtMost(this.size))
        if (subList.isNotEmpty()) result.add(subList)
    }

    return result
}

fun List<*>?.isIndexValid(index: Int): Boolean {
    return !isNullOrEmpty() && index in indices
}
