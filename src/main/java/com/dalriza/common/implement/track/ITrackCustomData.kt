/*
 * Supplies the parameters sent with a click report for a view that carries this object under its
 * custom-data tag.
 */
package com.dalriza.common.implement.track

import android.view.View

/**
 *
 * 自定义埋点接口，点击时上报自定义名称与自定义参数
 *
 */
interface ITrackCustomData {

    /**
     * 自定义埋点名称，不需重写，为空时使用view的tag中的名称
     */
    fun getTrackName(view: View): String = ""

    fun getCustomData(view: View): Map<String, Any>

}
