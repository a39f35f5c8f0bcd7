/*
 * Wires a MapNew activity to its layout: fourteen views are looked up into the activity's fields,
 * and seven views get debounced listeners that pass the clicked view to the activity's onClick.
 * tv_ok, ivClear1 and ivClear2 are found once and serve as both field and click view; the other
 * four click views are held only by this binding. unbind clears the fields, then the listeners,
 * and throws on a second call.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import androidx.core.widget.NestedScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class MapNew_ViewBinding implements Unbinder {
  private MapNew target;

  private View tv_okView;
  private View ivClear1View;
  private View ivClear2View;
  private View viewtvLocation;
  private View viewtvCancel;
  private View viewcvLocation;
  private View viewivContact;

  /**
   * Searches from the window's decor view, so the content view must be set first.
   */
  public MapNew_ViewBinding(MapNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapNew_ViewBinding(final MapNew target, View source) {
    this.target = target;

    View view;
    // The map view is only found and cast; this binding makes no other call on it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // Because the description names both the field and the method, a missing tv_ok is reported for
    // both; castView then requires a RelativeLayout and throws IllegalStateException for any other
    // class.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", RelativeLayout.class);
    tv_okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
    target.tv_location_detail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tv_location_detail'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // The field loginLl and the id login_ll differ; the id alone drives the lookup, and the quoted
    // field name appears only in an error message.
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", NestedScrollView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    target.tvBtnStr = Utils.findRequiredViewAsType(source, R.id.tvBtnStr, "field 'tvBtnStr'", TextView.class);
    target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", CheckBox.class);
    // ivClear1 and ivClear2 follow the tv_ok pattern: one lookup, a cast for the field, and the
    // uncast view kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivClear1, "field 'ivClear1' and method 'onClick'");
    target.ivClear1 = Utils.castView(view, R.id.ivClear1, "field 'ivClear1'", ImageView.class);
    ivClear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear2, "field 'ivClear2' and method 'onClick'");
    target.ivClear2 = Utils.castView(view, R.id.ivClear2, "field 'ivClear2'", ImageView.class);
    ivClear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the four click views have no activity field, so this binding's View fields are
    // their only kept reference.
    view = Utils.findRequiredView(source, R.id.tv_location, "method 'onClick'");
    viewtvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewtvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_location, "method 'onClick'");
    viewcvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact, "method 'onClick'");
    viewivContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapNew target = this.target;
    // target is nulled right after the check, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Only references are dropped; the map view receives no call here.
    target.mapView = null;
    target.tv_ok = null;
    target.tv_location_name = null;
    target.tv_location_detail = null;
    target.progressBar = null;
    target.et_name = null;
    target.et_phone = null;
    target.loginLl = null;
    target.ll_header = null;
    target.tvStr = null;
    target.tvBtnStr = null;
    target.cb_default = null;
    target.ivClear1 = null;
    target.ivClear2 = null;
    // tv_okView, ivClear1View and ivClear2View are the same views as the fields cleared above;
    // clearing those fields did not touch the listeners, which are removed only here.
    tv_okView.setOnClickListener(null);
    tv_okView = null;
    ivClear1View.setOnClickListener(null);
    ivClear1View = null;
    ivClear2View.setOnClickListener(null);
    ivClear2View = null;
    viewtvLocation.setOnClickListener(null);
    viewtvLocation = null;
    viewtvCancel.setOnClickListener(null);
    viewtvCancel = null;
    viewcvLocation.setOnClickListener(null);
    viewcvLocation = null;
    viewivContact.setOnClickListener(null);
    viewivContact = null;
  }
}
