/*
 * Connects PingPopup's view fields and click handler to views under a given root, and disconnects
 * them again. The constructor finds each required view by id, assigns it to the popup and fails at
 * once when one is absent. It routes clicks on the three rating areas and the confirm button to
 * PingPopup.onClick. unbind reverses all of this and may run only once.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.prirovik.obnoren.R;

public class PingPopup_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so that a second call can be detected.
     */
    private PingPopup target;

    /**
     * These views are kept so unbind can remove the click listeners set on them.
     */
    private View view7f0905ae;
    private View view7f0905b0;
    private View view7f0905b2;
    private View view7f090802;

    public PingPopup_ViewBinding(PingPopup target) {
        // Uses the popup itself as the root to search.
        this(target, target);
    }

    public PingPopup_ViewBinding(final PingPopup target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // string names the field in that error.
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.ll1img = Utils.findRequiredViewAsType(source, R.id.ll1img, "field 'll1img'", ImageView.class);
        target.ll2img = Utils.findRequiredViewAsType(source, R.id.ll2img, "field 'll2img'", ImageView.class);
        target.ll3img = Utils.findRequiredViewAsType(source, R.id.ll3img, "field 'll3img'", ImageView.class);
        target.remarkEditText = Utils.findRequiredViewAsType(source, R.id.remarkEditText, "field 'remarkEditText'", EditText.class);
        view7f0905ae = Utils.findRequiredView(source, R.id.ll1, "method 'onClick'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession after one it
        // has just handled.
        view7f0905ae.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0905b0 = Utils.findRequiredView(source, R.id.ll2, "method 'onClick'");
        view7f0905b0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0905b2 = Utils.findRequiredView(source, R.id.ll3, "method 'onClick'");
        view7f0905b2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f090802 = Utils.findRequiredView(source, R.id.ok_bt, "method 'onClick'");
        view7f090802.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PingPopup target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labels = null;
        target.ll1img = null;
        target.ll2img = null;
        target.ll3img = null;
        target.remarkEditText = null;
        // Clearing the listeners stops these views from holding on to the popup.
        view7f0905ae.setOnClickListener(null);
        view7f0905ae = null;
        view7f0905b0.setOnClickListener(null);
        view7f0905b0 = null;
        view7f0905b2.setOnClickListener(null);
        view7f0905b2 = null;
        view7f090802.setOnClickListener(null);
        view7f090802 = null;
    }
}
