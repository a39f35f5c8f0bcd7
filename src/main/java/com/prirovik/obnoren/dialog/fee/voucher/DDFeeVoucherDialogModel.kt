/*
 * Shows a fee voucher popup for one order and reveals it only after the fee details for `orderNo`
 * load over HTTP. A successful response is stored in `dataBean` and its image URLs fill the grid;
 * tapping an image opens a full preview starting at that image. The popup cannot be closed by back
 * press, outside touch, auto-dismiss or drag. It closes only when the appeal or cashier dialog it
 * opens reports completion, which then dismisses it and runs `callBack`.
 */
package com.prirovik.obnoren.dialog.fee.voucher

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.dialog.PreviewImageDialogModel
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.MultipleImageViewHolder
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.lxj.xpopup.XPopup
import com.prirovik.obnoren.R
import com.prirovik.obnoren.bean.DJFeeDataBean
import com.prirovik.obnoren.databinding.DialogDDFeeVoucherBinding
import com.prirovik.obnoren.dialog.DDFeeAppealDialogModel
import com.prirovik.obnoren.dialog.cashier.dj.DJCashierDialogModel
import com.prirovik.obnoren.utils.GridSpacingItemDecoration
import com.prirovik.obnoren.utils.HttpConst

import dev.utils.app.SizeUtils

/**
 * `callBack` defaults to a no-op, so callers that don't need notification can omit it.
 */
class DDFeeVoucherDialogModel(private val orderNo: String, private val id: String, val isShowAppeal: Boolean, private val callBack: () -> Unit = {}) : BaseDialogModel<DialogDDFeeVoucherBinding>(0) {

    val viewHolders = listOf(MultipleImageViewHolder::class.java)

    // Stays empty until `getData` succeeds, and later steps read it to know whether data has
    // arrived.
    val dataBean = MutableLiveData<DJFeeDataBean>()

    override fun layoutId(): Int = R.layout.dialog_d_d_fee_voucher

    override fun onBuild(builder: XPopup.Builder) {
        // With every dismiss route turned off, only the `dismiss()` calls in `appealClick` and
        // `confirmClick` close this dialog.
        builder.dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoDismiss(false)
            .enableDrag(false)
            .moveUpToKeyboard(false)
    }

    override fun onDialogCreated(context: Context) {
        binding.model = this
        // The 15dp spacing is converted to pixels before it is handed to the decoration.
        binding.rv.addItemDecoration(GridSpacingItemDecoration(5, SizeUtils.dp2px(15f), false))
        binding.rv.addOnItemClickListener(object : IOnItemClickListener {
            override fun onItemClick(position: Int, type: Int) {
                // A tap before the details load is ignored.
                val bean = dataBean.value ?: return
                val feeDetail = bean.feeDetail
                val list: List<String> = feeDetail?.urlList ?: listOf()
                // The tapped position becomes the preview's start index, so tapping the third
                // image opens the preview at index 2. A null or empty URL list opens nothing.
                if (list.isNotEmpty()) {
                    PreviewImageDialogModel(list, position).show(requestContext())
                }
            }
        })
    }

    override fun getData() {
        // The request path is `DD_FEE_DETAILS` plus "/" and the order number, with no query
        // parameters.
        OkUtil.get(HttpConst.DD_FEE_DETAILS + "/$orderNo", mapOf(), object : JsonCallback<ResponseBean<DJFeeDataBean>>() {

            override fun showLoadingDialog(): Context = requestContext()

            override fun onSuccess(bean: ResponseBean<DJFeeDataBean>?) {
                // A null response or null data leaves `dataBean` unchanged and the dialog never
                // appears.
                val data = bean?.data ?: return
                // The qualified `this` is needed because this code runs inside the anonymous
                // callback object.
                this@DDFeeVoucherDialogModel.dataBean.value = data
                // The list passed may be null when the response has no `feeDetail`.
                binding.rv.refresh(data.feeDetail?.urlList)

                // The dialog is only shown once the fee details have loaded
                dialog?.show()
            }
        })
    }

    fun appealClick() {
        // When the appeal finishes, this dialog closes first and then the caller is notified.
        DDFeeAppealDialogModel(id) {
            dismiss()
            callBack.invoke()
        }.show(requestContext())
    }

    fun confirmClick() {
        // The cashier dialog's `callBack2` follows the same order: close this dialog, then notify
        // the caller.
        DJCashierDialogModel(orderNo, 103, "确定放弃付款吗？", callBack2 = {
            dismiss()
            callBack.invoke()
        }).show(requestContext())
    }
}
