/*
 * Offers modify and delete actions for a home or company address. Both labels are chosen once from
 * type when the model is built. Each click closes the dialog and then reports the matching EAction
 * to callBack.
 */
package com.prirovik.obnoren.dialog

import android.content.Context
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.enums.EAction
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.DialogSelectDDUserAddressActionBinding
import com.prirovik.obnoren.enums.EDDUserAddressType

class SelectDDUserAddressActionDialogModel(
    private val type: EDDUserAddressType,
    private val callBack: (EAction) -> Unit
) : BaseDialogModel<DialogSelectDDUserAddressActionBinding>(0) {

    /**
     * This when has no else branch, so adding a constant to EDDUserAddressType will not compile
     * until a label is given here and in deleteText.
     */
    val modifyText = when (type) {
        EDDUserAddressType.HOME -> "修改家地址"
        EDDUserAddressType.COMPANY -> "修改公司地址"
    }

    val deleteText = when (type) {
        EDDUserAddressType.HOME -> "删除家地址"
        EDDUserAddressType.COMPANY -> "删除公司地址"
    }


    override fun onDialogCreated(context: Context) {
        binding.model = this
    }

    fun modifyClick() {
        // The dialog is dismissed before callBack runs, so the caller's reaction happens after the
        // dialog has closed.
        dismiss()
        callBack(EAction.MODIFY)
    }

    fun deleteClick() {
        dismiss()
        callBack(EAction.DELETE)
    }

    override fun layoutId() = R.layout.dialog_select_d_d_user_address_action
}
