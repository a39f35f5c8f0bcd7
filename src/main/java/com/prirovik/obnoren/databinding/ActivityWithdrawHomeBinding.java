/*
 * Gives typed access to the views of the withdraw-home layout and holds the view model that the
 * layout shows. Every inflate and bind factory ends in the base class's inflation or binding with
 * this layout's resource id. The object returned is the concrete subclass, which supplies
 * setViewModel and does the actual view updates.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.wallet.withdraw.home.WithdrawHomeViewModel;

public abstract class ActivityWithdrawHomeBinding extends ViewDataBinding {
  /**
   * Amount input field. The implementation writes the view model's money text into it and copies
   * typed text back into money.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Changed only through the subclass's setViewModel, which also marks the binding dirty.
   * getViewModel returns this field as it is, so it is null until the first set.
   */
  @Bindable
  protected WithdrawHomeViewModel mViewModel;

  protected ActivityWithdrawHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, LinearLayout ll, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ll = ll;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable WithdrawHomeViewModel viewModel);

  @Nullable
  public WithdrawHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawHomeBinding>inflateInternal(inflater, R.layout.activity_withdraw_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawHomeBinding>inflateInternal(inflater, R.layout.activity_withdraw_home, null, false, component);
  }

  /**
   * Expects a view that was already inflated from this same layout; the result is cast to this
   * type.
   */
  public static ActivityWithdrawHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawHomeBinding)bind(component, view, R.layout.activity_withdraw_home);
  }
}
