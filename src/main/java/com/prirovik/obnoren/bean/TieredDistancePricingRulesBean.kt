/*
 * Describes one pricing tier: a fee plus start and end times kept as strings.
 */
package com.prirovik.obnoren.bean

class TieredDistancePricingRulesBean {
    var endingTime: String? =null
        private set
    var fee: Double? =null
        private set
    var startingTime: String? =null
        private set
}
