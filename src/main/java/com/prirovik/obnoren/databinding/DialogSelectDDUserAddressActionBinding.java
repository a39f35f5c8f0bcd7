/*
 * Declares the typed binding for the dialog_select_d_d_user_address_action layout and holds the
 * SelectDDUserAddressActionDialogModel that a concrete subclass applies to the views. It exposes
 * no view fields, so all view work goes through the subclass. Callers create it with inflate or
 * bind and then call setModel.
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
import com.prirovik.obnoren.dialog.SelectDDUserAddressActionDialogModel;

public abstract class DialogSelectDDUserAddressActionBinding extends ViewDataBinding {
  /**
   * Read by getModel and by the subclass when it binds the texts and handles clicks.
   */
  @Bindable
  protected SelectDDUserAddressActionDialogModel mModel;

  /**
   * No views are passed up, only the root and the count of observed fields.
   */
  protected DialogSelectDDUserAddressActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SelectDDUserAddressActionDialogModel model);

  @Nullable
  public SelectDDUserAddressActionDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogSelectDDUserAddressActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDDUserAddressActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DialogSelectDDUserAddressActionBinding>inflateInternal(inflater, R.layout.dialog_select_d_d_user_address_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDDUserAddressActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDDUserAddressActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<DialogSelectDDUserAddressActionBinding>inflateInternal(inflater, R.layout.dialog_select_d_d_user_address_action, null, false, component);
  }

  public static DialogSelectDDUserAddressActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDDUserAddressActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (DialogSelectDDUserAddressActionBinding)bind(component, view, R.layout.dialog_select_d_d_user_address_action);
  }
}
