/*
 * Looks up the tab layout and view pager in the fragment's root view and assigns them to its
 * fields, failing if either id is missing or has the wrong type. unbind nulls both fields.
 */
package com.prirovik.obnoren.newly.fragment.invoice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirovik.obnoren.R;

public class InvoiceXiaobanFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call is detected and rejected with an
   * exception.
   */
  private InvoiceXiaobanFragment target;

  @UiThread
  public InvoiceXiaobanFragment_ViewBinding(InvoiceXiaobanFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceXiaobanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
