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
import com.prirovik.obnoren.pages.userinfo.UserTagSetViewModel;

/**
 * Base type for the activity_user_tag_set layout. It exposes titleBar and the viewModel variable,
 * and the subclass supplies setViewModel.
 */
public abstract class ActivityUserTagSetBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @Bindable
  protected UserTagSetViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks.
   */
  protected ActivityUserTagSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable UserTagSetViewModel viewModel);

  @Nullable
  public UserTagSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserTagSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityUserTagSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserTagSetBinding>inflateInternal(inflater, R.layout.activity_user_tag_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserTagSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityUserTagSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserTagSetBinding>inflateInternal(inflater, R.layout.activity_user_tag_set, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_tag_set layout.
   */
  public static ActivityUserTagSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityUserTagSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserTagSetBinding)bind(component, view, R.layout.activity_user_tag_set);
  }
}
