/*
 * Sends debounced clicks on quxiao to CouponActivity.onClick, which passes them through its join
 * point. No fields are bound, so unbind only detaches that listener, and a second unbind throws
 * IllegalStateException. The one-argument constructor searches the window's decor view, so the
 * content view must be set first.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;
    /**
     * Held only so unbind can remove the quxiao listener.
     */
    private View view7f090901;

    public CouponActivity_ViewBinding(CouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.quxiao, "method 'onClick'");
        view7f090901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind fails the null check above.
        this.target = null;


        view7f090901.setOnClickListener(null);
        view7f090901 = null;
    }
}
