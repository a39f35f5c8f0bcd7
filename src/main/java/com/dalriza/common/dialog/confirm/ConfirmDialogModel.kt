/*
 * Confirmation dialog whose title, message, tip, button texts and button radius the layout reads
 * through data binding, because the model assigns itself to binding.model. Back presses and
 * outside taps do not close it, so the user closes it through cancelClick or confirmClick.
 */
package com.dalriza.common.dialog.confirm

import android.content.Context

import com.dalriza.common.R
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.databinding.DialogConfirmBinding
import com.lxj.xpopup.XPopup

class ConfirmDialogModel(
    val message: String,
    val title: String = "温馨提示",
    val tip: String = "",
    val cancelText: String = "取消",
    val confirmText: String = "确认",
    val btnRadius: Int = 20,
    private val cancelCallBack: (() -> Unit) = {},
    private val confirmCallBack: (() -> Unit) = {},
) :
    BaseDialogModel<DialogConfirmBinding>(1) {
    override fun layoutId(): Int {
        return R.layout.dialog_confirm
    }

    override fun onBuild(builder: XPopup.Builder) {
        builder
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
    }

    override fun onDialogCreated(context: Context) {
        binding.model = this
    }

    // The callback runs before dismiss, so if the callback throws, the dialog stays open.
    fun cancelClick() {
        cancelCallBack.invoke()
        dismiss()
    }

    fun confirmClick() {
        confirmCallBack.invoke()
        dismiss()
    }
}
