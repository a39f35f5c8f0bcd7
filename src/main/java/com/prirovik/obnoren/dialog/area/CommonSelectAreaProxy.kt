/*
 * Adds a single "全部" entry to a province, city or district list only when that list is empty, so
 * each level ends up with at least one entry; lists that already hold items are left unchanged.
 */
package com.prirovik.obnoren.dialog.area

import com.dalriza.common.bean.AreaBean

/**
 * @desc: 选择地区 代理 通用
 */
class CommonSelectAreaProxy : ISelectAreaProxy {
    override fun handleProvinceList(list: MutableList<AreaBean>) {
        if (list.isEmpty()) {
            list.add(AreaBean("全部", ""))
        }
    }

    override fun handleCityList(list: MutableList<AreaBean>) {
        if (list.isEmpty()) {
            list.add(AreaBean("全部", ""))
        }
    }

    override fun handleDistrictList(list: MutableList<AreaBean>) {
        if (list.isEmpty()) {
            list.add(AreaBean("全部", ""))
        }
    }
}
