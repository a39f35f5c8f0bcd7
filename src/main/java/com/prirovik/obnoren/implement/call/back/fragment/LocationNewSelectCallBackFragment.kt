/*
 * Opens the location picker in the mode given by flag and passes the chosen result to a
 * caller-supplied callback. The companion function stores flag in the fragment's arguments and
 * hands the fragment to the base class. executeStart copies flag into an Intent for
 * LocationNewActivity and starts it under requestCode. onActivityResult forwards the data only for
 * a matching code with RESULT_OK.
 */
package com.prirovik.obnoren.implement.call.back.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalriza.common.base.BaseStartActivityForResultCallBackFragment
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.prirovik.obnoren.newly.activity.LocationNewActivity

/**
 * 类 描 述: 位置选择
 */
class LocationNewSelectCallBackFragment : BaseStartActivityForResultCallBackFragment() {

    companion object {
        fun startActivityCallBack(
            context: Context, flag: Int, requestCode: Int, callBack: IOnStartActivityForResultCallBack
        ) {
            val fragment = LocationNewSelectCallBackFragment()
            val bundle = Bundle()
            bundle.putInt("flag", flag)
            fragment.arguments = bundle
            startActivityCallBack(context, fragment, requestCode, callBack)
        }
    }

    override fun executeStart() {
        val intent = Intent(context, LocationNewActivity::class.java)
        val bundle = Bundle()
        // The value 3 is used only when arguments is null. A bundle without the key yields 0.
        bundle.putInt("flag", arguments?.getInt("flag") ?: 3)
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (this.requestCode == requestCode && resultCode == RESULT_OK) {
            executeCallBack(data ?: Intent())
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
