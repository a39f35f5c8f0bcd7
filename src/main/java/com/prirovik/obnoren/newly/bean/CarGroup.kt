/*
 * Holds per-group car state, counts and valuation, starting at zero, false, null or empty; only
 * carBrand has a public setter.
 */
package com.prirovik.obnoren.newly.bean

class CarGroup {
    var carState: Int = 0
        private set
    var carType: Int = 0
        private set
    var groupId: Int = 0
        private set
    /**
     * Stays null until assigned, so readers must handle a missing list.
     */
    var insuranceInfoList: List<InsuranceInfo>? = null
        private set
    var insured: Boolean = false
        private set
    var totalCount: Int = 0
        private set
    var unitCarValuation: Double = 0.toDouble()
        private set
    var carBrand: String = ""
    /**
     * A val with an empty initializer, so it always reads as empty.
     */
    val carStateDesc: String = ""

    val carTypeDesc: String = ""
}
