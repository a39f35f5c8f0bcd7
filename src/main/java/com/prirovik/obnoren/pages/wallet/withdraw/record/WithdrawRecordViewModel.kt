/*
 * Loads the withdrawal history one page at a time and sets the list background from each result.
 * getData builds the request path from the paging model's current page and limit and passes the
 * response to the paging model. An empty first page then turns the list gray; any other page gives
 * it a white rounded background.
 */
package com.prirovik.obnoren.pages.wallet.withdraw.record

import androidx.databinding.ViewDataBinding

import com.dalriza.common.R
import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.bean.WithdrawRecordBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.prirovik.obnoren.pages.wallet.withdraw.record.holder.WithdrawRecordEmptyViewHolder
import com.prirovik.obnoren.pages.wallet.withdraw.record.holder.WithdrawRecordViewHolder

class WithdrawRecordViewModel : BaseListViewModel() {

    /**
     * These are the row types the list can show: a record row and an empty-state row.
     */
    val viewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> = listOf(
        WithdrawRecordViewHolder::class.java, WithdrawRecordEmptyViewHolder::class.java
    )

    override fun getData() {
        OkUtil.get("/api/customer/withdrawHistory/${pageModel.page}/${pageModel.limit}",
            emptyMap(),
            object : JsonCallback<ResponseBean<List<WithdrawRecordBean>>>() {
                override fun onSuccess(bean: ResponseBean<List<WithdrawRecordBean>>) {
                    pageModel.handleBean(bean)
                    // Only an empty result on a refresh (null or empty data) turns the list gray;
                    // an empty later page keeps the white rounded background.
                    if (pageModel.isRefresh() && bean.data.isNullOrEmpty()) {
                        pageModel.rv?.setBackgroundColor(
                            requireContext().resources.getColor(
                                com.prirovik.obnoren.R.color.bg_gray
                            )
                        )
                    } else {
                        pageModel.rv?.setBackgroundResource(R.drawable.bg_white_radius_10)
                    }
                }
            })
    }
}
