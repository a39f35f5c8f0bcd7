/*
 * Gives typed access to the views of the daban routes screen layout and holds the view model that
 * the layout binds against. The view fields are final and filled once by the constructor; a
 * concrete subclass supplies them and implements setViewModel. Callers get an instance either by
 * inflating the layout through one of the inflate overloads or by wrapping an already inflated
 * view with bind. Each overload without a component argument forwards to its component-taking twin
 * with DataBindingUtil's default component.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.dabanroutes.DabanRoutesViewModel;

/**
 * The view fields are the views in activity_daban_routes that carry an id, so layout edits change
 * which fields exist.
 */
public abstract class ActivityDabanRoutesBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout llEndCity;

  @NonNull
  public final LinearLayout llOriginCity;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvOriginCity;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected DabanRoutesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track for this layout; the
   * views are passed in already located in the inflated tree, so each field is assigned exactly
   * once here.
   */
  protected ActivityDabanRoutesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, LinearLayout llEndCity, LinearLayout llOriginCity, LinearLayout llSearch,
      RecyclerView rv, SmartRefreshLayout srl, CommonTitleBar titleBar, TextView tvEndCity,
      TextView tvOriginCity, TextView tvReset, TextView tvResult, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.llEndCity = llEndCity;
    this.llOriginCity = llOriginCity;
    this.llSearch = llSearch;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvEndCity = tvEndCity;
    this.tvOriginCity = tvOriginCity;
    this.tvReset = tvReset;
    this.tvResult = tvResult;
    this.tvSearch = tvSearch;
  }

  @Nullable
  public DabanRoutesViewModel getViewModel() {
    // Null until setViewModel is called, and null again if null is passed to it.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DabanRoutesViewModel viewModel);

  @NonNull
  public static ActivityDabanRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDabanRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_daban_routes and, when attachToRoot is true, adds the
    // result to root; root may be null only if attachToRoot is false.
    return ViewDataBinding.<ActivityDabanRoutesBinding>inflateInternal(inflater, R.layout.activity_daban_routes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDabanRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDabanRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the XML root are not resolved against any container and
    // the view is left detached.
    return ViewDataBinding.<ActivityDabanRoutesBinding>inflateInternal(inflater, R.layout.activity_daban_routes, null, false, component);
  }

  @NonNull
  public static ActivityDabanRoutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDabanRoutesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind looks up the binding class registered for
    // activity_daban_routes; the view must have come from that layout.
    return (ActivityDabanRoutesBinding)bind(component, view, R.layout.activity_daban_routes);
  }
}
