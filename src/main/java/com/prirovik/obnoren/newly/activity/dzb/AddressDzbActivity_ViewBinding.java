/*
 * Looks up the activity's ViewPager by id, and fails if it is missing, then clears it again on
 * unbind. Only mViewPager is bound here; the activity assigns its tab strip itself.
 */
package com.prirovik.obnoren.newly.activity.dzb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class AddressDzbActivity_ViewBinding implements Unbinder {
  private AddressDzbActivity target;

  @UiThread
  public AddressDzbActivity_ViewBinding(AddressDzbActivity target) {
    // Uses the window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressDzbActivity_ViewBinding(AddressDzbActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDzbActivity target = this.target;
    // The first unbind nulls target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
