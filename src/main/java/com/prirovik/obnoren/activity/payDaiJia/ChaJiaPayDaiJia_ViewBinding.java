/*
 * Binds the pay screen's price label, payment radio group and pay button from the layout into the
 * target activity, and routes pay-button clicks to its onClick. Unbinding nulls the three fields
 * and removes the click listener, so it may run only once per binding.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class ChaJiaPayDaiJia_ViewBinding implements Unbinder {
    private ChaJiaPayDaiJia target;

    private View tvPayView;

    /**
     * Uses the window's decor view as the root, so all three ids must exist in the activity's
     * content.
     */
    public ChaJiaPayDaiJia_ViewBinding(ChaJiaPayDaiJia target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChaJiaPayDaiJia_ViewBinding(final ChaJiaPayDaiJia target, View source) {
        this.target = target;

        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
        // The pay button is looked up once as a plain View, then cast for the field and kept so
        // unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
        target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        tvPayView = view;
        tvPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChaJiaPayDaiJia target = this.target;
        // A second unbind call throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_price = null;
        target.rg_pay = null;
        target.tv_pay = null;

        tvPayView.setOnClickListener(null);
        tvPayView = null;
    }
}
