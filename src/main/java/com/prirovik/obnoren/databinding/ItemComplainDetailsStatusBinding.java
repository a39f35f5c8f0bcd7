/*
 * Abstract binding for the item_complain_details_status layout; it keeps a
 * ComplainDetailsStatusTipBean in mBean, and subclasses implement setBean and the binding work.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.prirovik.obnoren.pages.complain.details.ComplainDetailsStatusTipBean;

public abstract class ItemComplainDetailsStatusBinding extends ViewDataBinding {
  /**
   * mBean is written only by the subclass's setBean and is null until a bean is set; getBean
   * returns it as it is.
   */
  @Bindable
  protected ComplainDetailsStatusTipBean mBean;

  protected ItemComplainDetailsStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ComplainDetailsStatusTipBean bean);

  @Nullable
  public ComplainDetailsStatusTipBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemComplainDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemComplainDetailsStatusBinding>inflateInternal(inflater, R.layout.item_complain_details_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here: root is null and attachToRoot is false, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplainDetailsStatusBinding>inflateInternal(inflater, R.layout.item_complain_details_status, null, false, component);
  }

  public static ItemComplainDetailsStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainDetailsStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected bind is called with this layout id, and its result is cast to this type.
    return (ItemComplainDetailsStatusBinding)bind(component, view, R.layout.item_complain_details_status);
  }
}
