/*
 * Opens the address book in selection mode and passes its result to a caller-supplied callback
 * through a helper fragment. The companion function stores isPickPerson in the fragment's
 * arguments and hands the fragment to the base class. executeStart copies that flag into an Intent
 * for Address, along with fixed isSelect and isFromHome flags, and starts it under the fragment's
 * requestCode. onActivityResult forwards the data only for a matching code with RESULT_OK.
 */
package com.prirovik.obnoren.implement.call.back.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalriza.common.base.BaseStartActivityForResultCallBackFragment
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.prirovik.obnoren.newly.activity.Address

/**
 * 类 描 述: 通讯录选择
 */
class AddressBookSelectCallBackFragment : BaseStartActivityForResultCallBackFragment() {

    companion object {
        fun startActivityCallBack(
            context: Context, isPickPerson: Boolean, requestCode: Int, callBack: IOnStartActivityForResultCallBack
        ) {
            val fragment = AddressBookSelectCallBackFragment()
            val bundle = Bundle()
            bundle.putBoolean("isPickPerson", isPickPerson)
            fragment.arguments = bundle
            startActivityCallBack(context, fragment, requestCode, callBack)
        }
    }

    override fun executeStart() {
        val intent = Intent(context, Address::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isSelect", true)
        // The true fallback applies only when arguments is null.
        bundle.putBoolean("isPickPerson", arguments?.getBoolean("isPickPerson") ?: true)
        bundle.putBoolean("isFromHome", true)
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (this.requestCode == requestCode && resultCode == RESULT_OK) {
            // A null data Intent is replaced by an empty Intent, so the callback never receives
            // null.
            executeCallBack(data ?: Intent())
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
