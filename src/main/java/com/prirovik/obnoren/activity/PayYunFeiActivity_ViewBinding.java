/*
 * Wires PayYunFeiActivity to its layout through ButterKnife. It binds ten view fields, including a
 * SegmentTabLayout and the coupon row. Two of those views also get debounced click listeners that
 * send every click to the activity's onClick. unbind nulls every field the constructor set and
 * detaches both listeners through the references this binder keeps. After that the binder is
 * spent.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.prirovik.obnoren.R;

public class PayYunFeiActivity_ViewBinding implements Unbinder {
  private PayYunFeiActivity target;

  /**
   * These two references exist only so unbind can strip the click listeners, independent of the
   * activity's copies.
   */
  private View tvPayView;

  private View llCouponSelectView;

  public PayYunFeiActivity_ViewBinding(PayYunFeiActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public PayYunFeiActivity_ViewBinding(final PayYunFeiActivity target, View source) {
    this.target = target;

    View view;
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    // tv_pay is both a field and a click source, so it is looked up once untyped, then cast into
    // the field and also kept for listener removal. castView throws if the view under that id is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The coupon row gets the same treatment: one lookup serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_coupon_select, "field 'll_coupon_select' and method 'onClick'");
    target.ll_coupon_select = Utils.castView(view, R.id.ll_coupon_select, "field 'll_coupon_select'", LinearLayout.class);
    llCouponSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound without listeners, and each lookup fails fast if its id is
    // missing or has the wrong type.
    target.rrimg = Utils.findRequiredViewAsType(source, R.id.rrimg, "field 'rrimg'", ImageView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.paytypeview = Utils.findRequiredViewAsType(source, R.id.paytypeview, "field 'paytypeview'", LinearLayout.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tvErrorTip, "field 'tvErrorTip'", TextView.class);
  }

  @Override
  public void unbind() {
    PayYunFeiActivity target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_pay_type = null;
    target.tv_price = null;
    target.rg_pay = null;
    target.tv_pay = null;
    target.ll_coupon_select = null;
    target.rrimg = null;
    target.tv_coupon = null;
    target.desc = null;
    target.tabLayout = null;
    target.paytypeview = null;
    target.tvErrorTip = null;

    // Listeners are removed through the binder's own references, since the activity's fields were
    // nulled just above.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llCouponSelectView.setOnClickListener(null);
    llCouponSelectView = null;
  }
}
