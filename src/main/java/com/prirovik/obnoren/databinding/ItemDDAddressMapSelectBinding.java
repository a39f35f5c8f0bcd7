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

import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.obnoren.R;

/**
 * Binding for the item_d_d_address_map_select layout. Only ll is public; the bound title, snippet
 * and check icon stay private in the subclass.
 */
public abstract class ItemDDAddressMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @Bindable
  protected LocationNewBean mBean;

  /**
   * The subclass passes 1 here, which reserves one watched observable slot.
   */
  protected ItemDDAddressMapSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  /**
   * An implementation must store the value in mBean and schedule a rebind.
   */
  public abstract void setBean(@Nullable LocationNewBean bean);

  @Nullable
  public LocationNewBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the one without the DataBindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ItemDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemDDAddressMapSelectBinding>inflateInternal(inflater, R.layout.item_d_d_address_map_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the one without the DataBindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ItemDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params apply.
    return ViewDataBinding.<ItemDDAddressMapSelectBinding>inflateInternal(inflater, R.layout.item_d_d_address_map_select, null, false, component);
  }

  public static ItemDDAddressMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the one without the DataBindingComponent parameter.
   */
  @Deprecated
  public static ItemDDAddressMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_d_d_address_map_select layout.
    return (ItemDDAddressMapSelectBinding)bind(component, view, R.layout.item_d_d_address_map_select);
  }
}
