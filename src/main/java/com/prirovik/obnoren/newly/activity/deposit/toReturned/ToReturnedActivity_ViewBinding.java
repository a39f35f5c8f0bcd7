/*
 * Binds ToReturnedActivity's list and refresh layout from the activity window, and clears both on
 * unbind. It attaches no click listeners because the row buttons are handled through the adapter.
 */
package com.prirovik.obnoren.newly.activity.deposit.toReturned;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class ToReturnedActivity_ViewBinding implements Unbinder {
  private ToReturnedActivity target;

  @UiThread
  public ToReturnedActivity_ViewBinding(ToReturnedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToReturnedActivity_ViewBinding(ToReturnedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has a different type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToReturnedActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
  }
}
