/*
 * Binds AiOrderHistory's tab layout and view pager fields to the views with ids mTabLayout and
 * mViewPager; a missing id or a view of another type makes the lookup throw. unbind clears both
 * fields and works once, since a second call throws IllegalStateException.
 */
package com.prirovik.obnoren.activity.myai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;

public class AiOrderHistory_ViewBinding implements Unbinder {
  private AiOrderHistory target;

  @UiThread
  public AiOrderHistory_ViewBinding(AiOrderHistory target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiOrderHistory_ViewBinding(AiOrderHistory target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiOrderHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
