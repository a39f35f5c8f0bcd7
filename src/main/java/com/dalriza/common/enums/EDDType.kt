/*
 * Gives each EDDType a fixed integer code, SEND 0 through DD 2.
 */
package com.dalriza.common.enums

enum class EDDType(val value: Int) {
    SEND(0),
    FETCH(1),
    DD(2)
}
