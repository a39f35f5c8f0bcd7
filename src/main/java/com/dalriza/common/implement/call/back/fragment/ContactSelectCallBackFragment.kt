/*
 * Lets a caller pick a contact in the system picker and read back a name and a phone number. The
 * companion's startActivityCallBack stores the callback in callBackMap under the request code,
 * puts that code in the fragment's arguments under "code", and attaches the fragment to the
 * activity. executeStart launches the ACTION_PICK intent only when some activity can handle it.
 * parseData stands apart: given the returned Intent, it queries the picked contact, then that
 * contact's phone rows, and passes both values to a lambda.
 */
package com.dalriza.common.implement.call.back.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import com.dalriza.common.base.BaseStartActivityForResultCallBackFragment
import com.dalriza.common.constant.ConstantCode
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.showToast
import dev.utils.app.AppUtils
import dev.utils.app.ResourceUtils
import dev.utils.common.CloseUtils

class ContactSelectCallBackFragment : BaseStartActivityForResultCallBackFragment() {

  /**
   * Shows a toast instead of launching when no activity resolves the pick intent or the lookup
   * throws, so in those cases no picker is started.
   */
  override fun executeStart() {
    try {
      val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
      val list = AppUtils.getPackageManager()
        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
      if (list.isNotEmpty()) startActivityForResult(intent, requestCode)
      else showToast("抱歉，您的手机暂不支持读取通讯录")
    } catch (e: Exception) {
      showToast("抱歉，您的手机暂不支持读取通讯录")
    }
  }

  companion object {
    fun startActivityCallBack(
      context: Context,
      requestCode: Int = ConstantCode.REQUEST_CODE_SELECT_CONTACT,
      callBack: IOnStartActivityForResultCallBack
    ) {
      val fragment = ContactSelectCallBackFragment()
      val bundle = Bundle()
      bundle.putSerializable("code", requestCode)
      fragment.arguments = bundle
      // The callback is keyed by request code, so a second call with the same code replaces the
      // earlier callback.
      callBackMap[requestCode] = callBack
      BaseStartActivityForResultCallBackFragment.addFragmentToActivity(context, fragment)
    }

    /**
     * 解析联系人数据
     */
    fun parseData(data: Intent, callBack: (name: String, phone: String) -> Unit) {
      var phoneCursor: Cursor? = null
      var cursor: Cursor? = null
      try {
        // A result without a URI means no contact was picked, so this returns without invoking
        // callBack; the finally block still runs with both cursors null.
        val uri = data.data ?: return
        loge("获取联系人uri : $uri")
        loge("获取联系人uri : ${ContactsContract.CommonDataKinds.Phone.CONTENT_URI}")
        phoneCursor =
          ResourceUtils.getContentResolver().query(uri, null, null, null, null)
        if (phoneCursor != null) {
          phoneCursor.moveToFirst()
          // getColumnIndex returns -1 for a missing column, and maxOf falls back to column 0, so
          // the read never uses index -1.
          val name =
            phoneCursor.getString(maxOf(phoneCursor.getColumnIndex("display_name"), 0))
          val contactId =
            phoneCursor.getString(maxOf(phoneCursor.getColumnIndex("_id"), 0))
          loge("联系人ID :$contactId")
          // Selects phone rows whose contact_id equals the picked contact's _id; only the first
          // row's number is read.
          cursor = ResourceUtils.getContentResolver().query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            "contact_id = ?", arrayOf(contactId), null
          )
          // Stays empty if the phone query returns null, so callBack still receives the name with
          // an empty phone.
          var phoneNumber = ""
          if (cursor != null) {
            cursor.moveToFirst()
            phoneNumber = cursor.getString(
              maxOf(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER), 0)
            )
          }
          // Removes every space, not only outer ones: " 138 0013 " becomes "1380013".
          callBack.invoke(name.trim().replace(" ", ""), phoneNumber.trim().replace(" ", ""))
        }
      } catch (e: Exception) {
        // Any failure, such as getString on a cursor with no rows, is only logged and callBack is
        // not invoked.
        loge("联系人数据解析失败: ${e.message}")
      } finally {
        // Both cursors are closed whether parsing finished, returned early or threw.
        phoneCursor?.let { CloseUtils.closeIO(it) }
        cursor?.let { CloseUtils.closeIO(it) }
      }
    }
  }
}
