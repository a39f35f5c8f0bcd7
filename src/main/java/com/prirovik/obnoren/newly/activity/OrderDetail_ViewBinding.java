/*
 * Wires an OrderDetail activity to its layout: the constructor fills 110 of the activity's view
 * fields by id and gives 28 views a debounced listener, each passing the clicked view to the
 * activity's single onClick. Twenty of the click views are also activity fields, found once and
 * then cast; the other eight are kept only in this binding. Field and listener setup interleave in
 * the constructor. unbind works in two passes, first nulling every field and then detaching every
 * listener, and throws if called again.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.widget.TextTimeView;
import com.prirovik.obnoren.widget.TimerTextView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Besides target, the binding holds one View per click view so unbind can detach each listener
 * even after the activity's fields are nulled.
 */
public class OrderDetail_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings have been cleared.
   */
  private OrderDetail target;

  /**
   * Each of these 28 fields matches one listener in the constructor and one removal in unbind; a
   * new click view needs all three, or its listener outlives the binding.
   */
  private View backView;
  private View mingxiView;
  private View mingxi1View;
  private View baojiatitleView;
  private View tvOkView;
  private View ivCallView;
  private View ivBottomArrowView;
  private View pingfenviewView;
  private View ivDriverAvatarView;
  private View tvAgainView;
  private View llCollectView;
  private View ivImView;
  private View tvCopyView;
  private View tvCopyExternalView;
  private View tvOrderExternalView;
  private View edittimeView;
  private View jiajiabtView;
  private View tousuView;
  private View tousu1View;
  private View orderdetailbtviewView;
  private View jiedanxiangqingView;
  private View kefuviewView;
  private View baozhangbtView;
  private View driverpingjiaView;
  private View gengduoView;
  private View laheiView;
  private View llResView;
  private View canCancelInvoiceView;

  @UiThread
  public OrderDetail_ViewBinding(OrderDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes a lookup throw IllegalStateException and
   * leaves the constructor partway: earlier activity fields and listeners stay set, and no binding
   * object is returned that could unbind them.
   */
  @UiThread
  public OrderDetail_ViewBinding(final OrderDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; the quoted text is used
    // only in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // canCancelInvoice is the first click view: it is looked up once, cast to TextView for the
    // activity field, and kept uncast in canCancelInvoiceView for unbind.
    view = Utils.findRequiredView(source, R.id.canCancelInvoice, "field 'canCancelInvoice' and method 'onClick'");
    target.canCancelInvoice = Utils.castView(view, R.id.canCancelInvoice, "field 'canCancelInvoice'", TextView.class);
    canCancelInvoiceView = view;
    // The debouncing listener turns itself off on a click and posts a re-enable step to the main
    // thread; the switch is shared by every debouncing listener, so across all 28 views only the
    // first tap before that step reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view, so it has to branch on that view to tell the 28
        // sources apart.
        target.onClick(p0);
      }
    });
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", LinearLayout.class);
    target.topview1 = Utils.findRequiredViewAsType(source, R.id.topview1, "field 'topview1'", LinearLayout.class);
    target.rl_driver_info = Utils.findRequiredViewAsType(source, R.id.rl_driver_info, "field 'rl_driver_info'", LinearLayout.class);
    target.mytopview = Utils.findRequiredViewAsType(source, R.id.mytopview, "field 'mytopview'", LinearLayout.class);
    target.huoyunbaozhangview = Utils.findRequiredViewAsType(source, R.id.huoyunbaozhangview, "field 'huoyunbaozhangview'", LinearLayout.class);
    // The RecyclerViews in this binding are only found and cast; no adapter or layout manager is
    // set here.
    target.toubaorecyclerview = Utils.findRequiredViewAsType(source, R.id.toubaorecyclerview, "field 'toubaorecyclerview'", RecyclerView.class);
    // baozhangbt follows the field-and-click pattern: one lookup, a TextView cast for the field,
    // and the uncast view kept in baozhangbtView.
    view = Utils.findRequiredView(source, R.id.baozhangbt, "field 'baozhangbt' and method 'onClick'");
    target.baozhangbt = Utils.castView(view, R.id.baozhangbt, "field 'baozhangbt'", TextView.class);
    baozhangbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // baozhangrecyclerview and toubaorecyclerview are both RecyclerViews, so swapping their ids in
    // the layout would swap what the two activity fields point to without any cast error.
    target.baozhangrecyclerview = Utils.findRequiredViewAsType(source, R.id.baozhangrecyclerview, "field 'baozhangrecyclerview'", RecyclerView.class);
    target.daijiedanview = Utils.findRequiredViewAsType(source, R.id.daijiedanview, "field 'daijiedanview'", LinearLayout.class);
    target.daijiedantext = Utils.findRequiredViewAsType(source, R.id.daijiedantext, "field 'daijiedantext'", TextView.class);
    // daijiedantext1 must be a TextTimeView from the app's widget package in the layout, or the
    // cast throws IllegalStateException at bind time.
    target.daijiedantext1 = Utils.findRequiredViewAsType(source, R.id.daijiedantext1, "field 'daijiedantext1'", TextTimeView.class);
    target.collect_again = Utils.findRequiredViewAsType(source, R.id.collect_again, "field 'collect_again'", LinearLayout.class);
    target.enterpriseCustomerNameView = Utils.findRequiredViewAsType(source, R.id.enterpriseCustomerNameView, "field 'enterpriseCustomerNameView'", LinearLayout.class);
    target.enterpriseCustomerName = Utils.findRequiredViewAsType(source, R.id.enterpriseCustomerName, "field 'enterpriseCustomerName'", TextView.class);
    // The map view is only looked up and cast; this binding makes no lifecycle call on it, and
    // unbind just drops the reference.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // baojiatitle is a LinearLayout field and click view, kept in baojiatitleView for unbind.
    view = Utils.findRequiredView(source, R.id.baojiatitle, "field 'baojiatitle' and method 'onClick'");
    target.baojiatitle = Utils.castView(view, R.id.baojiatitle, "field 'baojiatitle'", LinearLayout.class);
    baojiatitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerviewbaojia = Utils.findRequiredViewAsType(source, R.id.recyclerviewbaojia, "field 'recyclerviewbaojia'", RecyclerView.class);
    target.recyclerviewbaojia_all = Utils.findRequiredViewAsType(source, R.id.recyclerviewbaojia_all, "field 'recyclerviewbaojia_all'", LinearLayout.class);
    target.recyclerviewmenu = Utils.findRequiredViewAsType(source, R.id.recyclerviewmenu, "field 'recyclerviewmenu'", RecyclerView.class);
    // The avatar image is itself a click view; its click arrives at onClick with the ImageView as
    // the argument.
    view = Utils.findRequiredView(source, R.id.iv_driver_avatar, "field 'iv_driver_avatar' and method 'onClick'");
    target.iv_driver_avatar = Utils.castView(view, R.id.iv_driver_avatar, "field 'iv_driver_avatar'", ImageView.class);
    ivDriverAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pingfenview carries the listener; pingfen, bound next, is a plain field without one.
    view = Utils.findRequiredView(source, R.id.pingfenview, "field 'pingfenview' and method 'onClick'");
    target.pingfenview = Utils.castView(view, R.id.pingfenview, "field 'pingfenview'", LinearLayout.class);
    pingfenviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pingfen = Utils.findRequiredViewAsType(source, R.id.pingfen, "field 'pingfen'", TextView.class);
    // iv_call is an ImageView field and click view; its click arrives at onClick like every other.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'iv_call' and method 'onClick'");
    target.iv_call = Utils.castView(view, R.id.iv_call, "field 'iv_call'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.tv_banche = Utils.findRequiredViewAsType(source, R.id.tv_banche, "field 'tv_banche'", TextView.class);
    // iv_im is cast to RelativeLayout; imimg and imnum, bound next, are plain fields with no
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_im, "field 'iv_im' and method 'onClick'");
    target.iv_im = Utils.castView(view, R.id.iv_im, "field 'iv_im'", RelativeLayout.class);
    ivImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imimg = Utils.findRequiredViewAsType(source, R.id.imimg, "field 'imimg'", ImageView.class);
    target.imnum = Utils.findRequiredViewAsType(source, R.id.imnum, "field 'imnum'", TextView.class);
    target.jiedanlistview = Utils.findRequiredViewAsType(source, R.id.jiedanlistview, "field 'jiedanlistview'", RelativeLayout.class);
    target.recyclerviewjiedan = Utils.findRequiredViewAsType(source, R.id.recyclerviewjiedan, "field 'recyclerviewjiedan'", RecyclerView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    // Of iv_collect, tv_collect and ll_collect, only ll_collect carries a listener and is kept in
    // llCollectView.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'll_collect' and method 'onClick'");
    target.ll_collect = Utils.castView(view, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderdetailview = Utils.findRequiredViewAsType(source, R.id.orderdetailview, "field 'orderdetailview'", LinearLayout.class);
    // orderdetailbt is a plain TextView field, while orderdetailbtview, bound near the end, is a
    // click view with no field; the two ids are separate.
    target.orderdetailbt = Utils.findRequiredViewAsType(source, R.id.orderdetailbt, "field 'orderdetailbt'", TextView.class);
    target.orderdetailimg = Utils.findRequiredViewAsType(source, R.id.orderdetailimg, "field 'orderdetailimg'", ImageView.class);
    target.guzhiview = Utils.findRequiredViewAsType(source, R.id.guzhiview, "field 'guzhiview'", LinearLayout.class);
    target.carsize = Utils.findRequiredViewAsType(source, R.id.carsize, "field 'carsize'", TextView.class);
    target.wenti_view = Utils.findRequiredViewAsType(source, R.id.wenti_view, "field 'wenti_view'", LinearLayout.class);
    // tousu and tousu1 are separate views, a TextView and a LinearLayout, each with its own
    // listener; both reach the same onClick, which can tell them apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.tousu, "field 'tousu' and method 'onClick'");
    target.tousu = Utils.castView(view, R.id.tousu, "field 'tousu'", TextView.class);
    tousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu1, "field 'tousu1' and method 'onClick'");
    target.tousu1 = Utils.castView(view, R.id.tousu1, "field 'tousu1'", LinearLayout.class);
    tousu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lahei is cast to ImageView and, like the other field-and-click views, must stay in both the
    // field list and the listener list of unbind.
    view = Utils.findRequiredView(source, R.id.lahei, "field 'lahei' and method 'onClick'");
    target.lahei = Utils.castView(view, R.id.lahei, "field 'lahei'", ImageView.class);
    laheiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rescueCustomerResp = Utils.findRequiredViewAsType(source, R.id.rescueCustomerResp, "field 'rescueCustomerResp'", TextView.class);
    target.baojiaview = Utils.findRequiredViewAsType(source, R.id.baojiaview, "field 'baojiaview'", LinearLayout.class);
    target.baojiatitleimg = Utils.findRequiredViewAsType(source, R.id.baojiatitleimg, "field 'baojiatitleimg'", ImageView.class);
    target.chujianum = Utils.findRequiredViewAsType(source, R.id.chujianum, "field 'chujianum'", TextView.class);
    // gengduo is a LinearLayout field and a click view; gengduoView keeps the same object for
    // unbind.
    view = Utils.findRequiredView(source, R.id.gengduo, "field 'gengduo' and method 'onClick'");
    target.gengduo = Utils.castView(view, R.id.gengduo, "field 'gengduo'", LinearLayout.class);
    gengduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.daifukuantimeview = Utils.findRequiredViewAsType(source, R.id.daifukuantimeview, "field 'daifukuantimeview'", LinearLayout.class);
    // tv_pay_time must be a TimerTextView in the layout; a plain TextView there makes the cast
    // throw.
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TimerTextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    // tv_order_external is both a field and a click view, while tvCopyExternal, bound near the
    // end, is a click view only; both forward to onClick.
    view = Utils.findRequiredView(source, R.id.tv_order_external, "field 'tv_order_external' and method 'onClick'");
    target.tv_order_external = Utils.castView(view, R.id.tv_order_external, "field 'tv_order_external'", TextView.class);
    tvOrderExternalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ctimetext = Utils.findRequiredViewAsType(source, R.id.ctimetext, "field 'ctimetext'", TextView.class);
    target.btview = Utils.findRequiredViewAsType(source, R.id.btview, "field 'btview'", LinearLayout.class);
    target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
    target.tv_from_detail = Utils.findRequiredViewAsType(source, R.id.tv_from_detail, "field 'tv_from_detail'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_model1 = Utils.findRequiredViewAsType(source, R.id.tv_model1, "field 'tv_model1'", TextView.class);
    // edittime is a TextView field and a click view; tv_take_time, bound next, is a plain field.
    view = Utils.findRequiredView(source, R.id.edittime, "field 'edittime' and method 'onClick'");
    target.edittime = Utils.castView(view, R.id.edittime, "field 'edittime'", TextView.class);
    edittimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_take_time = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tv_take_time'", TextView.class);
    target.carPlateNumview = Utils.findRequiredViewAsType(source, R.id.carPlateNumview, "field 'carPlateNumview'", LinearLayout.class);
    target.carPlateNum = Utils.findRequiredViewAsType(source, R.id.carPlateNum, "field 'carPlateNum'", TextView.class);
    target.tvPlateNumberView = Utils.findRequiredViewAsType(source, R.id.tvPlateNumberView, "field 'tvPlateNumberView'", LinearLayout.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tvPlateNumber, "field 'tvPlateNumber'", TextView.class);
    target.tvPlateNumber1 = Utils.findRequiredViewAsType(source, R.id.tvPlateNumber1, "field 'tvPlateNumber1'", TextView.class);
    target.pickmanview = Utils.findRequiredViewAsType(source, R.id.pickmanview, "field 'pickmanview'", LinearLayout.class);
    target.pickman = Utils.findRequiredViewAsType(source, R.id.pickman, "field 'pickman'", TextView.class);
    target.startmanview = Utils.findRequiredViewAsType(source, R.id.startmanview, "field 'startmanview'", LinearLayout.class);
    target.startman = Utils.findRequiredViewAsType(source, R.id.startman, "field 'startman'", TextView.class);
    target.noteview = Utils.findRequiredViewAsType(source, R.id.noteview, "field 'noteview'", LinearLayout.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.noterecyclerview = Utils.findRequiredViewAsType(source, R.id.noterecyclerview, "field 'noterecyclerview'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // Here tv_ok is cast to TextView; the class argument must match this activity's layout,
    // whatever class the same id has elsewhere.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Among the fields from tv_distance through tvTopTips, only jiajiabt, mingxi1, driverpingjia,
    // iv_bottom_arrow and llRes get listeners.
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.lijian = Utils.findRequiredViewAsType(source, R.id.lijian, "field 'lijian'", TextView.class);
    target.daifukuanview = Utils.findRequiredViewAsType(source, R.id.daifukuanview, "field 'daifukuanview'", LinearLayout.class);
    target.daifukuandesc = Utils.findRequiredViewAsType(source, R.id.daifukuandesc, "field 'daifukuandesc'", TextView.class);
    target.statustitle = Utils.findRequiredViewAsType(source, R.id.statustitle, "field 'statustitle'", TextView.class);
    target.zhifubt = Utils.findRequiredViewAsType(source, R.id.zhifubt, "field 'zhifubt'", RelativeLayout.class);
    target.llFeeMsg = Utils.findRequiredViewAsType(source, R.id.llFeeMsg, "field 'llFeeMsg'", LinearLayout.class);
    target.mingxiimg = Utils.findRequiredViewAsType(source, R.id.mingxiimg, "field 'mingxiimg'", ImageView.class);
    target.mingxilist = Utils.findRequiredViewAsType(source, R.id.mingxilist, "field 'mingxilist'", RecyclerView.class);
    // mingxi1 is a field and click view, while mingxi, bound near the end, is a click view only;
    // both reach onClick.
    view = Utils.findRequiredView(source, R.id.mingxi1, "field 'mingxi1' and method 'onClick'");
    target.mingxi1 = Utils.castView(view, R.id.mingxi1, "field 'mingxi1'", LinearLayout.class);
    mingxi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jiajiabt is a TextView field with a listener; jiajiabtView keeps the same view for unbind.
    view = Utils.findRequiredView(source, R.id.jiajiabt, "field 'jiajiabt' and method 'onClick'");
    target.jiajiabt = Utils.castView(view, R.id.jiajiabt, "field 'jiajiabt'", TextView.class);
    jiajiabtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xinrenview = Utils.findRequiredViewAsType(source, R.id.xinrenview, "field 'xinrenview'", LinearLayout.class);
    target.matchedInvoiceTaxPoint = Utils.findRequiredViewAsType(source, R.id.matchedInvoiceTaxPoint, "field 'matchedInvoiceTaxPoint'", TextView.class);
    target.ll_fp_type = Utils.findRequiredViewAsType(source, R.id.ll_fp_type, "field 'll_fp_type'", LinearLayout.class);
    target.tv_fp_type = Utils.findRequiredViewAsType(source, R.id.tv_fp_type, "field 'tv_fp_type'", TextView.class);
    target.tv_fapiao = Utils.findRequiredViewAsType(source, R.id.tv_fapiao, "field 'tv_fapiao'", TextView.class);
    // driverpingjia is a LinearLayout field and click view; its uncast view is kept in
    // driverpingjiaView.
    view = Utils.findRequiredView(source, R.id.driverpingjia, "field 'driverpingjia' and method 'onClick'");
    target.driverpingjia = Utils.castView(view, R.id.driverpingjia, "field 'driverpingjia'", LinearLayout.class);
    driverpingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // undergroundGarage through tvTipsBottom are TextView or LinearLayout fields; a layout that
    // changes one of them to another class fails the cast at bind time.
    target.undergroundGarage = Utils.findRequiredViewAsType(source, R.id.undergroundGarage, "field 'undergroundGarage'", TextView.class);
    target.rescueCustomerName = Utils.findRequiredViewAsType(source, R.id.rescueCustomerName, "field 'rescueCustomerName'", TextView.class);
    target.tvNeedInsuranceButtonName = Utils.findRequiredViewAsType(source, R.id.tvNeedInsuranceButtonName, "field 'tvNeedInsuranceButtonName'", TextView.class);
    target.llExternal = Utils.findRequiredViewAsType(source, R.id.llExternal, "field 'llExternal'", LinearLayout.class);
    target.llNeedInsuranceButtonName = Utils.findRequiredViewAsType(source, R.id.llNeedInsuranceButtonName, "field 'llNeedInsuranceButtonName'", LinearLayout.class);
    target.isjiuyuan = Utils.findRequiredViewAsType(source, R.id.isjiuyuan, "field 'isjiuyuan'", TextView.class);
    target.tvTipsBottom = Utils.findRequiredViewAsType(source, R.id.tvTipsBottom, "field 'tvTipsBottom'", TextView.class);
    target.bindCouponFlag = Utils.findRequiredViewAsType(source, R.id.bindCouponFlag, "field 'bindCouponFlag'", TextView.class);
    target.refundStatus = Utils.findRequiredViewAsType(source, R.id.refundStatus, "field 'refundStatus'", TextView.class);
    target.paymodetext = Utils.findRequiredViewAsType(source, R.id.paymodetext, "field 'paymodetext'", TextView.class);
    target.nsv_bottom = Utils.findRequiredViewAsType(source, R.id.nsv_bottom, "field 'nsv_bottom'", NestedScrollView.class);
    // iv_bottom_arrow is an ImageView field and click view; nsv_bottom above is a plain
    // NestedScrollView field.
    view = Utils.findRequiredView(source, R.id.iv_bottom_arrow, "field 'iv_bottom_arrow' and method 'onClick'");
    target.iv_bottom_arrow = Utils.castView(view, R.id.iv_bottom_arrow, "field 'iv_bottom_arrow'", ImageView.class);
    ivBottomArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRes is cast to ImageView; if the layout uses another class for this id, the cast throws
    // IllegalStateException at bind time.
    view = Utils.findRequiredView(source, R.id.llRes, "field 'llRes' and method 'onClick'");
    target.llRes = Utils.castView(view, R.id.llRes, "field 'llRes'", ImageView.class);
    llResView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tvTopTips, "field 'tvTopTips'", TextView.class);
    // clBaoXian must be a ConstraintLayout in the layout; it is the only ConstraintLayout bound
    // here.
    target.clBaoXian = Utils.findRequiredViewAsType(source, R.id.clBaoXian, "field 'clBaoXian'", ConstraintLayout.class);
    target.tvBaoXian = Utils.findRequiredViewAsType(source, R.id.tvBaoXian, "field 'tvBaoXian'", TextView.class);
    // The last eight click views, back through kefuview, have no activity field; the binding's
    // View fields are their only kept reference, which is what lets unbind remove their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingxi, "method 'onClick'");
    mingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_again, tvCopy and tvCopyExternal are click views only; their listener is the only thing
    // bound to them.
    view = Utils.findRequiredView(source, R.id.tv_again, "method 'onClick'");
    tvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopyExternal, "method 'onClick'");
    tvCopyExternalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // orderdetailbtview, jiedanxiangqing and kefuview close the list of click-only views.
    view = Utils.findRequiredView(source, R.id.orderdetailbtview, "method 'onClick'");
    orderdetailbtviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiedanxiangqing, "method 'onClick'");
    jiedanxiangqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // kefuview is the last listener set; if construction gets this far, all 110 fields and 28
    // listeners are in place.
    view = Utils.findRequiredView(source, R.id.kefuview, "method 'onClick'");
    kefuviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the activity's fields still be cleared after this.target is
    // nulled.
    OrderDetail target = this.target;
    // Checked before any clearing, with this.target nulled right after, so a second call throws
    // here instead of failing on a click field that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // First pass: only the activity's references are dropped and the views stay in the window, so
    // activity code that reads one of these fields after unbind gets null. The order follows the
    // constructor's lookups, which makes a missed line easy to spot when a view is added or
    // removed.
    target.title = null;
    target.canCancelInvoice = null;
    target.topview = null;
    target.topview1 = null;
    target.rl_driver_info = null;
    target.mytopview = null;
    target.huoyunbaozhangview = null;
    target.toubaorecyclerview = null;
    target.baozhangbt = null;
    target.baozhangrecyclerview = null;
    target.daijiedanview = null;
    target.daijiedantext = null;
    target.daijiedantext1 = null;
    target.collect_again = null;
    target.enterpriseCustomerNameView = null;
    target.enterpriseCustomerName = null;
    // The map view gets no call here; only the activity's reference to it is removed.
    target.mapView = null;
    target.baojiatitle = null;
    target.recyclerviewbaojia = null;
    target.recyclerviewbaojia_all = null;
    target.recyclerviewmenu = null;
    target.iv_driver_avatar = null;
    target.pingfenview = null;
    target.pingfen = null;
    target.iv_call = null;
    target.tv_driver_name = null;
    target.tv_banche = null;
    target.iv_im = null;
    target.imimg = null;
    target.imnum = null;
    target.jiedanlistview = null;
    target.recyclerviewjiedan = null;
    target.iv_collect = null;
    target.tv_collect = null;
    target.ll_collect = null;
    target.orderdetailview = null;
    target.orderdetailbt = null;
    target.orderdetailimg = null;
    target.guzhiview = null;
    target.carsize = null;
    target.wenti_view = null;
    target.tousu = null;
    target.tousu1 = null;
    target.lahei = null;
    target.rescueCustomerResp = null;
    target.baojiaview = null;
    target.baojiatitleimg = null;
    target.chujianum = null;
    target.gengduo = null;
    target.daifukuantimeview = null;
    // tv_pay_time is cleared like any other field; no timer method is called on it here.
    target.tv_pay_time = null;
    target.tv_order_no = null;
    target.tv_order_external = null;
    target.ctimetext = null;
    target.btview = null;
    target.tv_from_name = null;
    target.tv_from_detail = null;
    target.tv_to_name = null;
    target.tv_to_detail = null;
    target.tv_model = null;
    target.tv_model1 = null;
    target.edittime = null;
    target.tv_take_time = null;
    target.carPlateNumview = null;
    target.carPlateNum = null;
    target.tvPlateNumberView = null;
    target.tvPlateNumber = null;
    target.tvPlateNumber1 = null;
    target.pickmanview = null;
    target.pickman = null;
    target.startmanview = null;
    target.startman = null;
    target.noteview = null;
    target.tv_note = null;
    target.noterecyclerview = null;
    target.tv_price = null;
    // tv_ok is cleared from the activity, but tvOkView still holds the same view until the second
    // pass removes its listener.
    target.tv_ok = null;
    target.tv_distance = null;
    target.lijian = null;
    target.daifukuanview = null;
    target.daifukuandesc = null;
    target.statustitle = null;
    target.zhifubt = null;
    target.llFeeMsg = null;
    target.mingxiimg = null;
    target.mingxilist = null;
    target.mingxi1 = null;
    target.jiajiabt = null;
    target.xinrenview = null;
    target.matchedInvoiceTaxPoint = null;
    target.ll_fp_type = null;
    target.tv_fp_type = null;
    target.tv_fapiao = null;
    target.driverpingjia = null;
    target.undergroundGarage = null;
    target.rescueCustomerName = null;
    target.tvNeedInsuranceButtonName = null;
    target.llExternal = null;
    target.llNeedInsuranceButtonName = null;
    target.isjiuyuan = null;
    target.tvTipsBottom = null;
    target.bindCouponFlag = null;
    target.refundStatus = null;
    target.paymodetext = null;
    target.nsv_bottom = null;
    target.iv_bottom_arrow = null;
    target.llRes = null;
    target.tvTopTips = null;
    target.clBaoXian = null;
    target.tvBaoXian = null;

    // Second pass: the order differs from the constructor's, but each of the 28 views is detached
    // once, and since each step touches only its own view, the order does not matter.
    backView.setOnClickListener(null);
    // Nulling the binding's reference after removing the listener leaves the binding with no view
    // references once unbind ends.
    backView = null;
    mingxiView.setOnClickListener(null);
    mingxiView = null;
    mingxi1View.setOnClickListener(null);
    mingxi1View = null;
    baojiatitleView.setOnClickListener(null);
    baojiatitleView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    ivBottomArrowView.setOnClickListener(null);
    ivBottomArrowView = null;
    pingfenviewView.setOnClickListener(null);
    pingfenviewView = null;
    ivDriverAvatarView.setOnClickListener(null);
    ivDriverAvatarView = null;
    // tvAgainView and the other click-only views are released only here, since this binding gave
    // the activity no field for them.
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    // ivImView is the RelativeLayout bound as iv_im; removing its listener stops clicks on it from
    // reaching onClick.
    ivImView.setOnClickListener(null);
    ivImView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvCopyExternalView.setOnClickListener(null);
    tvCopyExternalView = null;
    tvOrderExternalView.setOnClickListener(null);
    tvOrderExternalView = null;
    edittimeView.setOnClickListener(null);
    edittimeView = null;
    jiajiabtView.setOnClickListener(null);
    jiajiabtView = null;
    tousuView.setOnClickListener(null);
    tousuView = null;
    tousu1View.setOnClickListener(null);
    tousu1View = null;
    orderdetailbtviewView.setOnClickListener(null);
    orderdetailbtviewView = null;
    jiedanxiangqingView.setOnClickListener(null);
    jiedanxiangqingView = null;
    kefuviewView.setOnClickListener(null);
    kefuviewView = null;
    baozhangbtView.setOnClickListener(null);
    baozhangbtView = null;
    // driverpingjiaView and the other field-and-click views were nulled on the activity in the
    // first pass; these lines release the binding's remaining references.
    driverpingjiaView.setOnClickListener(null);
    driverpingjiaView = null;
    gengduoView.setOnClickListener(null);
    gengduoView = null;
    laheiView.setOnClickListener(null);
    laheiView = null;
    llResView.setOnClickListener(null);
    llResView = null;
    // canCancelInvoice was bound first but is released last; it shares its view with the
    // canCancelInvoice field cleared in the first pass.
    canCancelInvoiceView.setOnClickListener(null);
    canCancelInvoiceView = null;
  }
}
