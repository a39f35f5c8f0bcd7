/*
 * Gives each EOrderType an integer code, numbered from 1 rather than 0.
 */
package com.dalriza.common.enums

enum class EOrderType(val value: Int) {
    TC(1),
    DJ(2),
    JY(3)
}
