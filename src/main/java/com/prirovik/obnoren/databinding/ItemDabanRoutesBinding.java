/*
 * Typed handle for the item_daban_routes layout. It exposes eleven views as final fields and holds
 * a BanRoutesBean for the layout's bean variable. Inflate overloads create the layout, optionally
 * under a parent, and bind wraps a view that already exists. All of them pass this layout id to
 * the base class. The concrete subclass fills the views from the bean and leaves the id-only
 * containers alone.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanRoutesBean;

public abstract class ItemDabanRoutesBinding extends ViewDataBinding {
  @Bindable
  protected BanRoutesBean mBean;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llDistance;

  /**
   * Typed as LinearLayout, so it is a container and has no setText.
   */
  @NonNull
  public final LinearLayout tvAddr;

  /**
   * Located by id only. The subclass never writes text into it.
   */
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass drives this view's visibility from the bean's lineType.
   */
  @NonNull
  public final TextView tvZxStatus;

  protected ItemDabanRoutesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, LinearLayout llCity, LinearLayout llDistance, LinearLayout tvAddr,
      TextView tvDistance, TextView tvEnd, TextView tvMoney, TextView tvName, TextView tvStart,
      TextView tvTime, TextView tvZxStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.llCity = llCity;
    this.llDistance = llDistance;
    this.tvAddr = tvAddr;
    this.tvDistance = tvDistance;
    this.tvEnd = tvEnd;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvZxStatus = tvZxStatus;
  }

  /**
   * The subclass stores the bean, raises a dirty bit, notifies property 1 and requests a rebind.
   */
  public abstract void setBean(@Nullable BanRoutesBean bean);

  @Nullable
  public BanRoutesBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDabanRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDabanRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDabanRoutesBinding>inflateInternal(inflater, R.layout.item_daban_routes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDabanRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDabanRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root detached.
    return ViewDataBinding.<ItemDabanRoutesBinding>inflateInternal(inflater, R.layout.item_daban_routes, null, false, component);
  }

  public static ItemDabanRoutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDabanRoutesBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view by this layout id, then casts it.
    return (ItemDabanRoutesBinding)bind(component, view, R.layout.item_daban_routes);
  }
}
