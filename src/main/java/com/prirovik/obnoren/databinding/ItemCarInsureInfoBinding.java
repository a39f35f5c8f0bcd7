/*
 * Holds the three views of a car insurance info item and the CarGroup bound to it, plus inflate
 * and bind factories for the item_car_insure_info layout. childRcv is a nested RecyclerView that
 * callers reach through this field. The group is applied to the views by the concrete subclass's
 * setBean.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.CarGroup;

public abstract class ItemCarInsureInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childRcv;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final View viewLine;

  /**
   * Holds the CarGroup last passed to setBean, which getBean returns. It is null before the first
   * call.
   */
  @Bindable
  protected CarGroup mBean;

  /**
   * viewLine is typed as a plain View, so without a cast only View methods can be called on it.
   */
  protected ItemCarInsureInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView childRcv, TextView tvCarInfo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRcv = childRcv;
    this.tvCarInfo = tvCarInfo;
    this.viewLine = viewLine;
  }

  /**
   * Abstract here, because the concrete binding decides which views the group drives.
   */
  public abstract void setBean(@Nullable CarGroup bean);

  @Nullable
  public CarGroup getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCarInsureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarInsureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarInsureInfoBinding>inflateInternal(inflater, R.layout.item_car_insure_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarInsureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarInsureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root and supply layout parameters.
    return ViewDataBinding.<ItemCarInsureInfoBinding>inflateInternal(inflater, R.layout.item_car_insure_info, null, false, component);
  }

  @NonNull
  public static ItemCarInsureInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarInsureInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_car_insure_info layout for the cast to hold.
    return (ItemCarInsureInfoBinding)bind(component, view, R.layout.item_car_insure_info);
  }
}
