/*
 * Gives callers a binding object for the item_empty_withdraw_record layout. The inflate overloads
 * build the view tree from that layout, and bind attaches to a view tree that already exists. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the overload that takes one, which calls into ViewDataBinding. The binding declares no views
 * or variables of its own.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;

public abstract class ItemEmptyWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public static ItemEmptyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what gets inflated, while root and attachToRoot are handed through
    // unchanged, so the caller decides whether the new tree joins root.
    return ViewDataBinding.<ItemEmptyWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_empty_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ItemEmptyWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_empty_withdraw_record, null, false, component);
  }

  public static ItemEmptyWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyWithdrawRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_empty_withdraw_record tree, because the cast relies on
    // the lookup for that layout id returning this binding type.
    return (ItemEmptyWithdrawRecordBinding)bind(component, view, R.layout.item_empty_withdraw_record);
  }

  protected ItemEmptyWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
