/*
 * Declares the typed binding for the fragment_complain_select_dj_order_list layout, exposing its
 * RecyclerView rv and SmartRefreshLayout srl and holding a ComplainSelectOrderDJListViewModel. All
 * of the static inflate and bind methods resolve to this one layout. A concrete subclass provides
 * setViewModel and locates the two views it passes to the constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.complain.select.order.fragment.dj.ComplainSelectOrderDJListViewModel;

public abstract class FragmentComplainSelectDjOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Returned by getViewModel and written by the concrete subclass in setViewModel.
   */
  @Bindable
  protected ComplainSelectOrderDJListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass tracks; rv and srl are views it
   * has already located.
   */
  protected FragmentComplainSelectDjOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  public abstract void setViewModel(@Nullable ComplainSelectOrderDJListViewModel viewModel);

  @Nullable
  public ComplainSelectOrderDJListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentComplainSelectDjOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainSelectDjOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentComplainSelectDjOrderListBinding>inflateInternal(inflater, R.layout.fragment_complain_select_dj_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplainSelectDjOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainSelectDjOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<FragmentComplainSelectDjOrderListBinding>inflateInternal(inflater, R.layout.fragment_complain_select_dj_order_list, null, false, component);
  }

  public static FragmentComplainSelectDjOrderListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplainSelectDjOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (FragmentComplainSelectDjOrderListBinding)bind(component, view, R.layout.fragment_complain_select_dj_order_list);
  }
}
