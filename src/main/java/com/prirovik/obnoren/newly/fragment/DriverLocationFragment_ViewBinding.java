/*
 * Binds 17 of DriverLocationFragment's widgets from an inflated layout using Butter Knife helpers
 * and sends four clickable views to the fragment's shared onClick(View). The constructor assigns
 * each found view to a fragment field; the clickable ones are also stored in private fields so
 * unbind can detach their listeners. unbind may run only once: it nulls the fragment's fields,
 * removes the four listeners and clears the stored references.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.prirovik.obnoren.R;

public class DriverLocationFragment_ViewBinding implements Unbinder {
    private DriverLocationFragment target;

    /**
     * These views are kept only for unbind. llFilter has no fragment field, so view2131296407 is
     * the only reference to it here.
     */
    private View view2131297425;
    private View view2131296689;
    private View view2131296407;
    private View view2131297441;

    /**
     * source must contain every id used below. A missing id or a view of an unexpected class
     * throws IllegalStateException part-way through, leaving the earlier fields assigned.
     */
    public DriverLocationFragment_ViewBinding(final DriverLocationFragment target, View source) {
        this.target = target;

        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
        View view;
        // The view is found untyped, then cast, so one instance serves as the field, the listener
        // host and the kept reference.
        view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        view2131297425 = view;
        // The listener captures the final target parameter, which keeps the fragment reachable
        // from the view until unbind detaches it. Debouncing filters rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four click targets share this method, so the fragment has to tell them apart
                // from the passed view.
                target.onClick(p0);
            }
        });
        target.llLabels = Utils.findRequiredViewAsType(source, R.id.llLabels, "field 'llLabels'", LinearLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // The three LabelsView widgets are only found and cast here; no listener is set on them.
        target.labels1 = Utils.findRequiredViewAsType(source, R.id.labels1, "field 'labels1'", LabelsView.class);
        // cb_all is wired through a click listener. A CheckBox toggles its checked state before
        // calling the click listener, so onClick sees the new state.
        view = Utils.findRequiredView(source, R.id.cb_all, "field 'cb_all' and method 'onClick'");
        target.cb_all = Utils.castView(view, R.id.cb_all, "field 'cb_all'", CheckBox.class);
        view2131296689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.labels2 = Utils.findRequiredViewAsType(source, R.id.labels2, "field 'labels2'", LabelsView.class);
        target.labelsRange = Utils.findRequiredViewAsType(source, R.id.labelsRange, "field 'labelsRange'", LabelsView.class);
        // rl_driver_info must be a LinearLayout; castView throws if the view with this id is any
        // other class.
        target.rl_driver_info = Utils.findRequiredViewAsType(source, R.id.rl_driver_info, "field 'rl_driver_info'", LinearLayout.class);
        target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // tv_phone is both a displayed field and a click target.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
        target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        view2131297441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_banche = Utils.findRequiredViewAsType(source, R.id.tv_banche, "field 'tv_banche'", TextView.class);
        target.tvCarPlateNumber = Utils.findRequiredViewAsType(source, R.id.tvCarPlateNumber, "field 'tvCarPlateNumber'", TextView.class);
        target.tv_carsticker = Utils.findRequiredViewAsType(source, R.id.tv_carsticker, "field 'tv_carsticker'", TextView.class);
        target.rvSuggestion = Utils.findRequiredViewAsType(source, R.id.rvSuggestion, "field 'rvSuggestion'", RecyclerView.class);
        // llFilter is a click target only, so no fragment field is assigned.
        view = Utils.findRequiredView(source, R.id.llFilter, "method 'onClick'");
        view2131296407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DriverLocationFragment target = this.target;
        // A second call throws. Clearing this.target first is what marks the binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 17 fields are nulled, so the fragment keeps no references to the bound views.
        target.tvFilter = null;
        target.ivFilter = null;
        target.ivClear = null;
        target.llLabels = null;
        target.et_search = null;
        target.labels1 = null;
        target.cb_all = null;
        target.labels2 = null;
        target.labelsRange = null;
        target.rl_driver_info = null;
        target.tv_id = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_banche = null;
        target.tvCarPlateNumber = null;
        target.tv_carsticker = null;
        target.rvSuggestion = null;

        // Removal order does not matter. Each stored view is non-null here because the constructor
        // either assigned all four or threw.
        view2131297425.setOnClickListener(null);
        view2131297425 = null;
        view2131296689.setOnClickListener(null);
        view2131296689 = null;
        view2131297441.setOnClickListener(null);
        view2131297441 = null;
        view2131296407.setOnClickListener(null);
        view2131296407 = null;
    }
}
