/*
 * Butter Knife binding for QuickOrderDaiJia. It looks up the refresh layout, the list and three
 * filter labels into the activity's fields. It attaches debounced click listeners to the origin,
 * destination and time rows, all routed to the activity's single onClick, which switches on view
 * id. unbind clears the fields and listeners and may run only once. After unbind, the activity's
 * refresh_layout is null, which its network callback checks.
 */
package com.prirovik.obnoren.activity.quickorderdaijia;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class QuickOrderDaiJia_ViewBinding implements Unbinder {
  private QuickOrderDaiJia target;

  /**
   * The three clickable rows have no activity fields, so their views are kept here only so unbind
   * can remove the listeners.
   */
  private View llChuFaView;

  private View llMuDiView;

  private View llTimeView;

  @UiThread
  public QuickOrderDaiJia_ViewBinding(QuickOrderDaiJia target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickOrderDaiJia_ViewBinding(final QuickOrderDaiJia target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, so a layout that drops one fails at
    // bind time rather than later.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvChuFa = Utils.findRequiredViewAsType(source, R.id.tvChuFa, "field 'tvChuFa'", TextView.class);
    target.tvMuDi = Utils.findRequiredViewAsType(source, R.id.tvMuDi, "field 'tvMuDi'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llChuFa, "method 'onClick'");
    llChuFaView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been
    // handled, so a quick double tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMuDi, "method 'onClick'");
    llMuDiView = view;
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
  @CallSuper
  public void unbind() {
    QuickOrderDaiJia target = this.target;
    // A null target marks the binding as already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.tvChuFa = null;
    target.tvMuDi = null;
    target.tvTime = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    llChuFaView.setOnClickListener(null);
    llChuFaView = null;
    llMuDiView.setOnClickListener(null);
    llMuDiView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
