/*
 * Binds the views of a confirm-order screen into the fields of a ConfirmOrderDaiJia activity and
 * sends their clicks to it, using ButterKnife's Utils helpers. The constructor looks up each view
 * by resource ID in a source view tree. It casts a view to the type the target's field expects,
 * fills that field, and attaches a debouncing click listener that calls target.onClick for each
 * clickable view. The private *Click fields keep references to the clickable views so that unbind
 * can later detach their listeners. unbind then clears the target's fields and listeners, and it
 * may only be called once per binding.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.prirovik.obnoren.R;
import com.view.text.TagTextView;

/**
 * Holds one binding between a ConfirmOrderDaiJia and its views; it lives from the constructor
 * until unbind, after which it cannot be used again.
 */
public class ConfirmOrderDaiJia_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that the
   * binding was already cleared.
   */
  private ConfirmOrderDaiJia target;

  /**
   * Each *Click field keeps one view that received a click listener, so unbind can remove that
   * listener. Some of these views also fill a target field, but the views bound only for clicks
   * (from jiazhaodescview onward) are held nowhere else.
   */
  private View tv8Click;
  private View tv7Click;
  private View tv6Click;
  private View tv5Click;
  private View tv4Click;
  private View tv3Click;
  private View tv2Click;
  private View tv1Click;
  private View llNewClick;
  private View priceviewClick;
  private View editmoneyClick;
  private View qiehuanClick;
  private View shoufeidescimgClick;
  private View shoufeidescimg1Click;
  private View ll_coupon_selectClick;
  private View shanchuClick;
  private View jiaoduoming_delClick;
  private View tv_okClick;
  private View jiazhaodescviewClick;
  private View timeviewClick;
  private View beizhuviewClick;
  private View qiehuanViewClick;
  private View priceview1Click;
  private View imgocrClick;
  private View driverviewClick;
  private View fromviewClick;
  private View cheliangviewClick;
  private View jiaoduoming_viewClick;
  private View toviewClick;

  /**
   * Binds against the activity's whole window by using its decor view as the search root. The
   * window must already hold the inflated layout, which in practice means setContentView has run
   * first; otherwise every required lookup fails.
   */
  public ConfirmOrderDaiJia_ViewBinding(ConfirmOrderDaiJia target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs one lookup per view in a fixed sequence, so the first ID missing from source, or the
   * first view of the wrong class, throws before any later view is bound or gets a listener. A
   * failure partway through leaves the earlier fields and listeners in place, and the binding
   * object is never returned.
   */
  public ConfirmOrderDaiJia_ViewBinding(final ConfirmOrderDaiJia target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the target field, stored in the
    // matching *Click field, and only then replaced by the next lookup.
    View view;
    // findRequiredView throws an IllegalStateException when source has no view with this ID; the
    // quoted description becomes part of that message, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onClick'");
    // castView checks that the found view is a TextView and throws if it is not, so a layout that
    // swaps tv8 to another widget class fails here rather than at first use.
    target.tv8 = Utils.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
    // Stored before the listener is attached so unbind can find this exact view again, even though
    // target.tv8 is nulled first.
    tv8Click = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After one click, further clicks on any bound view are dropped until the main thread runs the
    // posted re-enable step, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to the same target.onClick, so that method must tell them
        // apart by v.getId(); adding a clickable view here without a matching case there makes its
        // click do nothing.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick'");
    target.tv7 = Utils.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
    tv7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    tv6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    tv5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llNew is a whole LinearLayout rather than a text view, so a tap anywhere inside it that no
    // child consumes reaches onClick with llNew's ID.
    view = Utils.findRequiredView(source, R.id.llNew, "field 'llNew' and method 'onClick'");
    target.llNew = Utils.castView(view, R.id.llNew, "field 'llNew'", LinearLayout.class);
    llNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here until priceview, views are only looked up and cast into fields with no listener
    // attached; they still throw if their ID is absent, so the layout must contain every one of
    // them.
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.llFromManMsg = Utils.findRequiredViewAsType(source, R.id.llFromManMsg, "field 'llFromManMsg'", LinearLayout.class);
    target.from_name = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'from_name'", TextView.class);
    target.from_phone = Utils.findRequiredViewAsType(source, R.id.from_phone, "field 'from_phone'", TextView.class);
    target.llToManMsg = Utils.findRequiredViewAsType(source, R.id.llToManMsg, "field 'llToManMsg'", LinearLayout.class);
    target.to_name = Utils.findRequiredViewAsType(source, R.id.to_name, "field 'to_name'", TextView.class);
    target.to_phone = Utils.findRequiredViewAsType(source, R.id.to_phone, "field 'to_phone'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.qiehuandesc = Utils.findRequiredViewAsType(source, R.id.qiehuandesc, "field 'qiehuandesc'", TextView.class);
    target.chejiaview = Utils.findRequiredViewAsType(source, R.id.chejiaview, "field 'chejiaview'", LinearLayout.class);
    // The cast target is IEditText, so the view under chejiaEditText in the layout must be that
    // class or a subclass of it, not a plain EditText.
    target.chejiaEditText = Utils.findRequiredViewAsType(source, R.id.chejiaEditText, "field 'chejiaEditText'", IEditText.class);
    target.chepaiView = Utils.findRequiredViewAsType(source, R.id.chepaiView, "field 'chepaiView'", LinearLayout.class);
    target.jiazhaodesc = Utils.findRequiredViewAsType(source, R.id.jiazhaodesc, "field 'jiazhaodesc'", TextView.class);
    target.driverLicenseRequired = Utils.findRequiredViewAsType(source, R.id.driverLicenseRequired, "field 'driverLicenseRequired'", TextView.class);
    target.shishiprice = Utils.findRequiredViewAsType(source, R.id.shishiprice, "field 'shishiprice'", TextView.class);
    target.yikouprice = Utils.findRequiredViewAsType(source, R.id.yikouprice, "field 'yikouprice'", TextView.class);
    // The RadioGroup is bound without any listener here; any reaction to a changed payment choice
    // has to be wired up by the activity itself.
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    // Clickable views resume here and are interleaved with plain field lookups, so the sequence of
    // IDs in this constructor does not divide into clickable and display-only groups.
    view = Utils.findRequiredView(source, R.id.priceview, "field 'priceview' and method 'onClick'");
    target.priceview = Utils.castView(view, R.id.priceview, "field 'priceview'", LinearLayout.class);
    priceviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editmoney, "field 'editmoney' and method 'onClick'");
    target.editmoney = Utils.castView(view, R.id.editmoney, "field 'editmoney'", LinearLayout.class);
    editmoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // editmoneyview and priceviewview are display containers bound as RelativeLayouts; their
    // clickable counterparts editmoney and priceview were bound just above as LinearLayouts.
    target.editmoneyview = Utils.findRequiredViewAsType(source, R.id.editmoneyview, "field 'editmoneyview'", RelativeLayout.class);
    target.priceviewview = Utils.findRequiredViewAsType(source, R.id.priceviewview, "field 'priceviewview'", RelativeLayout.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'onClick'");
    target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", ImageView.class);
    qiehuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    // Both fee-description images get separate fields and separate listeners but share the same
    // onClick, so their IDs are what keeps their handling apart.
    view = Utils.findRequiredView(source, R.id.shoufeidescimg, "field 'shoufeidescimg' and method 'onClick'");
    target.shoufeidescimg = Utils.castView(view, R.id.shoufeidescimg, "field 'shoufeidescimg'", ImageView.class);
    shoufeidescimgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoufeidescimg1, "field 'shoufeidescimg1' and method 'onClick'");
    target.shoufeidescimg1 = Utils.castView(view, R.id.shoufeidescimg1, "field 'shoufeidescimg1'", ImageView.class);
    shoufeidescimg1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.youhuiprice = Utils.findRequiredViewAsType(source, R.id.youhuiprice, "field 'youhuiprice'", TextView.class);
    target.chujiaimg = Utils.findRequiredViewAsType(source, R.id.chujiaimg, "field 'chujiaimg'", ImageView.class);
    target.youhuiprice1 = Utils.findRequiredViewAsType(source, R.id.youhuiprice1, "field 'youhuiprice1'", TextView.class);
    // Bound as a LinearLayout with a listener, so a tap anywhere on the coupon row that no child
    // consumes reaches onClick with ll_coupon_select's ID.
    view = Utils.findRequiredView(source, R.id.ll_coupon_select, "field 'll_coupon_select' and method 'onClick'");
    target.ll_coupon_select = Utils.castView(view, R.id.ll_coupon_select, "field 'll_coupon_select'", LinearLayout.class);
    ll_coupon_selectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xiatiaotip = Utils.findRequiredViewAsType(source, R.id.xiatiaotip, "field 'xiatiaotip'", TextView.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shanchu, "field 'shanchu' and method 'onClick'");
    target.shanchu = Utils.castView(view, R.id.shanchu, "field 'shanchu'", ImageView.class);
    shanchuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // TagTextView and SegmentTabLayout come from third-party widget libraries; castView only
    // checks the class, so any tab content or tags must be set up by the activity after binding.
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.tagTextView, "field 'tagTextView'", TagTextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.couponimg = Utils.findRequiredViewAsType(source, R.id.couponimg, "field 'couponimg'", ImageView.class);
    target.img_coupon = Utils.findRequiredViewAsType(source, R.id.img_coupon, "field 'img_coupon'", ImageView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.pay_view = Utils.findRequiredViewAsType(source, R.id.pay_view, "field 'pay_view'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", SegmentTabLayout.class);
    target.leixingtext = Utils.findRequiredViewAsType(source, R.id.leixingtext, "field 'leixingtext'", TextView.class);
    target.jiaoduoming_text = Utils.findRequiredViewAsType(source, R.id.jiaoduoming_text, "field 'jiaoduoming_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiaoduoming_del, "field 'jiaoduoming_del' and method 'onClick'");
    target.jiaoduoming_del = Utils.castView(view, R.id.jiaoduoming_del, "field 'jiaoduoming_del'", ImageView.class);
    jiaoduoming_delClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_ok is the only view cast to Button, so replacing it in the layout with a TextView or
    // other non-Button widget makes this cast throw.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", Button.class);
    tv_okClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gaosudesc = Utils.findRequiredViewAsType(source, R.id.gaosudesc, "field 'gaosudesc'", TextView.class);
    target.gaosu_view = Utils.findRequiredViewAsType(source, R.id.gaosu_view, "field 'gaosu_view'", LinearLayout.class);
    // From here to the end, views are bound only for clicks: the description names just the
    // method, no target field is filled, and the *Click field is the sole reference to each view.
    view = Utils.findRequiredView(source, R.id.jiazhaodescview, "method 'onClick'");
    jiazhaodescviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeview, "method 'onClick'");
    timeviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.beizhuview, "method 'onClick'");
    beizhuviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiehuanView, "method 'onClick'");
    qiehuanViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // priceview1 is a separate ID from priceview above; the two reach onClick with different IDs
    // even if they display related content.
    view = Utils.findRequiredView(source, R.id.priceview1, "method 'onClick'");
    priceview1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgocr, "method 'onClick'");
    imgocrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverview, "method 'onClick'");
    driverviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fromview, "method 'onClick'");
    fromviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheliangview, "method 'onClick'");
    cheliangviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaoduoming_view, "method 'onClick'");
    jiaoduoming_viewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // toview is the last binding; only after this line does the constructor return with every
    // field set and every listener attached.
    view = Utils.findRequiredView(source, R.id.toview, "method 'onClick'");
    toviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases all view references held by the target and by this binding so the views can be
   * garbage collected after the activity's views are discarded.
   */
  @Override
  public void unbind() {
    ConfirmOrderDaiJia target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that if something below throws, a retry still reports the
    // binding as cleared instead of running again on half-cleared state.
    this.target = null;

    // Nulls every target field the constructor filled, which includes plain display views such as
    // beizhu. After this, any code in ConfirmOrderDaiJia that touches these fields will hit null
    // references.
    target.tv8 = null;
    target.tv7 = null;
    target.tv6 = null;
    target.tv5 = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.llNew = null;
    target.beizhu = null;
    target.tv_from = null;
    target.tv_to = null;
    target.llFromManMsg = null;
    target.from_name = null;
    target.from_phone = null;
    target.llToManMsg = null;
    target.to_name = null;
    target.to_phone = null;
    target.tv_time = null;
    target.qiehuandesc = null;
    target.chejiaview = null;
    target.chejiaEditText = null;
    target.chepaiView = null;
    target.jiazhaodesc = null;
    target.driverLicenseRequired = null;
    target.shishiprice = null;
    target.yikouprice = null;
    target.rg_pay = null;
    target.priceview = null;
    target.editmoney = null;
    target.editmoneyview = null;
    target.priceviewview = null;
    target.distance = null;
    target.qiehuan = null;
    target.img = null;
    target.img1 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.shoufeidescimg = null;
    target.shoufeidescimg1 = null;
    target.youhuiprice = null;
    target.chujiaimg = null;
    target.youhuiprice1 = null;
    target.ll_coupon_select = null;
    target.xiatiaotip = null;
    target.tv_driver = null;
    target.shanchu = null;
    target.tagTextView = null;
    target.tv_coupon = null;
    target.couponimg = null;
    target.img_coupon = null;
    target.llTime = null;
    target.llBottom = null;
    target.pay_view = null;
    target.tabLayout = null;
    target.tabLayout1 = null;
    target.leixingtext = null;
    target.jiaoduoming_text = null;
    target.jiaoduoming_del = null;
    target.tv_ok = null;
    target.gaosudesc = null;
    target.gaosu_view = null;

    // Each listener is removed through the stored *Click view rather than the target field,
    // because the target fields were already nulled above and the click-only views never had one.
    tv8Click.setOnClickListener(null);
    tv8Click = null;
    tv7Click.setOnClickListener(null);
    tv7Click = null;
    tv6Click.setOnClickListener(null);
    tv6Click = null;
    tv5Click.setOnClickListener(null);
    tv5Click = null;
    tv4Click.setOnClickListener(null);
    tv4Click = null;
    tv3Click.setOnClickListener(null);
    tv3Click = null;
    tv2Click.setOnClickListener(null);
    tv2Click = null;
    tv1Click.setOnClickListener(null);
    tv1Click = null;
    llNewClick.setOnClickListener(null);
    llNewClick = null;
    priceviewClick.setOnClickListener(null);
    priceviewClick = null;
    editmoneyClick.setOnClickListener(null);
    editmoneyClick = null;
    qiehuanClick.setOnClickListener(null);
    qiehuanClick = null;
    shoufeidescimgClick.setOnClickListener(null);
    shoufeidescimgClick = null;
    shoufeidescimg1Click.setOnClickListener(null);
    shoufeidescimg1Click = null;
    ll_coupon_selectClick.setOnClickListener(null);
    ll_coupon_selectClick = null;
    shanchuClick.setOnClickListener(null);
    shanchuClick = null;
    jiaoduoming_delClick.setOnClickListener(null);
    jiaoduoming_delClick = null;
    tv_okClick.setOnClickListener(null);
    tv_okClick = null;
    // These views have no target field, so this removal and the following nulling are the only
    // cleanup they receive.
    jiazhaodescviewClick.setOnClickListener(null);
    jiazhaodescviewClick = null;
    timeviewClick.setOnClickListener(null);
    timeviewClick = null;
    beizhuviewClick.setOnClickListener(null);
    beizhuviewClick = null;
    qiehuanViewClick.setOnClickListener(null);
    qiehuanViewClick = null;
    priceview1Click.setOnClickListener(null);
    priceview1Click = null;
    imgocrClick.setOnClickListener(null);
    imgocrClick = null;
    driverviewClick.setOnClickListener(null);
    driverviewClick = null;
    fromviewClick.setOnClickListener(null);
    fromviewClick = null;
    cheliangviewClick.setOnClickListener(null);
    cheliangviewClick = null;
    jiaoduoming_viewClick.setOnClickListener(null);
    jiaoduoming_viewClick = null;
    // After the final pair every *Click field is null, leaving this binding with no references to
    // the target or any of its views.
    toviewClick.setOnClickListener(null);
    toviewClick = null;
  }
}
