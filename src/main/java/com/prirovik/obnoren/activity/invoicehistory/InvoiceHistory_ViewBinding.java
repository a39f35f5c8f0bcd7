/*
 * Looks up the view pager and tab layout of an InvoiceHistory screen into its fields through
 * ButterKnife; unbind nulls them again and may run only once.
 */
package com.prirovik.obnoren.activity.invoicehistory;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;

public class InvoiceHistory_ViewBinding implements Unbinder {
    private InvoiceHistory target;

    /**
     * Uses the decor view, so the content view must already be set.
     */
    public InvoiceHistory_ViewBinding(InvoiceHistory target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceHistory_ViewBinding(InvoiceHistory target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceHistory target = this.target;
        // A repeated call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
