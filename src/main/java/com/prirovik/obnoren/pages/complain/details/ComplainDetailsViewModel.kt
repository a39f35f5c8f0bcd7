/*
 * Loads one complaint and handles the actions on it. initContext reads the id extra and fetches
 * the details, and the result goes into dataBean, which the activity observes. Evaluation and
 * appeal post the id and then call requestDataBean again, so the page redraws with the new status.
 * The order and waybill actions open other screens using numbers from the last loaded bean.
 */
package com.prirovik.obnoren.pages.complain.details

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.dialog.confirm.ConfirmDialogModel
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.MultipleImageViewHolder
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail
import com.prirovik.obnoren.bean.DJComplainBean
import com.prirovik.obnoren.newly.activity.DriverYiChang
import com.prirovik.obnoren.utils.HttpConst

class ComplainDetailsViewModel : BaseViewModel() {
    /**
     * Set once in initContext. Evaluation and appeal send it as the complaint id.
     */
    var id: String = ""
    val dataBean: MutableLiveData<DJComplainBean> = MutableLiveData()
    val statusViewHolders= listOf(ComplainDetailsStatusViewHolder::class.java)
    val imageViewHolders= listOf(MultipleImageViewHolder::class.java)
    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // This must run before requestDataBean, because the request URL is built from id.
        id = intent.getStringExtra("id").noNull()
        requestDataBean()
    }

    private fun requestDataBean() {
        OkUtil.get("${HttpConst.COMPLAIN_DETAILS}/${id}", null, object : JsonCallback<ResponseBean<DJComplainBean>>() {
            override fun onSuccess(bean: ResponseBean<DJComplainBean>?) {
                // If the response or its data is null, dataBean stays unchanged and observers are
                // not notified.
                bean?.data?.let { dataBean.value = it }
            }

            override fun showLoadingDialog(): Context {
                return requireContext()
            }
        })
    }

    fun seeOrderClick() {
        // Before the details have loaded, this passes a null order number.
        DaiJiaOrderDetail.launch(requireContext(), dataBean.value?.orderNo)
    }

    fun yichangClick() {
        DriverYiChang.launch(requireContext(), dataBean.value?.waybillNo)
    }

    /**
     * The type is sent unchanged as satisfactionType.
     */
    fun evaluationClick(type: Int) {
        val params = mapOf<String, Any>(
                "id" to id,
                "satisfactionType" to type
        )
        OkUtil.post(HttpConst.COMPLAIN_EVALUATION, params, object : JsonCallback<ResponseBean<Any>>() {
            override fun onSuccess(bean: ResponseBean<Any>?) {
                // Shows the server's message, or a fixed success text when msg is null.
                showToast(bean?.msg.noNull("评价成功"))
                requestDataBean()
            }
        })
    }

    fun appealClick() {
        val params = mapOf<String, Any>(
                "id" to id)
        OkUtil.post(HttpConst.COMPLAIN_APPEAL, params, object : JsonCallback<ResponseBean<Any>>() {
            override fun onSuccess(bean: ResponseBean<Any>) {
                // The refetch starts before the dialog shows the server's message.
                requestDataBean()
                ConfirmDialogModel(bean.msg, "提示", "", "", "确认").show(requireContext())
            }
        })
    }
}
