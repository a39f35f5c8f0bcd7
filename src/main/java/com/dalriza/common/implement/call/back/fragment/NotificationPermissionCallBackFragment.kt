/*
 * Opens this app's notification settings and reports back once the user returns. executeStart uses
 * the notification-settings page on API 26 and above, or otherwise the app-details page, and tries
 * the app-details page if the first launch throws. If nothing can be started, it dispatches at
 * once. A pause after launch followed by a resume dispatches, and so does a matching
 * onActivityResult; hasDispatchedResult lets whichever comes first win. Each dispatch runs the
 * callback, then judgeAndUpload on the NotificationPermissionTrack.
 */
package com.dalriza.common.implement.call.back.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import com.dalriza.common.base.BaseStartActivityForResultCallBackFragment
import com.dalriza.common.constant.ConstantCode
import com.dalriza.common.helper.PermissionTrackHelper
import com.dalriza.common.implement.NotificationPermissionTrack
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import dev.utils.app.IntentUtils

class NotificationPermissionCallBackFragment : BaseStartActivityForResultCallBackFragment() {

  /**
   * Guards dispatchResult so the callback and the tracking upload run at most once per fragment.
   */
  private var hasDispatchedResult = false
  private var hasStartedSettingsPage = false
  /**
   * Requiring a pause first keeps a resume that happens before the settings page covers the
   * fragment from reporting too early.
   */
  private var hasPausedAfterStart = false

  override fun executeStart() {
    val intent = getNotificationSettingsIntent()
    if (intent == null) {
      dispatchResult(Intent())
      return
    }

    // Set before launching so the pause caused by the settings page is recorded.
    hasStartedSettingsPage = true
    if (startSettingsActivity(intent)) return

    // Reached only when the first launch threw. If this fallback is missing or also fails, an
    // empty Intent is dispatched so the caller still gets a result.
    val fallbackIntent = IntentUtils.getLaunchAppDetailsSettingsIntent()
    if (fallbackIntent == null || !startSettingsActivity(fallbackIntent)) {
      dispatchResult(Intent())
    }
  }

  override fun onPause() {
    super.onPause()
    if (hasStartedSettingsPage) hasPausedAfterStart = true
  }

  override fun onResume() {
    super.onResume()
    if (hasStartedSettingsPage && hasPausedAfterStart) {
      val rootView: View? = view
      if (rootView != null) {
        // Queues the dispatch on the root view so it runs after onResume returns; without a view
        // it dispatches at once.
        rootView.post { dispatchResult(Intent()) }
      } else {
        dispatchResult(Intent())
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Null data becomes an empty Intent, so the callback always receives a non-null value.
    if (this.requestCode == requestCode) dispatchResult(data ?: Intent())
  }

  private fun dispatchResult(data: Intent) {
    if (hasDispatchedResult) return
    hasDispatchedResult = true
    executeCallBack(data)
    PermissionTrackHelper.getPermissionTrack(NotificationPermissionTrack::class.java)
      .judgeAndUpload()
  }

  private fun getNotificationSettingsIntent(): Intent? {
    // Below API 26, or when the notification intent is null, the app-details settings page is
    // used.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      IntentUtils.getLaunchAppNotificationSettingsIntent()
        ?: IntentUtils.getLaunchAppDetailsSettingsIntent()
    } else {
      IntentUtils.getLaunchAppDetailsSettingsIntent()
    }
  }

  private fun startSettingsActivity(intent: Intent): Boolean {
    return try {
      // Returns false when launching throws, for example when no activity handles the intent.
      startActivityForResult(intent, requestCode)
      true
    } catch (e: Exception) {
      false
    }
  }

  companion object {
    fun startActivityCallBack(
      context: Context,
      requestCode: Int = ConstantCode.REQUEST_CODE_NOTIFICATION_PERMISSION,
      callBack: IOnStartActivityForResultCallBack
    ) {
      BaseStartActivityForResultCallBackFragment.startActivityCallBack(
        context, NotificationPermissionCallBackFragment(), requestCode, callBack
      )
    }
  }
}
