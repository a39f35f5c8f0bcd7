/*
 * Tracks paging state for a list screen and connects it to a SmartRefreshLayout. Pull and
 * load-more gestures change page and call IGetData, and the caller passes the response to
 * handleBean. handleBean fills the RecyclerView and posts haveMore and loadRefreshing. The
 * observers set in bindSmartRefreshLayout turn those values into finish and no-more-data calls on
 * the layout.
 */
package com.dalriza.common.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.interfaces.IGetData
import com.dalriza.common.ktx.loadMore
import com.dalriza.common.ktx.refresh
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class PageModel {
    var page = 1
    var limit = 10

    var rv: RecyclerView? = null

    val haveMore = MutableLiveData(false)
    val loadRefreshing = MutableLiveData(false)

    fun refresh() {
        this.page = 1
        haveMore.postValue(false)
    }

    fun loadMore() {
        this.page++
    }

    fun isRefresh(): Boolean{
        return page == 1
    }

    fun bindSmartRefreshLayout(
        srl: SmartRefreshLayout,
        rv: RecyclerView,
        getData: IGetData,
        lifecycleOwner: LifecycleOwner
    ) {
        this.rv = rv
        srl.run {
            post {
                setOnRefreshListener {
                    refresh()
                    getData.getData()
                }
                setOnLoadMoreListener {
                    loadMore()
                    getData.getData()
                }
                // Any posted value ends both the refresh and the load-more animation.
                loadRefreshing.observe(lifecycleOwner) {
                    finishLoadMore()
                    finishRefresh()
                }
                haveMore.observe(lifecycleOwner) {
                    setNoMoreData(!it)
                }
            }
        }
    }

    /**
     * Replaces the list when page is 1 and appends otherwise, so refresh or loadMore must run
     * before the data request.
     */
    fun handleList(list: List<Any>) {
        rv?.run {
            post {
                if (this@PageModel.isRefresh()){
                    this.refresh(list)
                }else{
                    this.loadMore(list)
                }

            }
        }
        finishLoading()
    }

    fun finishLoading() {
        loadRefreshing.postValue(false)
    }

    /**
     * With limit 10, a page of 10 items sets haveMore true and a page of 7 sets it false, which
     * turns load-more off. Null or non-list data is handled as an empty page.
     */
    fun handleBean(bean: ResponseBean<*>) {
        if (bean.data != null && bean.data is List<*>) {
            val list = bean.data as List<Any>
            handleList(list)
            haveMore.postValue(list.size == limit)
        } else {
            handleList(listOf())
            haveMore.postValue(false)
        }
    }
}
