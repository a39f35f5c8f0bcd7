/*
 * Connects OrderChildDaBanFragment's fields to views found by id in source and sends clicks on
 * topview and llTime to the fragment's onClick through debouncing listeners. A missing required
 * view makes the Utils lookups fail during construction. topviewView and llTimeView keep those two
 * views so unbind can detach their listeners after nulling the fragment's fields.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class OrderChildDaBanFragment_ViewBinding implements Unbinder {
  private OrderChildDaBanFragment target;

  private View topviewView;

  private View llTimeView;

  /**
   * topview is looked up once, stored in the fragment field and kept here for unbinding; llTime
   * only gets a listener.
   */
  public OrderChildDaBanFragment_ViewBinding(final OrderChildDaBanFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.topview, "field 'topview' and method 'onClick'");
    target.topview = Utils.castView(view, R.id.topview, "field 'topview'", ImageView.class);
    topviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTime, "method 'onClick'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderChildDaBanFragment target = this.target;
    // A second unbind throws, because the first sets target to null; the nulled fields are what
    // getData's callbacks check before touching the list.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.topview = null;

    topviewView.setOnClickListener(null);
    topviewView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
