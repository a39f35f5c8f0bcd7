/*
 * Binds a LocationActivity's views to its fields and sends taps on three views to its single
 * onClick method, using ButterKnife helpers. The constructor looks up each view under a root view,
 * casts it to the field's type and stores it on the activity. It also keeps the three clickable
 * views in private fields. unbind may then be called once: it clears the activity's fields and
 * detaches the listeners from those kept views.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;
import com.zaaach.citypicker.CityPicker;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View viewLlCity;

  private View viewTvCancel;

  private View viewBack;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // ll_city is both a bound field and a click source, so it is found once, cast for the field
    // and kept for later listener removal; a missing id throws an error that includes the given
    // description.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'll_city' and method 'onClick'");
    target.ll_city = Utils.castView(view, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    viewLlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.cityPicker = Utils.findRequiredViewAsType(source, R.id.cityPicker, "field 'cityPicker'", CityPicker.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", LinearLayout.class);
    target.titleview1 = Utils.findRequiredViewAsType(source, R.id.titleview1, "field 'titleview1'", LinearLayout.class);
    // tv_cancel and back have no fields and are kept only so unbind can detach their listeners;
    // all three taps reach the same onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // Because target is cleared before the fields, a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_city = null;
    target.tv_city = null;
    target.et_city = null;
    target.et_location = null;
    target.cityPicker = null;
    target.recycler_view = null;
    target.titleview = null;
    target.titleview1 = null;

    viewLlCity.setOnClickListener(null);
    viewLlCity = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
