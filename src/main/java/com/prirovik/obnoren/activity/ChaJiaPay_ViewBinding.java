/*
 * Binds ChaJiaPay's price text, payment radio group, pay button and error tip into the activity,
 * with the pay button's clicks sent through a debouncing listener to onClick; unbind reverses this
 * once and throws if called again.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class ChaJiaPay_ViewBinding implements Unbinder {
  private ChaJiaPay target;

  /**
   * Kept so unbind can detach the listener after the tv_pay field is cleared.
   */
  private View tvPayView;

  public ChaJiaPay_ViewBinding(ChaJiaPay target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChaJiaPay_ViewBinding(final ChaJiaPay target, View source) {
    this.target = target;

    View view;
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tvErrorTip, "field 'tvErrorTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ChaJiaPay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the views means a second call hits the null check above; the pay
    // listener is removed last.
    this.target = null;

    target.tv_price = null;
    target.rg_pay = null;
    target.tv_pay = null;
    target.tvErrorTip = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
