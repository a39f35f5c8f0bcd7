/*
 * Connects the views under a root View to the view fields of a HomeFastFragment, and sends clicks
 * on 26 of those views to the fragment's one onClick(View) method. The constructor does all the
 * lookups and attaches the listeners in one pass. It keeps each clickable view in a private field
 * so that unbind() can later detach its listener and drop it. unbind() clears the fragment's
 * fields and every listener, and a second call throws because the target reference is already
 * gone. The binding must therefore be created once per inflated view hierarchy and unbound at most
 * once.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.flyco.tablayout.SegmentTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.widget.NumberRunningTextView;
import com.youth.banner.Banner;

/**
 * Holds the link between one fragment instance and one view hierarchy. The link lasts from
 * construction until unbind() runs.
 */
public class HomeFastFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() also uses it as the flag that says the
   * binding is still live.
   */
  private HomeFastFragment target;

  /**
   * Each *ClickView field keeps the exact View that got a listener, so unbind() can detach it.
   * This does not depend on the fragment's own fields, which are cleared earlier in unbind().
   * Twelve of these views (dingwei through ll_model) have no matching fragment field, so this
   * class holds their only reference.
   */
  private View fromviewClickView;
  private View toviewClickView;
  private View qiehuanClickView;
  private View ivSelectClickView;
  private View mycouponClickView;
  private View tvStrClickView;
  private View ll_coupon_selectClickView;
  private View dingjinClickView;
  private View dingjin1ClickView;
  private View shanchuClickView;
  private View priceviewClickView;
  private View editmoneyClickView;
  private View llNeedInvoiceTypeClickView;
  private View buycouponClickView;
  private View dingweiClickView;
  private View gongshiimgClickView;
  private View guanbiClickView;
  private View ll_driverClickView;
  private View ll_beizhuClickView;
  private View tv_okClickView;
  private View ll_bancheClickView;
  private View ll_timeClickView;
  private View ll_from_infoClickView;
  private View ll_to_infoClickView;
  private View shoufeidescClickView;
  private View ll_modelClickView;

  /**
   * source is the root of the fragment's layout, and every id below is looked up inside it. Any id
   * that is missing, or a view of the wrong class, makes the lookup throw, and the quoted
   * description names the field or method in the message. A binding that returns normally has
   * therefore filled every field and attached every listener listed here.
   */
  public HomeFastFragment_ViewBinding(final HomeFastFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It lets the same View object fill the
    // fragment field and receive the listener.
    View view;
    // Views that are only read, with no click handler, are looked up and cast to their declared
    // type in one call.
    target.tv_top_location = Utils.findRequiredViewAsType(source, R.id.tv_top_location, "field 'tv_top_location'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Clickable views that also have a field use two steps: find the View, then cast it. The
    // uncast reference can then be stored and given a listener while the cast copy fills the typed
    // field.
    view = Utils.findRequiredView(source, R.id.fromview, "field 'fromview' and method 'onClick'");
    target.fromview = Utils.castView(view, R.id.fromview, "field 'fromview'", RelativeLayout.class);
    fromviewClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier click from any such
    // listener is still being handled. A fast double tap, or taps on two bound views at once,
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same target.onClick, passing v so the handler can tell
        // which of the 26 views was tapped. The captured target is the final constructor
        // parameter, not this.target, so it stays non-null inside the listener even after unbind()
        // clears the field.
        target.onClick(v);
      }
    });
    // Same find, cast, store and listen pattern as fromview, here for a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.toview, "field 'toview' and method 'onClick'");
    target.toview = Utils.castView(view, R.id.toview, "field 'toview'", RelativeLayout.class);
    toviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'onClick'");
    target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", ImageView.class);
    qiehuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to tabLayout the views are read-only bindings; their types must match the layout,
    // or the cast fails when the binding is created.
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
    target.fromnew = Utils.findRequiredViewAsType(source, R.id.fromnew, "field 'fromnew'", LinearLayout.class);
    target.tonew = Utils.findRequiredViewAsType(source, R.id.tonew, "field 'tonew'", LinearLayout.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    // price must be a NumberRunningTextView in the layout, not a plain TextView. A TextView there
    // would fail the class check and abort the whole binding.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", NumberRunningTextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mycoupon, "field 'mycoupon' and method 'onClick'");
    target.mycoupon = Utils.castView(view, R.id.mycoupon, "field 'mycoupon'", ImageView.class);
    mycouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStr, "field 'tvStr' and method 'onClick'");
    target.tvStr = Utils.castView(view, R.id.tvStr, "field 'tvStr'", TextView.class);
    tvStrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_model = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'et_model'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    // ll_coupon_select is bound as a LinearLayout, so the layout element under that id must be
    // that class or a subclass.
    view = Utils.findRequiredView(source, R.id.ll_coupon_select, "field 'll_coupon_select' and method 'onClick'");
    target.ll_coupon_select = Utils.castView(view, R.id.ll_coupon_select, "field 'll_coupon_select'", LinearLayout.class);
    ll_coupon_selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    // etDriverEarnestMoney is the one EditText in this binding. The cast accepts only an EditText
    // or a subclass.
    target.etDriverEarnestMoney = Utils.findRequiredViewAsType(source, R.id.etDriverEarnestMoney, "field 'etDriverEarnestMoney'", EditText.class);
    // dingjin and dingjin1 are separate views with separate listeners, yet both call the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.dingjin, "field 'dingjin' and method 'onClick'");
    target.dingjin = Utils.castView(view, R.id.dingjin, "field 'dingjin'", TextView.class);
    dingjinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingjin1, "field 'dingjin1' and method 'onClick'");
    target.dingjin1 = Utils.castView(view, R.id.dingjin1, "field 'dingjin1'", TextView.class);
    dingjin1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.descview = Utils.findRequiredViewAsType(source, R.id.descview, "field 'descview'", LinearLayout.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shanchu, "field 'shanchu' and method 'onClick'");
    target.shanchu = Utils.castView(view, R.id.shanchu, "field 'shanchu'", ImageView.class);
    shanchuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.tv_banche = Utils.findRequiredViewAsType(source, R.id.tv_banche, "field 'tv_banche'", TextView.class);
    target.fadanview2 = Utils.findRequiredViewAsType(source, R.id.fadanview2, "field 'fadanview2'", LinearLayout.class);
    target.tv_from_detail = Utils.findRequiredViewAsType(source, R.id.tv_from_detail, "field 'tv_from_detail'", TextView.class);
    target.tv_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
    target.llDingJin = Utils.findRequiredViewAsType(source, R.id.llDingJin, "field 'llDingJin'", LinearLayout.class);
    // rg_pay is bound only as a field; no listener is attached here, so its selection changes are
    // not routed through onClick.
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.priceview, "field 'priceview' and method 'onClick'");
    target.priceview = Utils.castView(view, R.id.priceview, "field 'priceview'", LinearLayout.class);
    priceviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editmoney, "field 'editmoney' and method 'onClick'");
    target.editmoney = Utils.castView(view, R.id.editmoney, "field 'editmoney'", LinearLayout.class);
    editmoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.newprice = Utils.findRequiredViewAsType(source, R.id.newprice, "field 'newprice'", TextView.class);
    // sv_content is typed as the library's StickyScrollView, so the layout must use that class
    // under this id.
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", StickyScrollView.class);
    target.newpriceno = Utils.findRequiredViewAsType(source, R.id.newpriceno, "field 'newpriceno'", TextView.class);
    target.newpriceyes = Utils.findRequiredViewAsType(source, R.id.newpriceyes, "field 'newpriceyes'", LinearLayout.class);
    target.tvNeedInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvNeedInvoiceType, "field 'tvNeedInvoiceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNeedInvoiceType, "field 'llNeedInvoiceType' and method 'onClick'");
    target.llNeedInvoiceType = Utils.castView(view, R.id.llNeedInvoiceType, "field 'llNeedInvoiceType'", LinearLayout.class);
    llNeedInvoiceTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buycoupon, "field 'buycoupon' and method 'onClick'");
    target.buycoupon = Utils.castView(view, R.id.buycoupon, "field 'buycoupon'", ImageView.class);
    buycouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, each view is found only to receive a click listener. The description names
    // just the method, and no fragment field is assigned. The fragment cannot reach these views
    // through a field, and only the matching *ClickView field here keeps them.
    view = Utils.findRequiredView(source, R.id.dingwei, "method 'onClick'");
    dingweiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongshiimg, "method 'onClick'");
    gongshiimgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // guanbi follows the same listener-only pattern; onClick receives it but the fragment holds no
    // typed reference to it.
    view = Utils.findRequiredView(source, R.id.guanbi, "method 'onClick'");
    guanbiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver, "method 'onClick'");
    ll_driverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beizhu, "method 'onClick'");
    ll_beizhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_ok is bound by id alone with no cast. Any View subclass under this id is accepted,
    // because only setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tv_okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_banche, "method 'onClick'");
    ll_bancheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    ll_timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_from_info, "method 'onClick'");
    ll_from_infoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_info, "method 'onClick'");
    ll_to_infoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoufeidesc, "method 'onClick'");
    shoufeidescClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_model is the last of the 26 listener bindings; a new clickable view needs a field above,
    // a block here and a matching pair in unbind().
    view = Utils.findRequiredView(source, R.id.ll_model, "method 'onClick'");
    ll_modelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up, so the fragment and this binding stop referencing
   * the old view hierarchy. It must run while the *ClickView fields are still non-null; a second
   * call throws before touching any field.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any work. If a later step throws, the
    // binding still counts as unbound, and a repeat call gets the clear IllegalStateException
    // instead of a NullPointerException.
    HomeFastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, 46 in all, so the fragment holds no views after
    // its layout is torn down. The 12 listener-only views have no fragment field and so have
    // nothing to clear here.
    target.tv_top_location = null;
    target.banner = null;
    target.fromview = null;
    target.toview = null;
    target.qiehuan = null;
    target.from = null;
    target.to = null;
    target.fromnew = null;
    target.tonew = null;
    target.tv_to = null;
    target.tv_from = null;
    target.distance = null;
    target.price = null;
    target.ll_view = null;
    target.ivSelect = null;
    target.mycoupon = null;
    target.tvStr = null;
    target.et_model = null;
    target.tv_time = null;
    target.tv_from_name = null;
    target.tv_to_name = null;
    target.tabLayout = null;
    target.ll_coupon_select = null;
    target.tv_coupon = null;
    target.etDriverEarnestMoney = null;
    target.dingjin = null;
    target.dingjin1 = null;
    target.desc = null;
    target.descview = null;
    target.tv_driver = null;
    target.shanchu = null;
    target.beizhu = null;
    target.tv_banche = null;
    target.fadanview2 = null;
    target.tv_from_detail = null;
    target.tv_to_detail = null;
    target.llDingJin = null;
    target.rg_pay = null;
    target.priceview = null;
    target.editmoney = null;
    target.newprice = null;
    target.sv_content = null;
    target.newpriceno = null;
    target.newpriceyes = null;
    target.tvNeedInvoiceType = null;
    target.llNeedInvoiceType = null;
    // buycoupon is the last field with a fragment counterpart. Any field added to the constructor
    // must also be nulled in this list, or the fragment keeps that view after unbind.
    target.buycoupon = null;

    // Each listener holds the fragment through the captured target, so detaching it cuts that
    // view's reference to the fragment. Nulling the field then drops this binding's own reference
    // to the view. The pairs run in the constructor's order, and skipping a pair leaves that view
    // able to call onClick on a fragment whose fields are already null.
    fromviewClickView.setOnClickListener(null);
    fromviewClickView = null;
    toviewClickView.setOnClickListener(null);
    toviewClickView = null;
    qiehuanClickView.setOnClickListener(null);
    qiehuanClickView = null;
    ivSelectClickView.setOnClickListener(null);
    ivSelectClickView = null;
    mycouponClickView.setOnClickListener(null);
    mycouponClickView = null;
    tvStrClickView.setOnClickListener(null);
    tvStrClickView = null;
    ll_coupon_selectClickView.setOnClickListener(null);
    ll_coupon_selectClickView = null;
    dingjinClickView.setOnClickListener(null);
    dingjinClickView = null;
    dingjin1ClickView.setOnClickListener(null);
    dingjin1ClickView = null;
    shanchuClickView.setOnClickListener(null);
    shanchuClickView = null;
    priceviewClickView.setOnClickListener(null);
    priceviewClickView = null;
    editmoneyClickView.setOnClickListener(null);
    editmoneyClickView = null;
    llNeedInvoiceTypeClickView.setOnClickListener(null);
    llNeedInvoiceTypeClickView = null;
    buycouponClickView.setOnClickListener(null);
    buycouponClickView = null;
    // From here the pairs cover the 12 listener-only views. Clearing their *ClickView field
    // removes the only reference to them held by this binding or the fragment.
    dingweiClickView.setOnClickListener(null);
    dingweiClickView = null;
    gongshiimgClickView.setOnClickListener(null);
    gongshiimgClickView = null;
    guanbiClickView.setOnClickListener(null);
    guanbiClickView = null;
    ll_driverClickView.setOnClickListener(null);
    ll_driverClickView = null;
    ll_beizhuClickView.setOnClickListener(null);
    ll_beizhuClickView = null;
    tv_okClickView.setOnClickListener(null);
    tv_okClickView = null;
    ll_bancheClickView.setOnClickListener(null);
    ll_bancheClickView = null;
    ll_timeClickView.setOnClickListener(null);
    ll_timeClickView = null;
    ll_from_infoClickView.setOnClickListener(null);
    ll_from_infoClickView = null;
    ll_to_infoClickView.setOnClickListener(null);
    ll_to_infoClickView = null;
    shoufeidescClickView.setOnClickListener(null);
    shoufeidescClickView = null;
    // ll_model is last, matching the constructor. After this line the binding holds no views and
    // no target, and every bound view has had its click listener set to null.
    ll_modelClickView.setOnClickListener(null);
    ll_modelClickView = null;
  }
}
