/*
 * Province record; mapToAreaBean converts the province, its cities and their districts into one
 * AreaBean tree.
 */
package com.dalriza.common.bean

class AreaProvinceBean {
    var name = ""
    var code = ""
    var value = listOf<AreaCityBean>()

    fun mapToAreaBean(): AreaBean {
        val areaBean = AreaBean(name, code)
        areaBean.value = value.map { it.mapToAreaBean() }
        return areaBean
    }
}
