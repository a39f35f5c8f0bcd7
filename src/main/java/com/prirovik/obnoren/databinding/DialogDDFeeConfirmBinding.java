/*
 * Ties the dialog_d_d_fee_confirm layout to a DDFeeConfirmDialogModel and exposes its discount
 * text and rrimg image views as fields. Every inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, and the overloads without a component pass
 * DataBindingUtil's default component. The model is written only through the abstract setModel, so
 * a concrete subclass decides how values reach the views.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel;

public abstract class DialogDDFeeConfirmBinding extends ViewDataBinding {

  @NonNull
  public final TextView discountAmountText;

  @NonNull
  public final ImageView rrimg;

  @Bindable
  protected DDFeeConfirmDialogModel mModel;

  protected DialogDDFeeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountAmountText, ImageView rrimg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountAmountText = discountAmountText;
    this.rrimg = rrimg;
  }

  /**
   * A null model is accepted, per the annotation.
   */
  public abstract void setModel(@Nullable DDFeeConfirmDialogModel model);

  @Nullable
  public DDFeeConfirmDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogDDFeeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDDFeeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDDFeeConfirmBinding>inflateInternal(inflater, R.layout.dialog_d_d_fee_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDDFeeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDDFeeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<DialogDDFeeConfirmBinding>inflateInternal(inflater, R.layout.dialog_d_d_fee_confirm, null, false, component);
  }

  @NonNull
  public static DialogDDFeeConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDDFeeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for dialog_d_d_fee_confirm.
    return (DialogDDFeeConfirmBinding)bind(component, view, R.layout.dialog_d_d_fee_confirm);
  }
}
