/*
 * Data holder carrying only a read-only price detail id, empty by default.
 */
package com.dalriza.common.bean

class PriceDetail {

    val priceDetailId: String = ""


}
