/*
 * Binds the views of a ConfirmOrderJiuYuan to that object. The constructor looks up each view by
 * resource id and stores it in a field of the target. Clickable views also get a debounced
 * listener that forwards to target.onClick. Every listener goes to the same onClick, so the target
 * must tell the sources apart from the view it receives. The binding keeps its own reference to
 * each clicked view so that unbind can later detach the listeners and clear the target's fields.
 * Construction must come first, and unbind may run only once.
 */
package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.prirovik.obnoren.R;

/**
 * Implements Unbinder so the owner can keep this object and call unbind when it is done with the
 * views; nothing else in the class is public.
 */
public class ConfirmOrderJiuYuan_ViewBinding implements Unbinder {
  /**
   * The object whose fields are filled in. It is set by the constructor and nulled first thing in
   * unbind, and that null is how a second unbind call is detected.
   */
  private ConfirmOrderJiuYuan target;

  /**
   * Each ...ClickView field holds a view that got a listener, kept only so unbind can call
   * setOnClickListener(null) on it. The anonymous listeners capture target, so a view whose
   * listener stays attached keeps the target reachable.
   */
  private View tvStrClickView;

  private View ivSelectClickView;

  private View llNeedInvoiceTypeClickView;

  private View cbReadClickView;

  private View zhedieClickView;

  private View tv8ClickView;

  private View tv7ClickView;

  private View tv6ClickView;

  private View tv5ClickView;

  private View tv4ClickView;

  private View tv3ClickView;

  private View tv2ClickView;

  private View tv1ClickView;

  private View llNewClickView;

  private View priceviewClickView;

  private View editmoneyClickView;

  private View shoufeidescimgClickView;

  private View shoufeidescimg1ClickView;

  private View shanchuClickView;

  private View llCouponSelectClickView;

  private View tipdescClickView;

  /**
   * tv_ok, beizhuview, driverview, ll_view and guanbi1 have no field on the target, so these five
   * fields are the only references to them that anything here keeps.
   */
  private View tvOkClickView;

  private View beizhuviewClickView;

  private View driverviewClickView;

  private View llViewClickView;

  private View guanbi1ClickView;

  /**
   * Searches the window's decor view, so every id is looked up across the whole window. The
   * target's layout must already be in that window, or the first lookup throws.
   */
  public ConfirmOrderJiuYuan_ViewBinding(ConfirmOrderJiuYuan target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in the order written. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException when an id is missing, and castView throws when the view is of another
   * class. A failure partway leaves the earlier fields set and their listeners attached, with no
   * Unbinder returned to undo them.
   */
  public ConfirmOrderJiuYuan_ViewBinding(final ConfirmOrderJiuYuan target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, naming both the field and the
    // method that needed this view, so a missing tvStr reports both uses.
    view = Utils.findRequiredView(source, R.id.tvStr, "field 'tvStr' and method 'onClick'");
    target.tvStr = Utils.castView(view, R.id.tvStr, "field 'tvStr'", TextView.class);
    tvStrClickView = view;
    // DebouncingOnClickListener passes a click on only while its static enabled flag is set. An
    // accepted click clears the flag, and a post to the main thread sets it again. Two taps on any
    // of these views within that window reach onClick once, because all the listeners share the
    // flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view itself, so onClick can read its id to see which of the bound views
        // fired.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNeedInvoiceType, "field 'llNeedInvoiceType' and method 'onClick'");
    target.llNeedInvoiceType = Utils.castView(view, R.id.llNeedInvoiceType, "field 'llNeedInvoiceType'", LinearLayout.class);
    llNeedInvoiceTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // CompoundButton toggles inside performClick before the click listener runs, so onClick sees
    // cbRead's new checked state. A click dropped by the debounce has still toggled the box.
    view = Utils.findRequiredView(source, R.id.cbRead, "field 'cbRead' and method 'onClick'");
    target.cbRead = Utils.castView(view, R.id.cbRead, "field 'cbRead'", CheckBox.class);
    cbReadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call and are not remembered by this
    // class. unbind only nulls the target's field for them.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.dizhiview = Utils.findRequiredViewAsType(source, R.id.dizhiview, "field 'dizhiview'", LinearLayout.class);
    target.dizhiview1 = Utils.findRequiredViewAsType(source, R.id.dizhiview1, "field 'dizhiview1'", LinearLayout.class);
    // zhedie is both a field and a click source, so it gets the same find, cast, remember and
    // listen sequence as the views above.
    view = Utils.findRequiredView(source, R.id.zhedie, "field 'zhedie' and method 'onClick'");
    target.zhedie = Utils.castView(view, R.id.zhedie, "field 'zhedie'", ImageView.class);
    zhedieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The address and invoice views through startphone are display-only. Their declared class on
    // the target must match the layout, or the cast inside findRequiredViewAsType throws with the
    // field name in its message.
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_from1 = Utils.findRequiredViewAsType(source, R.id.tv_from1, "field 'tv_from1'", TextView.class);
    target.tv_to1 = Utils.findRequiredViewAsType(source, R.id.tv_to1, "field 'tv_to1'", TextView.class);
    target.tv_from_desc = Utils.findRequiredViewAsType(source, R.id.tv_from_desc, "field 'tv_from_desc'", TextView.class);
    target.tv_to_desc = Utils.findRequiredViewAsType(source, R.id.tv_to_desc, "field 'tv_to_desc'", TextView.class);
    target.tvNeedInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvNeedInvoiceType, "field 'tvNeedInvoiceType'", TextView.class);
    target.invoiceTaxPointText = Utils.findRequiredViewAsType(source, R.id.invoiceTaxPointText, "field 'invoiceTaxPointText'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.startphone = Utils.findRequiredViewAsType(source, R.id.startphone, "field 'startphone'", EditText.class);
    // tv8 down to tv1 are bound one by one. Each gets its own listener instance, but all of them
    // call the same onClick, so adding another button here means adding a case there as well.
    view = Utils.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onClick'");
    target.tv8 = Utils.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
    tv8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick'");
    target.tv7 = Utils.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
    tv7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    tv6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    tv5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNew, "field 'llNew' and method 'onClick'");
    target.llNew = Utils.castView(view, R.id.llNew, "field 'llNew'", LinearLayout.class);
    llNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rg_pay is stored only as a field. No checked-change listener is attached here, so payment
    // selection changes reach the target only through whatever listener it sets itself.
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    // priceview and editmoney are LinearLayouts used as click targets. A click anywhere inside
    // them that a child does not consume reaches onClick with the layout as v.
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
    view = Utils.findRequiredView(source, R.id.shoufeidescimg, "field 'shoufeidescimg' and method 'onClick'");
    target.shoufeidescimg = Utils.castView(view, R.id.shoufeidescimg, "field 'shoufeidescimg'", ImageView.class);
    shoufeidescimgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoufeidescimg1, "field 'shoufeidescimg1' and method 'onClick'");
    target.shoufeidescimg1 = Utils.castView(view, R.id.shoufeidescimg1, "field 'shoufeidescimg1'", ImageView.class);
    shoufeidescimg1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // distance and tv_driver sit between clickable views and are bound without listeners. Their
    // position in the sequence only matters for which lookup throws first on a broken layout.
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shanchu, "field 'shanchu' and method 'onClick'");
    target.shanchu = Utils.castView(view, R.id.shanchu, "field 'shanchu'", ImageView.class);
    shanchuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    // The target field keeps its underscore name while the click field here is
    // llCouponSelectClickView. Renaming the target field means updating the description strings
    // and the unbind line as well.
    view = Utils.findRequiredView(source, R.id.ll_coupon_select, "field 'll_coupon_select' and method 'onClick'");
    target.ll_coupon_select = Utils.castView(view, R.id.ll_coupon_select, "field 'll_coupon_select'", LinearLayout.class);
    llCouponSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The block from youhuidescview to customerPricePromptContent binds display-only price and
    // coupon views. Because they are stored on the target, unbind nulls each of them.
    target.youhuidescview = Utils.findRequiredViewAsType(source, R.id.youhuidescview, "field 'youhuidescview'", LinearLayout.class);
    target.couponimg = Utils.findRequiredViewAsType(source, R.id.couponimg, "field 'couponimg'", ImageView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.desctext = Utils.findRequiredViewAsType(source, R.id.desctext, "field 'desctext'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.oldprice1 = Utils.findRequiredViewAsType(source, R.id.oldprice1, "field 'oldprice1'", TextView.class);
    target.pricetitledesc = Utils.findRequiredViewAsType(source, R.id.pricetitledesc, "field 'pricetitledesc'", TextView.class);
    target.pricetitledesc1 = Utils.findRequiredViewAsType(source, R.id.pricetitledesc1, "field 'pricetitledesc1'", TextView.class);
    target.newprice = Utils.findRequiredViewAsType(source, R.id.newprice, "field 'newprice'", TextView.class);
    target.youhuiprice = Utils.findRequiredViewAsType(source, R.id.youhuiprice, "field 'youhuiprice'", TextView.class);
    target.youhuiprice1 = Utils.findRequiredViewAsType(source, R.id.youhuiprice1, "field 'youhuiprice1'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.newpriceno = Utils.findRequiredViewAsType(source, R.id.newpriceno, "field 'newpriceno'", LinearLayout.class);
    target.newpriceyes = Utils.findRequiredViewAsType(source, R.id.newpriceyes, "field 'newpriceyes'", LinearLayout.class);
    target.youhuipriceno = Utils.findRequiredViewAsType(source, R.id.youhuipriceno, "field 'youhuipriceno'", TextView.class);
    target.customerPricePromptContent = Utils.findRequiredViewAsType(source, R.id.customerPricePromptContent, "field 'customerPricePromptContent'", TextView.class);
    // tipdesc is a clickable LinearLayout, while tipdesctext right after it is only stored, so
    // taps land on the container rather than the text.
    view = Utils.findRequiredView(source, R.id.tipdesc, "field 'tipdesc' and method 'onClick'");
    target.tipdesc = Utils.castView(view, R.id.tipdesc, "field 'tipdesc'", LinearLayout.class);
    tipdescClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tipdesctext = Utils.findRequiredViewAsType(source, R.id.tipdesctext, "field 'tipdesctext'", TextView.class);
    // From here on the views are bound only for clicks. The lookup uses the "method 'onClick'"
    // description, and the result is neither cast nor stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // beizhuview, driverview, ll_view and guanbi1 follow the same click-only pattern as tv_ok.
    // Their ids must still exist in the layout, or construction throws here.
    view = Utils.findRequiredView(source, R.id.beizhuview, "method 'onClick'");
    beizhuviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverview, "method 'onClick'");
    driverviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_view, "method 'onClick'");
    llViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanbi1, "method 'onClick'");
    guanbi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Copies target into a local and clears the field before any other work. A repeat call then
   * finds null and throws IllegalStateException instead of clearing the fields twice.
   */
  @Override
  public void unbind() {
    ConfirmOrderJiuYuan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the target, including those without listeners.
    // After unbinding, the target holds no views, and any code on it that reads them later gets
    // null.
    target.tvStr = null;
    target.ivSelect = null;
    target.llNeedInvoiceType = null;
    target.cbRead = null;
    target.tabLayout = null;
    target.tv_car = null;
    target.dizhiview = null;
    target.dizhiview1 = null;
    target.zhedie = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_from1 = null;
    target.tv_to1 = null;
    target.tv_from_desc = null;
    target.tv_to_desc = null;
    target.tvNeedInvoiceType = null;
    target.invoiceTaxPointText = null;
    target.beizhu = null;
    target.startphone = null;
    target.tv8 = null;
    target.tv7 = null;
    target.tv6 = null;
    target.tv5 = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.llNew = null;
    target.rg_pay = null;
    target.priceview = null;
    target.editmoney = null;
    target.shoufeidescimg = null;
    target.shoufeidescimg1 = null;
    target.distance = null;
    target.shanchu = null;
    target.tv_driver = null;
    target.ll_coupon_select = null;
    target.youhuidescview = null;
    target.couponimg = null;
    target.tv_coupon = null;
    target.desctext = null;
    target.oldprice = null;
    target.oldprice1 = null;
    target.pricetitledesc = null;
    target.pricetitledesc1 = null;
    target.newprice = null;
    target.youhuiprice = null;
    target.youhuiprice1 = null;
    target.price = null;
    target.newpriceno = null;
    target.newpriceyes = null;
    target.youhuipriceno = null;
    target.customerPricePromptContent = null;
    target.tipdesc = null;
    target.tipdesctext = null;

    // Detaching each listener removes the view's reference to the anonymous listener and, through
    // it, to the target. Then the binding's own reference is cleared.
    tvStrClickView.setOnClickListener(null);
    tvStrClickView = null;
    ivSelectClickView.setOnClickListener(null);
    ivSelectClickView = null;
    llNeedInvoiceTypeClickView.setOnClickListener(null);
    llNeedInvoiceTypeClickView = null;
    cbReadClickView.setOnClickListener(null);
    cbReadClickView = null;
    zhedieClickView.setOnClickListener(null);
    zhedieClickView = null;
    tv8ClickView.setOnClickListener(null);
    tv8ClickView = null;
    tv7ClickView.setOnClickListener(null);
    tv7ClickView = null;
    tv6ClickView.setOnClickListener(null);
    tv6ClickView = null;
    tv5ClickView.setOnClickListener(null);
    tv5ClickView = null;
    tv4ClickView.setOnClickListener(null);
    tv4ClickView = null;
    tv3ClickView.setOnClickListener(null);
    tv3ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    llNewClickView.setOnClickListener(null);
    llNewClickView = null;
    priceviewClickView.setOnClickListener(null);
    priceviewClickView = null;
    editmoneyClickView.setOnClickListener(null);
    editmoneyClickView = null;
    shoufeidescimgClickView.setOnClickListener(null);
    shoufeidescimgClickView = null;
    shoufeidescimg1ClickView.setOnClickListener(null);
    shoufeidescimg1ClickView = null;
    shanchuClickView.setOnClickListener(null);
    shanchuClickView = null;
    llCouponSelectClickView.setOnClickListener(null);
    llCouponSelectClickView = null;
    tipdescClickView.setOnClickListener(null);
    tipdescClickView = null;
    // tv_ok and the other click-only views get the same cleanup. It is all they get, since no
    // target field points at them.
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
    beizhuviewClickView.setOnClickListener(null);
    beizhuviewClickView = null;
    driverviewClickView.setOnClickListener(null);
    driverviewClickView = null;
    llViewClickView.setOnClickListener(null);
    llViewClickView = null;
    guanbi1ClickView.setOnClickListener(null);
    guanbi1ClickView = null;
  }
}
