/*
 * Defines the typed binding for the fragment_daban_home layout. It exposes six views that have ids
 * and a bindable DabanHomeViewModel. The static inflate and bind methods inflate or attach that
 * one layout and cast the result to this type. A concrete subclass supplies setViewModel, and
 * getViewModel returns whatever that setter stored in mViewModel.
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

import com.dalriza.common.widget.NoSlidingViewPager;
import com.google.android.material.tabs.TabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.daban.home.DabanHomeViewModel;
import com.youth.banner.Banner;

/**
 * This is a binding component for data binding.
 * The annotation processor will generate an implementation for this class.
 */
public abstract class FragmentDabanHomeBinding extends ViewDataBinding {
    @Bindable
    protected DabanHomeViewModel mViewModel;

    public DabanHomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DabanHomeViewModel viewModel);

    @NonNull
    public final Banner dabanbannerbg;
    @NonNull
    public final TabLayout headTab;
    @NonNull
    public final NoSlidingViewPager mViewPager;
    @NonNull
    public final View viewHint1;
    @NonNull
    public final View viewHint2;
    @NonNull
    public final View viewHint3;
    
    /**
     * _localFieldCount is passed on to ViewDataBinding to size its table of observed fields.
     */
    protected FragmentDabanHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner dabanbannerbg
        , TabLayout headTab
        , NoSlidingViewPager mViewPager
        , View viewHint1
        , View viewHint2
        , View viewHint3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dabanbannerbg = dabanbannerbg;
        this.headTab = headTab;
        this.mViewPager = mViewPager;
        this.viewHint1 = viewHint1;
        this.viewHint2 = viewHint2;
        this.viewHint3 = viewHint3;
    }
    
    @NonNull
    public static FragmentDabanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; when attachToRoot is true the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDabanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_daban_home; the cast holds only because that layout's
        // binding type is this class.
        return (FragmentDabanHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daban_home, root, attachToRoot, component);
    }
    
    @NonNull
    public static FragmentDabanHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDabanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view itself.
        return (FragmentDabanHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daban_home, null, false, component);
    }
    
    public static FragmentDabanHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDabanHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of fragment_daban_home instead of inflating a new one.
        return (FragmentDabanHomeBinding)bind(component, view, R.layout.fragment_daban_home);
    }
}
