/*
 * Hooks that adjust the province, city and district lists in place; each default body does
 * nothing, so implementers override only the levels they need.
 */
package com.prirovik.obnoren.dialog.area

import com.dalriza.common.bean.AreaBean

/**
 * @desc: 选择地区 代理
 */
interface ISelectAreaProxy {
    fun handleProvinceList(list: MutableList<AreaBean>) {}

    fun handleCityList(list: MutableList<AreaBean>) {}

    fun handleDistrictList(list: MutableList<AreaBean>) {}
}
