/*
 * Binding adapters that build a rounded, bordered or gradient background from layout attributes
 * and set it on a view. Each adapter starts from the view's current GradientDrawable background
 * when it has one, otherwise from a new shape, applies only the attributes that were given, and
 * then sets the shape on the view. Any value can be passed for a size; its text form is read as dp
 * and converted to px, and 0 is used when it can't be parsed. A colour is used as is when it is an
 * Int, and otherwise its text form is parsed.
 */
package com.dalriza.common.binding.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.databinding.BindingAdapter

import dev.utils.app.ShapeUtils
import dev.utils.app.SizeUtils

/**
 * With requireAll = false, any subset of these attributes triggers the call, and the missing ones
 * arrive as null.
 */
@BindingAdapter(
  value = ["shape_radius", "shape_bg_color", "shape_border_width",
    "shape_border_color", "shape_dash_width", "shape_dash_gap",
    "shape_gradient_start_color", "shape_gradient_end_color", "shape_gradient_angle"],
  requireAll = false
)
fun setShape(
  view: View,
  radius: Any? = null, bgColor: Any? = null,
  borderWidth: Any? = null, borderColor: Any? = null,
  dashWidth: Any? = null, dashGap: Any? = null,
  gradientStartColor: Any? = null, gradientEndColor: Any? = null,
  gradientAngle: Int? = null
) {
  val shapeUtils = createShapeUtils(view)
  radius?.let {
    shapeUtils.setCornerRadius(getSize(radius))
  }
  bgColor?.let {
    shapeUtils.setColor(getColor(bgColor))
  }
  // A border is drawn only when both width and colour are set, and it is dashed only when dash
  // width and gap are also both set.
  if (borderWidth != null && borderColor != null) {
    if (dashWidth != null && dashGap != null) {
      shapeUtils.setStroke(
        getSize(borderWidth),
        getColor(borderColor),
        getSize(dashWidth),
        getSize(dashGap)
      )
    } else {
      shapeUtils.setStroke(
        getSize(borderWidth),
        getColor(borderColor)
      )
    }
  }
  // A gradient needs both end colours; if only one is given, it is ignored.
  if (gradientStartColor != null && gradientEndColor != null) {
    shapeUtils.setColors(intArrayOf(getColor(gradientStartColor), getColor(gradientEndColor)))
  }
  gradientAngle?.let {
    shapeUtils.setOrientation(gradientAngle)
  }
  shapeUtils.setDrawable(view)
}

@BindingAdapter(
  value = [
    "shape_radius_left", "shape_radius_top", "shape_radius_right", "shape_radius_bottom",
    "shape_radius_top_left", "shape_radius_top_right", "shape_radius_bottom_left", "shape_radius_bottom_right"
  ],
  requireAll = false
)
fun setShapeRadius(
  view: View,
  radiusLeft: Any? = null,
  radiusTop: Any? = null,
  radiusRight: Any? = null,
  radiusBottom: Any? = null,
  radiusTopLeft: Any? = null,
  radiusTopRight: Any? = null,
  radiusBottomLeft: Any? = null,
  radiusBottomRight: Any? = null
) {
  val shapeUtils = createShapeUtils(view)
  // If any single-corner attribute is present, all four corners are set and the side attributes
  // are ignored; a missing corner becomes 0, because getSize(null) fails to parse "null". The
  // arguments go top-left, top-right, bottom-right, bottom-left.
  if (radiusTopLeft != null || radiusTopRight != null || radiusBottomLeft != null || radiusBottomRight != null) {
    shapeUtils.setCornerRadius(
      getSize(radiusTopLeft),
      getSize(radiusTopRight),
      getSize(radiusBottomRight),
      getSize(radiusBottomLeft)
    )
  } else {
    radiusLeft?.let { shapeUtils.setCornerRadiusLeft(getSize(radiusLeft)) }
    radiusTop?.let { shapeUtils.setCornerRadiusTop(getSize(radiusTop)) }
    radiusRight?.let { shapeUtils.setCornerRadiusRight(getSize(radiusRight)) }
    radiusBottom?.let { shapeUtils.setCornerRadiusBottom(getSize(radiusBottom)) }
  }
  shapeUtils.setDrawable(view)
}

private fun createShapeUtils(view: View): ShapeUtils {
  return if (view.background is GradientDrawable) {
    ShapeUtils.newShape(view.background as GradientDrawable)
  } else {
    ShapeUtils.newShape()
  }
}

private fun getColor(color: Any): Int {
  // A string must be in the Color.parseColor format, such as "#FF0000".
  return if (color is Int) color else Color.parseColor(color.toString())
}

private fun getSize(size: Any?): Int {
  return try {
    // "8" becomes 8 dp converted to px, while "8dp" or null cannot be parsed and yields 0.
    SizeUtils.dp2px(size.toString().toFloat())
  } catch (_: Exception) {
    0
  }
}
