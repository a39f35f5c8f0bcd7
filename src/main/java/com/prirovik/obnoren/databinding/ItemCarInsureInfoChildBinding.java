/*
 * Declares the view fields and the bean slot for the item_car_insure_info_child layout, leaving
 * setBean to the implementing subclass. Callers get an instance from one of the inflate overloads,
 * which all end in inflateInternal with that layout id, or from bind on a view already inflated
 * from it. The overloads without a component argument use the default component from
 * DataBindingUtil.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.InsuranceInfo;

public abstract class ItemCarInsureInfoChildBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LinearLayout llBzInfo;
    @NonNull
    public final LinearLayout llLookBd;
    @NonNull
    public final TextView tvBzStatus;
    @NonNull
    public final TextView tvCarPlateNumber;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvVehicleNumber;
    /**
     * Holds the bean last passed to setBean; it can be null, and getBean returns it as is.
     */
    @Bindable
    protected InsuranceInfo mBean;

    protected ItemCarInsureInfoChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, LinearLayout llBzInfo, LinearLayout llLookBd, TextView tvBzStatus,
        TextView tvCarPlateNumber, TextView tvName, TextView tvVehicleNumber) {
        // The view references are final and arrive already resolved from the subclass, which looks
        // them up in the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.llBzInfo = llBzInfo;
        this.llLookBd = llLookBd;
        this.tvBzStatus = tvBzStatus;
        this.tvCarPlateNumber = tvCarPlateNumber;
        this.tvName = tvName;
        this.tvVehicleNumber = tvVehicleNumber;
    }

    public abstract void setBean(@Nullable InsuranceInfo Bean);

    @Nullable
    public InsuranceInfo getBean() {
        return mBean;
    }

    @NonNull
    public static ItemCarInsureInfoChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, so a given root still supplies layout
        // params when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarInsureInfoChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCarInsureInfoChildBinding>inflateInternal(inflater, R.layout.item_car_insure_info_child, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarInsureInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarInsureInfoChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root has no layout params
        // from a parent until it is added to one.
        return ViewDataBinding.<ItemCarInsureInfoChildBinding>inflateInternal(inflater, R.layout.item_car_insure_info_child, null, false, component);
    }

    public static ItemCarInsureInfoChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarInsureInfoChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type; the layout id tells the lookup which layout the
        // view is expected to come from.
        return (ItemCarInsureInfoChildBinding)bind(component, view, R.layout.item_car_insure_info_child);
    }
}
