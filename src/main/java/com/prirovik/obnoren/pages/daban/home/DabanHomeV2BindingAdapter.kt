/*
 * Supplies two data binding adapters. One turns a view counterclockwise by half turns to match a
 * bound count. The other shows order text in a TextSwitcher that scrolls vertically. Each keeps
 * its state in a view tag. The rotation adapter stores the last count it applied. The switcher
 * adapter stores a flag that marks its one-time setup as done.
 */
package com.prirovik.obnoren.pages.daban.home

import android.animation.ObjectAnimator
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.prirovik.obnoren.R

private const val COUNTERCLOCKWISE_HALF_ROTATION_DEGREES = -180f
private const val SWITCH_ROTATION_DURATION = 260L

@BindingAdapter("counterclockwiseHalfRotationCount")
fun View.setCounterclockwiseHalfRotationCount(count: Int?) {
    // A null count counts as 0. The tag holds the last count applied, and an unchanged count does
    // nothing.
    val targetCount = count ?: 0
    val currentCount = getTag(R.id.ivSwitch) as? Int
    if (currentCount != null && currentCount == targetCount) return
    setTag(R.id.ivSwitch, targetCount)
    // The first bind sets the angle with no animation, so count 3 snaps to -540°.
    if (currentCount == null) {
        rotation = targetCount * COUNTERCLOCKWISE_HALF_ROTATION_DEGREES
        return
    }
    // Later changes animate from the current angle over 260 ms. Going from count 1 to count 2
    // turns from -180° to -360°.
    ObjectAnimator.ofFloat(
        this,
        View.ROTATION,
        rotation,
        targetCount * COUNTERCLOCKWISE_HALF_ROTATION_DEGREES
    ).apply {
        duration = SWITCH_ROTATION_DURATION
        interpolator = DecelerateInterpolator()
        start()
    }
}

@BindingAdapter("successOrderText")
fun TextSwitcher.setSuccessOrderText(text: CharSequence?) {
    // Setup is run on every bind, but the tag check makes only the first call do any work.
    initSuccessOrderSwitcher()
    if (text.isNullOrEmpty()) return
    val current = currentView as? TextView
    val currentText = current?.text
    // The first text is set without animation. Later text animates only when it differs from what
    // is shown.
    if (!currentText.isNullOrEmpty()) {
        if (currentText != text) setText(text)
    } else {
        setCurrentText(text)
    }
}

private fun TextSwitcher.initSuccessOrderSwitcher() {
    // The tag makes sure the factory and the animations are set only once.
    if (getTag(R.id.tvSuccess) == true) return
    setFactory { createSuccessOrderTextView() }
    setInAnimation(createSuccessOrderAnimation(true))
    setOutAnimation(createSuccessOrderAnimation(false))
    setTag(R.id.tvSuccess, true)
}

private fun TextSwitcher.createSuccessOrderTextView(): TextView = TextView(context).apply {
    layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )
    gravity = Gravity.CENTER
    setSingleLine()
    setTextColor(Color.parseColor("#ff925212"))
    // The size is set in pixels from the dimension resource, so the value is not scaled a second
    // time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_13))
}

/**
 * 轮播上/下滚：新文案自下而上进入，旧文案向上退出。
 */
private fun createSuccessOrderAnimation(isIn: Boolean): Animation {
    // Incoming text moves up from one view height below into place. Outgoing text moves from its
    // place to one height above.
    val move = if (isIn) {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
    } else {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f
        )
    }
    // The set shares its interpolator, and its 350 ms duration applies to both the move and the
    // fade.
    return AnimationSet(true).apply {
        duration = 350
        interpolator = DecelerateInterpolator()
        addAnimation(move)
        addAnimation(AlphaAnimation(if (isIn) 0f else 1f, if (isIn) 1f else 0f))
    }
}
