/*
 * Connects MyCouponListFragment to its layout. The constructor fills recycler_view, tvTip and
 * llSubmit and sends taps on tvSubmit to the fragment's onClick, and unbind reverses both.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class MyCouponListFragment_ViewBinding implements Unbinder {
  private MyCouponListFragment target;

  /**
   * Kept so that unbind can detach the tvSubmit listener.
   */
  private View view7f090cb3;

  @UiThread
  public MyCouponListFragment_ViewBinding(MyCouponListFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.llSubmit, "field 'llSubmit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view7f090cb3 = view;
    // DebouncingOnClickListener briefly ignores further clicks after one is handled, so quick
    // repeat taps reach onClick only once.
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
    MyCouponListFragment target = this.target;
    // Throws on a second unbind, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvTip = null;
    target.llSubmit = null;

    // Removing the listener drops its reference to target, and nulling view7f090cb3 releases the
    // view.
    view7f090cb3.setOnClickListener(null);
    view7f090cb3 = null;
  }
}
