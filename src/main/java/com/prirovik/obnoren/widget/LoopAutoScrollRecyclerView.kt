/*
 * Shows lines in a RecyclerView that scrolls itself downward without end, using a main-thread
 * Handler runnable that moves 2 px every 32 ms. Lists of up to 80 lines are repeated 60 times, and
 * the view jumps back to the middle copy near either end. Longer lists are shown once and jump to
 * their head at the bottom. submitInfiniteLoopLines sets the data and mode, and
 * onHostResume/onHostPause bracket the host's lifecycle. A host NestedScrollView listener retries
 * the start until the first item is fully on screen.
 */
package com.prirovik.obnoren.widget

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.bean.DabanLineBeanV2
import com.dalriza.common.common.CommonAdapter
import com.dalriza.common.ktx.commonAdapter
import com.dalriza.common.utils.LogUtils
import kotlin.collections.emptyList

class LoopAutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val rvAutoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * 2 px per 32 ms tick gives roughly 62 px of scrolling per second.
     */
    private val rvAutoScrollIntervalMs = 32L
    private val rvAutoScrollStepPx = 2
    private val rvAutoScrollIdleMs = 500L
    private val rvLoopCopies = 60
    /**
     * Lists with this many lines or fewer are shown statically and never auto-scroll.
     */
    private val rvAutoScrollThreshold = 3
    private val rvNoCopyThreshold = 80
    private val rvLoopRecenterBufferCopies = 5

    private var rvLoopUnitSize = 0
    private var rvNoCopyLoopMode = false
    /**
     * Set for each new loopable list so the runnable pauses for rvAutoScrollIdleMs once before its
     * first step.
     */
    private var rvPendingInitialHold = false
    private var hostScrollView: NestedScrollView? = null
    private var rvScrollWatcherArmed = false
    /**
     * While true, scrolling may not start until the first visible item lies fully inside the
     * screen.
     */
    private var rvWaitFirstItemFullyVisible = false

    fun submitInfiniteLoopLines(lines: List<DabanLineBeanV2>, isResumed: Boolean) {
        val adapter = commonAdapter() ?: return
        if (lines.isEmpty()) {
            rvLoopUnitSize = 0
            rvNoCopyLoopMode = false
            rvPendingInitialHold = false
            rvWaitFirstItemFullyVisible = false
            adapter.refresh(emptyList())
            stopLoopScroll()
            disarmScrollStartWatcher()
            return
        }
        if (lines.size <= rvAutoScrollThreshold) {
            rvLoopUnitSize = lines.size
            rvNoCopyLoopMode = false
            rvPendingInitialHold = false
            rvWaitFirstItemFullyVisible = false
            adapter.refresh(lines.map { it })
            stopLoopScroll()
            disarmScrollStartWatcher()
            return
        }
        rvLoopUnitSize = lines.size
        rvNoCopyLoopMode = lines.size > rvNoCopyThreshold
        LogUtils.e("LoopAutoScrollRecyclerView", "rv loop mode update, size=${lines.size}, noCopy=$rvNoCopyLoopMode")
        if (rvNoCopyLoopMode) {
            adapter.refresh(lines.map { it })
        } else {
            // Example: 10 lines give a 600-item list of identical copies, so positions 0, 10, 20
            // and so on show the same line.
            val rvLoopList = ArrayList<DabanLineBeanV2>(lines.size * rvLoopCopies)
            repeat(rvLoopCopies) { rvLoopList.addAll(lines) }
            adapter.refresh(rvLoopList)
        }
        rvPendingInitialHold = true
        rvWaitFirstItemFullyVisible = true
        // Posted so the layout manager scrolls after the new items are laid out.
        post {
            val lm = layoutManager as? LinearLayoutManager ?: return@post
            // With 10 lines this starts at 30 * 10 = 300, the head of the middle copy, which
            // leaves room to scroll both ways before recentering.
            val centerStart = if (rvNoCopyLoopMode) 0 else (rvLoopCopies / 2) * rvLoopUnitSize
            lm.scrollToPositionWithOffset(centerStart, 0)
            if (isResumed) {
                stopLoopScroll()
                armScrollStartWatcher()
                tryStartAutoScrollByVisibility()
                // A second attempt 150 ms later covers a first check that ran before the first
                // item was fully visible.
                postDelayed({
                    if (!isAttachedToWindow || !isResumed) return@postDelayed
                    if (!shouldAutoScrollRv()) return@postDelayed
                    tryStartAutoScrollByVisibility()
                }, 150L)
            }
        }
    }

    /**
     * The host reference is kept so that its scroll listener can retry starting the loop as the
     * user brings the list into view.
     */
    fun onHostResume(host: NestedScrollView) {
        hostScrollView = host
        post {
            armScrollStartWatcher()
            tryStartAutoScrollByVisibility()
        }
    }

    fun onHostPause() {
        stopLoopScroll()
        disarmScrollStartWatcher()
    }

    private fun startLoopScroll() {
        if (!shouldAutoScrollRv()) {
            disarmScrollStartWatcher()
            return
        }
        // Removing the runnable first keeps at most one pending copy, so repeated starts do not
        // speed up scrolling.
        rvAutoScrollHandler.removeCallbacks(rvAutoScrollRunnable)
        rvAutoScrollHandler.postDelayed(rvAutoScrollRunnable, rvAutoScrollIntervalMs)
    }

    private fun stopLoopScroll() {
        rvAutoScrollHandler.removeCallbacks(rvAutoScrollRunnable)
    }

    private fun shouldAutoScrollRv(): Boolean {
        val adapter = commonAdapter() ?: return false
        if (rvLoopUnitSize <= rvAutoScrollThreshold) return false
        return if (rvNoCopyLoopMode) {
            adapter.itemCount > rvAutoScrollThreshold
        } else {
            adapter.itemCount > rvLoopUnitSize
        }
    }

    /**
     * Jumps to the same line in the middle copy once the view drifts near either end. Example:
     * with unit 10 and 600 items, the bounds are 50..550. A first visible position of 553 maps to
     * index 3 and jumps to 303 with the same pixel offset, so the content on screen looks
     * unchanged.
     */
    private fun recenterIfNeeded(lm: LinearLayoutManager) {
        if (rvLoopUnitSize <= 1) return
        val adapter = commonAdapter() ?: return
        val total = adapter.itemCount
        if (total <= rvLoopUnitSize) return
        val first = lm.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        val unit = rvLoopUnitSize
        val lowerBound = unit * rvLoopRecenterBufferCopies
        val upperBound = total - unit * rvLoopRecenterBufferCopies
        if (first in lowerBound..upperBound) return
        val anchorTop = lm.findViewByPosition(first)?.top ?: paddingTop
        val offset = anchorTop - paddingTop
        val indexInUnit = ((first % unit) + unit) % unit
        val centeredFirst = (rvLoopCopies / 2) * unit + indexInUnit
        lm.scrollToPositionWithOffset(centeredFirst, offset)
    }

    /**
     * Reposts itself on each tick. Returning early without reposting ends the loop until
     * startLoopScroll is called again.
     */
    private val rvAutoScrollRunnable = object : Runnable {
        override fun run() {
            if (!isAttachedToWindow) return
            val lm = layoutManager as? LinearLayoutManager ?: return
            if (!shouldAutoScrollRv()) return
            if (rvWaitFirstItemFullyVisible && !isFirstItemFullyVisible(lm)) return
            rvWaitFirstItemFullyVisible = false
            val canDown = canScrollVertically(1)
            val canUp = canScrollVertically(-1)
            val nextDelay = when {
                // Branch order matters: content that fits entirely just waits, a no-copy list
                // resets to its head at the bottom, and the initial hold is used up before any
                // step.
                !canDown && !canUp -> {
                    rvAutoScrollIdleMs
                }
                rvNoCopyLoopMode && !canDown && canUp -> {
                    val first = lm.findFirstVisibleItemPosition()
                    val anchorTop = if (first != RecyclerView.NO_POSITION) lm.findViewByPosition(first)?.top ?: paddingTop else paddingTop
                    val offset = anchorTop - paddingTop
                    LogUtils.e("LoopAutoScrollRecyclerView", "rv no-copy loop reset to head")
                    lm.scrollToPositionWithOffset(0, offset)
                    rvAutoScrollIdleMs
                }
                rvPendingInitialHold -> {
                    rvPendingInitialHold = false
                    rvAutoScrollIdleMs
                }
                else -> {
                    scrollBy(0, rvAutoScrollStepPx)
                    if (rvNoCopyLoopMode.not()) {
                        recenterIfNeeded(lm)
                    }
                    rvAutoScrollIntervalMs
                }
            }
            rvAutoScrollHandler.postDelayed(this, nextDelay)
        }
    }

    /**
     * Compares the item's visible height on screen with its full height, so an item clipped by the
     * screen or the host scroll view counts as not fully visible.
     */
    private fun isFirstItemFullyVisible(lm: LinearLayoutManager): Boolean {
        if (!isShown || height <= 0) return false
        val rootRect = Rect()
        if (!getGlobalVisibleRect(rootRect) || rootRect.height() <= 0) return false
        val first = lm.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return false
        val firstView = lm.findViewByPosition(first) ?: return false
        val itemRect = Rect()
        if (!firstView.getGlobalVisibleRect(itemRect)) return false
        return itemRect.height() >= firstView.height
    }

    private fun tryStartAutoScrollByVisibility() {
        if (!shouldAutoScrollRv()) {
            stopLoopScroll()
            disarmScrollStartWatcher()
            return
        }
        val lm = layoutManager as? LinearLayoutManager ?: return
        if (rvWaitFirstItemFullyVisible && !isFirstItemFullyVisible(lm)) {
            return
        }
        rvWaitFirstItemFullyVisible = false
        startLoopScroll()
        disarmScrollStartWatcher()
    }

    private fun armScrollStartWatcher() {
        if (rvScrollWatcherArmed) return
        val host = hostScrollView ?: return
        rvScrollWatcherArmed = true
        // This replaces any scroll listener already set on the host, and disarming later sets it
        // to null.
        host.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            tryStartAutoScrollByVisibility()
        })
    }

    private fun disarmScrollStartWatcher() {
        if (!rvScrollWatcherArmed) return
        rvScrollWatcherArmed = false
        hostScrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }

    /**
     * The handler is bound to the main looper, not to the view, so pending runnables are removed
     * here.
     */
    override fun onDetachedFromWindow() {
        onHostPause()
        super.onDetachedFromWindow()
    }
}
