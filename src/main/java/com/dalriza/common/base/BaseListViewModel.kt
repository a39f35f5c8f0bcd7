package com.dalriza.common.base

import com.dalriza.common.interfaces.IGetData
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.model.PageModel

/**
 * View model of a paged list: pageModel keeps the paging state, getData loads the current page.
 */
abstract class BaseListViewModel : BaseViewModel(), IGetData, IOnItemClickListener {
    val pageModel = PageModel()

    /**
     * Back to the first page and load it.
     */
    fun refresh() {
        pageModel.refresh()
        getData()
    }

    override fun onItemClick(position: Int, type: Int) {
    }
}
