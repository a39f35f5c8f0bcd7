package com.prirovik.obnoren.bean

import com.dalriza.common.ktx.noNull

/**
 * A fallback instance has an empty type list and an empty otherDesc.
 */
class SurchargeDescBean {
    val type:List<String> = emptyList()

    val otherDesc:String = ""

    // type may still be null after deserialization
    val typeDesc
        get() = noNull(type?.joinToString("、"))
}
