/*
 * Binds OrderNewFragment's refresh layout, list, two text views, time row and top image by id, and
 * routes clicks on the time row and the top image to the fragment's onClick. Both listeners are
 * ButterKnife's debouncing kind, which drops a click that comes too soon after another. unbind
 * clears the fields and detaches the listeners, which is why their views are kept in llTimeView
 * and topviewView.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class OrderNewFragment_ViewBinding implements Unbinder {
    private OrderNewFragment target;

    /**
     * Kept only so unbind can remove the click listeners; the fragment's own fields are nulled
     * separately.
     */
    private View llTimeView;
    private View topviewView;

    @UiThread
    public OrderNewFragment_ViewBinding(final OrderNewFragment target, View source) {
        this.target = target;

        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        View view;
        // The message names both the field and the method, since this view backs both.
        view = Utils.findRequiredView(source, R.id.llTime, "field 'llTime' and method 'onClick'");
        target.llTime = Utils.castView(view, R.id.llTime, "field 'llTime'", LinearLayout.class);
        llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, one onClick serving both llTime and topview.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.topview, "field 'topview' and method 'onClick'");
        target.topview = Utils.castView(view, R.id.topview, "field 'topview'", ImageView.class);
        topviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderNewFragment target = this.target;
        // Unbinding twice throws; the listeners are removed after the fields are cleared, through
        // the saved views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh_layout = null;
        target.recycler_view = null;
        target.tvTime = null;
        target.tvTotal = null;
        target.llTime = null;
        target.topview = null;

        llTimeView.setOnClickListener(null);
        llTimeView = null;
        topviewView.setOnClickListener(null);
        topviewView = null;
    }
}
