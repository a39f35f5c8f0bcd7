/*
 * Puts the OrderPayDaiJia screen's views into its fields and sends taps on tv_pay to its onClick.
 * Unbind undoes this and may be called only once.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class OrderPayDaiJia_ViewBinding implements Unbinder {
  private OrderPayDaiJia target;

  /**
   * Kept so unbind can still detach the listener after the target's field is cleared.
   */
  private View tvPayView;

  public OrderPayDaiJia_ViewBinding(OrderPayDaiJia target) {
    // Uses the activity's decor view, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayDaiJia_ViewBinding(final OrderPayDaiJia target, View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    View view;
    // A required lookup throws if the id is missing rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    // The debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayDaiJia target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.rg_pay = null;
    target.tv_pay = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
