/*
 * Holds one phone string; as a data class, equality compares that value.
 */
package com.prirovik.obnoren.newly.bean

data class AgentInfo(val phone: String)
