/*
 * Binds DriverGPSFragment's single FrameLayout field, fl_web_content, from an inflated layout and
 * clears it in unbind, which throws IllegalStateException if called a second time.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class DriverGPSFragment_ViewBinding implements Unbinder {
    private DriverGPSFragment target;

    public DriverGPSFragment_ViewBinding(DriverGPSFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if source has no view with this id or if that view is not a
        // FrameLayout.
        target.fl_web_content = Utils.findRequiredViewAsType(source, R.id.fl_web_content, "field 'fl_web_content'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DriverGPSFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_web_content = null;
    }
}
