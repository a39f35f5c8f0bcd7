package com.prirovik.obnoren.newly.activity.mapjiuyuan;

import android.view.View;
<<<<<<< HEAD
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
=======
>>>>>>> daijia

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

<<<<<<< HEAD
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
=======
import com.prirovik.obnoren.R;

/**
 * Binds the screen's views and its clicks (ButterKnife's generated binding); unbind may run only once.
 */
public class MapJiuYuan_ViewBinding implements Unbinder {
  private MapJiuYuan target;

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

>>>>>>> daijia
  public MapJiuYuan_ViewBinding(final MapJiuYuan target, View source) {
    this.target = target;

    View view;
<<<<<<< HEAD
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.ll_ok, "field 'll_ok' and method 'onClick'");
    target.ll_ok = Utils.castView(view, R.id.ll_ok, "field 'll_ok'", LinearLayout.class);
    llOkView = view;
=======
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", com.tencent.tencentmap.mapsdk.maps.MapView.class);
    view = Utils.findRequiredView(source, R.id.ll_ok, "field 'll_ok' and method 'onClick'");
    target.ll_ok = Utils.castView(view, R.id.ll_ok, "field 'll_ok'", android.widget.LinearLayout.class);
    view_ll_ok = view;
>>>>>>> daijia
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_location, "field 'cv_location' and method 'onClick'");
<<<<<<< HEAD
    target.cv_location = Utils.castView(view, R.id.cv_location, "field 'cv_location'", ImageView.class);
    cvLocationView = view;
=======
    target.cv_location = Utils.castView(view, R.id.cv_location, "field 'cv_location'", android.widget.ImageView.class);
    view_cv_location = view;
>>>>>>> daijia
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
<<<<<<< HEAD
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
=======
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
>>>>>>> daijia
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
<<<<<<< HEAD
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBtnStr = Utils.findRequiredViewAsType(source, R.id.tvBtnStr, "field 'tvBtnStr'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tv_cancelView = view;
=======
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    target.tvBtnStr = Utils.findRequiredViewAsType(source, R.id.tvBtnStr, "field 'tvBtnStr'", android.widget.TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", android.widget.ProgressBar.class);
    target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view_tv_cancel = view;
>>>>>>> daijia
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPickerBack, "method 'onClick'");
<<<<<<< HEAD
    ivPickerBackView = view;
=======
    view_ivPickerBack = view;
>>>>>>> daijia
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCity, "method 'onClick'");
<<<<<<< HEAD
    llCityView = view;
=======
    view_llCity = view;
>>>>>>> daijia
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMapSelect, "method 'onClick'");
<<<<<<< HEAD
    llMapSelectView = view;
=======
    view_llMapSelect = view;
>>>>>>> daijia
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
<<<<<<< HEAD
    tvCancelView = view;
=======
    view_tvCancel = view;
>>>>>>> daijia
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "method 'onClick'");
<<<<<<< HEAD
    tvLocationView = view;
=======
    view_tv_location = view;
>>>>>>> daijia
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAdress, "method 'onClick'");
<<<<<<< HEAD
    llAdressView = view;
=======
    view_llAdress = view;
>>>>>>> daijia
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
<<<<<<< HEAD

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
=======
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
>>>>>>> daijia
  }
}
