/*
 * Gives typed access to the views of the activity_logintip layout and holds the LoginTipViewModel
 * bound to it. Each static inflate or bind call either inflates that layout or wraps an existing
 * view tree, and returns a concrete instance whose setViewModel stores the model and schedules a
 * rebind. The only view exposed directly is the root LinearLayout, topview.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.logintip.LoginTipViewModel;

public abstract class ActivityLogintipBinding extends ViewDataBinding {
  @Bindable
  protected LoginTipViewModel mViewModel;

  public final LinearLayout topview;

  protected ActivityLogintipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topview = topview;
  }

  /**
   * Left abstract so the concrete subclass can record the change in its dirty flags as well as
   * storing the model.
   */
  public abstract void setViewModel(@Nullable LoginTipViewModel viewModel);

  @Nullable
  public LoginTipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogintipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, so callers that never set
    // one get the same result as the deprecated overload with null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLogintipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogintipBinding>inflateInternal(inflater, R.layout.activity_logintip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogintipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLogintipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogintipBinding>inflateInternal(inflater, R.layout.activity_logintip, null, false, component);
  }

  public static ActivityLogintipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLogintipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_logintip instead of inflating a new one;
    // the base result is cast to this type.
    return (ActivityLogintipBinding)bind(component, view, R.layout.activity_logintip);
  }
}
