/*
 * Fills CouponSelectNew's tabLayout and viewPager fields from the given view root, or from the
 * window's decor view when only the activity is given. Both lookups are required, so a missing id
 * or a wrong view type throws during binding.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;

public class CouponSelectNew_ViewBinding implements Unbinder {
  private CouponSelectNew target;

  public CouponSelectNew_ViewBinding(CouponSelectNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponSelectNew_ViewBinding(CouponSelectNew target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponSelectNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
