/*
 * Binds DaBanFragment's annotated fields to views under the given root. It also routes clicks on
 * viewHint3 to target.onClick through a debouncing listener. unbind clears those fields and the
 * listener.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.NoSlidingViewPager;
import com.google.android.material.tabs.TabLayout;
import com.prirovik.obnoren.R;
import com.youth.banner.Banner;

public class DaBanFragment_ViewBinding implements Unbinder {
  private DaBanFragment target;

  /**
   * Keeps a reference to the view so unbind can still detach its listener after the target's field
   * is set to null.
   */
  private View viewHint3View;

  public DaBanFragment_ViewBinding(final DaBanFragment target, View source) {
    this.target = target;

    View view;
    target.dabanbannerbg = Utils.findRequiredViewAsType(source, R.id.dabanbannerbg, "field 'dabanbannerbg'", Banner.class);
    target.headTab = Utils.findRequiredViewAsType(source, R.id.headTab, "field 'headTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoSlidingViewPager.class);
    target.viewHint1 = Utils.findRequiredView(source, R.id.viewHint1, "field 'viewHint1'");
    target.viewHint2 = Utils.findRequiredView(source, R.id.viewHint2, "field 'viewHint2'");
    // Throws if the layout lacks this id. The quoted text names both the field and the method that
    // need it.
    view = Utils.findRequiredView(source, R.id.viewHint3, "field 'viewHint3' and method 'onClick'");
    target.viewHint3 = view;
    viewHint3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DaBanFragment target = this.target;
    // A null target marks bindings that have already been released, so a second unbind throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dabanbannerbg = null;
    target.headTab = null;
    target.mViewPager = null;
    target.viewHint1 = null;
    target.viewHint2 = null;
    target.viewHint3 = null;

    viewHint3View.setOnClickListener(null);
    viewHint3View = null;
  }
}
