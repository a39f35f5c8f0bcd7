/*
 * Looks up the activity's bound views by id, stores them in its fields, and sends clicks on
 * tvInvite to the activity's onClick through a debounced listener. The tvInvite view is kept so
 * that unbind can remove its listener later. unbind nulls every bound field and can run only once;
 * a second call throws IllegalStateException.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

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

public class InviteNewDriverHistoryActivity_ViewBinding implements Unbinder {
  private InviteNewDriverHistoryActivity target;

  private View tvInviteView;

  @UiThread
  public InviteNewDriverHistoryActivity_ViewBinding(InviteNewDriverHistoryActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteNewDriverHistoryActivity_ViewBinding(final InviteNewDriverHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the message names the field.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.vBg = Utils.findRequiredView(source, R.id.vBg, "field 'vBg'");
    view = Utils.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the first one is handled.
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
    InviteNewDriverHistoryActivity target = this.target;
    // target doubles as the bound flag: it is null only after unbind, so a repeated call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.vBg = null;
    target.tvInvite = null;

    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
