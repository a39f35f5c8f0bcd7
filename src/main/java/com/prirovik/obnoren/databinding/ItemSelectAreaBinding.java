/*
 * Gives callers a binding for the item_select_area layout, which exposes one TextView, tv, and a
 * bindable AreaBean. The inflate overloads build the layout, and the bind overloads wrap a root
 * view that already exists. Each overload without a component fills in DataBindingUtil's default
 * and forwards. Subclasses implement setBean, and getBean returns the last bean stored.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.bean.AreaBean;
import com.prirovik.obnoren.R;

public abstract class ItemSelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @Bindable
  protected AreaBean mBean;

  protected ItemSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    // The implementation passes 0 local fields, so no bean property is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setBean(@Nullable AreaBean bean);

  @Nullable
  public AreaBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is fixed; root and attachToRoot are passed through.
    return ViewDataBinding.<ItemSelectAreaBinding>inflateInternal(inflater, R.layout.item_select_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned view.
    return ViewDataBinding.<ItemSelectAreaBinding>inflateInternal(inflater, R.layout.item_select_area, null, false, component);
  }

  public static ItemSelectAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_select_area.
    return (ItemSelectAreaBinding)bind(component, view, R.layout.item_select_area);
  }
}
