/*
 * Binds NewInvoiceActivity's pager, title bar and tab strip from a view hierarchy, and clears
 * those fields again on unbind. Each lookup is required, so a missing id or a wrong view class
 * fails during construction instead of leaving a null field.
 */
package com.prirovik.obnoren.newly.activity.invoice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;

public class NewInvoiceActivity_ViewBinding implements Unbinder {
  private NewInvoiceActivity target;

  @UiThread
  public NewInvoiceActivity_ViewBinding(NewInvoiceActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewInvoiceActivity_ViewBinding(NewInvoiceActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInvoiceActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTitleBar = null;
    target.mTabLayout = null;
  }
}
