/*
 * Binds the address-entry screen's views into the activity's fields and sends taps on the city
 * field, the contact row and the submit button to the activity's one onClick handler. The
 * constructor finds each view by id under the source view, and ButterKnife throws if a view is
 * absent or of the wrong type. The three tapped views are kept so unbind can detach their
 * listeners. unbind clears everything the constructor set and works once; a second call throws.
 */
package com.prirovik.obnoren.newly.activity.address.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CreateAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the bindings as already cleared.
     */
    private CreateAddressActivity target;

    /**
     * These views are held only so unbind can reach them and remove their click listeners.
     */
    private View tvCityView;
    private View llContactView;
    private View tvSubmitView;

    @UiThread
    public CreateAddressActivity_ViewBinding(CreateAddressActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateAddressActivity_ViewBinding(final CreateAddressActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        // tvCity is both a field and a click source, so it is looked up once as a plain View and
        // then cast; the same instance gets the listener.
        View view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onClick'");
        target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
        tvCityView = view;
        // The debouncing listener drops repeat taps that arrive in quick succession before
        // forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivClear1 = Utils.findRequiredViewAsType(source, R.id.ivClear1, "field 'ivClear1'", ImageView.class);
        target.ivClear2 = Utils.findRequiredViewAsType(source, R.id.ivClear2, "field 'ivClear2'", ImageView.class);
        target.ivClear3 = Utils.findRequiredViewAsType(source, R.id.ivClear3, "field 'ivClear3'", ImageView.class);
        target.switch_default = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switch_default'", Switch.class);
        
        // llContact is only a click target and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.llContact, "method 'onClick'");
        llContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the guard above.
        this.target = null;

        target.etName = null;
        target.etPhone = null;
        target.etAddress = null;
        target.tvCity = null;
        target.ivClear1 = null;
        target.ivClear2 = null;
        target.ivClear3 = null;
        target.switch_default = null;

        // Removing the listeners drops the anonymous classes that still reference the activity.
        tvCityView.setOnClickListener(null);
        tvCityView = null;
        llContactView.setOnClickListener(null);
        llContactView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
