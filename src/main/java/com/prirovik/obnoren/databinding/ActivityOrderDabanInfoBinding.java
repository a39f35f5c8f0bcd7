/*
 * Gives typed access to the views of the activity_order_daban_info layout and holds the
 * OrderDabanInfoViewModel bound to it. Callers obtain an instance only through the static inflate
 * or bind methods, which either inflate that layout or wrap an existing view tree. Every view
 * reference is set once in the constructor and is final afterwards. Storing a new model goes
 * through the abstract setViewModel, which a concrete subclass implements.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.daban.detail.info.OrderDabanInfoViewModel;

public abstract class ActivityOrderDabanInfoBinding extends ViewDataBinding {
  @Bindable
  protected OrderDabanInfoViewModel mViewModel;

  /**
   * Each public final view field from here down is assigned exactly once in the constructor, so
   * callers reach the views directly instead of looking them up by id.
   */
  public final RecyclerView carInfoRcv;

  public final LinearLayout llKm;

  public final LinearLayout llQSCarInfo;

  public final LinearLayout llQuCarChildInfo;

  public final LinearLayout llQuCarInfo;

  public final LinearLayout llSongCarChildInfo;

  public final LinearLayout llSongCarInfo;

  /**
   * Typed as the title bar library's CommonTitleBar, not a platform widget, so callers can use
   * that class's API without casting.
   */
  public final CommonTitleBar titleBar;

  public final TextView tvCarInfoStatus;

  public final TextView tvDistance;

  public final TextView tvExpectStartTime;

  public final TextView tvFapiao;

  public final TextView tvFromCity;

  public final TextView tvNewCarTips;

  public final TextView tvPhone;

  public final TextView tvQSCarStatus;

  public final TextView tvQuCarType;

  public final TextView tvQuDriver;

  public final TextView tvQuPosition;

  public final TextView tvRemark;

  public final TextView tvSongCarType;

  public final TextView tvSongDriver;

  public final TextView tvSongPosition;

  public final TextView tvToCity;

  /**
   * These two are held only as plain View, so only base View methods are available without a cast.
   */
  public final View viewQuLine;

  public final View viewSongLine;

  protected ActivityOrderDabanInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView carInfoRcv, LinearLayout llKm, LinearLayout llQSCarInfo,
      LinearLayout llQuCarChildInfo, LinearLayout llQuCarInfo, LinearLayout llSongCarChildInfo,
      LinearLayout llSongCarInfo, CommonTitleBar titleBar, TextView tvCarInfoStatus,
      TextView tvDistance, TextView tvExpectStartTime, TextView tvFapiao, TextView tvFromCity,
      TextView tvNewCarTips, TextView tvPhone, TextView tvQSCarStatus, TextView tvQuCarType,
      TextView tvQuDriver, TextView tvQuPosition, TextView tvRemark, TextView tvSongCarType,
      TextView tvSongDriver, TextView tvSongPosition, TextView tvToCity, View viewQuLine,
      View viewSongLine) {
    // The parameters are stored strictly by position. Swapping two arguments of the same type,
    // such as two TextViews, would still compile but point the fields at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.carInfoRcv = carInfoRcv;
    this.llKm = llKm;
    this.llQSCarInfo = llQSCarInfo;
    this.llQuCarChildInfo = llQuCarChildInfo;
    this.llQuCarInfo = llQuCarInfo;
    this.llSongCarChildInfo = llSongCarChildInfo;
    this.llSongCarInfo = llSongCarInfo;
    this.titleBar = titleBar;
    this.tvCarInfoStatus = tvCarInfoStatus;
    this.tvDistance = tvDistance;
    this.tvExpectStartTime = tvExpectStartTime;
    this.tvFapiao = tvFapiao;
    this.tvFromCity = tvFromCity;
    this.tvNewCarTips = tvNewCarTips;
    this.tvPhone = tvPhone;
    this.tvQSCarStatus = tvQSCarStatus;
    this.tvQuCarType = tvQuCarType;
    this.tvQuDriver = tvQuDriver;
    this.tvQuPosition = tvQuPosition;
    this.tvRemark = tvRemark;
    this.tvSongCarType = tvSongCarType;
    this.tvSongDriver = tvSongDriver;
    this.tvSongPosition = tvSongPosition;
    this.tvToCity = tvToCity;
    this.viewQuLine = viewQuLine;
    this.viewSongLine = viewSongLine;
  }

  /**
   * Left abstract so the concrete subclass decides how a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable OrderDabanInfoViewModel viewModel);

  @Nullable
  public OrderDabanInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderDabanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this matches the deprecated overload called
    // with that same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDabanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the returned binding always
    // describes activity_order_daban_info.
    return ViewDataBinding.<ActivityOrderDabanInfoBinding>inflateInternal(inflater, R.layout.activity_order_daban_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDabanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDabanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDabanInfoBinding>inflateInternal(inflater, R.layout.activity_order_daban_info, null, false, component);
  }

  public static ActivityOrderDabanInfoBinding bind(@NonNull View view) {
    // Reuses a view tree that is already inflated rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityOrderDabanInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type and returned unchanged.
    return (ActivityOrderDabanInfoBinding)bind(component, view, R.layout.activity_order_daban_info);
  }
}
