/*
 * Gives typed access to each view of the activity_order_detail_d_b layout and to the
 * OrderDetailDBViewModel bound to it. Each static inflate and bind factory passes that layout id
 * to ViewDataBinding, through inflateInternal or bind, and uses DataBindingUtil's default
 * component when the caller supplies none. The constructor only stores the views it is handed;
 * setViewModel is left abstract for a concrete subclass, and getViewModel reads mViewModel back.
 * Most view fields are @NonNull, but a few are @Nullable and must be checked before use.
 */
package com.prirovik.obnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel;

public abstract class ActivityOrderDetailDBBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carRcv;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final ImageView ivArrowYhq;

  @NonNull
  public final ImageView ivQuSong;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llAddressMsg;

  @Nullable
  public final LinearLayout llBottomCancel;

  @NonNull
  public final LinearLayout llCancelTime;

  @NonNull
  public final LinearLayout llDingjin;

  @NonNull
  public final LinearLayout llDjPayTime;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llKm;

  @Nullable
  public final LinearLayout llOrderInfoCaozuo;

  @NonNull
  public final LinearLayout llQkPayTime;

  @NonNull
  public final LinearLayout llQuCarInfo;

  @NonNull
  public final LinearLayout llQuankaun;

  @NonNull
  public final LinearLayout llRefundInfo;

  @NonNull
  public final LinearLayout llRefundInfoChild;

  @NonNull
  public final LinearLayout llRefundTime;

  @NonNull
  public final LinearLayout llRefundType;

  @Nullable
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llSongCarInfo;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final LinearLayout llWeiZhi;

  @NonNull
  public final LinearLayout llWeikuan;

  @NonNull
  public final LinearLayout llWkPayTime;

  @NonNull
  public final LinearLayout llYhq;

  @NonNull
  public final LinearLayout llYunfei;

  @NonNull
  public final LinearLayout llYunfeiItem;

  @NonNull
  public final RecyclerView rcvLocation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvCopyOrderNo;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDjPayTime;

  @NonNull
  public final TextView tvDjStatus;

  @NonNull
  public final TextView tvExpectStartTime;

  @NonNull
  public final TextView tvFinalPaymentAmount;

  @NonNull
  public final TextView tvFinalPaymentAmountHx;

  @NonNull
  public final TextView tvFromCity;

  @NonNull
  public final TextView tvFromDetail;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvInsuredInfo;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvKf;

  @Nullable
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvOrderCancelTime;

  @Nullable
  public final TextView tvOrderInfoAgain;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTotalAmount;

  @NonNull
  public final TextView tvOrderTotalAmountHx;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPriceHX;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvQkPayTime;

  @NonNull
  public final TextView tvQkStatus;

  @NonNull
  public final TextView tvQuCarType;

  @NonNull
  public final TextView tvQuSongType;

  @NonNull
  public final TextView tvRefreshPosition;

  @NonNull
  public final TextView tvRefundState;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundTotalAmount;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvToCity;

  @NonNull
  public final TextView tvToDetail;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final TextView tvTopInfoState;

  @NonNull
  public final TextView tvTopInfoTime;

  @NonNull
  public final TextView tvWkPayTime;

  @NonNull
  public final TextView tvWkStatus;

  @Nullable
  public final TextView tvXieyiRule;

  @NonNull
  public final TextView tvYhTips;

  @NonNull
  public final View viewLineFee;

  @Nullable
  public final View viewLineOrderInfo;

  @Bindable
  protected OrderDetailDBViewModel mViewModel;

  /**
   * Each view parameter is stored in the final field of the same name, so this constructor is the
   * only place those fields are set. The parameters follow the order of the field declarations, so
   * a caller that passes views positionally must keep that order.
   */
  protected ActivityOrderDetailDBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView carRcv, CheckBox cbRead, ImageView ivArrowYhq,
      ImageView ivQuSong, ImageView ivTopBg, LinearLayout llAddressMsg,
      LinearLayout llBottomCancel, LinearLayout llCancelTime, LinearLayout llDingjin,
      LinearLayout llDjPayTime, LinearLayout llEmpty, LinearLayout llExpand, LinearLayout llKm,
      LinearLayout llOrderInfoCaozuo, LinearLayout llQkPayTime, LinearLayout llQuCarInfo,
      LinearLayout llQuankaun, LinearLayout llRefundInfo, LinearLayout llRefundInfoChild,
      LinearLayout llRefundTime, LinearLayout llRefundType, LinearLayout llRule,
      LinearLayout llSongCarInfo, LinearLayout llTopInfo, LinearLayout llWeiZhi,
      LinearLayout llWeikuan, LinearLayout llWkPayTime, LinearLayout llYhq, LinearLayout llYunfei,
      LinearLayout llYunfeiItem, RecyclerView rcvLocation, SmartRefreshLayout refreshLayout,
      CommonTitleBar titleBar, TextView tvContactInfo, TextView tvCopyOrderNo,
      TextView tvDepositAmount, TextView tvDistance, TextView tvDjPayTime, TextView tvDjStatus,
      TextView tvExpectStartTime, TextView tvFinalPaymentAmount, TextView tvFinalPaymentAmountHx,
      TextView tvFromCity, TextView tvFromDetail, TextView tvFromName, TextView tvInsuredInfo,
      TextView tvInvoiceType, TextView tvKf, TextView tvLookDetail, TextView tvOrderCancelTime,
      TextView tvOrderInfoAgain, TextView tvOrderNo, TextView tvOrderTime,
      TextView tvOrderTotalAmount, TextView tvOrderTotalAmountHx, TextView tvPayPrice,
      TextView tvPayPriceHX, TextView tvPayType, TextView tvQkPayTime, TextView tvQkStatus,
      TextView tvQuCarType, TextView tvQuSongType, TextView tvRefreshPosition,
      TextView tvRefundState, TextView tvRefundStatus, TextView tvRefundTime,
      TextView tvRefundTotalAmount, TextView tvRefundType, TextView tvRemark, TextView tvToCity,
      TextView tvToDetail, TextView tvToName, TextView tvTopInfoState, TextView tvTopInfoTime,
      TextView tvWkPayTime, TextView tvWkStatus, TextView tvXieyiRule, TextView tvYhTips,
      View viewLineFee, View viewLineOrderInfo) {
    // Java requires the super call first; it hands the binding component, the root view and the
    // local field count to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.carRcv = carRcv;
    this.cbRead = cbRead;
    this.ivArrowYhq = ivArrowYhq;
    this.ivQuSong = ivQuSong;
    this.ivTopBg = ivTopBg;
    this.llAddressMsg = llAddressMsg;
    this.llBottomCancel = llBottomCancel;
    this.llCancelTime = llCancelTime;
    this.llDingjin = llDingjin;
    this.llDjPayTime = llDjPayTime;
    this.llEmpty = llEmpty;
    this.llExpand = llExpand;
    this.llKm = llKm;
    this.llOrderInfoCaozuo = llOrderInfoCaozuo;
    this.llQkPayTime = llQkPayTime;
    this.llQuCarInfo = llQuCarInfo;
    this.llQuankaun = llQuankaun;
    this.llRefundInfo = llRefundInfo;
    this.llRefundInfoChild = llRefundInfoChild;
    this.llRefundTime = llRefundTime;
    this.llRefundType = llRefundType;
    this.llRule = llRule;
    this.llSongCarInfo = llSongCarInfo;
    this.llTopInfo = llTopInfo;
    this.llWeiZhi = llWeiZhi;
    this.llWeikuan = llWeikuan;
    this.llWkPayTime = llWkPayTime;
    this.llYhq = llYhq;
    this.llYunfei = llYunfei;
    this.llYunfeiItem = llYunfeiItem;
    this.rcvLocation = rcvLocation;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvContactInfo = tvContactInfo;
    this.tvCopyOrderNo = tvCopyOrderNo;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDistance = tvDistance;
    this.tvDjPayTime = tvDjPayTime;
    this.tvDjStatus = tvDjStatus;
    this.tvExpectStartTime = tvExpectStartTime;
    this.tvFinalPaymentAmount = tvFinalPaymentAmount;
    this.tvFinalPaymentAmountHx = tvFinalPaymentAmountHx;
    this.tvFromCity = tvFromCity;
    this.tvFromDetail = tvFromDetail;
    this.tvFromName = tvFromName;
    this.tvInsuredInfo = tvInsuredInfo;
    this.tvInvoiceType = tvInvoiceType;
    this.tvKf = tvKf;
    this.tvLookDetail = tvLookDetail;
    this.tvOrderCancelTime = tvOrderCancelTime;
    this.tvOrderInfoAgain = tvOrderInfoAgain;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTotalAmount = tvOrderTotalAmount;
    this.tvOrderTotalAmountHx = tvOrderTotalAmountHx;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPriceHX = tvPayPriceHX;
    this.tvPayType = tvPayType;
    this.tvQkPayTime = tvQkPayTime;
    this.tvQkStatus = tvQkStatus;
    this.tvQuCarType = tvQuCarType;
    this.tvQuSongType = tvQuSongType;
    this.tvRefreshPosition = tvRefreshPosition;
    this.tvRefundState = tvRefundState;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundTotalAmount = tvRefundTotalAmount;
    this.tvRefundType = tvRefundType;
    this.tvRemark = tvRemark;
    this.tvToCity = tvToCity;
    this.tvToDetail = tvToDetail;
    this.tvToName = tvToName;
    this.tvTopInfoState = tvTopInfoState;
    this.tvTopInfoTime = tvTopInfoTime;
    this.tvWkPayTime = tvWkPayTime;
    this.tvWkStatus = tvWkStatus;
    this.tvXieyiRule = tvXieyiRule;
    this.tvYhTips = tvYhTips;
    this.viewLineFee = viewLineFee;
    this.viewLineOrderInfo = viewLineOrderInfo;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and how bound expressions
   * are refreshed.
   */
  public abstract void setViewModel(@Nullable OrderDetailDBViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which is null before any model is set or after
   * setViewModel(null).
   */
  @Nullable
  public OrderDetailDBViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that fills in DataBindingUtil's default component and defers to the
   * four-argument inflate.
   */
  @NonNull
  public static ActivityOrderDetailDBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_order_detail_d_b through inflateInternal. With attachToRoot true the new
   * hierarchy is added to root; with false, root only supplies layout parameters and the caller
   * must add the view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailDBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailDBBinding>inflateInternal(inflater, R.layout.activity_order_detail_d_b, root, attachToRoot, component);
  }

  /**
   * For callers that have no parent yet; uses the default component and defers to the two-argument
   * inflate.
   */
  @NonNull
  public static ActivityOrderDetailDBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is neither attached nor given layout parameters
   * from a parent, and the caller must place it.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailDBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailDBBinding>inflateInternal(inflater, R.layout.activity_order_detail_d_b, null, false, component);
  }

  /**
   * Binds to a view that is already inflated rather than inflating a new one, using the default
   * component.
   */
  public static ActivityOrderDetailDBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and the layout id to ViewDataBinding.bind, then casts the result to this
   * binding type.
   */
  @Deprecated
  public static ActivityOrderDetailDBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailDBBinding)bind(component, view, R.layout.activity_order_detail_d_b);
  }
}
