/*
 * Binds CouponSelectActivity's ll_quxiao field and routes clicks on the quxiao view to the
 * activity's onClick. unbind undoes both, and it may be called only once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CouponSelectActivity_ViewBinding implements Unbinder {
  private CouponSelectActivity target;

  private View view7f090901;

  public CouponSelectActivity_ViewBinding(CouponSelectActivity target) {
    // The whole window's decor view is used as the root for finding the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public CouponSelectActivity_ViewBinding(final CouponSelectActivity target, View source) {
    this.target = target;

    target.ll_quxiao = Utils.findRequiredViewAsType(source, R.id.ll_quxiao, "field 'll_quxiao'", LinearLayout.class);

    view7f090901 = Utils.findRequiredView(source, R.id.quxiao, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view7f090901.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponSelectActivity target = this.target;
    // A second unbind call throws because target was already cleared. This also guards the
    // listener removal below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_quxiao = null;

    view7f090901.setOnClickListener(null);
    view7f090901 = null;
  }
}
