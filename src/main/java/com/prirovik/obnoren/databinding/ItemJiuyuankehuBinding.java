/*
 * Gives callers a binding for the item_jiuyuankehu layout, which exposes the TextView check and
 * one bindable JiuYuanKeHuBean. The inflate overloads build the layout, and the bind overloads
 * attach to a view that has already been inflated. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to the one that takes it. Subclasses implement
 * setBean so that the view updates follow; getBean returns whatever bean was last stored.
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

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;

public abstract class ItemJiuyuankehuBinding extends ViewDataBinding {
  @NonNull
  public final TextView check;

  @Bindable
  protected JiuYuanKeHuBean mBean;

  protected ItemJiuyuankehuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView check) {
    // The implementation passes 0 local fields, so nothing inside the bean is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
  }

  public abstract void setBean(@Nullable JiuYuanKeHuBean bean);

  @Nullable
  public JiuYuanKeHuBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemJiuyuankehuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJiuyuankehuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is fixed; root and attachToRoot pass straight through.
    return ViewDataBinding.<ItemJiuyuankehuBinding>inflateInternal(inflater, R.layout.item_jiuyuankehu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJiuyuankehuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJiuyuankehuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemJiuyuankehuBinding>inflateInternal(inflater, R.layout.item_jiuyuankehu, null, false, component);
  }

  public static ItemJiuyuankehuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJiuyuankehuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_jiuyuankehu.
    return (ItemJiuyuankehuBinding)bind(component, view, R.layout.item_jiuyuankehu);
  }
}
