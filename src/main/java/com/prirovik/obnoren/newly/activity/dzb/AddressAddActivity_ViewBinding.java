/*
 * Wires an AddressAddActivity to its views for ButterKnife. The constructor looks up each required
 * view by id and stores it on the activity's fields. It also attaches debouncing click listeners
 * that send submit, contact and map-select taps to the activity's onClick. unbind reverses this by
 * clearing the fields and detaching the listeners, and it may run only once per binding.
 */
package com.prirovik.obnoren.newly.activity.dzb;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class AddressAddActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind; a null here marks the binding as already cleared.
     */
    private AddressAddActivity target;

    /**
     * Kept so unbind can detach listeners; llContect and llMapSelect have no field on the
     * activity, so these references are the only path back to those views.
     */
    private View viewTvSubmit;
    private View viewLlContect;
    private View viewLlMapSelect;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public AddressAddActivity_ViewBinding(AddressAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks the id, using the description to name what
        // needed it; castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        // The debouncing listener collapses taps in quick succession into one onClick call, so a
        // double tap on submit does not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llTip = Utils.findRequiredViewAsType(source, R.id.llTip, "field 'llTip'", LinearLayout.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rescueCustomer = Utils.findRequiredViewAsType(source, R.id.rescueCustomer, "field 'rescueCustomer'", TextView.class);
        target.rescueCompanyNameText = Utils.findRequiredViewAsType(source, R.id.rescueCompanyNameText, "field 'rescueCompanyNameText'", TextView.class);
        // Only the click handler is bound here; the view itself is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.llContect, "method 'onClick'");
        viewLlContect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMapSelect, "method 'onClick'");
        viewLlMapSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddressAddActivity target = this.target;
        // A second unbind throws instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;
        target.llTip = null;
        target.et_name = null;
        target.et_phone = null;
        target.etAddress = null;
        target.recyclerView = null;
        target.rescueCustomer = null;
        target.rescueCompanyNameText = null;

        // Listeners are removed because the anonymous listeners capture the activity; the views
        // would otherwise keep it reachable.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewLlContect.setOnClickListener(null);
        viewLlContect = null;
        viewLlMapSelect.setOnClickListener(null);
        viewLlMapSelect = null;
    }
}
