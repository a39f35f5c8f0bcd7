/*
 * Finds PayActivity's views, assigns eight fields and sends clicks on four views to target.onClick
 * through debouncing listeners. ll_pay_type and tv_pay are both assigned and clickable, while
 * tv_pay_already and tv_pay_cancel are clickable only and have no target field. The four view7f
 * fields keep the clickable views so unbind can detach their listeners. unbind clears every field
 * and may run only once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.prirovik.obnoren.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Each view7f field holds one clickable view only so unbind can later remove its listener.
   */
  private View view7f0906ef;

  private View view7f090dca;

  private View view7f090dc9;

  private View view7f090dcb;

  public PayActivity_ViewBinding(PayActivity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the text names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'll_pay_type' and method 'onClick'");
    target.ll_pay_type = Utils.castView(view, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
    view7f0906ef = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.paytypeview = Utils.findRequiredViewAsType(source, R.id.paytypeview, "field 'paytypeview'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view7f090dc9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_pay_status = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'll_pay_status'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tvErrorTip, "field 'tvErrorTip'", TextView.class);
    // Bound for its click only, so only view7f090dca keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.tv_pay_already, "method 'onClick'");
    view7f090dca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_cancel, "method 'onClick'");
    view7f090dcb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ll_pay_type = null;
    target.paytypeview = null;
    target.tv_price = null;
    target.rg_pay = null;
    target.tv_pay = null;
    target.ll_pay_status = null;
    target.tabLayout = null;
    target.tvErrorTip = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    view7f0906ef.setOnClickListener(null);
    view7f0906ef = null;
    view7f090dc9.setOnClickListener(null);
    view7f090dc9 = null;
    view7f090dca.setOnClickListener(null);
    view7f090dca = null;
    view7f090dcb.setOnClickListener(null);
    view7f090dcb = null;
  }
}
