/*
 * Finds the tab layout and view pager for ServiceOrderSelectActivity in the given view tree and
 * stores them in its fields. No listeners are attached, so unbind only nulls the two fields and
 * throws IllegalStateException if called twice.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;

public class ServiceOrderSelectActivity_ViewBinding implements Unbinder {
  private ServiceOrderSelectActivity target;

  public ServiceOrderSelectActivity_ViewBinding(ServiceOrderSelectActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderSelectActivity_ViewBinding(ServiceOrderSelectActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ServiceOrderSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;
  }
}
