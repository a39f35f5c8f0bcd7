package com.dalriza.common.annotation

import com.dalriza.common.interfaces.IItemData
import kotlin.reflect.KClass

/**
 * Names the IItemData (item type and layout) that a list view holder shows; CommonAdapter reads it.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ItemData(val itemDataClass: KClass<out IItemData>)
