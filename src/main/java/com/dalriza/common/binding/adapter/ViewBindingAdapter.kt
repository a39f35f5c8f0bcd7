/*
 * Binding adapters for any View that set enabled state, visibility, square size, a maximum height
 * and the background. Boolean-like attributes accept any value and are converted through
 * judgeBoolean, which is defined at the end of the file. setMaxHeight keeps one global layout
 * listener per view in a weakly keyed map, so that repeated bindings replace the listener instead
 * of stacking a new one.
 */
package com.dalriza.common.binding.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver

import androidx.databinding.BindingAdapter

import com.dalriza.common.ktx.loge

import dev.utils.app.SizeUtils
import dev.utils.app.ViewUtils

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Weak keys keep this map from holding a view alive once nothing else refers to it.
 */
private val maxHeightListeners = WeakHashMap<View, ViewTreeObserver.OnGlobalLayoutListener>()

@BindingAdapter("setEnable")
fun setEnable(view: View, enabled: Any?) {
  val isEnabled = enabled.judgeBoolean()
  view.isEnabled = isEnabled
}

@BindingAdapter(value = ["setVisible", "setVisible2", "setVisible3"], requireAll = false)
fun View.setVisible(visible: Any?, visible2: Any? = null, visible3: Any? = null) {
  val view = this
  var isVisible = visible.judgeBoolean()
  visible2?.let {
    if (isVisible) {
      isVisible = isVisible && visible2.judgeBoolean()
    }
  }
  visible3?.let {
    if (isVisible) {
      isVisible = isVisible && visible3.judgeBoolean()
    }
  }
  view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("setInvisible")
fun setInvisible(view: View, invisible: Any?) {
  val isVisible = invisible.judgeBoolean()
  // A truthy value gives VISIBLE and a falsy one gives INVISIBLE.
  view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("setGone")
fun setGone(view: View, gone: Any?) {
  val isGone = gone.judgeBoolean()
  view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("setInvisibleOrGone")
fun setInvisibleOrGone(view: View, gone: Any?) {
  val isGone = gone.judgeBoolean()
  // A truthy value gives INVISIBLE and a falsy one gives GONE, so this adapter never makes the
  // view visible.
  view.visibility = if (isGone) View.INVISIBLE else View.GONE
}

@BindingAdapter("setSize")
fun setSize(view: View, size: Float) {
  // Width and height are set to the same dp value; layoutParams must already exist, or this
  // throws.
  view.layoutParams.width = SizeUtils.dp2px(size)
  view.layoutParams.height = SizeUtils.dp2px(size)
}

@BindingAdapter("setMaxHeight")
fun setMaxHeight(view: View, size: Float) {
  // Each call replaces the view's global layout listener, which caps the height after every layout pass.
  view.post {
    val maxHeight = SizeUtils.dp2px(size)
    // The old listener is removed first, so only the latest maxHeight applies.
    maxHeightListeners.remove(view)?.let { view.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    // The listener holds the view weakly, so the listener itself does not keep the view alive.
    val viewRef = WeakReference(view)
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
      val target = viewRef.get() ?: return@OnGlobalLayoutListener
      // The height is only ever reduced. For example, 200 dp at density 2 is 400 px, so a view 500
      // px tall is set to 400 and a view 300 px tall is left alone.
      if (target.height > maxHeight) {
        ViewUtils.setHeight(target, maxHeight)
      }
    }
    maxHeightListeners[view] = listener
    view.viewTreeObserver.addOnGlobalLayoutListener(listener)
  }
}

@BindingAdapter("setBackground")
fun setBackground(view: View, background: Any?) {
  if (background is Int) {
    // An Int is treated as a drawable resource id, not as a colour value; colours must be passed
    // as strings.
    view.setBackgroundResource(background)
  } else if (background is String) {
    view.setBackgroundColor(Color.parseColor(background))
  } else {
    loge("不支持的类型 - $background")
  }
}

/**
 * Truthiness rules: null, false, numeric zero and an empty String or Map are false; a List is true
 * only if it holds a non-null element; any other object is true.
 */
fun Any?.judgeBoolean(): Boolean {
  return if (this == null) {
    false
  } else if (this is Boolean) {
    this
  } else if (this is Long) {
    this != 0L
  } else if (this is Int) {
    this != 0
  } else if (this is Float) {
    this != 0.0f
  } else if (this is Double) {
    this != 0.0
  } else if (this is String) {
    this.isNotEmpty()
  } else if (this is List<*>) {
    this.isNotEmpty() && this.filterNotNull().isNotEmpty()
  } else if (this is Map<*, *>) {
    this.isNotEmpty()
  } else {
    true
  }
}
