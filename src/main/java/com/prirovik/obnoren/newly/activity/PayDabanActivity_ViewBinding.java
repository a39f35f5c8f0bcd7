/*
 * Binds PayDabanActivity's layout views to its fields and sends pay-button taps to its onClick.
 * The one-argument constructor searches the window's decor view, so the activity's content view
 * must already be set before binding; the two-argument form accepts any root view. Each required
 * lookup throws if its id is missing. unbind clears every field and the listener. It works only
 * once, because a second call finds target already null and throws.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class PayDabanActivity_ViewBinding implements Unbinder {
    private PayDabanActivity target;

    /**
     * Kept so that unbind can detach the click listener after the target's own field has been
     * nulled.
     */
    private View tvPayClickView;

    public PayDabanActivity_ViewBinding(PayDabanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayDabanActivity_ViewBinding(final PayDabanActivity target, View source) {
        this.target = target;

        target.paytypeview = Utils.findRequiredViewAsType(source, R.id.paytypeview, "field 'paytypeview'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
        target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        tvPayClickView = view;
        // DebouncingOnClickListener passes taps on to doClick, which forwards the tapped view to
        // the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PayDabanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paytypeview = null;
        target.tvPrice = null;
        target.rg_pay = null;
        target.tv_pay = null;

        tvPayClickView.setOnClickListener(null);
        tvPayClickView = null;
    }
}
