/*
 * City record whose mapToAreaBean converts the city and every district into an AreaBean subtree.
 */
package com.dalriza.common.bean

class AreaCityBean {
    var name: String = ""
    var code: String = ""
    var value = listOf<AreaDistrictBean>()

    fun mapToAreaBean(): AreaBean {
        val areaBean = AreaBean(name, code)
        areaBean.value = value.map { it.mapToAreaBean() }
        return areaBean
    }
}
