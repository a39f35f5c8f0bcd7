/*
 * Finds the list screen's refresh layout and recycler view in its view tree and stores them in its
 * fields, throwing if either id is missing or has the wrong type. unbind nulls both fields and
 * throws if it is called a second time.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class QiYeRenZhengRescueList_ViewBinding implements Unbinder {
  private QiYeRenZhengRescueList target;

  public QiYeRenZhengRescueList_ViewBinding(QiYeRenZhengRescueList target) {
    this(target, target.getWindow().getDecorView());
  }

  public QiYeRenZhengRescueList_ViewBinding(QiYeRenZhengRescueList target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QiYeRenZhengRescueList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling refresh_layout is what makes the list's pending getData callback return early.
    target.refresh_layout = null;
    target.recycler_view = null;
  }
}
