/*
 * Wires a MapJiuYuan screen to its views. The only constructor takes the root view to search and
 * fills eighteen fields on the target by id. It attaches a debounced listener to ten views, and
 * each listener forwards to the target's one onClick(View). Three of those clicked views (ll_ok,
 * cv_location, ivClear) are also fields; the other seven are reachable only through the click. The
 * binding keeps a reference to every clicked view so unbind can clear the target's fields and
 * remove each listener.
 */
package com.prirovik.obnoren.newly.activity.mapjiuyuan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

/**
 * Binds the screen's views and its clicks (ButterKnife's generated binding); unbind may run only once.
 */
public class MapJiuYuan_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null value is how a repeated unbind is
   * detected.
   */
  private MapJiuYuan target;

  /**
   * Each view_ field holds a view that got a click listener, stored only so unbind can detach it;
   * none is read anywhere else here.
   */
  private View view_tv_cancel;

  private View view_ivPickerBack;

  private View view_llCity;

  private View view_cv_location;

  private View view_llMapSelect;

  private View view_tvCancel;

  private View view_tv_location;

  private View view_ll_ok;

  private View view_llAdress;

  private View view_ivClear;

  /**
   * There is no one-argument constructor, so the caller must supply source with every id below
   * already in it. Any missing id or wrong type throws IllegalStateException naming the field.
   */
  public MapJiuYuan_ViewBinding(final MapJiuYuan target, View source) {
    this.target = target;

    View view;
    // Types are written fully qualified here; a view of a different class under the same id fails
    // the cast in findRequiredViewAsType.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", com.tencent.tencentmap.mapsdk.maps.MapView.class);
    view = Utils.findRequiredView(source, R.id.ll_ok, "field 'll_ok' and method 'onClick'");
    target.ll_ok = Utils.castView(view, R.id.ll_ok, "field 'll_ok'", android.widget.LinearLayout.class);
    view_ll_ok = view;
    // The listener closes over the final target parameter and passes the clicked view on, so
    // onClick must switch on the view's id. The debouncer ignores a second click that comes before
    // the first one's re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_location, "field 'cv_location' and method 'onClick'");
    target.cv_location = Utils.castView(view, R.id.cv_location, "field 'cv_location'", android.widget.ImageView.class);
    view_cv_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Widgets from other libraries, such as the city picker and refresh layout, are bound the same
    // way, so the view under each id must be the declared class or a subclass.
    target.cityPicker = Utils.findRequiredViewAsType(source, R.id.cityPicker, "field 'cityPicker'", com.dalriza.common.citypicker.CityPicker.class);
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", android.widget.TextView.class);
    target.tv_location_detail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tv_location_detail'", android.widget.TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", android.widget.TextView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.etLocation, "field 'etLocation'", android.widget.EditText.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", android.widget.EditText.class);
    target.myview = Utils.findRequiredViewAsType(source, R.id.myview, "field 'myview'", android.widget.RelativeLayout.class);
    target.myview1 = Utils.findRequiredViewAsType(source, R.id.myview1, "field 'myview1'", android.widget.LinearLayout.class);
    target.myview2 = Utils.findRequiredViewAsType(source, R.id.myview2, "field 'myview2'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", android.widget.ImageView.class);
    view_ivClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    target.tvBtnStr = Utils.findRequiredViewAsType(source, R.id.tvBtnStr, "field 'tvBtnStr'", android.widget.TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", android.widget.ProgressBar.class);
    target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", android.widget.CheckBox.class);
    // From here on, ids are bound for clicks only; tv_cancel and tvCancel are two distinct ids,
    // both routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPickerBack, "method 'onClick'");
    view_ivPickerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCity, "method 'onClick'");
    view_llCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMapSelect, "method 'onClick'");
    view_llMapSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    view_tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "method 'onClick'");
    view_tv_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAdress, "method 'onClick'");
    view_llAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapJiuYuan target = this.target;
    // Throwing on a second call makes a double unbind visible instead of silently passing, and
    // avoids calling setOnClickListener on the already-nulled view_ fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the target holds no views after unbind; code on the target that reads
    // them afterwards gets null.
    target.mapView = null;
    target.ll_ok = null;
    target.cv_location = null;
    target.cityPicker = null;
    target.tv_location_name = null;
    target.tv_location_detail = null;
    target.tvCity = null;
    target.etLocation = null;
    target.et_city = null;
    target.myview = null;
    target.myview1 = null;
    target.myview2 = null;
    target.ivClear = null;
    target.refresh_layout = null;
    target.recyclerView = null;
    target.tvBtnStr = null;
    target.progressBar = null;
    target.cb_default = null;
    // Clearing each listener removes its reference to target and stops further clicks reaching
    // onClick; the binding then drops its own reference to the view.
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_ivPickerBack.setOnClickListener(null);
    view_ivPickerBack = null;
    view_llCity.setOnClickListener(null);
    view_llCity = null;
    view_cv_location.setOnClickListener(null);
    view_cv_location = null;
    view_llMapSelect.setOnClickListener(null);
    view_llMapSelect = null;
    view_tvCancel.setOnClickListener(null);
    view_tvCancel = null;
    view_tv_location.setOnClickListener(null);
    view_tv_location = null;
    view_ll_ok.setOnClickListener(null);
    view_ll_ok = null;
    view_llAdress.setOnClickListener(null);
    view_llAdress = null;
    view_ivClear.setOnClickListener(null);
    view_ivClear = null;
  }
}
