/*
 * Gives the URL that a web page exposes for tracking.
 */
package com.dalriza.common.implement.track

/**
 *
 * 网页埋点接口，WebActivity的url需重写getWebUrl
 *
 */
interface ITrackWebPage {

    fun getWebUrl(): String
}
