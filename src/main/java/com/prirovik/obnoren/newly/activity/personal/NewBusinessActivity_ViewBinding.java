/*
 * Binds nine views of a NewBusinessActivity into its fields and wires six of them (the two choice
 * rows, the photo, the name and address rows and the ok button) to the activity's onClick. Each
 * clickable view is found once, cast into its field on the activity and also kept in a private
 * field here, so unbind can remove its listener. unbind nulls the activity's fields first and then
 * detaches each listener. It throws if the binding was already cleared.
 */
package com.prirovik.obnoren.newly.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NewBusinessActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws IllegalStateException.
     */
    private NewBusinessActivity target;

    /**
     * These six fields hold the click sources for unbind; each is the same view as its matching
     * field on the activity, which unbind nulls before these are used.
     */
    private View view7f0906de;
    private View view7f0906e6;
    private View view7f09047f;
    private View view7f0906e4;
    private View view7f0906ac;
    private View view7f090db9;

    public NewBusinessActivity_ViewBinding(NewBusinessActivity target) {
        // Searches from the decor view, so the activity's layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewBusinessActivity_ViewBinding(NewBusinessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and castView then checks the type, so one
        // lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.ll_is_own, "field 'll_is_own' and method 'onClick'");
        target.ll_is_own = Utils.castView(view, R.id.ll_is_own, "field 'll_is_own'", LinearLayout.class);
        view7f0906de = view;
        // Debounced listener: a tap arriving before the previous one is cleared is dropped, on top
        // of any ClickUtils check the activity does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_not_own, "field 'll_not_own' and method 'onClick'");
        target.ll_not_own = Utils.castView(view, R.id.ll_not_own, "field 'll_not_own'", LinearLayout.class);
        view7f0906e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_note, tv_name and tv_address are bound as fields only, since the activity changes
        // their text but its onClick handles none of their ids.
        target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
        target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
        view7f09047f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_name, "field 'll_name' and method 'onClick'");
        target.ll_name = Utils.castView(view, R.id.ll_name, "field 'll_name'", LinearLayout.class);
        view7f0906e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onClick'");
        target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        view7f0906ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        view7f090db9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewBusinessActivity target = this.target;
        // Copying target into a local before nulling the field lets the rest of unbind still reach
        // the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_is_own = null;
        target.ll_not_own = null;
        target.tv_note = null;
        target.iv = null;
        target.ll_name = null;
        target.tv_name = null;
        target.ll_address = null;
        target.tv_address = null;
        target.tv_ok = null;

        // Listeners are detached through these saved references because the activity's fields were
        // nulled just above.
        view7f0906de.setOnClickListener(null);
        view7f0906de = null;
        view7f0906e6.setOnClickListener(null);
        view7f0906e6 = null;
        view7f09047f.setOnClickListener(null);
        view7f09047f = null;
        view7f0906e4.setOnClickListener(null);
        view7f0906e4 = null;
        view7f0906ac.setOnClickListener(null);
        view7f0906ac = null;
        view7f090db9.setOnClickListener(null);
        view7f090db9 = null;
    }
}
