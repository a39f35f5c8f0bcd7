/*
 * ButterKnife binding that assigns the activity's RecyclerView and SmartRefreshLayout fields from
 * the layout; unbind sets them back to null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class JieDanDesc_ViewBinding implements Unbinder {
  private JieDanDesc target;

  public JieDanDesc_ViewBinding(JieDanDesc target) {
    // Looks the views up under the window's decor view, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public JieDanDesc_ViewBinding(JieDanDesc target, View source) {
    this.target = target;

    target.recyclerviewjiedan = Utils.findRequiredViewAsType(source, R.id.recyclerviewjiedan, "field 'recyclerviewjiedan'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JieDanDesc target = this.target;
    // Guards against unbinding twice; the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewjiedan = null;
    target.refresh_layout = null;
  }
}
