/*
 * Cashier dialog that lists the pay channels from dataBean and reports the chosen channel code
 * through callBack. Each time dataBean emits, the observer rewrites every channel's checked flag
 * so the default channel is marked, or the first channel when none is default, and then refreshes
 * the list. Item clicks and confirmClick read and write those same checked flags, so the selection
 * lives in the beans and not in the adapter. Back press and outside touch do not close the dialog.
 */
package com.prirovik.obnoren.dialog.cashier

import android.content.Context

import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.lifecycleOwner
import com.dalriza.common.ktx.refresh
import com.dalriza.common.ktx.showToast
import com.lxj.xpopup.XPopup
import com.prirovik.obnoren.R
import com.prirovik.obnoren.bean.CashierBean
import com.prirovik.obnoren.databinding.DialogCashierBinding

/**
 * @desc: 收银台
 */
open class CashierDialogModel(val callBack: (payChannel: Int) -> Unit) :
    BaseDialogModel<DialogCashierBinding>(4) {

    val dataBean = MutableLiveData<CashierBean>()
    val viewHolders = listOf(CashierPayTypeViewHolder::class.java)

    override fun layoutId(): Int {
        return R.layout.dialog_cashier
    }

    override fun onDialogCreated(context: Context) {
        binding.model = this
        binding.titleBar.setListener { _, event, _ ->
            // 点击返回
            when (event) {
                // Event 2 from the title bar calls backClick; all other events are ignored.
                2 -> backClick()
            }
        }
        // A tap on row position moves the single selection to that row through handlePayTypeClick.
        binding.rv.addOnItemClickListener(object : IOnItemClickListener {
            override fun onItemClick(position: Int, type: Int) {
                handlePayTypeClick(position)
            }
        })
        dataBean.observe(requestContext().lifecycleOwner) { bean ->
            // 先选中第一个
            handlePayTypeClick(0)
            // 处理默认支付方式
            var default = false
            // If several channels are marked default, all of them stay checked; confirmClick then
            // uses the first of them in list order.
            bean.payChannelList.forEach {
                if (it.defaultChannel) {
                    it.checked.set(true)
                    default = true
                } else {
                    it.checked.set(false)
                }
            }
            // 没有默认 选中第一个
            if (!default && bean.payChannelList.size > 0) {
                bean.payChannelList[0].checked.set(true)
            }
            binding.rv.refresh(bean.payChannelList)
        }
    }

    override fun onBuild(builder: XPopup.Builder) {
        builder.dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
    }

    open fun backClick() {
        dismiss()
    }

    private fun handlePayTypeClick(position: Int) {
        // Keeps the selection single: it checks only the item at position and clears all others.
        // Example: position 1 with three channels gives false, true, false. It does nothing while
        // dataBean has no value.
        dataBean.value?.payChannelList?.forEachIndexed { index, canSelectBean ->
            canSelectBean.checked.set(position == index)
        }
    }

    open fun confirmClick() {
        // If no channel is checked, a toast is shown and callBack is not called.
        val selectBean = dataBean.value?.payChannelList?.firstOrNull { it.checked.get() }
        selectBean?.run {
            callBack.invoke(payChannel)
        } ?: showToast("请选择支付方式")
    }
}
