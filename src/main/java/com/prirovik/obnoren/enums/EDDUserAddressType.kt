/*
 * Maps the two user address kinds to the integer codes 1 and 2.
 */
package com.prirovik.obnoren.enums

enum class EDDUserAddressType(val value:Int) {
    HOME(1),//家庭地址
    COMPANY(2)//公司地址
}
