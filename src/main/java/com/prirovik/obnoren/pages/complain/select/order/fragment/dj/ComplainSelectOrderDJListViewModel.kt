/*
 * Loads orders for one status page by page, and turns a tap into the choice of an order to
 * complain about. getData posts the page number, page size and status, flattens the nested order
 * lists, and passes the result to pageModel. A tap first asks the complain-judge endpoint whether
 * the order qualifies. Only then is the full order detail fetched and emitted on the FlowBus
 * channel named by event, after which finish() is called.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.dj

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.common.CommonEmptyViewHolder
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.commonAdapter
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean
import com.prirovik.obnoren.pages.complain.select.order.holder.ComplainSelectOrderDJViewHolder
import com.prirovik.obnoren.utils.HttpConst

class ComplainSelectOrderDJListViewModel : BaseListViewModel() {
    //打开界面交来的字段 控制跳转
    var event: String = ""

    //界面类型
    var status: String = ""
    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        status = intent.getStringExtra("status").noNull()
        event = intent.getStringExtra("event").noNull()
    }

    override fun getData() {
        OkUtil.post(
            HttpConst.customerOrdermyOrderList,
            mapOf(
                "pageNum" to pageModel.page,
                "pageSize" to pageModel.limit,
                "status" to status
            ),
            object : JsonCallback<ResponseBean<List<DaiJiaOrderBean>>>() {
                override fun onSuccess(bean: ResponseBean<List<DaiJiaOrderBean>>) {
                    // Each returned bean holds its own orderList, and these are joined in order:
                    // two beans with 3 and 2 orders give 5 rows, wrapped in a new ResponseBean for
                    // handleBean.
                    val beans = arrayListOf<Any>()
                    bean.data.forEach {
                        beans.addAll(it.orderList)
                    }
                    pageModel.handleBean(ResponseBean<Any>().apply {
                        this.data = beans
                    })
                }
            }
        )
    }


    val viewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> = listOf(
        ComplainSelectOrderDJViewHolder::class.java,
        CommonEmptyViewHolder::class.java
    )
    override fun onItemClick(position: Int, viewId: Int) {
        val bean = pageModel.rv!!.commonAdapter()!!.getItem(position) as DaiJiaOrderBean.OrderList
        OkUtil.get(HttpConst.COMPLAIN_JUDGE_ORDER + "/" + bean.orderNo, null, object : JsonCallback<ResponseBean<Any>>() {
            override fun onSuccess(res: ResponseBean<Any>?) {
                // A null response leaves the status null, which is not "0", so it also shows the
                // toast, the same as a rejected order.
                if (res?.status =="0"){
                getOrderDetailsAndCallBack(bean.orderNo)
                } else {
                    showToast("该订单不可投诉")
                }
            }
        })
    }

    private fun getOrderDetailsAndCallBack(orderNo : String) {
        OkUtil.get(HttpConst.customerOrderdetail + orderNo, null, object : JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
            override fun onSuccess(bean: ResponseBean<DaiJiaOrderBean.OrderList>?) {
                if (bean != null) {
                    bean.data?.let {
                        // When the response or its data is null, nothing is emitted and finish()
                        // is not called, so the list stays open.
                        FlowBus.with<DaiJiaOrderBean.OrderList>(event).tryEmit(it)
                        finish()
                    }
                }
            }

            override fun showLoadingDialog(): Context? {
                return requireContext()
            }

        })
    }
}
