/*
 * Loads the paged rescue-customer list and hands back the customer the user picks. getData posts
 * the current page number and page size and passes the response to pageModel, which fills the
 * list. A tap on a row's check view emits that row's bean on the FlowBus channel keyed
 * "JiuYuanKeHuActivity" and then closes the screen.
 */
package com.prirovik.obnoren.newly.activity.jiuyuankehu

import androidx.databinding.ViewDataBinding
import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.commonAdapter
import com.prirovik.obnoren.R

class JiuYuanKeHuViewModel : BaseListViewModel() {
    override fun getData() {
        OkUtil.post("/api/rescue/order/getRescueCustomerList", mapOf("pageNum" to (pageModel.page), "pageSize" to pageModel.limit),
            object : JsonCallback<ResponseBean<List<JiuYuanKeHuBean>>>() {
                override fun onSuccess(bean: ResponseBean<List<JiuYuanKeHuBean>>) {
                    pageModel.handleBean(bean)
                }
            })

    }


    override fun onItemClick(position: Int, type: Int) {
        when (type) {
            R.id.check -> {
                // Each !! throws if the list view or its adapter is not set up yet. The cast
                // assumes the tapped row is a customer, not the empty placeholder row.
                val bean = pageModel.rv!!.commonAdapter()!!.getItem(position) as JiuYuanKeHuBean
                FlowBus.with<JiuYuanKeHuBean>("JiuYuanKeHuActivity").tryEmit(bean)
                finish()
            }
        }
    }

    val viewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> =
        listOf(
            JiuYuanKeHuViewHolder::class.java,
            JiuYuanKeHuEmptyViewHolder::class.java
        )

}
