// Stand-in for StickyScrollView (com.amar.library.ui): a NestedScrollView whose footer view (set by id, or
// app:stickyFooter) stays pinned to the bottom of the viewport while its own place is scrolled out of sight below.
package com.amar.library.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.amar.library.ui.interfaces.IScrollViewListener;
import com.prirovik.obnoren.R;

public class StickyScrollView extends NestedScrollView {
    private static final long STOP_DELAY_MS = 100;
    private IScrollViewListener scrollViewListener;
    private int footerId;
    private View footerView;
    private int footerMarginBottom;
    private boolean footerSticky;
    private final Runnable stopCheck = () -> {
        if (scrollViewListener != null) scrollViewListener.onScrollStopped(true);
    };

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView);
        // Only app:stickyFooter is read; the library's StickyScrollView also reads
        // app:stickyHeader, which pins a header to the top.
        footerId = a.getResourceId(R.styleable.StickyScrollView_stickyFooter, 0);
        a.recycle();
    }

    public void setScrollViewListener(IScrollViewListener listener) {
        scrollViewListener = listener;
    }

    public void setFooterView(int id) {
        footerId = id;
        footerView = null;
        updateFooter();
    }

    /** Gap kept between the pinned footer and the bottom of the viewport. */
    public void setFooterTopMarginBottom(int margin) {
        footerMarginBottom = margin;
        updateFooter();
    }

    public boolean isFooterSticky() {
        return footerSticky;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateFooter();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateFooter();
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
            removeCallbacks(stopCheck);
            postDelayed(stopCheck, STOP_DELAY_MS);
        }
    }

    private void updateFooter() {
        if (footerView == null && footerId != 0) footerView = findViewById(footerId);
        if (footerView == null) {
            footerSticky = false;
            return;
        }
        int top = 0;
        for (View v = footerView; v != null && v != this; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            top += v.getTop();
        }
        int naturalBottom = top + footerView.getHeight() - getScrollY();
        int limit = getHeight() - footerMarginBottom;
        footerSticky = footerView.getVisibility() == View.VISIBLE && naturalBottom > limit;
        footerView.setTranslationY(footerSticky ? limit - naturalBottom : 0);
    }
}
