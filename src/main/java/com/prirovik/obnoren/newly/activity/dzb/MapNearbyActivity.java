/*
 * Lets the user pick an address on a Tencent map. With the isFromAdd extra false the map is a
 * fixed view; with it true the user can drag the map and choose from a list of nearby suggestions.
 * Startup sets up the map, then asks LocationHelper for permission and GPS, whose callbacks
 * recenter the camera and start location updates. The first good fix moves the camera and runs a
 * keyword suggestion search, and each time the camera settles the center is reverse-geocoded into
 * locationBean, which can start a new search. The flags isMapMove and isCanBackPosition and the
 * counter locationNum coordinate these paths, and the chosen bean is returned through setResult
 * under the key locationBean.
 */
package com.prirovik.obnoren.newly.activity.dzb;

import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.citypicker.model.HotCity;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;
import com.dalriza.common.widget.state.EmptyCallback;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.LocationSearchBottomAdapter;
import com.prirovik.obnoren.newly.utils.LoactionSpUtis;
import com.prirovik.obnoren.utils.PushEvenUtil;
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
import com.tencent.map.geolocation.TencentLocationRequest;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the map's LocationSource, so fixes from TencentLocationManager reach the map's own
 * location layer through the listener handed to activate.
 */
public class MapNearbyActivity extends BaseActivity implements LocationSource, TencentLocationListener {

    @BindView(R.id.ivCancel)
    ImageView ivCancel;
    @BindView(R.id.viewHint)
    View viewHint;
    @BindView(R.id.llBottomData)
    CardView llBottomData;
    @BindView(R.id.ivToLocation)
    ImageView ivToLocation;

    @BindView(R.id.rcvBottom)
    RecyclerView rcvBottom;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.clMain)
    ConstraintLayout clMain;

    TencentMap mMap;
    TencentLocationManager locationManager;
    TencentLocationRequest request;
    /**
     * Supplied by the map in activate and cleared in deactivate; onLocationChanged forwards a fix
     * to it only while it is set.
     */
    LocationSource.OnLocationChangedListener mOnLocationChangedListener;
    TencentSearch tencentSearch;
    /**
     * Pinned to a screen point by addMarkerInScreenCenter, so it stays over the camera target
     * while the map moves underneath.
     */
    Marker mMapCenterPointerMarker;

    //传入的位置，随地图中心点更新
    LocationNewBean locationBean;

    /**
     * Read once in initView; decides list visibility, allowed gestures, whether the first fix
     * triggers a search and whether suggestion results are shown.
     */
    private boolean isFromAdd = false;
    boolean isCanBackPosition = false;//点击定位，要重新搜索，不判断locationBean中的地址
    private boolean isMapMove = false;//用于判断是在地图上移动才搜索周围的地点
    /**
     * Holds the latest device fix as a bean with distance 0; each good fix refills it.
     */
    LocationNewBean currentLocation=new LocationNewBean();
    /**
     * Origin for the distance of every suggestion row; stays 0 until the first good fix arrives.
     */
    double currentLat = 0;
    double currentLon = 0;

    /**
     * Backs the bottom list; the row flagged as selected is what tvConfirm returns.
     */
    LocationSearchBottomAdapter mAdapterBottom = new LocationSearchBottomAdapter(new ArrayList<>(),MapNearbyActivity.this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_nearby;
    }

    @Override
    protected void initView(Bundle bundle, Bundle bundle1) {
        // A missing bean is replaced by an empty one, so later getters and setters on locationBean
        // run without null checks.
        locationBean = (LocationNewBean) bundle1.getSerializable("locationBean");
        if (locationBean == null) {
            locationBean = new LocationNewBean();
        }
        isFromAdd = getIntent().getBooleanExtra("isFromAdd", false);

        // The list, the locate button and the hint are shown only in add mode.
        llBottomData.setVisibility(isFromAdd ?View.VISIBLE: View.GONE);
        ivToLocation.setVisibility(isFromAdd ?View.VISIBLE: View.GONE);
        viewHint.setVisibility(isFromAdd ?View.VISIBLE: View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvBottom.addItemDecoration(Divider.builder().
                color(getResources().getColor(R.color.colorDivider)).height(1).build());
        rcvBottom.setLayoutManager(manager);
        rcvBottom.setAdapter(mAdapterBottom);

        // Marks only the tapped row as selected, then centers the map on it at zoom 18.
        mAdapterBottom.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Cleared so the reverse geocode caused by this camera move updates locationBean
                // without starting a new search that would replace the list the user is picking
                // from.
                isMapMove = false;
                for (int j = 0; j < mAdapterBottom.getData().size(); j++) {
                    mAdapterBottom.getData().get(j).setSelect(i == j);
                }
                mAdapterBottom.notifyDataSetChanged();
                LocationNewBean bean = mAdapterBottom.getData().get(i);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(bean.getLatitude(),
                        bean.getLongitude()), 18));
            }
        });

        // Puts a loading, empty and error state layer over the list; reload does nothing, so the
        // state changes only through search, its listener and a good fix.
        loadService = LoadSir.getDefault().register(rcvBottom, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
        //默认加载
        loadService.showCallback(LoadingCallback.class);
        // initMap must run first because the permission callbacks in isLocationEnable use mMap.
        initMap();
        isLocationEnable();
    }

    private void cityInit() {
        List<HotCity> hotCities=new ArrayList<HotCity>();
        String cityArrays = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY");
        String[] split = cityArrays.split(",");
        for (String s : split) {
            if (!TextUtils.isEmpty(s)){
                hotCities.add(new HotCity(s, false));
            }
        }
    }

    /*
     * 地图操作初始化
     */
    private void initMap() {
        mMap = mapView.getMap();
        // Registering this activity as the location source makes the map call activate with the
        // listener that onLocationChanged later feeds.
        mMap.setLocationSource(this);// 设置定位监听
        mMap.setMyLocationEnabled(true);// 设置是否显示定位图层
        mMap.setBuilding3dEffectEnable(false);
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);// 设置定位按钮是否显示
        uiSettings.setLogoScale(0.7f);
        uiSettings.setLogoPosition(2, new int[]{AllUtils.dip2px(this, 35), AllUtils.dip2px(this, 10)});
        // Add mode keeps pan and zoom but blocks tilt and rotation; otherwise no gesture moves the
        // map.
        if (isFromAdd) {
            uiSettings.setTiltGesturesEnabled(false);//禁用倾斜手势
            uiSettings.setRotateGesturesEnabled(false);//禁用旋转手势
        } else {
            uiSettings.setAllGesturesEnabled(false);//禁止全部手势
        }
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(1);
        locationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point_fx));
        mMap.setMyLocationStyle(locationStyle);
        // The center marker needs the projection of a loaded map, so it is added only after
        // loading finishes.
        mMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
            }
        });
        mMap.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public void onMapStable() {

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
            public boolean onSingleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onDoubleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onScroll(float v, float v1) {
                return false;
            }

            @Override
            public boolean onFling(float v, float v1) {
                // Only a fling is reported as a user event; every handler returns false, so the
                // map still handles the gesture itself.
                PushEvenUtil.userBehaviorCollectionAll(MapNearbyActivity.this,"business_customer_page_drag_load_address");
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
        });
    }

    /*
     * 开始请求定位
     */
    private void initLocation() {
        // Uses the application instance rather than the activity as the manager's context.
        locationManager = TencentLocationManager.getInstance(App.mInstance);
        request = TencentLocationRequest.create();
        request.setRequestLevel(3); // 设置定位级别
        request.setInterval(1000); // 设置时间间隔
        request.setAllowGPS(true); // 允许使用 GPS
        request.setAllowDirection(true); // 允许获取方向
        // Updates are requested every 1000 ms on the main looper, so onLocationChanged may touch
        // views and the map directly; it stops them after the third good fix.
        locationManager.requestLocationUpdates(request, this, Looper.getMainLooper());
    }

    /**
     * Runs a keyword suggestion query biased to locationBean's coordinates and shows the loading
     * state until listener answers. Empty arguments fall back to locationBean's city, so
     * search("", "") queries the city name within that city. The search client is created once and
     * reused.
     */
    private void search(String keyword, String city) {
        LogUtils.e("keyword--" + keyword+"---city---"+city);
        loadService.showCallback(LoadingCallback.class);
        if (tencentSearch == null) {
            tencentSearch = new TencentSearch(this);
        }
        String keywords = TextUtils.isEmpty(keyword) ? locationBean.getCity() : keyword;
        String citys = TextUtils.isEmpty(city) ? locationBean.getCity() : city;
        SuggestionParam param = new SuggestionParam(keywords, citys);
        // The bias point comes from locationBean, which getCenter keeps at the latest camera
        // center, not from the device fix.
        LatLng value = new LatLng();
        value.setLongitude(locationBean.getLongitude());
        value.setLatitude(locationBean.getLatitude());
        LogUtils.e("location--" + value.toString());
        param.location(value);
        tencentSearch.suggestion(param, listener);
    }

    /**
     * Only stores the map's callback; location updates are started from the permission callback in
     * isLocationEnable, not here.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mOnLocationChangedListener = listener;
    }

    /**
     * Stops updates and drops the request and listener, so no fix reaches the map layer until
     * activate runs again.
     */
    @Override
    public void deactivate() {
        // 移除地图定位监听
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        locationManager = null;
        request = null;
        mOnLocationChangedListener = null;
    }

    // 对搜索返回数据进行处理
    HttpResponseListener<SuggestionResultObject> listener = new HttpResponseListener<SuggestionResultObject>() {

        // Turns suggestions into rows with distances from the device fix and preselects the first;
        // rows are built and shown only in add mode.
        @Override
        public void onSuccess(int i, SuggestionResultObject obj) {
            if (obj != null && obj.data != null) {
                List<SuggestionResultObject.SuggestionData> list = obj.data;
                List<LocationNewBean> dataList = new ArrayList<>();

                if (isFromAdd) {
                    for (SuggestionResultObject.SuggestionData suggestionData : list) {
                        // Suggestions whose city is the literal text null are dropped.
                        if (!"null".equals(suggestionData.city)) {
                            LocationNewBean bean = new LocationNewBean();
                            bean.setLatitude(suggestionData.latLng.getLatitude());
                            bean.setLongitude(suggestionData.latLng.getLongitude());
                            bean.setTitle(suggestionData.title);
                            bean.setSnippet(suggestionData.address);
                            bean.setAddress(suggestionData.address);
                            bean.setCity(suggestionData.city);
                            bean.setAdcode(suggestionData.adcode);
                            bean.setProvince(suggestionData.province);
                            bean.setDistrict(suggestionData.district);
                            bean.setAddress(suggestionData.address);

                            // An empty provider name is enough here; these Location objects exist
                            // only to call distanceTo.
                            Location location1 = new Location("");
                            location1.setAltitude(0.0);
                            location1.setLatitude(suggestionData.latLng.getLatitude());
                            location1.setLongitude(suggestionData.latLng.getLongitude());

                            Location location2 = new Location("");
                            location2.setAltitude(0.0);
                            location2.setLatitude(currentLat);
                            location2.setLongitude(currentLon);

                            // distanceTo gives the distance in meters between the suggestion and
                            // the fix stored in currentLat and currentLon.
                            bean.setDistance(location1.distanceTo(location2));
                            bean.setSelect(false);
                            LogUtils.e(bean.toString());
                            dataList.add(bean);
                        }
                    }
                    // Preselecting the top row lets tvConfirm succeed without a tap.
                    if (!dataList.isEmpty())
                        dataList.get(0).setSelect(true);
                    mAdapterBottom.setList(dataList);
                    // A successful reply with no usable rows shows the empty state; a reply
                    // without data shows the error state below.
                    if (dataList.size()>0){
                        loadService.showSuccess();
                    }else {
                        loadService.showCallback(EmptyCallback.class);
                    }
                }
            } else {
                LogUtils.d("未查询到数据");
                loadService.showCallback(ErrorCallback.class);
            }
        }

        // A network or service failure shows the message as a toast and switches the list to its
        // error state.
        @Override
        public void onFailure(int i, String s, Throwable throwable) {
            LogUtils.e("onFailure---" + s);
            ToastUtil.show(s);
            loadService.showCallback(ErrorCallback.class);
        }
    };

    @Override
    protected void initData() {

    }

    /**
     * Request code 5643 re-runs the permission and GPS check; request code 1 with RESULT_OK passes
     * the bean from that screen straight back as this screen's result and closes it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5643) {
            isLocationEnable();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            //直接选中一个地址
            LocationNewBean bean = (LocationNewBean) data.getSerializableExtra("locationBean");
            Intent intent = new Intent();
            intent.putExtra("locationBean", bean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private int locationNum = 0;//计算定位次数

    /**
     * Only fixes without error and with a city name count; others are just logged, so they neither
     * move the map nor advance locationNum.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (error == TencentLocation.ERROR_OK && tencentLocation != null && !TextUtils.isEmpty(tencentLocation.getCity())) {
            loadService.showSuccess();
            LoactionSpUtis.save(tencentLocation);
            Location locationPrivate = new Location("TencentLocation");
            locationPrivate.setLatitude(tencentLocation.getLatitude());
            locationPrivate.setLongitude(tencentLocation.getLongitude());
            // Bearing is copied only when positive, so a zero direction leaves the Location
            // without a bearing.
            float bearing = (float) tencentLocation.getDirection();
            if (bearing > 0) {
                locationPrivate.setBearing(bearing);
            }

            // Kept for the distance calculation in the suggestion listener.
            currentLat=tencentLocation.getLatitude();
            currentLon=tencentLocation.getLongitude();
            //添加滑动监听
            mMap.setOnCameraChangeListener(cameraChangeListener);
            //记录自己的位置
            currentLocation.setCurrent(true);
            currentLocation.setLongitude(tencentLocation.getLongitude());
            currentLocation.setLatitude(tencentLocation.getLatitude());
            currentLocation.setTitle(tencentLocation.getName());
            currentLocation.setSnippet(tencentLocation.getAddress());
            currentLocation.setCity(tencentLocation.getCity());
            currentLocation.setProvince(tencentLocation.getProvince());
            currentLocation.setAddress(tencentLocation.getAddress());
            currentLocation.setDistrict(tencentLocation.getDistrict());
            currentLocation.setDistance(0);
            currentLocation.setCollect(false);
            // Moves the map's location dot to this fix.
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(locationPrivate);
            }

            //定位三次后移除定位监听
            locationNum += 1;
            // Trace: the first good fix makes locationNum 1 and goes on to center and search; the
            // second makes it 2 and returns; the third makes it 3, removes updates and returns.
            // ivToLocation resets it to 0, so the next fix is treated as the first again.
            if (locationNum >= 3) {
                if (locationManager != null) {
                    locationManager.removeUpdates(this);
                }
            }
            if (locationNum >= 2) {//只在第一次定位时移动地图并搜索
                return;
            }

            // Outside add mode a fix only updates the dot and currentLocation; the camera is not
            // moved here.
            if (isFromAdd) {
                double lat = locationPrivate.getLatitude(), lng = locationPrivate.getLongitude();
                String title = tencentLocation.getName(), city = tencentLocation.getCity();
                // A titled locationBean wins over the fix, unless the locate button set
                // isCanBackPosition, in which case the device position and its name are used.
                if (!isCanBackPosition && locationBean != null && !TextUtils.isEmpty(locationBean.getTitle())) {
                    lat = locationBean.getLatitude();
                    lng = locationBean.getLongitude();
                    title = locationBean.getTitle();
                    city = locationBean.getCity();
                }
                LatLng cameraSVY = new LatLng(lat, lng);//定义一个LatLng经纬点
                //设置缩放比例
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cameraSVY, 18));
                search(title, city);
                // Reset after one use, so only the first fix after a locate tap ignores
                // locationBean's title.
                isCanBackPosition = false;
            }

        } else {
            LogUtils.e("定位失败: " + reason);
        }
    }

    /*
     * 地图移动结束后获取中心点地址
     */
    TencentMap.OnCameraChangeListener cameraChangeListener = new TencentMap.OnCameraChangeListener() {
        // Fires when a camera move settles; its target is the point under the center marker.
        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {
            // 解析地图中心点地址
            if (cameraPosition != null){
                getCenter(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        }

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Nothing to do here
        }
    };

    /**
     * 添加中心定位点标记
     */
    private void addMarkerInScreenCenter() {
        // Converts the camera target to screen pixels; with anchor 0.5, 1.0 the icon's bottom
        // middle sits on that pixel.
        LatLng mapTarget = mMap.getCameraPosition().target;
        Point markerScreenLocation = mMap.getProjection().toScreenLocation(mapTarget);

        mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 1.0f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_center)));
        // A fixing point ties the marker to the screen instead of to map coordinates, so it stays
        // over the camera target as the map moves.
        mMapCenterPointerMarker.setFixingPoint(markerScreenLocation.x, markerScreenLocation.y);
        mMapCenterPointerMarker.setFixingPointEnable(true);//一定要设置为true，否则无效果
    }

    /**
     * 获取屏幕中心的点
     */
    private void getCenter(double la, double lo) {
        // locationBean's coordinates follow the center at once, before the address arrives, so the
        // next search is biased to the new point even if reverse geocoding fails.
        locationBean.setLatitude(la);
        locationBean.setLongitude(lo);

        LatLng latLng = new LatLng(la, lo);
        // A new search client is created per call; this local hides the tencentSearch field.
        TencentSearch tencentSearch = new TencentSearch(this);

        Geo2AddressParam param = new Geo2AddressParam(latLng).getPoi(true);
        // Each call takes a fresh id, and a reply is forwarded only if no later call has started.
        // Example: with geoRequestId at 4, drags A and B get 5 and 6, and A's late reply compares
        // 5 with 6 and is dropped.
        final int requestId = ++geoRequestId;
        tencentSearch.geo2address(param, new HttpResponseListener<Geo2AddressResultObject>() {
            @Override
            public void onSuccess(int i, Geo2AddressResultObject geo2AddressResultObject) {
                if (requestId == geoRequestId) {
                    listenerMove.onSuccess(i, geo2AddressResultObject);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                if (requestId == geoRequestId) {
                    listenerMove.onFailure(i, s, throwable);
                }
            }
        });
    }

    /*
     * 对地图中心点的逆地址解析结果进行处理
     */
    // Id of the latest reverse-geocode request; replies to older requests are ignored.
    private int geoRequestId;
    /**
     * Copies the reverse-geocoded address of the map center into locationBean and, in add mode,
     * searches around it unless isMapMove was cleared.
     */
    HttpResponseListener<Geo2AddressResultObject> listenerMove = new HttpResponseListener<Geo2AddressResultObject>() {
        @Override
        public void onSuccess(int i, Geo2AddressResultObject geo2AddressResultObject) {
            // A result without a city, or whose city is the literal text null, only shows a toast
            // and leaves the title and city unchanged.
            if (geo2AddressResultObject != null && geo2AddressResultObject.result != null &&
                    !TextUtils.isEmpty(geo2AddressResultObject.result.ad_info.city) && !geo2AddressResultObject.result.ad_info.city.equals("null")) {
                locationBean.setCity(geo2AddressResultObject.result.ad_info.city);
                locationBean.setAdcode(geo2AddressResultObject.result.ad_info.adcode);
                // Picks the POI with the smallest _distance; a tie keeps the earlier one. Example:
                // distances 120, 35, 60 leave index 1, so the title and snippet come from the
                // second POI.
                if (geo2AddressResultObject.result.poi_count > 0) {//有附近点 拿距离屏幕中心最近的一个
                    List<Poi> poiList = geo2AddressResultObject.result.pois;
                    int index = 0;
                    float distance = Integer.MAX_VALUE;
                    for (int i1 = 0; i1 < poiList.size(); i1++) {
                        if (poiList.get(i1)._distance < distance) {
                            distance = poiList.get(i1)._distance;
                            index = i1;
                        }
                    }
                    locationBean.setTitle(poiList.get(index).title);
                    locationBean.setSnippet(poiList.get(index).address);
                } else {
                    // With no POIs the title falls back to the second-level landmark or a fixed
                    // text, and the snippet is city, district and street number joined with no
                    // separator.
                    locationBean.setTitle(geo2AddressResultObject.result.address_reference.landmark_l2 == null ? "当前位置"
                            : geo2AddressResultObject.result.address_reference.landmark_l2.title);
                    locationBean.setSnippet(geo2AddressResultObject.result.address_component.city + geo2AddressResultObject.result.address_component.district + geo2AddressResultObject.result.address_component.street_number);
                }
                locationBean.setProvince(geo2AddressResultObject.result.address_component.province);
                // Overwrites the city set from ad_info above, so on this path the stored city
                // comes from address_component.
                locationBean.setCity(geo2AddressResultObject.result.address_component.city);
                locationBean.setDistrict(geo2AddressResultObject.result.address_component.district);
                // Address mirrors snippet, so it holds either the nearest POI's address or the
                // joined components.
                locationBean.setAddress(locationBean.getSnippet());
                LogUtils.e("地图拖动结果---" + locationBean.toString());
                //加上条件，代表只有在地图上移动才搜索周围的地点
                if (isFromAdd && isMapMove) {
                    search(locationBean.getTitle(), locationBean.getCity());
                }
                // Set after the check, so the first center resolved after isMapMove was cleared,
                // such as the one caused by a row tap or the locate button, does not search, while
                // later ones do.
                isMapMove = true;
            }else{
                ToastUtil.show("地址获取失败");
            }
        }

        // A failure only toasts; locationBean keeps the new coordinates with its previous title
        // and city.
        @Override
        public void onFailure(int i, String s, Throwable throwable) {
            LogUtils.e("onFailure----------->" + s);
            ToastUtil.show(s);
        }
    };

    /**
     * Hands two callbacks to LocationHelper along with the rationale text for the location
     * permission and GPS. The first attaches the camera listener and centers the camera on a
     * titled locationBean, else on the coordinates saved under lat and lon, else leaves it; the
     * second starts location updates. Both return null because the callback type requires a value.
     */
    public void isLocationEnable() {
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext,
                true, "1.申请定位权限以便您输入地址和匹配最合适的司机",
                "1.申请定位权限以便您输入地址和匹配最合适的司机", () -> {
                    //添加滑动监听
                    mMap.setOnCameraChangeListener(cameraChangeListener);
                    if (locationBean != null && !TextUtils.isEmpty(locationBean.getTitle())) {
                        LatLng cameraSVY = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());//定义一个LatLng经纬点
                        //设置缩放比例
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cameraSVY, 18));
                    } else {
                        // Both saved keys must be non-empty; otherwise the camera stays where it
                        // is.
                        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lon"))
                                && !TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lat"))) {
                            LatLng cameraSVY = new LatLng(Double.parseDouble(SpUtil.getInstance().getStringValue("lat")), Double.parseDouble(SpUtil.getInstance().getStringValue("lon")));//定义一个LatLng经纬点
                            //设置缩放比例
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cameraSVY, 18));
                        }
                    }
                    return null;
                }, () -> {
                    initLocation();
                    return null;
                });
    }


    /**
     * tvConfirm returns the selected row under locationBean with RESULT_OK.
     */
    @OnClick({R.id.ivCancel, R.id.ivToLocation, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                finish();
                break;
            case R.id.ivToLocation:
                // Resets the flow, so the next fix counts as the first, centers on the device
                // rather than on locationBean, and the camera settle it causes does not start a
                // second search.
                isCanBackPosition = true;
                locationNum = 0;
                isMapMove = false;
                isLocationEnable();
                break;
            case R.id.tvConfirm:
                LocationNewBean bean = null;
                // Scans all rows; if several were marked, the last one wins.
                for (LocationNewBean item : mAdapterBottom.getData()) {
                    if (item.isSelect()) {
                        bean = item;
                    }
                }
                // An empty list or no selection keeps the screen open with a prompt.
                if (bean == null) {
                    ToastUtil.show("请选择");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("locationBean", bean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Each lifecycle callback is forwarded to the MapView, which relies on them to run and release
     * its rendering.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Updates are removed before teardown, so no fix reaches this activity after the map is
        // destroyed.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mapView != null) {
            mapView.onRestart();
        }
    }

    /**
     * Status changes from the location service are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
