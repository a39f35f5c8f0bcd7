/*
 * Immutable record pairing total and final payment amounts with their after-coupon values, plus
 * coupon id, amount and switchCoupon.
 */
package com.prirovik.obnoren.newly.bean

data class CouponInfo(val couponAmount: Double,
                      val couponId: String,
                      val finalPaymentAmount: Double,
                      val finalPaymentAmountAfterCoupon: Double,
                      val switchCoupon: Int,
                      val totalAmount: Double,
                      val totalAmountAfterCoupon: Double
)
