/*
 * Leaf district record; mapToAreaBean returns a childless AreaBean whose checked flag starts false
 * and does not copy this one.
 */
package com.dalriza.common.bean

import androidx.databinding.ObservableBoolean

class AreaDistrictBean {
    var name = ""
    var code = ""
    var checked = ObservableBoolean(false)
    fun mapToAreaBean(): AreaBean {
        return AreaBean(name, code)
    }
}
