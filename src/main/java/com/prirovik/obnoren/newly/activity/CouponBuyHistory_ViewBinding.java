/*
 * Connects the tianjia view to CouponBuyHistory.onClick through a debouncing listener, and removes
 * that connection again on unbind.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CouponBuyHistory_ViewBinding implements Unbinder {
    private CouponBuyHistory target;
    private View view7f090af9;

    public CouponBuyHistory_ViewBinding(CouponBuyHistory couponBuyHistory) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(couponBuyHistory, couponBuyHistory.getWindow().getDecorView());
    }

    public CouponBuyHistory_ViewBinding(final CouponBuyHistory couponBuyHistory, View view) {
        this.target = couponBuyHistory;
        // Throws if the layout has no tianjia view.
        View findRequiredView = Utils.findRequiredView(view, R.id.tianjia, "method 'onClick'");
        this.view7f090af9 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                couponBuyHistory.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. The first one drops the activity reference and the listener so
        // the view no longer holds the activity.
        if (this.target != null) {
            this.target = null;
            this.view7f090af9.setOnClickListener(null);
            this.view7f090af9 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
