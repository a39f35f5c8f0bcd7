/*
 * Abstract data-binding class for the complaint list item layout: it holds direct references to
 * twelve of the layout's views plus the bound ComplaintBean, and offers static factories that
 * either inflate the layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, so the object returned is
 * an instance of a concrete subclass that implements setBean and writes bean values into these
 * views. Callers get a binding through inflate or bind and then call setBean; getBean only reads
 * back the stored bean.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ComplaintBean;

public abstract class ItemComplainTCBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivDeal;

  @NonNull
  public final TextView tvComplainedDriver;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDealStatus;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTypeName;

  @Bindable
  protected ComplaintBean mBean;

  /**
   * Only stores view references that the subclass has already located in the inflated hierarchy;
   * _localFieldCount is the number of observable listener slots that ViewDataBinding reserves.
   */
  protected ItemComplainTCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, ImageView ivDeal, TextView tvComplainedDriver, TextView tvCreateTime,
      TextView tvDealStatus, TextView tvDestination, TextView tvDistance, TextView tvFrom,
      TextView tvOrigin, TextView tvResult, TextView tvTo, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ivDeal = ivDeal;
    this.tvComplainedDriver = tvComplainedDriver;
    this.tvCreateTime = tvCreateTime;
    this.tvDealStatus = tvDealStatus;
    this.tvDestination = tvDestination;
    this.tvDistance = tvDistance;
    this.tvFrom = tvFrom;
    this.tvOrigin = tvOrigin;
    this.tvResult = tvResult;
    this.tvTo = tvTo;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Implemented by the subclass, which stores the bean, marks it dirty and schedules a rebind;
   * passing null clears the bound values.
   */
  public abstract void setBean(@Nullable ComplaintBean bean);

  @Nullable
  public ComplaintBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemComplainTCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so any adapters installed through
    // DataBindingUtil take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the one without the DataBindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ItemComplainTCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; when it is false, root can still
    // supply layout params.
    return ViewDataBinding.<ItemComplainTCBinding>inflateInternal(inflater, R.layout.item_complain_t_c, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainTCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the one without the DataBindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ItemComplainTCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemComplainTCBinding>inflateInternal(inflater, R.layout.item_complain_t_c, null, false, component);
  }

  public static ItemComplainTCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the one without the DataBindingComponent parameter.
   */
  @Deprecated
  public static ItemComplainTCBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // really comes from item_complain_t_c.
    return (ItemComplainTCBinding)bind(component, view, R.layout.item_complain_t_c);
  }
}
