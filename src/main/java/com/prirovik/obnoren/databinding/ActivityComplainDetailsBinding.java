/*
 * Gives typed access to the activity_complain_details layout. It holds its seven id'd views as
 * final fields and keeps the bindable ViewModel. Its static factories either inflate that layout
 * or bind a view that is already inflated. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin passes the layout id
 * to the ViewDataBinding helpers and casts the result back to this type. Concrete subclasses
 * implement setViewModel, and getViewModel returns whatever they stored in mViewModel.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.complain.details.ComplainDetailsViewModel;

public abstract class ActivityComplainDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ImageView vEnd;

  @NonNull
  public final ImageView vStart;

  /**
   * Written by setViewModel in the subclass and null until that is called, which is what
   * getViewModel then returns.
   */
  @Bindable
  protected ComplainDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected ActivityComplainDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEnd, LinearLayout llStart, RecyclerView rvImage, RecyclerView rvStatus,
      CommonTitleBar titleBar, ImageView vEnd, ImageView vStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.rvImage = rvImage;
    this.rvStatus = rvStatus;
    this.titleBar = titleBar;
    this.vEnd = vEnd;
    this.vStart = vStart;
  }

  public abstract void setViewModel(@Nullable ComplainDetailsViewModel viewModel);

  @Nullable
  public ComplainDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityComplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; otherwise a non-null root
    // only supplies layout parameters.
    return (ActivityComplainDetailsBinding)ViewDataBinding.<ActivityComplainDetailsBinding>inflateInternal(inflater, R.layout.activity_complain_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityComplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent-derived layout
    // parameters.
    return (ActivityComplainDetailsBinding)ViewDataBinding.<ActivityComplainDetailsBinding>inflateInternal(inflater, R.layout.activity_complain_details, null, false, component);
  }

  @NonNull
  public static ActivityComplainDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityComplainDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_complain_details layout, since that
    // layout id decides which binding is built.
    return (ActivityComplainDetailsBinding)bind(component, view, R.layout.activity_complain_details);
  }
}
