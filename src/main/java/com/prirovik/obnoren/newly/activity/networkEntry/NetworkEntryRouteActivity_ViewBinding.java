/*
 * Binds the list screen's refresh layout, recycler view and search field into the activity's
 * fields, and nulls them on unbind. Butter Knife's findRequiredViewAsType throws if a view is
 * missing or has the wrong type, so a layout change shows up when the screen is bound.
 */
package com.prirovik.obnoren.newly.activity.networkEntry;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.obnoren.R;

public class NetworkEntryRouteActivity_ViewBinding implements Unbinder {
  private NetworkEntryRouteActivity target;

  public NetworkEntryRouteActivity_ViewBinding(NetworkEntryRouteActivity target) {
    // When no source view is given, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public NetworkEntryRouteActivity_ViewBinding(NetworkEntryRouteActivity target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkEntryRouteActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.et_search = null;
  }
}
