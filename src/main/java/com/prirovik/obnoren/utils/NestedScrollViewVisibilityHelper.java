/*
 * Reports whether a target view inside a NestedScrollView counts as fully visible or hidden, by
 * rechecking each time the scroll view scrolls, the target's layout changes, or the height
 * threshold changes. Every scroll event calls onScrollChange and then a visibility check, so
 * onFullyVisible or onHidden fire again on each event, not only when the state changes. The height
 * field, in dp, sets the cut-off line against which the target's visible bottom is measured.
 */
package com.prirovik.obnoren.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dalriza.common.utils.AllUtils;
import com.prirovik.obnoren.App;

public class NestedScrollViewVisibilityHelper {

    private NestedScrollView nestedScrollView;
    private View targetView;
    private OnVisibilityChangeListener listener;
    private int height;

    /**
     * A repeated value does nothing; a new value triggers an immediate recheck, so callers can
     * update the threshold after layout.
     */
    public void setHeight(int height) {
        if (this.height == height) {
            return;
        }
        this.height = height;
        checkVisibility();
    }

    public interface OnVisibilityChangeListener {
        void onScrollChange();

        void onFullyVisible();

        void onHidden();
    }

    /**
     * Registers the listeners at once, so the first callbacks can arrive during construction. The
     * listener must not be null because scroll events call it directly.
     */
    public NestedScrollViewVisibilityHelper(NestedScrollView nestedScrollView, View targetView, int height, OnVisibilityChangeListener listener) {
        this.nestedScrollView = nestedScrollView;
        this.targetView = targetView;
        this.height=height;
        this.listener = listener;
        setScrollListener();
    }

    private void setScrollListener() {
        // setOnScrollChangeListener holds a single listener, so this replaces any scroll listener
        // set earlier on the same NestedScrollView.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                listener.onScrollChange();
                checkVisibility();
            }
        });

        // 布局变化时也重新检查可见性
        targetView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                checkVisibility();
            }
        });
    }

    /**
     * Does nothing while the target has no height. When any part of the target is visible, it
     * counts as fully visible only if rect.bottom plus 55dp is below height dp, both converted to
     * pixels. For example, at density 2 with height 600, the threshold is 1200px: a rect.bottom of
     * 1000 gives 1110, which is fully visible, while 1100 gives 1210, which is hidden.
     */
    private void checkVisibility() {
        if (targetView != null && nestedScrollView != null) {
            // 目标视图尚未有高度时不处理
            if (targetView.getHeight() <= 0) {
                return;
            }
            Rect rect = new Rect();
            boolean isVisible = targetView.getLocalVisibleRect(rect);
            if (!isVisible) {
                //完全不在屏幕内的情况
                int[] location = new int[2];
                targetView.getLocationOnScreen(location);
                // When nothing of the target is visible, a positive screen top is reported as
                // fully visible and any other value as hidden.
                if (location[1] > 0) {
                    //view的上边缘大于0，表示view在当前NestedScrollView视窗口的下边，即下面不可见，上面可见
                    //完全显示
                    listener.onFullyVisible();
                } else {
                    //完全隐藏
                    listener.onHidden();
                }
            } else {
                //部分或完全可见
                if (rect.bottom+AllUtils.dip2px(App.instance,55)<AllUtils.dip2px(App.instance,height)){
                    //表示当前view的低边距离NestedScrollView窗口的底边有一定可见距离
                    listener.onFullyVisible();
                }else {
                    //否则则无论view在窗口内多少高度，都是不完全可见的
                    // 目标视图不完全可见
                    listener.onHidden();
                }
            }

        }
    }
}
