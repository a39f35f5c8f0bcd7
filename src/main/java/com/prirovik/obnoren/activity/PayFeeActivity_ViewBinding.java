/*
 * Finds PayFeeActivity's views, assigns five fields and sends clicks on three views, tv_pay,
 * tv_pay_already and tv_pay_cancel, to target.onClick through debouncing listeners. tv_pay_already
 * and tv_pay_cancel have no target field and are kept only in view7f fields. unbind clears the
 * fields, removes the three listeners, and throws if called again.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class PayFeeActivity_ViewBinding implements Unbinder {
  private PayFeeActivity target;

  /**
   * Each view7f field holds one clickable view so unbind can remove its listener.
   */
  private View view7f090dc9;

  private View view7f090dca;

  private View view7f090dcb;

  public PayFeeActivity_ViewBinding(PayFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayFeeActivity_ViewBinding(final PayFeeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if its id is missing from the layout or the view has a
    // different type.
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view7f090dc9 = view;
    // Repeated clicks are dropped while one is still being handled before target.onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_pay_status = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'll_pay_status'", LinearLayout.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tvErrorTip, "field 'tvErrorTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_already, "method 'onClick'");
    view7f090dca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only clicks are bound here; the activity has no field for this view.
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
    PayFeeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.et_price = null;
    target.rg_pay = null;
    target.tv_pay = null;
    target.ll_pay_status = null;
    target.tvErrorTip = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // activity.
    view7f090dc9.setOnClickListener(null);
    view7f090dc9 = null;
    view7f090dca.setOnClickListener(null);
    view7f090dca = null;
    view7f090dcb.setOnClickListener(null);
    view7f090dcb = null;
  }
}
