/*
 * Shows one place on a Tencent map with a start or end marker, centres the camera on it, draws the
 * user's own position, and lets the user hand the place off to an installed navigation app.
 * initView reads the place name, address and coordinates from the intent extras, sets up the map,
 * then asks for location permission and GPS. Once permission is granted, a single location fix is
 * requested, and onLocationChanged passes it to the listener the map handed over in activate.
 * initData collects labels for the navigation apps found installed, and onClick lists them and
 * builds a route URI for the chosen one from the same lat, lon and name strings.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.utils.MapUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the map's own location source: the map receives position updates only through the
 * listener stored by activate.
 */
public class NewMapActivity extends BaseActivity implements LocationSource, TencentLocationListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_location_address)
    TextView tv_location_address;
    @BindView(R.id.ll_header)
    RelativeLayout ll_header;

    TencentMap mMap;
    TencentLocationManager locationManager;
    /**
     * Set by activate and cleared by deactivate, so it is null whenever the map is not currently
     * taking positions.
     */
    LocationSource.OnLocationChangedListener mOnLocationChangedListener;
    /**
     * Selects the marker's title and icon in addMarker: true gives the start-point variant, false
     * the end-point variant.
     */
    boolean isFrom = false;
    /**
     * Kept as strings from the intent; lat and lon are parsed to doubles only when the marker is
     * placed, and are pasted as-is into the navigation URIs.
     */
    String location, address, lon, lat;
    /**
     * Labels of installed navigation apps; onSelect matches on these exact strings, so the labels
     * here and there must stay identical.
     */
    String[] mapStrs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newmap;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor("#ffffff")
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        ll_header.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        // A missing extra counts as true, so the screen shows a start point unless the caller
        // passes false.
        isFrom = intentExtra.getBoolean("isFrom", true);
        location = intentExtra.getString("location", "");
        address = intentExtra.getString("address", "");
        lon = intentExtra.getString("lon", "");
        lat = intentExtra.getString("lat", "");
        tv_location.setText(location);
        tv_location_address.setText(address);
        // initMap runs first so mMap exists and this activity is already the location source
        // before any fix can arrive.
        initMap();
        isLocationEnable();
    }

    @Override
    protected void initData() {
        //判断是否安装了其他app
        boolean isBaiDu = MapUtil.isInstallApk(this, "com.baidu.BaiduMap");
        boolean isGaode = MapUtil.isInstallApk(this, "com.autonavi.minimap");
        boolean isTencent = MapUtil.isInstallApk(this, "com.tencent.map");

        //过滤已安装的地图
        List<String> array = new ArrayList<>();
        // The list order, and therefore the popup order, follows these checks rather than the
        // order of the install lookups above.
        if (isTencent) {
            array.add("腾讯地图");
        }
        if (isBaiDu) {
            array.add("百度地图");
        }
        if (isGaode) {
            array.add("高德地图");
        }
        // Ends up as an empty array when no app is found, which onClick treats the same as null.
        mapStrs = array.toArray(new String[array.size()]);
    }

    /**
     * Status changes of the location provider are ignored; only fixes delivered to
     * onLocationChanged matter.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }

    @OnClick({R.id.iv_location, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_location:
                if (mapStrs == null || mapStrs.length == 0) {
                    ToastUtil.show("请下载地图软件");
                    return;
                }
                // The popup is destroyed when dismissed, so each tap builds a fresh list from the
                // current mapStrs.
                new XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asBottomList("请选择导航地图", mapStrs,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {

                                        // Choosing by label text rather than by position keeps the
                                        // mapping right no matter which apps are missing from the
                                        // list.
                                        if (text.equals("百度地图")) {
                                            Intent intent = new Intent();
                                            // The name is encoded; the coordinates go into the URI unencoded.
                                            // Baidu takes "lat,lon" order here and declares them
                                            // bd09ll.
                                            intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(location) + "|latlng:" + lat + "," + lon + "&coord_type=bd09ll&mode=driving&src=com.prirovik.driver"));
                                            startActivity(intent);
                                        } else if (text.equals("高德地图")) {
                                            // Only this branch sets ACTION_VIEW and the default
                                            // category explicitly; the other two branches rely on
                                            // the data URI alone.
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            intent.setData(Uri.parse("amapuri://route/plan/?sourceApplication=拖车帝司机端&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(location) + "&dev=0&t=0"));
                                            startActivity(intent);
                                        } else if (text.equals("腾讯地图")) {
                                            // Destination name is URI-encoded, while coordinates
                                            // are appended unencoded in "lat,lon" order.
                                            Uri mUri = Uri
                                                    .parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(location) + "&tocoord=" + lat + "," + lon + "&referer={拖车帝}");
                                            Intent intent = new Intent();
                                            intent.setData(mUri);
                                            startActivity(intent);
                                        }
                                    }
                                }).show();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void initMap() {
        mMap = mapView.getMap();
        mMap.setLocationSource(this);// 设置定位监听
        mMap.setMyLocationEnabled(true);
        mMap.setBuilding3dEffectEnable(false); //禁用3D楼块
        UiSettings mapSetting = mMap.getUiSettings();// 控制地图ui
        mapSetting.setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
        mapSetting.setLogoScale(0.7f); // 设置地图上的腾讯地图logo的缩放倍数
        mapSetting.setTiltGesturesEnabled(false);// 3D手势关闭
        mapSetting.setRotateGesturesEnabled(false);// 禁用地图旋转手势
        //设置样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(2);
        myLocationStyle.fillColor(Color.parseColor("#55596ebf"));
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.strokeColor(Color.parseColor("#55596ebf"));
        mMap.setMyLocationStyle(myLocationStyle);

        // The marker and camera move wait for the map-loaded callback, so they apply to a fully
        // initialised map.
        mMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                addMarker();
            }
        });
    }

    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(App.mInstance);
        //单次定位
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    private void addMarker() {
        // Expects lat and lon to hold decimal numbers; with lat 31.23 and lon 121.47 the marker
        // sits there and the camera centres on it at zoom 18.
        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
        mMap.addMarker(new MarkerOptions(latLng)
                .title(isFrom ? "起点" : "终点")
                .snippet(location)
                .icon(BitmapDescriptorFactory.fromResource(isFrom ? R.mipmap.ic_qidian : R.mipmap.ic_zhongdian)));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)), 18));
    }

    @Override /*定位回调*/
    public void onLocationChanged(TencentLocation tencentLocation, int error, String msg) {
        // A failed fix is only logged, and the map keeps whatever position it showed before.
        if (error == TencentLocation.ERROR_OK) {
            LogUtils.d("onMyLocationChange 定位成功， lat: " + tencentLocation.getLatitude()
                    + " lon: " + tencentLocation.getLongitude());
            // The SDK result is copied field by field into a platform Location, because that is
            // the type the map's listener accepts.
            Location location = new Location("TencentLocation");
            location.setAccuracy(tencentLocation.getAccuracy());
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            // A fix can arrive after deactivate has cleared the listener, so it is dropped in that
            // case.
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(location);
            }
        } else {
            LogUtils.e("定位失败: " + msg);
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Clearing the manager field here is why onDestroy fetches the manager again instead of
        // using this field.
        locationManager = null;
        mOnLocationChangedListener = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // When the activity started for request code 5643 returns, the permission and GPS
            // check runs again.
            case 5643:
                isLocationEnable();
                break;
        }
    }

    public void isLocationEnable() {
        // The denial callback does nothing, and the grant callback starts the single location
        // request; both return null.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便您输入地址和匹配最合适的司机",  "1.申请定位权限以便您输入地址和匹配最合适的司机",
                () -> null, () -> {
                    initLocation();
                    return null;
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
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
        // Location updates to this listener are removed before super.onDestroy, and the map view
        // is destroyed last.
        TencentLocationManager.getInstance(App.mInstance).removeUpdates(this);
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }

}
