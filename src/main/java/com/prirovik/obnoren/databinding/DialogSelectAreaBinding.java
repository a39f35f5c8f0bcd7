/*
 * Holds typed references to the views of the dialog_select_area layout and a bindable
 * SelectAreaDialogModel slot, with static factories that inflate that layout or attach to a view
 * inflated from it. The views are three recycler views and three text views, one each for
 * province, city and district, plus top and bottom ShapeView gradients. Overloads without a
 * component use DataBindingUtil's default component and delegate to the component-taking versions,
 * which pass R.layout.dialog_select_area to ViewDataBinding. setModel is abstract, so the concrete
 * binding decides how a new model marks its bindings dirty.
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

import com.hjq.shape.view.ShapeView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.dialog.area.wheel.SelectAreaDialogModel;

public abstract class DialogSelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvDistrict;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final ShapeView vBottomGradient;

  @NonNull
  public final ShapeView vTopGradient;

  /**
   * Read by getModel and written by the concrete setModel, which also schedules a rebind.
   */
  @Bindable
  protected SelectAreaDialogModel mModel;

  /**
   * The views arrive already resolved from the layout; the local field count tells ViewDataBinding
   * how many observable values the concrete binding tracks.
   */
  protected DialogSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity, RecyclerView rvDistrict, RecyclerView rvProvince, TextView tvCity,
      TextView tvDistrict, TextView tvProvince, ShapeView vBottomGradient, ShapeView vTopGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
    this.rvDistrict = rvDistrict;
    this.rvProvince = rvProvince;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
    this.vBottomGradient = vBottomGradient;
    this.vTopGradient = vTopGradient;
  }

  public abstract void setModel(@Nullable SelectAreaDialogModel model);

  @Nullable
  public SelectAreaDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent; parent also supplies the root's
    // layout params.
    return ViewDataBinding.<DialogSelectAreaBinding>inflateInternal(inflater, R.layout.dialog_select_area, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<DialogSelectAreaBinding>inflateInternal(inflater, R.layout.dialog_select_area, null, false, component);
  }

  public static DialogSelectAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_select_area; the layout id selects the
    // binding type.
    return (DialogSelectAreaBinding)bind(component, view, R.layout.dialog_select_area);
  }
}
