package com.dalriza.common.enums

/**
 * Carries no value; only the constant's identity matters.
 */
enum class EAddressType {
    START,//起始地址
    END//结束地址
}
