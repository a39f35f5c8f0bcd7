/*
 * Declares the binding type for the activity_d_d_address_set_user layout. It exposes the layout's
 * two RecyclerViews and title bar as final fields and holds a bindable DDAddressSetUserViewModel,
 * while a concrete subclass must supply setViewModel. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.designated.driver.address.set.user.DDAddressSetUserViewModel;

public abstract class ActivityDDAddressSetUserBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Stays null until setViewModel stores a view model, and getViewModel returns it as is.
   */
  @Bindable
  protected DDAddressSetUserViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * may register.
   */
  protected ActivityDDAddressSetUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHistory, RecyclerView rvSearch, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
    this.rvSearch = rvSearch;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable DDAddressSetUserViewModel viewModel);

  @Nullable
  public DDAddressSetUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDDAddressSetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDDAddressSetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDDAddressSetUserBinding>inflateInternal(inflater, R.layout.activity_d_d_address_set_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDDAddressSetUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDDAddressSetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ActivityDDAddressSetUserBinding>inflateInternal(inflater, R.layout.activity_d_d_address_set_user, null, false, component);
  }

  public static ActivityDDAddressSetUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDDAddressSetUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by checking it against this layout id instead of inflating a new one.
    return (ActivityDDAddressSetUserBinding)bind(component, view, R.layout.activity_d_d_address_set_user);
  }
}
