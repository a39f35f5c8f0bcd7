package com.prirovik.obnoren.newly.activity.mapjiuyuan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.citypicker.CityPicker;
import com.prirovik.obnoren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class MapJiuYuan_ViewBinding implements Unbinder {
  private MapJiuYuan target;

  private View tv_cancelView;
  private View ivPickerBackView;
  private View llCityView;
  private View cvLocationView;
  private View llMapSelectView;
  private View tvCancelView;
  private View tvLocationView;
  private View llOkView;
  private View llAdressView;
  private View ivClearView;

  @UiThread
  public MapJiuYuan_ViewBinding(MapJiuYuan target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapJiuYuan_ViewBinding(final MapJiuYuan target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.ll_ok, "field 'll_ok' and method 'onClick'");
    target.ll_ok = Utils.castView(view, R.id.ll_ok, "field 'll_ok'", LinearLayout.class);
    llOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_location, "field 'cv_location' and method 'onClick'");
    target.cv_location = Utils.castView(view, R.id.cv_location, "field 'cv_location'", ImageView.class);
    cvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cityPicker = Utils.findRequiredViewAsType(source, R.id.cityPicker, "field 'cityPicker'", CityPicker.class);
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
    target.tv_location_detail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tv_location_detail'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.etLocation, "field 'etLocation'", EditText.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.myview = Utils.findRequiredViewAsType(source, R.id.myview, "field 'myview'", RelativeLayout.class);
    target.myview1 = Utils.findRequiredViewAsType(source, R.id.myview1, "field 'myview1'", LinearLayout.class);
    target.myview2 = Utils.findRequiredViewAsType(source, R.id.myview2, "field 'myview2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBtnStr = Utils.findRequiredViewAsType(source, R.id.tvBtnStr, "field 'tvBtnStr'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tv_cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPickerBack, "method 'onClick'");
    ivPickerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCity, "method 'onClick'");
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMapSelect, "method 'onClick'");
    llMapSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "method 'onClick'");
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAdress, "method 'onClick'");
    llAdressView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    tv_cancelView.setOnClickListener(null);
    tv_cancelView = null;
    ivPickerBackView.setOnClickListener(null);
    ivPickerBackView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    cvLocationView.setOnClickListener(null);
    cvLocationView = null;
    llMapSelectView.setOnClickListener(null);
    llMapSelectView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    llOkView.setOnClickListener(null);
    llOkView = null;
    llAdressView.setOnClickListener(null);
    llAdressView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
