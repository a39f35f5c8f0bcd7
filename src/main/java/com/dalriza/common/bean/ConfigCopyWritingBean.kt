/*
 * Config entry with a key, a value, an id, a name and a nested ConfigDetail.
 */
package com.dalriza.common.bean

data class ConfigCopyWritingBean(
    val configDetail: ConfigDetail,
    val configKey: String,
    val configValue: String,
    val id: Int,
    val name: String
)
