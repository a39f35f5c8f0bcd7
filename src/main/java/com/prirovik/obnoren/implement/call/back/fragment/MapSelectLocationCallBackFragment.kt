/*
 * Opens the map point picker, optionally centred on a current location, and passes the picked
 * point to a caller-supplied callback. The companion function stores the location and the flags in
 * the fragment's arguments, then hands the fragment to the base class. executeStart copies them
 * into an Intent for MapNewAllActivity and starts it under requestCode. onActivityResult forwards
 * the data only for a matching code with RESULT_OK.
 */
package com.prirovik.obnoren.implement.call.back.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalriza.common.base.BaseStartActivityForResultCallBackFragment
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.prirovik.obnoren.newly.activity.dzb.MapNewAllActivity

/**
 * 类 描 述: 地图选点
 */
class MapSelectLocationCallBackFragment : BaseStartActivityForResultCallBackFragment() {

    companion object {
        fun startActivityCallBack(
            context: Context,
            currentLocation: LocationNewBean?,
            isStart: Boolean,
            isFromDb: Boolean,
            type: Int,
            requestCode: Int,
            callBack: IOnStartActivityForResultCallBack
        ) {
            val fragment = MapSelectLocationCallBackFragment()
            val bundle = Bundle()
            // currentLocation may be null. The picker then receives no locationBean value.
            bundle.putSerializable("locationBean", currentLocation)
            bundle.putBoolean("isStart", isStart)
            bundle.putBoolean("isFromDb", isFromDb)
            // isPickPerson takes the value of isStart, so the two flags always match.
            bundle.putBoolean("isPickPerson", isStart)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            startActivityCallBack(context, fragment, requestCode, callBack)
        }
    }

    override fun executeStart() {
        val intent = Intent(context, MapNewAllActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("locationBean", arguments?.getSerializable("locationBean"))
        // The true and 0 fallbacks apply only when arguments is null. Otherwise the stored values
        // pass through unchanged.
        bundle.putBoolean("isFromDb", arguments?.getBoolean("isFromDb") ?: true)
        bundle.putBoolean("isStart", arguments?.getBoolean("isStart") ?: true)
        bundle.putBoolean("isPickPerson", arguments?.getBoolean("isPickPerson") ?: true)
        bundle.putInt("type", arguments?.getInt("type") ?: 0)
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (this.requestCode == requestCode && resultCode == RESULT_OK) {
            executeCallBack(data ?: Intent())
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
