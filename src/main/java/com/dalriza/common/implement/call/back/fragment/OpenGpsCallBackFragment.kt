/*
 * Opens the system location settings and passes whatever that screen returns to the registered
 * callback. startActivityCallBack hands a new fragment, the request code and the callback to the
 * base class helper. executeStart launches ACTION_LOCATION_SOURCE_SETTINGS with that code.
 */
package com.dalriza.common.implement.call.back.fragment

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.dalriza.common.base.BaseStartActivityForResultCallBackFragment
import com.dalriza.common.constant.ConstantCode
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack

class OpenGpsCallBackFragment : BaseStartActivityForResultCallBackFragment() {

  override fun executeStart() {
    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Results for other request codes are ignored. Null data is replaced by an empty Intent, so
    // the callback runs with a non-null value whatever the resultCode.
    if (this.requestCode == requestCode) executeCallBack(data ?: Intent())
  }

  companion object {
    fun startActivityCallBack(
      context: Context,
      requestCode: Int = ConstantCode.REQUEST_CODE_OPEN_LOCATION_SETTING,
      callBack: IOnStartActivityForResultCallBack
    ) {
      BaseStartActivityForResultCallBackFragment.startActivityCallBack(
        context, OpenGpsCallBackFragment(), requestCode, callBack
      )
    }
  }
}
