/*
 * Binds the order-confirmation activity's views: the constructor finds each required view in the
 * source tree and assigns thirty-nine of them to the activity's fields. It also puts a debouncing
 * click listener on thirteen views, each forwarding to the activity's onClick. The one-argument
 * constructor takes the window's decor view as the source, so the layout must already be set or
 * the first required lookup throws. unbind reverses the work once: it forgets the activity, nulls
 * its fields, then removes the listeners through views this object kept.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.EditTextWithDel;
import com.flyco.tablayout.SegmentTabLayout;
import com.prirovik.obnoren.R;

public class ConfirmOrder_ViewBinding implements Unbinder {
  /**
   * The activity being bound, or null once unbind has run; the null check in unbind depends on it.
   */
  private ConfirmOrder target;

  /**
   * Cached click targets, thirteen in all. fada and shoufeidesc are held only here, since the
   * activity has no field for them, and all thirteen are needed because unbind clears the
   * activity's fields before removing listeners.
   */
  private View fadaView;
  private View shanchuView;
  private View beizhuView;
  private View thankfeeView;
  private View shoufeidescView;
  private View ivSelectView;
  private View tvStrView;
  private View tvTimeView;
  private View llCouponSelectView;
  private View tvDriverView;
  private View editmoneyView;
  private View priceviewView;
  private View llNeedInvoiceTypeView;

  /**
   * Convenience form for an activity: it searches from the window's decor view, so an id anywhere
   * in the window can match. Both constructors are marked for the UI thread because they read and
   * change views.
   */
  @UiThread
  public ConfirmOrder_ViewBinding(ConfirmOrder target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom and stop at the first failure. A missing id or a view of another
   * type throws IllegalStateException with the quoted description, and fields assigned before that
   * point stay set.
   */
  @UiThread
  public ConfirmOrder_ViewBinding(final ConfirmOrder target, View source) {
    this.target = target;

    View view;
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // A view that is both a field and a click target is fetched once raw for the listener and
    // cache field. castView then checks that it is a LinearLayout before it reaches the activity.
    view = Utils.findRequiredView(source, R.id.priceview, "field 'priceview' and method 'onClick'");
    target.priceview = Utils.castView(view, R.id.priceview, "field 'priceview'", LinearLayout.class);
    priceviewView = view;
    // The debouncing listener filters out a rapid repeat tap before doClick. It captures target,
    // so the view keeps the activity referenced until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all thirteen views, so the activity's onClick must branch on the id
        // of p0, for example R.id.priceview versus R.id.tv_time.
        target.onClick(p0);
      }
    });
    target.newpriceyes = Utils.findRequiredViewAsType(source, R.id.newpriceyes, "field 'newpriceyes'", LinearLayout.class);
    target.newpriceno = Utils.findRequiredViewAsType(source, R.id.newpriceno, "field 'newpriceno'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    // This binding sets click listeners only; gc_status, tabLayout and rg_pay get no change or
    // selection listener here.
    target.gc_status = Utils.findRequiredViewAsType(source, R.id.gc_status, "field 'gc_status'", Switch.class);
    target.gc_ll = Utils.findRequiredViewAsType(source, R.id.gc_ll, "field 'gc_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_driver, "field 'tv_driver' and method 'onClick'");
    target.tv_driver = Utils.castView(view, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    tvDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time_img = Utils.findRequiredViewAsType(source, R.id.tv_time_img, "field 'tv_time_img'", ImageView.class);
    target.zhuangtaiview = Utils.findRequiredViewAsType(source, R.id.zhuangtaiview, "field 'zhuangtaiview'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon_select, "field 'll_coupon_select' and method 'onClick'");
    target.ll_coupon_select = Utils.castView(view, R.id.ll_coupon_select, "field 'll_coupon_select'", LinearLayout.class);
    llCouponSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.from_name = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'from_name'", TextView.class);
    target.from_phone = Utils.findRequiredViewAsType(source, R.id.from_phone, "field 'from_phone'", TextView.class);
    target.to_name = Utils.findRequiredViewAsType(source, R.id.to_name, "field 'to_name'", TextView.class);
    target.to_phone = Utils.findRequiredViewAsType(source, R.id.to_phone, "field 'to_phone'", TextView.class);
    target.llFromManMsg = Utils.findRequiredViewAsType(source, R.id.llFromManMsg, "field 'llFromManMsg'", LinearLayout.class);
    target.llToManMsg = Utils.findRequiredViewAsType(source, R.id.llToManMsg, "field 'llToManMsg'", LinearLayout.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    view = Utils.findRequiredView(source, R.id.beizhu, "field 'beizhu' and method 'onClick'");
    target.beizhu = Utils.castView(view, R.id.beizhu, "field 'beizhu'", TextView.class);
    beizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thankfee, "field 'thankfee' and method 'onClick'");
    target.thankfee = Utils.castView(view, R.id.thankfee, "field 'thankfee'", TextView.class);
    thankfeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editmoney, "field 'editmoney' and method 'onClick'");
    target.editmoney = Utils.castView(view, R.id.editmoney, "field 'editmoney'", LinearLayout.class);
    editmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.banche = Utils.findRequiredViewAsType(source, R.id.banche, "field 'banche'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStr, "field 'tvStr' and method 'onClick'");
    target.tvStr = Utils.castView(view, R.id.tvStr, "field 'tvStr'", TextView.class);
    tvStrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // followMan and followPhone are typed as EditTextWithDel, so the layout must use that widget
    // class at these ids or the cast fails.
    target.followMan = Utils.findRequiredViewAsType(source, R.id.followMan, "field 'followMan'", EditTextWithDel.class);
    target.followPhone = Utils.findRequiredViewAsType(source, R.id.followPhone, "field 'followPhone'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.shanchu, "field 'shanchu' and method 'onClick'");
    target.shanchu = Utils.castView(view, R.id.shanchu, "field 'shanchu'", ImageView.class);
    shanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newprice = Utils.findRequiredViewAsType(source, R.id.newprice, "field 'newprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNeedInvoiceType, "field 'llNeedInvoiceType' and method 'onClick'");
    target.llNeedInvoiceType = Utils.castView(view, R.id.llNeedInvoiceType, "field 'llNeedInvoiceType'", LinearLayout.class);
    llNeedInvoiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNeedInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvNeedInvoiceType, "field 'tvNeedInvoiceType'", TextView.class);
    // Click-only binding: the description names just the method, and fadaView is the sole
    // reference kept, so unbind uses it to detach this listener.
    view = Utils.findRequiredView(source, R.id.fada, "method 'onClick'");
    fadaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoufeidesc, "method 'onClick'");
    shoufeidescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must follow construction and may run only once. It is the only place the cached views and the
   * activity's fields are released.
   */
  @Override
  public void unbind() {
    ConfirmOrder target = this.target;
    // target is taken into a local and this.target is nulled first, so a second call meets null
    // and throws "Bindings already cleared." rather than acting on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled before the listeners go, which is why listener removal
    // below relies on the cached views rather than these fields.
    target.ll_view = null;
    target.scrollView = null;
    target.priceview = null;
    target.newpriceyes = null;
    target.newpriceno = null;
    target.tabLayout = null;
    target.gc_status = null;
    target.gc_ll = null;
    target.tv_driver = null;
    target.tv_time = null;
    target.tv_time_img = null;
    target.zhuangtaiview = null;
    target.recycler_view = null;
    target.tv_car = null;
    target.ll_coupon_select = null;
    target.tv_coupon = null;
    target.price = null;
    target.distance = null;
    target.tv_from = null;
    target.from_name = null;
    target.from_phone = null;
    target.to_name = null;
    target.to_phone = null;
    target.llFromManMsg = null;
    target.llToManMsg = null;
    target.tv_to = null;
    target.beizhu = null;
    target.thankfee = null;
    target.editmoney = null;
    target.rg_pay = null;
    target.banche = null;
    target.ivSelect = null;
    target.tvStr = null;
    target.followMan = null;
    target.followPhone = null;
    target.shanchu = null;
    target.newprice = null;
    target.llNeedInvoiceType = null;
    target.tvNeedInvoiceType = null;

    // Each cached view drops its listener and then its reference; without this, the listeners,
    // which capture the activity, would keep it reachable from the views.
    fadaView.setOnClickListener(null);
    fadaView = null;
    shanchuView.setOnClickListener(null);
    shanchuView = null;
    beizhuView.setOnClickListener(null);
    beizhuView = null;
    thankfeeView.setOnClickListener(null);
    thankfeeView = null;
    shoufeidescView.setOnClickListener(null);
    shoufeidescView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvStrView.setOnClickListener(null);
    tvStrView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    llCouponSelectView.setOnClickListener(null);
    llCouponSelectView = null;
    tvDriverView.setOnClickListener(null);
    tvDriverView = null;
    editmoneyView.setOnClickListener(null);
    editmoneyView = null;
    priceviewView.setOnClickListener(null);
    priceviewView = null;
    llNeedInvoiceTypeView.setOnClickListener(null);
    llNeedInvoiceTypeView = null;
  }
}
