/*
 * Opens the route list with a collect flag and passes whatever it returns to a caller-supplied
 * callback. The companion function stores isCollect in the fragment's arguments and hands the
 * fragment to the base class. executeStart starts BanRoutesActivity under requestCode. Unlike the
 * other selectors, it calls back for any result code.
 */
package com.prirovik.obnoren.implement.call.back.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalriza.common.base.BaseStartActivityForResultCallBackFragment
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.prirovik.obnoren.newly.activity.BanRoutesActivity

/**
 * 类 描 述: 路线列表，返回时不论结果码都回调
 */
class DabanRoutesCollectedCallBackFragment : BaseStartActivityForResultCallBackFragment() {

    companion object {
        fun startActivityCallBack(
            context: Context, isCollect: Int, requestCode: Int, callBack: IOnStartActivityForResultCallBack
        ) {
            val fragment = DabanRoutesCollectedCallBackFragment()
            val bundle = Bundle()
            bundle.putInt("isCollect", isCollect)
            fragment.arguments = bundle
            startActivityCallBack(context, fragment, requestCode, callBack)
        }
    }

    override fun executeStart() {
        val intent = Intent(context, BanRoutesActivity::class.java)
        intent.putExtra("isCollect", arguments?.getInt("isCollect"))
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code triggers the callback, cancel included, so callers must check the data
        // themselves. Non-matching codes are dropped without calling super.
        if (this.requestCode == requestCode) {
            executeCallBack(data ?: Intent())
        }
    }
}
