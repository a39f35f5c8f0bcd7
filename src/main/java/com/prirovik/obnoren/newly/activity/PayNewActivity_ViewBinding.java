/*
 * Binds PayNewActivity's views, including a segment tab layout and an error-tip text, to its
 * fields, and routes pay-button taps to its onClick. Binding from the decor view needs the content
 * view to be set first. Lookups run in the order written, and any missing required id throws at
 * that point. unbind nulls all six fields and removes the click listener. A second unbind throws
 * because target has already been cleared.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.prirovik.obnoren.R;

public class PayNewActivity_ViewBinding implements Unbinder {
    private PayNewActivity target;

    /**
     * Holds the pay button separately, so the listener can still be removed after target.tv_pay is
     * nulled.
     */
    private View tvPayClickView;

    public PayNewActivity_ViewBinding(PayNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayNewActivity_ViewBinding(final PayNewActivity target, View source) {
        this.target = target;

        target.paytypeview = Utils.findRequiredViewAsType(source, R.id.paytypeview, "field 'paytypeview'", LinearLayout.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
        target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        tvPayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two lookups run after the listener is attached, so a missing tabLayout or
        // tvErrorTip throws with the pay button already wired.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
        target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tvErrorTip, "field 'tvErrorTip'", TextView.class);
    }

    @Override
    public void unbind() {
        PayNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paytypeview = null;
        target.tv_price = null;
        target.rg_pay = null;
        target.tv_pay = null;
        target.tabLayout = null;
        target.tvErrorTip = null;

        tvPayClickView.setOnClickListener(null);
        tvPayClickView = null;
    }
}
