/*
 * canScroll comes from the layout attribute or setCanScroll; when it is false, every touch is
 * refused, but setCurrentItem still changes pages.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.prirovik.obnoren.R;

/** A ViewPager whose swiping can be turned off (attribute canScroll, off by default); pages still change in code. */
public class MyViewPager extends ViewPager {
    private boolean canScroll;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyViewPager);
        canScroll = a.getBoolean(R.styleable.MyViewPager_canScroll, false);
        a.recycle();
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves touches with the child pages.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here lets the touch pass back up instead of paging.
        return canScroll && super.onTouchEvent(ev);
    }
}
