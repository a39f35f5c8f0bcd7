/*
 * Groups mileage fee rules, a fee breakdown and waiting fee rules, which other code can read but
 * not assign.
 */
package com.prirovik.obnoren.bean

class DJFeeDataBean {
    var distanceFeeRule: MileageFeeRulesBean? = null
        private set
    var feeDetail: FeeDetailBean? = null
        private set
    var waitingFeeRule: WaitingFeeRulesBean? = null
        private set
}
