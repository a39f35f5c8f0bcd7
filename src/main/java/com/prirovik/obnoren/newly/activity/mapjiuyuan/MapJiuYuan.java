/*
 * Lets the user pick an address on a map by panning it, by keyword search, by choosing a city,
 * from a stored history list, or from the Address screen, and returns the chosen LocationNewBean
 * as the activity result. One map sits under three panels, and changeWindow switches between them:
 * map selection (myview), search and history (myview1), and the city picker (myview2). The shared
 * field locationBean holds the current pick. The camera listener fills it by reverse geocoding the
 * map centre, and search or history picks overwrite it while that listener is detached during the
 * camera flight. currentLocation comes from stored preferences and is refreshed by location fixes;
 * it biases searches and gives the distances shown for history entries. Confirming first runs a
 * driving route request, then either posts the address to the favourites endpoint or returns it at
 * once.
 */
package com.prirovik.obnoren.newly.activity.mapjiuyuan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.citypicker.CityPicker;
import com.dalriza.common.citypicker.adapter.CityListAdapter;
import com.dalriza.common.citypicker.adapter.OnPickListener;
import com.dalriza.common.citypicker.model.City;
import com.dalriza.common.citypicker.model.HotCity;
import com.dalriza.common.citypicker.model.LocatedCity;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.Divider;
import com.lxj.xpopup.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.LocationNearbyAdapter;
import com.prirovik.obnoren.newly.activity.Address;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;
import com.prirovik.obnoren.newly.utils.LoactionSpUtis;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LocationSource so the map hands over the listener that moves its location dot.
 * Implements TencentLocationListener so fixes requested in isLocationEnable arrive in
 * onLocationChanged.
 */
public class MapJiuYuan extends BaseActivity implements LocationSource, TencentLocationListener {
    @BindView(R.id.mapView)
    MapView mapView;
    TencentMap mMap;
    @BindView(R.id.ll_ok)
    LinearLayout ll_ok;
    @BindView(R.id.cv_location)
    ImageView cv_location;

    @BindView(R.id.cityPicker)
    CityPicker cityPicker;
    @BindView(R.id.tv_location_name)
    TextView tv_location_name;
    @BindView(R.id.tv_location_detail)
    TextView tv_location_detail;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.etLocation)
    EditText etLocation;
    @BindView(R.id.et_city)
    EditText et_city;
    @BindView(R.id.myview)
    RelativeLayout myview;
    @BindView(R.id.myview1)
    LinearLayout myview1;
    @BindView(R.id.myview2)
    LinearLayout myview2;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvBtnStr)
    TextView tvBtnStr;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.cb_default)
    CheckBox cb_default;
    /**
     * The address being picked. It comes from the start bundle, or initMap builds it from stored
     * preferences. Geocoding, search and history picks then overwrite it, and it is the object
     * placed in the result intent.
     */
    LocationNewBean locationBean;
    /**
     * Passed on to the Address screen, and its id goes into the favourite-address request only
     * when it is non-null.
     */
    private JiuYuanKeHuBean rescueCustomer;
    /**
     * The single centre pin; setAddressUI removes the previous one before adding a new one, so at
     * most one exists at a time.
     */
    Marker mMapCenterPointerMarker;
    /**
     * Chooses the confirm button label and the pin icon; it is true when the start bundle does not
     * say otherwise.
     */
    boolean isStart = true;
    /**
     * Set by activate; onLocationChanged pushes fixes through it to move the map's location dot,
     * and is skipped while it is null.
     */
    LocationSource.OnLocationChangedListener mOnLocationChangedListener;
    //定位的当前位置
    LocationNewBean currentLocation = new LocationNewBean();
    /**
     * One adapter serves both the history list and the search results; each source swaps the whole
     * content with replaceAll.
     */
    LocationNearbyAdapter mAdapter = new LocationNearbyAdapter();
    //位置管理器
    TencentLocationManager locationManager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_jiuyuan;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // A null locationBean here is the signal initMap uses to build one from preferences and to
        // open the search panel instead of the map panel.
        locationBean = (LocationNewBean) bundle.getSerializable("locationBean");
        isStart = bundle.getBoolean("isStart", true);
        rescueCustomer = (JiuYuanKeHuBean) bundle.getSerializable("rescueCustomer");
        //初始化当前定位地址
        String longitude = SpUtil.getInstance().getStringValue("lon");
        String latitude = SpUtil.getInstance().getStringValue("lat");
        // currentLocation is filled from preferences only when both stored coordinates are
        // present; parseDouble throws if a stored value is not numeric.
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            currentLocation.setTitle(SpUtil.getInstance().getStringValue("title"));
            currentLocation.setProvince(SpUtil.getInstance().getStringValue("province"));
            currentLocation.setCity(SpUtil.getInstance().getStringValue("city"));
            currentLocation.setDistrict(SpUtil.getInstance().getStringValue("district"));
            currentLocation.setSnippet(SpUtil.getInstance().getStringValue("detailAddress"));
            // Snippet and address both take the stored detailAddress, since later code reads
            // either field depending on context.
            currentLocation.setAddress(SpUtil.getInstance().getStringValue("detailAddress"));
            currentLocation.setLongitude(Double.parseDouble(longitude));
            currentLocation.setLatitude(Double.parseDouble(latitude));
            currentLocation.setIsCurrent(true);
        }
        // These three calls only configure views and listeners; the map itself is set up later in
        // initMap.
        setMapSetView();
        setSearchView();
        setPickerView();
    }


    @Override
    protected void initData() {
        // initMap reads locationBean and isStart, which initView sets from the bundle.
        initMap();
    }

    @OnClick({R.id.tv_cancel, R.id.ivPickerBack, R.id.llCity, R.id.cv_location, R.id.llMapSelect, R.id.tvCancel,
            R.id.tv_location, R.id.ll_ok, R.id.llAdress, R.id.ivClear})
    public void onClick(View view) {
        // Every panel switch goes through changeWindow, which also empties both search fields and
        // so reloads history or resets the city filter through their watchers.
        switch (view.getId()) {
            case R.id.tv_location:
                changeWindow(2);
                break;
            case R.id.ll_ok:
                // Confirming is refused while the pick has no title, e.g. before any geocode or
                // pick has filled it.
                if (TextUtils.isEmpty(locationBean.getTitle())) {
                    ToastUtil.show("无法获取位置信息");
                    return;
                }
                // A driving route is requested between the picked point and a fixed coordinate.
                // The returned route is never read: success moves on to saving or returning the
                // address, and failure only shows a toast.
                LatLng from = new LatLng(39.90374, 116.397827);
                LatLng to = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
                DrivingParam param = new DrivingParam(to, from);
                //设置算路的起终点
                TencentSearch tencentSearch = new TencentSearch(this);
                //获取路线规划数据
                tencentSearch.getRoutePlan(param, new HttpResponseListener<DrivingResultObject>() {
                    @Override
                    public void onSuccess(int i, DrivingResultObject drivingResultObject) {
                        // With the checkbox ticked the address is first posted as a favourite and
                        // the screen finishes only after the server replies. Unticked, the bean is
                        // returned at once.
                        if (cb_default.isChecked()) {
                            customerAddressAdd();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("locationBean", locationBean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {
                        // Error code 348 gets a fixed message that the city has no service yet;
                        // any other failure shows the SDK's own message.
                        if (i == 348) {
                            ToastUtil.show("该城市暂未开通服务");
                        } else {
                            ToastUtil.show(s);
                        }
                    }
                });

                break;
            case R.id.cv_location:
                // Tag "1" tells onLocationChanged that the next fix should refresh currentLocation
                // and move the camera; onLocationChanged clears the tag after using it.
                cv_location.setTag("1");
                isLocationEnable();
                break;
            case R.id.tvCancel:
            case R.id.llMapSelect:
                // The keyboard is hidden first because the map panel has no text input and would
                // otherwise stay covered.
                KeyboardUtils.hideSoftInput(getWindow());
                changeWindow(1);
                break;
            case R.id.ivPickerBack:
                changeWindow(2);
                break;
            case R.id.llCity:
                // The picker's located-city entry is seeded with whatever city tvCity currently
                // shows before the picker panel opens.
                cityPicker.locationChanged(new LocatedCity(tvCity.getText().toString()), CityListAdapter.SUCCESS);
                changeWindow(3);
                break;
            case R.id.llAdress:
                // Request code 5 is matched in onActivityResult, which reads the returned
                // locationBean extra.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelect", true);
                bundle.putBoolean("isPickPerson", true);
                bundle.putBoolean("isFromHome", false);
                bundle.putSerializable("rescueCustomer", rescueCustomer);
                ActivityRouter.startActivityForResult(this, Address.class, 5, bundle);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ivClear:
                // Emptying the field fires afterTextChanged with empty text, which reloads the
                // history list.
                etLocation.setText("");
                ivClear.setVisibility(View.GONE);
                break;
        }
    }

    private void setMapSetView() {
        // The header is pushed down by the status bar height so its content does not sit under the
        // status bar.
        findViewById(R.id.ll_header).setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        // The confirm label depends on isStart, set from the start bundle.
        tvBtnStr.setText(isStart ? "确认救援地址" : "确认卸车地址");
    }

    private void setSearchView() {
        findViewById(R.id.ll_header1).setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only when the trimmed text is non-empty, so typing only
                // spaces keeps it hidden.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows history and re-enables pull-to-refresh inside
                // getHistoryAddress. Any other text sends a new suggestion request scoped to the
                // city in tvCity, with pull-to-refresh turned off so a pull cannot swap search
                // results for history.
                if (TextUtils.isEmpty(s)) {
                    getHistoryAddress();
                } else {
                    refresh_layout.setEnableRefresh(false);
                    search(s.toString().trim(), tvCity.getText().toString());
                }
            }
        });
        etLocation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key repeats the watcher's choice. For an empty field it also hides
                // the keyboard, and returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etLocation.getText().toString().trim())) {
                        KeyboardUtils.hideSoftInput(getWindow());
                        getHistoryAddress();
                    } else {
                        refresh_layout.setEnableRefresh(false);
                        search(etLocation.getText().toString().trim(), tvCity.getText().toString());
                    }
                }
                return false;
            }
        });
        // Pulling down only reloads history; there is no paging, so load-more stays off.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHistoryAddress();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorDivider)).height(1).build());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // The empty view appears whenever replaceAll leaves the list empty, e.g. a search with no
        // results.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty, null));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                KeyboardUtils.hideSoftInput(getWindow());
                // The tapped list entry itself becomes locationBean, so later geocode writes also
                // change that entry's object.
                locationBean = mAdapter.getData().get(position);
                changeWindow(1);
                // The camera listener is detached while the camera flies to the picked point.
                // Otherwise the reverse geocode on arrival would replace the picked title and
                // address with the nearest POI. It is reattached 600 ms after the animation ends,
                // or at once if the animation is cancelled, and camera-finished events before that
                // are not handled.
                mMap.setOnCameraChangeListener(null);
                // Zoom 18 centres the map closely on the picked point; the flight's end is handled
                // below.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 18), new TencentMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        // The 600 ms wait lets the camera settle before the pick is drawn and the
                        // listener returns. Any camera-finished event in that window finds no
                        // listener and is dropped.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setAddressUI(locationBean);
                                mMap.setOnCameraChangeListener(cameraChangeListener);
                            }
                        }, 600);
                    }

                    @Override
                    public void onCancel() {
                        mMap.setOnCameraChangeListener(cameraChangeListener);
                    }
                });
                // An entry is added only if no stored entry has the same title. New entries go to
                // the front, and the list is capped at 15: adding a 16th drops the last, oldest one.
                String list = SpUtil.getInstance().getStringValue("KEY_LOCATION_LIST");
                // A missing or empty stored string is read as an empty JSON array, so the first
                // pick starts a new list.
                List<LocationNewBean> cspList = JsonUtil.toList(TextUtils.isEmpty(list) ? "[]" : list, LocationNewBean.class);
                // Duplicates are judged by title alone, so two places with equal titles keep only
                // the first stored one. Example: with 15 stored, a new title makes 16, and the
                // entry at index 15 is dropped.
                if (!hasTitle(cspList, locationBean.getTitle())) {
                    cspList.add(0, locationBean);
                    if (cspList.size() > 15) {
                        cspList.remove(cspList.size() - 1);
                    }
                    SpUtil.getInstance().setStringValue("KEY_LOCATION_LIST", JsonUtil.toString(cspList));
                }
            }
        });
    }

    private void setPickerView() {
        findViewById(R.id.ll_header2).setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        et_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the clearing done by changeWindow, re-filters the city
                // picker with the current text.
                cityPicker.searchTextChange(s.toString());
            }
        });
        et_city.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    cityPicker.searchTextChange(v.getText().toString());
                }
                return false;
            }
        });
        List<HotCity> hotCities = new ArrayList<>();
        // Hot cities come from a comma-separated preference, and empty pieces are skipped.
        // Example: "A,,B," splits into "A", "" and "B", which gives two hot cities.
        String[] citys = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY").split(",");
        for (String city : citys) {
            if (!TextUtils.isEmpty(city))
                hotCities.add(new HotCity(city, false));
        }
        cityPicker.init(hotCities);
        cityPicker.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, City data) {
                // changeWindow(2) shows history first; the suggestion results below replace it
                // when they arrive.
                changeWindow(2);
                tvCity.setText(data.getName());
                TencentSearch tencentSearch = new TencentSearch(MapJiuYuan.this);
                // The city name serves as both keyword and region, and the request is biased
                // toward currentLocation.
                SuggestionParam suggestionParam = new SuggestionParam(data.getName(), data.getName());
                LatLng latLng = new LatLng();
                latLng.setLongitude(currentLocation.getLongitude());
                latLng.setLatitude(currentLocation.getLatitude());
                suggestionParam.location(latLng);
                tencentSearch.suggestion(suggestionParam, new HttpResponseListener<SuggestionResultObject>() {
                    @Override
                    public void onSuccess(int i, SuggestionResultObject suggestionResultObject) {
                        if (suggestionResultObject != null && suggestionResultObject.data != null) {
                            List<LocationNewBean> temps = new ArrayList<>();
                            for (SuggestionResultObject.SuggestionData suggestionData : suggestionResultObject.data) {
                                // Entries whose city is the literal text "null" are skipped, and
                                // at most 15 are kept, the same rule search() uses.
                                if ("null".equals(suggestionData.city))
                                    continue;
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
                                bean.setDistance(suggestionData._distance);
                                bean.setSearch(true);
                                temps.add(bean);
                                if (temps.size() >= 15)
                                    break;
                            }
                            mAdapter.replaceAll(temps);
                            // The first result becomes the pick, and the camera flies to it with
                            // the listener detached. This makes the map jump to the chosen city
                            // without waiting for a tap.
                            if (temps.size() > 0) {
                                locationBean = temps.get(0);
                                mMap.setOnCameraChangeListener(null);
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 18), new TencentMap.CancelableCallback() {
                                    @Override
                                    public void onFinish() {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                setAddressUI(locationBean);
                                                mMap.setOnCameraChangeListener(cameraChangeListener);
                                            }
                                        }, 600);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {
                        ToastUtil.show(s);
                    }
                });
            }

            @Override
            public void onLocate() {

            }
        });
    }


    // Id of the latest reverse-geocode request.
    private int geoRequestId;
    /**
     * Only onCameraChangeFinished does work. Each time the map stops moving it reverse geocodes
     * the centre with POIs requested and writes the nearest POI into locationBean.
     */
    TencentMap.OnCameraChangeListener cameraChangeListener = new TencentMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {
            if (cameraPosition != null) {
                // Confirm is disabled here and enabled again only when a reply to the latest
                // request is applied.
                setConfirmEnabled(false);
                LatLng latLng = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
                //地址逆解析
                TencentSearch tencentSearch = new TencentSearch(MapJiuYuan.this);
                final Geo2AddressParam param = new Geo2AddressParam(latLng).getPoi(true);
                // Replies to older requests are ignored, so a slow one cannot overwrite a newer spot.
                final int requestId = ++geoRequestId;
                tencentSearch.geo2address(param, new HttpResponseListener<Geo2AddressResultObject>() {
                    @Override
                    public void onSuccess(int i, Geo2AddressResultObject geo2AddressResultObject) {
                        if (requestId != geoRequestId) {
                            return;
                        }
                        if (geo2AddressResultObject != null && geo2AddressResultObject.result != null) {
                            // A reply with an empty or literal "null" city, or with no POIs, shows
                            // a failure toast and leaves locationBean as it was.
                            if (TextUtils.isEmpty(geo2AddressResultObject.result.ad_info.city) || geo2AddressResultObject.result.ad_info.city.equals("null") || geo2AddressResultObject.result.poi_count <= 0) {
                                ToastUtil.show("地址获取失败");
                                return;
                            }
                            // City and adcode come from ad_info first; city is then overwritten by
                            // address_component.city further down.
                            locationBean.setCity(geo2AddressResultObject.result.ad_info.city);
                            locationBean.setAdcode(geo2AddressResultObject.result.ad_info.adcode);
                            int index = 0;
                            // This is a linear search for the POI with the smallest distance,
                            // starting from Integer.MAX_VALUE. Example: distances 40, 12 and 25
                            // give index 1. Because the test is a strict <, ties keep the earlier
                            // POI.
                            float min = Integer.MAX_VALUE;
                            List<Poi> poiList = geo2AddressResultObject.result.pois;
                            for (int j = 0; j < poiList.size(); j++) {
                                if (poiList.get(j)._distance < min) {
                                    min = poiList.get(j)._distance;
                                    index = j;
                                }
                            }
                            locationBean.setTitle(poiList.get(index).title);
                            locationBean.setSnippet(poiList.get(index).address);
                            locationBean.setProvince(geo2AddressResultObject.result.address_component.province);
                            locationBean.setCity(geo2AddressResultObject.result.address_component.city);
                            locationBean.setDistrict(geo2AddressResultObject.result.address_component.district);
                            locationBean.setAddress(poiList.get(index).address);
                            // The pick's coordinates snap to the chosen POI, not the camera
                            // centre, while setAddressUI still pins the marker at the camera
                            // target.
                            locationBean.setLatitude(poiList.get(index).latLng.latitude);
                            locationBean.setLongitude(poiList.get(index).latLng.longitude);
                            //重新定位
                            setAddressUI(locationBean);
                            setConfirmEnabled(true);
                        } else {
                            ToastUtil.show("地址获取失败");
                        }
                    }

                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {
                        if (requestId == geoRequestId) {
                            ToastUtil.show(s);
                        }
                    }
                });
            }
        }
    };


    /**
     * Updates the name, detail and city labels, then replaces the centre pin. The pin is fixed to
     * the screen pixel of the camera target, so it stays centred while the map pans under it. When
     * the map has no camera target, only the labels change and confirm is not re-enabled here.
     */
    private void setAddressUI(LocationNewBean bean) {
        tv_location_name.setText(bean.getTitle());
        tv_location_detail.setText(bean.getSnippet());
        tvCity.setText(bean.getCity());
        if (mMapCenterPointerMarker != null)
            mMapCenterPointerMarker.remove();
        if (mMap.getCameraPosition() != null && mMap.getCameraPosition().target != null) {
            LatLng latLng = mMap.getCameraPosition().target;
            // The pin's fixed screen position is taken from the current camera target, which is
            // why callers run this only after the camera has arrived.
            Point point = mMap.getProjection().toScreenLocation(latLng);
            // Anchor (0.5, 1) puts the pin's bottom-centre tip on the point; the title feeds the
            // info window text.
            MarkerOptions options = new MarkerOptions()
                    .anchor(0.5f, 1f)
                    .title(tv_location_name.getText().toString())
                    .icon(BitmapDescriptorFactory.fromResource(isStart ? R.mipmap.ic_zhuang : R.mipmap.ic_xie1));
            mMapCenterPointerMarker = mMap.addMarker(options);
            mMapCenterPointerMarker.setInfoWindowEnable(true);
            mMapCenterPointerMarker.setFixingPoint(point.x, point.y);
            mMapCenterPointerMarker.setFixingPointEnable(true);
            // The info window adapter is installed only for a non-empty name; otherwise any
            // adapter set before stays in use.
            if (!TextUtils.isEmpty(tv_location_name.getText().toString())) {
                mMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        return createCustomInfoView(marker);
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        return createCustomInfoView(marker);
                    }

                    private View createCustomInfoView(Marker marker) {
                        LinearLayout customInfoContent = (LinearLayout) View.inflate(getApplicationContext(), R.layout.custom_infowindow, null);
                        TextView textView = customInfoContent.findViewById(R.id.tv_title);
                        // The marker title is appended to whatever text the custom_infowindow
                        // layout already holds in tv_title.
                        textView.append(marker.getTitle());
                        return customInfoContent;
                    }
                });
            }
            mMapCenterPointerMarker.showInfoWindow();
            // Showing a pick counts as a resolved address, so confirm becomes available.
            setConfirmEnabled(true);
        }
    }

    /*
     * 1 地图选择
     * 2 位置选择
     * 3 城市选择
     */
    private void changeWindow(int num) {
        // Gestures are turned off for every panel and back on only for the map panel, so the map
        // cannot be panned behind the search or city lists. All three panels are hidden, then at
        // most one is shown. A value other than 1, 2 or 3 leaves all hidden. Clearing both fields
        // fires their watchers as well.
        mMap.getUiSettings().setAllGesturesEnabled(false);
        myview.setVisibility(View.GONE);
        myview1.setVisibility(View.GONE);
        myview2.setVisibility(View.GONE);
        etLocation.setText("");
        et_city.setText("");
        if (1 == num) {//地图选择
            mMap.getUiSettings().setAllGesturesEnabled(true);
            myview.setVisibility(View.VISIBLE);
        } else if (2 == num) {//位置选择
            myview1.setVisibility(View.VISIBLE);
            etLocation.requestFocus();
            KeyboardUtils.showSoftInput(etLocation);
            // Opening the search panel always shows the history list straight away, with the
            // keyboard up on the search field.
            getHistoryAddress();
        } else if (3 == num) {//城市选择
            myview2.setVisibility(View.VISIBLE);
        }
    }

    private void initMap() {
        //实例化地图
        mMap = mapView.getMap();
        //设置自定义定位蓝点
        mMap.setLocationSource(this);
        //显示定位蓝点
        mMap.setMyLocationEnabled(true);
        mMap.setBuilding3dEffectEnable(false);//关闭3D建筑
        //获取UI设置插件
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);//不显示默认的定位按钮
        uiSettings.setLogoScale(0.7f);//设置缩放比例
        uiSettings.setLogoPosition(2, new int[]{AllUtils.dip2px(this, 35), AllUtils.dip2px(this, 10)});//设置腾讯地图logo位置
        uiSettings.setTiltGesturesEnabled(false);//关闭倾斜手势
        uiSettings.setRotateGesturesEnabled(false);//关闭旋转手势
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point_fx));
        mMap.setMyLocationStyle(myLocationStyle);
        // With no preset pick, the listener is attached at once and a pick is built from stored
        // district, city and coordinates. parseDouble throws if the stored lat or lon is empty.
        // The search panel opens, and a location fix is requested that will move the camera
        // because the tag is "1".
        if (locationBean == null) {
            mMap.setOnCameraChangeListener(cameraChangeListener);
            locationBean = new LocationNewBean();
            locationBean.setTitle(SpUtil.getInstance().getStringValue("district"));
            locationBean.setCity(SpUtil.getInstance().getStringValue("city"));
            locationBean.setLatitude(Double.parseDouble(SpUtil.getInstance().getStringValue("lat")));
            locationBean.setLongitude(Double.parseDouble(SpUtil.getInstance().getStringValue("lon")));
            tvCity.setText(locationBean.getCity());
            changeWindow(2);
            cv_location.setTag("1");
            isLocationEnable();
        } else {
            // With a preset pick, the map panel opens. Once the map has loaded, the pick is drawn
            // and the camera flies to it. 600 ms after the flight ends or is cancelled, the
            // listener is attached and a fix is requested with an empty tag, so that fix only
            // moves the location dot and keeps the preset camera.
            changeWindow(1);
            //设置地图监听
            mMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    setAddressUI(locationBean);
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 18), new TencentMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mMap.setOnCameraChangeListener(cameraChangeListener);
                                    cv_location.setTag("");
                                    isLocationEnable();
                                }
                            }, 600);
                        }

                        @Override
                        public void onCancel() {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mMap.setOnCameraChangeListener(cameraChangeListener);
                                    cv_location.setTag("");
                                    isLocationEnable();
                                }
                            }, 600);
                        }
                    });
                }
            });
        }
    }


    //是否开启定位
    public void isLocationEnable() {
        // LocationHelper asks for GPS and location permission; the first callback does nothing.
        // The second callback starts updates every 1000 ms on the main looper, and
        // onLocationChanged stops them after the first named fix. onActivityResult runs this again
        // for request code 5643.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext,true, "1.申请定位权限以便您输入地址和匹配最合适的司机", "1.申请定位权限以便您输入地址和匹配最合适的司机", () -> null, () -> {
            //发起定位
            locationManager = TencentLocationManager.getInstance(App.mInstance);
            TencentLocationRequest request = TencentLocationRequest.create();
            request.setInterval(1000);
            request.setRequestLevel(3);//定位方式
            request.setAllowGPS(true);
            request.setAllowDirection(true);
            //调用 requestLocationUpdates() 对象来开始定位
            locationManager.requestLocationUpdates(request, MapJiuYuan.this, Looper.getMainLooper());
            return null;
        });
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map calls activate when its location layer is enabled; until then fixes still update
        // currentLocation but cannot move the dot.
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Updates are removed only if isLocationEnable has created the manager.
        if (null != locationManager) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Only error-free fixes with a non-empty name are used; other fixes are ignored and
        // updates keep running.
        if (i == TencentLocation.ERROR_OK && tencentLocation != null) {
            if (!TextUtils.isEmpty(tencentLocation.getName())) {
                // The fix is saved through LoactionSpUtis.
                LoactionSpUtis.save(tencentLocation);
                Location location = new Location("TencentLocation");
                location.setLatitude(tencentLocation.getLatitude());
                location.setLongitude(tencentLocation.getLongitude());
                // A direction of zero or less leaves the Location without a bearing.
                float bearing = (float) tencentLocation.getDirection();
                if (bearing > 0) {
                    location.setBearing(bearing);
                }
                // Updates stop after one usable fix, so each isLocationEnable call gives at most
                // one handled fix.
                locationManager.removeUpdates(this);
                //设置成 定位蓝点为实时位置
                if (null != mOnLocationChangedListener) {
                    mOnLocationChangedListener.onLocationChanged(location);
                }
                // Only a tagged request refreshes currentLocation and recentres the camera. The
                // tag is cleared right away, so later fixes from another call made with an empty
                // tag only move the dot.
                if (!TextUtils.isEmpty(cv_location.getTag().toString())) {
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
                    tvCity.setText(currentLocation.getCity());
                    cv_location.setTag("");
                    LatLng latLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
                    // If the camera listener is attached, the move ends in a reverse geocode that
                    // makes this spot the new pick.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                }
            }
        }
    }

    /**
     * An empty keyword or city falls back to currentLocation's city, and results are biased toward
     * currentLocation. Up to 15 results, minus those with a literal "null" city, replace the list;
     * the map does not move until one is tapped.
     */
    private void search(String keyword, String city) {
        TencentSearch tencentSearch = new TencentSearch(this);
        if (TextUtils.isEmpty(keyword)) {
            keyword = currentLocation.getCity();
        }
        if (TextUtils.isEmpty(city)) {
            city = currentLocation.getCity();
        }
        SuggestionParam param = new SuggestionParam(keyword, city);
        LatLng latLng_new = new LatLng();
        latLng_new.setLongitude(currentLocation.getLongitude());
        latLng_new.setLatitude(currentLocation.getLatitude());
        param.location(latLng_new);
        //设置地点检索监听回调
        tencentSearch.suggestion(param, new HttpResponseListener<SuggestionResultObject>() {
            @Override
            public void onSuccess(int i, SuggestionResultObject suggestionResultObject) {
                if (suggestionResultObject != null && suggestionResultObject.data != null) {
                    List<LocationNewBean> temps = new ArrayList<>();
                    for (SuggestionResultObject.SuggestionData suggestionData : suggestionResultObject.data) {
                        if ("null".equals(suggestionData.city))//有返回"city":"null"
                            continue;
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
                        bean.setDistance(suggestionData._distance);
                        bean.setSearch(true);
                        temps.add(bean);
                        if (temps.size() >= 15)
                            break;
                    }
                    mAdapter.replaceAll(temps);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                ToastUtil.show(s);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5 && resultCode == RESULT_OK) {
            // intentData only positions the camera. When the camera listener is attached,
            // locationBean is refilled from the reverse geocode of the new centre, so the pick
            // becomes the nearest POI rather than intentData itself.
            LocationNewBean intentData = (LocationNewBean) data.getSerializableExtra("locationBean");
            changeWindow(1);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(intentData.getLatitude(), intentData.getLongitude()), 18));
        }else if(requestCode == 5643){
            isLocationEnable();
        }
    }

    /**
     * Lists currentLocation first, when it has a title and snippet, followed by the stored
     * history. Each stored entry's distance is recomputed in metres from currentLocation, and its
     * current, search and collect flags are reset. The refresh spinner is then finished and
     * pull-to-refresh is enabled again.
     */
    private void getHistoryAddress() {
        String list = SpUtil.getInstance().getStringValue("KEY_LOCATION_LIST");
        List<LocationNewBean> cspList = JsonUtil.toList(TextUtils.isEmpty(list) ? "[]" : list, LocationNewBean.class);
        List<LocationNewBean> temps = new ArrayList<>();
        if (!TextUtils.isEmpty(currentLocation.getSnippet()) && !TextUtils.isEmpty(currentLocation.getTitle())) {
            temps.add(currentLocation);
        }
        for (LocationNewBean bean : cspList) {
            Location SourceLoc = new Location("");
            SourceLoc.setAltitude(0);
            SourceLoc.setLatitude(bean.getLatitude());
            SourceLoc.setLongitude(bean.getLongitude());
            Location destLoc = new Location("");
            destLoc.setAltitude(0);
            destLoc.setLatitude(currentLocation.getLatitude());
            destLoc.setLongitude(currentLocation.getLongitude());
            // distanceTo gives the straight-line distance in metres between the stored entry and
            // currentLocation.
            bean.setDistance(SourceLoc.distanceTo(destLoc));
            bean.setCurrent(false);
            bean.setSearch(false);
            bean.setCollect(false);
        }
        temps.addAll(cspList);
        mAdapter.replaceAll(temps);
        refresh_layout.finishRefresh();
        refresh_layout.setEnableRefresh(true);
    }

    private boolean hasTitle(List<LocationNewBean> beans, String title) {
        for (LocationNewBean bean : beans) {
            // TextUtils.equals treats two null titles as equal, so a null title matches a stored
            // entry with a null title.
            if (TextUtils.equals(bean.getTitle(), title)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 地址添加（常用）
     */
    private void customerAddressAdd() {
        // Posts the pick as a favourite address. On success it logs a behaviour event, returns
        // locationBean as the result and finishes. No failure handling is written here.
        Map<String, Object> map = new HashMap<>();
        map.put("locationName", locationBean.getTitle());
        map.put("locationProvince", locationBean.getProvince());
        map.put("locationCity", locationBean.getCity());
        map.put("locationDistrict", locationBean.getDistrict());
        // The address field sends the snippet, which holds the POI or suggestion address.
        map.put("locationAddress", locationBean.getSnippet());
        if (rescueCustomer != null) {
            map.put("rescueCustomerId", rescueCustomer.getId());
        }
        // Coordinates are sent as "longitude,latitude". Example: longitude 120.5 and latitude
        // 30.25 give "120.5,30.25".
        map.put("locationLola", locationBean.getLongitude() + "," + locationBean.getLatitude());
        OkUtil.post("/api/customer/favorite/address/add", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                PushEvenUtil.userBehaviorCollectionAll(MapJiuYuan.this, "business_customer_page_confirm_load_address");
                Intent intent = new Intent();
                intent.putExtra("locationBean", locationBean);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override forwards to the MapView after the superclass call, guarded
        // against an unbound view.
        if (null != mapView) {
            mapView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mapView) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mapView) {
            mapView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mapView) {
            mapView.onStop();
        }
        // Location updates also stop whenever the screen stops, so a fix still pending at that
        // moment is never handled.
        if (null != locationManager) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mapView) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (null != mapView) {
            mapView.onRestart();
        }
    }

    /**
     * While false, the progress bar shows and the confirm button is disabled with a lighter
     * background; true reverses all three.
     */
    private void setConfirmEnabled(boolean is) {
        if (is) {
            progressBar.setVisibility(View.GONE);
            ll_ok.setEnabled(true);
            ll_ok.setBackground(getResources().getDrawable(R.drawable.r_shenlan));
        } else {
            progressBar.setVisibility(View.VISIBLE);
            ll_ok.setEnabled(false);
            ll_ok.setBackground(getResources().getDrawable(R.drawable.r_shenlan_a7bef8));
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
