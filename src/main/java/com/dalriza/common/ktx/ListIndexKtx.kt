package com.dalriza.common.ktx

/**
 * Whether index points at an element of list; false for a null or empty list.
 */
fun isIndexValid(list: List<*>?, index: Int): Boolean {
    return list.isIndexValid(index)
}
