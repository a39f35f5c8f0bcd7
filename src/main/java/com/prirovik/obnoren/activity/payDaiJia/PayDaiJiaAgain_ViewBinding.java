/*
 * Binds the PayDaiJiaAgain screen's views to its fields and sends taps on the pay button to its
 * onClick, then undoes both on unbind. The one-argument constructor binds against the window's
 * decor view. The two-argument constructor looks up tv_price, rg_pay and tv_pay and throws if any
 * of them is absent from the layout. unbind may run only once.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class PayDaiJiaAgain_ViewBinding implements Unbinder {
  private PayDaiJiaAgain target;

  /**
   * Kept only so unbind can detach the click listener after the activity's field has been cleared.
   */
  private View tvPayView;

  @UiThread
  public PayDaiJiaAgain_ViewBinding(PayDaiJiaAgain target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDaiJiaAgain_ViewBinding(PayDaiJiaAgain target, View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDaiJiaAgain target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.rg_pay = null;
    target.tv_pay = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
