/*
 * Connects BrandUpgradeGuideActivity's view fields to the views in its layout and sends clicks on
 * enter home and skip to the activity's onClick through debouncing listeners. The constructor
 * needs the content view already set, since it looks up required views and fails when one is
 * absent. unbind clears the fields and click listeners and may run once.
 */
package com.prirovik.obnoren.splash;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class BrandUpgradeGuideActivity_ViewBinding implements Unbinder {
  private BrandUpgradeGuideActivity target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View view7f090d59;

  private View view7f090df7;

  @UiThread
  public BrandUpgradeGuideActivity_ViewBinding(BrandUpgradeGuideActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandUpgradeGuideActivity_ViewBinding(final BrandUpgradeGuideActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.tv_enter_home, "field 'tvEnterHome' and method 'onClick'");
    target.tvEnterHome = Utils.castView(view, R.id.tv_enter_home, "field 'tvEnterHome'", TextView.class);
    view7f090d59 = view;
    // The debouncing listener drops taps that arrive in quick succession, so one press calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view7f090df7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandUpgradeGuideActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvEnterHome = null;
    target.tvSkip = null;

    view7f090d59.setOnClickListener(null);
    view7f090d59 = null;
    view7f090df7.setOnClickListener(null);
    view7f090df7 = null;
  }
}
