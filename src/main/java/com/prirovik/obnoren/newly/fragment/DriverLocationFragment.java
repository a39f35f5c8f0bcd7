/*
 * Shows drivers on a map around a chosen place, clustering their markers, and lets the user filter
 * them by tier, time window and distance. The place comes from one of four sources: the shared
 * current location, a cached earlier search, a one-shot device fix, a keyword suggestion, or an
 * area picked in a province/city/district dialog. Each source goes through setLocationBean, which
 * stores the centre point and the city and district used as query parameters, and then calls
 * getData. getData reloads the cluster items from the server and ends in moveAndScaleMap, which
 * draws the range circle and moves the camera. The shared fields locationBean, driverList, city,
 * district, circle and keepZoomOnNextMove connect these steps, so their order matters.
 */
package com.prirovik.obnoren.newly.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.AreaBean;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.common.CommonAdapter;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.helper.MapHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.ktx.CommonKtxKt;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.MMKVUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.util.KeyboardUtils;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.DriverMapActivity;
import com.prirovik.obnoren.adapter.DriverLocationSearchCacheBean;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.DriverLocationResp;
import com.prirovik.obnoren.bean.DriverPositionDetailBean;
import com.prirovik.obnoren.bean.StringValueBean;
import com.prirovik.obnoren.dialog.area.CommonSelectAreaProxy;
import com.prirovik.obnoren.dialog.area.common.SelectAreaCommonDialogModel;
import com.prirovik.obnoren.dialog.map.suggestion.MapSuggestionViewHolder;
import com.prirovik.obnoren.implement.DriverLocationSelectAreaProxy;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer;
import com.tencent.tencentmap.mapsdk.vector.utils.ui.IconGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives device location callbacks itself, so stopLocationUpdates and onDestroyView unregister
 * this same instance.
 */
public class DriverLocationFragment extends BaseFragment implements TencentLocationListener {

    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_banche)
    TextView tv_banche;
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    @BindView(R.id.rl_driver_info)
    LinearLayout rl_driver_info;
    @BindView(R.id.tvCarPlateNumber)
    TextView tvCarPlateNumber;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rvSuggestion)
    RecyclerView rvSuggestion;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tv_carsticker)
    TextView tv_carsticker;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.llLabels)
    LinearLayout llLabels;
    @BindView(R.id.labels1)
    LabelsView labels1;
    @BindView(R.id.labels2)
    LabelsView labels2;
    @BindView(R.id.labelsRange)
    LabelsView labelsRange;
    /**
     * Taken from the child map fragment in initView; every camera move and circle goes through it.
     */
    private TencentMap tencentMap;

    private TencentLocationManager mLocationManager;
    /**
     * Holds the markers currently shown; getData clears it before each request and again when the
     * response arrives.
     */
    private ClusterManager<DriverBean> clusterManager;

    /**
     * Set when a marker is tapped; the phone click handler dials this driver's number.
     */
    private DriverBean selectDriver;
    /**
     * Centre used by moveAndScaleMap for the circle and the camera; a null bean leaves the map
     * where it is.
     */
    private LocationNewBean locationBean;
    /**
     * Replaced by the server list on a non-empty response, so it is the same list that was added
     * to clusterManager.
     */
    private List<DriverBean> driverList = new ArrayList<>();
    /**
     * Public so the area-selection dialog code can reach it; it is built in initData, and the
     * suggestion click and location callbacks depend on it.
     */
    public SelectAreaCommonDialogModel selectAreaDialogModel;
    private CommonAdapter adapterSuggestion;
    /**
     * Sent as the city and county query parameters; the text watcher also needs a non-empty city
     * before it asks for suggestions.
     */
    private String city = "", district = "";

    /**
     * The single range circle on the map; moveAndScaleMap removes the old one before adding a new
     * one.
     */
    private Circle circle;
    /**
     * When true, the next moveAndScaleMap only pans to the point and keeps the user's zoom; it is
     * used after a keyword suggestion is picked.
     */
    private boolean keepZoomOnNextMove;

    public static DriverLocationFragment newInstance() {
        Bundle args = new Bundle();
        DriverLocationFragment fragment = new DriverLocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_driverlocation;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The shared current location may not be available yet; setLocationBean then keeps the
        // empty city and district and leaves the title unchanged.
        setLocationBean(LocationHelper.INSTANCE.getCurrentLocation().getValue());

        tencentMap = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_frag)).getMap();
        UiSettings uiSettings = tencentMap.getUiSettings();

        tencentMap.setBuilding3dEffectEnable(false);
        uiSettings.setLogoScale(0.7f);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);

        clusterManager = new ClusterManager<>(getActivity(), tencentMap);
        // Items closer together than the distance set for zoom 15 merge into one cluster.
        NonHierarchicalDistanceBasedAlgorithm algorithm = new NonHierarchicalDistanceBasedAlgorithm<>(getActivity());
        algorithm.setMaxDistanceAtZoom(15);
        clusterManager.setAlgorithm(algorithm);
        CustomIconClusterRenderer iconRenderer = new CustomIconClusterRenderer(getActivity(), tencentMap,
                clusterManager);
        // A minimum size of 1 lets even a single driver go through cluster rendering; buckets 5,
        // 10, 20, 50 group counts, so for example 7 drivers fall into the 5 bucket.
        iconRenderer.setMinClusterSize(1);
        iconRenderer.setBuckets(new int[]{5, 10, 20, 50});
        clusterManager.setRenderer(iconRenderer);

        // Marker taps go to the cluster manager, which passes single-item taps to the listener
        // below.
        tencentMap.setOnMarkerClickListener(clusterManager);
        clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<DriverBean>() {
            @Override
            public boolean onClusterItemClick(DriverBean item) {
                // Fills the info card at once from the tapped item, then requests the sticker
                // status separately. The card shows the text placeholder when the name is empty.
                selectDriver = item;
                tv_id.setText(String.valueOf(item.getDriver_id()));
                tv_name.setText(TextUtils.isEmpty(item.getName()) ? "***" : item.getName());
                tv_phone.setText(item.getPhone());
                tv_banche.setText(item.getVehicle());
                tvCarPlateNumber.setText(item.getPlateNumber());
                rl_driver_info.setVisibility(View.VISIBLE);
                OkUtil.get("/api/location/V2/driverPositionDetail/" + item.getDriver_id(), null, new JsonCallback<ResponseBean<DriverPositionDetailBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<DriverPositionDetailBean> bean) {
                        if (bean != null && bean.getData() != null) {
                            String carStickerStatus = bean.getData().getCarStickerStatus();
                            String carStickName = "";
                            // Status codes 1, 2 and 3 map to three fixed labels; any other code
                            // leaves the label after the prefix empty.
                            switch (carStickerStatus) {
                                case "1":
                                    carStickName = "正常中";
                                    break;
                                case "2":
                                    carStickName = "异常中";
                                    break;
                                case "3":
                                    carStickName = "未张贴";
                                    break;
                            }
                            tv_carsticker.setText("车贴：" + carStickName);

                        }
                    }
                });
                // Returns false, so the click is not reported as consumed.
                return false;
            }
        });

        tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The cluster toggle is updated before the camera event reaches the cluster
                // manager, so reclustering sees the right setting.
                applyClusterEnabled(cameraPosition.zoom);
                clusterManager.onCameraChange(cameraPosition);
            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                applyClusterEnabled(cameraPosition.zoom);
                clusterManager.onCameraChangeFinished(cameraPosition);
            }
        });

        List<StringValueBean> menu1 = new ArrayList<>();
        List<StringValueBean> menu2 = new ArrayList<>();
        List<StringValueBean> menuRange = new ArrayList<>();
        // The second argument of each label is the value sent to the server, not its display
        // order. For example, the third tier label carries 2 and the range labels carry
        // kilometres.
        menu1.add(new StringValueBean("钻石", 1));
        menu1.add(new StringValueBean("黄金", 3));
        menu1.add(new StringValueBean("普通", 2));
        menu2.add(new StringValueBean("1小时", 2));
        menu2.add(new StringValueBean("3小时", 3));
        menu2.add(new StringValueBean("5小时", 4));
        menu2.add(new StringValueBean("24小时", 5));
        menuRange.add(new StringValueBean("5km", 5));
        menuRange.add(new StringValueBean("10km", 10));
        menuRange.add(new StringValueBean("20km", 20));
        menuRange.add(new StringValueBean("30km", 30));
        menuRange.add(new StringValueBean("40km", 40));
        menuRange.add(new StringValueBean("50km", 50));
        menuRange.add(new StringValueBean("200km", 200));

        labels1.setLabels(menu1, new LabelsView.LabelTextProvider<StringValueBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, StringValueBean data) {
                return data.label;
            }
        });
        labels2.setLabels(menu2, new LabelsView.LabelTextProvider<StringValueBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, StringValueBean data) {
                return data.label;
            }
        });
        labelsRange.setLabels(menuRange, new LabelsView.LabelTextProvider<StringValueBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, StringValueBean data) {
                return data.label;
            }
        });
        // Defaults: first tier (value 1), second time window (value 3), sixth range (50 km). The
        // minimum-select settings stop the tier and range groups from being emptied by a click.
        labels1.setSelects(0);
        labels2.setSelects(1);
        labelsRange.setSelects(5);
        labels1.setMinSelect(1);
        labelsRange.setMinSelect(1);
        labels1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The select-all box is checked only when all three tiers are selected, so it
                // stays in step with manual label clicks.
                cb_all.setChecked(labels1.getSelectLabels().size() == 3);
                getData();
            }
        });
        labels2.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                getData();
            }
        });
        // Changing the range does not refetch drivers; it only redraws the circle and refits the
        // camera, or removes the circle when nothing is selected.
        labelsRange.setOnLabelClickListener((label, data, position) -> {
            if (labelsRange.getSelectLabelDatas().isEmpty()) {
                if (circle != null) circle.remove();
            } else {
                moveAndScaleMap();
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = et_search.getText().toString().trim();

                // Suggestions start at three trimmed characters: "ab" hides the list, "abc"
                // queries page 1 with up to 20 results in the current city.
                if (!TextUtils.isEmpty(trim) && trim.length() > 2 && !city.isEmpty()) {
                    SuggestionParam param = new SuggestionParam(trim, city);
                    param.pageIndex(1);
                    param.pageSize(20);
                    MapHelper.INSTANCE.suggestion(param, results -> {
                        adapterSuggestion.refresh(results);
                        rvSuggestion.setVisibility(View.VISIBLE);
                        return null;
                    });
                } else {
                    rvSuggestion.setVisibility(View.GONE);
                }
                // Uses the untrimmed text, so typing only spaces still shows the clear button.
                ivClear.setVisibility(TextUtils.isEmpty(et_search.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        List<Class<?>> list = new ArrayList<>();
        list.add(MapSuggestionViewHolder.class);
        // Single view-holder type; its position in this list is how the shared adapter picks a
        // holder.
        adapterSuggestion = new CommonAdapter(requireContext(), (List) list);
        rvSuggestion.setAdapter(adapterSuggestion);
        adapterSuggestion.addOnItemClickListener((position, itemView) -> {
            rvSuggestion.setVisibility(View.GONE);
            LocationNewBean bean = (LocationNewBean) adapterSuggestion.getItem(position);
            // Nothing changes for a position with no item beyond hiding the list.
            if (bean == null) return;

            city = "";
            district = "";

            et_search.setText(bean.getTitle());
            et_search.setSelection(bean.getTitle().length());
            et_search.clearFocus();
            KeyboardUtils.hideSoftInput(et_search);
            // The dialog model is told about the new location before it becomes the fragment's
            // own.
            selectAreaDialogModel.setLocation(requireContext(), bean, false);
            // Set before getData so that the moveAndScaleMap call in the response keeps the
            // current zoom and only pans to the picked place.
            keepZoomOnNextMove = true;
            setLocationBean(bean);
            getData();
            DriverLocationSearchCacheBean searchCacheBean = new DriverLocationSearchCacheBean();
            // Type 1 marks a keyword search; area picks are cached with type 0 under the same key,
            // so the most recent one of either kind is restored on the next launch.
            searchCacheBean.setType(1);
            searchCacheBean.setLocation(bean);
            MMKVUtils.INSTANCE.getMmkv().encode("driver_location_search_cache", CommonKtxKt.toJson(searchCacheBean, false));
        });
    }

    @Override
    public void initData() {
        // Starts the permission and GPS check whose callbacks either restore the cached search or
        // ask for a one-shot fix.
        isLocationEnable();
        // First callback: the dialog supplies a ready location. The fragment adopts it, reloads,
        // and removes the cached search, so a later launch does not restore an older place.
        selectAreaDialogModel = new SelectAreaCommonDialogModel(bean -> {
            setLocationBean(bean);
            getData();

            MMKVUtils.INSTANCE.getMmkv().remove("driver_location_search_cache");
            return null;
        }, () -> {
            AreaBean province = selectAreaDialogModel.getProvince().getValue();
            AreaBean city = selectAreaDialogModel.getCity().getValue();
            AreaBean district = selectAreaDialogModel.getDistrict().getValue();
            if (province == null || city == null || district == null) return null;

            // Centre on the city's government office, or the first result if none is found
            TencentSearch tencentSearch = new TencentSearch(mContext);
            // The city name is both the keyword and the search region; results are filtered by the
            // category text.
            SuggestionParam param = new SuggestionParam(city.getName(), city.getName());
            param.filter("政府机关");
            tencentSearch.suggestion(param, new HttpResponseListener<SuggestionResultObject>() {
                @Override
                public void onSuccess(int i, SuggestionResultObject results) {
                    if (results == null || results.data == null || results.data.isEmpty()) return;

                    SuggestionResultObject.SuggestionData suggestionData = null;
                    for (SuggestionResultObject.SuggestionData item : results.data) {
                        // Takes the first title that contains the keyword text; if none does, the
                        // first result is used.
                        if (item.title != null && item.title.contains("政府")) {
                            suggestionData = item;
                            break;
                        }
                    }
                    if (suggestionData == null)
                        suggestionData = results.data.get(0);
                    // Zoom 10 fits a city-wide view. The search box is cleared right after because
                    // the text no longer matches the area.
                    tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(suggestionData.latLng, 10, 0, 0)));

                    et_search.setText("");

                    LocationNewBean bean = new LocationNewBean();
                    bean.setProvince(province.getName());
                    bean.setCity(city.getName());
                    // The catch-all district choice is stored as an empty district, so getData
                    // sends an empty county and the title falls back to the city.
                    bean.setDistrict(district.getName().equals("全部") ? "" : district.getName());
                    bean.setLatitude(suggestionData.latLng.latitude);
                    bean.setLongitude(suggestionData.latLng.longitude);
                    DriverLocationFragment.this.setLocationBean(bean);
                    DriverLocationSearchCacheBean searchCacheBean = new DriverLocationSearchCacheBean();
                    searchCacheBean.setType(0);
                    searchCacheBean.setLocation(bean);
                    MMKVUtils.INSTANCE.getMmkv().encode("driver_location_search_cache", CommonKtxKt.toJson(searchCacheBean, false));
                    getData();
                }

                @Override
                public void onFailure(int i, String s, Throwable throwable) {
                    ToastUtil.show("搜索调用量已达上限，请联系客服");
                }
            });
            return null;
        });
        selectAreaDialogModel.addProxy(new DriverLocationSelectAreaProxy());
        selectAreaDialogModel.addProxy(new CommonSelectAreaProxy());
    }

    /**
     * Safe to call before any fix was requested, because the manager stays null until the second
     * location callback runs.
     */
    private void stopLocationUpdates() {
        if (mLocationManager != null) mLocationManager.removeUpdates(this);
    }

    @OnClick({R.id.tv_phone, R.id.cb_all, R.id.ivClear, R.id.llFilter})
    void onClick(View view) {
        // Each case handles one of the views bound in the annotation.
        switch (view.getId()) {
            case R.id.tv_phone:
                PhoneUtil.call(mContext, selectDriver.getPhone());
                break;
            case R.id.cb_all:
                // Checking selects all three tiers; unchecking goes back to the first tier only,
                // because the tier group may not be left empty.
                if (cb_all.isChecked())
                    labels1.setSelects(0, 1, 2);
                else
                    labels1.setSelects(0);
                getData();
                break;
            case R.id.ivClear:
                et_search.setText("");
                ivClear.setVisibility(View.INVISIBLE);
                break;
            case R.id.llFilter:
                // Toggles the filter panel together with its arrow icon and the expand or collapse
                // text.
                if (llLabels.getVisibility() == View.VISIBLE) {
                    llLabels.setVisibility(View.GONE);
                    ivFilter.setImageResource(R.mipmap.ic_arrow_down);
                    tvFilter.setText("展开");
                } else {
                    llLabels.setVisibility(View.VISIBLE);
                    tvFilter.setText("收起");
                    ivFilter.setImageResource(R.mipmap.ic_arrow_up);
                }
                break;
        }
    }

    /**
     * Inner class, so it can use the fragment's context fields.
     */
    private class CustomIconClusterRenderer extends DefaultClusterRenderer<DriverBean> {
        /**
         * One icon generator and one image view are reused for every marker; each item sets the
         * image and then renders a bitmap straight away.
         */
        private IconGenerator mIconGenerator = new IconGenerator(getActivity());
        private ImageView mItemImageView;

        public CustomIconClusterRenderer(Context context, TencentMap map,
                                         ClusterManager<DriverBean> clusterManager) {
            super(context, map, clusterManager);
            mItemImageView = new ImageView(getActivity());
            // Every marker is 15 dp square whatever its image.
            mItemImageView.setLayoutParams(new ViewGroup.LayoutParams(AllUtils.dip2px(mContext, 15), AllUtils.dip2px(mContext, 15)));
            mIconGenerator.setContentView(mItemImageView);
            setMinClusterSize(1);
        }

        @Override
        public void onBeforeClusterRendered(Cluster<DriverBean> cluster, MarkerOptions markerOptions) {
            super.onBeforeClusterRendered(cluster, markerOptions);
        }

        @Override
        public void onBeforeClusterItemRendered(DriverBean item, MarkerOptions markerOptions) {
            // Order status 2 takes priority over message type; then type 3, type 1, and everything
            // else get their own images.
            if (item.getOrder_status() == 2) {
                mItemImageView.setImageResource(R.mipmap.ic_driver_map4);
            } else if (item.getMsgType() == 3) {
                mItemImageView.setImageResource(R.mipmap.ic_driver_map1);
            } else if (item.getMsgType() == 1) {
                mItemImageView.setImageResource(R.mipmap.ic_driver_map2);
            } else {
                mItemImageView.setImageResource(R.mipmap.ic_driver_map3);
            }
            Bitmap icon = mIconGenerator.makeIcon();
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
        }
    }

    private void getData() {
        // The map, list and info card are cleared before the request, so stale drivers never stay
        // while a new filter loads.
        clusterManager.clearItems();
        driverList.clear();
        rl_driver_info.setVisibility(View.GONE);

        Map<String, String> params = new HashMap<>();
        params.put("city", city);
        params.put("county", district);
        params.put("favoriteStatus", "");
        StringBuilder id = new StringBuilder();
        // Builds a comma list of the selected tier values, for example values 1 and 3 give "1,3,".
        // The trailing comma is cut below.
        for (int i = 0; i < labels1.getSelectLabelDatas().size(); i++) {
            id.append(((StringValueBean) labels1.getSelectLabelDatas().get(i)).value).append(",");
        }
        // The path is the time value followed by the tiers or "0" for all. With the defaults that
        // is ".../driverPosition/3/1", and with all tiers checked ".../3/0". The tier group's
        // minimum of one selection keeps the list non-empty when the box is unchecked.
        OkUtil.get("/api/location/V2/driverPosition/" + ((StringValueBean) labels2.getSelectLabelDatas().get(0)).value + "/" + (cb_all.isChecked() ? "0" : id.substring(0, id.toString().length() - 1)), params, new JsonCallback<ResponseBean<DriverLocationResp>>() {
            @Override
            public void onSuccess(ResponseBean<DriverLocationResp> bean) {
                // A missing body leaves the map already cleared by getData and skips the camera
                // move.
                if (bean == null || bean.getData() == null) return;
                clusterManager.clearItems();
                // On an empty result driverList stays as the empty list cleared above, so the
                // range labels hide and moveAndScaleMap only pans.
                if (bean.getData().getConArr() == null || bean.getData().getConArr().isEmpty()) {
                    ToastUtil.show("未查询到相关司机");
                } else {
                    driverList = bean.getData().getConArr();
                    clusterManager.addItems(driverList);
                }
                clusterManager.cluster();
                // The range row is visible only when drivers were found, and moveAndScaleMap draws
                // a circle only while that row is visible.
                labelsRange.setVisibility(driverList.isEmpty() ? View.GONE : View.VISIBLE);
                moveAndScaleMap();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the keep-zoom flag even when onSuccess returned early, so it cannot
                // affect a later, unrelated camera move.
                keepZoomOnNextMove = false;
            }
        });
    }

    // Clustering is turned off once the map is zoomed in to 18 or more
    private void applyClusterEnabled(float zoom) {
        // Zoom 17.5 keeps clustering; 18 or more shows each driver separately. The setter is only
        // called when the state actually changes.
        boolean shouldEnableCluster = zoom < 18;
        if (clusterManager.isClusterEnabled() != shouldEnableCluster) {
            clusterManager.setClusterEnabled(shouldEnableCluster);
        }
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // Fixes with an error, no location or no city are ignored and updates keep running.
        if (error != TencentLocation.ERROR_OK || location == null || TextUtils.isEmpty(location.getCity()))
            return;
        // Stops after the first usable fix, so the device location sets the area only once.
        stopLocationUpdates();
        if (!TextUtils.isEmpty(location.getCity())) {
            LocationNewBean bean = LocationNewBean.Companion.createByTencentLocation(location);
            // The dialog model gets the fix as its current location, so it can offer it when the
            // user opens the area picker.
            selectAreaDialogModel.setCurrentLocation(bean);
            setLocationBean(bean);
            getData();
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    public void onDestroyView() {
        stopLocationUpdates();
        // The circle belongs to the destroyed map view; nulling it stops moveAndScaleMap from
        // removing it from a new map.
        circle = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5643 re-runs the location check.
        if (requestCode == 5643) {
            isLocationEnable();
        }
    }

    private void setLocationBean(LocationNewBean bean) {
        this.locationBean = bean;
        // A null bean clears locationBean but keeps the previous city and district, so queries
        // still use the last known area.
        if (bean != null) {
            this.city = bean.getCity();
            this.district = bean.getDistrict();
        }
        // The host screen's title shows the district if there is one, otherwise the city; when
        // both are empty the title is left as it is. This cast requires the host to be a
        // DriverMapActivity.
        if (!TextUtils.isEmpty(district)) {
            ((DriverMapActivity) getActivity()).tv_city.setText(district);
        } else if (!TextUtils.isEmpty(city)) {
            ((DriverMapActivity) getActivity()).tv_city.setText(city);
        }
    }

    /**
     * Any previous circle is removed first so at most one is on the map; without locationBean
     * that is all it does. The camera follows the first of these that applies: keep-zoom flag, no
     * drivers, no range (fit all drivers), chosen range.
     */
    private void moveAndScaleMap() {
        if (circle != null) circle.remove();
        if (locationBean == null) return;
        LatLng latLng = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());

        int range = 0;
        if (labelsRange.getVisibility() == View.VISIBLE && !labelsRange.getSelectLabelDatas().isEmpty()) {
            // Kilometre label values become metres for the radius, for example 50 gives 50000.
            range = ((StringValueBean) labelsRange.getSelectLabelDatas().get(0)).value * 1000;
            CircleOptions circleOptions = new CircleOptions().center(latLng).radius(range)
                    .strokeColor(0).clickable(false).fillColor(0x2E6EA4F5);
            circle = tencentMap.addCircle(circleOptions);
        }

        // The flag is reset before panning, so only the one move after a suggestion pick keeps the
        // zoom.
        if (keepZoomOnNextMove) {
            keepZoomOnNextMove = false;
            tencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            return;
        }

        if (driverList.isEmpty()) {
            tencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        } else if (range == 0) {
            // With drivers but no range circle, the camera fits every driver position while
            // keeping the search point centred with 100 padding.
            ArrayList<LatLng> pathList = new ArrayList<>();
            for (DriverBean bean : driverList) {
                pathList.add(bean.getPosition());
            }

            LatLngBounds bounds = LatLngBounds.builder().include(pathList).build();
            tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsWithMapCenter(bounds, latLng, 100));
        } else {
            // With a range, the camera fits a box around the circle's radius instead of the
            // drivers, so far-away drivers may lie outside the view.
            LatLngBounds bounds = MapHelper.INSTANCE.createLatLngBoundsFromRange(latLng, range);
            tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsWithMapCenter(bounds, latLng, 100));
        }
    }

    private void isLocationEnable() {
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, false,
                "1.申请定位权限以便您输入地址和匹配最合适的司机",
                "1.申请定位权限以便您输入地址和匹配最合适的司机",
                () -> {
                    // Restores the last area or keyword pick saved under the shared cache key; an
                    // empty or unreadable value changes nothing.
                    String json = MMKVUtils.INSTANCE.getMmkv().decodeString("driver_location_search_cache");
                    if (!TextUtils.isEmpty(json)) {
                        DriverLocationSearchCacheBean bean = CommonKtxKt.parseToObject(json, DriverLocationSearchCacheBean.class);
                        if (bean != null && bean.getLocation() != null) {
                            selectAreaDialogModel.setCurrentLocation(bean.getLocation());
                            setLocationBean(bean.getLocation());
                            getData();
                        }
                    }
                    return null;
                }, () -> {
                    // Uses the application context for the manager. Administrative-area level is
                    // enough here, since only the city and district are used. Callbacks arrive on
                    // the main thread, where the views are updated.
                    mLocationManager = TencentLocationManager.getInstance(App.mInstance);
                    TencentLocationRequest request = TencentLocationRequest.create();
                    request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
                    mLocationManager.requestLocationUpdates(request, DriverLocationFragment.this, Looper.getMainLooper());
                    return null;
                });
    }

}
