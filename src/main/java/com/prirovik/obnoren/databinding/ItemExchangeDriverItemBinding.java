/*
 * Gives callers a binding for the item_exchange_driver_item layout, which exposes one
 * ShapeTextView, tv, and a single bindable KeyValueBean. The inflate overloads create the layout,
 * and the bind overloads attach to a root view that already exists. Each overload without a
 * component fills in DataBindingUtil's default and forwards. Subclasses implement setBean so that
 * assigning a bean schedules the view updates, and getBean returns whatever bean was last stored.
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

import com.dalriza.common.bean.KeyValueBean;
import com.hjq.shape.view.ShapeTextView;
import com.prirovik.obnoren.R;

public abstract class ItemExchangeDriverItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tv;

  @Bindable
  protected KeyValueBean mBean;

  protected ItemExchangeDriverItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView tv) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register; the implementation passes 1 for the bean.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setBean(@Nullable KeyValueBean bean);

  @Nullable
  public KeyValueBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemExchangeDriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeDriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, and only the layout id is fixed here.
    return ViewDataBinding.<ItemExchangeDriverItemBinding>inflateInternal(inflater, R.layout.item_exchange_driver_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeDriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is left unattached for the caller to place.
    return ViewDataBinding.<ItemExchangeDriverItemBinding>inflateInternal(inflater, R.layout.item_exchange_driver_item, null, false, component);
  }

  public static ItemExchangeDriverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeDriverItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from item_exchange_driver_item, because the cast assumes
    // the lookup returns this binding type.
    return (ItemExchangeDriverItemBinding)bind(component, view, R.layout.item_exchange_driver_item);
  }
}
