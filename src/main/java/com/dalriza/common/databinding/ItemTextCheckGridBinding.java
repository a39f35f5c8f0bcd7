/*
 * Declares the data-binding contract for the item_text_check_grid layout. It exposes the layout's
 * single TextView and a bindable KeyValueBean, and offers static factories that either inflate the
 * layout or wrap a view that is already inflated. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with a binding component, using DataBindingUtil's default component when
 * none is given. The concrete subclass supplies setBean and the actual view updates.
 */
package com.dalriza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.R;
import com.dalriza.common.bean.KeyValueBean;

public abstract class ItemTextCheckGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @Bindable
  protected KeyValueBean mBean;

  protected ItemTextCheckGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * Implementations store the bean and schedule a rebind so that tv reflects the bean's values.
   */
  public abstract void setBean(@Nullable KeyValueBean bean);

  @Nullable
  public KeyValueBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTextCheckGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCheckGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextCheckGridBinding>inflateInternal(inflater, R.layout.item_text_check_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextCheckGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCheckGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the root gets no layout params from a
    // parent and is not attached anywhere.
    return ViewDataBinding.<ItemTextCheckGridBinding>inflateInternal(inflater, R.layout.item_text_check_grid, null, false, component);
  }

  public static ItemTextCheckGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextCheckGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_text_check_grid instead of inflating a new one.
    return (ItemTextCheckGridBinding)bind(component, view, R.layout.item_text_check_grid);
  }
}
