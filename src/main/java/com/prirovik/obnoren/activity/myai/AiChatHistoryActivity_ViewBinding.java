/*
 * Binds the three views held in AiChatHistoryActivity's fields to their layout ids, and sets them
 * to null again on unbind.
 */
package com.prirovik.obnoren.activity.myai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class AiChatHistoryActivity_ViewBinding implements Unbinder {
  private AiChatHistoryActivity target;

  public AiChatHistoryActivity_ViewBinding(AiChatHistoryActivity target) {
    // Looks the views up in the activity window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AiChatHistoryActivity_ViewBinding(AiChatHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.sllNew = Utils.findRequiredViewAsType(source, R.id.sllNew, "field 'sllNew'", ShapeLinearLayout.class);
  }

  @Override
  public void unbind() {
    AiChatHistoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.sllNew = null;
  }
}
