package com.prirovik.obnoren.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The bottom bar: a row of {@link TabButton}s tied to a ViewPager. Tapping a button shows its page,
 * and the checked button follows the page shown.
 */
public class TabButtonGroup extends LinearLayout {
    private ViewPager viewPager;

    public TabButtonGroup(Context context) {
        super(context);
    }

    public TabButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabButton) {
                final int page = index++;
                child.setOnClickListener(v -> setCurrentItem(page));
            }
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                check(position);
            }
        });
        check(pager.getCurrentItem());
    }

    /** Shows the page and checks its button. */
    public void setCurrentItem(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
        check(position);
    }

    private void check(int position) {
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabButton) {
                ((TabButton) child).setChecked(index++ == position);
            }
        }
    }
}
