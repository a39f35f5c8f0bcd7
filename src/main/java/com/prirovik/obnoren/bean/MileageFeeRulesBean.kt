/*
 * Describes mileage pricing rules: starting distance and price texts, several multiple limits, a
 * priceNotBeLowered value, and tiered rules for the starting part and the distance part. Each tier
 * group is a list of TieredDistancePricingRulesBean plus one separate entry of that same type.
 */
package com.prirovik.obnoren.bean

class MileageFeeRulesBean {
    var distancePriceDescription: String?=null
        private set
    var drivingLicenseType: String?=null
        private set
    var inputMaxMultiple: Double?=null
        private set
    var priceNotBeLowered: Double?=null
        private set
    var slidewayMaxMultiple: Double?=null
        private set
    var slidewayMinMultiple: Double?=null
        private set
    var startingDistance: Double?=null
        private set
    var startingPriceDescription: String?=null
        private set
    var tieredDistancePricingRuleHit: TieredDistancePricingRulesBean? = null
        private set
    /**
     * Null when absent, because every property here starts as null and only this class can assign
     * it.
     */
    var tieredDistancePricingRules: List<TieredDistancePricingRulesBean>?=null
        private set
    var tieredStartingPricingRuleHit: TieredDistancePricingRulesBean? = null
        private set
    var tieredStartingPricingRules: List<TieredDistancePricingRulesBean>?=null
        private set
    var totalAmountMaxMultiple: Double?=null
        private set
}
