/*
 * Binds a JiaJiaPayDaiJia screen's price text, payment radio group and pay button to views looked
 * up in its layout, and sends pay-button clicks through a debouncing listener to the screen's
 * onClick; unbind later clears those fields and the listener.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class JiaJiaPayDaiJia_ViewBinding implements Unbinder {
  private JiaJiaPayDaiJia target;

  private View tvPayView;

  public JiaJiaPayDaiJia_ViewBinding(JiaJiaPayDaiJia target) {
    // Searches from the window's decor view, so the screen's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public JiaJiaPayDaiJia_ViewBinding(final JiaJiaPayDaiJia target, View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    // Kept so unbind can remove the click listener after the target's field is cleared.
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    JiaJiaPayDaiJia target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.rg_pay = null;
    target.tv_pay = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
