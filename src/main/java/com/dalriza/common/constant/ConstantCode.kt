/*
 * Five distinct integer request codes, 10001 to 10005; keeping them unique lets each result be
 * matched to its request.
 */
package com.dalriza.common.constant

object ConstantCode {
    const val REQUEST_CODE_OCR_BAND_CARD = 10001
    const val REQUEST_CODE_OPEN_LOCATION_SETTING = 10002
    const val REQUEST_CODE_SELECT_CONTACT = 10003
    const val REQUEST_CODE_ADDRESS_BOOK = 10004
    const val REQUEST_CODE_NOTIFICATION_PERMISSION = 10005
}
