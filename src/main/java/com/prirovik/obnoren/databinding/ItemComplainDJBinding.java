/*
 * Declares the view fields and the DJComplainBean slot for the item_complain_d_j layout, leaving
 * setBean to the implementing subclass. Instances come from the inflate overloads, which all end
 * in inflateInternal with that layout id, or from bind on a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DJComplainBean;

public abstract class ItemComplainDJBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView tvComplainedDriver;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTo;
    @NonNull
    public final TextView tvTypeName;
    /**
     * Holds the last bean given to setBean, possibly null, and getBean returns it unchanged.
     */
    @Bindable
    protected DJComplainBean mBean;

    protected ItemComplainDJBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rl, TextView tvComplainedDriver, TextView tvFrom, TextView tvResult,
        TextView tvTo, TextView tvTypeName) {
        // Stores the views the subclass has already resolved; none are looked up here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rl = rl;
        this.tvComplainedDriver = tvComplainedDriver;
        this.tvFrom = tvFrom;
        this.tvResult = tvResult;
        this.tvTo = tvTo;
        this.tvTypeName = tvTypeName;
    }

    public abstract void setBean(@Nullable DJComplainBean Bean);

    @Nullable
    public DJComplainBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemComplainDJBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through, so a given root still supplies layout params when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComplainDJBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemComplainDJBinding>inflateInternal(inflater, R.layout.item_complain_d_j, root, attachToRoot, component);
    }

    @NonNull
    public static ItemComplainDJBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComplainDJBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout params until it is added to
        // one.
        return ViewDataBinding.<ItemComplainDJBinding>inflateInternal(inflater, R.layout.item_complain_d_j, null, false, component);
    }

    public static ItemComplainDJBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemComplainDJBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type; the layout id names the layout the view is
        // expected to come from.
        return (ItemComplainDJBinding)bind(component, view, R.layout.item_complain_d_j);
    }
}
