/*
 * Looks up the mViewPager field of Address in a root view, by default the activity's decor view.
 * unbind clears that field and throws if it is called a second time.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class Address_ViewBinding implements Unbinder {
  private Address target;

  public Address_ViewBinding(Address target) {
    this(target, target.getWindow().getDecorView());
  }

  public Address_ViewBinding(Address target, View source) {
    this.target = target;

    // The lookup throws if R.id.mViewPager is missing or is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Address target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
