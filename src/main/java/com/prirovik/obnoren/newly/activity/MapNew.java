/*
 * Lets the user pick a loading or unloading address on a Tencent map, together with a contact name
 * and phone, and returns it to the caller as a LocationNewBean. initView reads the extras, sets up
 * the map and asks for location permission. A single location fix then centres the camera and
 * attaches the camera listener. From then on, every time the camera stops moving (when the start
 * side is shown), the map centre is reverse-geocoded into locationBean and shown on screen.
 * Confirming checks the phone format and screens the name for sensitive words, then either saves
 * the address to favourites first or returns it directly. locationBean is shared and is rewritten
 * by geocode replies, the address picker result and submitPageData.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.gyf.immersionbar.ImmersionBar;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.SoftKeyInputHidWidget;
import com.prirovik.obnoren.utils.UserUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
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
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Acts as the map's LocationSource: activate hands over the map's listener, and onLocationChanged
 * forwards each Tencent location fix to it. That is what draws the my-location dot.
 */
public class MapNew extends BaseActivity implements LocationSource, TencentLocationListener {
    /**
     * Obtained in initLocation each time a location is requested; deactivate drops the reference.
     */
    TencentLocationManager locationManager;
    @BindView(R.id.mapView)
    MapView mapView;
    TencentMap mMap;
    /**
     * Added once, when the map loads on the start side. It is pinned to a screen pixel, so it
     * stays in the centre while the map moves under it.
     */
    Marker mMapCenterPointerMarker;
    /**
     * Stored by activate and cleared by deactivate; onLocationChanged checks it for null before
     * forwarding a fix.
     */
    LocationSource.OnLocationChangedListener mOnLocationChangedListener;
    @BindView(R.id.tv_ok)
    RelativeLayout tv_ok;
    @BindView(R.id.tv_location_name)
    TextView tv_location_name;
    @BindView(R.id.tv_location_detail)
    TextView tv_location_detail;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.login_ll)
    NestedScrollView loginLl;


    /**
     * When true, the next successful location fix animates the camera to the user and then turns
     * this flag off. It starts false when an existing address is passed in, and the recentre
     * button sets it back to true.
     */
    boolean isCanBackPosition = true;
    /**
     * Comes from the "isStart" extra (default true). Only when it is true does the centre marker
     * appear and do camera stops trigger reverse geocoding. When false, panning the map does not
     * change the address.
     */
    boolean isStart = true;
    /**
     * When true, the "save as default" checkbox is hidden, so customerAddressAdd can never run.
     */
    boolean isRoute = false;
    /**
     * Chooses between the sender side and the receiver side. It drives the labels, the analytics
     * keys, and which pair of fill flags getUser_2 consults.
     */
    boolean isPickPerson = true;

    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    /**
     * The origin, read only when isStart is false. addMarker uses it as the start point of the
     * drawn route.
     */
    LocationNewBean fromlocationBean;
    /**
     * The address being edited and returned to the caller. It is null after reading the extras
     * when no address was passed; initData then replaces it with an empty bean.
     */
    LocationNewBean locationBean;
    // Id of the latest reverse-geocode request; replies to older requests are ignored.
    private int geoRequestId;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.tvBtnStr)
    TextView tvBtnStr;

    @BindView(R.id.cb_default)
    CheckBox cb_default;

    @BindView(R.id.ivClear1)
    ImageView ivClear1;
    @BindView(R.id.ivClear2)
    ImageView ivClear2;

    /**
     * True while the name field holds grey, auto-filled profile text. The first time the field
     * gains focus, that text is wiped. Explicit values (an existing address or a picked contact)
     * set it false so they survive focus.
     */
    private boolean isAutoClearName = true;

    /**
     * Same rule as isAutoClearName, applied to the phone field.
     */
    private boolean isAutoClearPhone = true;

    /**
     * The four fill flags come from extras (default true). getUser_2 uses them to allow or block
     * profile prefill of name and phone, separately for the sender and receiver sides.
     */
    private boolean fromNameFill = true;
    private boolean fromPhoneFill = true;
    private boolean toNameFill = true;
    private boolean toPhoneFill = true;


    /**
     * Relies on initView having run first, since it uses mMap and the locationBean read from the
     * extras.
     */
    @Override
    protected void initData() {

        // For an existing address, it shows the stored title and contact and stops the first fix
        // from pulling the camera away. It also marks the fields as explicit and moves the camera
        // to the address at zoom 18.
        if (locationBean != null) {
            isCanBackPosition = false;
            tv_location_name.setText(locationBean.getTitle());
            tv_location_detail.setText(locationBean.getSnippet());
            isAutoClearName = false;
            isAutoClearPhone = false;
            et_name.setText(locationBean.getContactName());
            et_phone.setText(locationBean.getContactPhone());
            // Attached here because otherwise only onLocationChanged attaches the camera listener.
            // Without this, dragging would not reverse-geocode until a fix arrived.
            mMap.setOnCameraChangeListener(cameraChangeListener);

            CameraUpdate cameraSigma = CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 18);
            mMap.moveCamera(cameraSigma);
        } else {
            // An empty bean keeps the later setters in getCenter and submitPageData from needing
            // null checks.
            locationBean = new LocationNewBean();
        }
        setDefaultText();
        if (isRoute) {
            cb_default.setVisibility(View.GONE);
        } else {
            cb_default.setVisibility(View.VISIBLE);
        }

    }

    private void setDefaultText() {
        // Sets the label and button text for the side chosen by isPickPerson, then starts the
        // profile fetch that may prefill empty fields.
        tvStr.setText(isPickPerson ? "发车人" : "接车人");
        tvBtnStr.setText(isPickPerson ? "确认装车地址" : "确认卸车地址");
        getUser_2();
    }

    /**
     * 标记起点和终点
     */
    private void addMarker() {
        // Both fromlocationBean and locationBean must be non-null; every caller checks this first.
        // Clearing all overlays first stops repeated calls from stacking old markers and
        // polylines.
        mMap.clearAllOverlays();
        LatLng FROM = new LatLng(fromlocationBean.getLatitude(), fromlocationBean.getLongitude());
        LatLng To = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());

        mMap.addMarker(new MarkerOptions(FROM)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidian)));
        mMap.addMarker(new MarkerOptions(To)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_zhongdian)));

        DrivingParam drivingParam = new DrivingParam(FROM, To);
        TencentSearch tencentSearch = new TencentSearch(MapNew.this);
        // The route request is asynchronous. The camera is only fitted once the routes arrive.
        tencentSearch.getRoutePlan(drivingParam, new HttpResponseListener<DrivingResultObject>() {
            @Override
            public void onSuccess(int i, DrivingResultObject driveResultObject) {
                if (driveResultObject != null && driveResultObject.result.routes.size() > 0) {
                    List<DrivingResultObject.Route> routes = driveResultObject.result.routes;
                    DrivingResultObject.Route route = new DrivingResultObject.Route();
                    float distance = Integer.MAX_VALUE;
                    // Picks the shortest route by distance. For routes of 1200 and 900, the loop
                    // ends holding the 900 one.
                    for (int index = 0; index < routes.size(); index++) {
                        if (routes.get(index).distance < distance) {
                            distance = routes.get(index).distance;
                            route = routes.get(index);
                        }
                    }
                    // A one-point polyline has no area to fit, so the camera just centres on it at
                    // zoom 15. Otherwise the line is drawn and the camera fits its bounds with
                    // paddings of 30, 30, 50 and 140 dp, converted to pixels.
                    if (route.polyline.size() == 1) {
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(route.polyline.get(0), 15));
                    } else {
                        mMap.addPolyline(new PolylineOptions().addAll(route.polyline));
                        mMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(LatLngBounds.builder().include(route.polyline).build(), AllUtils.dip2px(mContext, 30), AllUtils.dip2px(mContext, 30), AllUtils.dip2px(mContext, 50), AllUtils.dip2px(mContext, 140)));
                    }
                } else {
                    LogUtils.e("路线规划失败");
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                LogUtils.e(s);
                // Error code 348 gets its own fixed toast; any other code shows the message the
                // service returned.
                if (i==348){
                    ToastUtil.show("该城市暂未开通服务");
                }else {
                    ToastUtil.show(s);
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mapnew;
    }

    @OnClick({R.id.tv_location, R.id.tv_cancel, R.id.cv_location, R.id.tv_ok, R.id.ivClear2, R.id.ivClear1, R.id.iv_contact})
    public void onClick(View v) {
        // One handler for all bound views, dispatched by view id.
        int i = v.getId();
        if (i == R.id.tv_location) {
            // Opens LocationNewActivity with request code 1 and the current bean. onActivityResult
            // applies the picked address.
            PushEvenUtil.userBehaviorCollectionAll(this, "business_customer_page_change_load_address");
            Bundle bundle = new Bundle();
            bundle.putSerializable("locationBean", locationBean);
            bundle.putBoolean("selectCity", false);
            bundle.putInt("flag", 2);
            bundle.putBoolean("isPickPerson", isPickPerson);
            ActivityRouter.startActivityForResult((Activity) mContext, LocationNewActivity.class, 1, bundle);
        } else if (i == R.id.ivClear2) {
            et_phone.setText("");
            ivClear2.setVisibility(View.GONE);
        } else if (i == R.id.ivClear1) {
            et_name.setText("");
            ivClear1.setVisibility(View.GONE);
        } else if (i == R.id.tv_cancel) {
            finish();
        } else if (i == R.id.cv_location) {
            // Recentres on the user: the flag lets the next fix move the camera, and
            // isLocationEnable requests a fresh single fix.
            isCanBackPosition = true;
            isLocationEnable();
        } else if (i == R.id.tv_ok) {
            // The phone is optional. An empty value passes; a non-empty one must satisfy
            // PhoneUtil.isPhone. On failure the field is focused with the caret at the end, and
            // nothing is submitted.
            if (!TextUtils.isEmpty(et_phone.getText().toString().trim()) && !PhoneUtil.isPhone(et_phone.getText().toString().trim())) {
                ToastUtil.show("联系人电话格式不正确");
                et_phone.requestFocus();
                et_phone.setSelection(et_phone.getText().toString().trim().length());
            } else {
                // submitPageData works asynchronously. The analytics event below is sent as soon
                // as it is started, so the event fires even if the title is empty or the name is
                // later rejected.
                submitPageData();

                CustomDataBean dataBean = new CustomDataBean();
                String key = "";
                if (isPickPerson) {
                    key = "business_customer_choose_load_address";
                    dataBean.setStartMan(et_name.getText().toString().trim());
                    dataBean.setStartPhone(et_phone.getText().toString().trim());
                    dataBean.setOrigin(locationBean.getTitle());
                    dataBean.setOriginAddress(locationBean.getSnippet());
                } else {
                    key = "business_customer_choose_unload_address";
                    dataBean.setPickMan(et_name.getText().toString().trim());
                    dataBean.setPickPhone(et_phone.getText().toString().trim());
                    dataBean.setDestination(locationBean.getTitle());
                    dataBean.setDestinationAddress(locationBean.getSnippet());
                }
                PushEvenUtil.userBehaviorCollectionAll(this, key, dataBean);
            }
        } else if (i == R.id.iv_contact) {
            PushEvenUtil.userBehaviorCollectionAll(MapNew.this, "business_customer_page_click_phone_book");
            loadContact();
        }

    }

    void submitPageData() {
        // The contact fields are copied into the bean before any check, so both the return path
        // and the favourites path carry them.
        locationBean.setContactName(et_name.getText().toString().trim());
        locationBean.setContactPhone(et_phone.getText().toString().trim());
        // With no title (for example, no geocode reply yet), the page stays open and only a toast
        // is shown.
        if (TextUtils.isEmpty(locationBean.getTitle())) {
            ToastUtil.show("无法获取位置信息");
        } else {
            WordCheckUtil wordCheckUtil = new WordCheckUtil(mContext, new WordCheckUtil.CallBack() {
                @Override
                public void onSuccess(WordCheckBean result) {
                    // If the name passes the check, a ticked checkbox saves to favourites first,
                    // and customerAddressAdd returns the bean only after the server succeeds.
                    // Otherwise the bean is returned at once with RESULT_OK.
                    if (result.isJudgeOk()) {
                        if (cb_default.isChecked()) {
                            customerAddressAdd();
                        } else {
                            PushEvenUtil.userBehaviorCollectionAll(MapNew.this, "business_customer_page_confirm_load_address");
                            Intent intent = new Intent();
                            intent.putExtra("locationBean", locationBean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        // The rejected word is shown in the toast, and focus goes to the name
                        // field with the caret at the end.
                        ToastUtil.show("含有敏感词汇[" + result.getSensitiveWord() + "]");
                        et_name.setSelection(et_name.getText().length());
                        et_name.requestFocus();
                    }
                }

                @Override
                public void onError() {

                }
            });

            wordCheckUtil.wordCheck(true, et_name.getText().toString().trim());
        }
    }

    private void initMap() {
        // The activity registers itself as the location source, so the blue dot is fed by
        // onLocationChanged. The built-in locate button is turned off because the cv_location view
        // handles recentring.
        mMap = mapView.getMap();
        mMap.setLocationSource(MapNew.this);
        mMap.setMyLocationEnabled(true);
        mMap.setBuilding3dEffectEnable(false);//3d侧翻
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setLogoScale(0.7f);
        uiSettings.setLogoPosition(2, new int[]{AllUtils.dip2px(this, 35), AllUtils.dip2px(this, 10)});
        // Tilt and rotation gestures are disabled, so the camera stays flat and north-up while the
        // user drags.
        uiSettings.setTiltGesturesEnabled(false);//倾斜手势
        uiSettings.setRotateGesturesEnabled(false);//旋转手势
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(2);
        myLocationStyle.fillColor(Color.parseColor("#55596ebf"));
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.strokeColor(Color.parseColor("#55596ebf"));//边框的颜色

        mMap.setMyLocationStyle(myLocationStyle);

        // The centre marker can only be placed after loading, because it needs the camera target's
        // screen projection. Loading also clears the spinner.
        mMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (isStart) {
                    addMarkerInScreenCenter();
                }
                dismissLoading();
            }
        });

        // Every gesture callback returns false, so the map keeps its default handling. Only a
        // fling is used, and only to log an analytics event.
        mMap.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public boolean onSingleTap(float x, float y) {
                return false;
            }

            @Override
            public boolean onDoubleTap(float x, float y) {
                return false;
            }

            @Override
            public boolean onScroll(float x, float y) {
                return false;
            }

            @Override
            public boolean onFling(float x, float y) {
                PushEvenUtil.userBehaviorCollectionAll(MapNew.this, "business_customer_page_drag_load_address");
                return false;
            }

            @Override
            public boolean onDown(float x, float y) {
                return false;
            }

            @Override
            public boolean onUp(float x, float y) {
                return false;
            }

            @Override
            public boolean onLongPress(float x, float y) {
                return false;
            }

            @Override
            public boolean onTwoFingerMoveAgainst(TwoFingerMoveAgainstStatus twoFingerMoveAgainstStatus, CameraPosition cameraPosition) {
                return false;
            }

            @Override
            public void onMapStable() {

            }

        });


    }


    private void initLocation() {
        // Asks for a single fresh fix, delivered on the main looper to onLocationChanged, which
        // updates the views.
        locationManager = TencentLocationManager.getInstance(App.mInstance);
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    /**
     * Only finished camera moves count. On the start side, the new centre is geocoded and the
     * spinner blocks confirming until the reply arrives.
     */
    TencentMap.OnCameraChangeListener cameraChangeListener = new TencentMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {
            if (isStart && cameraPosition != null) {
                LatLng latLng = cameraPosition.target;
                getCenter(latLng.latitude, latLng.longitude);
                showLoading();
            }
        }
    };

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter() {
        // Projects the current camera target to a screen pixel. The 0.5/1 anchor places the icon's
        // bottom-middle on that pixel, so the pin tip marks the geocoded point.
        LatLng latLng = mMap.getCameraPosition().target;
        Point screenPosition = mMap.getProjection().toScreenLocation(latLng);

        mMapCenterPointerMarker =
                mMap.addMarker(
                        new MarkerOptions()
                                .anchor(0.5f, 1f)
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_center)));
        //设置Marker在屏幕上,不跟随地图移动,
        mMapCenterPointerMarker.setFixingPoint(screenPosition.x, screenPosition.y);
        mMapCenterPointerMarker.setFixingPointEnable(true);
    }


    /**
     * The shared reply handler for reverse geocoding. getCenter wraps it so only the newest
     * request's reply reaches it.
     */
    HttpResponseListener<Geo2AddressResultObject> listener = new HttpResponseListener<Geo2AddressResultObject>() {
        @Override
        public void onSuccess(int i, Geo2AddressResultObject geo2AddressResultObject) {
            // The string "null" as a city counts as a failure too. In that branch a toast is
            // shown and the spinner is cleared.
            if (geo2AddressResultObject != null && geo2AddressResultObject.result != null
                    && !TextUtils.isEmpty(geo2AddressResultObject.result.ad_info.city)
                    && !geo2AddressResultObject.result.ad_info.city.equals("null")) {
                locationBean.setCity(geo2AddressResultObject.result.ad_info.city);
                // With POIs, the nearest one supplies the title and snippet. For _distance values
                // 35 and 12, index ends at the second entry.
                if (geo2AddressResultObject.result.poi_count > 0) {
                    List<Poi> list = geo2AddressResultObject.result.pois;
                    float distance = Integer.MAX_VALUE;
                    int index = 0;
                    for (int k = 0; k < list.size(); k++) {
                        if (list.get(k)._distance < distance) {
                            distance = list.get(k)._distance;
                            index = k;
                        }
                    }
                    locationBean.setTitle(list.get(index).title);
                    locationBean.setSnippet(list.get(index).address);
                } else {
                    // With no POIs, the title falls back to the level-2 landmark or a fixed
                    // default text. The snippet joins city, district and street number with no
                    // separators.
                    locationBean.setTitle(geo2AddressResultObject.result.address_reference.landmark_l2 == null ? "当前位置" : geo2AddressResultObject.result.address_reference.landmark_l2.title);
                    locationBean.setSnippet(geo2AddressResultObject.result.address_component.city + geo2AddressResultObject.result.address_component.district + geo2AddressResultObject.result.address_component.street_number);
                }
                tv_location_name.setText(locationBean.getTitle());
                tv_location_detail.setText(locationBean.getSnippet());
                // The city set from ad_info above was only needed for the check. It is replaced
                // here by address_component's city, alongside province and district.
                locationBean.setProvince(geo2AddressResultObject.result.address_component.province);
                locationBean.setCity(geo2AddressResultObject.result.address_component.city);
                locationBean.setDistrict(geo2AddressResultObject.result.address_component.district);
                locationBean.setAddress(locationBean.getSnippet());
                // Re-enables the confirm button, which showLoading disabled while the lookup was
                // pending.
                dismissLoading();
            } else {
                ToastUtil.show("地址获取失败");
                dismissLoading();
            }
        }

        @Override
        public void onFailure(int i, String s, Throwable throwable) {
            LogUtils.e(s);
            ToastUtil.show(s);
            dismissLoading();
        }
    };

    private void getCenter(double latitude, double longitude) {
        // The coordinates are stored at once, before any reply. A failed lookup therefore leaves
        // the new coordinates paired with the previous title.
        locationBean.setLatitude(latitude);
        locationBean.setLongitude(longitude);
        LatLng latLng = new LatLng(latitude, longitude);
        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(latLng).getPoi(true);
        TencentSearch tencentSearch = new TencentSearch(this);
        // Each call takes a fresh id. If a drag issues request 1 and another drag issues request
        // 2, a late reply to 1 fails the comparison and is dropped.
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
        });  //返回地址信息
    }

    private void showLoading() {
        // Disabling confirm while a lookup is pending keeps the bean from being returned with a
        // title that doesn't match its coordinates.
        progressBar.setVisibility(View.VISIBLE);
        tv_ok.setEnabled(false);
    }

    private void dismissLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        tv_ok.setEnabled(true);
    }


    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // On success, the fix is wrapped in an android Location for the map's my-location layer.
        // The camera listener is attached (re-setting the same one on later fixes), and the camera
        // moves at most once per flag setting.
        if (error == TencentLocation.ERROR_OK) {
            // 定位成功
            Location location = new Location("TencentLocation");
            //设置经纬度
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(location);
            }
            mMap.setOnCameraChangeListener(cameraChangeListener);
            if (isCanBackPosition) {
                isCanBackPosition = false;
                LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
                // This animation ends in a camera-finished event, which on the start side geocodes
                // the user's position.
                mMap.animateCamera(CameraUpdateFactory
                        .newLatLngZoom(target, 18));
            }
        } else {
            // On failure, only the spinner is cleared; the address stays as it was.
            LogUtils.e("定位失败: " + reason);
            dismissLoading();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the address picker. Picking the same title returns early and keeps the
        // current bean, including its contact fields. Otherwise the picked bean replaces it and
        // the camera jumps there.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            LocationNewBean bean = (LocationNewBean) data.getSerializableExtra("locationBean");
            //如果选择了相同地址，那就啥也不操作直接返回
            if (locationBean.getTitle() != null && locationBean.getTitle().equals(bean.getTitle())) {
                return;
            }
            locationBean = bean;
            CameraUpdate cameraSigma = CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 18);
            mMap.moveCamera(cameraSigma);
            tv_location_name.setText(locationBean.getTitle());
            tv_location_detail.setText(locationBean.getSnippet());
            // Only the destination side has an origin, so only there is the route redrawn for the
            // new end point.
            if (fromlocationBean != null) {
                //添加起点
                addMarker();
            }
        } else if (requestCode == 5643) {
            // A return with request code 5643 re-runs the location permission and GPS check.
            isLocationEnable();

        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            // Request code 2 is the contact picker. Any exception while reading is printed and
            // swallowed, leaving the fields unchanged.
            try {
                Uri contactUri = data.getData();
                String[] contactArr = getPhoneContacts(contactUri);
                // Marked explicit so the next focus doesn't wipe the picked contact. Spaces are
                // stripped from the number, so "12 34" becomes "1234".
                isAutoClearName = false;
                isAutoClearPhone = false;
                et_name.setText(contactArr[0]);
                et_phone.setText(contactArr[1].replace(" ", ""));

            } catch (Exception e) {
                e.printStackTrace();

            }


        }
    }

    /**
     * Returns {name, phone}, where a missing value stays "". The name comes from the first row of
     * the picked contact. The phone is the first number found by querying the phone table for that
     * contact id, so a contact with no number yields "".
     */
    private String[] getPhoneContacts(Uri uri) {
        // 得到ContentResolver对象
        String[] contact = new String[]{"", ""};
        ContentResolver cr = getContentResolver();
        // 取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        //判断cursor是否存在
        if (cursor != null) {
            //游标初始指向查询结果的第一条之前
            cursor.moveToFirst();
            // 取得联系人姓名
            int index = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            try {
                contact[0] = cursor.getString(index);
            } catch (Exception e) {
                contact[0] = "";
            }
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // 取得电话号码(可能存在多个号码)
            Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);

            //判断phones是否存在
            if (phones != null) {
                //游标初始指向查询结果的第一条之前
                phones.moveToFirst();
                //取出电话号码
                int temp = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                try {
                    contact[1] = phones.getString(temp);
                } catch (Exception e) {
                    contact[1] = "";
                }
                phones.close();
            }
            cursor.close();
        }
        return contact;
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Dropping both references stops fixes from being forwarded until activate runs again.
        // initLocation fetches the manager anew each time.
        locationManager = null;
        mOnLocationChangedListener = null;
    }


    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The status bar is made transparent, so the header below is padded by the status-bar
        // height to keep it from sliding under the bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor("#ffffff")
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        ll_header.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);

        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining or losing focus with an empty field turns auto-clear off. On first focus
                // with grey prefilled text, the colour is restored and the text erased, once.
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    isAutoClearName = false;
                }

                if (hasFocus) {
                    if (isAutoClearName) {
                        et_name.setTextColor(getResources().getColor(R.color.text));
                        et_name.setText("");
                        isAutoClearName = false;
                    }
                }

            }
        });

        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the name at 8 characters: a 10-character paste keeps the first 8, with the
                // caret at the end. The setText call re-enters this watcher at length 8, so it
                // does not loop.
                if (s.length() > 8) {
                    et_name.setText(s.toString().substring(0, 8));
                    et_name.setSelection(et_name.getText().toString().length());
                }
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClear1.setVisibility(View.VISIBLE);
                } else {
                    ivClear1.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Logged only on the sender side, and on every change, including the programmatic
                // fills done by getUser_2 and the contact picker.
                if (isPickPerson) {
                    PushEvenUtil.userBehaviorCollectionAll(MapNew.this, "business_customer_page_fill_sender_name");
                }
            }
        });


        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same auto-clear rule as the name field. The phone field has no length cap.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    isAutoClearPhone = false;
                }
                if (hasFocus) {
                    if (isAutoClearPhone) {
                        et_phone.setTextColor(getResources().getColor(R.color.text));
                        et_phone.setText("");
                        isAutoClearPhone = false;
                    }

                }
            }
        });


        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClear2.setVisibility(View.VISIBLE);
                } else {
                    ivClear2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isPickPerson) {
                    PushEvenUtil.userBehaviorCollectionAll(MapNew.this, "business_customer_page_fill_sender_phone");
                }
            }
        });

        // Scrolls the form to the bottom whenever the keyboard opens, so the input fields stay
        // visible above it.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    scrollToBottom();
                }
            }
        });
        // initMap must run before addMarker below and before initData, both of which use mMap.
        initMap();

        isLocationEnable();
        // The bundle must be non-null. A missing "locationBean" entry leaves the field null, and
        // initData handles that case.
        locationBean = (LocationNewBean) bundle.getSerializable("locationBean");
        isStart = bundle.getBoolean("isStart", true);
        isRoute = bundle.getBoolean("isRoute", false);
        isPickPerson = bundle.getBoolean("isPickPerson", true);
        fromNameFill = bundle.getBoolean("fromNameFill", true);
        fromPhoneFill = bundle.getBoolean("fromPhoneFill", true);
        toNameFill = bundle.getBoolean("toNameFill", true);
        toPhoneFill = bundle.getBoolean("toPhoneFill", true);
        // On the destination side with a known origin and destination, the route is drawn right away.
        if (!isStart) {

            fromlocationBean = (LocationNewBean) bundle.getSerializable("fromlocationBean");
            if (fromlocationBean != null && locationBean != null) {
                //添加起点
                addMarker();
            }

        }

        // Logs an analytics event on every toggle, whichever way it goes. The checkbox state
        // itself is only read at submit.
        cb_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PushEvenUtil.userBehaviorCollectionAll(MapNew.this, "business_customer_page_save_load_address");
            }
        });
    }


    private void scrollToBottom() {
        // Posting with a 100 ms delay lets the layout that follows the keyboard opening happen
        // before the scroll target is measured.
        loginLl.postDelayed(new Runnable() {
            @Override
            public void run() {
                loginLl.smoothScrollTo(0, loginLl.getBottom() + SoftKeyInputHidWidget.getStatusBarHeight(MapNew.this));
            }
        }, 100);
    }


    private void loadContact() {
        // Asks for contact permission first. Once granted, the picker is launched with request
        // code 2 only if some activity can handle ACTION_PICK; otherwise a toast is shown. Denial
        // does nothing.
        MyXXPermissions.with(mContext)
                .permission(new String[]{"android.permission.READ_CONTACTS"})
                .title("1.申请通讯录权限用于提供快捷服务")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        try {
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (resInfoList.size() != 0) {
                                startActivityForResult(intent, 2);
                            } else {
                                ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                            }
                        } catch (Exception e) {
                            ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                        }


                    }

                    @Override
                    public void onDenied(List<String> denied) {

                    }
                });
    }

    public void isLocationEnable() {
        // initLocation runs only through the second callback; the first callback does nothing and
        // returns null.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便您输入地址和匹配最合适的司机", "1.申请定位权限以便您输入地址和匹配最合适的司机", () -> null, () -> {
            initLocation();
            return null;

        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle step is forwarded to the MapView after the super call, keeping the map's
        // rendering and resources in step with the activity.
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

    private void customerAddressAdd() {
        // The server gets the title, region parts and snippet, with coordinates as
        // "longitude,latitude": longitude 116.4 and latitude 39.9 become "116.4,39.9".
        Map<String, Object> params = new HashMap<>();
        params.put("locationName", locationBean.getTitle());
        params.put("locationProvince", locationBean.getProvince());
        params.put("locationCity", locationBean.getCity());
        params.put("locationDistrict", locationBean.getDistrict());
        params.put("locationAddress", locationBean.getSnippet());
        params.put("locationLola", locationBean.getLongitude() + "," + locationBean.getLatitude());
        // Name and phone are sent only when non-empty after trimming.
        if (!TextUtils.isEmpty(et_name.getText().toString().trim())) {
            params.put("personName", et_name.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            params.put("personPhone", et_phone.getText().toString().trim());
        }
        OkUtil.post("/api/customer/favorite/address/add", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> result) {
                // The bean is returned and the page closed only after the save succeeds.
                PushEvenUtil.userBehaviorCollectionAll(MapNew.this, "business_customer_page_confirm_load_address");
                Intent intent = new Intent();
                intent.putExtra("locationBean", locationBean);
                setResult(RESULT_OK, intent);
                finish();
            }


            @Override
            public Context showLoadingDialog() {
                // Returning the activity's context lets JsonCallback show its loading dialog over
                // this page.
                return mContext;
            }

        });
    }

    private void getUser_2() {
        // Runs only for a logged-in user. Profile data fills only fields that are still empty, in
        // grey text, and sets the auto-clear flags so the first focus wipes it.
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> params = new HashMap<>();
            OkUtil.get("/api/user/profileCustomer", params, new JsonCallback<ResponseBean<UserBean>>() {
                @Override
                public void onSuccess(ResponseBean<UserBean> result) {
                    if (result.getData() != null) {
                        UserBean value = result.getData();
                        // Both fields empty: each is filled under the side's fill flag. The other
                        // branch does the same per field, touching only whichever field is still
                        // empty.
                        if (TextUtils.isEmpty(et_name.getText().toString().trim())
                                && TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                            if (isPickPerson) {
                                // The name is filled only when the stored user's auth status
                                // equals 5; otherwise just a hint is set. The phone is filled
                                // whatever the auth status.
                                if (UserUtil.getInstance().getUserBean().getAuth_status()==5){
                                    if (fromNameFill) {
                                        isAutoClearName = true;
                                        et_name.setTextColor(getResources().getColor(R.color.c_8989));
                                        et_name.setText(value.getName());
                                    }
                                }else {
                                    et_name.setHint("姓名");
                                }

                                if (fromPhoneFill) {
                                    isAutoClearPhone = true;
                                    et_phone.setTextColor(getResources().getColor(R.color.c_8989));
                                    et_phone.setText(value.getPhone());

                                }
                            } else {
                                if (UserUtil.getInstance().getUserBean().getAuth_status()==5){
                                    if (toNameFill) {
                                        isAutoClearName = true;
                                        et_name.setTextColor(getResources().getColor(R.color.c_8989));
                                        et_name.setText(value.getName());

                                    }
                                }else {
                                    et_name.setHint("姓名");
                                }

                                if (toPhoneFill) {
                                    isAutoClearPhone = true;
                                    et_phone.setTextColor(getResources().getColor(R.color.c_8989));
                                    et_phone.setText(value.getPhone());

                                }
                            }
                        } else {
                            // At least one field already has text, so each empty field is handled
                            // on its own, and typed or passed-in text is never overwritten.
                            if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                                if (UserUtil.getInstance().getUserBean().getAuth_status()==5){
                                    if (isPickPerson) {
                                        if (fromNameFill) {
                                            isAutoClearName = true;
                                            et_name.setTextColor(getResources().getColor(R.color.c_8989));
                                            et_name.setText(value.getName());

                                        }
                                    } else {
                                        if (toNameFill) {
                                            isAutoClearName = true;
                                            et_name.setTextColor(getResources().getColor(R.color.c_8989));
                                            et_name.setText(value.getName());

                                        }
                                    }
                                }else {
                                    et_name.setHint("姓名");
                                }

                            }
                            // The phone follows the fill flag of the active side, just as in the
                            // both-empty branch.
                            if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                                if (isPickPerson) {
                                    if (fromPhoneFill) {
                                        isAutoClearPhone = true;
                                        et_phone.setTextColor(getResources().getColor(R.color.c_8989));
                                        et_phone.setText(value.getPhone());
                                    }
                                } else {
                                    if (toPhoneFill) {
                                        isAutoClearPhone = true;
                                        et_phone.setTextColor(getResources().getColor(R.color.c_8989));
                                        et_phone.setText(value.getPhone());

                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
