/*
 * Reports a page view each time an activity resumes, passing the activity and its class to
 * TrackHelper.
 */
package com.dalriza.common.implement.track

import android.app.Activity
import dev.utils.app.assist.lifecycle.AbstractActivityLifecycle

/**
 *
 * 生命周期监听
 *
 */
class TrackActivityLifecycle : AbstractActivityLifecycle() {
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        TrackHelper.reportPage(activity, activity::class.java)
    }
}
