/*
 * Lets the user pick an address by panning a map under a fixed center pin, then returns the chosen
 * LocationNewBean to the caller. initView sets up the map, asks for location permission and, if a
 * bean is passed in, moves the camera to it; a location fix then animates the camera to the user
 * unless that incoming bean must be kept. Each finished camera move reverse-geocodes the center,
 * and the reply fills locationBean and the three text views. The flags isLocationResult,
 * hasLocationBean1 and hasLocationBean2 each suppress one lookup or one re-centering, so a
 * position chosen elsewhere is not overwritten.
 */
package com.prirovik.obnoren.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.LocationNewActivity;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.List;

/**
 * Acts as the map's location source: activate hands over the listener that onLocationChanged feeds
 * with each successful fix to draw the location dot.
 */
public class MapActivity extends BaseActivity implements LocationSource, TencentLocationListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_location_name)
    TextView tv_location_name;
    @BindView(R.id.tv_location_detail)
    TextView tv_location_detail;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Obtained from mapView in initMap; every camera, marker and listener call goes through it, so
     * initMap must run before anything else touches it.
     */
    TencentMap mMap;

    /**
     * 地图中心点标记
     */
    Marker mMapCenterPointerMarker;

    /**
     * The address being edited and finally returned; replaced by the incoming extra or by a pick
     * from LocationNewActivity, and otherwise filled in by geocode replies.
     */
    LocationNewBean locationBean = new LocationNewBean();

    TencentLocationManager locationManager;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged checks it for null before
     * forwarding a fix.
     */
    LocationSource.OnLocationChangedListener mOnLocationChangedListener;

    /**
     * isLocationResult and hasLocationBean1 each skip one geocode in onCameraChangeFinished after
     * the camera was moved to a known address; hasLocationBean2 skips one re-centering in
     * onLocationChanged. Example: opening with a bean sets both hasLocationBean flags, so the
     * first fix neither moves the camera nor looks up the same spot again.
     */
    boolean isLocationResult = false, hasLocationBean1 = false, hasLocationBean2 = false;

    /**
     * Read from the extras with false as default and only passed on to LocationNewActivity in both
     * launch bundles.
     */
    private boolean isPickPerson = false;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        ll_header.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        // Must precede the code below, which uses mMap.
        initMap();
        isLocationEnable();
        // Callers must supply extras; inside it both the bean and the pick flag are optional.
        LocationNewBean serializable = (LocationNewBean) extras.getSerializable("locationBean");
        isPickPerson = extras.getBoolean("isPickPerson", false);
        if (serializable != null) {
            locationBean = serializable;
            hasLocationBean1 = true;
            hasLocationBean2 = true;
            tv_city.setText(serializable.getCity());
            tv_location_name.setText(locationBean.getTitle());
            tv_location_detail.setText(locationBean.getSnippet());
            // The camera listener is attached only here or when a fix arrives, so without an
            // incoming bean no reverse geocode runs until the device is located.
            mMap.setOnCameraChangeListener(cameraChangeListener);
            // Zoom 18 is the level used for every camera jump on this screen.
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 18);
            mMap.moveCamera(update);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Both address-search entries start LocationNewActivity with request code 1 and differ only in
     * flag, 5 for the city row and 2 for the search field; the pick comes back through
     * onActivityResult.
     */
    @OnClick({R.id.ll_city, R.id.tv_location, R.id.tv_cancel, R.id.cv_location, R.id.tv_ok})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_city) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("locationBean", locationBean);
            bundle.putInt("flag", 5);
            bundle.putBoolean("isPickPerson", isPickPerson);
            ActivityRouter.startActivityForResult((Activity) mContext, LocationNewActivity.class, 1, bundle);
        } else if (view.getId() == R.id.tv_location) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("locationBean", locationBean);
            bundle.putInt("flag", 2);
            bundle.putBoolean("isPickPerson", isPickPerson);
            ActivityRouter.startActivityForResult((Activity) mContext, LocationNewActivity.class, 1, bundle);
        } else if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.cv_location) {
            //检查定位权限
            isLocationEnable();
        } else if (view.getId() == R.id.tv_ok) {
            // Without a title the screen closes with no result set, so the caller receives a
            // cancel; otherwise the event is logged and the bean returned.
            if (!TextUtils.isEmpty(locationBean.getTitle())) {
                PushEvenUtil.userBehaviorCollectionAll(this,"easy_customer_page_confirm_load_address");
                Intent intent = new Intent();
                intent.putExtra("locationBean", locationBean);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    private void initMap() {
        mMap = mapView.getMap();
        // Registering this activity as location source makes the map call activate with the
        // listener used to draw the location dot.
        mMap.setLocationSource(this);
        mMap.setMyLocationEnabled(true);
        //去除3D效果
        mMap.setBuilding3dEffectEnable(false);

        //获取地图UI控制器
        UiSettings uisettigs = mMap.getUiSettings();
        //隐藏位置按钮
        uisettigs.setMyLocationButtonEnabled(false);
        // 地图logo的大小，这里设为0.7倍。
        uisettigs.setLogoScale(0.7f);
        // With tilt and rotation off, panning and zooming are the gestures left to move the
        // center.
        uisettigs.setTiltGesturesEnabled(false);
        uisettigs.setRotateGesturesEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle()
                .myLocationType(2);
        //设置定位蓝点精度圆圈的填充颜色，此方法为十六进制，如需修改请修改前六位的色值，透明度修改前两位,00~FF
        myLocationStyle.fillColor(Color.parseColor("#55596ebf"));
        //设置自定义定位蓝点图标
        myLocationStyle
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        //设置定位蓝点精度圆圈的边框宽度
        myLocationStyle.strokeWidth(0);
        //设置定位蓝点精度圆圈的边框颜色，此方法为十六进制，如需修改请修改前六位的色值，透明度修改前两位,00~FF
        myLocationStyle.strokeColor(Color.parseColor("#55596ebf"));
        mMap.setMyLocationStyle(myLocationStyle);

        // The center pin is added only after the map has loaded, because it needs the camera
        // target's screen position from the projection.
        mMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // 地图加载完毕时，在地图中心放置标记图
                addMarkerInScreenCenter();
                dismissLoading();
            }
        });

        // Only onFling does anything, logging a drag event; the other callbacks are empty or just
        // return false.
        mMap.addTencentMapGestureListener(new TencentMapGestureListener() {
                                              @Override
                                              public boolean onSingleTap(float v, float v1) {
                                                  return false;
                                              }

                                              @Override
                                              public boolean onFling(float v, float v1) {
                                                      PushEvenUtil.userBehaviorCollectionAll(MapActivity.this,"easy_customer_page_drag_load_address");
                                                  return false;
                                              }

                                              @Override
                                              public boolean onScroll(float v, float v1) {
                                                  return false;
                                              }

                                              @Override
                                              public boolean onDown(float v, float v1) {
                                                  return false;
                                              }

                                              @Override
                                              public boolean onUp(float v, float v1) {
                                                  return false;
                                              }

                                              @Override
                                              public void onMapStable() {
                                              }

                                              @Override
                                              public boolean onDoubleTap(float v, float v1) {
                                                  return false;
                                              }

                                              @Override
                                              public boolean onTwoFingerMoveAgainst(TwoFingerMoveAgainstStatus twoFingerMoveAgainstStatus, CameraPosition cameraPosition) {
                                                  return false;
                                              }

                                              @Override
                                              public boolean onLongPress(float v, float v1) {
                                                  return false;
                                              }
                                          }

        );
    }

    /**
     * Asks for a fresh fix delivered to onLocationChanged on the main looper; reached only through
     * the granted branch of isLocationEnable.
     */
    private void initLocation() {
        //定位资源的获取
        locationManager = TencentLocationManager.getInstance(App.mInstance);
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    /**
     * Geocodes the new center after each finished move, except for the one move that follows a
     * picked or incoming address, when it only clears the flags.
     */
    TencentMap.OnCameraChangeListener cameraChangeListener = new TencentMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {
            //如果有地址选择页返回的locationBean，则跳过一次changeFinish，保持选择的位置
            if (!isLocationResult && !hasLocationBean1) {
                getCenter(cameraPosition.target.latitude, cameraPosition.target.longitude);
                // Shown after the request is sent; every reply that getCenter forwards hides it
                // again.
                showLoading();
            } else {
                isLocationResult = false;
                hasLocationBean1 = false;
            }
        }
    };


    /**
     * 在地图中心点添加一个标记
     */
    private void addMarkerInScreenCenter() {
        // The fixing point comes from the camera target at load time, pinning the marker to that
        // screen pixel so it stays put while the map pans under it.
        LatLng latLng = mMap.getCameraPosition().target;
        Point screenPosition = mMap.getProjection().toScreenLocation(latLng);

        //屏幕中心添加一个Marker
        mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_center)));

        // 将Maker设置到屏幕中心点
        mMapCenterPointerMarker.setFixingPoint(screenPosition.x, screenPosition.y);
        // Anchor (0.5, 1) set above puts the icon's bottom center on the fixed point, so the pin's
        // tip marks the spot being geocoded.
        mMapCenterPointerMarker.setFixingPointEnable(true);
    }

    // Id of the latest reverse-geocode request; replies to older requests are ignored.
    private int geoRequestId;
    /**
     * Shared handler for reverse-geocode replies, invoked by getCenter's wrapper only for the
     * latest request; on success it sets city, title and snippet on locationBean and mirrors them
     * into the views.
     */
    HttpResponseListener<Geo2AddressResultObject> listener = new HttpResponseListener<Geo2AddressResultObject>() {
        @Override
        public void onSuccess(int i, Geo2AddressResultObject obj) {
            // A missing city, including the literal text null, counts as failure: the bean keeps
            // the new coordinates from getCenter but its old city, title and snippet.
            if (obj == null || obj.result == null || TextUtils.isEmpty(obj.result.ad_info.city) || obj.result.ad_info.city.equals("null")) {
                ToastUtil.show("地址获取失败");
                dismissLoading();
                return;
            }
            locationBean.setCity(obj.result.ad_info.city);
            tv_city.setText(locationBean.getCity());

            //如果有附近的poi位置，取最近的一个位置设置为当前位置
            if (obj.result.poi_count > 0) {
                List<Poi> list = obj.result.pois;
                // Linear scan for the smallest _distance; on ties the first entry wins because the
                // test is strict. Example: distances 40, 12, 12 give idx 1.
                float minDis = Integer.MAX_VALUE;
                int idx = 0;
                for (int i1 = 0; i1 < list.size(); i1++) {
                    if (list.get(i1)._distance < minDis) {
                        minDis = list.get(i1)._distance;
                        idx = i1;
                    }
                }
                locationBean.setTitle(list.get(idx).title);
                locationBean.setSnippet(list.get(idx).address);
            } else {
                // Without POIs the title falls back to the second landmark's title or a fixed
                // label, and the snippet joins city, district and street number with no
                // separators.
                locationBean.setTitle(obj.result.address_reference.landmark_l2 != null ? obj.result.address_reference.landmark_l2.title : "当前位置");
                locationBean.setSnippet(obj.result.address_component.city + obj.result.address_component.district + obj.result.address_component.street_number);
            }
            tv_location_name.setText(locationBean.getTitle());
            tv_location_detail.setText(locationBean.getSnippet());
            dismissLoading();
        }

        @Override
        public void onFailure(int i, String s, Throwable throwable) {
            LogUtils.e(s);
            ToastUtil.show(s);
            dismissLoading();
        }
    };

    /**
     * Coordinates are stored before the lookup, so the bean holds them even if the reply fails or
     * is dropped.
     */
    private void getCenter(double lat, double lng) {
        locationBean.setLatitude(lat);
        locationBean.setLongitude(lng);
        LatLng latLng = new LatLng(lat, lng);
        TencentSearch tencentSearch = new TencentSearch(this);
        Geo2AddressParam param = new Geo2AddressParam(latLng)
                .getPoi(true);
        // Each call bumps geoRequestId, and the wrapper forwards a reply only if no newer call was
        // made since. Example: two pans send requests 3 then 4; if 3 answers last it is dropped,
        // so the text matches the final center.
        final int requestId = ++geoRequestId;
        tencentSearch.geo2address(param, new HttpResponseListener<Geo2AddressResultObject>() {
            @Override
            public void onSuccess(int i, Geo2AddressResultObject geo2AddressResultObject) {
                if (requestId == geoRequestId) {
                    listener.onSuccess(i, geo2AddressResultObject);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                if (requestId == geoRequestId) {
                    listener.onFailure(i, s, throwable);
                }
            }
        });
    }

    /**
     * Swaps the confirm button for the spinner, so it cannot be pressed while a lookup is pending.
     */
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        tv_ok.setVisibility(View.GONE);
    }

    private void dismissLoading() {
        progressBar.setVisibility(View.GONE);
        tv_ok.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        //定位完成回调
        //error表示定位结果错误码，通过error可以快速判断定位是否成功以及定位失败的原因
        if (error == TencentLocation.ERROR_OK) {
            // Only latitude and longitude are copied; the provider name is just a label.
            Location location = new Location("TencentLocation");
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(location);
            }
            if (hasLocationBean2) {
                hasLocationBean2 = false;
            } else {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                //地图移动到当前位置中心
                mMap.setOnCameraChangeListener(cameraChangeListener);
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            }
        } else {
            //定位失败
            LogUtils.e("定位失败: " + reason);
            dismissLoading();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            LocationNewBean serializable = (LocationNewBean) data.getSerializableExtra("locationBean");
            // Picking the same title as the current one returns early without moving the camera or
            // setting isLocationResult.
            if (locationBean.getTitle() != null && locationBean.getTitle().equals(serializable.getTitle())) {
                return;
            }
            // Set before moveCamera so the resulting onCameraChangeFinished skips its geocode and
            // the picked title survives.
            isLocationResult = true;
            locationBean = serializable;
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 18);
            mMap.moveCamera(update);
            tv_city.setText(locationBean.getCity());
            tv_location_name.setText(locationBean.getTitle());
            tv_location_detail.setText(locationBean.getSnippet());
        } else if (requestCode == 5643) {
            isLocationEnable();
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // After this, fixes still arrive but are no longer forwarded to the location dot.
        locationManager = null;
        mOnLocationChangedListener = null;
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    public void isLocationEnable() {
        // The helper is given the same text twice; its first callback does nothing and its second
        // starts a fix through initLocation.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, false
                , "1.申请定位权限以便您输入地址和匹配最合适的司机", "1.申请定位权限以便您输入地址和匹配最合适的司机",
                () -> {
                    return null;
                },
                () -> {
                    initLocation();
                    return null;
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // mapView is handed each activity lifecycle step right after super.
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }
}
