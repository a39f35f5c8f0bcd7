/*
 * Connects the ConfirmOrderNew activity to its layout with ButterKnife. The constructor looks up
 * each view by resource id, casts it to the field's declared type and assigns it into the
 * activity. It also wires a set of clickable views to the activity's single onClick(View) handler.
 * Lookups search under the window decor view unless a root view is passed in, so the layout must
 * already be in place when binding starts. The binding keeps its own reference to every view that
 * got a listener, because several of those views have no field in the activity. unbind() reverses
 * this by clearing the activity fields, detaching every listener and dropping the saved views, and
 * it can run only once.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.widget.NumberRunningTextView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the activity can keep this object and call unbind() when its views should
 * be released; one instance serves exactly one bind and one unbind.
 */
public class ConfirmOrderNew_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is set in the constructor and set back to null in
   * unbind(), which uses that null as its already-cleared marker.
   */
  private ConfirmOrderNew target;

  /**
   * Each of the following fields stores a view that received a click listener, so unbind() can
   * remove that listener later. They are written only in the constructor and read only in
   * unbind().
   */
  private View tvDriverView;
  private View shanchuView;
  private View xinxitextView;
  private View llCouponSelectView;
  private View zhedieView;
  private View ivSelectView;
  private View tvStrView;
  private View tipdescView;
  private View dingjinviewView;
  private View baosiviewView;
  private View qiyekehuimgView;
  private View llNeedInvoiceTypeView;
  private View fadanbtview2View;
  private View pricetypeviewView;
  private View pricetypeview1View;
  private View priceviewView;
  private View fadanbtview3View;
  private View beizhuviewView;
  private View fadaView;
  private View fada1View;
  private View llViewView;
  private View guanbi1View;
  private View qiyekehuviewView;

  /**
   * Convenience form for binding from the activity itself: the window's decor view becomes the
   * search root. Every listed id must therefore be in the content already set on that window, or
   * the first missing one makes the lookup throw and no binding is returned.
   */
  public ConfirmOrderNew_ViewBinding(ConfirmOrderNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in source order, one id at a time. If a lookup or cast fails partway, the exception
   * leaves the activity with only the fields assigned before that point and with the earlier
   * listeners already attached. The source root may be any view that contains all the listed ids.
   */
  public ConfirmOrderNew_ViewBinding(final ConfirmOrderNew target, View source) {
    this.target = target;

    // Scratch reference reused by every block that needs a listener, with or without a field; its
    // value after one block means nothing to the next.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class in one
    // step. The quoted text only feeds the error message that names the field when the view is
    // missing or has another type.
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.banche = Utils.findRequiredViewAsType(source, R.id.banche, "field 'banche'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_from1 = Utils.findRequiredViewAsType(source, R.id.tv_from1, "field 'tv_from1'", TextView.class);
    target.tv_to1 = Utils.findRequiredViewAsType(source, R.id.tv_to1, "field 'tv_to1'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Clickable views take two steps instead of one. findRequiredView fetches the plain View,
    // whose reference is kept for unbind(), and castView then checks it against the field type.
    // The description names both the field and the method, so an error shows which binding needed
    // the view.
    view = Utils.findRequiredView(source, R.id.tv_driver, "field 'tv_driver' and method 'onClick'");
    target.tv_driver = Utils.castView(view, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    tvDriverView = view;
    // DebouncingOnClickListener forwards a click to doClick only while an enabled flag shared by
    // all such listeners is set. It clears the flag and posts its re-enable to the view's message
    // queue, so a second quick tap on any debounced view before that runs is dropped rather than
    // calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.onClick, so the View passed as
        // v is the only thing that tells one click from another.
        target.onClick(v);
      }
    });
    // Same field-plus-listener pattern. castView requires this id to be an ImageView, so a
    // different widget type at this id in the layout makes binding fail here.
    view = Utils.findRequiredView(source, R.id.shanchu, "field 'shanchu' and method 'onClick'");
    target.shanchu = Utils.castView(view, R.id.shanchu, "field 'shanchu'", ImageView.class);
    shanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain lookups like these only fill a field and attach nothing, so they need no saved
    // reference in this class.
    target.tv_from_desc = Utils.findRequiredViewAsType(source, R.id.tv_from_desc, "field 'tv_from_desc'", TextView.class);
    target.tv_to_desc = Utils.findRequiredViewAsType(source, R.id.tv_to_desc, "field 'tv_to_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xinxitext, "field 'xinxitext' and method 'onClick'");
    target.xinxitext = Utils.castView(view, R.id.xinxitext, "field 'xinxitext'", TextView.class);
    xinxitextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title_driver = Utils.findRequiredViewAsType(source, R.id.title_driver, "field 'title_driver'", TextView.class);
    // SegmentTabLayout comes from the com.flyco.tablayout package; the cast fails if the layout
    // declares a different class for this id.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    // price and price1 must be NumberRunningTextView instances; a plain TextView at these ids
    // would fail the cast.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", NumberRunningTextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", NumberRunningTextView.class);
    target.pricedanwei = Utils.findRequiredViewAsType(source, R.id.pricedanwei, "field 'pricedanwei'", TextView.class);
    target.pricedanwei1 = Utils.findRequiredViewAsType(source, R.id.pricedanwei1, "field 'pricedanwei1'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.from_name = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'from_name'", TextView.class);
    target.from_phone = Utils.findRequiredViewAsType(source, R.id.from_phone, "field 'from_phone'", TextView.class);
    target.to_name = Utils.findRequiredViewAsType(source, R.id.to_name, "field 'to_name'", TextView.class);
    target.to_phone = Utils.findRequiredViewAsType(source, R.id.to_phone, "field 'to_phone'", TextView.class);
    // The coupon selector is cast to LinearLayout. A listener on a container fires for taps inside
    // it that no child consumes.
    view = Utils.findRequiredView(source, R.id.ll_coupon_select, "field 'll_coupon_select' and method 'onClick'");
    target.ll_coupon_select = Utils.castView(view, R.id.ll_coupon_select, "field 'll_coupon_select'", LinearLayout.class);
    llCouponSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCouponPackage = Utils.findRequiredViewAsType(source, R.id.llCouponPackage, "field 'llCouponPackage'", LinearLayout.class);
    target.tvDecodeMoney = Utils.findRequiredViewAsType(source, R.id.tvDecodeMoney, "field 'tvDecodeMoney'", TextView.class);
    target.xinxitip = Utils.findRequiredViewAsType(source, R.id.xinxitip, "field 'xinxitip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhedie, "field 'zhedie' and method 'onClick'");
    target.zhedie = Utils.castView(view, R.id.zhedie, "field 'zhedie'", ImageView.class);
    zhedieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.couponimg = Utils.findRequiredViewAsType(source, R.id.couponimg, "field 'couponimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStr, "field 'tvStr' and method 'onClick'");
    target.tvStr = Utils.castView(view, R.id.tvStr, "field 'tvStr'", TextView.class);
    tvStrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Some of these ids come in pairs with a trailing 1, such as oldprice and oldprice1. Each pair
    // needs two distinct ids in the layout, and each gets its own field.
    target.qiyekehuallview = Utils.findRequiredViewAsType(source, R.id.qiyekehuallview, "field 'qiyekehuallview'", LinearLayout.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.oldprice1 = Utils.findRequiredViewAsType(source, R.id.oldprice1, "field 'oldprice1'", TextView.class);
    target.iscoupon = Utils.findRequiredViewAsType(source, R.id.iscoupon, "field 'iscoupon'", TextView.class);
    target.iscoupon1 = Utils.findRequiredViewAsType(source, R.id.iscoupon1, "field 'iscoupon1'", TextView.class);
    target.llFromManMsg = Utils.findRequiredViewAsType(source, R.id.llFromManMsg, "field 'llFromManMsg'", LinearLayout.class);
    target.llToManMsg = Utils.findRequiredViewAsType(source, R.id.llToManMsg, "field 'llToManMsg'", LinearLayout.class);
    target.dizhiview = Utils.findRequiredViewAsType(source, R.id.dizhiview, "field 'dizhiview'", LinearLayout.class);
    target.dizhiview1 = Utils.findRequiredViewAsType(source, R.id.dizhiview1, "field 'dizhiview1'", LinearLayout.class);
    // The activity field and the saved listener view point at the same object. unbind() clears
    // them separately because one lives in the activity and the other in this class.
    view = Utils.findRequiredView(source, R.id.tipdesc, "field 'tipdesc' and method 'onClick'");
    target.tipdesc = Utils.castView(view, R.id.tipdesc, "field 'tipdesc'", LinearLayout.class);
    tipdescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xinrenview = Utils.findRequiredViewAsType(source, R.id.xinrenview, "field 'xinrenview'", LinearLayout.class);
    target.tipdesctext = Utils.findRequiredViewAsType(source, R.id.tipdesctext, "field 'tipdesctext'", TextView.class);
    target.youhuidescview = Utils.findRequiredViewAsType(source, R.id.youhuidescview, "field 'youhuidescview'", LinearLayout.class);
    target.desctext = Utils.findRequiredViewAsType(source, R.id.desctext, "field 'desctext'", TextView.class);
    target.rrimg = Utils.findRequiredViewAsType(source, R.id.rrimg, "field 'rrimg'", ImageView.class);
    target.rrimg1 = Utils.findRequiredViewAsType(source, R.id.rrimg1, "field 'rrimg1'", ImageView.class);
    target.baozhangview = Utils.findRequiredViewAsType(source, R.id.baozhangview, "field 'baozhangview'", LinearLayout.class);
    target.tvNeedInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvNeedInvoiceType, "field 'tvNeedInvoiceType'", TextView.class);
    target.dingjin = Utils.findRequiredViewAsType(source, R.id.dingjin, "field 'dingjin'", TextView.class);
    target.dingjinimg = Utils.findRequiredViewAsType(source, R.id.dingjinimg, "field 'dingjinimg'", ImageView.class);
    target.dingjinmoney = Utils.findRequiredViewAsType(source, R.id.dingjinmoney, "field 'dingjinmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dingjinview, "field 'dingjinview' and method 'onClick'");
    target.dingjinview = Utils.castView(view, R.id.dingjinview, "field 'dingjinview'", LinearLayout.class);
    dingjinviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // baosiview follows dingjinview with the same container-plus-listener pattern. Their image and
    // text children just below are plain lookups with no listener of their own.
    view = Utils.findRequiredView(source, R.id.baosiview, "field 'baosiview' and method 'onClick'");
    target.baosiview = Utils.castView(view, R.id.baosiview, "field 'baosiview'", LinearLayout.class);
    baosiviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.baosiimg = Utils.findRequiredViewAsType(source, R.id.baosiimg, "field 'baosiimg'", ImageView.class);
    target.baosi = Utils.findRequiredViewAsType(source, R.id.baosi, "field 'baosi'", TextView.class);
    target.qiyekehu = Utils.findRequiredViewAsType(source, R.id.qiyekehu, "field 'qiyekehu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qiyekehuimg, "field 'qiyekehuimg' and method 'onClick'");
    target.qiyekehuimg = Utils.castView(view, R.id.qiyekehuimg, "field 'qiyekehuimg'", ImageView.class);
    qiyekehuimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // yugujiageview is the only RelativeLayout in this binding, so this is the one place that cast
    // applies.
    target.yugujiageview = Utils.findRequiredViewAsType(source, R.id.yugujiageview, "field 'yugujiageview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llNeedInvoiceType, "field 'llNeedInvoiceType' and method 'onClick'");
    target.llNeedInvoiceType = Utils.castView(view, R.id.llNeedInvoiceType, "field 'llNeedInvoiceType'", LinearLayout.class);
    llNeedInvoiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // enterpriseFreight is the only EditText in this binding. It gets no listener here, so any
    // input handling has to be attached elsewhere.
    target.enterpriseFreight = Utils.findRequiredViewAsType(source, R.id.enterpriseFreight, "field 'enterpriseFreight'", EditText.class);
    target.feeTextView = Utils.findRequiredViewAsType(source, R.id.feeTextView, "field 'feeTextView'", TextView.class);
    target.enterpriseFreightView = Utils.findRequiredViewAsType(source, R.id.enterpriseFreightView, "field 'enterpriseFreightView'", LinearLayout.class);
    target.enterpriseFreightDesc = Utils.findRequiredViewAsType(source, R.id.enterpriseFreightDesc, "field 'enterpriseFreightDesc'", TextView.class);
    target.enterpriseFreightEditView = Utils.findRequiredViewAsType(source, R.id.enterpriseFreightEditView, "field 'enterpriseFreightEditView'", LinearLayout.class);
    // The scroll container is an androidx NestedScrollView and the list below is a RecyclerView.
    // Both are only looked up here, so any adapter or scroll handling has to be set after the
    // constructor has filled these fields.
    target.confirmOrderScrollView = Utils.findRequiredViewAsType(source, R.id.confirmOrderScrollView, "field 'confirmOrderScrollView'", NestedScrollView.class);
    target.baozhanglist = Utils.findRequiredViewAsType(source, R.id.baozhanglist, "field 'baozhanglist'", RecyclerView.class);
    target.jiuyuan = Utils.findRequiredViewAsType(source, R.id.jiuyuan, "field 'jiuyuan'", TextView.class);
    // fadanbtview2 is cast to TextView, while fadanbtview just below is a LinearLayout with no
    // listener. The suffix alone does not show which one is clickable.
    view = Utils.findRequiredView(source, R.id.fadanbtview2, "field 'fadanbtview2' and method 'onClick'");
    target.fadanbtview2 = Utils.castView(view, R.id.fadanbtview2, "field 'fadanbtview2'", TextView.class);
    fadanbtview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fadanbtview = Utils.findRequiredViewAsType(source, R.id.fadanbtview, "field 'fadanbtview'", LinearLayout.class);
    target.yindaoview = Utils.findRequiredViewAsType(source, R.id.yindaoview, "field 'yindaoview'", LinearLayout.class);
    target.yindaoview1 = Utils.findRequiredViewAsType(source, R.id.yindaoview1, "field 'yindaoview1'", LinearLayout.class);
    target.imgNeedInvoiceType = Utils.findRequiredViewAsType(source, R.id.imgNeedInvoiceType, "field 'imgNeedInvoiceType'", ImageView.class);
    // Banner comes from the com.youth.banner package; like the other plain lookups it only gets a
    // field assignment.
    target.bannermsg = Utils.findRequiredViewAsType(source, R.id.bannermsg, "field 'bannermsg'", Banner.class);
    view = Utils.findRequiredView(source, R.id.pricetypeview, "field 'pricetypeview' and method 'onClick'");
    target.pricetypeview = Utils.castView(view, R.id.pricetypeview, "field 'pricetypeview'", LinearLayout.class);
    pricetypeviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pricetypeview1, "field 'pricetypeview1' and method 'onClick'");
    target.pricetypeview1 = Utils.castView(view, R.id.pricetypeview1, "field 'pricetypeview1'", LinearLayout.class);
    pricetypeview1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pricetypetext = Utils.findRequiredViewAsType(source, R.id.pricetypetext, "field 'pricetypetext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.priceview, "field 'priceview' and method 'onClick'");
    target.priceview = Utils.castView(view, R.id.priceview, "field 'priceview'", LinearLayout.class);
    priceviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jjpriceview = Utils.findRequiredViewAsType(source, R.id.jjpriceview, "field 'jjpriceview'", LinearLayout.class);
    // fadanbtview3 is the last view that gets both an activity field and a listener; the blocks
    // after it bind a listener only.
    view = Utils.findRequiredView(source, R.id.fadanbtview3, "field 'fadanbtview3' and method 'onClick'");
    target.fadanbtview3 = Utils.castView(view, R.id.fadanbtview3, "field 'fadanbtview3'", TextView.class);
    fadanbtview3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDecodeMoney1 = Utils.findRequiredViewAsType(source, R.id.tvDecodeMoney1, "field 'tvDecodeMoney1'", TextView.class);
    // From here on the ids are bound for onClick only. With no activity field to fill, the
    // reference saved in this class is the only one unbind() can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.beizhuview, "method 'onClick'");
    beizhuviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fada, "method 'onClick'");
    fadaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fada1, "method 'onClick'");
    fada1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_view, guanbi1 and qiyekehuview follow the same listener-only pattern; the error
    // description mentions only the method because no field exists.
    view = Utils.findRequiredView(source, R.id.ll_view, "method 'onClick'");
    llViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanbi1, "method 'onClick'");
    guanbi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiyekehuview, "method 'onClick'");
    qiyekehuviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the activity's view fields and this binding's listeners. A second call throws
   * IllegalStateException because target is already null by then.
   */
  @Override
  public void unbind() {
    // The field is copied and cleared before any other work. That lets the check below catch a
    // repeated call, while the rest of the method still reaches the activity through the local.
    ConfirmOrderNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity no longer holds those
    // views. Activity code that reads these fields after unbind() gets null.
    target.tv_car = null;
    target.banche = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_from1 = null;
    target.tv_to1 = null;
    target.tv_time = null;
    target.tv_driver = null;
    target.shanchu = null;
    target.tv_from_desc = null;
    target.tv_to_desc = null;
    target.xinxitext = null;
    target.title_driver = null;
    target.tabLayout = null;
    target.tv_coupon = null;
    target.price = null;
    target.price1 = null;
    target.pricedanwei = null;
    target.pricedanwei1 = null;
    target.beizhu = null;
    target.from_name = null;
    target.from_phone = null;
    target.to_name = null;
    target.to_phone = null;
    target.ll_coupon_select = null;
    target.llCouponPackage = null;
    target.tvDecodeMoney = null;
    target.xinxitip = null;
    target.zhedie = null;
    target.couponimg = null;
    target.ivSelect = null;
    target.tvStr = null;
    target.qiyekehuallview = null;
    target.oldprice = null;
    target.oldprice1 = null;
    target.iscoupon = null;
    target.iscoupon1 = null;
    target.llFromManMsg = null;
    target.llToManMsg = null;
    target.dizhiview = null;
    target.dizhiview1 = null;
    target.tipdesc = null;
    target.xinrenview = null;
    target.tipdesctext = null;
    target.youhuidescview = null;
    target.desctext = null;
    target.rrimg = null;
    target.rrimg1 = null;
    target.baozhangview = null;
    target.tvNeedInvoiceType = null;
    target.dingjin = null;
    target.dingjinimg = null;
    target.dingjinmoney = null;
    target.dingjinview = null;
    target.baosiview = null;
    target.baosiimg = null;
    target.baosi = null;
    target.qiyekehu = null;
    target.qiyekehuimg = null;
    target.yugujiageview = null;
    target.llNeedInvoiceType = null;
    target.enterpriseFreight = null;
    target.feeTextView = null;
    target.enterpriseFreightView = null;
    target.enterpriseFreightDesc = null;
    target.enterpriseFreightEditView = null;
    target.confirmOrderScrollView = null;
    target.baozhanglist = null;
    target.jiuyuan = null;
    target.fadanbtview2 = null;
    target.fadanbtview = null;
    target.yindaoview = null;
    target.yindaoview1 = null;
    target.imgNeedInvoiceType = null;
    target.bannermsg = null;
    target.pricetypeview = null;
    target.pricetypeview1 = null;
    target.pricetypetext = null;
    target.priceview = null;
    target.jjpriceview = null;
    target.fadanbtview3 = null;
    target.tvDecodeMoney1 = null;

    // Each saved view has its listener removed before the reference is dropped. The anonymous
    // listeners capture target, so leaving them attached would keep the activity reachable from
    // any view that outlives this binding.
    tvDriverView.setOnClickListener(null);
    tvDriverView = null;
    shanchuView.setOnClickListener(null);
    shanchuView = null;
    xinxitextView.setOnClickListener(null);
    xinxitextView = null;
    llCouponSelectView.setOnClickListener(null);
    llCouponSelectView = null;
    zhedieView.setOnClickListener(null);
    zhedieView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvStrView.setOnClickListener(null);
    tvStrView = null;
    tipdescView.setOnClickListener(null);
    tipdescView = null;
    dingjinviewView.setOnClickListener(null);
    dingjinviewView = null;
    baosiviewView.setOnClickListener(null);
    baosiviewView = null;
    qiyekehuimgView.setOnClickListener(null);
    qiyekehuimgView = null;
    llNeedInvoiceTypeView.setOnClickListener(null);
    llNeedInvoiceTypeView = null;
    fadanbtview2View.setOnClickListener(null);
    fadanbtview2View = null;
    pricetypeviewView.setOnClickListener(null);
    pricetypeviewView = null;
    pricetypeview1View.setOnClickListener(null);
    pricetypeview1View = null;
    priceviewView.setOnClickListener(null);
    priceviewView = null;
    fadanbtview3View.setOnClickListener(null);
    fadanbtview3View = null;
    // Listener-only views are detached the same way. They were never stored in the activity, so
    // this is their only cleanup.
    beizhuviewView.setOnClickListener(null);
    beizhuviewView = null;
    fadaView.setOnClickListener(null);
    fadaView = null;
    fada1View.setOnClickListener(null);
    fada1View = null;
    llViewView.setOnClickListener(null);
    llViewView = null;
    guanbi1View.setOnClickListener(null);
    guanbi1View = null;
    // Last saved view. Once it is cleared this binding holds no views and no activity, and since
    // only the constructor fills these fields, the instance cannot bind again.
    qiyekehuviewView.setOnClickListener(null);
    qiyekehuviewView = null;
  }
}
