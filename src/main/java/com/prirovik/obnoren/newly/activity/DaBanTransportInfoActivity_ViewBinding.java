/*
 * Connects DaBanTransportInfoActivity's annotated fields to the views in its layout and routes
 * taps on the tips label to the activity's onClick. The constructor looks up each id under a root
 * view and assigns the matching field. unbind later clears every field and the click listener, and
 * it may run only once per binding. The single stored view reference exists so that unbind can
 * detach the listener the constructor set.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class DaBanTransportInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private DaBanTransportInfoActivity target;

    /**
     * Holds the tips label so that unbind can still remove its click listener after the activity's
     * field has been nulled.
     */
    private View view7f090c2a;

    public DaBanTransportInfoActivity_ViewBinding(DaBanTransportInfoActivity target) {
        // Uses the window's decor view as the root, so each lookup searches the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public DaBanTransportInfoActivity_ViewBinding(final DaBanTransportInfoActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: a missing id fails here with the quoted description, instead of
        // leaving the field null for later code to trip over.
        view = Utils.findRequiredView(source, R.id.tvNewCarTips, "field 'tvNewCarTips' and method 'onClick'");
        target.tvNewCarTips = Utils.castView(view, R.id.tvNewCarTips, "field 'tvNewCarTips'", TextView.class);
        view7f090c2a = view;
        // The debouncing listener ignores repeated taps in quick succession and forwards the
        // tapped view to the activity's onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvCarInfoStatus = Utils.findRequiredViewAsType(source, R.id.tvCarInfoStatus, "field 'tvCarInfoStatus'", TextView.class);
        target.carInfoRcv = Utils.findRequiredViewAsType(source, R.id.carInfoRcv, "field 'carInfoRcv'", RecyclerView.class);
        target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tvFromCity, "field 'tvFromCity'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        target.tvToCity = Utils.findRequiredViewAsType(source, R.id.tvToCity, "field 'tvToCity'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvExpectStartTime = Utils.findRequiredViewAsType(source, R.id.tvExpectStartTime, "field 'tvExpectStartTime'", TextView.class);
        target.tvFapiao = Utils.findRequiredViewAsType(source, R.id.tvFapiao, "field 'tvFapiao'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvQSCarStatus = Utils.findRequiredViewAsType(source, R.id.tvQSCarStatus, "field 'tvQSCarStatus'", TextView.class);
        target.llQSCarInfo = Utils.findRequiredViewAsType(source, R.id.llQSCarInfo, "field 'llQSCarInfo'", LinearLayout.class);
        target.llQuCarInfo = Utils.findRequiredViewAsType(source, R.id.llQuCarInfo, "field 'llQuCarInfo'", LinearLayout.class);
        target.llSongCarInfo = Utils.findRequiredViewAsType(source, R.id.llSongCarInfo, "field 'llSongCarInfo'", LinearLayout.class);
        target.tvQuPosition = Utils.findRequiredViewAsType(source, R.id.tvQuPosition, "field 'tvQuPosition'", TextView.class);
        target.tvQuDriver = Utils.findRequiredViewAsType(source, R.id.tvQuDriver, "field 'tvQuDriver'", TextView.class);
        // Bound as a plain View, so no cast or type check is needed, unlike the typed lookups
        // around it.
        target.viewQuLine = Utils.findRequiredView(source, R.id.viewQuLine, "field 'viewQuLine'");
        target.tvSongPosition = Utils.findRequiredViewAsType(source, R.id.tvSongPosition, "field 'tvSongPosition'", TextView.class);
        target.tvSongDriver = Utils.findRequiredViewAsType(source, R.id.tvSongDriver, "field 'tvSongDriver'", TextView.class);
        target.viewSongLine = Utils.findRequiredView(source, R.id.viewSongLine, "field 'viewSongLine'");
        target.tvQuCarType = Utils.findRequiredViewAsType(source, R.id.tvQuCarType, "field 'tvQuCarType'", TextView.class);
        target.tvSongCarType = Utils.findRequiredViewAsType(source, R.id.tvSongCarType, "field 'tvSongCarType'", TextView.class);
        target.llQuCarChildInfo = Utils.findRequiredViewAsType(source, R.id.llQuCarChildInfo, "field 'llQuCarChildInfo'", LinearLayout.class);
        target.llSongCarChildInfo = Utils.findRequiredViewAsType(source, R.id.llSongCarChildInfo, "field 'llSongCarChildInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DaBanTransportInfoActivity target = this.target;
        // Calling unbind a second time fails, rather than quietly clearing fields that are already
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy lets the activity's fields be cleared after the binding has already
        // dropped its own reference.
        this.target = null;

        target.tvNewCarTips = null;
        target.tvCarInfoStatus = null;
        target.carInfoRcv = null;
        target.tvFromCity = null;
        target.tvDistance = null;
        target.tvToCity = null;
        target.tvPhone = null;
        target.tvExpectStartTime = null;
        target.tvFapiao = null;
        target.tvRemark = null;
        target.tvQSCarStatus = null;
        target.llQSCarInfo = null;
        target.llQuCarInfo = null;
        target.llSongCarInfo = null;
        target.tvQuPosition = null;
        target.tvQuDriver = null;
        target.viewQuLine = null;
        target.tvSongPosition = null;
        target.tvSongDriver = null;
        target.viewSongLine = null;
        target.tvQuCarType = null;
        target.tvSongCarType = null;
        target.llQuCarChildInfo = null;
        target.llSongCarChildInfo = null;

        // Removing the listener stops taps from reaching the activity once its fields have been
        // nulled.
        view7f090c2a.setOnClickListener(null);
        view7f090c2a = null;
    }
}
