/*
 * Typed handle for the item_daban_routes_empty layout, which exposes no views and holds one
 * untyped bean variable. The four-argument inflate and the two-argument bind pass this layout id
 * to the base class and cast the result. The other overloads supply the default binding component
 * and delegate to them.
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

public abstract class ItemDabanRoutesEmptyBinding extends ViewDataBinding {
  @Bindable
  protected Object mBean;

  protected ItemDabanRoutesEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts any object, including null. The concrete subclass decides what happens to it.
   */
  public abstract void setBean(@Nullable Object bean);

  @Nullable
  public Object getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDabanRoutesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDabanRoutesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDabanRoutesEmptyBinding>inflateInternal(inflater, R.layout.item_daban_routes_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDabanRoutesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDabanRoutesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached without container layout params.
    return ViewDataBinding.<ItemDabanRoutesEmptyBinding>inflateInternal(inflater, R.layout.item_daban_routes_empty, null, false, component);
  }

  public static ItemDabanRoutesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDabanRoutesEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class matches the view against this layout id, and the result is cast to this type.
    return (ItemDabanRoutesEmptyBinding)bind(component, view, R.layout.item_daban_routes_empty);
  }
}
