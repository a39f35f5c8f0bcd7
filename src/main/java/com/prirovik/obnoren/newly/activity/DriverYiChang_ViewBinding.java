/*
 * Binds the refresh layout and recycler view fields of a DriverYiChang activity by id, under
 * either the window's decor view or a given root, and sets them to null in unbind. A lookup throws
 * if its view is missing, and unbind throws if called a second time.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class DriverYiChang_ViewBinding implements Unbinder {
  private DriverYiChang target;

  public DriverYiChang_ViewBinding(DriverYiChang target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverYiChang_ViewBinding(DriverYiChang target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DriverYiChang target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
  }
}
