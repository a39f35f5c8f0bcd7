/*
 * Holds waiting fee rules: an additional fee, a description, a free waiting time and a maximum
 * duration, stored as Longs.
 */
package com.prirovik.obnoren.bean

class WaitingFeeRulesBean {
    var additionalFee: Double?=null
        private set
    var describe: String?=null
        private set

    var freeWaitingTime: Long?=null//免费等待时长
        private set
    var maxDuration: Long?=null
        private set
}
