/*
 * Gives typed access to the jiuyuankehu screen's list, refresh layout and title bar, and holds its
 * view model. A concrete subclass fills the final view fields through the constructor and
 * implements setViewModel. Instances come from inflate, which builds activity_jiuyuankehu, or from
 * bind, which wraps a view already built from it; overloads without a component forward with
 * DataBindingUtil's default one.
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
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuViewModel;

public abstract class ActivityJiuyuankehuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonTitleBar titleBar;

  @Bindable
  protected JiuYuanKeHuViewModel mViewModel;

  /**
   * The views are located in the inflated tree before this runs, so each field is assigned once
   * and never changes.
   */
  protected ActivityJiuyuankehuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srl, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Nullable
  public JiuYuanKeHuViewModel getViewModel() {
    // Null until a view model is set, or after null is set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable JiuYuanKeHuViewModel viewModel);

  @NonNull
  public static ActivityJiuyuankehuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJiuyuankehuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, which then must not be null.
    return ViewDataBinding.<ActivityJiuyuankehuBinding>inflateInternal(inflater, R.layout.activity_jiuyuankehu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJiuyuankehuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJiuyuankehuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and the XML root's layout params are
    // not resolved against a container.
    return ViewDataBinding.<ActivityJiuyuankehuBinding>inflateInternal(inflater, R.layout.activity_jiuyuankehu, null, false, component);
  }

  @NonNull
  public static ActivityJiuyuankehuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJiuyuankehuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_jiuyuankehu, since the base bind
    // picks the binding class by that layout id.
    return (ActivityJiuyuankehuBinding)bind(component, view, R.layout.activity_jiuyuankehu);
  }
}
