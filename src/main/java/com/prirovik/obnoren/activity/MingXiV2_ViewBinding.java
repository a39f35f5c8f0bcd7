/*
 * Binds the transaction list screen's views into a MingXiV2 instance: the refresh layout, the
 * recycler, the time, total and type labels. It also routes clicks on the type, time and analyze
 * views to the target's single onClick. unbind nulls those fields and detaches the listeners, and
 * it works only once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class MingXiV2_ViewBinding implements Unbinder {
  private MingXiV2 target;

  /**
   * These clickable views are not stored on the target. They are kept here only so unbind can
   * remove their listeners.
   */
  private View typeview;
  private View timeview;
  private View analyze;

  /**
   * Looks up views in the window's decor view, so the activity's content view must already be set.
   */
  public MingXiV2_ViewBinding(MingXiV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MingXiV2_ViewBinding(final MingXiV2 target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is not of the requested class,
    // such as a SmartRefreshLayout.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.typetext = Utils.findRequiredViewAsType(source, R.id.typetext, "field 'typetext'", TextView.class);
    View view;
    // All three views share one onClick, which must branch on the clicked view's id. Debouncing
    // drops a repeat click until the main thread re-enables clicks.
    view = Utils.findRequiredView(source, R.id.typeview, "method 'onClick'");
    typeview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeview, "method 'onClick'");
    timeview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.analyze, "method 'onClick'");
    analyze = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MingXiV2 target = this.target;
    // Clearing the target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.typetext = null;

    // Detaching the listeners releases their captured reference to the activity.
    typeview.setOnClickListener(null);
    typeview = null;
    timeview.setOnClickListener(null);
    timeview = null;
    analyze.setOnClickListener(null);
    analyze = null;
  }
}
