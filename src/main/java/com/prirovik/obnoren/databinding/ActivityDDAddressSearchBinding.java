/*
 * Declares the binding for the address search screen, holding the search field, the history and
 * search-result lists, and the bound view model, which a concrete subclass sets through
 * setViewModel. The static inflate and bind methods create or attach an instance for layout
 * activity_d_d_address_search. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public abstract class ActivityDDAddressSearchBinding extends ViewDataBinding {

    @NonNull
    public final com.dalriza.common.widget.ClearEditText et;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearch;

    /**
     * Marked bindable so property-change notifications can be raised for it; getViewModel returns
     * null until a subclass assigns it.
     */
    @Bindable
    protected com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel mViewModel;

    /**
     * The local field count is the number of observable fields the subclass watches; the three
     * views are supplied by the caller's layout lookup and kept as final fields.
     */
    protected ActivityDDAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalriza.common.widget.ClearEditText et
        , androidx.recyclerview.widget.RecyclerView rvHistory
        , androidx.recyclerview.widget.RecyclerView rvSearch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.rvHistory = rvHistory;
        this.rvSearch = rvSearch;
    }

    public abstract void setViewModel(@Nullable com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel viewModel);

    @Nullable
    public com.prirovik.obnoren.pages.designated.driver.address.search.DDAddressSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDDAddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDDAddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDDAddressSearchBinding>inflateInternal(inflater, R.layout.activity_d_d_address_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDDAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDDAddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityDDAddressSearchBinding>inflateInternal(inflater, R.layout.activity_d_d_address_search, null, false, component);
    }
    @NonNull
    public static ActivityDDAddressSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDDAddressSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view; the cast assumes the view came from this layout.
        return (ActivityDDAddressSearchBinding)bind(component, view, R.layout.activity_d_d_address_search);
    }
}
