/*
 * Shows a popup anchored to the given view, with no shadow backdrop. Its only content is the tip
 * text, which is set once when the dialog is created.
 */
package com.dalriza.common.dialog.bubble.tip

import android.content.Context
import android.view.View

import com.dalriza.common.R
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.databinding.DialogBubbleTipBinding
import com.lxj.xpopup.XPopup

class BubbleTipDialogModel(
    private val view: View,
    private val tip: String
) :
    BaseDialogModel<DialogBubbleTipBinding>(5) {
    override fun layoutId(): Int {
        return R.layout.dialog_bubble_tip
    }

    override fun onBuild(builder: XPopup.Builder) {
        builder
            .atView(view)
            .hasShadowBg(false)
    }

    override fun onDialogCreated(context: Context) {
        binding.tv.text = tip
    }
}
