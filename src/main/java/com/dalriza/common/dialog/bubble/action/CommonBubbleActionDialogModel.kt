/*
 * Shows a popup anchored to the given view, with no shadow backdrop, that lists the action strings
 * as rows built by CommonBubbleActionViewHolder. The list is bound once when the dialog is
 * created, and tapping a row reports that row's position and text to the callback.
 */
package com.dalriza.common.dialog.bubble.action

import android.content.Context
import android.view.View

import com.dalriza.common.R
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.binding.adapter.setCommonAdapter
import com.dalriza.common.databinding.DialogCommonBubbleBinding
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.lxj.xpopup.XPopup

class CommonBubbleActionDialogModel(
    private val view: View,
    private val actionList: List<String>,
    private val callBack: (index: Int, item: String) -> Unit
) : BaseDialogModel<DialogCommonBubbleBinding>(5) {
    override fun layoutId(): Int {
        return R.layout.dialog_common_bubble
    }

    override fun onBuild(builder: XPopup.Builder) {
        builder.hasShadowBg(false).atView(view)
    }

    override fun onDialogCreated(context: Context) {
        binding.rv.setCommonAdapter(listOf(CommonBubbleActionViewHolder::class.java))
        binding.rv.addOnItemClickListener(object : IOnItemClickListener {
            override fun onItemClick(position: Int, type: Int) {
                // The popup is dismissed before the callback runs. The position indexes actionList
                // directly, so the adapter must show actionList in its original order.
                dismiss()
                callBack.invoke(position, actionList[position])
            }
        })
        binding.rv.refresh(actionList)
    }

}
