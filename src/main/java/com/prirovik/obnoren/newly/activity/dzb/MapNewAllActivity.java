/*
 * Lets the user pick one address on a map, attach a contact name and phone to it, and return it to
 * the caller as the "locationBean" result. Three panels share one screen, and changeWindow shows
 * one at a time: the map panel (0), the keyword search panel (1) and the city picker (2). Dragging
 * the map triggers reverse geocoding. Choosing a search result, a saved address or a city moves
 * the camera and rewrites the selection. Two beans are shared by every path: locationBean is the
 * address being edited and returned, and currentLocation is the device or cached location; at
 * times both point at the same object. Confirming runs a driving-route check, then a
 * sensitive-word check on the name, optionally saves a favorite over HTTP, and finishes with the
 * result.
 */
package com.prirovik.obnoren.newly.activity.dzb;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.citypicker.CityPicker;
import com.dalriza.common.citypicker.adapter.CityListAdapter;
import com.dalriza.common.citypicker.adapter.OnPickListener;
import com.dalriza.common.citypicker.model.City;
import com.dalriza.common.citypicker.model.HotCity;
import com.dalriza.common.citypicker.model.LocatedCity;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.Divider;
import com.dalriza.common.widget.EditTextWithDel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.LocationNearbyAdapter;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.activity.Address;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;
import com.prirovik.obnoren.newly.utils.LoactionSpUtis;
import com.prirovik.obnoren.newly.widget.ContactAutofillPopup;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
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
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Acts as the map's location source, so the map calls activate and deactivate. It also receives
 * location fixes from the location manager and forwards them to the map's own location dot.
 */
public class MapNewAllActivity extends BaseActivity implements LocationSource, TencentLocationListener {
    @BindView(R.id.iv_contact)
    LinearLayout iv_contact;
    @BindView(R.id.et_name)
    EditTextWithDel et_name;
    @BindView(R.id.et_phone)
    EditTextWithDel et_phone;
    @BindView(R.id.cb_default)
    CheckBox cb_default;
    @BindView(R.id.et_city)
    EditText et_city;
    /**
     * The selected address that submitPageData returns. It can be the same object as
     * currentLocation, a search or history item, or a bean returned by the Address screen.
     */
    LocationNewBean locationBean;

    @BindView(R.id.searchview)
    LinearLayout searchview;
    @BindView(R.id.llSearch)
    RelativeLayout llSearch;
    @BindView(R.id.etLocation)
    EditText etLocation;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pickerview)
    LinearLayout pickerview;
    @BindView(R.id.cityPicker)
    CityPicker cityPicker;
    @BindView(R.id.llPickerBar)
    RelativeLayout llPickerBar;

    /**
     * Filled from cached preferences in initView, from location fixes and from city picks.
     * getAddress lists it first in the history panel when it has a title and a snippet.
     */
    LocationNewBean currentLocation = new LocationNewBean();
    /**
     * Chooses the sender or receiver labels and the load or unload marker icons; it defaults to
     * true when the bundle omits it.
     */
    boolean isStart = true;
    /**
     * When true, the "save as default" checkbox is hidden, so no favorite is posted on submit.
     */
    boolean isRoute = false;
    /**
     * When true, the name, phone and contact-picker controls are locked, and setAddressUI(true)
     * leaves the contact fields alone.
     */
    boolean isFromWeb = false;
    /**
     * Switches the confirm-button labels and marker icons to the alternative pair.
     */
    boolean isFromDb = false;

    /**
     * One adapter serves both the local history list and the remote suggestion list; getAddress
     * replaces its whole content each time.
     */
    LocationNearbyAdapter mAdapter = new LocationNearbyAdapter();
    // Id of the latest reverse-geocode request.
    private int geoRequestId;

    /**
     * Attached only after a programmatic camera move has had 500 ms to settle, and detached before
     * each such move, so only camera moves that follow the user's gestures start reverse
     * geocoding.
     */
    TencentMap.OnCameraChangeListener cameraChangeListener = new TencentMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // While the keyboard is up, map gestures are turned off and camera changes are
            // ignored. The keyboard listener re-adds the marker 500 ms after the keyboard hides.
            if (KeyboardVisibilityEvent.INSTANCE.isKeyboardVisible(MapNewAllActivity.this))
                return;
            // The confirm button stays disabled while the map moves, so submit cannot use an
            // address that no longer matches the pin. Only addMarkerInScreenCenter turns it back
            // on.
            setConfirmEnabled(false);
        }

        @Override
        public void onCameraChangeFinished(CameraPosition cameraPosition) {
            if (KeyboardVisibilityEvent.INSTANCE.isKeyboardVisible(MapNewAllActivity.this))
                return;
            if (cameraPosition == null) return;
            // The button stays disabled until the lookup reply arrives. If the reply is rejected
            // or fails, the button remains disabled until addMarkerInScreenCenter runs again.
            setConfirmEnabled(false);
            LatLng latLng;
            latLng = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
            //逆地址解析
            TencentSearch tencentSearch = new TencentSearch(MapNewAllActivity.this);
            // Asks for nearby points of interest as well. The first one supplies the stored
            // coordinates and title, so the selection snaps to that point rather than to the exact
            // camera target.
            Geo2AddressParam param1 = new Geo2AddressParam(latLng).getPoi(true);
            // Replies to older requests are ignored, so a slow one cannot overwrite a newer spot.
            final int requestId = ++geoRequestId;
            tencentSearch.geo2address(param1, new HttpResponseListener<Geo2AddressResultObject>() {
                @Override
                public void onSuccess(int statusCode, Geo2AddressResultObject geo2AddressResultObject) {
                    if (requestId != geoRequestId) {
                        return;
                    }
                    // Rejects replies with no city, with the literal text "null" as the city, or
                    // with zero points of interest. The poi_count check is what guards the
                    // poiList.get(0) calls below.
                    if (geo2AddressResultObject == null || geo2AddressResultObject.result == null || TextUtils.isEmpty(geo2AddressResultObject.result.ad_info.city) || geo2AddressResultObject.result.ad_info.city.equals("null") || geo2AddressResultObject.result.poi_count <= 0) {
                        ToastUtil.show("地址获取失败");
                        return;
                    }
                    // If locationBean is the same object as currentLocation, writing into it would
                    // also change the device-location entry shown at the top of the history list.
                    // In that case a fresh bean is made, and it keeps only the contact name and
                    // phone.
                    if (locationBean == currentLocation) {
                        LocationNewBean bean = new LocationNewBean();
                        bean.setContactName(locationBean.getContactName());
                        bean.setContactPhone(locationBean.getContactPhone());
                        locationBean = bean;
                    }
                    locationBean.setProvince(geo2AddressResultObject.result.address_component.province);
                    locationBean.setCity(geo2AddressResultObject.result.ad_info.city);
                    locationBean.setDistrict(geo2AddressResultObject.result.address_component.district);
                    locationBean.setAdcode(geo2AddressResultObject.result.ad_info.adcode);

                    // The first point's coordinates replace the camera target. The marker itself
                    // stays fixed to its screen point and does not move to them.
                    List<Poi> poiList = geo2AddressResultObject.result.pois;

                    locationBean.setLatitude(poiList.get(0).latLng.latitude);
                    locationBean.setLongitude(poiList.get(0).latLng.longitude);
                    locationBean.setTitle(poiList.get(0).title);
                    locationBean.setSnippet(poiList.get(0).address);
                    locationBean.setAddress(poiList.get(0).address);
                    // Passing false means the contact fields are rewritten from the bean even when
                    // isFromWeb is set. The fields' watchers then write the same values back into
                    // the bean.
                    setAddressUI(false);
                    // Re-creating the marker picks up the new title for its info window and
                    // re-enables confirm.
                    addMarkerInScreenCenter();

                }

                @Override
                public void onFailure(int i, String s, Throwable throwable) {
                    // Only the latest request may show its failure message; failures from
                    // superseded requests are dropped silently.
                    if (requestId == geoRequestId) {
                        ToastUtil.show(s);
                    }
                }
            });
        }
    };
    /**
     * A custom confirm label. When it is empty, setMapSetView picks one of four labels from
     * isStart and isFromDb.
     */
    private String btnStr;
    /**
     * The panel index handed to changeWindow in initData: 0 for the map, 1 for search, 2 for the
     * city picker.
     */
    private int type;
    /**
     * Passed through unchanged to the Address screen when the user picks from saved addresses.
     */
    private JiuYuanKeHuBean rescueCustomer;

    /**
     * Reads cached location and caller extras before building the views, because setMapSetView and
     * setPickerView read the flags and currentLocation. mMap is assigned at the end by initMap;
     * the keyboard listener only uses it when it fires later.
     */
    @Override
    protected void initView(Bundle saveInstanceState, Bundle bundle) {
        // The cached location is loaded only when both coordinate strings are present. The other
        // cached fields are copied as stored, even if they are empty.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lon")) && !TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lat"))) {
            currentLocation.setTitle(SpUtil.getInstance().getStringValue("title"));
            currentLocation.setProvince(SpUtil.getInstance().getStringValue("province"));
            currentLocation.setCity(SpUtil.getInstance().getStringValue("city"));
            currentLocation.setDistrict(SpUtil.getInstance().getStringValue("district"));
            currentLocation.setSnippet(SpUtil.getInstance().getStringValue("detailAddress"));
            currentLocation.setAddress(SpUtil.getInstance().getStringValue("detailAddress"));
            currentLocation.setLongitude(Double.parseDouble(SpUtil.getInstance().getStringValue("lon")));
            currentLocation.setLatitude(Double.parseDouble(SpUtil.getInstance().getStringValue("lat")));
            currentLocation.setIsCurrent(true);
        }
        // With no address passed in, the screen edits currentLocation directly and starts a
        // one-shot location fix that will overwrite it.
        locationBean = (LocationNewBean) bundle.getSerializable("locationBean");
        if (locationBean == null) {
            locationBean = currentLocation;
            //定位获取当前位置
            isLocationEnable();
        }
        // Each flag has a default, so a caller that sends none of them gets a start-side screen
        // with the default-address checkbox shown and editable contact fields.
        isStart = bundle.getBoolean("isStart", true);
        isRoute = bundle.getBoolean("isRoute", false);
        btnStr = bundle.getString("btnStr", "");
        type = bundle.getInt("type", 0);
        rescueCustomer = (JiuYuanKeHuBean) bundle.getSerializable("rescueCustomer");
        isFromWeb = bundle.getBoolean("isFromWeb", false);
        isFromDb = bundle.getBoolean("isFromDb", false);
        // When the keyboard shows, the topview overlay appears (tapping it hides the keyboard) and
        // map gestures are frozen. When the keyboard hides, gestures return and the marker is
        // re-added after 500 ms, because camera callbacks were ignored while the keyboard was up.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    topview.setVisibility(View.VISIBLE);
                    mMap.getUiSettings().setAllGesturesEnabled(false);
                } else {
                    topview.setVisibility(View.GONE);
                    mMap.getUiSettings().setAllGesturesEnabled(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addMarkerInScreenCenter();
                        }
                    }, 500);

                }
            }
        });

        // setSearchView ends by filling the list with history, which relies on currentLocation
        // already being loaded above.
        setMapSetView();
        setSearchView();
        setPickerView();
        initMap();
    }

    @Override
    protected void initData() {
        // Fills the address and contact fields from locationBean before choosing the first panel.
        // Panel 0 then checks those fields to decide whether to offer the autofill popup.
        setAddressUI(false);
        changeWindow(type);
        //监听地图加载完毕
        mMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Centers the passed-in or cached address at zoom 16 before the camera listener
                // exists. This first move therefore cannot start a reverse lookup that would
                // replace a caller-supplied address.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 16));
                // The 500 ms delay lets the move settle before the listener is attached and the
                // pin is drawn at the new center.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMap.setOnCameraChangeListener(cameraChangeListener);
                        addMarkerInScreenCenter();
                    }
                }, 500);


            }
        });
    }

    /**
     * Assigned in initMap. Every later map call depends on initView having run first.
     */
    TencentMap mMap;
    @BindView(R.id.mapView)
    MapView mapView;

    /**
     * Request code 5 is the Address screen, 5643 is a return from location settings, and 2 is the
     * system contact picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5 && resultCode == RESULT_OK) {
            LocationNewBean serializableExtra = (LocationNewBean) data.getSerializableExtra("locationBean");
            if (serializableExtra != null) {
                locationBean = serializableExtra;
                // A chosen saved address switches back to the map panel. Passing true keeps locked
                // contact fields untouched when isFromWeb is set.
                changeWindow(0);
                setAddressUI(true);
                // The listener is detached before the programmatic move, so the move does not
                // reverse-geocode over the chosen address. It is re-attached 500 ms later.
                mMap.setOnCameraChangeListener(null);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 16));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMap.setOnCameraChangeListener(cameraChangeListener);
                        addMarkerInScreenCenter();
                    }
                }, 500);
            }
        } else if (requestCode == 5643) {
            //设置 用户是否开启了定位
            isLocationEnable();
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            try {
                // Returns the name and the first phone number of the picked contact; either one is
                // an empty string when it cannot be read.
                String contacts[] = getPhoneContacts(data.getData());
                et_name.setText(contacts[0]);
                // Spaces are stripped, so "12 34 56" becomes "123456" before the phone validation
                // on submit.
                String phone = contacts[1].replace(" ", "");
                et_phone.setText(phone);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @OnClick({
            R.id.tvCancel, R.id.tvBtnStr, R.id.iv_contact,
            R.id.llAdress, R.id.llCity, R.id.ivPickerBack,
            R.id.cv_location, R.id.ivClear, R.id.tv_cancel,
            R.id.llMapSelect, R.id.topview, R.id.tv_location
    })
    public void onClick(View view) {
        // Every button in the three panels is routed through this one switch.
        switch (view.getId()) {
            case R.id.topview:
                KeyboardUtils.hideSoftInput(getWindow());
                break;
            case R.id.llAdress:
                // Opens the saved-address screen in selection mode; its choice comes back through
                // onActivityResult with request code 5.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelect", true);
                bundle.putBoolean("isPickPerson", true);
                bundle.putBoolean("isFromHome", false);
                bundle.putSerializable("rescueCustomer", rescueCustomer);
                ActivityRouter.startActivityForResult(this, Address.class, 5, bundle);

                break;
            case R.id.llCity:
                changeWindow(2);
                break;
            case R.id.tvCancel://取消
            case R.id.llMapSelect:
                changeWindow(0);
                break;
            // Going back from the city picker lands on the search panel and shows the local
            // history list.
            case R.id.ivPickerBack:
                changeWindow(1);
                getAddress("", "");
                break;
            case R.id.tv_cancel://取消
                finish();
                break;
            // The name is optional, but if given it needs at least 2 characters after trimming.
            // The phone is also optional, but if given it must pass PhoneUtil.isPhone. Each
            // failure stops the click before any network call.
            case R.id.tvBtnStr://提交
                //判断姓名格式
                if (!TextUtils.isEmpty(et_name.getText().toString().trim())){
                    if (et_name.getText().toString().trim().length()<2){
                        ToastUtil.show("姓名请输入至少2个字");
                        return;
                    }
                }
                //判断电话格式
                if (!TextUtils.isEmpty(et_phone.getText().toString().trim()) && !PhoneUtil.isPhone(et_phone.getText().toString().trim())) {
                    ToastUtil.show("手机号式不正确");
                    et_phone.requestFocus();
                    et_phone.setSelection(et_phone.getText().toString().trim().length());
                    return;
                }

                LatLng startLatLng = new LatLng(39.90374,116.397827);
                LatLng endLatLng = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
                //驾车路线规划（路线规划）
                DrivingParam param = new DrivingParam(endLatLng, startLatLng);
                TencentSearch tencentSearch1 = new TencentSearch(this);
                // The route request works as a service-area check. The submit runs only from
                // onSuccess, and a failure leaves the screen open with a toast.
                tencentSearch1.getRoutePlan(param, new HttpResponseListener<DrivingResultObject>() {
                    @Override
                    public void onSuccess(int i, DrivingResultObject drivingResultObject) {
                        // Nothing from the route result is read; only the fact that planning
                        // succeeded lets the submit go on.
                        submitPageData();
                    }

                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {
                        // Error code 348 gets its own fixed message; any other failure shows the
                        // service's message.
                        if (i == 348) {
                            ToastUtil.show("该城市暂未开通服务");
                        } else {
                            ToastUtil.show(s);
                        }
                    }
                });

                break;
            case R.id.iv_contact://通讯录
                PushEvenUtil.userBehaviorCollectionAll(this, "business_customer_page_click_phone_book");
                loadContact();
                break;
            case R.id.ivClear://清空输入框
                etLocation.setText("");
                ivClear.setVisibility(View.GONE);
                break;
            case R.id.cv_location://我的位置
                // Does nothing until the first center marker exists, which happens only after the
                // map has loaded.
                if (mMapCenterPointerMarker == null) return;
                //设置 用户是否开启了定位
                isLocationEnable();

                break;
            case R.id.tv_location:
                // Once location permission and GPS are granted, the search panel opens with the
                // history list. The first callback returns null and takes no action.
                LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便您输入地址和匹配最合适的司机", "1.申请定位权限以便您输入地址和匹配最合适的司机", () -> null, () -> {
                    //引导用户进入搜索页面
                    changeWindow(1);
                    getAddress("", "");
                    return null;
                });
                break;
            default:
                break;
        }
    }

    @BindView(R.id.tv_location_name)
    TextView tv_location_name;
    @BindView(R.id.tv_location_detail)
    TextView tv_location_detail;
    @BindView(R.id.mapsetview)
    RelativeLayout mapsetview;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.tvBtnStr)
    TextView tvBtnStr;
    @BindView(R.id.topview)
    View topview;


    /**
     * Pads the map panel below the status bar and sets the labels, the checkbox visibility, the
     * name input rules and the contact-field lock.
     */
    private void setMapSetView() {
        mapsetview.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        tvStr.setText(isStart ? "发车人" : "接车人");
        // Label choice: a non-empty btnStr wins; otherwise isFromDb and isStart pick one of four
        // fixed labels.
        if (TextUtils.isEmpty(btnStr)) {
            if (isFromDb) {
                tvBtnStr.setText(isStart ? "确认出发地" : "确认目的地");
            } else {
                tvBtnStr.setText(isStart ? "确认装车地址" : "确认卸车地址");
            }
        } else {
            tvBtnStr.setText(btnStr);
        }
        if (isRoute) {
            cb_default.setVisibility(View.GONE);
        } else {
            cb_default.setVisibility(View.VISIBLE);
        }

        cb_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PushEvenUtil.userBehaviorCollectionAll(MapNewAllActivity.this, "business_customer_page_save_load_address");
            }
        });
        // Each inserted chunk must consist entirely of letters, middle dots or CJK characters, or
        // the whole chunk is dropped. For example, a paste of "Ann" passes, while "Ann1" inserts
        // nothing. A deletion passes an empty source, which fails the match, but returning an
        // empty string still deletes. The length filter caps the name at 30 characters.
        et_name.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    // 只允许字母、间隔号和汉字
                    Pattern emoji = Pattern.compile("[a-zA-Z·一-\u9fa5]+");
                    Matcher emojiMatcher = emoji.matcher(source.toString());
                    if (!emojiMatcher.matches()) {
                        return "";
                    }
                    return null;
                },
                new InputFilter.LengthFilter(30)
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is mirrored into whatever bean is currently selected. Paths that swap
                // locationBean copy the name and phone over so they survive the swap.
                locationBean.setContactName(s.toString());
                if (!TextUtils.isEmpty(s.toString())) {
                    // As soon as either contact field has text, the autofill offer is withdrawn.
                    dismissContactAutofillPopup();
                }
                if (isStart)
                    PushEvenUtil.userBehaviorCollectionAll(MapNewAllActivity.this, "business_customer_page_fill_sender_name");

            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                locationBean.setContactPhone(s.toString());
                if (!TextUtils.isEmpty(s.toString())) {
                    dismissContactAutofillPopup();
                }
                if (isStart)
                    PushEvenUtil.userBehaviorCollectionAll(MapNewAllActivity.this, "business_customer_page_fill_sender_phone");
            }
        });
        // For web callers, the contact fields and the contact-picker button are disabled, and
        // their clear icons are hidden.
        if (isFromWeb) {
            et_name.setEnabled(false);
            et_phone.setEnabled(false);
            iv_contact.setEnabled(false);
            et_name.setDeleteIconVisible(false);
            et_phone.setDeleteIconVisible(false);
        }
    }

    /**
     * Wires the keyword box, pull-to-refresh and the result list. It finishes by showing the
     * history list.
     */
    private void setSearchView() {
        llSearch.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only when the trimmed text is non-empty.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change starts a search with the typed text as the first argument.
                // Empty text returns to the history list, and changeWindow(1) clearing the box
                // triggers exactly that. addressRequestId discards replies that arrive out of
                // order.
                getAddress(etLocation.getText().toString().trim(), tvCity.getText().toString());
            }
        });
        etLocation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search key hides the keyboard and repeats the current search. Returning
                // false lets the editor's default handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(getWindow());
                    getAddress(etLocation.getText().toString().trim(), tvCity.getText().toString());
                }
                return false;
            }
        });
        // Only pull-to-refresh is enabled; it repeats the current search or history fill.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAddress(etLocation.getText().toString().trim(), tvCity.getText().toString());
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorDivider)).height(1).build());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty, null));

        // Tapping a result saves it to history, makes it the selection with the current contact
        // details, and centers the map on it.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                KeyboardUtils.hideSoftInput(getWindow());
                LocationNewBean item = mAdapter.getData().get(position);
                String kEY_LOCATION_LIST = SpUtil.getInstance().getStringValue("KEY_LOCATION_LIST");
                // The duplicate test is a substring check on the stored JSON text, so an item is
                // not added when its title appears anywhere in that text. An empty stored value is
                // replaced with "[]" before parsing.
                if (!kEY_LOCATION_LIST.contains(item.getTitle())) {
                    kEY_LOCATION_LIST = TextUtils.isEmpty(kEY_LOCATION_LIST) ? "[]" : kEY_LOCATION_LIST;
                    List<LocationNewBean> list1 = JsonUtil.toList(kEY_LOCATION_LIST, LocationNewBean.class);
                    list1.add(0, item);
                    // New entries go to the front and the list is capped at 15. Adding a 16th
                    // entry drops the oldest, which is the last one.
                    if (list1.size() > 15) {
                        list1.remove(list1.size() - 1);
                    }
                    SpUtil.getInstance().setStringValue("KEY_LOCATION_LIST", JsonUtil.toString(list1));
                }
                changeWindow(0);
                //添加上次保存的描述信息
                item.setContactName(locationBean.getContactName());
                item.setContactPhone(locationBean.getContactPhone());
                // The selection becomes the adapter's own item object, so later edits to the
                // contact fields write into that list entry.
                locationBean = item;
                setAddressUI(false);
                //避免 重复走camera回调
                mMap.setOnCameraChangeListener(null);
                // Same pattern as other programmatic moves: the listener is off during the move
                // and is restored with a fresh marker after 500 ms.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 16));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMap.setOnCameraChangeListener(cameraChangeListener);
                        addMarkerInScreenCenter();
                    }
                }, 500);
            }
        });
        // The history list is filled as soon as the panel is set up, so switching to search shows
        // content at once.
        getAddress("", "");
    }

    /**
     * Sets up the city picker with search-as-you-type, hot cities taken from preferences, and the
     * located city.
     */
    private void setPickerView() {
        llPickerBar.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);

        et_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the city text filters the picker's list; an empty string is
                // passed through as is.
                cityPicker.searchTextChange(s.toString());
            }
        });
        et_city.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    cityPicker.searchTextChange(textView.getText().toString());
                }

                return false;
            }
        });
        List<HotCity> hotCities = new ArrayList<>();
        String str = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY");
        // The stored value is split on commas and empty pieces are skipped, so "A,,B," yields the
        // hot cities A and B.
        for (String name : str.split(",")) {
            if (TextUtils.isEmpty(name)) continue;
            hotCities.add(new HotCity(name, false));

        }
        cityPicker.init(hotCities);
        // Reports the cached city as located. onLocationChanged updates it again when a fresh fix
        // arrives.
        cityPicker.locationChanged(new LocatedCity(currentLocation.getCity()), CityListAdapter.SUCCESS);
        cityPicker.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int location, City data) {
                //重新搜索
                //检索输入提示(搜索)
                TencentSearch tencentSearch1 = new TencentSearch(MapNewAllActivity.this);
                // The city name is used both as the keyword and as the second argument, and the
                // first suggestion stands for the city.
                SuggestionParam searchParam1 = new SuggestionParam(data.getName(), data.getName());
                tencentSearch1.suggestion(searchParam1, new HttpResponseListener<SuggestionResultObject>() {

                    @Override
                    public void onSuccess(int i, SuggestionResultObject suggestionResultObject) {
                        // Rejects a missing or empty reply and a first entry whose city is the
                        // literal text "null".
                        if (suggestionResultObject == null || suggestionResultObject.data == null || suggestionResultObject.data.size() <= 0 || "null".equals(suggestionResultObject.data.get(0).city)) {
                            ToastUtil.show("检索失败");
                            return;
                        }
                        // Writes into currentLocation itself, not into a copy. From here on, both
                        // the history list's first entry and the selection refer to this picked
                        // city's first suggestion.
                        currentLocation.setTitle(suggestionResultObject.data.get(0).title);
                        currentLocation.setProvince(suggestionResultObject.data.get(0).province);
                        currentLocation.setCity(suggestionResultObject.data.get(0).city);
                        currentLocation.setDistrict(suggestionResultObject.data.get(0).district);
                        currentLocation.setSnippet(suggestionResultObject.data.get(0).address);
                        currentLocation.setAddress(suggestionResultObject.data.get(0).address);
                        currentLocation.setLongitude(suggestionResultObject.data.get(0).latLng.getLongitude());
                        currentLocation.setLatitude(suggestionResultObject.data.get(0).latLng.getLatitude());
                        //添加上次保存的描述信息
                        currentLocation.setContactName(locationBean.getContactName());
                        currentLocation.setContactPhone(locationBean.getContactPhone());

                        // The selection now shares the object with currentLocation, so a later
                        // reverse lookup will copy it before writing, as in the camera listener.
                        locationBean = currentLocation;
                        setAddressUI(false);
                        //避免 重复走camera回调
                        mMap.setOnCameraChangeListener(null);
                        //点位属于那个当前城市
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 16));

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mMap.setOnCameraChangeListener(cameraChangeListener);
                                addMarkerInScreenCenter();
                            }
                        }, 500);
                        // Clearing the box fills the history list through the watcher, and
                        // changeWindow(1) clears it again. The city search below runs last, so its
                        // reply replaces those lists unless newer typing has raised
                        // addressRequestId in the meantime.
                        etLocation.setText("");
                        etLocation.requestFocus();
                        changeWindow(1);
                        // Passes the city as the keyword and as the fallback, listing suggestions
                        // for the picked city.
                        getAddress(currentLocation.getCity(), currentLocation.getCity());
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

    /**
     * Hides the keyboard and any autofill popup, then all three panels, then shows the requested
     * one. Any index other than 0, 1 or 2 leaves all panels hidden.
     */
    private void changeWindow(int i) {
        KeyboardUtils.hideSoftInput(getWindow());
        dismissContactAutofillPopup();
        mapsetview.setVisibility(View.GONE);
        searchview.setVisibility(View.GONE);
        pickerview.setVisibility(View.GONE);
        // Returning to the map panel offers the logged-in user's details if both contact fields
        // are still empty.
        if (i == 0) {
            mapsetview.setVisibility(View.VISIBLE);
            showContactAutofillPopup();
        } else if (1 == i) {
            searchview.setVisibility(View.VISIBLE);
            // Clearing the keyword box triggers its watcher, which lists history, and focuses the
            // box for typing.
            etLocation.setText("");
            etLocation.requestFocus();
        } else if (2 == i) {
            pickerview.setVisibility(View.VISIBLE);
            et_city.setText("");
            et_city.requestFocus();
        }
    }

    /**************************** 地图设置开始 *****************************/
    private void initMap() {
        // Registers this activity as the location source, so the map calls activate with the
        // listener that onLocationChanged feeds. It also turns off 3D buildings, the built-in
        // locate button, tilting and rotation, and sets a custom location dot.
        mMap = mapView.getMap();
        mMap.setLocationSource(this);//设置定位源
        mMap.setMyLocationEnabled(true);
        mMap.setBuilding3dEffectEnable(false);// 禁掉3D楼块
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);//设置 定位按钮不显示
        uiSettings.setLogoScale(0.7f);//设置 Logo的缩放
        uiSettings.setLogoPosition(2, new int[]{AllUtils.dip2px(this, 35), AllUtils.dip2px(this, 10)});//设置 Logo的位置
        uiSettings.setTiltGesturesEnabled(false);//禁用倾斜手势
        uiSettings.setRotateGesturesEnabled(false);//禁用旋转手势

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);//自定义定位蓝点图标
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point_fx));
        mMap.setMyLocationStyle(myLocationStyle);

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
                return false;
            }

            @Override
            public boolean onFling(float v, float v1) {
                // Only flings are recorded as a behavior event; every callback returns false, so
                // the map still handles every gesture itself.
                PushEvenUtil.userBehaviorCollectionAll(MapNewAllActivity.this, "business_customer_page_drag_load_address");
                return false;
            }

            @Override
            public void onMapStable() {

            }

            @Override
            public boolean onLongPress(float v, float v1) {
                return false;
            }

            @Override
            public boolean onTwoFingerMoveAgainst(TwoFingerMoveAgainstStatus twoFingerMoveAgainstStatus, CameraPosition cameraPosition) {
                return false;
            }
        });
    }

    /**
     * Requests location permission and GPS. Once granted, it asks for updates every 1000 ms on the
     * main thread; onLocationChanged stops them after the first usable fix, so each call gives one
     * fix.
     */
    private void isLocationEnable() {
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便您输入地址和匹配最合适的司机", "1.申请定位权限以便您输入地址和匹配最合适的司机", () -> null, () -> {
            // 权限获取成功逻辑
            locationManager = TencentLocationManager.getInstance(App.mInstance);
            // A new manager and request are created on each call, replacing the previous
            // locationManager reference.
            TencentLocationRequest tencentLocationRequest = TencentLocationRequest.create();
            tencentLocationRequest.setInterval(1000);
            tencentLocationRequest.setRequestLevel(3);
            tencentLocationRequest.setAllowGPS(true);
            tencentLocationRequest.setAllowDirection(true);
            locationManager.requestLocationUpdates(tencentLocationRequest, this, Looper.getMainLooper());
            return null;
        });
    }


    /**
     * Toggles both whether the button can be clicked and its background, so the disabled look
     * always matches the disabled state.
     */
    private void setConfirmEnabled(boolean isEnable) {
        if (isEnable) {
            tvBtnStr.setEnabled(true);
            tvBtnStr.setBackground(getResources().getDrawable(R.drawable.r_shenlan));
        } else {
            tvBtnStr.setEnabled(false);
            tvBtnStr.setBackground(getResources().getDrawable(R.drawable.r_shenlan_a7bef8));
        }
    }

    //自定义一个 Marker为地图中心点标记
    Marker mMapCenterPointerMarker;

    /**
     * 添加中心点的 Marker
     */
    private void addMarkerInScreenCenter() {
        // Runs from delayed handlers, so it returns quietly if the activity is going away or the
        // map is not ready yet.
        if (isFinishing() || isDestroyed() || mMap == null) return;
        if (mMapCenterPointerMarker != null) {
            mMapCenterPointerMarker.remove();
        }
        //屏幕中心的Marker跟随屏幕移动
        LatLng latLng = mMap.getCameraPosition().target;
        // The camera target's screen position becomes the marker's fixing point. The pin then
        // stays at that screen spot while the map pans under it, which is what makes dragging
        // select an address.
        Point screenPosition = mMap.getProjection().toScreenLocation(latLng);
        BitmapDescriptor descriptor;
        if (isFromDb) {
            descriptor = BitmapDescriptorFactory.fromResource(isStart ? R.mipmap.daijiaqidian : R.mipmap.daijiazhongdian);
        } else {
            descriptor = BitmapDescriptorFactory.fromResource(isStart ? R.mipmap.ic_zhuang : R.mipmap.ic_xie);
        }
        // Only one center marker exists at a time, because the previous one is removed first. The
        // bottom-center anchor puts the pin's tip on the point.
        mMapCenterPointerMarker = mMap.addMarker(//添加中心点Marker
                new MarkerOptions()
                        .anchor(0.5f, 1.0f)//设置Marker的锚点
                        .title(locationBean.getTitle())
                        .icon(descriptor));
        mMapCenterPointerMarker.setInfoWindowEnable(true);// 设置点标记的信息窗口可视
        //Marker会和手势进行联动。
        mMapCenterPointerMarker.setFixingPoint(screenPosition.x, screenPosition.y);//设置 Marker的固定点
        // This is the only place that re-enables confirm, so the button turns on only once a pin
        // with the current title is shown.
        mMapCenterPointerMarker.setFixingPointEnable(true);// 设置 Marker开启固定点
        // The adapter is set again on each call. Its views read locationBean's title when the
        // window is built, not when the marker is made.
        mMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return createCustomInfoView(marker);
            }

            @Override
            public View getInfoContents(Marker marker) {
                return createCustomInfoView(marker);
            }

            // 自定义view
            private View createCustomInfoView(Marker marker) {
                // The title is appended to whatever text the layout already holds.
                LinearLayout layout = (LinearLayout) View.inflate(MapNewAllActivity.this.getApplicationContext(), R.layout.custom_infowindow, null);
                TextView title = layout.findViewById(R.id.tv_title);
                title.append(locationBean.getTitle());
                return layout;
            }
        });

        mMapCenterPointerMarker.showInfoWindow();
        setConfirmEnabled(true);
    }

    /************************************** 页面请求接口Start *******************************/
    private int addressRequestId;

    //地址搜索
    private void getAddress(String province, String city) {
        // Both branches take a new id. A history fill therefore also makes any pending suggestion
        // reply stale, and the newest call wins.
        final int requestId = ++addressRequestId;
        // An empty first argument means no keyword, and the history list is built locally with no
        // network call.
        if (TextUtils.isEmpty(province)) {
            String kEY_LOCATION_LIST = SpUtil.getInstance().getStringValue("KEY_LOCATION_LIST");
            kEY_LOCATION_LIST = TextUtils.isEmpty(kEY_LOCATION_LIST) ? "[]" : kEY_LOCATION_LIST;
            List<LocationNewBean> list1 = JsonUtil.toList(kEY_LOCATION_LIST, LocationNewBean.class);
            List<LocationNewBean> list = new ArrayList<>();
            // The device or cached location is listed first only when it has both a title and a
            // snippet.
            if (!TextUtils.isEmpty(currentLocation.getSnippet()) && !TextUtils.isEmpty(currentLocation.getTitle())) {
                list.add(currentLocation);
            }
            for (LocationNewBean item : list1) {
                //算距离
                Location location1 = new Location("");  //provider name is unecessary
                location1.setAltitude(0);
                location1.setLatitude(item.getLatitude());
                location1.setLongitude(item.getLongitude());

                Location location2 = new Location("");  //provider name is unecessary
                location2.setAltitude(0);
                location2.setLatitude(currentLocation.getLatitude());
                location2.setLongitude(currentLocation.getLongitude());

                // The distance in meters from currentLocation is recomputed on each fill, because
                // the device location may have changed since the entry was saved.
                float distance = location1.distanceTo(location2);
                item.setDistance(distance);
                item.setCurrent(false);
                item.setSearch(false);
                item.setCollect(false);
            }
            // The list order is the current location first, then saved entries newest first. The
            // refresh indicator ends at once, since nothing is pending.
            list.addAll(list1);
            mAdapter.replaceAll(list);
            refresh_layout.finishRefresh();
        } else {
            TencentSearch tencentSearch1 = new TencentSearch(this);
            // Only the city can fall back here, since this branch already has a non-empty first
            // argument. For example, getAddress("park", "") searches "park" with the current city
            // as the second argument.
            SuggestionParam searchParam1 = new SuggestionParam(TextUtils.isEmpty(province) ? currentLocation.getCity() : province, TextUtils.isEmpty(city) ? currentLocation.getCity() : city);
            LatLng latLng1 = new LatLng();
            latLng1.setLongitude(currentLocation.getLongitude());
            latLng1.setLatitude(currentLocation.getLatitude());
            // Passing the current coordinates lets the service rank results by closeness and fill
            // in _distance.
            searchParam1.location(latLng1);

            tencentSearch1.suggestion(searchParam1, new HttpResponseListener<SuggestionResultObject>() {

                @Override
                public void onSuccess(int i, SuggestionResultObject suggestionResultObject) {
                    // A superseded reply is dropped before it can stop the refresh indicator or
                    // replace the list.
                    if (requestId != addressRequestId) return;
                    refresh_layout.finishRefresh();
                    if (suggestionResultObject == null || suggestionResultObject.data == null) return;
                    List<SuggestionResultObject.SuggestionData> list = suggestionResultObject.data;
                    List<LocationNewBean> list1 = new ArrayList<>();
                    for (SuggestionResultObject.SuggestionData item : list) {
                        // Suggestions whose city is the literal text "null" are skipped and do not
                        // count toward the cap.
                        if ("null".equals(item.city)) {
                            continue;
                        }
                        LocationNewBean bean = new LocationNewBean();
                        bean.setLatitude(item.latLng.getLatitude());
                        bean.setLongitude(item.latLng.getLongitude());
                        bean.setTitle(item.title);
                        bean.setSnippet(item.address);
                        bean.setAddress(item.address);
                        bean.setCity(item.city);
                        bean.setAdcode(item.adcode);
                        bean.setProvince(item.province);
                        bean.setDistrict(item.district);
                        bean.setAddress(item.address);
                        bean.setDistance(item._distance);
                        bean.setSelect(false);
                        list1.add(bean);
                        // At most 15 suggestions are kept; the rest are ignored.
                        if (list1.size() >= 15) {
                            break;
                        }
                    }
                    // An empty result leaves the previous list as it was.
                    if (list1.size() > 0) {
                        mAdapter.replaceAll(list1);
                    }

                }

                @Override
                public void onFailure(int i, String s, Throwable throwable) {
                    // Failures stop the refresh indicator and show the service's message.
                    refresh_layout.finishRefresh();
                    ToastUtil.show(s);
                }
            });
        }

    }

    /**
     * Copies the trimmed contact fields into the bean, then runs a sensitive-word check on the
     * name before returning the bean to the caller.
     */
    private void submitPageData() {
        locationBean.setContactName(et_name.getText().toString().trim());
        locationBean.setContactPhone(et_phone.getText().toString().trim());
        // A selection with no title cannot be submitted; a toast is shown instead.
        if (!TextUtils.isEmpty(locationBean.getTitle())) {
            new WordCheckUtil(mContext, new WordCheckUtil.CallBack() {
                @Override
                public void onSuccess(WordCheckBean wordCheckBean) {
                    if (wordCheckBean.isJudgeOk()) {
                        // With the checkbox ticked, the result is returned only after the favorite
                        // is saved. With it unticked, the result is returned at once.
                        if (cb_default.isChecked()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("locationName", locationBean.getTitle());
                            map.put("locationProvince", locationBean.getProvince());
                            map.put("locationCity", locationBean.getCity());
                            map.put("locationDistrict", locationBean.getDistrict());
                            map.put("locationAddress", locationBean.getSnippet());
                            // Coordinates are sent as "longitude,latitude", so longitude 120.5 and
                            // latitude 30.25 become "120.5,30.25".
                            map.put("locationLola", locationBean.getLongitude() + "," + locationBean.getLatitude());
                            // The contact name and phone are sent only when they are non-empty.
                            if (!TextUtils.isEmpty(et_name.getText().toString().trim()))
                                map.put("personName", et_name.getText().toString().trim());
                            if (!TextUtils.isEmpty(et_phone.getText().toString().trim()))
                                map.put("personPhone", et_phone.getText().toString().trim());
                            OkUtil.post("/api/customer/favorite/address/add", map, new JsonCallback<ResponseBean<Object>>() {
                                @Override
                                public void onSuccess(ResponseBean<Object> s) {
                                    PushEvenUtil.userBehaviorCollectionAll(MapNewAllActivity.this, "business_customer_page_confirm_load_address");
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
                        } else {
                            PushEvenUtil.userBehaviorCollectionAll(MapNewAllActivity.this, "business_customer_page_confirm_load_address");
                            Intent intent = new Intent();
                            intent.putExtra("locationBean", locationBean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    } else {
                        // The blocked word is shown in the toast, and the cursor is moved to the
                        // end of the name field.
                        ToastUtil.show("含有敏感词汇[" + wordCheckBean.getSensitiveWord() + "]");
                        et_name.setSelection(et_name.getText().length());
                        et_name.requestFocus();
                    }
                }

                @Override
                public void onError() {

                }
            }).wordCheck(true, et_name.getText().toString().trim());
        } else {
            ToastUtil.show("无法获取位置信息");
        }
    }

    /**
     * Asks for contacts permission, then opens the system contact picker with request code 2. If
     * no app can handle the pick, a toast is shown.
     */
    private void loadContact() {
        String[] permissions = new String[]{"android.permission.READ_CONTACTS"};
        MyXXPermissions.with(mContext).permission(permissions).title("1.申请通讯录权限用于提供快捷服务").request(new PermissionListener() {
            @Override
            public void onGranted() {

                try {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // Checks for a handling activity first, because starting an intent that
                    // nothing resolves would throw.
                    if (resolveInfoList.size() != 0) {
                        startActivityForResult(intent, 2);
                    } else {
                        ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                    }
                } catch (Exception e) {
                    ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                }
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }


    /**
     * Shows the selection's title and snippet. It rewrites the contact fields except when both
     * isFromWeb and the argument are true, and sets the search city to currentLocation's city.
     */
    private void setAddressUI(boolean isFworder) {
        tv_location_name.setText(locationBean.getTitle());
        tv_location_detail.setText(locationBean.getSnippet());
        // Setting the fields fires their watchers, which write the same values back into
        // locationBean and dismiss the autofill popup if text is present.
        if (!isFromWeb || !isFworder) {
            et_name.setText(locationBean.getContactName());
            et_phone.setText(locationBean.getContactPhone());
        }
        tvCity.setText(currentLocation.getCity());
    }

    /**
     * Returns a two-element array of display name and phone number; an entry stays empty when it
     * cannot be read.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[]{"", ""};
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            // A missing column gives index -1; the getString call then throws, and the catch falls
            // back to an empty name.
            int index = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            try {
                String name = cursor.getString(index);
                contact[0] = name;
            } catch (Exception e) {
                contact[0] = "";
            }
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phone numbers live in a separate table keyed by contact id; only the first matching
            // row is read.
            Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{String.valueOf(contactId)}, null);
            if (phones != null) {
                phones.moveToFirst();
                int phoneIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                try {
                    String phoneNumber = phones.getString(phoneIndex);
                    contact[1] = phoneNumber;
                } catch (Exception e) {
                    contact[1] = "";
                }
            }
            phones.close();
            cursor.close();
        }
        return contact;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_new_all;
    }


    /**
     * Set by the map through activate and cleared in deactivate. Fixes are forwarded only while it
     * is non-null.
     */
    OnLocationChangedListener mOnLocationChangedListener;

    @Override
    public void activate(OnLocationChangedListener listener) {
        mOnLocationChangedListener = listener;
    }

    /**
     * Stops updates and drops the manager, so a later fix needs isLocationEnable to create a new
     * one.
     */
    @Override
    public void deactivate() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
        mOnLocationChangedListener = null;
    }

    /**
     * A fix counts only when it has no error and a non-empty place name. The first such fix stops
     * updates, is cached, moves the map dot and camera, and becomes the selection.
     */
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (error == TencentLocation.ERROR_OK
                && location != null && !TextUtils.isEmpty(location.getName())) {
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
            // Caches the fix, in the form LoactionSpUtis uses, for later screens.
            LoactionSpUtis.save(location);
            Location mLocation = new Location("TencentLocation");
            mLocation.setLatitude(location.getLatitude());
            mLocation.setLongitude(location.getLongitude());
            // The bearing is set only when it is positive, so a direction of zero leaves the dot
            // without a heading.
            float bearing = (float) location.getDirection();
            if (bearing > 0) {
                mLocation.setBearing(bearing);
            }
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(mLocation);
            }
            currentLocation.setCurrent(true);
            currentLocation.setLongitude(location.getLongitude());
            currentLocation.setLatitude(location.getLatitude());

            currentLocation.setTitle(location.getName());
            currentLocation.setSnippet(location.getAddress());
            currentLocation.setCity(location.getCity());
            // Keeps the picker's located city in step with the fix.
            cityPicker.locationChanged(new LocatedCity(location.getCity()), CityListAdapter.SUCCESS);
            currentLocation.setProvince(location.getProvince());
            currentLocation.setAddress(location.getAddress());
            currentLocation.setDistrict(location.getDistrict());
            currentLocation.setDistance(0);
            currentLocation.setCollect(false);
            //添加上次保存的描述信息
            currentLocation.setContactName(locationBean.getContactName());
            // The contact details of the old selection are carried over, because the next line
            // makes currentLocation the selection.
            currentLocation.setContactPhone(locationBean.getContactPhone());
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 16));

            // From here on, the selection and the history list's first entry share this object.
            locationBean = currentLocation;
            setAddressUI(false);
        }


    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Null until permission is granted in isLocationEnable, and again after deactivate.
     */
    TencentLocationManager locationManager;

    /**
     * 页面声明周期控制 Start
     */
    @Override
    protected void onStart() {
        // Each lifecycle step is forwarded to mapView, as the map view requires; the null check
        // covers calls made before the view is bound.
        super.onStart();
        if(mapView !=null){
            mapView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mapView !=null){
            mapView.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mapView !=null){
            mapView.onPause();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if(mapView !=null){
            mapView.onStop();
        }
        // Stops updates when the screen leaves the foreground; the manager reference is kept.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before super.onDestroy tears down the window it is attached to.
        dismissContactAutofillPopup();
        super.onDestroy();
        if(mapView !=null){
            mapView.onDestroy();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(mapView !=null){
            mapView.onRestart();
        }
    }

    /**
     * Holds at most one autofill popup; dismissContactAutofillPopup dismisses it and clears the
     * reference.
     */
    private BasePopupView contactAutofillPopup;

    /**
     * 姓名和电话都为空时，用登录用户信息弹出联系人快捷填充
     */
    private void showContactAutofillPopup() {
        // Offers autofill only to a logged-in user, and only while both contact fields are empty
        // after trimming.
        if (!UserUtil.getInstance().isLogin()
                || !TextUtils.isEmpty(et_name.getText().toString().trim())
                || !TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            return;
        }
        UserBean user = UserUtil.getInstance().getUserBean();
        if (user == null) {
            return;
        }
        // The user's name is offered only when the auth status equals 5; otherwise only the phone
        // is offered.
        String realName = user.getAuth_status() == 5 ? user.getName() : "";
        String phone = user.getPhone();
        boolean hasSenderName = !TextUtils.isEmpty(realName);
        // For example, a name "Lee" with phone "5551234" shows "Lee 5551234", a user without a
        // usable name shows "5551234", and a user with neither gets no popup.
        String displayText = hasSenderName
                ? realName + (TextUtils.isEmpty(phone) ? "" : " " + phone)
                : phone;
        if (TextUtils.isEmpty(displayText)) {
            return;
        }
        // The popup is anchored under the name field when a name is offered, and under the phone
        // field otherwise.
        View targetView = hasSenderName ? et_name : et_phone;
        // Posting waits until the anchor is laid out. The conditions are checked again inside
        // because the panel or the fields may change before the post runs.
        targetView.post(() -> {
            if (isFinishing() || isDestroyed()
                    || mapsetview.getVisibility() != View.VISIBLE
                    || !TextUtils.isEmpty(et_name.getText().toString().trim())
                    || !TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                return;
            }
            dismissContactAutofillPopup();
            // The popup lets touches pass through, takes no focus and ignores outside taps, so the
            // user can keep typing while it is shown.
            contactAutofillPopup = new XPopup.Builder(mContext)
                    .atView(targetView)
                    .popupPosition(PopupPosition.Bottom)
                    .offsetY(-AllUtils.dip2px(mContext, 18))
                    .hasShadowBg(false)
                    .isTouchThrough(true)
                    .dismissOnTouchOutside(false)
                    .isRequestFocus(false)
                    .isViewMode(true)
                    .isCenterHorizontal(false)
                    .asCustom(new ContactAutofillPopup(mContext, displayText, () -> {
                        // Filling a field makes it non-empty, so its watcher dismisses the popup.
                        if (hasSenderName) {
                            et_name.setText(realName);
                        }
                        if (!TextUtils.isEmpty(phone)) {
                            et_phone.setText(phone);
                        }
                    }));
            contactAutofillPopup.show();
        });
    }

    /**
     * Safe to call repeatedly: it does nothing when no popup is shown.
     */
    private void dismissContactAutofillPopup() {
        if (contactAutofillPopup != null) {
            contactAutofillPopup.dismiss();
            contactAutofillPopup = null;
        }
    }
}
