/*
 * Binds ImportAddressActivity's confirm button and customer-name label for ButterKnife, and sends
 * confirm taps through a debouncing listener to the activity's onClick. unbind clears both fields
 * and the listener, and a second call throws.
 */
package com.prirovik.obnoren.newly.activity.dzb;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class ImportAddressActivity_ViewBinding implements Unbinder {

    private ImportAddressActivity target;

    /**
     * Kept only so unbind can remove the confirm listener.
     */
    private View viewTvConfirmDr;

    public ImportAddressActivity_ViewBinding(ImportAddressActivity target) {
        // Searches from the window's decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ImportAddressActivity_ViewBinding(final ImportAddressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvConfirmDr, "field 'tvConfirmDr' and method 'onClick'");
        target.tvConfirmDr = Utils.castView(view, R.id.tvConfirmDr, "field 'tvConfirmDr'", TextView.class);
        viewTvConfirmDr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Throws if the layout lacks this id or if the view found is not a TextView.
        target.rescueCompanyNameText = Utils.findRequiredViewAsType(source, R.id.rescueCompanyNameText, "field 'rescueCompanyNameText'", TextView.class);
    }

    @Override
    public void unbind() {
        ImportAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirmDr = null;
        target.rescueCompanyNameText = null;

        viewTvConfirmDr.setOnClickListener(null);
        viewTvConfirmDr = null;
    }
}
