/*
 * Declares typed handles for the views of the fragment_daban_home_v2 layout, a slot for its
 * DabanHomeV2ViewModel, and static factories that either inflate the layout or wrap a view that is
 * already inflated. Every factory goes through ViewDataBinding, and the object it returns is a
 * concrete subclass. That subclass passes the views to the constructor and implements
 * setViewModel.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.daban.home.DabanHomeV2ViewModel;
import com.prirovik.obnoren.widget.LoopAutoScrollRecyclerView;
import com.prirovik.obnoren.widget.VipMarqueeTextView;
import com.youth.banner.Banner;

public abstract class FragmentDabanHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final Banner dabanbannerbg;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ShapeLinearLayout llBanner;

  @NonNull
  public final NestedScrollView llBody;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llGXJG;

  @NonNull
  public final LinearLayout llJTitle;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final RecyclerView rcvRecommend;

  @NonNull
  public final LoopAutoScrollRecyclerView rv;

  @NonNull
  public final TextView tvFromCity;

  @NonNull
  public final TextSwitcher tvSuccess;

  @NonNull
  public final VipMarqueeTextView tvTips;

  @NonNull
  public final TextView tvToCity;

  @Bindable
  protected DabanHomeV2ViewModel mViewModel;

  /**
   * The subclass finds each view in the inflated layout and passes it in. _localFieldCount is the
   * number of observable values it will watch. The fields are final, so each handle stays fixed
   * for the life of the binding.
   */
  protected FragmentDabanHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBanner, Banner dabanbannerbg, ImageView ivSwitch, ShapeLinearLayout llBanner,
      NestedScrollView llBody, LinearLayout llCarType, LinearLayout llEmpty, LinearLayout llGXJG,
      LinearLayout llJTitle, LinearLayout llMain, LinearLayout llTip, LinearLayout llWeChat,
      RecyclerView rcvRecommend, LoopAutoScrollRecyclerView rv, TextView tvFromCity,
      TextSwitcher tvSuccess, VipMarqueeTextView tvTips, TextView tvToCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.dabanbannerbg = dabanbannerbg;
    this.ivSwitch = ivSwitch;
    this.llBanner = llBanner;
    this.llBody = llBody;
    this.llCarType = llCarType;
    this.llEmpty = llEmpty;
    this.llGXJG = llGXJG;
    this.llJTitle = llJTitle;
    this.llMain = llMain;
    this.llTip = llTip;
    this.llWeChat = llWeChat;
    this.rcvRecommend = rcvRecommend;
    this.rv = rv;
    this.tvFromCity = tvFromCity;
    this.tvSuccess = tvSuccess;
    this.tvTips = tvTips;
    this.tvToCity = tvToCity;
  }

  /**
   * Abstract because storing the view model and scheduling a rebind depend on the expressions of
   * the concrete layout binding.
   */
  public abstract void setViewModel(@Nullable DabanHomeV2ViewModel viewModel);

  @Nullable
  public DabanHomeV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDabanHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDabanHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only to build layout parameters, and the
    // caller must add the root view itself.
    return ViewDataBinding.<FragmentDabanHomeV2Binding>inflateInternal(inflater, R.layout.fragment_daban_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDabanHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDabanHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return ViewDataBinding.<FragmentDabanHomeV2Binding>inflateInternal(inflater, R.layout.fragment_daban_home_v2, null, false, component);
  }

  @NonNull
  public static FragmentDabanHomeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDabanHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_daban_home_v2 layout for the cast to
    // succeed.
    return (FragmentDabanHomeV2Binding)bind(component, view, R.layout.fragment_daban_home_v2);
  }
}
