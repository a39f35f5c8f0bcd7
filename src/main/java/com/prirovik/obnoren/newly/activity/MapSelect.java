/*
 * Lets the user pick a place on a Tencent map and return it to the caller as a LocationIMBean.
 * After the location check succeeds, a single location fix centres the camera. When a camera move
 * finishes, the centre is reverse-geocoded and its nearby POIs fill the list, while typed text
 * fills the list with keyword suggestions instead. listBeans is the shared state behind the
 * adapter, with at most one entry marked selected. The canSearch flag and two request counters
 * decide which map moves trigger a lookup and which replies are applied.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.gyf.immersionbar.ImmersionBar;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.adapter.MapAdapter;
import com.prirovik.obnoren.newly.bean.PoiBean;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.qcloud.tuikit.tuichat.bean.LocationIMBean;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.Projection;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the map's LocationSource, so the map hands its location-dot listener to activate(),
 * and as the TencentLocationListener that receives the single fix in onLocationChanged.
 */
public class MapSelect extends BaseActivity implements LocationSource, TencentLocationListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.ll_header)
    RelativeLayout ll_header;
    @BindView(R.id.et_location)
    EditText et_location;
    @BindView(R.id.listview)
    ListView listview;
    TencentMap mMap;
    TencentLocationManager locationManager;
    /**
     * Set by activate() and cleared by deactivate(); onLocationChanged pushes each fix through it
     * so the map can draw the location dot.
     */
    OnLocationChangedListener mOnLocationChangedListener;
    /**
     * Last fix from onLocationChanged; search() passes it as the suggestion location, and it is
     * null until the first fix arrives.
     */
    LatLng mLastLocation;
    private MapAdapter adapter;
    /**
     * Backing list handed to the adapter once; both result listeners clear and refill this same
     * instance, so notifyDataSetChanged is enough to redraw it.
     */
    private List<PoiBean> listBeans = new ArrayList<>();
    TencentSearch tencentSearch;
    /**
     * Incremented for each suggestion request, and a reply is used only if its captured number
     * still equals this. For example, typing "a" then "ab" sends requests 1 and 2; if reply 1
     * arrives after reply 2, reply 1 is dropped.
     */
    private int searchSeq = 0;
    /**
     * Added once the map has loaded and fixed to the screen point of the camera centre, so it
     * always marks the spot the camera target will report.
     */
    Marker mMapCenterPointerMarker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mapselect;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .navigationBarColor("#ffffff")
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        // The header lies under the transparent status bar, so its top padding equals the
        // status-bar height to keep its content below the bar.
        ll_header.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        // initMap must run first, because the location flow started on the next line and the
        // gesture listener below both use mMap.
        initMap();
        isLocationEnable();
        et_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field sends no request, so the last results stay in the list.
                if (TextUtils.isEmpty(editable)) {
                    return;
                }
                // Each non-empty edit sends a request; searchSeq lets only the latest keystroke's
                // reply update the list.
                search(editable.toString().trim());
            }
        });
        et_location.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-up of Enter searches, so one press sends one request; returning
                // false lets the EditText still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    SoftKeyboardUtils.closeInoutDecorView(MapSelect.this);
                    search(et_location.getText().toString().trim());
                }
                return false;
            }
        });
        mMap.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public boolean onDown(float v, float v1) {
                return false;
            }

            @Override
            public boolean onUp(float v, float v1) {
                return false;
            }

            @Override
            public boolean onSingleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onDoubleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onScroll(float v, float v1) {
                // A drag by the user re-arms canSearch, so the next finished camera move
                // reverse-geocodes the new centre; camera moves made in code, such as list taps,
                // do not re-arm it.
                canSearch = true;
                return false;
            }

            @Override
            public boolean onFling(float v, float v1) {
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

            @Override
            public void onMapStable() {

            }
        });
    }

    /**
     * 搜索
     */
    private void search(String word) {
        if (tencentSearch == null) {
            tencentSearch = new TencentSearch(this);
        }
        SuggestionParam obj = new SuggestionParam();
        obj.keyword(word);
        // The city comes from LocationHelper's current location, and mLastLocation may still be
        // null here if no fix has arrived.
        obj.region(LocationHelper.INSTANCE.getCurrentLocation().getValue().getCity());
        obj.location(mLastLocation);
        // Captured for this request and compared again in both callbacks, so a stale success or
        // failure is silently ignored.
        final int seq = ++searchSeq;
        tencentSearch.suggestion(obj, new HttpResponseListener<SuggestionResultObject>() {
            @Override
            public void onSuccess(int statusCode, SuggestionResultObject sugResultObject) {
                if (seq == searchSeq) {
                    searchListener.onSuccess(statusCode, sugResultObject);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                if (seq == searchSeq) {
                    searchListener.onFailure(i, s, throwable);
                }
            }
        });
    }

    @Override
    protected void initData() {
        adapter = new MapAdapter(this, listBeans);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every flag first so exactly one entry is selected, and that entry is the
                // one the send button returns.
                for (PoiBean poiBean : listBeans) {
                    poiBean.setSelect(false);
                }
                listBeans.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                // Installs the camera listener in case no fix has arrived yet. The move then ends
                // in getCenter, which queries only if canSearch was re-armed, so tapping an item
                // normally keeps the current list.
                mMap.setOnCameraChangeListener(cameraChangeListener);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(listBeans.get(position).latLng.latitude, listBeans.get(position).latLng.longitude), 18f));
            }
        });
    }

    /**
     * Asks LocationHelper for GPS and location permission with the given rationale texts. Only the
     * second callback does work, starting a single fix through initLocation; the first callback
     * does nothing.
     */
    public void isLocationEnable() {
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true,
                "1.申请定位权限以便您输入地址和匹配最合适的司机",
                "1.申请定位权限以便您输入地址和匹配最合适的司机", () -> {
                    return null;
                }, () -> {
                    initLocation();
                    return null;
                });
    }

    private void initMap() {
        mMap = mapView.getMap();
        // With this activity as location source, the location dot moves only when
        // onLocationChanged pushes a fix through mOnLocationChangedListener.
        mMap.setLocationSource(this);
        mMap.setMyLocationEnabled(true);
        mMap.setBuilding3dEffectEnable(false);
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);//定位按钮开关；
        uiSettings.setLogoScale( 0.7f);//地图logo缩放；
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(2);
        myLocationStyle.fillColor(Color.parseColor("#55596ebf"));//设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeWidth(0);//设置定位蓝点精度圆圈的边框宽度的方法。
        myLocationStyle.strokeColor(Color.parseColor("#55596ebf"));
        mMap.setMyLocationStyle(myLocationStyle);
        // The centre pin needs the camera position and projection, so it is added only after the
        // map reports that it has loaded.
        mMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.cv_location, R.id.fasong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.cv_location:
                // Re-arms reverse geocoding so the camera move that follows the new fix refreshes
                // the list.
                canSearch = true;
                isLocationEnable();
                break;
            case R.id.fasong:
                LocationIMBean locationBean = null;
                // Takes the first selected entry. After a keyword search nothing is selected until
                // the user taps an item, so sending at that point shows the toast instead.
                for (int i = 0, size = listBeans.size(); i < size; i++) {
                    if (listBeans.get(i).isSelect()) {
                        locationBean = new LocationIMBean();
                        locationBean.setAddress(listBeans.get(i).address);
                        locationBean.setBusinessID("text_location");
                        locationBean.setTitle(listBeans.get(i).title);
                        locationBean.setLatitude(listBeans.get(i).latLng.latitude);
                        locationBean.setLongitude(listBeans.get(i).latLng.longitude);
                        break;
                    }
                }
                if (locationBean == null) {
                    ToastUtil.show("暂无定位信息");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("locationBean", locationBean);
                // The caller receives the bean under the extra key locationBean with RESULT_OK;
                // the cancel button finishes without setting any result.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Requests one fresh fix, delivered on the main looper to onLocationChanged. No continuous
     * updates are registered, so each re-centre needs another pass through isLocationEnable.
     */
    private void initLocation() {
        // 创建定位管理器对象
        locationManager = TencentLocationManager.getInstance(this);
// 利用定位管理器发起单次定位
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    private void addMarkerInScreenCenter() {
        //获取屏幕中心点在地图中的经纬度坐标
        LatLng latLng = mMap.getCameraPosition().target;
        //将经纬度坐标转换为屏幕坐标
        Projection projection = mMap.getProjection();
        // Screen point of the current camera target; fixing the marker there keeps it over
        // whatever point later camera positions report as target.
        Point screenLocation = projection.toScreenLocation(latLng);
        //在此屏幕坐标位置添加marker，拖动地图时marker固定在屏幕上。
        MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory
                .fromResource(R.mipmap.img182));
        mMapCenterPointerMarker = mMap.addMarker(markerOptions);
        // With anchor (0.5, 1.0), the icon's bottom-centre sits on that point, so the pin's tip
        // rather than its middle marks the centre.
        mMapCenterPointerMarker.setFixingPoint(screenLocation.x, screenLocation.y);
        mMapCenterPointerMarker.setFixingPointEnable(true);
    }

    /**
     * True when the next finished camera move may reverse-geocode. Drags and the locate button set
     * it, and each success reply clears it. It starts true so the first fix fills the list.
     */
    boolean canSearch = true;
    // Id of the latest reverse-geocode request; replies to older requests are ignored.
    private int geoRequestId;

    /**
     * Builds a reverse-geocode request that includes POIs for the given point but sends it only
     * while canSearch is true. A new TencentSearch is created on every call, unlike search(),
     * which reuses one.
     */
    private void getCenter(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        TencentSearch tencentSearch = new TencentSearch(this);
        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(latLng).getPoi(true);
        if (canSearch) {
            // Same staleness rule as searchSeq: only the reply to the newest sent request reaches
            // listener.
            final int requestId = ++geoRequestId;
            tencentSearch.geo2address(geo2AddressParam, new HttpResponseListener<Geo2AddressResultObject>() {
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
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (error == TencentLocation.ERROR_OK) {
            final Location location = new Location("TencentLocation");
            location.setAccuracy(tencentLocation.getAccuracy());
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            // Null before activate() or after deactivate(); the camera still moves in either case.
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(location);
            }
            // Hooked up here so that reverse geocoding starts only once a real position exists;
            // the animation below then ends in getCenter.
            mMap.setOnCameraChangeListener(cameraChangeListener);
            mLastLocation = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom 18 is also used when a list item is tapped, so both ways of moving give the
            // same scale.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLastLocation, 18));
        } else {
            LogUtils.e("定位失败: " + reason);
        }
    }

    TencentMap.OnCameraChangeListener cameraChangeListener = new TencentMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {

            // Runs when any camera move ends, including animations started in code; canSearch
            // decides whether a query is sent.
            getCenter(cameraPosition.target.latitude, cameraPosition.target.longitude);
        }
    };
    HttpResponseListener<Geo2AddressResultObject> listener = new HttpResponseListener<Geo2AddressResultObject>() {

        // 请求成功回调
        @Override
        public void onSuccess(int arg0, Geo2AddressResultObject obj) {
            // A missing city, or the literal text "null", counts as a failure and shows a toast.
            // Otherwise the reply replaces the list only when it has at least one POI, so an empty
            // result keeps the old list.
            if (obj != null && obj.result != null && !TextUtils.isEmpty(obj.result.ad_info.city) && !obj.result.ad_info.city
                    .equals("null")) {
                if (obj.result.poi_count > 0) {
                    List<Poi> pois = obj.result.pois;
                    listBeans.clear();
                    for (Poi poi : pois
                    ) {
                        PoiBean poiBean = new PoiBean();
                        poiBean.id = poi.id;
                        poiBean.title = poi.title;
                        poiBean.address = poi.address;
                        poiBean.category = poi.category;
                        poiBean.latLng = poi.latLng;
                        poiBean._distance = poi._distance;
                        poiBean.ad_info = poi.ad_info;
                        poiBean.setSelect(false);
                        listBeans.add(poiBean);
                    }
                    if (listBeans.size() > 0) {
                        // The first POI is preselected so the user can send without tapping an
                        // item.
                        listBeans.get(0).setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.show("地址获取失败");
            }
            // Reached for both applied and rejected replies, disarming lookups until the user
            // drags or taps locate. onFailure leaves canSearch unchanged, so a later camera move
            // retries.
            canSearch = false;
        }

        // 请求失败回调
        @Override
        public void onFailure(int arg0, String arg1, Throwable arg2) {
            com.dalriza.common.utils.LogUtils.e(arg1);
            ToastUtil.show(arg1);
        }
    };
    HttpResponseListener<SuggestionResultObject> searchListener = new HttpResponseListener<SuggestionResultObject>() {

        // 请求成功回调
        @Override
        public void onSuccess(int arg0, SuggestionResultObject obj) {
            if (obj != null && obj.data != null) {
                List<SuggestionResultObject.SuggestionData> suggestionData = obj.data;
                // An empty suggestion list leaves the previous results untouched.
                if (suggestionData.size() > 0) {
                    listBeans.clear();

                    for (SuggestionResultObject.SuggestionData data : suggestionData
                    ) {
                        // Entries whose city is the text "null" are dropped, so the list can end
                        // up empty. No entry is preselected, and category and ad_info stay unset,
                        // unlike POIs from reverse geocoding.
                        if (!"null".equals(data.city)) {
                            PoiBean poiBean = new PoiBean();
                            poiBean.id = data.id;
                            poiBean.title = data.title;
                            poiBean.address = data.address;
                            poiBean.latLng = data.latLng;
                            poiBean._distance = data._distance;
                            poiBean.setSelect(false);
                            listBeans.add(poiBean);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

            } else {
                com.dalriza.common.utils.LogUtils.d("未查询到数据");
            }
        }

        @Override
        public void onFailure(int arg0, String arg1, Throwable arg2) {
            LogUtils.e(arg1);
            ToastUtil.show(arg1);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5643 re-runs the permission and GPS check; other results pass through
        // to the superclass only.
        if (requestCode == 5643) {
            isLocationEnable();
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Drops the manager reference and the map's listener, so later fixes no longer reach the
        // location dot.
        locationManager= null;
        mOnLocationChangedListener = null;
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback from here on is forwarded to mapView so the map view follows the
        // activity's state.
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
