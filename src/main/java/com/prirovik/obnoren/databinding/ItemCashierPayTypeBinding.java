package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CashierBean;

/**
 * Binding for R.layout.item_cashier_pay_type; ll is the root view.
 */
public abstract class ItemCashierPayTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivChecked;
    @NonNull
    public final LinearLayout ll;
    /**
     * A PayChannel whose canChecked and checked observables the subclass listens to.
     */
    @Bindable
    protected CashierBean.PayChannel mBean;

    /**
     * The subclass passes 2 as _localFieldCount, one slot each for canChecked and checked.
     */
    protected ItemCashierPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, ImageView ivChecked, LinearLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivChecked = ivChecked;
        this.ll = ll;
    }

    /**
     * Whether assigning a bean refreshes the views is up to the subclass.
     */
    public abstract void setBean(@Nullable CashierBean.PayChannel Bean);

    @Nullable
    public CashierBean.PayChannel getBean() {
        return mBean;
    }

    @NonNull
    public static ItemCashierPayTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashierPayTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component falls back to no binding component.
        return ViewDataBinding.<ItemCashierPayTypeBinding>inflateInternal(inflater, R.layout.item_cashier_pay_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCashierPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashierPayTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout parameters from XML are not applied until it is
        // attached.
        return ViewDataBinding.<ItemCashierPayTypeBinding>inflateInternal(inflater, R.layout.item_cashier_pay_type, null, false, component);
    }

    public static ItemCashierPayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCashierPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_cashier_pay_type.
        return (ItemCashierPayTypeBinding)bind(component, view, R.layout.item_cashier_pay_type);
    }
}
