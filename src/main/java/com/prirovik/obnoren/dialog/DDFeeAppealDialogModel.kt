/*
 * Lets the user appeal a handling result by entering a reason and posting it, with the given id,
 * to the COMPLAIN_APPEAL endpoint. onDialogCreated must run first, because it hands this model to
 * the layout binding that supplies reason. confirmClick checks the reason, then sends the request.
 * On success, or on an error whose message contains the already-appealed marker, the dialog closes
 * and callBack runs.
 */
package com.prirovik.obnoren.dialog

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.MyException
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.dalriza.common.ktx.verifyDataNotPass
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.DialogDDFeeAppealBinding
import com.prirovik.obnoren.utils.HttpConst

class DDFeeAppealDialogModel(
    private val id: String,
    private val callBack: () -> Unit
) : BaseDialogModel<DialogDDFeeAppealBinding>(0) {

    /**
     * Starts empty, so confirmClick rejects the appeal until the user has typed a reason.
     */
    val reason = MutableLiveData("")

    override fun onDialogCreated(context: Context) {
        binding.model = this
    }

    fun confirmClick() {
        // verifyDataNotPass returns true when the value fails the check, and it is given the
        // prompt to show; the method then stops without sending anything.
        if (reason.value.verifyDataNotPass("请描述对处理结果不认同原因")) {
            return
        }

        val map = hashMapOf(
            "id" to id,
            "appealReason" to reason.value
        )
        OkUtil.post(HttpConst.COMPLAIN_APPEAL, map, object : JsonCallback<ResponseBean<Any>>() {
            // The callback uses the dialog's request context to show its loading dialog while the
            // post is running.
            override fun showLoadingDialog(): Context {
                return requestContext()
            }

            override fun onSuccess(bean: ResponseBean<Any>?) {
                // noNull falls back to the default success text when the server sends no message.
                showToast(bean?.msg.noNull("申诉成功"))
                dismiss()
                callBack()
            }

            override fun onError(e: Exception?) {
                // The base error handling still runs, even for the already-appealed case handled
                // below.
                super.onError(e)
                // An appeal that was already filed counts as done
                if (e is MyException) {
                    if (e.errorBean?.msg?.contains("已上诉") == true) {
                        dismiss()
                        callBack()
                    }
                }
            }
        })
    }


    override fun layoutId(): Int {
        return R.layout.dialog_d_d_fee_appeal
    }
}
