/*
 * Item click callback; type is 0 when callers omit it.
 */
package com.dalriza.common.interfaces

interface IOnItemClickListener {
    fun onItemClick(position: Int,   type: Int = 0)
}
