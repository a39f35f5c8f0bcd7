/*
 * Connects a NewConfirmOrderDaiJia screen's layout to its fields and click handling through
 * ButterKnife's Utils helpers. The two-argument constructor looks up each view by resource id
 * under a root view, checks its type and stores it on the target. Views that take clicks get a
 * DebouncingOnClickListener that forwards to the target's single onClick method, and this binding
 * keeps its own reference to each of those views. unbind undoes all of this: it clears the
 * target's view fields, removes each listener it set and drops its own references. It works once
 * per binding; a second call throws.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.confirmorderDaiJia.IEditText;

/**
 * Holds the state needed to undo one binding. Construct it once the layout exists, and call unbind
 * at most once when the views should be released.
 */
public class NewConfirmOrderDaiJia_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind, then null. unbind tests it
   * to reject a second call.
   */
  private NewConfirmOrderDaiJia target;

  /**
   * One reference per view that received a click listener, 25 in all, kept so unbind can remove
   * those listeners. Some of these views, such as tv_ok or priceview, have no field on the target,
   * so these references are the only way back to them.
   */
  private View tv8View;
  private View tv7View;
  private View tv6View;
  private View tv5View;
  private View tv4View;
  private View tv3View;
  private View tv2View;
  private View tv1View;
  private View llNewView;
  private View ivSelectView;
  private View qiehuanImageView;
  private View llCouponSelectView;
  private View zhedieView;
  private View jiaoduomingDelView;
  private View shanchuView;
  private View tvOkView;
  private View cheliangView;
  private View qiehuanViewBtn;
  private View imgocrView;
  private View jiazhaodescView;
  private View beizhuView;
  private View jiaoduomingViewView;
  private View driverView;
  private View shoufeidescView;
  private View priceView;

  /**
   * Uses the target's window decor view as the lookup root. The layout must already be attached to
   * that window, otherwise the first required lookup fails with an exception.
   */
  public NewConfirmOrderDaiJia_ViewBinding(NewConfirmOrderDaiJia target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, which is useful when the layout is not the window content.
   * Lookups run in source order with no recovery. A missing or mistyped view throws
   * IllegalStateException and leaves the fields and listeners bound before it in place.
   */
  public NewConfirmOrderDaiJia_ViewBinding(final NewConfirmOrderDaiJia target, View source) {
    this.target = target;

    // A single local is reused for every view that needs both a field and a listener, or a
    // listener alone.
    View view;
    // findRequiredView throws instead of returning null when the id is absent under source. The
    // description string only feeds that error message: a missing tv8 would name "field 'tv8' and
    // method 'onClick'".
    view = Utils.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onClick'");
    // castView checks the found view against TextView. A layout that declares some other class for
    // tv8 makes this throw rather than fail later at a use site.
    target.tv8 = Utils.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
    // Kept so unbind can clear this view's listener even after target.tv8 has been set to null.
    tv8View = view;
    // The debouncing listener drops a click that arrives while an earlier click's re-enable is
    // still pending on the main thread, so a quick double tap reaches onClick once. It passes the
    // clicked view along so the one shared handler can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick'");
    target.tv7 = Utils.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same find, cast and listen pattern as the TextViews above, but the type checked is
    // LinearLayout. The whole row is the click source here.
    view = Utils.findRequiredView(source, R.id.llNew, "field 'llNew' and method 'onClick'");
    target.llNew = Utils.castView(view, R.id.llNew, "field 'llNew'", LinearLayout.class);
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call. Views bound this
    // way get no listener, so unbind only has to null the target field.
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.tagTextView, "field 'tagTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    // qiehuan is an ImageView with its own click source. It is kept in qiehuanImageView, separate
    // from the qiehuanView id bound further down, which is kept in qiehuanViewBtn.
    view = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'onClick'");
    target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", ImageView.class);
    qiehuanImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here on, a run of display-only views is bound: text, layouts and images the target
    // reads or updates but that do not take clicks through this binding.
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_from1 = Utils.findRequiredViewAsType(source, R.id.tv_from1, "field 'tv_from1'", TextView.class);
    target.tv_to1 = Utils.findRequiredViewAsType(source, R.id.tv_to1, "field 'tv_to1'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.llFromManMsg = Utils.findRequiredViewAsType(source, R.id.llFromManMsg, "field 'llFromManMsg'", LinearLayout.class);
    target.llToManMsg = Utils.findRequiredViewAsType(source, R.id.llToManMsg, "field 'llToManMsg'", LinearLayout.class);
    target.from_name = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'from_name'", TextView.class);
    target.from_phone = Utils.findRequiredViewAsType(source, R.id.from_phone, "field 'from_phone'", TextView.class);
    target.to_name = Utils.findRequiredViewAsType(source, R.id.to_name, "field 'to_name'", TextView.class);
    target.to_phone = Utils.findRequiredViewAsType(source, R.id.to_phone, "field 'to_phone'", TextView.class);
    // Both tab rows are flyco SegmentTabLayout instances. Their tab selection is not wired here,
    // only the field references.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", SegmentTabLayout.class);
    // ll_coupon_select is both a field and a click source. The rest of this coupon group,
    // tv_coupon and couponimg, is bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_coupon_select, "field 'll_coupon_select' and method 'onClick'");
    target.ll_coupon_select = Utils.castView(view, R.id.ll_coupon_select, "field 'll_coupon_select'", LinearLayout.class);
    llCouponSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.couponimg = Utils.findRequiredViewAsType(source, R.id.couponimg, "field 'couponimg'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.dizhiview = Utils.findRequiredViewAsType(source, R.id.dizhiview, "field 'dizhiview'", LinearLayout.class);
    target.dizhiview1 = Utils.findRequiredViewAsType(source, R.id.dizhiview1, "field 'dizhiview1'", LinearLayout.class);
    // zhedie is one of the few ImageViews that take clicks directly. editimg, bound next, has no
    // listener here.
    view = Utils.findRequiredView(source, R.id.zhedie, "field 'zhedie' and method 'onClick'");
    target.zhedie = Utils.castView(view, R.id.zhedie, "field 'zhedie'", ImageView.class);
    zhedieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.editimg = Utils.findRequiredViewAsType(source, R.id.editimg, "field 'editimg'", ImageView.class);
    target.gaosu_view = Utils.findRequiredViewAsType(source, R.id.gaosu_view, "field 'gaosu_view'", LinearLayout.class);
    target.pay_view = Utils.findRequiredViewAsType(source, R.id.pay_view, "field 'pay_view'", LinearLayout.class);
    target.bizTypeText = Utils.findRequiredViewAsType(source, R.id.bizTypeText, "field 'bizTypeText'", TextView.class);
    target.leixingtext = Utils.findRequiredViewAsType(source, R.id.leixingtext, "field 'leixingtext'", TextView.class);
    target.chepaiView = Utils.findRequiredViewAsType(source, R.id.chepaiView, "field 'chepaiView'", LinearLayout.class);
    target.qiehuandesc = Utils.findRequiredViewAsType(source, R.id.qiehuandesc, "field 'qiehuandesc'", TextView.class);
    target.chejiaview = Utils.findRequiredViewAsType(source, R.id.chejiaview, "field 'chejiaview'", LinearLayout.class);
    // The type checked is IEditText, so the layout must declare exactly that class or a subclass
    // for chejiaEditText. A plain EditText makes the cast throw.
    target.chejiaEditText = Utils.findRequiredViewAsType(source, R.id.chejiaEditText, "field 'chejiaEditText'", IEditText.class);
    target.jiazhaodesc = Utils.findRequiredViewAsType(source, R.id.jiazhaodesc, "field 'jiazhaodesc'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.jiaoduoming_text = Utils.findRequiredViewAsType(source, R.id.jiaoduoming_text, "field 'jiaoduoming_text'", TextView.class);
    // jiaoduoming_del is bound as both a field and a click source, while jiaoduoming_text above is
    // display-only.
    view = Utils.findRequiredView(source, R.id.jiaoduoming_del, "field 'jiaoduoming_del' and method 'onClick'");
    target.jiaoduoming_del = Utils.castView(view, R.id.jiaoduoming_del, "field 'jiaoduoming_del'", ImageView.class);
    jiaoduomingDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    // shanchu follows the same field-plus-listener pattern as jiaoduoming_del.
    view = Utils.findRequiredView(source, R.id.shanchu, "field 'shanchu' and method 'onClick'");
    target.shanchu = Utils.castView(view, R.id.shanchu, "field 'shanchu'", ImageView.class);
    shanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Price-related text views are bound without listeners. Clicks on that area go through the
    // priceview container bound at the end.
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.pricedesc = Utils.findRequiredViewAsType(source, R.id.pricedesc, "field 'pricedesc'", TextView.class);
    target.xiatiaotip = Utils.findRequiredViewAsType(source, R.id.xiatiaotip, "field 'xiatiaotip'", TextView.class);
    target.yindaoview = Utils.findRequiredViewAsType(source, R.id.yindaoview, "field 'yindaoview'", LinearLayout.class);
    target.yindaoview1 = Utils.findRequiredViewAsType(source, R.id.yindaoview1, "field 'yindaoview1'", LinearLayout.class);
    // The description is "method 'onClick'" only, because tv_ok has no field on the target. The
    // view is reachable afterwards only through tvOkView.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The cheliangview id is stored in the field cheliangView. The spelling differs, but it is the
    // same view.
    view = Utils.findRequiredView(source, R.id.cheliangview, "method 'onClick'");
    cheliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field name ends in Btn so it does not clash with qiehuanImageView, which holds the
    // separate qiehuan ImageView.
    view = Utils.findRequiredView(source, R.id.qiehuanView, "method 'onClick'");
    qiehuanViewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each remaining listener-only binding follows the same three steps: require the view,
    // remember it for unbind, forward its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.imgocr, "method 'onClick'");
    imgocrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiazhaodescview, "method 'onClick'");
    jiazhaodescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.beizhuview, "method 'onClick'");
    beizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaoduoming_view, "method 'onClick'");
    jiaoduomingViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverview, "method 'onClick'");
    driverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // shoufeidesc is a click source only. Its id does not appear among the text fields the target
    // holds.
    view = Utils.findRequiredView(source, R.id.shoufeidesc, "method 'onClick'");
    shoufeidescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // priceview is the last binding. If every lookup before it succeeded, all 25 listener
    // references are set, which unbind relies on when it calls setOnClickListener on each without
    // a null check.
    view = Utils.findRequiredView(source, R.id.priceview, "method 'onClick'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Call it when the target's views are no longer needed. Afterwards every bound field on the
   * target is null, so target code that touches them will hit a NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies target to a local and clears the field before any other work. A second unbind then
    // fails at the check, even though the rest of this method keeps using the local.
    NewConfirmOrderDaiJia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this binding assigned on the target, in the same order as the constructor.
    // Fields the target sets elsewhere are left untouched.
    target.tv8 = null;
    target.tv7 = null;
    target.tv6 = null;
    target.tv5 = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.llNew = null;
    target.tagTextView = null;
    target.ivSelect = null;
    target.tvStr = null;
    target.qiehuan = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_from1 = null;
    target.tv_to1 = null;
    target.tv_time = null;
    target.llFromManMsg = null;
    target.llToManMsg = null;
    target.from_name = null;
    target.from_phone = null;
    target.to_name = null;
    target.to_phone = null;
    target.tabLayout = null;
    target.tabLayout1 = null;
    target.ll_coupon_select = null;
    target.tv_coupon = null;
    target.couponimg = null;
    target.ll1 = null;
    target.ll2 = null;
    target.img = null;
    target.img1 = null;
    target.dizhiview = null;
    target.dizhiview1 = null;
    target.zhedie = null;
    target.editimg = null;
    target.gaosu_view = null;
    target.pay_view = null;
    target.bizTypeText = null;
    target.leixingtext = null;
    target.chepaiView = null;
    target.qiehuandesc = null;
    target.chejiaview = null;
    target.chejiaEditText = null;
    target.jiazhaodesc = null;
    target.beizhu = null;
    target.jiaoduoming_text = null;
    target.jiaoduoming_del = null;
    target.tv_driver = null;
    target.shanchu = null;
    target.distance = null;
    target.price = null;
    target.oldprice = null;
    target.pricedesc = null;
    target.xiatiaotip = null;
    target.yindaoview = null;
    target.yindaoview1 = null;

    // Each anonymous listener captures target, so clearing the listeners breaks the view-to-target
    // reference. Nulling the local fields afterwards also lets this binding release the views.
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    qiehuanImageView.setOnClickListener(null);
    qiehuanImageView = null;
    llCouponSelectView.setOnClickListener(null);
    llCouponSelectView = null;
    zhedieView.setOnClickListener(null);
    zhedieView = null;
    jiaoduomingDelView.setOnClickListener(null);
    jiaoduomingDelView = null;
    shanchuView.setOnClickListener(null);
    shanchuView = null;
    // The listener-only views are cleared the same way as the rest. This is the only cleanup they
    // get, since they have no target field to null.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    cheliangView.setOnClickListener(null);
    cheliangView = null;
    qiehuanViewBtn.setOnClickListener(null);
    qiehuanViewBtn = null;
    imgocrView.setOnClickListener(null);
    imgocrView = null;
    jiazhaodescView.setOnClickListener(null);
    jiazhaodescView = null;
    beizhuView.setOnClickListener(null);
    beizhuView = null;
    jiaoduomingViewView.setOnClickListener(null);
    jiaoduomingViewView = null;
    driverView.setOnClickListener(null);
    driverView = null;
    shoufeidescView.setOnClickListener(null);
    shoufeidescView = null;
    // Last of the 25 listener references. After this line the binding holds neither the target nor
    // any view.
    priceView.setOnClickListener(null);
    priceView = null;
  }
}
