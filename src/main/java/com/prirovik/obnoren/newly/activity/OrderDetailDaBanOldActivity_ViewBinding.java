/*
 * Looks up the views of the order detail screen by resource id from a root view, stores each in a
 * field of OrderDetailDaBanOldActivity, and routes fourteen clickable views to that activity's
 * single onClick method. The constructor does every lookup at once, so an id missing from the
 * inflated layout, or a view of the wrong class, throws right away instead of at first use. The
 * clickable views are also kept in fields here. unbind() later clears the activity's view fields
 * and removes those listeners, and it may run only once per instance.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

/**
 * Implements Unbinder so the owner can keep this object and call unbind() at teardown. It holds
 * the only references to six views that have click handlers but no field on the activity.
 */
public class OrderDetailDaBanOldActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses the null value to detect a second
   * call and throws instead of touching an activity that was already released.
   */
  private OrderDetailDaBanOldActivity target;

  // Views with click listeners, kept so unbind() can detach them
  private View viewLlExpand;
  private View viewTvLookDetail;
  private View viewLlBottomCancel;
  private View viewTvBottomCancel;
  private View viewTvConfirmOrPay;
  private View viewTvRefreshPosition;
  private View viewTvPayWk;
  private View viewLlYhq;
  /**
   * This field and the next five hold views that are bound only for clicks. The activity has no
   * field for them, so without these references unbind() could not reach them to remove their
   * listeners.
   */
  private View viewTvCopyOrderNo;
  private View viewTvOrderEndAgain;
  private View viewTvOrderEndAgain2;
  private View viewTvOrderEndKp;
  private View viewTvOrderInfoAgain;
  private View viewTvKf;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set. Called earlier, the lookups find none of the ids and the first required lookup throws
   * IllegalStateException.
   */
  public OrderDetailDaBanOldActivity_ViewBinding(OrderDetailDaBanOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity fields using source as the root that is searched, so the same fields can be
   * bound from any view tree that contains all the ids. The quoted description strings are used
   * only in the exception message that names the field or method when a lookup or cast fails.
   */
  public OrderDetailDaBanOldActivity_ViewBinding(OrderDetailDaBanOldActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast together. A missing id throws
    // IllegalStateException, and a view that is not a SmartRefreshLayout also throws, naming
    // 'refresh_layout'. A layout change that swaps a widget type therefore shows up here, at bind
    // time.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.carRcv = Utils.findRequiredViewAsType(source, R.id.carRcv, "field 'carRcv'", RecyclerView.class);
    // One local is reused for every clickable view. Each view is looked up untyped first so that
    // the same instance can be cast into the activity field and also given a listener.
    View view;
    // Clickable views that also have a field take two steps, findRequiredView then castView. The
    // description names both the field and 'onClick', so a failure reports which binding needed
    // the view.
    view = Utils.findRequiredView(source, R.id.llExpand, "field 'llExpand' and method 'onClick'");
    target.llExpand = Utils.castView(view, R.id.llExpand, "field 'llExpand'", LinearLayout.class);
    // Kept so unbind() can detach the listener later. The activity field is not enough for this,
    // because unbind() nulls all activity fields before it removes any listener.
    viewLlExpand = view;
    // DebouncingOnClickListener keeps one enabled flag shared by every instance. After one click
    // passes, a second click on any of these fourteen views is dropped until the main thread runs
    // the re-enable it posted. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter, not this.target. Nulling
        // this.target in unbind() does not stop it; only removing the listener breaks that
        // reference to the activity.
        target.onClick(v);
      }
    });
    target.llAddressMsg = Utils.findRequiredViewAsType(source, R.id.llAddressMsg, "field 'llAddressMsg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLookDetail, "field 'tvLookDetail' and method 'onClick'");
    target.tvLookDetail = Utils.castView(view, R.id.tvLookDetail, "field 'tvLookDetail'", TextView.class);
    viewTvLookDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same target.onClick(v), so the passed view, for example
        // its id, is the activity's only way to tell which control was tapped.
        target.onClick(v);
      }
    });
    target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tvFromCity, "field 'tvFromCity'", TextView.class);
    target.tvToCity = Utils.findRequiredViewAsType(source, R.id.tvToCity, "field 'tvToCity'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvContactInfo = Utils.findRequiredViewAsType(source, R.id.tvContactInfo, "field 'tvContactInfo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    // Bound as a plain View with no cast, so any widget class may sit at this id in the layout
    // without failing the binding.
    target.viewLineFee = Utils.findRequiredView(source, R.id.viewLineFee, "field 'viewLineFee'");
    target.llDingjin = Utils.findRequiredViewAsType(source, R.id.llDingjin, "field 'llDingjin'", LinearLayout.class);
    target.llWeikuan = Utils.findRequiredViewAsType(source, R.id.llWeikuan, "field 'llWeikuan'", LinearLayout.class);
    target.llQuankaun = Utils.findRequiredViewAsType(source, R.id.llQuankaun, "field 'llQuankaun'", LinearLayout.class);
    target.tvDepositAmount = Utils.findRequiredViewAsType(source, R.id.tvDepositAmount, "field 'tvDepositAmount'", TextView.class);
    target.tvFinalPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tvFinalPaymentAmount, "field 'tvFinalPaymentAmount'", TextView.class);
    target.tvFinalPaymentAmountHx = Utils.findRequiredViewAsType(source, R.id.tvFinalPaymentAmountHx, "field 'tvFinalPaymentAmountHx'", TextView.class);
    target.tvOrderTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderTotalAmount, "field 'tvOrderTotalAmount'", TextView.class);
    target.tvOrderTotalAmountHx = Utils.findRequiredViewAsType(source, R.id.tvOrderTotalAmountHx, "field 'tvOrderTotalAmountHx'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvExpectStartTime = Utils.findRequiredViewAsType(source, R.id.tvExpectStartTime, "field 'tvExpectStartTime'", TextView.class);
    // Clickable as a whole LinearLayout. The field and viewLlBottomCancel point to the same
    // instance, and this binding attaches only this one listener to it.
    view = Utils.findRequiredView(source, R.id.llBottomCancel, "field 'llBottomCancel' and method 'onClick'");
    target.llBottomCancel = Utils.castView(view, R.id.llBottomCancel, "field 'llBottomCancel'", LinearLayout.class);
    viewLlBottomCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottomCaozuo = Utils.findRequiredViewAsType(source, R.id.llBottomCaozuo, "field 'llBottomCaozuo'", LinearLayout.class);
    target.llTopTips = Utils.findRequiredViewAsType(source, R.id.llTopTips, "field 'llTopTips'", LinearLayout.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvInvoiceType, "field 'tvInvoiceType'", TextView.class);
    target.tvInsuredInfo = Utils.findRequiredViewAsType(source, R.id.tvInsuredInfo, "field 'tvInsuredInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBottomCancel, "field 'tvBottomCancel' and method 'onClick'");
    target.tvBottomCancel = Utils.castView(view, R.id.tvBottomCancel, "field 'tvBottomCancel'", TextView.class);
    viewTvBottomCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same two-step pattern as the views above. The typed field lets the activity change this
    // TextView, while viewTvConfirmOrPay holds the untyped reference that unbind() needs after the
    // field is cleared.
    view = Utils.findRequiredView(source, R.id.tvConfirmOrPay, "field 'tvConfirmOrPay' and method 'onClick'");
    target.tvConfirmOrPay = Utils.castView(view, R.id.tvConfirmOrPay, "field 'tvConfirmOrPay'", TextView.class);
    viewTvConfirmOrPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llRule = Utils.findRequiredViewAsType(source, R.id.llRule, "field 'llRule'", LinearLayout.class);
    // Bound only as a field. No listener is attached here, so this binding reports nothing when
    // its checked state changes.
    target.cbRead = Utils.findRequiredViewAsType(source, R.id.cbRead, "field 'cbRead'", CheckBox.class);
    target.tvDjStatus = Utils.findRequiredViewAsType(source, R.id.tvDjStatus, "field 'tvDjStatus'", TextView.class);
    target.tvWkStatus = Utils.findRequiredViewAsType(source, R.id.tvWkStatus, "field 'tvWkStatus'", TextView.class);
    target.tvQkStatus = Utils.findRequiredViewAsType(source, R.id.tvQkStatus, "field 'tvQkStatus'", TextView.class);
    target.llDjPayTime = Utils.findRequiredViewAsType(source, R.id.llDjPayTime, "field 'llDjPayTime'", LinearLayout.class);
    target.tvDjPayTime = Utils.findRequiredViewAsType(source, R.id.tvDjPayTime, "field 'tvDjPayTime'", TextView.class);
    target.llQkPayTime = Utils.findRequiredViewAsType(source, R.id.llQkPayTime, "field 'llQkPayTime'", LinearLayout.class);
    target.tvQkPayTime = Utils.findRequiredViewAsType(source, R.id.tvQkPayTime, "field 'tvQkPayTime'", TextView.class);
    target.llWkPayTime = Utils.findRequiredViewAsType(source, R.id.llWkPayTime, "field 'llWkPayTime'", LinearLayout.class);
    target.tvWkPayTime = Utils.findRequiredViewAsType(source, R.id.tvWkPayTime, "field 'tvWkPayTime'", TextView.class);
    target.llBottomPayWk = Utils.findRequiredViewAsType(source, R.id.llBottomPayWk, "field 'llBottomPayWk'", LinearLayout.class);
    target.llBottomOrderEndCaozuo = Utils.findRequiredViewAsType(source, R.id.llBottomOrderEndCaozuo, "field 'llBottomOrderEndCaozuo'", LinearLayout.class);
    target.llBottomOrderEndAgain = Utils.findRequiredViewAsType(source, R.id.llBottomOrderEndAgain, "field 'llBottomOrderEndAgain'", LinearLayout.class);
    // The ImageView fields get a typed cast like the TextViews. A layout that used some other View
    // subclass at this id would throw when the screen is bound, not when the image is first set.
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.ivTopBg, "field 'ivTopBg'", ImageView.class);
    target.llTopInfo = Utils.findRequiredViewAsType(source, R.id.llTopInfo, "field 'llTopInfo'", LinearLayout.class);
    target.tvTopInfoState = Utils.findRequiredViewAsType(source, R.id.tvTopInfoState, "field 'tvTopInfoState'", TextView.class);
    target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tvRefundState, "field 'tvRefundState'", TextView.class);
    target.tvTopInfoTime = Utils.findRequiredViewAsType(source, R.id.tvTopInfoTime, "field 'tvTopInfoTime'", TextView.class);
    target.llYunfei = Utils.findRequiredViewAsType(source, R.id.llYunfei, "field 'llYunfei'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    target.tvPayPriceHX = Utils.findRequiredViewAsType(source, R.id.tvPayPriceHX, "field 'tvPayPriceHX'", TextView.class);
    target.llOrderInfoCaozuo = Utils.findRequiredViewAsType(source, R.id.llOrderInfoCaozuo, "field 'llOrderInfoCaozuo'", LinearLayout.class);
    target.viewLineOrderInfo = Utils.findRequiredView(source, R.id.viewLineOrderInfo, "field 'viewLineOrderInfo'");
    target.tvQuSongType = Utils.findRequiredViewAsType(source, R.id.tvQuSongType, "field 'tvQuSongType'", TextView.class);
    target.ivQuSong = Utils.findRequiredViewAsType(source, R.id.ivQuSong, "field 'ivQuSong'", ImageView.class);
    target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tvFromName, "field 'tvFromName'", TextView.class);
    target.tvFromDetail = Utils.findRequiredViewAsType(source, R.id.tvFromDetail, "field 'tvFromDetail'", TextView.class);
    target.tvToName = Utils.findRequiredViewAsType(source, R.id.tvToName, "field 'tvToName'", TextView.class);
    target.tvToDetail = Utils.findRequiredViewAsType(source, R.id.tvToDetail, "field 'tvToDetail'", TextView.class);
    target.llWeiZhi = Utils.findRequiredViewAsType(source, R.id.llWeiZhi, "field 'llWeiZhi'", LinearLayout.class);
    // One of three RecyclerViews bound here, along with carRcv and rcvAdress. This class sets no
    // adapter or layout manager on any of them, so they show nothing until the activity supplies
    // both.
    target.dabanPositionRcv = Utils.findRequiredViewAsType(source, R.id.dabanPositionRcv, "field 'dabanPositionRcv'", RecyclerView.class);
    // Kept both as a typed activity field and in viewTvRefreshPosition. Its clicks share the
    // single onClick entry point with the other clickable views.
    view = Utils.findRequiredView(source, R.id.tvRefreshPosition, "field 'tvRefreshPosition' and method 'onClick'");
    target.tvRefreshPosition = Utils.castView(view, R.id.tvRefreshPosition, "field 'tvRefreshPosition'", TextView.class);
    viewTvRefreshPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNoPosition = Utils.findRequiredViewAsType(source, R.id.tvNoPosition, "field 'tvNoPosition'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvWzUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvWzUpdateTime, "field 'tvWzUpdateTime'", TextView.class);
    target.llQuCarInfo = Utils.findRequiredViewAsType(source, R.id.llQuCarInfo, "field 'llQuCarInfo'", LinearLayout.class);
    target.llSongCarInfo = Utils.findRequiredViewAsType(source, R.id.llSongCarInfo, "field 'llSongCarInfo'", LinearLayout.class);
    target.llRefundInfo = Utils.findRequiredViewAsType(source, R.id.llRefundInfo, "field 'llRefundInfo'", LinearLayout.class);
    target.llRefundInfoChild = Utils.findRequiredViewAsType(source, R.id.llRefundInfoChild, "field 'llRefundInfoChild'", LinearLayout.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tvRefundStatus, "field 'tvRefundStatus'", TextView.class);
    target.tvRefundTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvRefundTotalAmount, "field 'tvRefundTotalAmount'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tvRefundTime, "field 'tvRefundTime'", TextView.class);
    target.llRefundTime = Utils.findRequiredViewAsType(source, R.id.llRefundTime, "field 'llRefundTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPayWk, "field 'tvPayWk' and method 'onClick'");
    target.tvPayWk = Utils.castView(view, R.id.tvPayWk, "field 'tvPayWk'", TextView.class);
    viewTvPayWk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvXieyiRule = Utils.findRequiredViewAsType(source, R.id.tvXieyiRule, "field 'tvXieyiRule'", TextView.class);
    target.tvMapDistance = Utils.findRequiredViewAsType(source, R.id.tvMapDistance, "field 'tvMapDistance'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tvRefundType, "field 'tvRefundType'", TextView.class);
    target.tvOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.tvOrderCancelTime, "field 'tvOrderCancelTime'", TextView.class);
    target.llCancelTime = Utils.findRequiredViewAsType(source, R.id.llCancelTime, "field 'llCancelTime'", LinearLayout.class);
    target.llQuanhou = Utils.findRequiredViewAsType(source, R.id.llQuanhou, "field 'llQuanhou'", LinearLayout.class);
    target.tvQuanhouTips = Utils.findRequiredViewAsType(source, R.id.tvQuanhouTips, "field 'tvQuanhouTips'", TextView.class);
    target.tvQuanQianPrice = Utils.findRequiredViewAsType(source, R.id.tvQuanQianPrice, "field 'tvQuanQianPrice'", TextView.class);
    target.tvQUanhouPrice = Utils.findRequiredViewAsType(source, R.id.tvQUanhouPrice, "field 'tvQUanhouPrice'", TextView.class);
    target.llQuanhouWK = Utils.findRequiredViewAsType(source, R.id.llQuanhouWK, "field 'llQuanhouWK'", LinearLayout.class);
    target.tvQuanhouTipsWK = Utils.findRequiredViewAsType(source, R.id.tvQuanhouTipsWK, "field 'tvQuanhouTipsWK'", TextView.class);
    target.tvQuanQianPriceWK = Utils.findRequiredViewAsType(source, R.id.tvQuanQianPriceWK, "field 'tvQuanQianPriceWK'", TextView.class);
    target.tvQUanhouPriceWK = Utils.findRequiredViewAsType(source, R.id.tvQUanhouPriceWK, "field 'tvQUanhouPriceWK'", TextView.class);
    // Follows the same pattern as llExpand. The LinearLayout goes into the activity field and into
    // viewLlYhq, and viewLlYhq keeps the reference until unbind() removes the listener.
    view = Utils.findRequiredView(source, R.id.llYhq, "field 'llYhq' and method 'onClick'");
    target.llYhq = Utils.castView(view, R.id.llYhq, "field 'llYhq'", LinearLayout.class);
    viewLlYhq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvYhTips = Utils.findRequiredViewAsType(source, R.id.tvYhTips, "field 'tvYhTips'", TextView.class);
    target.ivArrowYhq = Utils.findRequiredViewAsType(source, R.id.ivArrowYhq, "field 'ivArrowYhq'", ImageView.class);
    target.rcvAdress = Utils.findRequiredViewAsType(source, R.id.rcvAdress, "field 'rcvAdress'", RecyclerView.class);
    // From here on the views are click-only. The description names just the method, and no
    // castView follows, because there is no activity field to receive a typed view.
    view = Utils.findRequiredView(source, R.id.tvCopyOrderNo, "method 'onClick'");
    viewTvCopyOrderNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderEndAgain, "method 'onClick'");
    viewTvOrderEndAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderEndAgain2, "method 'onClick'");
    viewTvOrderEndAgain2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderEndKp, "method 'onClick'");
    viewTvOrderEndKp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderInfoAgain, "method 'onClick'");
    viewTvOrderInfoAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup. If any earlier lookup throws, the constructor stops part-way: the activity
    // keeps the fields and listeners set so far, and the caller gets no Unbinder with which to
    // clear them.
    view = Utils.findRequiredView(source, R.id.tvKf, "method 'onClick'");
    viewTvKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local, checked, and nulled before any other work. A second call
    // therefore throws IllegalStateException instead of clearing again.
    OrderDetailDaBanOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object lives on. After this, activity code that reads any of these fields gets null.
    target.refresh_layout = null;
    target.carRcv = null;
    target.llExpand = null;
    target.llAddressMsg = null;
    target.tvLookDetail = null;
    target.tvFromCity = null;
    target.tvToCity = null;
    target.tvDistance = null;
    target.tvContactInfo = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.viewLineFee = null;
    target.llDingjin = null;
    target.llWeikuan = null;
    target.llQuankaun = null;
    target.tvDepositAmount = null;
    target.tvFinalPaymentAmount = null;
    target.tvFinalPaymentAmountHx = null;
    target.tvOrderTotalAmount = null;
    target.tvOrderTotalAmountHx = null;
    target.tvRemark = null;
    target.tvExpectStartTime = null;
    target.llBottomCancel = null;
    target.llBottomCaozuo = null;
    target.llTopTips = null;
    target.tvInvoiceType = null;
    target.tvInsuredInfo = null;
    target.tvBottomCancel = null;
    target.tvConfirmOrPay = null;
    target.llRule = null;
    target.cbRead = null;
    target.tvDjStatus = null;
    target.tvWkStatus = null;
    target.tvQkStatus = null;
    target.llDjPayTime = null;
    target.tvDjPayTime = null;
    target.llQkPayTime = null;
    target.tvQkPayTime = null;
    target.llWkPayTime = null;
    target.tvWkPayTime = null;
    target.llBottomPayWk = null;
    target.llBottomOrderEndCaozuo = null;
    target.llBottomOrderEndAgain = null;
    target.ivTopBg = null;
    target.llTopInfo = null;
    target.tvTopInfoState = null;
    target.tvRefundState = null;
    target.tvTopInfoTime = null;
    target.llYunfei = null;
    target.tvPayType = null;
    target.tvPayPrice = null;
    target.tvPayPriceHX = null;
    target.llOrderInfoCaozuo = null;
    target.viewLineOrderInfo = null;
    target.tvQuSongType = null;
    target.ivQuSong = null;
    target.tvFromName = null;
    target.tvFromDetail = null;
    target.tvToName = null;
    target.tvToDetail = null;
    target.llWeiZhi = null;
    target.dabanPositionRcv = null;
    target.tvRefreshPosition = null;
    target.tvNoPosition = null;
    target.tvPosition = null;
    target.tvWzUpdateTime = null;
    target.llQuCarInfo = null;
    target.llSongCarInfo = null;
    target.llRefundInfo = null;
    target.llRefundInfoChild = null;
    target.tvRefundStatus = null;
    target.tvRefundTotalAmount = null;
    target.tvRefundTime = null;
    target.llRefundTime = null;
    target.tvPayWk = null;
    target.tvXieyiRule = null;
    target.tvMapDistance = null;
    target.llEmpty = null;
    target.tvRefundType = null;
    target.tvOrderCancelTime = null;
    target.llCancelTime = null;
    target.llQuanhou = null;
    target.tvQuanhouTips = null;
    target.tvQuanQianPrice = null;
    target.tvQUanhouPrice = null;
    target.llQuanhouWK = null;
    target.tvQuanhouTipsWK = null;
    target.tvQuanQianPriceWK = null;
    target.tvQUanhouPriceWK = null;
    target.llYhq = null;
    target.tvYhTips = null;
    target.ivArrowYhq = null;
    // Only fields this class assigned are cleared. Other state the activity attached to these
    // views, such as adapters set on the RecyclerViews, is left as it was.
    target.rcvAdress = null;

    // Listeners are detached through this class's own references, because the activity fields were
    // just nulled and the six click-only views never had one. These references are non-null here
    // because the constructor either assigned all fourteen or threw.
    viewLlExpand.setOnClickListener(null);
    viewLlExpand = null;
    viewTvLookDetail.setOnClickListener(null);
    viewTvLookDetail = null;
    viewLlBottomCancel.setOnClickListener(null);
    viewLlBottomCancel = null;
    viewTvBottomCancel.setOnClickListener(null);
    viewTvBottomCancel = null;
    viewTvConfirmOrPay.setOnClickListener(null);
    viewTvConfirmOrPay = null;
    viewTvRefreshPosition.setOnClickListener(null);
    viewTvRefreshPosition = null;
    viewTvPayWk.setOnClickListener(null);
    viewTvPayWk = null;
    viewLlYhq.setOnClickListener(null);
    viewLlYhq = null;
    viewTvCopyOrderNo.setOnClickListener(null);
    viewTvCopyOrderNo = null;
    viewTvOrderEndAgain.setOnClickListener(null);
    viewTvOrderEndAgain = null;
    viewTvOrderEndAgain2.setOnClickListener(null);
    viewTvOrderEndAgain2 = null;
    viewTvOrderEndKp.setOnClickListener(null);
    viewTvOrderEndKp = null;
    viewTvOrderInfoAgain.setOnClickListener(null);
    viewTvOrderInfoAgain = null;
    // Last listener removed. After unbind() returns, this object holds no views and no activity,
    // and calling unbind() again throws at the null check.
    viewTvKf.setOnClickListener(null);
    viewTvKf = null;
  }
}
