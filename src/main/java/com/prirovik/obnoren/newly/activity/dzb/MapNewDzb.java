/*
 * Shows a map screen where the user picks a loading or unloading address and enters a contact for
 * it, then returns that address to the caller as a LocationNewBean. Location fixes from the
 * location manager arrive in onLocationChanged. They refresh currentLocation, feed the map's
 * my-location dot and, on the first fix, move the camera to the user. Whenever the camera stops
 * moving, the point under the fixed centre marker is reverse-geocoded into locationBean and shown
 * in the address labels. The name and phone fields may be prefilled in grey from the user profile,
 * and that text is wiped on first focus. Confirming validates the phone, checks the name for
 * sensitive words, optionally saves the address as a favourite, and finishes with RESULT_OK.
 * initView must run before initData, because initData relies on the map from initMap and on the
 * flags read from the extras.
 */
package com.prirovik.obnoren.newly.activity.dzb;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import com.prirovik.obnoren.newly.utils.LoactionSpUtis;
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
import com.tencent.map.geolocation.TencentLocationRequest;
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
 * The activity is both the map's LocationSource and the location manager's listener. Fixes come
 * into onLocationChanged and are passed on to the listener the map hands over in activate.
 */
public class MapNewDzb extends BaseActivity implements LocationSource, TencentLocationListener {
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    @BindView(R.id.tv_ok)
    LinearLayout tv_ok;
    @BindView(R.id.tvBtnStr)
    TextView tvBtnStr;
    @BindView(R.id.tvStr)
    TextView tvStr;
    /**
     * Obtained from mapView in initMap; every later map call assumes initMap has already run.
     */
    TencentMap mMap;
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * While true, the next successful fix animates the camera to the user and then clears the
     * flag. initData clears it when a location is passed in, so GPS does not pull the map away
     * from that location. The re-locate button sets it again.
     */
    boolean isCanBackPosition = true;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_location_name)
    TextView tv_location_name;
    @BindView(R.id.tv_location_detail)
    TextView tv_location_detail;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.login_ll)
    NestedScrollView loginLl;
    @BindView(R.id.ivClear2)
    ImageView ivClear2;
    @BindView(R.id.ivClear1)
    ImageView ivClear1;
    @BindView(R.id.cb_default)
    CheckBox cb_default;
    /**
     * Created in initLocation and set to null in deactivate, so null means location updates were
     * never started or have been torn down.
     */
    TencentLocationManager locationManager;
    TencentLocationRequest request;
    LocationSource.OnLocationChangedListener mOnLocationChangedListener;
    /**
     * Chooses the centre marker icon. When false, the start point is also read from the extras
     * into fromlocationBean.
     */
    boolean isStart = true;
    /**
     * When true, the save-as-favourite checkbox is hidden, so confirming always returns the bean
     * without the favourite request.
     */
    boolean isRoute = false;
    /**
     * Selects which side the screen edits. It decides the labels, the analytics event names, which
     * CustomDataBean fields are filled and which of the four fill flags apply to the profile
     * prefill.
     */
    boolean isPickPerson = true;
    /**
     * The pin fixed at the screen centre; it marks the point that gets reverse-geocoded.
     */
    Marker mMapCenterPointerMarker;
    /**
     * Holds the most recently inflated info-window view; each info-window request replaces it.
     */
    private LinearLayout mCustomInfoWindowView;
    LatLng mLastLocation;
    /**
     * True while the field holds grey profile text that the first focus should wipe. It is set by
     * getUser_2 and cleared by focus, by a passed-in location or by a picked contact.
     */
    private boolean isAutoClearName = true;
    private boolean isAutoClearPhone = true;
    /**
     * Fill flags read from the extras (default true). They decide whether profile name and phone
     * may prefill the fields for the sender side (from) or the receiver side (to).
     */
    private boolean fromNameFill = true;
    private boolean fromPhoneFill = true;
    private boolean toNameFill = true;
    private boolean toPhoneFill = true;
    /**
     * 定位获取的当前具体位置
     */
    LocationNewBean currentLocation = new LocationNewBean();
    /**
     * Start point for addMarker; it is read from the extras only when isStart is false.
     */
    LocationNewBean fromlocationBean;
    /**
     * The address being edited and later returned. It is the passed-in bean or a new empty one, is
     * filled by reverse geocoding, replaced by a picker result, and given the contact fields in
     * submitPageData.
     */
    LocationNewBean locationBean;
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mapnew;
    }

    /**
     * The bundle is dereferenced without a check, so callers must always supply extras. The map is
     * initialised and the location permission requested before the extras are read, and the fixes
     * that follow are handled asynchronously.
     */
    @Override
    protected void initView(Bundle savedInstanceState,Bundle bundle) {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor("#ffffff").statusBarDarkFont(true)
                .keyboardEnable(true).init();
        // The status bar is made transparent above, so the header is padded by its height to keep
        // its content below it.
        ll_header.setPadding(0,Eyes.getStatusBarHeight(this),0,0);
        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A field that is empty when its focus changes loses auto-clear for good. For
                // example, profile text shown in grey leaves the flag true: the first tap clears
                // the text, restores the normal colour and drops the flag, so later taps keep what
                // the user typed.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Caps the name at 8 characters. The setText call re-enters this callback with
                // exactly 8 characters, which does not truncate again. The cursor is then moved to
                // the end, because setText would otherwise leave it at the start.
                if (charSequence.length() > 8) {
                    et_name.setText(charSequence.toString().substring(0, 8));
                    et_name.setSelection(et_name.getText().toString().length());
                }
                // The clear icon appears only when the trimmed text is non-empty, so a field of
                // spaces shows no icon.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    ivClear1.setVisibility(View.VISIBLE);
                } else {
                    ivClear1.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Logged on every change, including programmatic setText from prefill or a picked
                // contact, and only when editing the pick-up side.
                if (isPickPerson) {
                    PushEvenUtil.userBehaviorCollectionAll(MapNewDzb.this, "business_customer_page_fill_sender_name");
                }
            }
        });
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same clear-icon rule as the name field, but the phone has no length cap here;
                // its format is checked only on confirm.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    ivClear2.setVisibility(View.VISIBLE);
                } else {
                    ivClear2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isPickPerson) {
                    PushEvenUtil.userBehaviorCollectionAll(MapNewDzb.this, "business_customer_page_fill_sender_phone");
                }
            }
        });
        // When the soft keyboard opens, the form is scrolled to its bottom so the contact fields
        // stay visible above it.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    scrollToBottom();
                }
            }
        });
        // initMap must come first so the map already has this activity as its location source.
        // isLocationEnable then asks for GPS and permission and starts initLocation when granted.
        initMap();
        isLocationEnable();
        locationBean = (LocationNewBean)bundle.getSerializable("locationBean");
        isStart = bundle.getBoolean("isStart",true);
        isRoute =bundle.getBoolean("isRoute",false);
        isPickPerson = bundle.getBoolean("isPickPerson",true);
        fromNameFill = bundle.getBoolean("fromNameFill",true);
        fromPhoneFill = bundle.getBoolean("fromPhoneFill",true);
        toNameFill = bundle.getBoolean("toNameFill",true);
        toPhoneFill = bundle.getBoolean("toPhoneFill",true);
        // fromlocationBean stays null when isStart is true, so addMarker can only be used on the
        // unloading side.
        if (!isStart) {
            fromlocationBean =  (LocationNewBean)bundle.getSerializable("fromlocationBean");
        }
        // Only logs an event; the checked state itself is read later in submitPageData to decide
        // whether to save a favourite.
        cb_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PushEvenUtil.userBehaviorCollectionAll(MapNewDzb.this, "business_customer_page_save_load_address");
            }
        });
    }

    /**
     * With a passed-in location, the labels and contact fields show it, and auto-clear is turned
     * off because the fields now hold real contact data. The camera listener is registered before
     * the move to zoom 18, so stopping there reverse-geocodes the point. Without one, an empty
     * bean is created so later setters have a target.
     */
    @Override
    protected void initData() {
        if (locationBean != null) {
            markerTitle = locationBean.getTitle();
            isCanBackPosition = false;
            tv_location_name.setText(locationBean.getTitle());
            tv_location_detail.setText(locationBean.getSnippet());

            isAutoClearName = false;
            isAutoClearPhone = false;
            et_name.setText(locationBean.getContactName());
            et_phone.setText(locationBean.getContactPhone());
            mMap.setOnCameraChangeListener(cameraChangeListener);
            CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(),locationBean.getLongitude()), 18.0f);
            mMap.moveCamera(newLatLngZoom);
        } else {
            locationBean = new LocationNewBean();
        }
        // Sets the side-specific labels and then asynchronously fetches the profile, which can
        // prefill only fields that are still empty at reply time.
        setDefaultText();
        if (isRoute) {
            cb_default.setVisibility(View.GONE);
        } else {
            cb_default.setVisibility(View.VISIBLE);
        }
    }

    private void setDefaultText() {
        // Both labels are fixed strings chosen by isPickPerson; getUser_2 then runs the profile
        // prefill.
        tvStr.setText(isPickPerson?"发车人":"接车人");
        tvBtnStr.setText(isPickPerson?"确认装车地址":"确认卸车地址");
        getUser_2();
    }

    /**
     * Clears every overlay, marks start and end, and requests driving routes between them. It
     * draws the shortest route and fits the camera to it. It needs fromlocationBean to be set,
     * which happens only when isStart is false.
     */
    private void addMarker() {
        mMap.clearAllOverlays();
        LatLng startLatLng = new LatLng(fromlocationBean.getLatitude(), fromlocationBean.getLongitude());
        LatLng endLatLng = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());

        mMap.addMarker(new MarkerOptions(startLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidian)));
        mMap.addMarker(new MarkerOptions(endLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_zhongdian)));
        DrivingParam param = new DrivingParam(startLatLng, endLatLng);
        TencentSearch tencentSearch = new TencentSearch(this);
        tencentSearch.getRoutePlan(
                param, new HttpResponseListener<DrivingResultObject>() {
                    @Override
                    public void onSuccess(int statusCode, DrivingResultObject resultObject) {
                        // Picks the route with the smallest distance, starting from
                        // Integer.MAX_VALUE. For example, routes of 5200 and 4800 give 4800; on a
                        // tie the earlier route is kept because the comparison is strict.
                        if (resultObject != null && resultObject.result.routes.size() > 0) {
                            List<DrivingResultObject.Route> routeList = resultObject.result.routes;
                            DrivingResultObject.Route simple = new DrivingResultObject.Route();
                            float distance = Integer.MAX_VALUE;
                            for (int i = 0; i < routeList.size(); i++) {
                                if (routeList.get(i).distance < distance) {
                                    distance = routeList.get(i).distance;
                                    simple = routeList.get(i);
                                }
                            }
                            // A single point cannot form useful bounds, so the camera just centres
                            // on it at zoom 15. Otherwise the polyline is drawn and the camera
                            // fits its bounds with dp paddings of 30, 30, 50 and 140.
                            if (simple.polyline.size() == 1) {
                                //如果只有1个点
                                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(simple.polyline.get(0), 15));
                            } else {
                                PolylineOptions polylineOptions = new PolylineOptions().addAll(
                                        simple.polyline);
                                mMap.addPolyline(polylineOptions);
                                CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(
                                        LatLngBounds.builder().include(simple.polyline).build(),
                                        AllUtils.dip2px(mContext, 30),
                                        AllUtils.dip2px(mContext, 30),
                                        AllUtils.dip2px(mContext, 50),
                                        AllUtils.dip2px(mContext, 140));
                                //移动地图
                                mMap.moveCamera(update);
                            }
                        } else {
                            LogUtils.e("路线规划失败");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message, Throwable throwable) {
                        LogUtils.e(message);
                        // Status 348 gets its own fixed toast; any other failure shows the message
                        // from the search service.
                        if (statusCode == 348) {
                            ToastUtil.show("该城市暂未开通服务");
                        } else {
                            ToastUtil.show(message);
                        }
                    }
                }
        );
    }


    @OnClick({R.id.tv_location, R.id.ivClear2, R.id.ivClear1,R.id.tv_cancel, R.id.cv_location, R.id.tv_ok,R.id.iv_contact})
    public void onClick(View view) {
        int id = view.getId();
        // Opens the nearby picker seeded with the latest GPS address, currentLocation, and flag 2.
        // The chosen address returns in onActivityResult under request code 1.
        if (id == R.id.tv_location) {
            PushEvenUtil.userBehaviorCollectionAll(this, "business_customer_page_change_load_address");
            Bundle bundle = new Bundle();
            bundle.putSerializable("locationBean", currentLocation);
            bundle.putBoolean("selectCity", false);
            bundle.putInt("flag", 2);
            bundle.putBoolean("isPickPerson",isPickPerson);
            ActivityRouter.startActivityForResult((Activity) mContext, MapNearbyActivity.class, 1, bundle);
        } else if (id == R.id.ivClear2) {
            et_phone.setText("");
            ivClear2.setVisibility(View.GONE);
        }else if(id == R.id.ivClear1){
            et_name.setText("");
            ivClear1.setVisibility(View.GONE);
        }else if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.cv_location) {
            isCanBackPosition = true;
            locationNum = 0;
            isLocationEnable();
        } else if (id == R.id.tv_ok) {
            // An empty phone is accepted; only a non-empty phone that fails PhoneUtil.isPhone
            // blocks confirming and puts the cursor at its end.
            if (!TextUtils.isEmpty(et_phone.getText().toString().trim()) && !PhoneUtil.isPhone(et_phone.getText().toString().trim())) {
                ToastUtil.show("联系人电话格式不正确");
                et_phone.requestFocus();
                et_phone.setSelection(et_phone.getText().toString().trim().length());
                return;
            }
            // submitPageData finishes asynchronously after its word check. The analytics event
            // below is sent right away, whatever the check's result, and also when submitPageData
            // stopped early because no title was available.
            submitPageData();
            CustomDataBean customDataBean = new CustomDataBean();
            String type;
            if (isPickPerson){
                customDataBean.setStartMan(et_name.getText().toString().trim());
                customDataBean.setStartPhone(et_phone.getText().toString().trim());
                customDataBean.setOrigin(locationBean.getTitle());
                customDataBean.setOriginAddress(locationBean.getSnippet());
                type = "business_customer_choose_load_address";
            }else {
                customDataBean.setPickMan(et_name.getText().toString().trim());
                customDataBean.setPickPhone(et_phone.getText().toString().trim());
                customDataBean.setDestination(locationBean.getTitle());
                customDataBean.setDestinationAddress(locationBean.getSnippet());
                type = "business_customer_choose_unload_address";
            }
            PushEvenUtil.userBehaviorCollectionAll(MapNewDzb.this, type,customDataBean);
        }else if(id == R.id.iv_contact){
            PushEvenUtil.userBehaviorCollectionAll(MapNewDzb.this,"business_customer_page_click_phone_book");
            loadContact();
        }
    }

    /**
     * The contact is copied into locationBean before the title check, so the bean carries it even
     * when confirming is refused. A title, which comes only from reverse geocoding or the picker,
     * is required. The name then goes through the sensitive-word check, and only a passing result
     * can finish the activity.
     */
    void submitPageData() {
        locationBean.setContactName(et_name.getText().toString().trim());
        locationBean.setContactPhone(et_phone.getText().toString().trim());
        if (TextUtils.isEmpty(locationBean.getTitle())) {
            ToastUtil.show("无法获取位置信息");
            return;
        }
        new WordCheckUtil(mContext, new WordCheckUtil.CallBack() {
            @Override
            public void onSuccess(WordCheckBean wordCheckBean) {
                // With the checkbox ticked, finishing is left to the favourite request's success
                // callback; otherwise the bean is returned at once with RESULT_OK.
                if (wordCheckBean.isJudgeOk()) {
                    if (cb_default.isChecked()) {
                        customerAddressAdd();
                    } else {
                        PushEvenUtil.userBehaviorCollectionAll(MapNewDzb.this, "business_customer_page_confirm_load_address");
                        Intent intent = new Intent();
                        intent.putExtra("locationBean", locationBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                } else {
                    // Shows the offending word and puts focus and cursor at the end of the name so
                    // it can be edited. onError does nothing, so the screen simply stays open.
                    ToastUtil.show("含有敏感词汇[" + wordCheckBean.getSensitiveWord() + "]");
                    et_name.setSelection(et_name.getText().length());
                    et_name.requestFocus();
                }

            }

            @Override
            public void onError() {

            }
        }).wordCheck(true, et_name.getText().toString().trim());
    }

    private void scrollToBottom() {
        // The 100 ms delay lets the layout resize for the keyboard before scrolling. The target is
        // the view's bottom plus the status bar height.
        loginLl.postDelayed(new Runnable() {
            @Override
            public void run() {
                loginLl.smoothScrollTo(0, loginLl.getBottom() + SoftKeyInputHidWidget.getStatusBarHeight(MapNewDzb.this));
            }
        }, 100);

    }

    private void loadContact(){
        String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
        // Requests READ_CONTACTS first; a denial does nothing. After a grant, the contact picker
        // starts with request code 2, but only if some activity handles the pick intent. Both the
        // no-handler case and any exception show the same toast.
        MyXXPermissions.with(mContext)
                .permission(permissions)
                .title("1.申请通讯录权限用于提供快捷服务")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        try{
                            Intent intent = new Intent(Intent.ACTION_PICK,  ContactsContract.Contacts.CONTENT_URI);
                            if(getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() != 0) {
                                startActivityForResult(intent, 2);
                            } else {
                                ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                            }
                        }catch (Exception e){
                            ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });

    }
    private void initMap() {
        mMap = mapView.getMap();

        // Because this activity is the location source, the map calls activate with its listener,
        // which onLocationChanged feeds.
        mMap.setLocationSource(this);// 设置定位监听
        mMap.setMyLocationEnabled(true);
        mMap.setBuilding3dEffectEnable(false);
        UiSettings uiSettings = mMap.getUiSettings();
        // The built-in my-location button is hidden; the cv_location view handles re-centring
        // instead.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setLogoScale(0.7f);
        uiSettings.setLogoPosition(2, new int[]{AllUtils.dip2px(this, 35), AllUtils.dip2px(this, 10)});

        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point_fx));
        mMap.setMyLocationStyle(myLocationStyle);
        // The centre marker can only be placed once the map has loaded and has a projection, so it
        // is added here and the loading state is then cleared.
        mMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
                dismissLoading();
            }
        });
        // Every gesture handler returns false. Only a fling logs the drag-address event; ordinary
        // drags are not logged.
        mMap.addTencentMapGestureListener(new TencentMapGestureListener(){
            @Override
            public void onMapStable() {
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
                PushEvenUtil.userBehaviorCollectionAll(MapNewDzb.this,"business_customer_page_drag_load_address");
                return false;
            }

            @Override
            public boolean onLongPress(float x, float y) {
                return false;
            }

            @Override
            public boolean onTwoFingerMoveAgainst(TwoFingerMoveAgainstStatus status, CameraPosition detectorPosition) {
                return false;
            }
        });
    }

    /**
     * Asks for fixes every 1000 ms with GPS and direction allowed. Callbacks arrive on the main
     * looper, so onLocationChanged can update views and the map directly.
     */
    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(App.mInstance);
        request = TencentLocationRequest.create();
        request.setInterval(1000);
        request.setRequestLevel(3);
        request.setAllowGPS(true);
        request.setAllowDirection(true);
        locationManager.requestLocationUpdates(request, this, Looper.getMainLooper());
    }

    /**
     * Title shown in the centre marker's info window. It is set from a passed-in location and
     * replaced after each successful reverse geocode.
     */
    private String markerTitle = "";

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter() {
        // The anchor at (0.5, 1.0) puts the pin's bottom tip on the point. The fixing point pins
        // the marker to the screen pixel of the camera target, so it stays still while the map
        // moves under it and always marks what the camera is looking at.
        LogUtils.e("addMarkerInScreenCenter----" + markerTitle);
        LatLng latLng = mMap.getCameraPosition().target;
        Point screenPosition = mMap.getProjection().toScreenLocation(latLng);
        mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions().
                anchor(0.5f, 1.0f).title(markerTitle).icon(
                        BitmapDescriptorFactory.fromResource(isStart ? R.mipmap.ic_zhuang : R.mipmap.ic_xie)));
        mMapCenterPointerMarker.setInfoWindowEnable(true);
        mMapCenterPointerMarker.setFixingPoint(screenPosition.x, screenPosition.y);
        mMapCenterPointerMarker.setFixingPointEnable(true);
        mMap.setInfoWindowAdapter(mInfoWindowAdapter);
        mMapCenterPointerMarker.showInfoWindow();
    }

    /**
     * 视野发生变化监听接口
     */
    TencentMap.OnCameraChangeListener cameraChangeListener = new TencentMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(final CameraPosition position) {

        }

        @Override
        public void onCameraChangeFinished(CameraPosition position) {
            if (position != null) {
                getCenter(position.target.latitude, position.target.longitude);
                showLoading();
            }
        }
    };

    /**
     * The coordinates are written into locationBean before the lookup, so the bean holds the new
     * point even if geocoding fails. Each call takes the next id. For example, two quick drags
     * issue ids 1 and 2; a late reply to 1 finds geoRequestId equal to 2 and is dropped, and only
     * reply 2 reaches the shared listener.
     */
    private void getCenter(double latitude, double longitude) {
        locationBean.setLatitude(latitude);
        locationBean.setLongitude(longitude);
        LatLng latLng = new LatLng(latitude, longitude);
        TencentSearch tencentSearch = new TencentSearch(this);
        // getPoi(true) asks for nearby points of interest with the address, which the listener
        // prefers over the plain address components.
        Geo2AddressParam param = new Geo2AddressParam(latLng).getPoi(true);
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

    // Id of the latest reverse-geocode request; replies to older requests are ignored.
    private int geoRequestId;
    /**
     * Accepts a reply only when the ad-info city is non-empty and is not the literal text "null";
     * otherwise it shows a failure toast. Either way the loading state is cleared.
     */
    HttpResponseListener<Geo2AddressResultObject> listener = new HttpResponseListener<Geo2AddressResultObject>() {
        @Override
        public void onSuccess(int statusCode, Geo2AddressResultObject object) {
            if (object != null && object.result != null && !TextUtils.isEmpty(object.result.ad_info.city) && !object.result.ad_info.city.equals("null")) {
                locationBean.setCity(object.result.ad_info.city);
                // Chooses the point of interest with the smallest _distance. For example,
                // distances 35, 12 and 80 give k = 1. With no points of interest, the level-2
                // landmark title or a fixed default becomes the title, and city, district and
                // street number together become the snippet.
                if (object.result.poi_count > 0) {
                    List<Poi> pois = object.result.pois;
                    float distance = Integer.MAX_VALUE;
                    int k = 0;
                    for (int i = 0; i < pois.size(); i++) {
                        if (pois.get(i)._distance < distance) {
                            //更新
                            distance = pois.get(i)._distance;
                            k = i;
                        }
                    }
                    locationBean.setTitle(pois.get(k).title);
                    locationBean.setSnippet(pois.get(k).address);
                } else {
                    locationBean.setTitle(object.result.address_reference.landmark_l2 == null ? "当前位置" : object.result.address_reference.landmark_l2.title);
                    locationBean.setSnippet(object.result.address_component.city + object.result.address_component.district + object.result.address_component.street_number);
                }
                // The centre marker is added again so its info window shows the new title.
                markerTitle = locationBean.getTitle();
                addMarkerInScreenCenter();
                tv_location_name.setText(locationBean.getTitle());
                tv_location_detail.setText(locationBean.getSnippet());
                locationBean.setProvince(object.result.address_component.province);
                // The city is overwritten here with the address-component city, so the ad-info
                // city set above is kept only if that value is the same. The address always equals
                // the snippet.
                locationBean.setCity(object.result.address_component.city);
                locationBean.setDistrict(object.result.address_component.district);
                locationBean.setAddress(locationBean.getSnippet());
                dismissLoading();
            } else {
                ToastUtil.show("地址获取失败");
                dismissLoading();
            }
        }

        @Override
        public void onFailure(int statusCode, String responseString, Throwable throwable) {
            LogUtils.e(responseString);
            ToastUtil.show(responseString);
            dismissLoading();
        }
    };
    // 自定义info窗口
    private TencentMap.InfoWindowAdapter mInfoWindowAdapter = new TencentMap.InfoWindowAdapter() {
        TextView tvTitle;

        @Override
        public View getInfoContents(Marker marker) {
            return createCustomInfoView(marker);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return createCustomInfoView(marker);
        }

        private View createCustomInfoView(final Marker marker) {
            mCustomInfoWindowView = (LinearLayout) View.inflate(getApplicationContext(), R.layout.custom_infowindow, null);
            tvTitle = mCustomInfoWindowView.findViewById(R.id.tv_title);
            tvTitle.append(marker.getTitle());
            return mCustomInfoWindowView;
        }
    };

    /**
     * Hiding the confirm button while a lookup runs keeps the user from confirming the address of
     * the previous map position.
     */
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        tv_ok.setVisibility(View.GONE);
    }

    private void dismissLoading() {
        progressBar.setVisibility(View.GONE);
        tv_ok.setVisibility(View.VISIBLE);
    }

    /**
     * Counts successful fixes since updates started or since the re-locate button was pressed; it
     * is never reset by onStop.
     */
    private int locationNum = 0;

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A successful fix is saved through LoactionSpUtis and converted into a platform Location
        // for the map's dot. The bearing is set only when positive, so a direction of 0 leaves the
        // Location without one. currentLocation is also refreshed as the seed for the nearby
        // picker.
        if (i == TencentLocation.ERROR_OK) {
            LoactionSpUtis.save(tencentLocation);
            Location location = new Location("TencentLocation");
            //设置经纬度
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            float bearing = (float) tencentLocation.getDirection();
            if (bearing > 0) {
                location.setBearing(bearing);
            }
            currentLocation.setCurrent(true);
            currentLocation.setLongitude(tencentLocation.getLongitude());
            currentLocation.setLatitude(tencentLocation.getLatitude());
            currentLocation.setTitle(tencentLocation.getName());
            currentLocation.setSnippet(tencentLocation.getAddress());
            currentLocation.setCity(tencentLocation.getCity());
            currentLocation.setProvince(tencentLocation.getProvince());
            currentLocation.setAddress(tencentLocation.getAddress());
            currentLocation.setDistrict(tencentLocation.getDistrict());
            currentLocation.setDistance(0.0f);
            currentLocation.setCollect(false);

            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(location);
            }
            // Registering on every fix is harmless because the same listener object is set each
            // time. From the first fix on, finished camera moves trigger reverse geocoding.
            mMap.setOnCameraChangeListener(cameraChangeListener);

            // Only the first fix after the flag is set moves the camera. Animating to zoom 18 then
            // ends in onCameraChangeFinished, which geocodes the user's position.
            if (isCanBackPosition) {
                isCanBackPosition = false;
                LatLng lastLocation = new LatLng(location.getLatitude(), location.getLongitude());
                CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(lastLocation, 18f);
                mMap.animateCamera(newLatLngZoom);
            }

            // Updates stop after the third successful fix. For example, fixes 1 and 2 keep updates
            // running and fix 3 calls removeUpdates; failed fixes are not counted.
            locationNum++;
            if (locationNum >= 3) {
                locationManager.removeUpdates(this);
            }
        } else {
            // A failed fix only logs and clears the loading state; camera, counter and
            // currentLocation stay unchanged.
            LogUtils.e("定位失败: " + s);
            dismissLoading();
        }
    }

    /**
     * Request code 1 is the nearby picker, 2 is the contact picker, and 5643 repeats the GPS and
     * permission check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            LocationNewBean locationNewBean = (LocationNewBean) data.getSerializableExtra("locationBean");
            // A picked address whose title equals the current one is ignored. When the current
            // title is null, the comparison is skipped and the picked bean always replaces
            // locationBean.
            if (locationBean.getTitle()!=null&&locationBean.getTitle().equals(locationNewBean.getTitle())) {
                return;
            }
            // The whole bean is replaced, so the contact fields and coordinates from the picker
            // become the new basis for confirming.
            locationBean = locationNewBean;
            CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 18);
            mMap.moveCamera(newLatLngZoom);
            tv_location_name.setText(locationBean.getTitle());
            tv_location_detail.setText(locationBean.getSnippet());

        }else if (requestCode == 5643){
            isLocationEnable();
        }else if(requestCode == 2&& resultCode == RESULT_OK && data != null){
            try {
                String[] contact = getPhoneContacts(data.getData());
                isAutoClearName = false;
                isAutoClearPhone = false;
                et_name.setText(contact[0]);
                et_phone.setText(contact[1].replace(" ",""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Reads the display name from the first row of the picked contact. It then queries the phone
     * table by that contact's _ID and takes the first number. Either entry stays an empty string
     * when the cursor is null or its read throws.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[]{"",""};
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if(cursor!=null) {
            cursor.moveToFirst();
            int nameFieldId = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            try{
                contact[0] = cursor.getString(nameFieldId);
            }catch (Exception e){
                contact[0] = "";
            }
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            if(phoneCursor!=null) {
                phoneCursor.moveToFirst();
                int phoneColumn = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                try{
                   contact[1] = phoneCursor.getString(phoneColumn);
                }catch (Exception e){
                    contact[1] = "";
                }

            }
            phoneCursor.close();
            cursor.close();
        }
        return contact;
    }
    /**
     * The map hands over its my-location listener here; onLocationChanged forwards each fix to it
     * while it is set.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;
    }

    /**
     * Stops updates and clears the manager, the request and the listener. onStop then sees a null
     * manager and skips removal.
     */
    @Override
    public void deactivate() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
        request = null;
        mOnLocationChangedListener = null;
    }

    /**
     * Asks for GPS and location permission with the given rationale text. The first callback does
     * nothing; the second starts initLocation, which creates a new request and begins updates.
     */
    public void isLocationEnable() {
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true,
                "1.申请定位权限以便您输入地址和匹配最合适的司机",
                "1.申请定位权限以便您输入地址和匹配最合适的司机",
                () -> {
                    return null;
                },
                () -> {
                    initLocation();
                    return null;
                }
        );
    }

    /**
     * The MapView needs each activity lifecycle event forwarded to it so it can manage its own
     * rendering and resources.
     */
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

    /**
     * Updates removed here are not restarted in onStart or onResume; only another isLocationEnable
     * call, as the re-locate button makes, starts them again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
        // locationManager stays null when location was never started
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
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
    /**
     * Saves the address as a favourite. locationLola is longitude first, for example longitude
     * 116.4 and latitude 39.9 give "116.4,39.9". Name and phone are sent only when non-empty. On
     * success the bean is returned just as on the unticked path, and on failure the screen stays
     * open.
     */
    private void customerAddressAdd(){
        Map paramMap = new HashMap<>();
        paramMap.put("locationName", locationBean.getTitle());
        paramMap.put("locationProvince",locationBean.getProvince());
        paramMap.put("locationCity",locationBean.getCity());
        paramMap.put("locationDistrict",locationBean.getDistrict());
        paramMap.put("locationAddress",locationBean.getSnippet());
        paramMap.put("locationLola",locationBean.getLongitude() + "," + locationBean.getLatitude());
        if(!TextUtils.isEmpty(et_name.getText().toString().trim()))
            paramMap.put("personName", et_name.getText().toString().trim());
        if (!TextUtils.isEmpty(et_phone.getText().toString().trim()))
            paramMap.put("personPhone", et_phone.getText().toString().trim());
        OkUtil.post("/api/customer/favorite/address/add", paramMap, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                PushEvenUtil.userBehaviorCollectionAll(MapNewDzb.this, "business_customer_page_confirm_load_address");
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
    /**
     * Runs only for a logged-in user. When the profile reply arrives, profile name and phone are
     * written in grey only into fields that are empty at that moment, and auto-clear is turned on
     * so the first focus wipes them. Filling the name additionally requires the cached user's auth
     * status to equal 5; otherwise only the name hint is set.
     */
    private void getUser_2() {
        if (UserUtil.getInstance().isLogin()) {
            Map paramMap = new HashMap<>();
            OkUtil.get("/api/user/profileCustomer", paramMap, new JsonCallback<ResponseBean<UserBean>>() {

                @Override
                public void onSuccess(ResponseBean<UserBean> userResponseBean) {
                    if (userResponseBean.getData() != null) {
                        UserBean userBean = userResponseBean.getData();
                        // When both fields are empty, the side flag chooses between the from and
                        // to fill flags. For example, on the pick-up side with auth status 5 and
                        // fromNameFill true, the profile name is filled; fromPhoneFill alone
                        // decides the phone.
                        if(TextUtils.isEmpty(et_name.getText().toString().trim())&&TextUtils.isEmpty(et_phone.getText().toString().trim())){
                            if (isPickPerson) {
                                if (UserUtil.getInstance().getUserBean().getAuth_status() == 5) {
                                    if (fromNameFill) {
                                        isAutoClearName = true;
                                        et_name.setTextColor(getResources().getColor(R.color.c_8989));
                                        et_name.setText(userBean.getName());
                                    }
                                } else {
                                    et_name.setHint("姓名");
                                }
                                if (fromPhoneFill) {
                                    isAutoClearPhone = true;
                                    et_phone.setTextColor(getResources().getColor(R.color.c_8989));
                                    et_phone.setText(userBean.getPhone());
                                }
                            }else {
                                if (UserUtil.getInstance().getUserBean().getAuth_status() == 5) {
                                    if (toNameFill) {
                                        isAutoClearName = true;
                                        et_name.setTextColor(getResources().getColor(R.color.c_8989));
                                        et_name.setText(userBean.getName());
                                    }
                                } else {
                                    et_name.setHint("姓名");
                                }
                                if (toPhoneFill) {
                                    isAutoClearPhone = true;
                                    et_phone.setTextColor(getResources().getColor(R.color.c_8989));
                                    et_phone.setText(userBean.getPhone());
                                }
                            }
                        }else {
                            // When only one field is empty, just that field is filled, using the
                            // same side and fill-flag rules, so a name or phone already entered is
                            // never overwritten.
                            if(TextUtils.isEmpty(et_name.getText().toString().trim())){
                                if (UserUtil.getInstance().getUserBean().getAuth_status() == 5) {
                                    if (isPickPerson) {
                                        if (fromNameFill) {
                                            isAutoClearName = true;
                                            et_name.setTextColor(getResources().getColor(R.color.c_8989));
                                            et_name.setText(userBean.getName());
                                        }
                                    } else {
                                        if (toNameFill) {
                                            isAutoClearName = true;
                                            et_name.setTextColor(getResources().getColor(R.color.c_8989));
                                            et_name.setText(userBean.getName());
                                        }
                                    }
                                } else {
                                    et_name.setHint("姓名");
                                }
                            }
                            if(TextUtils.isEmpty(et_phone.getText().toString().trim())){
                                if (isPickPerson) {
                                    if (fromPhoneFill) {
                                        isAutoClearPhone = true;
                                        et_phone.setTextColor(getResources().getColor(R.color.c_8989));
                                        et_phone.setText(userBean.getPhone());
                                    }
                                } else {
                                    if (toPhoneFill) {
                                        isAutoClearPhone = true;
                                        et_phone.setTextColor(getResources().getColor(R.color.c_8989));
                                        et_phone.setText(userBean.getPhone());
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
