/*
 * Connects MapSelect to its layout. The constructor looks up four required views by id into the
 * activity's fields and routes clicks on tv_cancel, cv_location and fasong to MapSelect.onClick
 * through debouncing listeners. The clicked views are kept in fields so that unbind() can detach
 * their listeners and null every reference.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class MapSelect_ViewBinding implements Unbinder {
  private MapSelect target;

  private View view7f090d13;

  private View view7f090247;

  private View view7f090371;

  public MapSelect_ViewBinding(MapSelect target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MapSelect_ViewBinding(final MapSelect target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view has another type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", RelativeLayout.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f090d13 = view;
    // The debouncing wrapper suppresses rapid repeat clicks before calling onClick, so a quick
    // double tap on send is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_location, "method 'onClick'");
    view7f090247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fasong, "method 'onClick'");
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapSelect target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ll_header = null;
    target.et_location = null;
    target.listview = null;

    // The three click listeners are detached, so the views no longer hold references back to the
    // activity.
    view7f090d13.setOnClickListener(null);
    view7f090d13 = null;
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
  }
}
