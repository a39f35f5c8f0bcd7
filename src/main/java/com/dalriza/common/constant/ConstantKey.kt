/*
 * String keys shared by the code that writes a value and the code that reads it back. Every value
 * in this object is distinct. Values mix snake case, camel case and one upper-case string, and the
 * value, not the constant's name, is what gets matched. Changing a value breaks lookups of
 * anything already stored or passed under the old string.
 */
package com.dalriza.common.constant

object ConstantKey {
    const val POSITION = "position"
    const val TEST = "test"
    const val CALL_BACK = "call_back"
    const val CHANNEL = "channel"
    const val NAME = "name"
    const val TOKEN = "token"
    const val USER_ID = "user_id"
    const val USER_INFO = "user_info"
    const val BANK_CARD = "bank_card"
    const val CODE = "code"
    const val STATUS = "status"
    const val CLEAN_FILE_LIST = "clean_file_list"
    const val ONLINE_TIME_TIMER = "online_time_timer"
    const val UPLOAD_AUDIO_LIST = "upload_audio_list"
    const val MAIDIAN_EVENTNAME = "maidian_eventname"
    const val OPEN = "open"
    /**
     * The value is camel case isSimple, unlike the snake-case keys above it.
     */
    const val IS_SIMPLE = "isSimple"

    /**
     * 司机端搜索发货地目的地搜索历史
     */
    const val DRIVER_LOCATION_SEARCH_CACHE = "driver_location_search_cache"
    const val PASS_LOG = "passLog"
    const val MONEY = "money"
    const val IS_LOGIN = "is_login"
    /**
     * The stored string is DD_LOCATION_HISTORY, not the constant's name, so any lookup by raw
     * string must use that value.
     */
    const val DD_ADDRESS_SEARCH_HISTORY = "DD_LOCATION_HISTORY"
    const val SAVE_PERMISSION_NOTIFICATION_STATUS = "save_permission_notification_status"
    const val SAVE_PERMISSION_LOCATION_STATUS = "save_permission_location_status"
    const val JPUSH_REGISTRATION_ID = "jpush_registration_id"

    /**
     * From here on the values are short, generic words, so each one must stay unique within this
     * object.
     */
    const val WAYBILL = "waybill"
    const val DATA = "data"
    const val PATH = "path"
    const val TYPE = "type"
    const val LOCATION = "location"
    const val ORIGIN_CITY = "originCity"
    const val DESTINATION_CITY = "destinationCity"


    /**
     * 农产品规格收藏
     */
    const val ISCOLLECT = "isCollect"

    /**
     * 物流详情事件
     */
    const val EVENT = "event"
    /**
     * 物流详情订单号
     */
    const val ORDER_NO = "order_no"
    /**
     * 物流分享或复制链接所需司机信息
     */
    const val DRIVER = "driver"
}
