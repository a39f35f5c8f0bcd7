/*
 * Overlays a draggable floating test button on an activity's content FrameLayout and runs the
 * subclass's execute when it is tapped. bindLayout returns early unless isEnable is true.
 * Otherwise it posts work that adds a pill-shaped ShapeTextView at the bottom right and keeps it
 * in tv. A touch listener moves the button by rewriting its right and bottom margins. A press that
 * never passes the drag threshold becomes a click instead.
 */
package com.dalriza.common.base

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.dalriza.common.R
import com.dalriza.common.ktx.loge
import com.hjq.shape.view.ShapeTextView
import dev.utils.app.SizeUtils
import dev.utils.app.ViewUtils

abstract class BaseTest {
    protected var tv:AppCompatTextView? = null
    /**
     * Built from the runtime subclass name; a subclass named LoginTest gives "test_LoginTest".
     */
    protected val saveKey: String = "test_" + this.javaClass.simpleName

    // 拖动状态
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Margins and finger position are captured on ACTION_DOWN, so each move is computed from the
     * press start rather than accumulated.
     */
    private var initialMarginRight = 0
    private var initialMarginBottom = 0
    private var isDragging = false

    /**
     * Does nothing if the activity has no content FrameLayout.
     */
    fun bindLayout(activity: Activity) {
        activity.findViewById<FrameLayout?>(android.R.id.content)
            ?.also { bindLayout(it) }
    }

    fun bindLayout(layout: FrameLayout) {
        if (!isEnable()){
            return
        }
        // The view is created and added later on the layout's message queue, not during this call.
        layout.post {
            try {
                val view = ShapeTextView(layout.context)
                // Text and background styling is posted again on the new view's own queue, so it
                // runs after the view has been added.
                view.post {
                    view.text = getBtnText()
                    view.textSize = 16f
                    view.setTextColor(Color.WHITE)
                    val dp10 = SizeUtils.dp2px(10f)
                    val dp15 = SizeUtils.dp2px(15f)
                    ViewUtils.setPadding(view,dp15,dp10,dp15,dp10)

                    val defaultColor = layout.context.resources.getColor(R.color.colorPrimary)
                    val textHint = layout.context.resources.getColor(R.color.textHint)
                    // The large radius rounds both ends into a pill, and the shadow is offset 5px
                    // right and 5px down.
                    view.shapeDrawableBuilder
                        .setSolidColor(defaultColor)
                        .setRadius(100f)
                        .setShadowColor(textHint)
                        .setShadowSize(SizeUtils.dp2px(5f))
                        .setShadowOffsetX(5).setShadowOffsetY(5)
                        .intoBackground()
                }

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // 设置布局位置到右下角
                params.gravity = Gravity.END or Gravity.BOTTOM // 右下角
                // The button starts 30dp from the right edge and 80dp from the bottom.
                params.rightMargin = SizeUtils.dp2px(30f)
                params.bottomMargin = SizeUtils.dp2px(80f)

                layout.addView(view, params)

                // 点击事件
                view.setOnClickListener {
                    // isEnable is checked again at tap time.
                    if (isEnable()) {
                        execute()
                    }
                }

                // 拖动功能
                view.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Raw screen coordinates are used, so the finger's position is not
                            // affected by the button moving under it.
                            initialX = event.rawX
                            initialY = event.rawY
                            initialMarginRight = params.rightMargin
                            initialMarginBottom = params.bottomMargin
                            isDragging = false
                            true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val distance = Math.hypot(
                                (event.rawX - initialX).toDouble(),
                                (event.rawY - initialY).toDouble()
                            ).toFloat()

                            // A drag starts only once the finger travels more than 30px from the
                            // press point. For example, moving 20px right and 25px down gives
                            // hypot ≈ 32, which starts dragging.
                            if (!isDragging && distance > 30) { // 阈值 30px
                                isDragging = true
                            }

                            // Because the margins are measured from the right and bottom, moving
                            // the finger 40px right turns a 90px right margin into 50px. Each
                            // margin is clamped at 0 and at the layout size minus the button size.
                            if (isDragging) {
                                // 反向计算位置（相对于屏幕右下角）
                                params.rightMargin = (initialMarginRight - (event.rawX - initialX))
                                    .toInt().coerceAtLeast(0).coerceAtMost(layout.width - v.width)
                                params.bottomMargin = (initialMarginBottom - (event.rawY - initialY))
                                    .toInt().coerceAtLeast(0).coerceAtMost(layout.height - v.height)
                                // Reassigning the params makes the parent lay the button out at
                                // its new margins.
                                v.layoutParams = params
                            }
                            true
                        }
                        // A drag ending is consumed without a click. A press that did not drag
                        // fires the click listener through performClick. ACTION_CANCEL falls into
                        // the else branch.
                        MotionEvent.ACTION_UP -> {
                            if (isDragging) {
                                true
                            } else {
                                view.performClick() // ✅ 只有在未拖动时触发点击
                                false
                            }
                        }
                        else -> false
                    }
                }
                // tv is set only once the view has been added without an exception.
                this.tv = view
            }catch (e:Exception){
                // Any failure while building the button is logged, not rethrown.
                loge("添加测试View失败 : ${e.message}")
            }
        }
    }

    fun getBtnText():String{
        return "测试"
    }

    /**
     * Gates both bindLayout and the click handler.
     */
    fun isEnable():Boolean = false

    abstract fun execute()
}
