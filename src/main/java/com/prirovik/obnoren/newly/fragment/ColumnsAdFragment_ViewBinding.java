/*
 * Binds ColumnsAdFragment's layout views by id into the fragment's fields and routes clicks on
 * nobt to the fragment's onClick. The constructor does the binding and unbind reverses it. unbind
 * nulls every bound field, removes the click listener and then refuses a second call. The
 * fragment's field-based code can run only between these two calls.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;
import com.stx.xhb.xbanner.XBanner;

public class ColumnsAdFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. The null value is what lets unbind detect a
     * repeated call.
     */
    private ColumnsAdFragment target;

    /**
     * Kept so that unbind can detach the click listener after the fragment's own nobt field has
     * been cleared.
     */
    private View viewNobt;

    public ColumnsAdFragment_ViewBinding(final ColumnsAdFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is a required binding. A missing id or a view of the wrong class throws
        // here, so layout changes must keep every id and type.
        target.clBody = Utils.findRequiredViewAsType(source, R.id.clBody, "field 'clBody'", ConstraintLayout.class);
        target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
        target.xb1 = Utils.findRequiredViewAsType(source, R.id.xb1, "field 'xb1'", XBanner.class);
        target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
        target.xb21 = Utils.findRequiredViewAsType(source, R.id.xb21, "field 'xb21'", XBanner.class);
        target.xb22 = Utils.findRequiredViewAsType(source, R.id.xb22, "field 'xb22'", XBanner.class);
        target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl3, "field 'cl3'", ConstraintLayout.class);
        target.xb31 = Utils.findRequiredViewAsType(source, R.id.xb31, "field 'xb31'", XBanner.class);
        target.xb32 = Utils.findRequiredViewAsType(source, R.id.xb32, "field 'xb32'", XBanner.class);
        target.xb33 = Utils.findRequiredViewAsType(source, R.id.xb33, "field 'xb33'", XBanner.class);
        target.cl4 = Utils.findRequiredViewAsType(source, R.id.cl4, "field 'cl4'", ConstraintLayout.class);
        target.xb41 = Utils.findRequiredViewAsType(source, R.id.xb41, "field 'xb41'", XBanner.class);
        target.xb42 = Utils.findRequiredViewAsType(source, R.id.xb42, "field 'xb42'", XBanner.class);
        target.xb43 = Utils.findRequiredViewAsType(source, R.id.xb43, "field 'xb43'", XBanner.class);
        target.cl5 = Utils.findRequiredViewAsType(source, R.id.cl5, "field 'cl5'", ConstraintLayout.class);
        target.xb51 = Utils.findRequiredViewAsType(source, R.id.xb51, "field 'xb51'", XBanner.class);
        target.xb52 = Utils.findRequiredViewAsType(source, R.id.xb52, "field 'xb52'", XBanner.class);
        target.xb53 = Utils.findRequiredViewAsType(source, R.id.xb53, "field 'xb53'", XBanner.class);
        target.xb54 = Utils.findRequiredViewAsType(source, R.id.xb54, "field 'xb54'", XBanner.class);
        target.cl6 = Utils.findRequiredViewAsType(source, R.id.cl6, "field 'cl6'", ConstraintLayout.class);
        target.xb61 = Utils.findRequiredViewAsType(source, R.id.xb61, "field 'xb61'", XBanner.class);
        target.xb62 = Utils.findRequiredViewAsType(source, R.id.xb62, "field 'xb62'", XBanner.class);
        target.xb63 = Utils.findRequiredViewAsType(source, R.id.xb63, "field 'xb63'", XBanner.class);
        // nobt is looked up once and used both for the field and for the click hookup.
        view = Utils.findRequiredView(source, R.id.nobt, "field 'nobt' and method 'onClick'");
        target.nobt = Utils.castView(view, R.id.nobt, "field 'nobt'", TextView.class);
        viewNobt = view;
        // The ButterKnife debouncing listener sits in front of the fragment's own isFastClick
        // check. A click therefore reaches the close logic only if it gets past both filters.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ColumnsAdFragment target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this clearing, any code in the fragment that touches these fields, such as a late
        // network callback, will find them null.
        target.clBody = null;
        target.cl1 = null;
        target.xb1 = null;
        target.cl2 = null;
        target.xb21 = null;
        target.xb22 = null;
        target.cl3 = null;
        target.xb31 = null;
        target.xb32 = null;
        target.xb33 = null;
        target.cl4 = null;
        target.xb41 = null;
        target.xb42 = null;
        target.xb43 = null;
        target.cl5 = null;
        target.xb51 = null;
        target.xb52 = null;
        target.xb53 = null;
        target.xb54 = null;
        target.cl6 = null;
        target.xb61 = null;
        target.xb62 = null;
        target.xb63 = null;
        target.nobt = null;

        viewNobt.setOnClickListener(null);
        viewNobt = null;
    }
}
