/*
 * Connects taps on TaiTouListActivity's tv_add_address view to its onClick through a debouncing
 * listener. No view fields are assigned here, so unbind only detaches that listener.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class TaiTouListActivity_ViewBinding implements Unbinder {
  private TaiTouListActivity target;

  private View view7f090cf8;

  public TaiTouListActivity_ViewBinding(TaiTouListActivity target) {
    // Uses the decor view as the search root for the required lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TaiTouListActivity_ViewBinding(final TaiTouListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onClick'");
    view7f090cf8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090cf8.setOnClickListener(null);
    view7f090cf8 = null;
  }
}
