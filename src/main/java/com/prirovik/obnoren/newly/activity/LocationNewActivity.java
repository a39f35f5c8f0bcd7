/*
 * Screen for choosing an address. The user types into a search field to get Tencent place
 * suggestions limited to the current city, or picks a city from a CityPicker panel that takes the
 * place of the result list. The integer flag read from the extras decides what a pick does:
 * forward to MapNew for a result, return the bean directly, or only re-run the search. Each search
 * gets a number from searchSeq, so only the latest reply reaches the shared listener, which fills
 * the adapter and, for flags 3 and 6, finishes with the first result. A history of recent picks,
 * at most 15, is kept as JSON in SpUtil and listed first when the search box is empty; a location
 * fix fills in the city when none was passed in.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.citypicker.CityPicker;
import com.dalriza.common.citypicker.adapter.CityListAdapter;
import com.dalriza.common.citypicker.adapter.OnPickListener;
import com.dalriza.common.citypicker.model.City;
import com.dalriza.common.citypicker.model.HotCity;
import com.dalriza.common.citypicker.model.LocatedCity;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.Divider;
import com.dalriza.common.widget.state.EmptyCallback;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.adapter.LocationNewAdapter;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 位置选择
 */
public class LocationNewActivity extends BaseActivity implements TencentLocationListener {
    /**
     * ButterKnife injects these views from activity_new_location. showCityList and hideCityList
     * swap titleview and recycler_view against titleview1 and cityPicker as two pairs.
     */
    @BindView(R.id.et_location)
    EditText et_location;
    @BindView(R.id.et_city)
    EditText et_city;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ivClear1)
    ImageView ivClear1;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.cityPicker)
    CityPicker cityPicker;
    @BindView(R.id.titleview)
    LinearLayout titleview;
    @BindView(R.id.desc)
    LinearLayout desc;
    @BindView(R.id.titleview1)
    LinearLayout titleview1;
    /**
     * Set in initLocation; onLocationChanged uses it to stop updates after the first usable fix.
     */
    TencentLocationManager mLocationManager;
    /**
     * Wraps recycler_view so it can show the loading, empty and error states in place of the list.
     */
    LoadService loadService;

    /**
     * Starts empty; the listener replaces its whole list after each accepted search reply.
     */
    LocationNewAdapter mAdapter = new LocationNewAdapter(new ArrayList<>());
    /**
     * Its city is both the fallback keyword and the region of every suggestion request, and city
     * picks write to it; initView replaces it from the extras for flags 1 and 2.
     */
    LocationNewBean locationBean = new LocationNewBean();
    /**
     * Overwritten in initView from the extras, with 0 as the default there. In the item click, 1
     * forwards to MapNew and every other value returns the bean. In city picks, 3 and 6 return the
     * first search result, 4 returns only the city, and other values search in the new city.
     */
    private int flag=1;
    /**
     * Newest first, capped at 15 entries, and written back as JSON under KEY_LOCATION_LIST after
     * every addition.
     */
    List<LocationNewBean> saveList = new ArrayList<>();
    /**
     * Raw history JSON as loaded in initData. The duplicate checks test whether this text contains
     * a title, so any title found as a substring of the stored text counts as already saved.
     */
    String saveStr;
    TencentSearch tencentSearch;
    /**
     * Incremented by every search call. A reply is forwarded only if the seq it captured still
     * equals this value. Example: typing "a" starts seq 1 and "ab" starts seq 2, so a late reply
     * for seq 1 is dropped.
     */
    private int searchSeq = 0;
    /**
     * Read only for flag 1 and passed on to MapNew unchanged.
     */
    LocationNewBean fromlocationBean;
    /**
     * Defaults to true and is used only by maiDian to choose event names.
     */
    boolean isPickPerson=true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_location;
    }
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Top padding equal to the status bar height keeps both title rows below it.
        titleview.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        titleview1.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        // Focusing the search field brings back the result list if the city picker is showing, and
        // sends the "search" event.
        et_location.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideCityList();
                    maiDian("search");
                }

            }
        });
        et_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the trimmed text is non-empty.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClear1.setVisibility(View.VISIBLE);
                } else {
                    ivClear1.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search; an empty box searches by the city name instead
                // (see search).
                search(s.toString().trim());
            }
        });
        ivClear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text to "" also fires afterTextChanged, which searches again with an
                // empty keyword.
                et_location.setText("");
                ivClear1.setVisibility(View.GONE);
            }
        });
        //recyclerView
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler_view.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorDivider))
                .height(1).build());
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only history rows come from saveList and carry isSaved, so this split tells
                // history picks from suggestion picks in the analytics.
                LocationNewBean bean = mAdapter.getData().get(position);
                if(bean.isSaved()){
                    maiDian("history");
                }else {
                    maiDian("recommend");
                }

                // Flag 1 hands the pick to MapNew with request code 1; onActivityResult saves
                // whatever MapNew returns and finishes this screen.
                if(flag==1){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("locationBean", bean);
                    bundle.putSerializable("fromlocationBean", fromlocationBean);
                    bundle.putSerializable("isStart", false);
                    bundle.putBoolean("isPickPerson",false);
                    ActivityRouter.startActivityForResult(LocationNewActivity.this, MapNew.class, 1, bundle);
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("locationBean", bean);
                    // Other flags return the pick at once and first add it to the front of the
                    // history unless its title already appears in saveStr. Example: with 15 stored
                    // entries, the addition makes 16 and the last (oldest) one is removed.
                    if (!saveStr.contains(bean.getTitle())) {
                        bean.setSaved(true);
                        saveList.add(0,bean);
                        if(saveList.size()>15){
                            saveList.remove(saveList.size() - 1);
                        }
                        SpUtil.getInstance().setStringValue("KEY_LOCATION_LIST",JsonUtil.toString(saveList));
                    }

                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Retry from the error or empty view runs the search again with the current text.
        loadService = LoadSir.getDefault().register(recycler_view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                search(et_location.getText().toString().trim());
            }
        });
        // The loading state stays until some search finishes. Nothing starts a search when the
        // screen opens on the city list, so loading stays until a pick or location fix starts one.
        loadService.showCallback(LoadingCallback.class);
        cityInit();
        // Text typed in the city box filters the picker's list.
        et_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                cityPicker.searchTextChange(s.toString());
            }
        });


        //从哪页来
        flag = extras.getInt("flag", 0);
        Log.e("yydebug",flag+"");
        // Flags 1 and 2 both take the bean from the extras and search right away if it already
        // names a city; only flag 1 also keeps fromlocationBean.
        if(1==flag){
            locationBean = (LocationNewBean) extras.getSerializable("locationBean");
            fromlocationBean = (LocationNewBean) extras.getSerializable("fromlocationBean");
            if(locationBean==null){
                locationBean=new LocationNewBean();
            }
            if(!TextUtils.isEmpty(locationBean.getCity())){
                tv_city.setText(locationBean.getCity());
                // An empty keyword makes search use the city name, which lists places for that
                // city.
                search("");
            }
        }else if(2==flag){
            locationBean = (LocationNewBean) extras.getSerializable("locationBean");
            if(locationBean==null){
                locationBean=new LocationNewBean();
            }
            if(!TextUtils.isEmpty(locationBean.getCity())){
                LogUtils.d(locationBean.getCity());
                tv_city.setText(locationBean.getCity());
                search("");
            }
        }else {
            showCityList();
        }
        // Read after the flag branches; maiDian only reads it later, on focus or item clicks.
        isPickPerson = extras.getBoolean("isPickPerson", true);
    }

    @Override
    protected void initData() {
        // Asks for GPS and permission; initLocation runs only through the second callback given to
        // LocationHelper.
        isLocationEnable();
        saveStr=SpUtil.getInstance().getStringValue("KEY_LOCATION_LIST");
        // An empty stored value becomes "[]" so toList always gets a JSON array.
        if(TextUtils.isEmpty(saveStr)){
            saveStr="[]";
        }
        saveList = JsonUtil.toList(saveStr,LocationNewBean.class);
        // Clears any focus left over from initView, such as the et_city.requestFocus() in
        // showCityList.
        et_city.clearFocus();
        et_location.clearFocus();
    }

    @OnClick({R.id.ll_city,R.id.tv_cancel, R.id.back})
    public void onClick(View view) {
        // Back closes the screen for flags 3 to 6, which open on the city list. Other flags only
        // return from the picker to the results.
        switch (view.getId()) {
            case R.id.ll_city:
                showCityList();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.back:
                if(3==flag||4==flag||5==flag||6==flag){
                    finish();
                }else {
                    hideCityList();
                }

                break;
        }
    }

    private void cityInit() {
        // Hot cities come from the comma-separated LOCAL_CITY_ARRAY with empty pieces skipped.
        // Example: "A,B," gives A and B.
        List<HotCity> datas = new ArrayList<>();
        String[] array = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY").split(",");
        for (String s : array) {
            if(!TextUtils.isEmpty(s)){
                datas.add(new HotCity(s, false));
            }
        }
        this.cityPicker.init(datas);
        this.cityPicker.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, City data) {
                // Flag 3 keeps the picker open, searches the new city and records it. The listener
                // then returns the first valid suggestion and finishes.
                if(3==flag){
                    locationBean.setCity(data.getName());
                    tv_city.setText(data.getName());
                    search("");
                    setHisLocalCityData(data.getName());
                }else if(4==flag){
                    locationBean.setCity(data.getName());
                    Intent intent = new Intent();
                    intent.putExtra("locationBean", locationBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }else if(6==flag){
                    locationBean.setCity(data.getName());
                    search("");
                }
                else {
                    // Hiding first shows the results area that the following search fills.
                    hideCityList();
                    locationBean.setCity(data.getName());
                    tv_city.setText(data.getName());
                    search("");
                }
            }
            @Override
            public void onLocate() {
                // The picker's locate action repeats the GPS and permission check, which can start
                // a new fix.
                isLocationEnable();
            }
        });
    }

    /**
     * Puts a city at the front of LOCAL_CITY_ARRAY unless the stored text already contains it,
     * keeps at most the first six entries and writes them back with a trailing comma. Example:
     * "B,C," and city A give "A,B,C,".
     */
    void  setHisLocalCityData(String city){
        String local = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY");
        if(!local.contains(city)){
            local=city+","+local;
        }
        List<String> localList = Arrays.asList(local.split(","));
        localList.remove("");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(localList.size(), 6); i++) {
            sb.append(localList.get(i)).append(",");
        }
        SpUtil.getInstance().setStringValue("LOCAL_CITY_ARRAY",sb.toString());
    }

    /**
     * Does nothing unless the picker is hidden. It hides the search title and results, shows the
     * picker and focuses its search box; desc is hidden in either case.
     */
    private void showCityList() {
        desc.setVisibility(View.GONE);
        if (cityPicker.getVisibility() == View.GONE) {
            titleview.setVisibility(View.GONE);
            recycler_view.setVisibility(View.GONE);
            titleview1.setVisibility(View.VISIBLE);
            cityPicker.setVisibility(View.VISIBLE);
            et_city.requestFocus();
        }
    }
    /**
     * The reverse of showCityList. desc is shown each time, but the other views switch only when
     * the picker is visible.
     */
    private void hideCityList() {
        desc.setVisibility(View.VISIBLE);
        if (cityPicker.getVisibility() == View.VISIBLE) {
            titleview.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.VISIBLE);
            titleview1.setVisibility(View.GONE);
            cityPicker.setVisibility(View.GONE);
        }
    }
    /**
     * Asks for a single fix at admin-area level, which is enough for the city. onLocationChanged
     * receives it on the main looper.
     */
    private void initLocation() {
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        TencentLocationRequest request = TencentLocationRequest.create();
        //创建请求实例
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        //requestLevel 指定定位的类型，例如：获取经纬度、地址等
        //设置监听对象，请求时生效
        mLocationManager.requestSingleFreshLocation(request, this, Looper.getMainLooper());
    }
    //搜索
    private void search(String search) {
        // The loading state is shown for every request, including retries; the TencentSearch
        // client is created on first use and reused.
        loadService.showCallback(LoadingCallback.class);
        if(null==tencentSearch){
            tencentSearch = new TencentSearch(this);
        }
        // Keyword is the typed text, or the city when it is empty; the second argument limits
        // results to locationBean's city.
        SuggestionParam suggestionParam = new SuggestionParam(TextUtils.isEmpty(search)? locationBean.getCity():search, locationBean.getCity());
        if(6==flag){
            // Flag 6 requests are narrowed by this category filter.
            suggestionParam.filter("政府机关");
        }
        // Captured per request so the callbacks below can tell whether a newer search has started
        // since.
        final int seq = ++searchSeq;
        tencentSearch.suggestion(suggestionParam, new HttpResponseListener<SuggestionResultObject>() {
            @Override
            public void onSuccess(int statusCode, SuggestionResultObject sugResultObject) {
                if (seq == searchSeq) {
                    listener.onSuccess(statusCode, sugResultObject);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                if (seq == searchSeq) {
                    listener.onFailure(i, s, throwable);
                }
            }
        });
    }
    /**
     * Shared handler for the newest search reply; it builds the list and sets the loading, empty
     * or error state.
     */
    HttpResponseListener<SuggestionResultObject> listener=new HttpResponseListener<SuggestionResultObject>() {
        @Override
        public void onSuccess(int statusCode, SuggestionResultObject sugResultObject) {
            if (sugResultObject != null && sugResultObject.data != null) {
                List<SuggestionResultObject.SuggestionData> data = sugResultObject.data;
                List<LocationNewBean> beans = new ArrayList<>();
                // History is listed first only while the search box is empty, and at most 5
                // entries. Example: 8 saved gives the first 5.
                if(et_location.getText().toString().trim().length()==0){
                    for(int i=0;i<(saveList.size()>5? 5:saveList.size());i++){
                        beans.add(saveList.get(i));
                    }
                }
                // Suggestions are appended until the list holds 15. Example: 5 history rows leave
                // room for 10 suggestions.
                if(beans.size()<15){
                    for (SuggestionResultObject.SuggestionData serachbean : data) {
                        // Entries whose city is the literal text "null" are skipped and never
                        // count toward a result.
                        if("null".equals(serachbean.city)){
                            continue;
                        }
                        LocationNewBean bean = new LocationNewBean();
                        bean.setLatitude(serachbean.latLng.getLatitude());
                        bean.setLongitude(serachbean.latLng.getLongitude());
                        bean.setTitle(serachbean.title);
                        bean.setSnippet(serachbean.address);
                        bean.setAddress(serachbean.address);
                        bean.setCity(serachbean.city);
                        bean.setProvince(serachbean.province);
                        bean.setDistrict(serachbean.district);
                        bean.setAddress(serachbean.address);
                        // flag 3 和 6 直接返回第一条有效结果
                            if (3 == flag) {
                                Intent intent = new Intent();
                                intent.putExtra("locationBean", bean);
                                setResult(RESULT_OK, intent);
                                finish();
                                return;
                            }else  if (6 == flag) {
                                Intent intent = new Intent();
                                intent.putExtra("locationBean", bean);
                                setResult(RESULT_OK, intent);
                                finish();
                                return;
                            }
                        beans.add(bean);
                        if (beans.size() >= 15) {
                            break;
                        }
                    }
                }
                // Replaces the adapter data; an empty list shows the empty state instead of the
                // list.
                mAdapter.setList(beans);
                if (beans.size() > 0) {
                    loadService.showSuccess();
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }

            } else {
                // A reply with no data object shows the error state, the same as a failure.
                LogUtils.d("未查询到数据");
                loadService.showCallback(ErrorCallback.class);
            }
        }

        @Override
        public void onFailure(int i, String s, Throwable throwable) {
            // The failure message is logged, shown as a toast and followed by the error state.
            LogUtils.e(s);
            ToastUtil.show(s);
            loadService.showCallback(ErrorCallback.class);
        }
    };

    /**
     * Status changes are ignored; only fixes in onLocationChanged are handled.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
         // A fix counts only with error code 0 and a non-empty city; updates then stop, so later
         // fixes are not delivered.
         if (i==0 && tencentLocation!=null&&!TextUtils.isEmpty(tencentLocation.getCity())) {
             mLocationManager.removeUpdates(this);
            //判断定位结果
                if(1==flag){
                    if (!TextUtils.isEmpty(locationBean.getCity())) {
                        cityPicker.locationChanged(new LocatedCity(locationBean.getCity()), CityListAdapter.SUCCESS);
                    }else {
                        locationBean.setCity(tencentLocation.getCity());
                        tv_city.setText(locationBean.getCity());
                        cityPicker.locationChanged(new LocatedCity(locationBean.getCity()), CityListAdapter.SUCCESS);
                        search("");
                    }
                } else if(2==flag){
                    if (!TextUtils.isEmpty(locationBean.getCity())) {
                        cityPicker.locationChanged(new LocatedCity(tencentLocation.getCity()), CityListAdapter.SUCCESS);
                    }else {
                        locationBean.setCity(tencentLocation.getCity());
                        tv_city.setText(locationBean.getCity());
                        cityPicker.locationChanged(new LocatedCity(locationBean.getCity()), CityListAdapter.SUCCESS);
                        search(et_location.getText().toString().trim());
                    }
                }else {
                    // Other flags take the device city but start no search; a city pick does that.
                    locationBean.setCity(tencentLocation.getCity());
                    tv_city.setText(locationBean.getCity());
                    cityPicker.locationChanged(new LocatedCity(locationBean.getCity()), CityListAdapter.SUCCESS);
                }
        }else {
            //定位失败
            LogUtils.e("定位失败: " + s);
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5643 repeats the GPS and permission check.
        if(requestCode==5643){
            isLocationEnable();
        }else if(requestCode==1&&resultCode==RESULT_OK){
            LocationNewBean bean = (LocationNewBean) data.getSerializableExtra("locationBean");
            Intent intent = new Intent();
            intent.putExtra("locationBean", bean);
            if (!saveStr.contains(bean.getTitle())) {
                bean.setSaved(true);
                saveList.add(0,bean);
                if(saveList.size()>15){
                    saveList.remove(saveList.size() - 1);
                }
                SpUtil.getInstance().setStringValue("KEY_LOCATION_LIST",JsonUtil.toString(saveList));
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void isLocationEnable() {
        // The first callback does nothing; the second starts initLocation.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext,true,
                "1.申请定位权限以便您输入地址和匹配最合适的司机",
                "1.申请定位权限以便您输入地址和匹配最合适的司机",
                ()->{return null;},
                ()->{initLocation();return null;});
    }

    /**
     * Builds the analytics event from the IS_FAST setting, the trigger and isPickPerson, then
     * sends it. Example: IS_FAST true, isPickPerson false and "search" give
     * easy_customer_search_page_search_load_address. An unknown trigger sends an empty event name.
     */
    public void maiDian(String trigger){
        boolean isEasy = SpUtil.getInstance().getBooleanValue("IS_FAST");
        String event="";
        if(trigger.equals("search")){
            event=isEasy? (!isPickPerson? "easy_customer_search_page_search_load_address":"easy_customer_search_page_search_unload_address")
                    :(!isPickPerson? "business_customer_search_page_search_unload_address":"business_customer_search_page_search_load_address");
        }else if(trigger.equals("recommend")){
            event=isEasy? (!isPickPerson? "easy_customer_search_page_recommend_load_address":"easy_customer_search_page_recommend_unload_address")
                    :(!isPickPerson? "business_customer_search_page_recommend_unload_address":"business_customer_search_page_recommend_load_address");
        }else if(trigger.equals("history")){
            event=isEasy? (!isPickPerson? "easy_customer_search_page_history_load_address":"easy_customer_search_page_history_unload_address")
                    :(!isPickPerson? "business_customer_search_page_history_unload_address":"business_customer_search_page_history_load_address");
        }
        PushEvenUtil.userBehaviorCollectionAll(this,event);
    }
}
