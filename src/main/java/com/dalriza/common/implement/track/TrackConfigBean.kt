/*
 * Holds the tracking switches and batching settings, each defaulting to zero.
 */
package com.dalriza.common.implement.track

class TrackConfigBean {
    var activeSwitch = 0
    var autoSwitch = 0
    var batchSize = 0
    var intervalTime = 0
    var retryCount = 0
}
