/*
 * Shows a searchable list of cities and hands the one the user picks back to the launching
 * activity as a RESULT_OK result. initView reads a mode flag and a starting city from bundle2 and
 * wires the adapter and listeners; initData then runs the first fetch, and releasing Enter in the
 * search box runs a new one. The mode flag picks the endpoint and decides whether a pick returns
 * only a city or a city plus province. Tapping the position row asks for location permission and
 * then requests one fix from TencentLocationManager, whose callback refreshes the label and the
 * current city and province. Three click listeners route each click through a lazily built
 * AndroidAopJoinPoint, which calls the listener's renamed body.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.CityListItemAdapter;
import com.prirovik.obnoren.bean.PickBean;
import com.prirovik.obnoren.newly.utils.LoactionSpUtis;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LocationSource so a map can register a listener through activate, and
 * TencentLocationListener so single-fix results arrive in onLocationChanged.
 */
public class CityListActivity extends BaseActivity implements LocationSource, TencentLocationListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tvCurrentCity)
    TextView tvCurrentCity;
    @BindView(R.id.edit_query)
    EditText edit_query;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.llPosition)
    LinearLayout llPosition;
    @BindView(R.id.base_empty)
    View base_empty;
    private CityListItemAdapter cityListItemAdapter;
    /**
     * Handed to the adapter at construction; getData clears and refills this same list and then
     * calls notifyDataSetChanged, so the list object is never replaced.
     */
    private List<PickBean> dataList = new ArrayList();
    /**
     * Both values are set only by a successful location fix and stay empty until one arrives.
     */
    private String currentCity = "";
    private String currentProvince = "";

    /**
     * Assigned each time a fix is requested and cleared by deactivate.
     */
    TencentLocationManager locationManager;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards a Location to it only
     * while it is non-null.
     */
    OnLocationChangedListener mOnLocationChangedListener;
    /**
     * At 0 a pick returns only a name under "city"; any other value returns "city" and "province",
     * and exactly 1 also switches getData to the blur-search endpoint.
     */
    private int isFromDaban = 0;
    /**
     * Reset to 0 before each location request and overwritten from a successful fix.
     */
    double lat = 0, lon = 0;

    @Override
    protected void initView(Bundle bundle, Bundle bundle2) {
        // A missing key reads as 0, which selects the city-only mode.
        isFromDaban = bundle2.getInt("isFromDaban", 0);
        cityListItemAdapter = new CityListItemAdapter(dataList, isFromDaban);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        cityListItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                PickBean pickBean = (PickBean) baseQuickAdapter.getItem(i);
                // Mode 0 returns the row's getName(); any other mode returns getCityName()
                // together with getProvinceName().
                if (isFromDaban == 0) {
                    selectCtiy(pickBean.getName());
                } else {
                    selectProvinceAndCity(pickBean.getCityName(), pickBean.getProvinceName());
                }
            }
        });
        recycler_view.setAdapter(cityListItemAdapter);

        // The label starts with the city passed in by the caller, and a successful location fix
        // replaces it later.
        String currentCityName = bundle2.getString("currentCity");
        tvCurrentCity.setText(currentCityName);
        tvCurrentCity.setOnClickListener(new View.OnClickListener() {
            // Holds the join point after the first click; volatile lets the double-checked block
            // below publish it safely across threads.
            private volatile AndroidAopJoinPoint onClick$$103cb5a786a923653a214c2f76bf89eb$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$103cb5a786a923653a214c2f76bf89eb$$AndroidAOP")
            public final void onClick$$103cb5a786a923653a214c2f76bf89eb$$AndroidAOP(View view) {
                // A blank label makes the tap do nothing, so no empty city is ever returned from
                // here.
                if (TextUtils.isEmpty(tvCurrentCity.getText().toString().trim())) return;
                if (isFromDaban == 0) {
                    selectCtiy(tvCurrentCity.getText().toString().trim());
                } else {
                    // The province comes from the last location fix, not from the extras, so it
                    // stays empty until a fix has arrived.
                    selectProvinceAndCity(tvCurrentCity.getText().toString().trim(), currentProvince);
                }
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked locking builds the join point on the first click only; every
                    // later click skips the synchronized block.
                    if (onClick$$103cb5a786a923653a214c2f76bf89eb$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$103cb5a786a923653a214c2f76bf89eb$$AndroidAOPField == null) {
                                // The join point is keyed by the name of the matching InvokeMethod
                                // class and by the renamed body, and is matched against the
                                // TrackOnClickMatch class name set below.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_CityListActivity$2$Invoke69539f2bdd1617d2e939b80373dfc5c1",
                                        getClass(), "onClick",
                                        "onClick$$103cb5a786a923653a214c2f76bf89eb$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // This lambda is how the join point reaches the real body, passing
                                // along the single View argument.
                                point.setInvokeMethod((that, args) -> { onClick$$103cb5a786a923653a214c2f76bf89eb$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$103cb5a786a923653a214c2f76bf89eb$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Each click runs the join point with the clicked view as its only argument.
                    onClick$$103cb5a786a923653a214c2f76bf89eb$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // Any Throwable, checked ones included, is rethrown unchanged rather than
                    // wrapped.
                    throw rethrow$(undeclared$);
                }
            }

            // The unchecked cast to T is erased at runtime, so this throws the original Throwable
            // without a checked-exception declaration; the RuntimeException return type only lets
            // callers write "throw".
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        edit_query.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter fetches, so one press fetches once rather than on both
                // down and up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // The keyboard is closed before fetching so the list is visible when results
                    // arrive.
                    SoftKeyboardUtils.closeInoutDecorView(CityListActivity.this);
                    getNewData();
                }
                // Returning false leaves the key event to the EditText's own handling.
                return false;
            }
        });
        edit_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The clear icon shows only for non-blank text; for example, "  " trims to empty
                // and hides it.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$28f23056a274fc8e6233ae52251b47c9$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$28f23056a274fc8e6233ae52251b47c9$$AndroidAOP")
            public final void onClick$$28f23056a274fc8e6233ae52251b47c9$$AndroidAOP(View view) {
                // Clearing the text also fires onTextChanged, which hides the icon; the next line
                // hides it directly as well.
                edit_query.setText("");
                ivClear.setVisibility(View.GONE);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$28f23056a274fc8e6233ae52251b47c9$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$28f23056a274fc8e6233ae52251b47c9$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_CityListActivity$5$Invoke20fd4f9e99d21475a5d1dc973ab478ec",
                                        getClass(), "onClick",
                                        "onClick$$28f23056a274fc8e6233ae52251b47c9$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$28f23056a274fc8e6233ae52251b47c9$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$28f23056a274fc8e6233ae52251b47c9$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$28f23056a274fc8e6233ae52251b47c9$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        llPosition.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$f31e5df4b0800c1b10a2a690b3f15203$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$f31e5df4b0800c1b10a2a690b3f15203$$AndroidAOP")
            public final void onClick$$f31e5df4b0800c1b10a2a690b3f15203$$AndroidAOP(View view) {
                // Starts the permission-then-single-fix flow in isLocationEnable.
                isLocationEnable();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$f31e5df4b0800c1b10a2a690b3f15203$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$f31e5df4b0800c1b10a2a690b3f15203$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_CityListActivity$6$Invoke2cee4a33cf846fe039b02250d703d28b",
                                        getClass(), "onClick",
                                        "onClick$$f31e5df4b0800c1b10a2a690b3f15203$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$f31e5df4b0800c1b10a2a690b3f15203$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$f31e5df4b0800c1b10a2a690b3f15203$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$f31e5df4b0800c1b10a2a690b3f15203$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    protected void initData() {
        // The first fetch uses whatever the search box holds, trimmed.
        getNewData();
    }

    private void selectCtiy(String city) {
        // The launching Intent is reused as the result, so its original extras travel back
        // alongside "city".
        Intent intent = getIntent();
        intent.putExtra("city", city);
        this.setResult(Activity.RESULT_OK, intent);
        // Finishing right after setResult closes the screen with the pick as its result.
        finish();
    }

    private void selectProvinceAndCity(String city, String province) {
        Intent intent = getIntent();
        intent.putExtra("city", city);
        // Sent under "province" only in the non-zero mode; city-only picks omit this key.
        intent.putExtra("province", province);
        this.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Public entry point for a fetch, used by initData and by the Enter key handler.
     */
    public void getNewData() {
        getData();
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }


    /**
     * Fetches the city list for the current keyword, then swaps the visible list or the empty view
     * depending on whether any rows came back.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The keyword is trimmed, so "  abc " is sent as "abc".
        map.put("keyword", edit_query.getText().toString().trim());
        String url = "/api/region/city";
        // Only a flag of exactly 1 switches endpoints; 0 and any other value query
        // "/api/region/city".
        if (isFromDaban == 1)
            url = "/api/region/blurSearchAllCity";
        OkUtil.get(url, map, new JsonCallback<ResponseBean<List<PickBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<PickBean>> responseBean) {
                List<PickBean> list = responseBean.getData();
                // Clearing before addAll means each response replaces the earlier results instead
                // of adding to them.
                dataList.clear();
                dataList.addAll(list);
                cityListItemAdapter.notifyDataSetChanged();
                // With no rows the RecyclerView is hidden and base_empty shown; with rows it is
                // the other way round.
                if (dataList.isEmpty()) {
                    base_empty.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                } else {
                    base_empty.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(Exception e) {
                // On failure only the base callback runs, so the previous list and visibility are
                // left as they were.
                super.onError(e);
            }
        });


    }

    /**
     * 申请定位权限后请求一次当前位置
     */
    public void isLocationEnable() {
        // The same text is passed twice to the helper; the last lambda resets the coordinates and
        // asks for a single fix.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true
                , "1.申请定位权限以便提供订单服务"
                , "1.申请定位权限以便提供订单服务"
                , () -> null, () -> {
                    // Clearing the coordinates first means old values do not remain if this
                    // request fails.
                    lat = 0;
                    lon = 0;
                    locationManager = TencentLocationManager.getInstance(App.mInstance);
                    // Passing the main Looper delivers onLocationChanged on the UI thread, which
                    // is why that callback can set tvCurrentCity directly.
                    locationManager.requestSingleFreshLocation(null, CityListActivity.this, Looper.getMainLooper());
                    return null;
                });
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        //定位成功
        if (error == TencentLocation.ERROR_OK) {
            LogUtils.d("onMyLocationChange 定位成功， lat: " + tencentLocation.getCity() + " lon: "
                    + tencentLocation.getLongitude());
            // Each successful fix is saved through LoactionSpUtis before it is used here.
            LoactionSpUtis.save(tencentLocation);
            // Converts the fix into an android.location.Location carrying accuracy, latitude and
            // longitude for the map listener.
            Location location = new Location("TencentLocation");
            location.setAccuracy(tencentLocation.getAccuracy());
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(location);
            }
            lat = location.getLatitude();
            lon = location.getLongitude();
            // Kept so that a later tap on the label returns this city and, in the non-zero mode,
            // this province.
            currentCity = tencentLocation.getCity();
            currentProvince = tencentLocation.getProvince();
            tvCurrentCity.setText(currentCity);
            ToastUtil.show("定位成功");
        } else {
            //定位失败
            LogUtils.e("定位失败: " + reason);
            ToastUtil.show("定位失败");
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // Stores the map's listener so later fixes can be pushed to it.
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Drops both references; a later tap on the position row fetches the manager again.
        locationManager = null;
        mOnLocationChangedListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_list;
    }
}
