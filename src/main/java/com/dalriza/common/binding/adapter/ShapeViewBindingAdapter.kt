/*
 * Binding adapters for the shape library's views, each of which changes one property (solid
 * colour, stroke colour or stroke width) on the view's shape drawable builder and then reapplies
 * it as the background. Colours and sizes are converted as in ShapeBindingAdapter.kt, using
 * private copies of the helpers.
 */
package com.dalriza.common.binding.adapter

import android.graphics.Color

import androidx.databinding.BindingAdapter

import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRecyclerView
import com.hjq.shape.view.ShapeTextView

import dev.utils.app.SizeUtils

/**
 * Adapters with the same attribute name are overloaded by view type, and data binding picks the
 * one that matches the view's class.
 */
@BindingAdapter("setShapeSolidColor")
fun setShapeSolidColor(view: ShapeTextView, color: Any) {
  view.shapeDrawableBuilder
    .setSolidColor(getColor(color))
    .intoBackground()
}

@BindingAdapter("setShapeSolidColor")
fun setShapeSolidColor(view: ShapeRecyclerView, color: Any) {
  view.shapeDrawableBuilder
    .setSolidColor(getColor(color))
    .intoBackground()
}

@BindingAdapter("setShapeStrokeColor")
fun setShapeStrokeColor(view: ShapeTextView, color: Any) {
  view.shapeDrawableBuilder
    .setStrokeColor(getColor(color))
    .intoBackground()
}

@BindingAdapter("setShapeStrokeColor")
fun setShapeStrokeColor(view: ShapeLinearLayout, color: Any) {
  view.shapeDrawableBuilder
    .setStrokeColor(getColor(color))
    .intoBackground()
}

@BindingAdapter("setShapeStrokeWidth")
fun setShapeStrokeWidth(view: ShapeTextView, size: Any) {
  view.shapeDrawableBuilder
    .setStrokeSize(getSize(size))
    .intoBackground()
}

/**
 * An Int is used as a colour value; anything else is parsed from its text form.
 */
private fun getColor(color: Any): Int {
  return if (color is Int) color else Color.parseColor(color.toString())
}

private fun getSize(size: Any): Int {
  return try {
    // For example, 1.5 is treated as 1.5 dp and converted to px, while unparseable text gives a
    // stroke of 0.
    SizeUtils.dp2px(size.toString().toFloat())
  } catch (_: Exception) {
    0
  }
}
