/*
 * Exposes the five views of a bank card item and the BankCardBean it shows, plus static inflate
 * and bind factories for the item_bank_card layout. The bean reaches the views only through
 * setBean, which a concrete subclass implements.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.bean.BankCardBean;
import com.prirovik.obnoren.R;

public abstract class ItemBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvBank;

  /**
   * getBean reads this back, and it is null until setBean is first called.
   */
  @Bindable
  protected BankCardBean mBean;

  /**
   * rl is the root of the item. ItemBankCardBindingImpl takes it from slot 0 of its bindings array
   * and the other views from slots 1, 4, 7 and 2.
   */
  protected ItemBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivMore, ImageView ivSee, RelativeLayout rl, TextView tvBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivMore = ivMore;
    this.ivSee = ivSee;
    this.rl = rl;
    this.tvBank = tvBank;
  }

  public abstract void setBean(@Nullable BankCardBean bean);

  @Nullable
  public BankCardBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass the parent with attachToRoot false to get the parent's layout parameters without adding
    // the view.
    return ViewDataBinding.<ItemBankCardBinding>inflateInternal(inflater, R.layout.item_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the item root receives no layout parameters from a container.
    return ViewDataBinding.<ItemBankCardBinding>inflateInternal(inflater, R.layout.item_bank_card, null, false, component);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast unless the view is the root of an item_bank_card layout.
    return (ItemBankCardBinding)bind(component, view, R.layout.item_bank_card);
  }
}
