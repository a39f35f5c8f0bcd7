/*
 * Binds the fragment's refresh_layout and recycler_view fields to views found by id in the source
 * view, and nulls them again on unbind. The fragment's network callback checks refresh_layout for
 * null, so it stops updating once unbind has run.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class InviteNewDriverFinishListFragment_ViewBinding implements Unbinder {
  private InviteNewDriverFinishListFragment target;

  public InviteNewDriverFinishListFragment_ViewBinding(InviteNewDriverFinishListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field in its message.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteNewDriverFinishListFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
  }
}
