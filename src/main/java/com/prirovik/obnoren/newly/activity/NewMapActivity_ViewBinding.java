/*
 * Wires the map screen's views and click handlers for Butter Knife. The constructor finds each
 * required view by id, stores it in the activity's fields, and sends clicks on the navigate icon
 * and the cancel text through debouncing listeners to the activity's onClick. unbind undoes this
 * by nulling those fields and removing both listeners.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class NewMapActivity_ViewBinding implements Unbinder {
  private NewMapActivity target;

  private View ivLocationView;

  private View tvCancelView;

  public NewMapActivity_ViewBinding(NewMapActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewMapActivity_ViewBinding(final NewMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_location_address = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tv_location_address'", TextView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewMapActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tv_location = null;
    target.tv_location_address = null;
    target.ll_header = null;

    // The two clickable views are kept only so their listeners can be removed here.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
