/*
 * Gives typed access to the confirm dialog layout together with its bindable ConfirmDialogModel.
 * No views are exposed as fields, so every view update goes through the model. The static inflate
 * and bind methods all target R.layout.dialog_confirm, inflating it or wrapping an existing view.
 * The variants without a component pass DataBindingUtil's default. The concrete subclass supplies
 * setModel.
 */
package com.dalriza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.R;
import com.dalriza.common.dialog.confirm.ConfirmDialogModel;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  /**
   * Readable through getModel. Only the subclass's setModel assigns it, and that call also
   * schedules a rebind.
   */
  @Bindable
  protected ConfirmDialogModel mModel;

  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting a model refreshes every model-derived text, shape and visibility on the next binding
   * pass.
   */
  public abstract void setModel(@Nullable ConfirmDialogModel model);

  @Nullable
  public ConfirmDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller must add the returned root to a parent or window.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
