/*
 * Data-binding adapters store a track name and an ITrackCustomData on a view's tags.
 * TrackOnClickMatch reads them back when the view is clicked.
 */
package com.dalriza.common.implement.track

import android.view.View
import androidx.databinding.BindingAdapter
import com.dalriza.common.R

@BindingAdapter("setTrackName")
fun setTrackName(view: View, name: String?) {
    view.setTag(R.id.tag_track_name, name)
}

@BindingAdapter("setTrackCustomData")
fun setTrackCustomData(view: View, data: ITrackCustomData?) {
    view.setTag(R.id.tag_track_custom_data, data)
}
