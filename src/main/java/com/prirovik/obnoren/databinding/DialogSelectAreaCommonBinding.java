/*
 * Declares the typed binding for the dialog_select_area_common layout. It exposes the three
 * RecyclerViews of that layout and holds the SelectAreaCommonDialogModel that a concrete subclass
 * pushes into the views. Callers get an instance through inflate or bind and then call setModel,
 * which the subclass must supply together with the refresh logic.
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

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.dialog.area.common.SelectAreaCommonDialogModel;

public abstract class DialogSelectAreaCommonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvDistrict;

  @NonNull
  public final RecyclerView rvProvince;

  /**
   * Read by getModel and by the subclass's binding and click code, and written by the subclass's
   * setModel.
   */
  @Bindable
  protected SelectAreaCommonDialogModel mModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. The three lists are
   * views the subclass has already located in the inflated layout and passes up in city, district,
   * province order.
   */
  protected DialogSelectAreaCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity, RecyclerView rvDistrict, RecyclerView rvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
    this.rvDistrict = rvDistrict;
    this.rvProvince = rvProvince;
  }

  public abstract void setModel(@Nullable SelectAreaCommonDialogModel model);

  @Nullable
  public SelectAreaCommonDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogSelectAreaCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAreaCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<DialogSelectAreaCommonBinding>inflateInternal(inflater, R.layout.dialog_select_area_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAreaCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAreaCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached to any container and takes no
    // layout params from one.
    return ViewDataBinding.<DialogSelectAreaCommonBinding>inflateInternal(inflater, R.layout.dialog_select_area_common, null, false, component);
  }

  public static DialogSelectAreaCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAreaCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds because the layout id selects
    // this binding type.
    return (DialogSelectAreaCommonBinding)bind(component, view, R.layout.dialog_select_area_common);
  }
}
