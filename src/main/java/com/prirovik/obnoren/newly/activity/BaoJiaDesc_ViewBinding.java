/*
 * Looks up the activity's RecyclerView and SmartRefreshLayout by id and stores them in its fields;
 * unbind clears those fields and the target reference.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class BaoJiaDesc_ViewBinding implements Unbinder {
  private BaoJiaDesc target;

  @UiThread
  public BaoJiaDesc_ViewBinding(BaoJiaDesc target) {
    // With no source view given, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoJiaDesc_ViewBinding(BaoJiaDesc target, View source) {
    this.target = target;

    target.recyclerviewjiedan = Utils.findRequiredViewAsType(source, R.id.recyclerviewjiedan, "field 'recyclerviewjiedan'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoJiaDesc target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewjiedan = null;
    target.refresh_layout = null;
  }
}
