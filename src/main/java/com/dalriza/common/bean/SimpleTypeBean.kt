/*
 * Minimal ITypeBean that reports the item type given at construction, -1 by default.
 */
package com.dalriza.common.bean

import com.dalriza.common.interfaces.ITypeBean

class SimpleTypeBean(private val itemType: Int = -1) : ITypeBean {
    override fun getItemType(): Int = itemType
}
