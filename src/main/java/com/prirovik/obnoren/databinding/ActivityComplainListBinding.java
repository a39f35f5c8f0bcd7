/*
 * Exposes the tab strip, title bar and pager of the activity_complain_list layout as final fields.
 * Its static factories inflate that layout or bind an existing view of it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which
 * pass R.layout.activity_complain_list to the ViewDataBinding helpers and cast the result to this
 * type. The class declares no bindable variables.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;

public abstract class ActivityComplainListBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores the three views passed in; they are final, so they stay fixed for the life of the
   * binding.
   */
  protected ActivityComplainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, CommonTitleBar titleBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; otherwise a non-null root
    // only supplies layout parameters.
    return (ActivityComplainListBinding)ViewDataBinding.<ActivityComplainListBinding>inflateInternal(inflater, R.layout.activity_complain_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent-derived layout
    // parameters.
    return (ActivityComplainListBinding)ViewDataBinding.<ActivityComplainListBinding>inflateInternal(inflater, R.layout.activity_complain_list, null, false, component);
  }

  @NonNull
  public static ActivityComplainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityComplainListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_complain_list layout, since that
    // layout id decides which binding is built.
    return (ActivityComplainListBinding)bind(component, view, R.layout.activity_complain_list);
  }
}
