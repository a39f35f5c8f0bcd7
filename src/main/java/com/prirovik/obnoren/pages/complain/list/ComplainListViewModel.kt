/*
 * Loads complaint pages for one order type and opens a detail screen for a tapped row. initContext
 * fixes the type from the incoming intent. getData picks the endpoint and response bean for that
 * type and passes each non-null response to pageModel.handleBean. onItemClick reads the row back
 * from the list adapter and chooses the detail screen by the bean's class.
 */
package com.prirovik.obnoren.pages.complain.list

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.commonAdapter
import com.prirovik.obnoren.bean.ComplaintBean
import com.prirovik.obnoren.bean.DJComplainBean
import com.prirovik.obnoren.newly.activity.NewComplaintDetailActivity
import com.prirovik.obnoren.pages.complain.details.ComplainDetailsActivity
import com.prirovik.obnoren.utils.HttpConst

class ComplainListViewModel : BaseListViewModel() {

    /**
     * Stays null until initContext runs, yet getData and the fragment read it with !!.
     */
    val type: MutableLiveData<EOrderType> = MutableLiveData()

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // The "type" extra must be present and must be an EOrderType, or this non-null cast fails.
        type.value = intent.getSerializableExtra("type") as EOrderType
    }

    override fun getData() {
        // Page and limit are path segments, so page 2 with limit 10 requests a path ending in
        // /2/10. A null bean from the callback is dropped, and handleBean is not called for it.
        when (type.value!!) {
            EOrderType.TC -> OkUtil.get(
                "/biz/complaintsSuggestions/complaintList/${pageModel.page}/${pageModel.limit}",
                mapOf(),
                object : JsonCallback<ResponseBean<List<ComplaintBean>>>() {
                    override fun onSuccess(bean: ResponseBean<List<ComplaintBean>>?) {
                        bean?.apply {
                            pageModel.handleBean(this)
                        }
                    }
                })
            EOrderType.DJ -> OkUtil.get(
                "${HttpConst.COMPLAIN_LIST}/${pageModel.page}/${pageModel.limit}",
                mapOf(),
                object : JsonCallback<ResponseBean<List<DJComplainBean>>>() {
                    override fun onSuccess(bean: ResponseBean<List<DJComplainBean>>?) {
                        bean?.apply {
                            pageModel.handleBean(this)
                        }
                    }
                })
            // JY uses the same endpoint and bean type as TC but adds orderType=2 to the query.
            EOrderType.JY -> OkUtil.get(
                "/biz/complaintsSuggestions/complaintList/${pageModel.page}/${pageModel.limit}",
                mapOf("orderType" to "2"),
                object : JsonCallback<ResponseBean<List<ComplaintBean>>>() {
                    override fun onSuccess(bean: ResponseBean<List<ComplaintBean>>?) {
                        bean?.apply {
                            pageModel.handleBean(this)
                        }
                    }
                })
        }
    }

    override fun onItemClick(position: Int, type: Int) {
        pageModel.rv!!.commonAdapter()!!.getItem(position).apply {
            // Rows are dispatched by bean class, not by position or the type argument.
            // ComplaintBean and DJComplainBean open different detail activities, and an item of
            // any other class opens nothing.
            when (this) {
                is ComplaintBean -> NewComplaintDetailActivity.start(requireContext(), id.toString())
                is DJComplainBean -> ComplainDetailsActivity.start(requireContext(), id.toString())
            }
        }
    }

}
