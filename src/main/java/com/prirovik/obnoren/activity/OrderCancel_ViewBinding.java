/*
 * Binds OrderCancel's views from its layout: the input, reason list, confirm button and
 * earnest-flag label. Both tv_confirm and tv_ok are wired through debouncing listeners into the
 * one onClick, which tells them apart by id. unbind clears the fields and detaches both listeners,
 * and may run only once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class OrderCancel_ViewBinding implements Unbinder {
  private OrderCancel target;

  /**
   * These view references are kept only so unbind can detach the click listeners from tv_confirm
   * and tv_ok.
   */
  private View view7f090d30;

  private View view7f090db9;

  @UiThread
  public OrderCancel_ViewBinding(OrderCancel target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCancel_ViewBinding(final OrderCancel target, View source) {
    this.target = target;

    View view;
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.labels1 = Utils.findRequiredViewAsType(source, R.id.labels1, "field 'labels1'", RecyclerView.class);
    // tv_confirm is both a bound field and a click source, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f090d30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.driverEarnestFlag = Utils.findRequiredViewAsType(source, R.id.driverEarnestFlag, "field 'driverEarnestFlag'", TextView.class);
    // tv_ok has no field; it only forwards clicks.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view7f090db9 = view;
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
    OrderCancel target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;
    target.labels1 = null;
    target.tv_confirm = null;
    target.driverEarnestFlag = null;

    view7f090d30.setOnClickListener(null);
    view7f090d30 = null;
    view7f090db9.setOnClickListener(null);
    view7f090db9 = null;
  }
}
