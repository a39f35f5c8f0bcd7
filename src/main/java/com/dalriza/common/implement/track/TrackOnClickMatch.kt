/*
 * Intercepts matched click methods and reports the click before the original method runs. When
 * TrackHelper.enable is set, it builds a named click report from the clicked view's tags. When
 * TrackHelper.autoEnable is set, it separately reports an automatic click with the text of the
 * view or its first TextView child. The automatic branch keeps a timestamp tag on that TextView to
 * drop repeat clicks within 50 ms. Exceptions from tracking are caught, so joinPoint.proceed still
 * runs afterwards.
 */
package com.dalriza.common.implement.track

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalriza.common.R
import com.dalriza.common.ktx.logi
import com.dalriza.common.ktx.noNull
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

class TrackOnClickMatch : MatchClassMethod {

    @Throws(Throwable::class)
    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        try {
            (joinPoint.args?.getOrNull(0) as? View)?.let {
                if (TrackHelper.enable) {
                    val tvName = it.getTag(R.id.tag_track_name)?.toString().noNull()
                    val customData = it.getTag(R.id.tag_track_custom_data) as? ITrackCustomData
                    // The name from custom data goes through noNull, with the tag name as its
                    // fallback.
                    val trackName = customData?.getTrackName(it).noNull(tvName)
                    // A view with no resolvable name is skipped, so manual click reports need a
                    // name.
                    if (trackName.isNotEmpty()) {
                        showLog("捕捉到 - name=$trackName")
                        TrackHelper.reportClick(it.context, trackName, customData?.getCustomData(it))
                    }
                }
                if (TrackHelper.autoEnable) {
                    getChildTextView(it)?.let { tv ->
                        if (!tv.text.isNullOrEmpty()) {
                            // A missing or non-Long tag counts as 0, so the first click passes.
                            // For example, clicks at 1000 and 1030 ms differ by 30, which is not
                            // over 50, so the second is dropped.
                            val clickTime = tv.getTag(R.id.tag_track_tv_auto_click_time) as? Long ?: 0L
                            //过滤click的时间过短的错误重复点击
                            if (System.currentTimeMillis() - clickTime > 50) {
                                // The timestamp changes only when a report goes out, so dropped
                                // clicks do not extend the window.
                                tv.setTag(R.id.tag_track_tv_auto_click_time, System.currentTimeMillis())
                                val text = tv.text.toString()
                                showLog("捕捉到 - text=$text")
                                // Sends the view id as a string, the view's simple class name and
                                // the visible text; a view without an id sends View.NO_ID, which
                                // is -1.
                                TrackHelper.reportClickAuto(it.context, it.id.toString(), it.javaClass.simpleName, text)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // 埋点异常不影响原点击事件
        }
        // Runs the original click method after tracking and returns its result; exceptions it
        // throws are not caught here.
        return joinPoint.proceed()
    }

    /**
     * Checks only the view itself and its direct children, so a TextView nested inside an inner
     * layout yields null.
     */
    private fun getChildTextView(view: View): TextView? {
        if (view is TextView) {
            return view
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                if (view.getChildAt(i) is TextView) {
                    return view.getChildAt(i) as TextView
                }
            }
        }
        return null
    }


    private fun showLog(log: String) {
        logi("埋点-点击事件捕获 - $log")
    }

}
