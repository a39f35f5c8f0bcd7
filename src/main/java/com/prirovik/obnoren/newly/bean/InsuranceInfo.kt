/*
 * Immutable holder for plate, guaranty, insured-party and picture or video URL fields, compared by
 * value.
 */
package com.prirovik.obnoren.newly.bean

/**
 * Every property is non-null, so each must be supplied; orderStatus is the only numeric one.
 */
data class InsuranceInfo(
    val carPlateNumber: String,
    val frontLeftPictureUrl: String,
    val frontRightPictureUrl: String,
    val guarantyNo: String,
    val guarantyProductName: String,
    val guarantyStatus: String,
    val insuredName: String,
    val insuredNumber: String,
    val orderStatus: Int,
    val otherPictureUrl: String,
    val otherVideoUrl: String,
    val rearLeftPictureUrl: String,
    val rearRightPictureUrl: String,
    val vehicleNumber: String,
    val vinPictureUrl: String
)
