/*
 * Puts an AreaBean labelled "全部" at index 0 of the district list, changing the caller's list in
 * place.
 */
package com.prirovik.obnoren.implement

import com.dalriza.common.bean.AreaBean
import com.prirovik.obnoren.dialog.area.ISelectAreaProxy

/**
 * 类 描 述: 司机位置选择区域代理，区县列表首位加入"全部"
 */
class DriverLocationSelectAreaProxy : ISelectAreaProxy {
    override fun handleDistrictList(list: MutableList<AreaBean>) {
        list.add(0, AreaBean("全部",""))
    }
}
