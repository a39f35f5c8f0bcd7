/*
 * Wires the PayRecharge screen to its layout through ButterKnife. The constructor copies three
 * views into the activity's fields and gives three clickable views debounced listeners, and every
 * one of those listeners calls the activity's single onClick. The binder keeps its own references
 * to the clickable views so that unbind can detach their listeners. unbind can succeed only once
 * per binder.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class PayRecharge_ViewBinding implements Unbinder {
  private PayRecharge target;

  /**
   * Held only so unbind can remove this view's listener, because the activity has no field for the
   * pay button.
   */
  private View tvPayView;

  private View tvPayAlreadyView;

  private View tvPayCancelView;

  public PayRecharge_ViewBinding(PayRecharge recharge) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set before this runs.
    this(recharge, recharge.getWindow().getDecorView());
  }

  public PayRecharge_ViewBinding(final PayRecharge target, View source) {
    this.target = target;

    View view;
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.ll_pay_status = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'll_pay_status'", LinearLayout.class);
    // Each required lookup throws IllegalStateException when the id is absent from the layout,
    // naming the binding in the message.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    tvPayView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_already, "method 'onClick'");
    tvPayAlreadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_cancel, "method 'onClick'");
    tvPayCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayRecharge target = this.target;
    // Clearing target marks the binder as spent, so a second unbind throws here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.rg_pay = null;
    target.ll_pay_status = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvPayAlreadyView.setOnClickListener(null);
    tvPayAlreadyView = null;
    tvPayCancelView.setOnClickListener(null);
    tvPayCancelView = null;
  }
}
