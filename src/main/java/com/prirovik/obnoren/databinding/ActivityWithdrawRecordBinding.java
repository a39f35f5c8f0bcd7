/*
 * Gives typed access to the withdraw-record layout's list, refresh container and title bar, plus
 * the view model that the layout shows. The inflate and bind factories all end in the base class
 * with this layout's resource id. The instance returned is the concrete subclass, which implements
 * setViewModel. The overloads that take an explicit binding component are deprecated; the others
 * pass the default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.wallet.withdraw.record.WithdrawRecordViewModel;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
  /**
   * List whose adapter the implementation fills from the view model's view holders.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Refresh container; no binding expression sets anything on it.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns it as it is.
   */
  @Bindable
  protected WithdrawRecordViewModel mViewModel;

  protected ActivityWithdrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable WithdrawRecordViewModel viewModel);

  @Nullable
  public WithdrawRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no container layout
   * parameters.
   */
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, null, false, component);
  }

  /**
   * The view must come from this same layout, because the result is cast to this type.
   */
  public static ActivityWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawRecordBinding)bind(component, view, R.layout.activity_withdraw_record);
  }
}
