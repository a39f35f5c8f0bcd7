/*
 * Connects MyCouponListFragment2 to its inflated layout. The constructor looks up the RecyclerView
 * and SmartRefreshLayout by id and stores them in the fragment's recycler_view and refresh_layout
 * fields, and unbind clears both fields and its own target reference.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class MyCouponListFragment2_ViewBinding implements Unbinder {
  private MyCouponListFragment2 target;

  @UiThread
  public MyCouponListFragment2_ViewBinding(MyCouponListFragment2 target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponListFragment2 target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
  }
}
