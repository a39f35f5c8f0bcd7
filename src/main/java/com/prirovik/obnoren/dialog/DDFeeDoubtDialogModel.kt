/*
 * Lets the user question the fees on an order. It collects a reason and, depending on the order's
 * bizType and two checkboxes, posts a surcharge appeal, a fee question, or a fee question followed
 * by a surcharge appeal. The outcome goes to callBack as a type string, a fee question id and a
 * flag. onDialogCreated must run before any click, because it binds the model and sets
 * isShowYiWen. confirmFeeBean is LiveData shared with the caller; btText and haveSurcharge read
 * it.
 */
package com.prirovik.obnoren.dialog

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.verifyDataNotPass
import com.prirovik.obnoren.R
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean
import com.prirovik.obnoren.bean.ConfirmFeeBean
import com.prirovik.obnoren.databinding.DialogDDFeeDoubtBinding
import com.prirovik.obnoren.pages.complain.list.ComplainListActivity
import com.prirovik.obnoren.utils.HttpConst

class DDFeeDoubtDialogModel(
    private val orderNo: String,
    private val confirmFeeBean: MutableLiveData<ConfirmFeeBean>,
    private var orderBean: DaiJiaOrderBean.OrderList, private val callBack: (String, String, Boolean) -> Unit
) : BaseDialogModel<DialogDDFeeDoubtBinding>(0) {


    val isShowYiWen = MutableLiveData(false)

    val reason = MutableLiveData("")

    override fun onDialogCreated(context: Context) {
        binding.model = this
        // Only bizType "4" sets the flag. For every other order, isShowYiWen stays false and
        // confirmClick sends only the surcharge appeal.
        if ("4" == orderBean.bizType) {
            isShowYiWen.value = true
        }
    }

    /**
     * Reads confirmFeeBean.value with !!, so it needs a value to be present whenever the binding
     * asks for it. A noPayOrderFee of "0" gives the submit label; any other value gives the pay
     * label.
     */
    val btText: String
        get() = if ("0" == confirmFeeBean.value!!.noPayOrderFee) {
            "提交"
        } else {
            "支付运费"
        }
    val haveSurcharge: Boolean
        get() {
            // Unlike btText, this returns false while confirmFeeBean has no value yet.
            if (confirmFeeBean.value == null) {
                return false
            }
            return confirmFeeBean.value!!.haveSurcharge
        }

    fun tvTipClick() {
        // Opens the complaint list filtered to EOrderType.DJ.
        ComplainListActivity.start(requestContext(), EOrderType.DJ)
    }

    fun confirmClick() {
        if (reason.value.verifyDataNotPass("请输入原因")) {
            return
        }
        if (isShowYiWen.value == true) {
            // Only the surcharge is questioned: appeal it directly; otherwise file a fee question first
            if (binding.payGroupPrice.isChecked && !binding.payGroupPrice1.isChecked) {
                OkUtil.post(HttpConst.DD_SURCHARGE_APPEAL, mapOf(
                        "orderNo" to orderNo,
                        "noPaySurchargeReason" to reason.value
                    ), object : JsonCallback<ResponseBean<Any>>() {
                    override fun onSuccess(bean: ResponseBean<Any>?) {
                        dismiss()
                        callBack("0", "", true)
                    }
                })
            } else {
                // This branch runs when payGroupPrice is unchecked or payGroupPrice1 is checked.
                // Neither box checked gives type "0". payGroupPrice1 alone, or both boxes, gives
                // "1".
                val value=if (!binding.payGroupPrice.isChecked&&!binding.payGroupPrice1.isChecked){
                    "0"
                }else{
                    "1"
                }
                OkUtil.post(HttpConst.feeQuestionadd, mapOf(
                    "orderNo" to orderNo,
                    "reason" to reason.value,
                    "type" to value,
                    "waybillNo" to orderBean.waybill.waybillNo
                ), object : JsonCallback<ResponseBean<String>>() {
                    override fun onSuccess(bean: ResponseBean<String>?) {
                        // Here payGroupPrice can only be checked together with payGroupPrice1. The
                        // surcharge appeal is then chained, carrying the new fee question id from
                        // bean.data, and the dialog closes only after that second request
                        // succeeds.
                        if (binding.payGroupPrice.isChecked){
                            OkUtil.post(HttpConst.DD_SURCHARGE_APPEAL, mapOf(
                                "orderNo" to orderNo,
                                "noPaySurchargeReason" to reason.value,
                                "feeQuestionId" to bean!!.data
                            ), object : JsonCallback<ResponseBean<Any>>() {
                                override fun onSuccess(response: ResponseBean<Any>?) {
                                    dismiss()
                                    // bean is the outer fee question response, so its data is the
                                    // id just created, not the appeal's own response.
                                    callBack("0", bean.data, true)
                                }
                            })
                        }else{
                            dismiss()
                            // With no surcharge appeal, the result is reported as type "1" with
                            // the flag false.
                            callBack("1", bean!!.data, false)
                        }

                    }
                })
            }
        } else {
            // Orders without the extra section only appeal the surcharge, and report "0", an empty
            // id and true.
            OkUtil.post(HttpConst.DD_SURCHARGE_APPEAL, mapOf(
                    "orderNo" to orderNo,
                    "noPaySurchargeReason" to reason.value
                ), object : JsonCallback<ResponseBean<Any>>() {
                override fun onSuccess(bean: ResponseBean<Any>?) {
                    dismiss()
                    callBack("0", "", true)
                }
            })
        }


    }

    override fun layoutId(): Int {
        return R.layout.dialog_d_d_fee_doubt
    }
}
