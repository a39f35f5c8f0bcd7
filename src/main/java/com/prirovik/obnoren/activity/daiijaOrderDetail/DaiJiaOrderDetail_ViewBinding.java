/*
 * Binds the views of a DaiJiaOrderDetail screen to that object's fields and sends their clicks to
 * its single onClick(View) method, using ButterKnife's runtime helpers. The constructor looks up
 * each id in a source view hierarchy, casts it to the declared widget type and stores it on the
 * target. For 23 clickable ids it also attaches a debouncing listener and keeps the view in a
 * field of this binding. unbind() later nulls every target field and detaches those listeners, so
 * the binding must be created once per inflated layout and unbound at most once.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.widget.TimerTextView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class DaiJiaOrderDetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private DaiJiaOrderDetail target;

  /**
   * Holds the view behind each attached listener so unbind() can remove it; each of these 23
   * fields is set exactly once, in the constructor.
   */
  private View tvQuxiaoClickView;
  private View tvJiajiaClickView;
  private View tvOkViewClickView;
  private View ivDriverAvatarClickView;
  private View quxiaoClickView;
  private View ivBottomArrowClickView;
  private View tvPayClickView;
  private View tvJiajia1ClickView;
  private View tvSongdaClickView;
  private View driverAbnormalViewClickView;
  /**
   * From here down, the views are bound only for clicks and have no field on the target, so this
   * binding keeps the only reference made to them here.
   */
  private View backClickView;
  private View llResClickView;
  private View kaiqiClickView;
  private View tipGuanbiClickView;
  private View mingxiClickView;
  private View mingxiDaijiedanClickView;
  private View tvQuxiao1ClickView;
  private View shouqiviewClickView;
  private View shouqiview1ClickView;
  private View orderNoCopyClickView;
  private View orderNoCopyDaijiedanClickView;
  private View cancelOrderFineAmountPayClickView;
  private View desclistClickView;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be
   * set; otherwise the first lookup (mapView) throws instead of returning null.
   */
  public DaiJiaOrderDetail_ViewBinding(DaiJiaOrderDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view whose subtree contains every id below; all lookups are required, so
   * one missing id aborts the whole constructor.
   */
  public DaiJiaOrderDetail_ViewBinding(final DaiJiaOrderDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id and casts it in one step. A missing id or a widget of
    // another type throws IllegalStateException with the quoted description in its message. A
    // layout edit that removes or retypes a view therefore fails here at bind time, not later as a
    // null field.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", RelativeLayout.class);
    target.recyclerviewmenu = Utils.findRequiredViewAsType(source, R.id.recyclerviewmenu, "field 'recyclerviewmenu'", RecyclerView.class);
    target.dajiedanView = Utils.findRequiredViewAsType(source, R.id.dajiedanView, "field 'dajiedanView'", RelativeLayout.class);
    // Reused for each clickable view: it is found as a plain View, cast into the target field,
    // kept in a click field, then given a listener.
    View view;
    // The description names both the field and 'onClick', so a failure message shows which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tv_quxiao' and method 'onClick'");
    target.tv_quxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
    tvQuxiaoClickView = view;
    // Every DebouncingOnClickListener shares one enabled flag. After one click is accepted, clicks
    // on any debounced view are dropped until the flag is reset by a message posted to the main
    // thread. For example, if tv_quxiao and then tv_jiajia are tapped within the same frame, only
    // the tv_quxiao click reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 23 listeners call the same method, so onClick must branch on p0's id; a new
        // clickable view added here needs a matching case there or its taps do nothing.
        target.onClick(p0);
      }
    });
    // Same find, cast, store and listen steps as tv_quxiao; only the id and the click field
    // differ.
    view = Utils.findRequiredView(source, R.id.tv_jiajia, "field 'tv_jiajia' and method 'onClick'");
    target.tv_jiajia = Utils.castView(view, R.id.tv_jiajia, "field 'tv_jiajia'", TextView.class);
    tvJiajiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // dajiedanView1 is cast to LinearLayout, while dajiedanView above is a RelativeLayout; each
    // cast must match the element type the layout declares.
    target.dajiedanView1 = Utils.findRequiredViewAsType(source, R.id.dajiedanView1, "field 'dajiedanView1'", LinearLayout.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.descView, "field 'descView'", LinearLayout.class);
    target.orderView = Utils.findRequiredViewAsType(source, R.id.orderView, "field 'orderView'", LinearLayout.class);
    target.hujiaodesc = Utils.findRequiredViewAsType(source, R.id.hujiaodesc, "field 'hujiaodesc'", TextView.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tipView, "field 'tipView'", LinearLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", LinearLayout.class);
    target.ctimetext = Utils.findRequiredViewAsType(source, R.id.ctimetext, "field 'ctimetext'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.orderType, "field 'orderType'", TextView.class);
    // Many fields come in pairs, one with the _daijiedan suffix. Both are required, so the layout
    // must contain both copies at the same time, and the activity chooses which one to fill or
    // show.
    target.orderType_daijiedan = Utils.findRequiredViewAsType(source, R.id.orderType_daijiedan, "field 'orderType_daijiedan'", TextView.class);
    target.ctimetext_daijiedan = Utils.findRequiredViewAsType(source, R.id.ctimetext_daijiedan, "field 'ctimetext_daijiedan'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_daijiedan = Utils.findRequiredViewAsType(source, R.id.tv_price_daijiedan, "field 'tv_price_daijiedan'", TextView.class);
    target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
    target.tv_from_detail = Utils.findRequiredViewAsType(source, R.id.tv_from_detail, "field 'tv_from_detail'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
    target.tv_from_name_daijiedan = Utils.findRequiredViewAsType(source, R.id.tv_from_name_daijiedan, "field 'tv_from_name_daijiedan'", TextView.class);
    target.tv_from_detail_daijiedan = Utils.findRequiredViewAsType(source, R.id.tv_from_detail_daijiedan, "field 'tv_from_detail_daijiedan'", TextView.class);
    target.tv_to_name_daijiedan = Utils.findRequiredViewAsType(source, R.id.tv_to_name_daijiedan, "field 'tv_to_name_daijiedan'", TextView.class);
    target.tv_to_detail_daijiedan = Utils.findRequiredViewAsType(source, R.id.tv_to_detail_daijiedan, "field 'tv_to_detail_daijiedan'", TextView.class);
    target.carPlateNum = Utils.findRequiredViewAsType(source, R.id.carPlateNum, "field 'carPlateNum'", TextView.class);
    target.driverLicenseView = Utils.findRequiredViewAsType(source, R.id.driverLicenseView, "field 'driverLicenseView'", LinearLayout.class);
    target.driverLicense = Utils.findRequiredViewAsType(source, R.id.driverLicense, "field 'driverLicense'", TextView.class);
    target.remarkView = Utils.findRequiredViewAsType(source, R.id.remarkView, "field 'remarkView'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.remarkView_daijiedan = Utils.findRequiredViewAsType(source, R.id.remarkView_daijiedan, "field 'remarkView_daijiedan'", LinearLayout.class);
    target.remark_daijiedan = Utils.findRequiredViewAsType(source, R.id.remark_daijiedan, "field 'remark_daijiedan'", TextView.class);
    target.passengerView = Utils.findRequiredViewAsType(source, R.id.passengerView, "field 'passengerView'", LinearLayout.class);
    target.passenger = Utils.findRequiredViewAsType(source, R.id.passenger, "field 'passenger'", TextView.class);
    target.passengerView_daijiedan = Utils.findRequiredViewAsType(source, R.id.passengerView_daijiedan, "field 'passengerView_daijiedan'", LinearLayout.class);
    target.passenger_daijiedan = Utils.findRequiredViewAsType(source, R.id.passenger_daijiedan, "field 'passenger_daijiedan'", TextView.class);
    target.contactPersonTypeView = Utils.findRequiredViewAsType(source, R.id.contactPersonTypeView, "field 'contactPersonTypeView'", LinearLayout.class);
    target.contactPersonType = Utils.findRequiredViewAsType(source, R.id.contactPersonType, "field 'contactPersonType'", TextView.class);
    target.contactPersonTypeView_daijiedan = Utils.findRequiredViewAsType(source, R.id.contactPersonTypeView_daijiedan, "field 'contactPersonTypeView_daijiedan'", LinearLayout.class);
    target.contactPersonType_daijiedan = Utils.findRequiredViewAsType(source, R.id.contactPersonType_daijiedan, "field 'contactPersonType_daijiedan'", TextView.class);
    target.payerTypeView_daijiedan = Utils.findRequiredViewAsType(source, R.id.payerTypeView_daijiedan, "field 'payerTypeView_daijiedan'", LinearLayout.class);
    target.payerType_daijiedan = Utils.findRequiredViewAsType(source, R.id.payerType_daijiedan, "field 'payerType_daijiedan'", TextView.class);
    target.payerTypeView = Utils.findRequiredViewAsType(source, R.id.payerTypeView, "field 'payerTypeView'", LinearLayout.class);
    target.payerType = Utils.findRequiredViewAsType(source, R.id.payerType, "field 'payerType'", TextView.class);
    // tv_ok gets no listener; taps are handled on its container tv_ok_view, bound on the next
    // line.
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok_view, "field 'tv_ok_view' and method 'onClick'");
    target.tv_ok_view = Utils.castView(view, R.id.tv_ok_view, "field 'tv_ok_view'", RelativeLayout.class);
    tvOkViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tvCoupons, "field 'tvCoupons'", TextView.class);
    target.driverView = Utils.findRequiredViewAsType(source, R.id.driverView, "field 'driverView'", LinearLayout.class);
    // The avatar is an ImageView but still takes clicks through the shared onClick.
    view = Utils.findRequiredView(source, R.id.iv_driver_avatar, "field 'iv_driver_avatar' and method 'onClick'");
    target.iv_driver_avatar = Utils.castView(view, R.id.iv_driver_avatar, "field 'iv_driver_avatar'", ImageView.class);
    ivDriverAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.driverAge = Utils.findRequiredViewAsType(source, R.id.driverAge, "field 'driverAge'", TextView.class);
    target.pingfen = Utils.findRequiredViewAsType(source, R.id.pingfen, "field 'pingfen'", TextView.class);
    target.mobileTail = Utils.findRequiredViewAsType(source, R.id.mobileTail, "field 'mobileTail'", TextView.class);
    target.pingfenview = Utils.findRequiredViewAsType(source, R.id.pingfenview, "field 'pingfenview'", LinearLayout.class);
    // quxiao is a separate id from tv_quxiao and tv_quxiao1; all three reach onClick and are told
    // apart only by id.
    view = Utils.findRequiredView(source, R.id.quxiao, "field 'quxiao' and method 'onClick'");
    target.quxiao = Utils.castView(view, R.id.quxiao, "field 'quxiao'", TextView.class);
    quxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carPlateNumView = Utils.findRequiredViewAsType(source, R.id.carPlateNumView, "field 'carPlateNumView'", LinearLayout.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCodeView, "field 'verifyCodeView'", RelativeLayout.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCode'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img_daijiedan = Utils.findRequiredViewAsType(source, R.id.img_daijiedan, "field 'img_daijiedan'", ImageView.class);
    target.img1_daijiedan = Utils.findRequiredViewAsType(source, R.id.img1_daijiedan, "field 'img1_daijiedan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom_arrow, "field 'iv_bottom_arrow' and method 'onClick'");
    target.iv_bottom_arrow = Utils.castView(view, R.id.iv_bottom_arrow, "field 'iv_bottom_arrow'", ImageView.class);
    ivBottomArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as the androidx NestedScrollView; the layout must use that class or a subclass of it.
    target.nsv_bottom = Utils.findRequiredViewAsType(source, R.id.nsv_bottom, "field 'nsv_bottom'", NestedScrollView.class);
    target.tvTipsBottom = Utils.findRequiredViewAsType(source, R.id.tvTipsBottom, "field 'tvTipsBottom'", TextView.class);
    // The click is attached to tv_pay itself; its container tv_pay_view, bound below, gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pay_view = Utils.findRequiredViewAsType(source, R.id.tv_pay_view, "field 'tv_pay_view'", RelativeLayout.class);
    target.daifukuantimeview = Utils.findRequiredViewAsType(source, R.id.daifukuantimeview, "field 'daifukuantimeview'", RelativeLayout.class);
    // The cast succeeds only if the layout declares TimerTextView or a subclass, so a plain
    // TextView in the layout makes binding throw.
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TimerTextView.class);
    // A second clickable alongside tv_jiajia; both call the same onClick, so the handler must tell
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_jiajia1, "field 'tv_jiajia1' and method 'onClick'");
    target.tv_jiajia1 = Utils.castView(view, R.id.tv_jiajia1, "field 'tv_jiajia1'", TextView.class);
    tvJiajia1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_songda, "field 'tv_songda' and method 'onClick'");
    target.tv_songda = Utils.castView(view, R.id.tv_songda, "field 'tv_songda'", TextView.class);
    tvSongdaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These image and text views get no listeners here; taps on that area reach onClick through
    // shouqiview and shouqiview1, bound further down.
    target.shouqiimg = Utils.findRequiredViewAsType(source, R.id.shouqiimg, "field 'shouqiimg'", ImageView.class);
    target.shouqitext = Utils.findRequiredViewAsType(source, R.id.shouqitext, "field 'shouqitext'", TextView.class);
    target.shouqiimg1 = Utils.findRequiredViewAsType(source, R.id.shouqiimg1, "field 'shouqiimg1'", ImageView.class);
    target.shouqitext1 = Utils.findRequiredViewAsType(source, R.id.shouqitext1, "field 'shouqitext1'", TextView.class);
    target.shouqiallview = Utils.findRequiredViewAsType(source, R.id.shouqiallview, "field 'shouqiallview'", LinearLayout.class);
    target.daijiedanview = Utils.findRequiredViewAsType(source, R.id.daijiedanview, "field 'daijiedanview'", LinearLayout.class);
    target.orderNo_text = Utils.findRequiredViewAsType(source, R.id.orderNo_text, "field 'orderNo_text'", TextView.class);
    // The id and the field are both spelled daijiaedan here, unlike the other _daijiedan pairs;
    // renaming one requires renaming the other to keep the lookup valid.
    target.orderNo_text_daijiaedan = Utils.findRequiredViewAsType(source, R.id.orderNo_text_daijiaedan, "field 'orderNo_text_daijiaedan'", TextView.class);
    target.pickCarTime_text = Utils.findRequiredViewAsType(source, R.id.pickCarTime_text, "field 'pickCarTime_text'", TextView.class);
    target.pickCarTime_text_daijiedan = Utils.findRequiredViewAsType(source, R.id.pickCarTime_text_daijiedan, "field 'pickCarTime_text_daijiedan'", TextView.class);
    target.carTypeOneView = Utils.findRequiredViewAsType(source, R.id.carTypeOneView, "field 'carTypeOneView'", LinearLayout.class);
    target.carTypeOneView_daijiedan = Utils.findRequiredViewAsType(source, R.id.carTypeOneView_daijiedan, "field 'carTypeOneView_daijiedan'", LinearLayout.class);
    target.carTypeOneText = Utils.findRequiredViewAsType(source, R.id.carTypeOneText, "field 'carTypeOneText'", TextView.class);
    target.carTypeOneText_daijiedan = Utils.findRequiredViewAsType(source, R.id.carTypeOneText_daijiedan, "field 'carTypeOneText_daijiedan'", TextView.class);
    target.carPlateNumView_daijiedan = Utils.findRequiredViewAsType(source, R.id.carPlateNumView_daijiedan, "field 'carPlateNumView_daijiedan'", LinearLayout.class);
    target.carPlateNum_daijiedan = Utils.findRequiredViewAsType(source, R.id.carPlateNum_daijiedan, "field 'carPlateNum_daijiedan'", TextView.class);
    target.driverLicenseView_daijiedan = Utils.findRequiredViewAsType(source, R.id.driverLicenseView_daijiedan, "field 'driverLicenseView_daijiedan'", LinearLayout.class);
    target.driverLicense_daijiedan = Utils.findRequiredViewAsType(source, R.id.driverLicense_daijiedan, "field 'driverLicense_daijiedan'", TextView.class);
    target.isHighwayView_daijiedan = Utils.findRequiredViewAsType(source, R.id.isHighwayView_daijiedan, "field 'isHighwayView_daijiedan'", LinearLayout.class);
    target.isHighwayText_daijiedan = Utils.findRequiredViewAsType(source, R.id.isHighwayText_daijiedan, "field 'isHighwayText_daijiedan'", TextView.class);
    target.isHighwayView = Utils.findRequiredViewAsType(source, R.id.isHighwayView, "field 'isHighwayView'", LinearLayout.class);
    target.isHighwayText = Utils.findRequiredViewAsType(source, R.id.isHighwayText, "field 'isHighwayText'", TextView.class);
    target.payModeText_daijiedan = Utils.findRequiredViewAsType(source, R.id.payModeText_daijiedan, "field 'payModeText_daijiedan'", TextView.class);
    target.payModeText = Utils.findRequiredViewAsType(source, R.id.payModeText, "field 'payModeText'", TextView.class);
    // Only locates the RecyclerView; no adapter or layout manager is set in this file, for this
    // one or for recyclerviewmenu.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.yujisongdaview = Utils.findRequiredViewAsType(source, R.id.yujisongdaview, "field 'yujisongdaview'", RelativeLayout.class);
    target.yujisongdatext = Utils.findRequiredViewAsType(source, R.id.yujisongdatext, "field 'yujisongdatext'", TextView.class);
    target.yujisongdadesc = Utils.findRequiredViewAsType(source, R.id.yujisongdadesc, "field 'yujisongdadesc'", TextView.class);
    target.allviewview = Utils.findRequiredViewAsType(source, R.id.allviewview, "field 'allviewview'", LinearLayout.class);
    // These two views show the amount; the click for it is bound separately on
    // cancelOrderFineAmountPay.
    target.cancelOrderFineAmountView = Utils.findRequiredViewAsType(source, R.id.cancelOrderFineAmountView, "field 'cancelOrderFineAmountView'", LinearLayout.class);
    target.cancelOrderFineAmountText = Utils.findRequiredViewAsType(source, R.id.cancelOrderFineAmountText, "field 'cancelOrderFineAmountText'", TextView.class);
    // The whole LinearLayout is clickable, so a tap anywhere inside it that no child consumes
    // reaches onClick.
    view = Utils.findRequiredView(source, R.id.driverAbnormalView, "field 'driverAbnormalView' and method 'onClick'");
    target.driverAbnormalView = Utils.castView(view, R.id.driverAbnormalView, "field 'driverAbnormalView'", LinearLayout.class);
    driverAbnormalViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The mingxirr images get no listener; the related clicks are bound on mingxi and
    // mingxi_daijiedan below.
    target.mingxirr = Utils.findRequiredViewAsType(source, R.id.mingxirr, "field 'mingxirr'", ImageView.class);
    target.mingxirr_daijiedan = Utils.findRequiredViewAsType(source, R.id.mingxirr_daijiedan, "field 'mingxirr_daijiedan'", ImageView.class);
    // The description names only the method, because back is not stored on the target; a failure
    // message therefore mentions only onClick.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRes, like the other views bound only for clicks, can be reached only through the View
    // passed to onClick.
    view = Utils.findRequiredView(source, R.id.llRes, "method 'onClick'");
    llResClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // kaiqi is bound only for clicks; a missing id here still throws, even though no field depends
    // on it.
    view = Utils.findRequiredView(source, R.id.kaiqi, "method 'onClick'");
    kaiqiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tip_guanbi is bound only for clicks; tipView, bound earlier, is a separate id.
    view = Utils.findRequiredView(source, R.id.tip_guanbi, "method 'onClick'");
    tipGuanbiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mingxi and mingxi_daijiedan below are separate ids that share one handler.
    view = Utils.findRequiredView(source, R.id.mingxi, "method 'onClick'");
    mingxiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingxi_daijiedan, "method 'onClick'");
    mingxiDaijiedanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_quxiao1 has no field on the target, unlike tv_quxiao, so onClick receives it only by id.
    view = Utils.findRequiredView(source, R.id.tv_quxiao1, "method 'onClick'");
    tvQuxiao1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shouqiview and shouqiview1 below are the click targets for the shouqi image and text views
    // bound earlier.
    view = Utils.findRequiredView(source, R.id.shouqiview, "method 'onClick'");
    shouqiviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouqiview1, "method 'onClick'");
    shouqiview1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two copy buttons mirror orderNo_text and orderNo_text_daijiaedan; the handler must pick
    // the matching text by the clicked id.
    view = Utils.findRequiredView(source, R.id.orderNo_copy, "method 'onClick'");
    orderNoCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderNo_copy_daijiedan, "method 'onClick'");
    orderNoCopyDaijiedanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only this button takes the click; the amount views bound earlier stay passive.
    view = Utils.findRequiredView(source, R.id.cancelOrderFineAmountPay, "method 'onClick'");
    cancelOrderFineAmountPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last listener attached; if any lookup above has thrown, none of the later listeners exist
    // and no binding object is returned.
    view = Utils.findRequiredView(source, R.id.desclist, "method 'onClick'");
    desclistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the target's fields can still be cleared after this.target is nulled.
    DaiJiaOrderDetail target = this.target;
    // A second call fails here before touching anything, so callers must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this binding's link to the target first, so the binding holds no reference to it even
    // if clearing below stops partway.
    this.target = null;

    // From here, any code that uses these fields after unbind() gets a NullPointerException and
    // must check for null.
    target.mapView = null;
    target.topview = null;
    target.recyclerviewmenu = null;
    target.dajiedanView = null;
    target.tv_quxiao = null;
    target.tv_jiajia = null;
    target.dajiedanView1 = null;
    target.descView = null;
    target.orderView = null;
    target.hujiaodesc = null;
    target.tipView = null;
    target.statusView = null;
    target.ctimetext = null;
    target.orderType = null;
    target.orderType_daijiedan = null;
    target.ctimetext_daijiedan = null;
    target.tv_price = null;
    target.tv_price_daijiedan = null;
    target.tv_from_name = null;
    target.tv_from_detail = null;
    target.tv_to_name = null;
    target.tv_to_detail = null;
    target.tv_from_name_daijiedan = null;
    target.tv_from_detail_daijiedan = null;
    target.tv_to_name_daijiedan = null;
    target.tv_to_detail_daijiedan = null;
    target.carPlateNum = null;
    target.driverLicenseView = null;
    target.driverLicense = null;
    target.remarkView = null;
    target.remark = null;
    target.remarkView_daijiedan = null;
    target.remark_daijiedan = null;
    target.passengerView = null;
    target.passenger = null;
    target.passengerView_daijiedan = null;
    target.passenger_daijiedan = null;
    target.contactPersonTypeView = null;
    target.contactPersonType = null;
    target.contactPersonTypeView_daijiedan = null;
    target.contactPersonType_daijiedan = null;
    target.payerTypeView_daijiedan = null;
    target.payerType_daijiedan = null;
    target.payerTypeView = null;
    target.payerType = null;
    target.tv_ok = null;
    target.tv_ok_view = null;
    target.tvCoupon = null;
    target.tvCoupons = null;
    target.driverView = null;
    target.iv_driver_avatar = null;
    target.tv_driver_name = null;
    target.driverAge = null;
    target.pingfen = null;
    target.mobileTail = null;
    target.pingfenview = null;
    target.quxiao = null;
    target.carPlateNumView = null;
    target.verifyCodeView = null;
    target.verifyCode = null;
    target.img = null;
    target.img1 = null;
    target.img_daijiedan = null;
    target.img1_daijiedan = null;
    target.iv_bottom_arrow = null;
    target.nsv_bottom = null;
    target.tvTipsBottom = null;
    target.tv_pay = null;
    target.tv_pay_view = null;
    target.daifukuantimeview = null;
    target.tv_pay_time = null;
    target.tv_jiajia1 = null;
    target.tv_songda = null;
    target.shouqiimg = null;
    target.shouqitext = null;
    target.shouqiimg1 = null;
    target.shouqitext1 = null;
    target.shouqiallview = null;
    target.daijiedanview = null;
    target.orderNo_text = null;
    target.orderNo_text_daijiaedan = null;
    target.pickCarTime_text = null;
    target.pickCarTime_text_daijiedan = null;
    target.carTypeOneView = null;
    target.carTypeOneView_daijiedan = null;
    target.carTypeOneText = null;
    target.carTypeOneText_daijiedan = null;
    target.carPlateNumView_daijiedan = null;
    target.carPlateNum_daijiedan = null;
    target.driverLicenseView_daijiedan = null;
    target.driverLicense_daijiedan = null;
    target.isHighwayView_daijiedan = null;
    target.isHighwayText_daijiedan = null;
    target.isHighwayView = null;
    target.isHighwayText = null;
    target.payModeText_daijiedan = null;
    target.payModeText = null;
    target.recyclerview = null;
    target.yujisongdaview = null;
    target.yujisongdatext = null;
    target.yujisongdadesc = null;
    target.allviewview = null;
    target.cancelOrderFineAmountView = null;
    target.cancelOrderFineAmountText = null;
    // driverAbnormalView's field is cleared here, and its listener is removed below through
    // driverAbnormalViewClickView; the two references are separate, so the order does not matter.
    target.driverAbnormalView = null;
    target.mingxirr = null;
    // Last target field; views bound only for clicks have no target field and are handled only in
    // the listener section.
    target.mingxirr_daijiedan = null;

    // Each anonymous listener holds the final target, so removing it breaks the view's path back
    // to the target. These fields cannot be null here: the constructor set all of them, and the
    // guard above blocks a second pass.
    tvQuxiaoClickView.setOnClickListener(null);
    tvQuxiaoClickView = null;
    tvJiajiaClickView.setOnClickListener(null);
    tvJiajiaClickView = null;
    tvOkViewClickView.setOnClickListener(null);
    tvOkViewClickView = null;
    ivDriverAvatarClickView.setOnClickListener(null);
    ivDriverAvatarClickView = null;
    quxiaoClickView.setOnClickListener(null);
    quxiaoClickView = null;
    ivBottomArrowClickView.setOnClickListener(null);
    ivBottomArrowClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
    tvJiajia1ClickView.setOnClickListener(null);
    tvJiajia1ClickView = null;
    tvSongdaClickView.setOnClickListener(null);
    tvSongdaClickView = null;
    driverAbnormalViewClickView.setOnClickListener(null);
    driverAbnormalViewClickView = null;
    // Views bound only for clicks are released here; this binding held the only reference made to
    // them.
    backClickView.setOnClickListener(null);
    backClickView = null;
    llResClickView.setOnClickListener(null);
    llResClickView = null;
    kaiqiClickView.setOnClickListener(null);
    kaiqiClickView = null;
    tipGuanbiClickView.setOnClickListener(null);
    tipGuanbiClickView = null;
    mingxiClickView.setOnClickListener(null);
    mingxiClickView = null;
    mingxiDaijiedanClickView.setOnClickListener(null);
    mingxiDaijiedanClickView = null;
    tvQuxiao1ClickView.setOnClickListener(null);
    tvQuxiao1ClickView = null;
    // shouqiview and shouqiview1 stop sending taps, so the shouqi image and text views no longer
    // reach onClick either.
    shouqiviewClickView.setOnClickListener(null);
    shouqiviewClickView = null;
    shouqiview1ClickView.setOnClickListener(null);
    shouqiview1ClickView = null;
    orderNoCopyClickView.setOnClickListener(null);
    orderNoCopyClickView = null;
    orderNoCopyDaijiedanClickView.setOnClickListener(null);
    orderNoCopyDaijiedanClickView = null;
    cancelOrderFineAmountPayClickView.setOnClickListener(null);
    cancelOrderFineAmountPayClickView = null;
    // Last release; after this the binding holds no views, no listeners and no target.
    desclistClickView.setOnClickListener(null);
    desclistClickView = null;
  }
}
