/*
 * Looks up four views of DriverInfoCommentList2Activity by id, two text views, a refresh layout
 * and a RecyclerView, and assigns them to its fields. No click listeners are bound. unbind nulls
 * the fields and throws if it is called again.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class DriverInfoCommentList2Activity_ViewBinding implements Unbinder {
  private DriverInfoCommentList2Activity target;

  public DriverInfoCommentList2Activity_ViewBinding(DriverInfoCommentList2Activity target) {
    // The decor view serves as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DriverInfoCommentList2Activity_ViewBinding(DriverInfoCommentList2Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails fast if an id is absent from the layout or has the wrong view
    // type.
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DriverInfoCommentList2Activity target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_copy = null;
    target.tv_call = null;
    target.refresh_layout = null;
    target.recycler_view = null;
  }
}
