/*
 * Binds the fragment_complain_select_order_x_b_home layout to Java code. It holds the layout's
 * RecyclerView and ViewPager2 as final fields, along with a bindable view model whose setter a
 * subclass supplies. Each static inflate or bind method either inflates that layout or wraps an
 * already inflated view. Every path ends in a ViewDataBinding helper keyed by the same layout id,
 * and the object returned comes from that helper.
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
import androidx.viewpager2.widget.ViewPager2;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.complain.select.order.fragment.xb.ComplainSelectOrderXBHomeViewModel;

public abstract class FragmentComplainSelectOrderXBHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  protected ComplainSelectOrderXBHomeViewModel mViewModel;

  /**
   * The child views arrive already resolved from the inflated hierarchy, and _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected FragmentComplainSelectOrderXBHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable ComplainSelectOrderXBHomeViewModel viewModel);

  @Nullable
  public ComplainSelectOrderXBHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentComplainSelectOrderXBHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainSelectOrderXBHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComplainSelectOrderXBHomeBinding>inflateInternal(inflater, R.layout.fragment_complain_select_order_x_b_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplainSelectOrderXBHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainSelectOrderXBHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentComplainSelectOrderXBHomeBinding>inflateInternal(inflater, R.layout.fragment_complain_select_order_x_b_home, null, false, component);
  }

  public static FragmentComplainSelectOrderXBHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplainSelectOrderXBHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to build for this view, and the result is cast to this
    // abstract type.
    return (FragmentComplainSelectOrderXBHomeBinding)bind(component, view, R.layout.fragment_complain_select_order_x_b_home);
  }
}
