package com.dalriza.common.implement.track

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 *
 * 页面埋点注解
 *
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackPage(val pageId: String)
