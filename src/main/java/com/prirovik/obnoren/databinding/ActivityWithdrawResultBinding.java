/*
 * Gives typed access to the withdraw-result layout's banner and title bar and holds the view model
 * that the layout shows. All inflate and bind factories end in the base class with this layout's
 * resource id. The deprecated ones differ only in taking an explicit binding component.
 * setViewModel is left to the concrete subclass that the inflation returns.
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

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.wallet.withdraw.result.WithdrawResultViewModel;
import com.youth.banner.Banner;

public abstract class ActivityWithdrawResultBinding extends ViewDataBinding {
  /**
   * Banner view taken from the layout.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Returned as it is by getViewModel, and null until setViewModel runs on the concrete binding.
   */
  @Bindable
  protected WithdrawResultViewModel mViewModel;

  protected ActivityWithdrawResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable WithdrawResultViewModel viewModel);

  @Nullable
  public WithdrawResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component. attachToRoot decides whether the inflated view is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.activity_withdraw_result, root, attachToRoot, component);
  }

  /**
   * Same as the overload below, but using the default binding component.
   */
  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the root view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.activity_withdraw_result, null, false, component);
  }

  /**
   * The view must have been inflated from this same layout, because the result is cast to this
   * type.
   */
  public static ActivityWithdrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawResultBinding)bind(component, view, R.layout.activity_withdraw_result);
  }
}
