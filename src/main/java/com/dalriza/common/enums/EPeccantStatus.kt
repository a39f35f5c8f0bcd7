/*
 * Gives each status a string code; UN_HANDLE through HANDLE map to "1" through "3".
 */
package com.dalriza.common.enums

enum class EPeccantStatus(val value: String) {
    ALL(""),
    UN_HANDLE("1"),
    UN_CONFIRM("2"),
    HANDLE("3")
}
