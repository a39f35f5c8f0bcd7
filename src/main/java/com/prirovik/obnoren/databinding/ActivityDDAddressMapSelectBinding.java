/*
 * Declares the binding type for the address map selection layout: typed handles to its bottom bar,
 * map, list and status bar, plus the bindable view model. Static inflate and bind methods create
 * an instance from the layout resource or attach one to an existing view. The subclass provides
 * setViewModel.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.widget.StatusView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.designated.driver.address.map.DDAddressMapSelectViewModel;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Subclasses receive the four views through the constructor and must implement setViewModel.
 */
public abstract class ActivityDDAddressMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusView statusBar;

  @Bindable
  protected DDAddressMapSelectViewModel mViewModel;

  protected ActivityDDAddressMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, MapView mapView, RecyclerView rv, StatusView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.rv = rv;
    this.statusBar = statusBar;
  }

  public abstract void setViewModel(@Nullable DDAddressMapSelectViewModel viewModel);

  @Nullable
  public DDAddressMapSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot have their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_d_d_address_map_select and returns the binding tied to that layout.
    return ViewDataBinding.<ActivityDDAddressMapSelectBinding>inflateInternal(inflater, R.layout.activity_d_d_address_map_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityDDAddressMapSelectBinding>inflateInternal(inflater, R.layout.activity_d_d_address_map_select, null, false, component);
  }

  public static ActivityDDAddressMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDDAddressMapSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout. The cast assumes the view was inflated from
    // activity_d_d_address_map_select.
    return (ActivityDDAddressMapSelectBinding)bind(component, view, R.layout.activity_d_d_address_map_select);
  }
}
