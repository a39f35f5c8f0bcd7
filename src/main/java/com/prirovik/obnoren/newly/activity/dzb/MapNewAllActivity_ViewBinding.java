/*
 * Binds an activity's layout views (text inputs, a checkbox, a city picker, a map view, a
 * refreshable list and several layout containers) into twenty-two fields of the activity. It also
 * attaches debounced click listeners to twelve views, and every one of them forwards to the
 * activity's onClick. The constructor must finish before the activity uses those fields. unbind
 * reverses both steps once: it nulls the fields, detaches every listener and refuses a second
 * call.
 */
package com.prirovik.obnoren.newly.activity.dzb;

import android.view.View;
import android.widget.CheckBox;
import com.dalriza.common.citypicker.CityPicker;
import android.widget.EditText;
import com.dalriza.common.widget.EditTextWithDel;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class MapNewAllActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null here means the bindings were
   * already cleared.
   */
  private MapNewAllActivity target;

  /**
   * Twelve views hold click listeners, and each is stored so unbind can detach it, including the
   * eight that have no field in the activity.
   */
  private View iv_contactView;
  private View ivClearView;
  private View tvBtnStrView;
  private View topviewView;
  private View viewtvCancel;
  private View viewllAdress;
  private View viewllCity;
  private View viewivPickerBack;
  private View viewcv_location;
  private View viewtv_cancel;
  private View viewllMapSelect;
  private View viewtv_location;

  public MapNewAllActivity_ViewBinding(MapNewAllActivity target) {
    // The decor view is the root of the activity's whole window, so every id below is searched
    // across the full view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MapNewAllActivity_ViewBinding(final MapNewAllActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if iv_contact is missing from the tree, and the cast throws if it is not a
    // LinearLayout, so a layout change that removes or retypes it makes this constructor fail.
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'iv_contact' and method 'onClick'");
    target.iv_contact = Utils.castView(view, R.id.iv_contact, "field 'iv_contact'", LinearLayout.class);
    iv_contactView = view;
    // Every listener forwards to the same target.onClick, which must tell the twelve views apart
    // by the view it receives; the debouncing base class passes on only the first of several
    // clicks made before the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need a field
    // but no listener.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditTextWithDel.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditTextWithDel.class);
    target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", CheckBox.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", RelativeLayout.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.etLocation, "field 'etLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pickerview = Utils.findRequiredViewAsType(source, R.id.pickerview, "field 'pickerview'", LinearLayout.class);
    target.cityPicker = Utils.findRequiredViewAsType(source, R.id.cityPicker, "field 'cityPicker'", CityPicker.class);
    target.llPickerBar = Utils.findRequiredViewAsType(source, R.id.llPickerBar, "field 'llPickerBar'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
    target.tv_location_detail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tv_location_detail'", TextView.class);
    target.mapsetview = Utils.findRequiredViewAsType(source, R.id.mapsetview, "field 'mapsetview'", RelativeLayout.class);
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBtnStr, "field 'tvBtnStr' and method 'onClick'");
    target.tvBtnStr = Utils.castView(view, R.id.tvBtnStr, "field 'tvBtnStr'", TextView.class);
    tvBtnStrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topview, "field 'topview' and method 'onClick'");
    // topview is assigned without castView, so no type check happens here, and the field's
    // declared type must accept a plain View.
    target.topview = view;
    topviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on each view gets only a listener and no activity field, so onClick sees it solely
    // as its argument.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    viewtvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAdress, "method 'onClick'");
    viewllAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCity, "method 'onClick'");
    viewllCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPickerBack, "method 'onClick'");
    viewivPickerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_location, "method 'onClick'");
    viewcv_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewtv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMapSelect, "method 'onClick'");
    viewllMapSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "method 'onClick'");
    viewtv_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the method null the field first and still clear the
    // activity's view fields afterwards.
    MapNewAllActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // All twenty-two view fields set in the constructor are nulled, so the activity holds no views
    // after unbinding.
    target.iv_contact = null;
    target.et_name = null;
    target.et_phone = null;
    target.cb_default = null;
    target.et_city = null;
    target.searchview = null;
    target.llSearch = null;
    target.etLocation = null;
    target.ivClear = null;
    target.tvCity = null;
    target.refresh_layout = null;
    target.recyclerView = null;
    target.pickerview = null;
    target.cityPicker = null;
    target.llPickerBar = null;
    target.mapView = null;
    target.tv_location_name = null;
    target.tv_location_detail = null;
    target.mapsetview = null;
    target.tvStr = null;
    target.tvBtnStr = null;
    target.topview = null;
    // Each stored clickable view loses its listener, which releases the anonymous listener's
    // captured reference to the activity, and this object then drops the view.
    iv_contactView.setOnClickListener(null);
    iv_contactView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvBtnStrView.setOnClickListener(null);
    tvBtnStrView = null;
    topviewView.setOnClickListener(null);
    topviewView = null;
    viewtvCancel.setOnClickListener(null);
    viewtvCancel = null;
    viewllAdress.setOnClickListener(null);
    viewllAdress = null;
    viewllCity.setOnClickListener(null);
    viewllCity = null;
    viewivPickerBack.setOnClickListener(null);
    viewivPickerBack = null;
    viewcv_location.setOnClickListener(null);
    viewcv_location = null;
    viewtv_cancel.setOnClickListener(null);
    viewtv_cancel = null;
    viewllMapSelect.setOnClickListener(null);
    viewllMapSelect = null;
    viewtv_location.setOnClickListener(null);
    viewtv_location = null;
  }
}
