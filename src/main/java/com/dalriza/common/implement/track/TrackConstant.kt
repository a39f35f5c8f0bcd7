/*
 * Fixed string identifiers for the kinds of tracking events.
 */
package com.dalriza.common.implement.track

object TrackConstant {
    const val TYPE_PAGE = "page_view" //页面浏览
    const val TYPE_CLICK = "click" //点击
    const val TYPE_EXPOSE = "expose" //曝光
    const val TYPE_ERROR = "error" //异常
    const val TYPE_CUSTOM = "custom" //自定义
}
