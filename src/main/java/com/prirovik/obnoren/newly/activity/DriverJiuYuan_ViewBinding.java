/*
 * Assigns the pager and tab views to DriverJiuYuan and sends back-button clicks to its onClick.
 * unbind reverses this, clearing the fields and the listener.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;

public class DriverJiuYuan_ViewBinding implements Unbinder {
  private DriverJiuYuan target;

  private View view7f0900ae;

  public DriverJiuYuan_ViewBinding(DriverJiuYuan target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverJiuYuan_ViewBinding(final DriverJiuYuan target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if the layout lacks the view or it has the wrong type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900ae = view;
    // The debouncing listener ignores rapid repeat taps, so finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverJiuYuan target = this.target;
    // A second unbind throws instead of clearing a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;

    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
