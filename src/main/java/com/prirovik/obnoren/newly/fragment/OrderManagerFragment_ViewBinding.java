/*
 * Binds OrderManagerFragment's pager, title bar and tab layout from the view tree by id, casting
 * each to its field type, and clears them again on unbind.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;

public class OrderManagerFragment_ViewBinding implements Unbinder {
    private OrderManagerFragment target;

    @UiThread
    public OrderManagerFragment_ViewBinding(OrderManagerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing, naming the field in its message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderManagerFragment target = this.target;
        // A second unbind throws instead of clearing the fields twice; target is nulled first so
        // that this check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTitleBar = null;
        target.mTabLayout = null;
    }
}
