/*
 * Binds the fragment's views for ButterKnife. The constructor looks up each required view, assigns
 * it to the matching field of the target, and sets debouncing click listeners on topview and
 * llTime that forward to target.onClick. The views that have click listeners are kept so unbind
 * can detach them. unbind clears the target reference first, then nulls the fragment's view fields
 * and removes both listeners.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class OrderDaiJiaFragment_ViewBinding implements Unbinder {
  private OrderDaiJiaFragment target;

  private View topviewClickView;

  private View llTimeClickView;

  @UiThread
  public OrderDaiJiaFragment_ViewBinding(final OrderDaiJiaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout change surfaces here.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.topview, "field 'topview' and method 'onClick'");
    target.topview = Utils.castView(view, R.id.topview, "field 'topview'", ImageView.class);
    topviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llTime is bound only for its click and gets no field in the fragment.
    view = Utils.findRequiredView(source, R.id.llTime, "method 'onClick'");
    llTimeClickView = view;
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
    OrderDaiJiaFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.topview = null;

    topviewClickView.setOnClickListener(null);
    topviewClickView = null;
    llTimeClickView.setOnClickListener(null);
    llTimeClickView = null;
  }
}
