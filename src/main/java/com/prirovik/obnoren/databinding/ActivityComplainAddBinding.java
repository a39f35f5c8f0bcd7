/*
 * Declares the typed holder for the complaint form layout. It keeps final references to ten views
 * with ids plus the bindable view model, and offers static factories that inflate that layout
 * resource or attach to it. Each factory without a component argument passes DataBindingUtil's
 * default component to its deprecated twin. That twin calls ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_complain_add, so every path ends with the same layout id.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.complain.add.ComplainAddViewModel;

/**
 * DataBinding 定义申诉
 *
 */
public abstract class ActivityComplainAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView vEnd;

  @NonNull
  public final ImageView vStart;

  /**
   * Only subclasses write this field, in setViewModel. The getter returns whatever was last set,
   * which is null before the first call.
   */
  @Bindable
  protected ComplainAddViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass registers. The view arguments
   * come from that subclass's mapped bindings array, already cast to these types.
   */
  protected ActivityComplainAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, ImageView ivMan, LinearLayout llEnd, LinearLayout llStart, RecyclerView rvImage,
      RecyclerView rvReason, CommonTitleBar titleBar, TextView tvTips, ImageView vEnd,
      ImageView vStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ivMan = ivMan;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.rvImage = rvImage;
    this.rvReason = rvReason;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
    this.vEnd = vEnd;
    this.vStart = vStart;
  }

  public abstract void setViewModel(@Nullable ComplainAddViewModel viewModel);

  @Nullable
  public ComplainAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComplainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityComplainAddBinding>inflateInternal(inflater, R.layout.activity_complain_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityComplainAddBinding>inflateInternal(inflater, R.layout.activity_complain_add, null, false, component);
  }

  @NonNull
  public static ActivityComplainAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainAddBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_complain_add layout, or the lookup cannot yield this
    // binding type.
    return (ActivityComplainAddBinding)bind(component, view, R.layout.activity_complain_add);
  }
}
