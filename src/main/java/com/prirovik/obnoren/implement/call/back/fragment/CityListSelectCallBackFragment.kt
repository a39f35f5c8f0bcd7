/*
 * Opens the city list with the current city and passes the chosen result to a caller-supplied
 * callback. The companion function stores currentCity in the fragment's arguments before handing
 * the fragment to the base class. executeStart reads it back into an Intent extra and starts
 * CityListActivity under requestCode. onActivityResult forwards the data only for a matching code
 * with RESULT_OK.
 */
package com.prirovik.obnoren.implement.call.back.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalriza.common.base.BaseStartActivityForResultCallBackFragment
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.prirovik.obnoren.newly.activity.CityListActivity

/**
 * 类 描 述: 城市列表选择
 */
class CityListSelectCallBackFragment : BaseStartActivityForResultCallBackFragment() {

    companion object {
        fun startActivityCallBack(
            context: Context, currentCity: String, requestCode: Int, callBack: IOnStartActivityForResultCallBack
        ) {
            val fragment = CityListSelectCallBackFragment()
            val bundle = Bundle()
            bundle.putString("currentCity", currentCity)
            fragment.arguments = bundle
            startActivityCallBack(context, fragment, requestCode, callBack)
        }
    }

    override fun executeStart() {
        val intent = Intent(context, CityListActivity::class.java)
        // This is null if arguments is null, so the extra may carry null.
        intent.putExtra("currentCity", arguments?.getString("currentCity"))
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (this.requestCode == requestCode && resultCode == RESULT_OK) {
            executeCallBack(data ?: Intent())
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
