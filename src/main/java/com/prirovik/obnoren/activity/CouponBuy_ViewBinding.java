/*
 * Binds CouponBuy's order label and its two click targets for ButterKnife. The order view is both
 * a field and a click source, so it is found once and then cast to TextView. Both clicks go
 * through debouncing listeners to target.onClick. unbind clears the field and the listeners, and
 * throws if called a second time.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CouponBuy_ViewBinding implements Unbinder {
  private CouponBuy target;

  private View orderView;
  private View liebiaoView;

  public CouponBuy_ViewBinding(CouponBuy target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponBuy_ViewBinding(final CouponBuy target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.order, "field 'order' and method 'onClick'");
    // castView throws, naming the field, if the view under R.id.order is not a TextView.
    target.order = Utils.castView(view, R.id.order, "field 'order'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liebiao, "method 'onClick'");
    liebiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponBuy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order = null;

    orderView.setOnClickListener(null);
    orderView = null;
    liebiaoView.setOnClickListener(null);
    liebiaoView = null;
  }
}
