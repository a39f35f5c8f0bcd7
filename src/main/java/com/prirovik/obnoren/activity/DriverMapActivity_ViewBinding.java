/*
 * Connects DriverMapActivity's pager, tab bar, top bar, city row and city text to its layout and
 * sends clicks on ll_city and iv_back to its onClick. unbind later reverses every binding. Each
 * lookup runs against the given source view.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.widget.MyViewPager;

public class DriverMapActivity_ViewBinding implements Unbinder {
  private DriverMapActivity target;

  /**
   * The clicked views are held here so unbind can remove their listeners.
   */
  private View view7f0906c0;

  private View view7f09050b;

  @UiThread
  public DriverMapActivity_ViewBinding(DriverMapActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverMapActivity_ViewBinding(final DriverMapActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has the wrong
    // type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MyViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.ll_top_view = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'll_top_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'll_city' and method 'onClick'");
    target.ll_city = Utils.castView(view, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    view7f0906c0 = view;
    // Clicks pass through DebouncingOnClickListener so quick repeats are filtered before onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // iv_back is looked up only to attach the click listener; no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f09050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverMapActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.ll_top_view = null;
    target.ll_city = null;
    target.tv_city = null;

    // Clearing the listeners releases the references they hold to the activity.
    view7f0906c0.setOnClickListener(null);
    view7f0906c0 = null;
    view7f09050b.setOnClickListener(null);
    view7f09050b = null;
  }
}
