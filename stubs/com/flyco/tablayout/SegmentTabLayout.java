// Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout) with the app fork's additions
// (setIsClick, setMyEnabled, setDuoMing, OnMyClickListener): a row of segments, one selected.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {
    public interface OnMyClickListener {
        void onClick(int currentTab);
    }

    private OnTabSelectListener listener;
    private OnMyClickListener myClickListener;
    private int currentTab;
    private boolean isClick = true;
    private boolean myEnabled = true;
    private boolean duoMing;
    private final int indicatorColor = 0xFF3268F5;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Colours and the corner radius are fixed here, and the tl_ XML attributes are not read,
        // unlike the library, which styles the segments from them.
        GradientDrawable bg = new GradientDrawable();
        float d = getResources().getDisplayMetrics().density;
        bg.setCornerRadius(4 * d);
        bg.setStroke((int) d, indicatorColor);
        setBackground(bg);
    }

    /**
     * An empty array just leaves no segments here, whereas the library's setTabData throws an
     * IllegalStateException for null or empty titles.
     */
    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(titles[i]);
            tv.setOnClickListener(v -> onTabClick(position));
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (currentTab >= titles.length) currentTab = 0;
        updateTabs();
    }

    /** A tap does nothing while clicks are off; otherwise the fork's listener hears it first, and the tab
     * changes only while the layout is enabled. */
    private void onTabClick(int position) {
        if (!isClick) return;
        if (myClickListener != null) myClickListener.onClick(position);
        if (!myEnabled) return;
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tv.setSelected(selected);
            tv.setTextColor(selected ? 0xFFFFFFFF : indicatorColor);
            tv.setBackgroundColor(selected ? indicatorColor : 0);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int tab) {
        currentTab = tab;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setOnMyClickListener(OnMyClickListener listener) {
        myClickListener = listener;
    }

    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }

    public void setMyEnabled(boolean enabled) {
        myEnabled = enabled;
    }

    public boolean getMyEnabled() {
        return myEnabled;
    }

    public void setDuoMing(boolean duoMing) {
        this.duoMing = duoMing;
    }

    public boolean getDuoMing() {
        return duoMing;
    }
}
