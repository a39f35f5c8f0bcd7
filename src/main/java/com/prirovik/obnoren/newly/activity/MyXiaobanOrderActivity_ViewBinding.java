/*
 * Finds the activity's three annotated views under a root view and assigns them to its fields;
 * findRequiredViewAsType fails if any id is missing or has the wrong type. The one-argument
 * constructor uses the window's decor view as root, so it needs the content view to be set
 * already. unbind nulls the fields again.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;

public class MyXiaobanOrderActivity_ViewBinding implements Unbinder {
  private MyXiaobanOrderActivity target;

  public MyXiaobanOrderActivity_ViewBinding(MyXiaobanOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyXiaobanOrderActivity_ViewBinding(MyXiaobanOrderActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    MyXiaobanOrderActivity target = this.target;
    // target is cleared below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitleBar = null;
  }
}
