/*
 * Holds three copywriting texts, each paired with an Int enabled field rather than a Boolean.
 */
package com.dalriza.common.bean

data class ConfigDetail(
    val largeHandcartCopywriting: String,
    val largeHandcartCopywritingEnabled: Int,
    val trailerCopywriting: String,
    val trailerCopywritingEnabled: Int,
    val valetCopywriting: String,
    val valetCopywritingEnabled: Int
)
