/*
 * Abstract data-binding class for the item_select_area_common layout. It holds the layout's single
 * TextView and an AreaBean variable, and offers static factories that inflate or bind that layout.
 * The concrete subclass supplies setBean and the binding logic. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.bean.AreaBean;
import com.prirovik.obnoren.R;

public abstract class ItemSelectAreaCommonBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;
    @Bindable
    protected AreaBean mBean;

    protected ItemSelectAreaCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    public abstract void setBean(@Nullable AreaBean bean);

    @Nullable
    public AreaBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemSelectAreaCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAreaCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectAreaCommonBinding>inflateInternal(inflater, R.layout.item_select_area_common, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectAreaCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAreaCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemSelectAreaCommonBinding>inflateInternal(inflater, R.layout.item_select_area_common, null, false, component);
    }

    @NonNull
    public static ItemSelectAreaCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAreaCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base return type; the view must be the root of this same layout.
        return (ItemSelectAreaCommonBinding)bind(component, view, R.layout.item_select_area_common);
    }
}
