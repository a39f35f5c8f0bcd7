/*
 * Supplies the marker's info window for the map: both adapter callbacks inflate custom_infowindow
 * through the app context and append the marker's title to its tv_title view. A fresh view is
 * built on every call, and tvTitle keeps only the latest one.
 */
package com.prirovik.obnoren.pages.designated.driver.address.home

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.prirovik.obnoren.R
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import dev.DevUtils

class InfoWindowAdapterImpl : TencentMap.InfoWindowAdapter {
    var tvTitle: TextView? = null
    override fun getInfoWindow(marker: Marker): View {
        return createCustomInfoView(marker)
    }

    override fun getInfoContents(marker: Marker): View {
        return createCustomInfoView(marker)
    }

    private fun createCustomInfoView(marker: Marker): View {
        val infoLayout = View.inflate(DevUtils.getContext(), R.layout.custom_infowindow, null) as LinearLayout
        tvTitle = infoLayout.findViewById(R.id.tv_title)
        tvTitle?.apply {
            append(marker.title)
        }
        return infoLayout
    }
}
