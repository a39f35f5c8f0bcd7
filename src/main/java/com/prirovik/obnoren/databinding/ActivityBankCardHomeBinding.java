package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.wallet.bankcard.home.BankCardHomeViewModel;

/**
 * Base binding for the activity_bank_card_home layout. It exposes the list, the refresh layout and
 * the title bar, and holds BankCardHomeViewModel for the generated subclass.
 */
public abstract class ActivityBankCardHomeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final CommonTitleBar titleBar;

    @Bindable
    protected BankCardHomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass registers.
     */
    protected ActivityBankCardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rv, SmartRefreshLayout srl, CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.srl = srl;
        this.titleBar = titleBar;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views
     * immediately.
     */
    public abstract void setViewModel(@Nullable BankCardHomeViewModel viewModel);

    @Nullable
    public BankCardHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBankCardHomeBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityBankCardHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which concrete binding class is created for this layout.
        return ViewDataBinding.<ActivityBankCardHomeBinding>inflateInternal(inflater, R.layout.activity_bank_card_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBankCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBankCardHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so layout params that a parent would supply are
        // not applied.
        return ViewDataBinding.<ActivityBankCardHomeBinding>inflateInternal(inflater, R.layout.activity_bank_card_home, null, false, component);
    }

    public static ActivityBankCardHomeBinding bind(@NonNull View view) {
        // Uses the default component; see the two-argument overload for the layout requirement.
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
    public static ActivityBankCardHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_bank_card_home, or the lookup and cast cannot
        // succeed.
        return (ActivityBankCardHomeBinding)bind(component, view, R.layout.activity_bank_card_home);
    }
}
