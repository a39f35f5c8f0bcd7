/*
 * Connects DepositBillActivity to its layout. The constructor looks up six views by id and stores
 * them in the activity's fields, then attaches click listeners to the two filter rows that forward
 * to onClick. unbind reverses this by nulling the fields and detaching the listeners. The
 * activity's callbacks depend on that when they check refresh_layout or the text views for null.
 */
package com.prirovik.obnoren.newly.activity.deposit;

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

public class DepositBillActivity_ViewBinding implements Unbinder {
  private DepositBillActivity target;

  private View view;

  private View view2;

  @UiThread
  public DepositBillActivity_ViewBinding(DepositBillActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositBillActivity_ViewBinding(final DepositBillActivity target, View source) {
    this.target = target;

    // Each clickable view is also kept in a field so that unbind can remove its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // string names the field in that error.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tvWaitTransfer = Utils.findRequiredViewAsType(source, R.id.tvWaitTransfer, "field 'tvWaitTransfer'", TextView.class);
    target.tvWaitRefund = Utils.findRequiredViewAsType(source, R.id.tvWaitRefund, "field 'tvWaitRefund'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.zhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.timeview, "method 'onClick'");
    this.view = view;
    // The debouncing listener passes one click to onClick and drops any clicks that follow before
    // clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.zhuangtaiview, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositBillActivity target = this.target;
    // A second unbind fails at once instead of clearing a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
    target.tvWaitTransfer = null;
    target.tvWaitRefund = null;
    target.time = null;
    target.zhuangtai = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
