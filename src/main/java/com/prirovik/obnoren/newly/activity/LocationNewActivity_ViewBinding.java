/*
 * Wires a LocationNewActivity to its layout: ten views are looked up into the activity's fields,
 * and three views, ll_city among them, get debounced listeners that pass the clicked view to the
 * activity's onClick. unbind clears the ten fields, then detaches the three listeners, and throws
 * if called twice.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import com.dalriza.common.citypicker.CityPicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class LocationNewActivity_ViewBinding implements Unbinder {
  private LocationNewActivity target;

  private View ll_cityView;
  private View viewtvCancel;
  private View viewback;

  /**
   * Uses the decor view as the search root, so this only works once the activity's content view is
   * set.
   */
  public LocationNewActivity_ViewBinding(LocationNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationNewActivity_ViewBinding(final LocationNewActivity target, View source) {
    this.target = target;

    View view;
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.ivClear1 = Utils.findRequiredViewAsType(source, R.id.ivClear1, "field 'ivClear1'", ImageView.class);
    // ll_city is found once and used twice: castView checks that it is a LinearLayout and throws
    // IllegalStateException otherwise, and the uncast reference goes to ll_cityView so unbind can
    // still reach it.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'll_city' and method 'onClick'");
    target.ll_city = Utils.castView(view, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    ll_cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cityPicker = Utils.findRequiredViewAsType(source, R.id.cityPicker, "field 'cityPicker'", CityPicker.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", LinearLayout.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", LinearLayout.class);
    target.titleview1 = Utils.findRequiredViewAsType(source, R.id.titleview1, "field 'titleview1'", LinearLayout.class);
    // tv_cancel and back have no activity field; ll_city, tv_cancel and back all reach the same
    // onClick, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewtvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationNewActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of touching the
    // listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.et_location = null;
    target.et_city = null;
    target.tv_city = null;
    target.recycler_view = null;
    target.ivClear1 = null;
    target.ll_city = null;
    target.cityPicker = null;
    target.titleview = null;
    target.desc = null;
    target.titleview1 = null;
    // ll_cityView is the same view as the target.ll_city just cleared; the binding's own reference
    // is what lets the listener be removed here.
    ll_cityView.setOnClickListener(null);
    ll_cityView = null;
    viewtvCancel.setOnClickListener(null);
    viewtvCancel = null;
    viewback.setOnClickListener(null);
    viewback = null;
  }
}
