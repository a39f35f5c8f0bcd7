/*
 * Connects CouponSelectNewOld to its layout: it fills ll_quxiao and sends clicks on quxiao to the
 * activity's onClick through a DebouncingOnClickListener. The one-argument constructor searches
 * the window's decor view. unbind clears the field and the listener, and a second call throws
 * IllegalStateException.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CouponSelectNewOld_ViewBinding implements Unbinder {
  private CouponSelectNewOld target;

  private View quxiaoView;

  public CouponSelectNewOld_ViewBinding(CouponSelectNewOld target) {
    // Uses the whole window as the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponSelectNewOld_ViewBinding(final CouponSelectNewOld target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws if the id is missing or the view is not a
    // LinearLayout.
    target.ll_quxiao = Utils.findRequiredViewAsType(source, R.id.ll_quxiao, "field 'll_quxiao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.quxiao, "method 'onClick'");
    // The view is kept so that unbind can remove its click listener later.
    quxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponSelectNewOld target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.ll_quxiao = null;

    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
  }
}
