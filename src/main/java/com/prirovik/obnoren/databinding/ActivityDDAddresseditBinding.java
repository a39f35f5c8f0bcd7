/*
 * Declares the typed binding for the activity_d_d_addressedit layout: the four views that outside
 * code reaches directly, the bindable view model, and factories that inflate the layout or bind an
 * existing view. A concrete subclass supplies setViewModel and the logic that updates the views.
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
import com.prirovik.obnoren.activity.ddaddressedit.DDAddressEditModel;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class ActivityDDAddresseditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusView statusBar;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it, and it stays null until one is
   * set.
   */
  @Bindable
  protected DDAddressEditModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivityDDAddresseditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, MapView mapView, RecyclerView rv, StatusView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.rv = rv;
    this.statusBar = statusBar;
  }

  public abstract void setViewModel(@Nullable DDAddressEditModel viewModel);

  @Nullable
  public DDAddressEditModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates using the default binding component; attachToRoot decides whether the new layout is
   * added to root.
   */
  @NonNull
  public static ActivityDDAddresseditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDDAddresseditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDDAddresseditBinding>inflateInternal(inflater, R.layout.activity_d_d_addressedit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached anywhere.
   */
  @NonNull
  public static ActivityDDAddresseditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDDAddresseditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDDAddresseditBinding>inflateInternal(inflater, R.layout.activity_d_d_addressedit, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityDDAddresseditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDDAddresseditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDDAddresseditBinding)bind(component, view, R.layout.activity_d_d_addressedit);
  }
}
