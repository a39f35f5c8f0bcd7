/*
 * Binds the remark screen's edit text, counter, tag view and tag container into the activity's
 * fields. It also routes taps on the confirm view to onClick through a debouncing listener. unbind
 * clears those fields, detaches the listener, and may run only once.
 */
package com.prirovik.obnoren.newly.activity.beizhudaijiamap;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.prirovik.obnoren.R;

public class BeiZhuDaiJiaMap_ViewBinding implements Unbinder {
    private BeiZhuDaiJiaMap target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View tianjiaView;

    @UiThread
    public BeiZhuDaiJiaMap_ViewBinding(BeiZhuDaiJiaMap target) {
        // Uses the window's decor view as the search root, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeiZhuDaiJiaMap_ViewBinding(final BeiZhuDaiJiaMap target, View source) {
        this.target = target;

        target.remarkEditText = Utils.findRequiredViewAsType(source, R.id.remarkEditText, "field 'remarkEditText'", EditText.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.typeview = Utils.findRequiredViewAsType(source, R.id.typeview, "field 'typeview'", LinearLayout.class);
        // tianjia is only a click target and has no field on the activity.
        View view = Utils.findRequiredView(source, R.id.tianjia, "method 'onClick'");
        tianjiaView = view;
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
        BeiZhuDaiJiaMap target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remarkEditText = null;
        target.num = null;
        target.labels = null;
        target.typeview = null;
        // Detaching the listener drops the anonymous class that still references the activity.
        tianjiaView.setOnClickListener(null);
        tianjiaView = null;
    }
}
