/*
 * Connects the activity's fields and its onClick handler to views. The constructor finds each view
 * by id in a source view and assigns it to the activity's package-visible fields. It then puts a
 * debouncing click listener on the three filter rows that forwards to onClick, and keeps those
 * rows so the listeners can be removed later. unbind reverses this by setting the fields to null
 * and detaching the listeners, and it can run only once.
 */
package com.prirovik.obnoren.newly.activity.quickOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class QuickOrderActivity_ViewBinding implements Unbinder {
    private QuickOrderActivity target;

    private View llChuFaView;
    private View llMuDiView;
    private View llTimeView;

    /**
     * Uses the window's decor view as the source, so any id in the activity's content can be
     * found.
     */
    public QuickOrderActivity_ViewBinding(QuickOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuickOrderActivity_ViewBinding(final QuickOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or has
        // another type, so layout changes must keep these ids and types.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.llHead, "field 'llHead'", LinearLayout.class);
        target.tvChuFa = Utils.findRequiredViewAsType(source, R.id.tvChuFa, "field 'tvChuFa'", TextView.class);
        target.tvMuDi = Utils.findRequiredViewAsType(source, R.id.tvMuDi, "field 'tvMuDi'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.rescueCompanyNameText = Utils.findRequiredViewAsType(source, R.id.rescueCompanyNameText, "field 'rescueCompanyNameText'", TextView.class);
        // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double
        // tap does not open two popups.
        view = Utils.findRequiredView(source, R.id.llChuFa, "method 'onClick'");
        llChuFaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMuDi, "method 'onClick'");
        llMuDiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTime, "method 'onClick'");
        llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        QuickOrderActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // QuickOrderActivity's network callbacks check for a null refresh_layout, so after this
        // they skip their work.
        target.refresh_layout = null;
        target.recycler_view = null;
        target.llHead = null;
        target.tvChuFa = null;
        target.tvMuDi = null;
        target.tvTime = null;
        target.rescueCompanyNameText = null;

        llChuFaView.setOnClickListener(null);
        llChuFaView = null;
        llMuDiView.setOnClickListener(null);
        llMuDiView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
    }
}
