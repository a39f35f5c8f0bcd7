/*
 * Abstract binding for the item_complain_select_dj_order layout; it exposes nine views as public
 * final fields and keeps a DaiJiaOrderBean.OrderList in mBean. A subclass passes the views to the
 * protected constructor and implements setBean. The static inflate and bind methods create that
 * subclass through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * and they use DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;

public abstract class ItemComplainSelectDjOrderBinding extends ViewDataBinding {
  /**
   * Callers can reach these views directly, and each one is assigned once in the constructor.
   */
  @NonNull
  public final TextView bizType;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView priceCalculationType;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTo;

  /**
   * mBean is null until setBean is called; getBean returns it unchanged.
   */
  @Bindable
  protected DaiJiaOrderBean.OrderList mBean;

  /**
   * The subclass passes the views in this order, taking them from the array that mapBindings
   * builds.
   */
  protected ItemComplainSelectDjOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bizType, LinearLayout ll, TextView orderTime,
      TextView priceCalculationType, LinearLayout priceView, TextView tvFrom, TextView tvPrice,
      TextView tvStatus, TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bizType = bizType;
    this.ll = ll;
    this.orderTime = orderTime;
    this.priceCalculationType = priceCalculationType;
    this.priceView = priceView;
    this.tvFrom = tvFrom;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTo = tvTo;
  }

  public abstract void setBean(@Nullable DaiJiaOrderBean.OrderList bean);

  @Nullable
  public DaiJiaOrderBean.OrderList getBean() {
    return mBean;
  }

  @NonNull
  public static ItemComplainSelectDjOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainSelectDjOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemComplainSelectDjOrderBinding>inflateInternal(inflater, R.layout.item_complain_select_dj_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainSelectDjOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent: this path passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainSelectDjOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplainSelectDjOrderBinding>inflateInternal(inflater, R.layout.item_complain_select_dj_order, null, false, component);
  }

  public static ItemComplainSelectDjOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainSelectDjOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected bind is called with this layout id, and its result is cast to this type.
    return (ItemComplainSelectDjOrderBinding)bind(component, view, R.layout.item_complain_select_dj_order);
  }
}
