/*
 * Binding adapters for TextView. Two of them fix a view's width to the measured width of a given
 * number of CJK or Latin characters. Others toggle strike-through and underline, set bold from any
 * truthy value, and set the text colour from an Int or a colour string.
 */
package com.dalriza.common.binding.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.dalriza.common.ktx.loge

import dev.utils.app.TextViewUtils
import dev.utils.app.ViewUtils

import kotlin.math.roundToInt

/**
 * 全角空格
 */
private const val FullSpace = "\u3000"

@BindingAdapter("completeSpace")
fun completeSpace(tv: TextView, count: Int) {
  var tempSpace = ""
  // A count of 0 or less gives an empty string, so the width becomes 0. For example, 4 measures
  // "一一一一" in the current paint.
  for (i in 1..count) {
    tempSpace += "一"
  }
  // The width depends on the paint's current text size and typeface, so those must already be set
  // when this runs.
  val width = tv.paint.measureText(tempSpace)
  ViewUtils.setWidth(tv, width.roundToInt())
}

@BindingAdapter("completeLetterSpace")
fun completeLetterSpace(tv: TextView, count: Int) {
  var tempSpace = ""
  for(i in 1..count) {
    tempSpace += "A"
  }
  val width = tv.paint.measureText(tempSpace)
  ViewUtils.setWidth(tv, width.roundToInt())
}

@BindingAdapter("setCenterLine")
fun setCenterLine(tv: TextView, status: Boolean) {
  if (status) {
    TextViewUtils.setStrikeThruText(tv)
  } else {
    // Clears only the strike-through flag; other paint flags are kept.
    tv.paintFlags = tv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
  }
}

@BindingAdapter("setUnderline")
fun setUnderline(tv: TextView, status: Boolean) {
  if (status) {
    TextViewUtils.setUnderlineText(tv)
  } else {
    // Clears only the underline flag and keeps the other paint flags.
    tv.paintFlags = tv.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
  }
}

@BindingAdapter("setBold")
fun setBold(tv: TextView, bold: Any?) {
  // Uses the truthiness rules of judgeBoolean, so the string "false" is non-empty and turns bold
  // on.
  TextViewUtils.setBold(tv, bold.judgeBoolean())
}

@BindingAdapter("setTextColor")
fun setTextColor(tv: TextView, color: Any?) {
  // A null colour leaves the text colour unchanged, and types other than Int and String are
  // ignored.
  if (color == null) {
    return
  }
  try {
    if (color is Int) {
      tv.setTextColor(color)
    } else if (color is String) {
      tv.setTextColor(Color.parseColor(color))
    }
  } catch (e: Exception) {
    // An unparseable colour string is logged instead of thrown, and the colour stays as it was.
    loge("设置字体颜色失败: ${e.message}")
  }
}
