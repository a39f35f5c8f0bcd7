/*
 * Wires the activity to its layout: the constructor finds each required view under a root view,
 * stores the typed results in the activity's fields, and sends clicks on three views to the
 * activity's single onClick. unbind may run only once after binding; it clears those fields and
 * detaches the listeners so the views no longer reach the activity.
 */
package com.prirovik.obnoren.newly.activity.dzb;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class MapNearbyActivity_ViewBinding implements Unbinder {
  private MapNearbyActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after it has released the target.
   */
  private View ivCancelView;
  private View ivToLocationView;
  private View viewtvConfirm;

  public MapNearbyActivity_ViewBinding(MapNearbyActivity target) {
    // Using the window's decor view as the root lets the lookup search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public MapNearbyActivity_ViewBinding(final MapNearbyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not an
    // ImageView; the description string names this binding in the error.
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // The debouncing listener drops further clicks until the main thread runs its next queued
    // work, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewHint = Utils.findRequiredView(source, R.id.viewHint, "field 'viewHint'");
    target.llBottomData = Utils.findRequiredViewAsType(source, R.id.llBottomData, "field 'llBottomData'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ivToLocation, "field 'ivToLocation' and method 'onClick'");
    target.ivToLocation = Utils.castView(view, R.id.ivToLocation, "field 'ivToLocation'", ImageView.class);
    ivToLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvBottom = Utils.findRequiredViewAsType(source, R.id.rcvBottom, "field 'rcvBottom'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    // tvConfirm gets a listener but no activity field, so onClick sees it only as the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    viewtvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapNearbyActivity target = this.target;
    // target is nulled before anything is cleared, so a second unbind call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivCancel = null;
    target.viewHint = null;
    target.llBottomData = null;
    target.ivToLocation = null;
    target.rcvBottom = null;
    target.mapView = null;
    target.clMain = null;
    // Removing a listener drops the anonymous class that captured target, so the view stops
    // holding the activity.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivToLocationView.setOnClickListener(null);
    ivToLocationView = null;
    viewtvConfirm.setOnClickListener(null);
    viewtvConfirm = null;
  }
}
