/*
 * Checks the server for unpaid surcharges for a logged-in user and shows one dialog per returned
 * entry in turn, then reports success through the stored callback. judgeAndShowSurchargeDialog
 * fills a shared queue. showSurchargeDialog takes one entry at a time, and each dialog's close
 * action calls it again. The isRequesting flag and the current dialog both block overlapping
 * checks.
 */
package com.prirovik.obnoren.helper

import android.app.Activity
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.toBoolean
import com.prirovik.obnoren.bean.SurchargeHaveDataBean
import com.prirovik.obnoren.dialog.fee.voucher.DDFeeVoucherDialogModel
import com.prirovik.obnoren.utils.HttpConst
import com.prirovik.obnoren.utils.UserUtil
import java.util.LinkedList

object SurchargeHelper {
    private val queue = LinkedList<SurchargeHaveDataBean.Info>()
    private var isRequesting = false
    lateinit var callBack1: CallBack
    fun judgeAndShowSurchargeDialog(activity: Activity,callBack: CallBack){
        // The latest caller's callback replaces any earlier one, and every later step reports to
        // it.
        callBack1 = callBack
        if (!UserUtil.getInstance().isLogin()){
            callBack1.onSuccess()
            return
        }
        // While a dialog is open or a request is pending, the call returns without invoking the
        // callback.
        if(dialogModel?.isShowing==true){
            return
        }
        if(isRequesting){
            return
        }
        isRequesting = true
        OkUtil.get(HttpConst.DD_SURCHARGE_CHECK,null,object : JsonCallback<ResponseBean<SurchargeHaveDataBean>>(){
            override fun onSuccess(t: ResponseBean<SurchargeHaveDataBean>?) {
                val data = t?.data
                if(data!=null){
                    if(data.isExistUnpaidSurcharge.toBoolean() && data.infos.isNotEmpty()){
                        queue.addAll(data.infos)
                        showSurchargeDialog(activity)
                    }else{
                        callBack1.onSuccess()
                    }
                }else{
                    callBack1.onSuccess()
                }
                isRequesting = false
            }

            // The flag is cleared here, but the callback is not invoked.
            override fun onError(e: Exception?) {
                super.onError(e)
                isRequesting = false
            }
        })
    }

    private var dialogModel:DDFeeVoucherDialogModel?=null

    private fun showSurchargeDialog(activity: Activity){
        // An empty queue starts a new server check rather than reporting success directly.
        if(queue.isEmpty()){
            judgeAndShowSurchargeDialog(activity,callBack1)
            return
        }
        val info = queue.poll()
        // Entries without a complaintId are skipped. If that empties the queue, success is
        // reported without a new check.
        if(info?.complaintId!=null){
            dialogModel = DDFeeVoucherDialogModel(info.orderNo,info.complaintId.noNull(), info.showComplaint) {
                showSurchargeDialog(activity)
            }
            dialogModel?.show(activity)
        }else if(queue.isEmpty()){
            callBack1.onSuccess()
        }else{
            showSurchargeDialog(activity)
        }
    }

    interface CallBack{
        fun onSuccess()
    }
}
