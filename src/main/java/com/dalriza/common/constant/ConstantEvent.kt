/*
 * String names for events covering list refresh, order taking, address picking and location
 * permission changes.
 */
package com.dalriza.common.constant

/**
 * The code that raises an event and the code that reacts to it must use the same constant; every
 * value here is distinct.
 */
object ConstantEvent {
    /**
     * 刷新列表
     */
    const val REFRESH = "refresh"

    /**
     * 接单
     */
    const val SELECT_ORDER = "select_order"

    /**
     * 选择申诉原因
     */
    const val REFRESH_COMPLAIN = "REFRESH_COMPLAIN"

    /**
     * 地图选点事件
     */
    const val D_D_ADDRESS_MAP_SELECT = "d_d_address_map_select"

    /**
     * 地址搜索事件
     */
    const val D_D_ADDRESS_SEARCH = "d_d_address_search"
    /**
     * 地址逆解析事件
     */
    const val D_D_ADDRESS_SELECT = "d_d_address_select"

    /**
     * 用户主动设置地址
     */
    const val D_D_ADDRESS_USER_SET = "d_d_address_user_set"

    /**
     * 位置权限变化
     */
    const val LOCATION_PERMISSION_CHANGE = "location_permission_change"

}
