package com.dalriza.common.interfaces

interface ITypeBean {
    fun getItemType(): Int

    companion object {
        /**
         * Placeholder types are negative so they never clash with the common type 0.
         */
        const val ITEM_TYPE_COMMON = 0//常规布局
        const val ITEM_TYPE_LOADING = -2//正在加载中
        const val ITEM_TYPE_EMPTY = -1//空白布局，用于占位
    }
}
