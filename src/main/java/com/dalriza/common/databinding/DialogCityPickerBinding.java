/*
 * Gives typed access to the city picker dialog layout: its picker, search field and picker bar,
 * plus a bindable CityPickerDialogModel. Every static inflate and bind entry point resolves to
 * R.layout.dialog_city_picker. Each one either inflates that layout or wraps a view already
 * inflated from it. The variants without a component pass the default one from DataBindingUtil.
 * The concrete subclass implements setModel and pushes the model into the views.
 */
package com.dalriza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.R;
import com.dalriza.common.citypicker.CityPicker;
import com.dalriza.common.dialog.CityPickerDialogModel;
import com.dalriza.common.widget.ClearEditText;

public abstract class DialogCityPickerBinding extends ViewDataBinding {
  @NonNull
  public final CityPicker cityPicker;

  @NonNull
  public final ClearEditText et;

  @NonNull
  public final LinearLayout llPickerBar;

  /**
   * Held here so getModel can read it. Only the subclass's setModel assigns it, and that call also
   * schedules a rebind.
   */
  @Bindable
  protected CityPickerDialogModel mModel;

  protected DialogCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CityPicker cityPicker, ClearEditText et, LinearLayout llPickerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityPicker = cityPicker;
    this.et = et;
    this.llPickerBar = llPickerBar;
  }

  /**
   * Replacing the model makes the next binding pass re-read the search text from the new model.
   */
  public abstract void setModel(@Nullable CityPickerDialogModel model);

  @Nullable
  public CityPickerDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component. When attachToRoot is
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCityPickerBinding>inflateInternal(inflater, R.layout.dialog_city_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<DialogCityPickerBinding>inflateInternal(inflater, R.layout.dialog_city_picker, null, false, component);
  }

  public static DialogCityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_city_picker instead of inflating a new one.
    return (DialogCityPickerBinding)bind(component, view, R.layout.dialog_city_picker);
  }
}
