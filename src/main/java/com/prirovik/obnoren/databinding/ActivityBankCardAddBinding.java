package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.widget.ClearEditText;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddViewModel;

/**
 * Base binding for the activity_bank_card_add layout. It exposes the two views that have ids and
 * holds the view model; the generated Impl subclass does the actual binding.
 */
public abstract class ActivityBankCardAddBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText et;

    @NonNull
    public final CommonTitleBar titleBar;

    @Bindable
    protected BankCardAddViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers; the Impl passes 6, one
     * per LiveData it watches.
     */
    protected ActivityBankCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClearEditText et, CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.titleBar = titleBar;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind, so views update on the
     * next frame rather than immediately.
     */
    public abstract void setViewModel(@Nullable BankCardAddViewModel viewModel);

    @Nullable
    public BankCardAddViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; a null parent plus attachToRoot=true is not a
        // valid combination for LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too much noise in Data Binding
     * classes. (Because we have to pass in the DataBindingComponent from
     * Activity / Fragment, where the binding classes don't have a
     * dependency on the support library, we can't type the parameter to be of type
     * DataBindingComponent.)
     */
    @Deprecated
    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which Impl is created; the returned object is an
        // ActivityBankCardAddBindingImpl.
        return ViewDataBinding.<ActivityBankCardAddBinding>inflateInternal(inflater, R.layout.activity_bank_card_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so layout params that a parent would supply are
        // not applied.
        return ViewDataBinding.<ActivityBankCardAddBinding>inflateInternal(inflater, R.layout.activity_bank_card_add, null, false, component);
    }

    public static ActivityBankCardAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too much noise in Data Binding
     * classes. (Because we have to pass in the DataBindingComponent from
     * Activity / Fragment, where the binding classes don't have a
     * dependency on the support library, we can't type the parameter to be of type
     * DataBindingComponent.)
     */
    @Deprecated
    public static ActivityBankCardAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_bank_card_add, or the lookup and cast cannot
        // succeed.
        return (ActivityBankCardAddBinding)bind(component, view, R.layout.activity_bank_card_add);
    }
}
