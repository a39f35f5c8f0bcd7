/*
 * Supplies the bank card list. Each load asks WalletHelper to refresh its shared card data, and
 * one observer per screen turns that LiveData value into a one-card list or an empty list. Clicks
 * either open the add-card screen or confirm and send an unbind request, which refreshes the card
 * data again. A revealed card number is hidden again on each load and when the view model is
 * cleared.
 */
package com.prirovik.obnoren.pages.wallet.bankcard.home

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.dialog.confirm.ConfirmDialogModel
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.prirovik.obnoren.R
import com.prirovik.obnoren.helper.WalletHelper
import com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddActivity
import com.prirovik.obnoren.pages.wallet.bankcard.home.holder.BankCardHomeEmptyViewHolder
import com.prirovik.obnoren.pages.wallet.bankcard.home.holder.BankCardHomeViewHolder

class BankCardHomeViewModel : BaseListViewModel() {

    /**
     * These are the holder classes the list can build: one for a card row and one for the empty
     * row.
     */
    val viewHolders: List<Class<out BaseViewHolder<*, out ViewDataBinding>>> =
        listOf(BankCardHomeViewHolder::class.java, BankCardHomeEmptyViewHolder::class.java)

    /**
     * This is the owner the card observer was last attached to. It is compared by identity, so
     * each screen registers only one observer.
     */
    private var observedOwner: Any? = null

    override fun getData() {
        WalletHelper.refreshBankCard()

        // Hide the card number again if it was revealed
        val preBankCardBean = WalletHelper.bankCardData.value
        if (preBankCardBean != null && preBankCardBean.see.get()) {
            preBankCardBean.onSeeClick()
        }

        // When no card value is held yet, the list is set to empty at once instead of waiting for
        // the observer.
        if (WalletHelper.bankCardData.value == null) {
            pageModel.handleList(emptyList())
        }

        val owner = requireContext().getLifecycleOwner()
        // Observed once per screen; a later pull ends its
        // spinner here, as a reply without a card or a failed one sets no new value.
        if (observedOwner === owner) {
            pageModel.finishLoading()
            return
        }
        observedOwner = owner
        WalletHelper.bankCardData.observe(owner) {
            // A card counts only if its number is not empty. A null value or an empty number gives
            // the empty list, and anything else becomes the single item.
            if (it?.number.isNullOrEmpty()) {
                pageModel.handleList(emptyList())
            } else {
                pageModel.handleList(listOf(it))
            }
        }
    }

    override fun onItemClick(position: Int, type: Int) {
        // type is the id of the clicked view, as passed up by a holder.
        when (type) {
            R.id.ivMore -> {
                unbindBankCard()
            }
            R.id.tvBind -> {
                loge("绑定银行卡点击事件")
                BankCardAddActivity.start(requireContext())
            }
        }
    }

    private fun unbindBankCard() {
        // The unbind request runs only if the user confirms in the dialog.
        val dialogModel = ConfirmDialogModel("是否确认解绑银行卡？", cancelText = "取消") {
            OkUtil.get(
                "/api/customer/customerBankClear",
                emptyMap(),
                object : JsonCallback<ResponseBean<Any?>>() {
                    override fun showLoadingDialog(): Context {
                        return requireContext()
                    }

                    override fun onSuccess(bean: ResponseBean<Any?>) {
                        showToast(noNull(bean.msg, "解绑成功"))
                        // Refreshing the shared card data lets the observer set in getData update
                        // the list.
                        WalletHelper.refreshBankCard()
                    }
                }
            )
        }

        dialogModel.show(requireContext())
    }

    override fun onCleared() {
        super.onCleared()
        // This leaves the shared card hidden for any later screen that reads it.
        val preBankCardBean = WalletHelper.bankCardData.value
        if (preBankCardBean != null && preBankCardBean.see.get()) {
            preBankCardBean.onSeeClick()
        }
    }
}
