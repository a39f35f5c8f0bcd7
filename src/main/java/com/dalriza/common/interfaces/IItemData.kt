/*
 * List items declare a layout and a type defaulting to ITEM_TYPE_COMMON.
 */
package com.dalriza.common.interfaces

import androidx.annotation.LayoutRes

interface IItemData {
    fun getItemType(): Int = ITypeBean.ITEM_TYPE_COMMON

    @LayoutRes
    fun getItemLayoutId(): Int
}
