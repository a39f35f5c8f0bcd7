/*
 * Connects a DaiJiaInvoiceHistoryDetail screen to its layout through ButterKnife. The constructor
 * looks up every required view by id, stores it in the target's fields and hooks the two buttons
 * to the target's onClick. unbind reverses all of it. The fields view7f090c16 and view7f090bc6
 * keep the two clickable views so their listeners can be detached later. unbind may run only once,
 * and after it the target's view fields are null, so the target must not touch them after
 * unbinding.
 */
package com.prirovik.obnoren.activity.invoicehistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class DaiJiaInvoiceHistoryDetail_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private DaiJiaInvoiceHistoryDetail target;
    private View view7f090c16;
    private View view7f090bc6;

    /**
     * Binds against the activity's window decor view, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public DaiJiaInvoiceHistoryDetail_ViewBinding(DaiJiaInvoiceHistoryDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws IllegalStateException naming the field if the id is
     * absent from source or the view has another type. A layout that drops any of these ids
     * therefore fails here rather than leaving a null field.
     */
    public DaiJiaInvoiceHistoryDetail_ViewBinding(DaiJiaInvoiceHistoryDetail target, View source) {
        this.target = target;

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
        target.tv_from_province = Utils.findRequiredViewAsType(source, R.id.tv_from_province, "field 'tv_from_province'", TextView.class);
        target.tv_licheng = Utils.findRequiredViewAsType(source, R.id.tv_licheng, "field 'tv_licheng'", TextView.class);
        target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
        target.tv_to_province = Utils.findRequiredViewAsType(source, R.id.tv_to_province, "field 'tv_to_province'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);

        target.tvSumTotal = Utils.findRequiredViewAsType(source, R.id.tvSumTotal, "field 'tvSumTotal'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);


        target.tvRisename = Utils.findRequiredViewAsType(source, R.id.tvRisename, "field 'tvRisename'", TextView.class);
        target.qiyeview = Utils.findRequiredViewAsType(source, R.id.qiyeview, "field 'qiyeview'", LinearLayout.class);
        target.tvTaxpayerno = Utils.findRequiredViewAsType(source, R.id.tvTaxpayerno, "field 'tvTaxpayerno'", TextView.class);
        target.llNumber = Utils.findRequiredViewAsType(source, R.id.llNumber, "field 'llNumber'", LinearLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvBusinessPhone = Utils.findRequiredViewAsType(source, R.id.tvBusinessPhone, "field 'tvBusinessPhone'", TextView.class);
        target.tvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tvBusinessAddress, "field 'tvBusinessAddress'", TextView.class);
        target.tvBankDeposit = Utils.findRequiredViewAsType(source, R.id.tvBankDeposit, "field 'tvBankDeposit'", TextView.class);
        target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tvBankAccount, "field 'tvBankAccount'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        // The view is fetched once and used three times: it is cast into the target field, kept in
        // view7f090c16 for unbind, and given the click listener.
        View view = Utils.findRequiredView(source, R.id.tvLookBtn, "field 'tvLookBtn' and method 'onClick'");
        target.tvLookBtn = Utils.castView(view, R.id.tvLookBtn, "field 'tvLookBtn'", TextView.class);
        view7f090c16 = view;
        // Both buttons feed the same target.onClick, so the target tells them apart by view id.
        // The debouncing listener drops a repeat tap that arrives before it re-enables.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern as tvLookBtn, with view7f090bc6 holding the reference.
        view = Utils.findRequiredView(source, R.id.tvEmailBtn, "field 'tvEmailBtn' and method 'onClick'");
        target.tvEmailBtn = Utils.castView(view, R.id.tvEmailBtn, "field 'tvEmailBtn'", TextView.class);
        view7f090bc6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Reading and nulling this.target first makes a second call fail at once with
     * IllegalStateException instead of running the teardown twice.
     */
    @Override
    public void unbind() {
        DaiJiaInvoiceHistoryDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.tv_from = null;
        target.tv_from_province = null;
        target.tv_licheng = null;
        target.tv_to = null;
        target.tv_to_province = null;
        target.tv_price = null;
        target.tv_status = null;

        target.tvSumTotal = null;

        target.tvType = null;

        target.tvRisename = null;
        target.qiyeview = null;
        target.tvTaxpayerno = null;
        target.llNumber = null;
        target.tvNumber = null;
        target.tvBusinessPhone = null;
        target.tvBusinessAddress = null;
        target.tvBankDeposit = null;
        target.tvBankAccount = null;
        target.tvEmail = null;
        target.tvLookBtn = null;
        target.tvEmailBtn = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which in turn
        // hold the target.
        view7f090c16.setOnClickListener(null);
        view7f090c16 = null;
        view7f090bc6.setOnClickListener(null);
        view7f090bc6 = null;
    }
}
