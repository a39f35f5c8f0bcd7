/*
 * Declares the typed binding handle for the layout resource item_d_d_address_search_history_empty,
 * which exposes no views and holds one untyped bean variable. Static inflate methods create that
 * layout, and bind wraps a view that already exists. Each of these passes this layout id to the
 * base class and casts the result. The concrete subclass supplies setBean, and getBean reads the
 * value back.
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

public abstract class ItemDDAddressSearchHistoryEmptyBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setBean, or null until then. getBean returns it unchanged.
   */
  @Bindable
  protected Object mBean;

  protected ItemDDAddressSearchHistoryEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable Object bean);

  @Nullable
  public Object getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDDAddressSearchHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. The four-argument overload does the inflation
    // against this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDDAddressSearchHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDDAddressSearchHistoryEmptyBinding>inflateInternal(inflater, R.layout.item_d_d_address_search_history_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDDAddressSearchHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDDAddressSearchHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDDAddressSearchHistoryEmptyBinding>inflateInternal(inflater, R.layout.item_d_d_address_search_history_empty, null, false, component);
  }

  public static ItemDDAddressSearchHistoryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDDAddressSearchHistoryEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class check that the view belongs to this layout before the cast
    // to this type.
    return (ItemDDAddressSearchHistoryEmptyBinding)bind(component, view, R.layout.item_d_d_address_search_history_empty);
  }
}
