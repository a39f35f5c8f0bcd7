/*
 * Runs a rescue-order screen with three inputs: a map whose resting center is reverse-geocoded
 * into the rescue point, a vehicle list fetched from the server, and pickers for the rescue point,
 * the unloading point and an optional rescue customer. The choices live in fromBean, toBean,
 * customizeBean, code and jiuyuankehubeannew. Point changes go through fromBeanChangedUI and
 * toBeanChangedUI, which redraw the rows, recompute tv_ok in setBt and, once setDefaultData has
 * run, copy the choices into the SelectLocationUtils singleton. Clear notices from that singleton
 * reach clearUI through clearListener. The submit button packs everything into a MyOrderBean for
 * ConfirmOrderJiuYuan.
 */
package com.prirovik.obnoren.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.FlowBus;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AnimationMy;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.MapContainer;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CustomizeMyBean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.dialog.CustomizeJiuYuanPopup;
import com.prirovik.obnoren.dialog.DaiJiaInfoWindow;
import com.prirovik.obnoren.helper.UserHelper;
import com.prirovik.obnoren.newly.activity.Address;
import com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.ConfirmOrderJiuYuan;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuActivity;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;
import com.prirovik.obnoren.newly.activity.mapjiuyuan.MapJiuYuan;
import com.prirovik.obnoren.newly.adapter.CheXingJiuYuanAdapter;
import com.prirovik.obnoren.newly.bean.AddressBean;
import com.prirovik.obnoren.newly.bean.MyOrderBean;
import com.prirovik.obnoren.newly.bean.RescueVehicleBean;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.SelectLocationUtils;
import com.prirovik.obnoren.utils.UserUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements LocationSource so the map hands over a listener in activate; the fragment then pushes
 * its own filtered locations through that listener instead of letting the map locate itself.
 */
public class TrailerFragment extends BaseFragment implements LocationSource {
    @BindView(R.id.dituview)
    MapContainer dituview;
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Assigned in initMap; fromBeanChangedUI and addMarkerInScreenCenter use it, so they must not
     * run before initMap.
     */
    TencentMap mMap;

    /**
     * Its getSelectData is the single record of the chosen vehicle: null means none, and setBt,
     * the tv_ok checks, setChangeAddress and setDefaultData all read it.
     */
    CheXingJiuYuanAdapter cheXingAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.llFrom)
    LinearLayout llFrom;
    @BindView(R.id.llCarModel)
    LinearLayout llCarModel;

    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.to)
    TextView to;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.llTo)
    LinearLayout llTo;

    @BindView(R.id.selectcheliang)
    TextView selectcheliang;
    @BindView(R.id.qiehuan)
    ImageView qiehuan;
    @BindView(R.id.tv_ok)
    Button tv_ok;

    /**
     * Measurements of a custom flatbed, meaningful only when the selected vehicle's getCustomize
     * is "1"; null means none chosen, which keeps tv_ok disabled for such a vehicle.
     */
    CustomizeMyBean customizeBean;
    @BindView(R.id.clAddress)
    ConstraintLayout clAddress;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Stays false until setDefaultData is first called; while false, setChangeAddress writes
     * nothing into SelectLocationUtils.
     */
    private boolean isSetDefaultData = false;

    public static TrailerFragment newInstance() {
        TrailerFragment fragment = new TrailerFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_trailerhome;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Clears the shared selection for events 3001 and 3002, and for 3022 only when its data is 15;
     * the int cast unboxes the data, so a 3022 event must carry an Integer.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 3022) {
            if (15 == (int) event.getData()) {
                SelectLocationUtils.getInstance().setClear();
            }
        } else if (event.getCode() == 3001) {
            SelectLocationUtils.getInstance().setClear();
        } else if (event.getCode() == 3002) {
            SelectLocationUtils.getInstance().setClear();
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        dituview.setScrollView(scrollView);
        cheXingAdapter = new CheXingJiuYuanAdapter(getActivity());
        cheXingAdapter.setOnNoticeListener(new CheXingJiuYuanAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(RescueVehicleBean bean,boolean isClick) {
                // Custom vehicle: a tap with isClick true drops the old custom choice and code,
                // then the popup opens prefilled with whatever customizeBean remains. The popup is
                // asynchronous, so the lines after this branch run at once with the old or null
                // customizeBean, and setBt leaves tv_ok disabled until selectOK supplies one.
                if ("1".equals(bean.getCustomize())) { //定制
                    if(isClick){
                        code = 0;
                        customizeBean = null;
                    }
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .autoOpenSoftInput(true)
                            .autoFocusEditText(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(new CustomizeJiuYuanPopup(mContext, bean,customizeBean, new CustomizeJiuYuanPopup.SelectListener() {
                                // A confirmed custom choice lifts the 375 block, replaces the row
                                // text set below with cartype·searchdesc, and re-evaluates tv_ok.
                                @Override
                                public void selectOK(CustomizeMyBean bean) {
                                    code = 0;
                                    customizeBean = bean;
                                    selectcheliang.setText("已选：" + customizeBean.cartype + "·" + customizeBean.searchdesc);
                                    setBt();
                                }

                                // Clearing in the popup stores what it returns and sets code 375,
                                // which setBt and the tv_ok branch treat as no flatbed chosen
                                // until selectOK or another vehicle resets it.
                                @Override
                                public void clearOK(CustomizeMyBean bean) {
                                    customizeBean = bean;
                                    code = 375;
                                    setBt();
                                }
                            })).show();
                } else {
                    // A normal vehicle needs no custom data, so any earlier custom choice and
                    // block are dropped.
                    code = 0;
                    customizeBean = null;
                }
                // Mirrors the new vehicle into SelectLocationUtils (when enabled) before tv_ok is
                // recomputed.
                setChangeAddress();
                setBt();
                // For a custom vehicle this text is later replaced by selectOK.
                selectcheliang.setText("已选：" + bean.getCarModel());
                // Analytics payload, e.g. {"carModel":"<model>"}, built by Gson from this
                // one-entry map.
                Map<String, String> map = new HashMap<>();
                map.put("carModel", bean.getCarModel());
                PushEvenUtil.rescueCustomData(mContext, "click_rescue_vehicle_btn", "click", new Gson().toJson(map), false);
            }

            @Override
            public void setExpandListener(boolean isClick) {
            }
        });
        recyclerview.setAdapter(cheXingAdapter);


        // Paired with removeOnNoticeListener in onDestroy, so clear notices reach clearUI only
        // while the fragment exists.
        SelectLocationUtils.getInstance().addOnNoticeListener(clearListener);
    }

    // One listener for the fragment's life: a rebuilt view adds it again without a copy.
    private final SelectLocationUtils.OnNoticeListener clearListener = new SelectLocationUtils.OnNoticeListener() {
        @Override
        public void setClearListener() {
           clearUI();
        }
    };

    /**
     * The customer row is shown only for a user whose getRescueCompanyId is non-empty, and hidden
     * for a null user; initGuideView counts that row's visibility when numbering its pages. Then
     * the map is set up and the vehicle list requested.
     */
    @Override
    protected void initData() {
        UserHelper.INSTANCE.getUserInfo().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                if (userBean != null) {
                    if (TextUtils.isEmpty(userBean.getRescueCompanyId())) {
                        kehuview.setVisibility(View.GONE);
                    } else {
                        kehuview.setVisibility(View.VISIBLE);
                    }
                } else {
                    kehuview.setVisibility(View.GONE);
                }
            }
        });
        initMap();
        getCheXing();
    }

    /**
     * Besides 375, the only value ever assigned is 0, by selectOK, by choosing a normal vehicle,
     * by a custom tap with isClick true and by clearUI.
     */
    int code = 0;// 375: 定制板车已清空，需重新选择

    /**
     * Every branch except cv_location and kehu_shanchu first requires a login and, without one,
     * starts one-key login and does nothing else.
     */
    @OnClick({R.id.kehu_shanchu,R.id.dizhi_to,R.id.dizhi_from,R.id.kehuview
            ,R.id.tv_ok, R.id.cv_location, R.id.fromview, R.id.toview,R.id.qiehuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_location:
                // The second callback starts location; the first does nothing.
                LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务",
                        () -> null, () -> {
                            LocationHelper.INSTANCE.startLocation(true);
                            return null;
                        });

                break;
            case R.id.tv_ok:
                // Repeats setBt's conditions in order, each failing one showing its own toast:
                // login, cleared flatbed (code 375), vehicle, custom flatbed for a custom vehicle,
                // rescue point, unloading point.
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                    return;
                }

                if (code == 375) {
                    ToastUtil.show("请选择板车");
                    return;
                }
                if (cheXingAdapter.getSelectData() == null) {
                    ToastUtil.show("请选择托运车型");
                    return;
                } else if ("1".equals(cheXingAdapter.getSelectData().getCustomize()) && customizeBean == null) {
                    ToastUtil.show("请选择板车");
                    return;
                }
                if (fromBean == null) {
                    ToastUtil.show("请选择救援地点");
                    return;
                }
                if (toBean == null) {
                    ToastUtil.show("请选择卸车地点");
                    return;
                }
                // The order travels as one Serializable MyOrderBean under "alldata"; the customer
                // and customizeBean in it may be null.
                MyOrderBean myOrderBean = new MyOrderBean();
                myOrderBean.chexing = cheXingAdapter.getSelectData();
                myOrderBean.jiuyuankehubean = jiuyuankehubeannew;
                myOrderBean.fromBean = fromBean;
                myOrderBean.toBean = toBean;
                myOrderBean.customizeBean = customizeBean;
                Bundle bundlea = new Bundle();
                bundlea.putSerializable("alldata",myOrderBean);
                ActivityRouter.startActivity(getActivity(), ConfirmOrderJiuYuan.class,bundlea);
                PushEvenUtil.rescueCustomData(mContext, "click_rescue_initiated_btn", "click", "", true);
                break;
            case R.id.fromview:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                    return;
                }
                // Opens the map picker with the current rescue point, possibly null, and request
                // code 9; the branch for 9 in onActivityResult reads the chosen point.
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("locationBean", fromBean);
                bundle1.putBoolean("isStart", true);
                bundle1.putSerializable("rescueCustomer", jiuyuankehubeannew);
                ActivityRouter.startActivityForResult(getActivity(), MapJiuYuan.class, 9, bundle1);
                PushEvenUtil.rescueCustomData(mContext, "click_rescue_origin_btn", "click", "", true);
                break;
            case R.id.toview:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                    return;
                }
                // Same as the rescue-point picker but with isStart false and request code 10, read
                // back into toBean.
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("locationBean", toBean);
                bundle2.putBoolean("isStart", false);
                bundle2.putSerializable("rescueCustomer", jiuyuankehubeannew);
                ActivityRouter.startActivityForResult(getActivity(), MapJiuYuan.class, 10, bundle2);
                PushEvenUtil.rescueCustomData(mContext, "click_rescue_destination_btn", "click", "", true);
                break;
            case R.id.kehuview:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                    return;
                }
                // observeSingle takes the result of starting the customer picker; the callback
                // keeps the chosen customer, shows its name in bold through Html.fromHtml and
                // reveals the delete icon. The customer is later sent with the order and with each
                // picker launch.
                FlowBus.observeSingle(JiuYuanKeHuActivity.start(requireContext()), getActivity(), (jiuyuankehubean) -> {
                    jiuyuankehubeannew = jiuyuankehubean;
                    kehuname.setText(Html.fromHtml("<b>" + jiuyuankehubeannew.getCustomerName() + "</b>"));
                    kehu_shanchu.setVisibility(View.VISIBLE);
                    return null;
                });
                break;
            case R.id.dizhi_from:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                    return;
                }
                // Saved-address picker for the rescue point: isPickPerson false and request code
                // 11, whose AddressBean result onActivityResult converts into a LocationNewBean.
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("isSelect", true);
                bundle3.putBoolean("isPickPerson", false);
                bundle3.putBoolean("isFromHome",true);
                bundle3.putSerializable("rescueCustomer", jiuyuankehubeannew);
                ActivityRouter.startActivityForResult(getActivity(), Address.class, 11,bundle3);
                PushEvenUtil.rescueCustomData(mContext, "click_rescue_address_btn", "click", "", true);

                break;
            case R.id.dizhi_to:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                    return;
                }
                // Saved-address picker for the unloading point: isPickPerson true and request code
                // 12.
                Bundle bundle4 = new Bundle();
                bundle4.putBoolean("isSelect", true);
                bundle4.putBoolean("isPickPerson", true);
                bundle4.putBoolean("isFromHome",true);
                bundle4.putSerializable("rescueCustomer", jiuyuankehubeannew);
                ActivityRouter.startActivityForResult(getActivity(), Address.class, 12,bundle4);
                PushEvenUtil.rescueCustomData(mContext, "click_rescue_address_btn", "click", "", true);
                break;
            case R.id.qiehuan:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                    return;
                }
                // With only one point set the swap still runs and moves it to the other side,
                // leaving the first side empty.
                if (fromBean == null && toBean == null) {
                    return;
                }
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anim);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        qiehuan.clearAnimation();
                        qiehuan.setEnabled(true);
                        LocationNewBean temBean = fromBean;
                        fromBean = toBean;
                        toBean = temBean;

                        // isMove true recenters the map on the swapped-in rescue point; a null one
                        // just shows the placeholder.
                        fromBeanChangedUI(fromBean,true);
                        toBeanChangedUI(toBean);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                qiehuan.startAnimation(animation);
                // Disabled until onAnimationEnd re-enables it, so the swap cannot be started twice
                // during one rotation; the points change only when the rotation ends.
                qiehuan.setEnabled(false);
                break;
            case R.id.kehu_shanchu:
                // Removes the customer; unlike clearUI it leaves every other choice alone.
                kehu_shanchu.setVisibility(View.GONE);
                jiuyuankehubeannew = null;
                kehuname.setText("");
                break;
        }
    }



    /**
     * Fills the vehicle list; a null or empty reply leaves the adapter as it was. More than 8
     * vehicles adds a footer, so 9 get one and 8 do not, and the list is then expanded with an
     * animation.
     */
    private void getCheXing() {
        OkUtil.get("/api/rescue/order/getRescueVehicleList", null, new JsonCallback<ResponseBean<List<RescueVehicleBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RescueVehicleBean>> bean) {
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    cheXingAdapter.setList(bean.getData());
                    if (cheXingAdapter.getList().size() > 8) {
                        cheXingAdapter.addFooterView(cheXingAdapter.getLayout(R.layout.footerviewnew));
                    }
                    AnimationMy.expand(recyclerview);
                }
            }
        });
    }

    private void initMap() {
        mMap = mapView.getMap();//初始化map对象

        // With this as the location source the map calls activate, handing over the listener that
        // the location code below pushes fixes into.
        mMap.setLocationSource(this);// 设置定位监听

        mMap.setMyLocationEnabled(true);

        mMap.setBuilding3dEffectEnable(false);// 不显示3D楼块效果

        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setScaleViewEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setLogoScale(0.7f);
        uiSettings.setLogoPosition(2, new int[]{AllUtils.dip2px(getActivity(), 35), AllUtils.dip2px(getActivity(), 10)});
        uiSettings.setTiltGesturesEnabled(false);//禁止俯仰手势
        uiSettings.setRotateGesturesEnabled(false);//禁止旋转手势

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(2);
        // Fill and stroke are fully transparent and the stroke is 0 wide, so only the gps_points
        // icon marks the position.
        myLocationStyle.fillColor(Color.parseColor("#00000000"));
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_points));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.strokeColor(Color.parseColor("#00000000"));
        mMap.setMyLocationStyle(myLocationStyle);

        mMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // The tag marks camera moves made by fromBeanChangedUI with "1": such a move ends
                // here without geocoding, and the tag is reset so the next move, by drag or by the
                // location animations below, geocodes the center into the rescue point. E.g.
                // picking an address animates with tag "1", this callback skips getCenter once and
                // writes "".
                if (TextUtils.isEmpty(mapView.getTag().toString())) {
                    getCenter(cameraPosition.target.latitude, cameraPosition.target.longitude);
                }
                mapView.setTag("");
            }
        });
        mMap.setOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Replays the last known location once the map has loaded, with the same filter as
                // the observer below: latitude not exactly 39.90881, both coordinates above 0 and
                // a non-empty city. Nothing happens if the map has not yet called activate.
                LocationNewBean locationBean = LocationHelper.INSTANCE.getCurrentLocation().getValue();
                if (locationBean.getLatitude() != 39.90881 && locationBean.getLatitude() > 0 && locationBean.getLongitude() > 0 && !TextUtils.isEmpty(locationBean.getCity())) {
                    if (mOnLocationChangedListener != null) {
                        Location location = new Location("TencentLocation");
                        location.setLatitude(locationBean.getLatitude());
                        location.setLongitude(locationBean.getLongitude());
                        location.setAccuracy(locationBean.getAccuracy());

                        location.setBearing((float) locationBean.getDirection());

                        mOnLocationChangedListener.onLocationChanged(location);
                        // This move does not set the tag, so when it ends the new center is
                        // geocoded.
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 18));
                    }

                }
            }
        });

        LocationHelper.INSTANCE.getCurrentLocation().observe(this, new Observer<LocationNewBean>() {
            @Override
            public void onChanged(LocationNewBean locationBeanLine) {
                // Each new location passes the same filter as onMapLoaded before it is forwarded
                // to the map's location layer and the camera moves to it at zoom 18.
                if (locationBeanLine.getLatitude() == 39.90881) {
                    return;
                }
                if (locationBeanLine.getLatitude() > 0 && locationBeanLine.getLongitude() > 0
                        && !TextUtils.isEmpty(locationBeanLine.getCity())) {
                    if (mOnLocationChangedListener != null) {
                        Location location = new Location("TencentLocation");
                        location.setLatitude(locationBeanLine.getLatitude());
                        location.setLongitude(locationBeanLine.getLongitude());
                        location.setAccuracy(locationBeanLine.getAccuracy());

                        location.setBearing((float) locationBeanLine.getDirection());

                        mOnLocationChangedListener.onLocationChanged(location);
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationBeanLine.getLatitude(), locationBeanLine.getLongitude()), 18));
                    }
                }
            }
        });
    }

    /**
     * At most one center pin exists; each addMarkerInScreenCenter call removes the previous one
     * first.
     */
    Marker mMapCenterPointerMarker;

    /**
     * Places the pin at the screen point of the camera target, anchored at its bottom middle (0.5,
     * 1) so the tip rests on that point. The old pin is removed even when the camera position is
     * null, and then no new pin is made. Only a non-empty title gets the DaiJiaInfoWindow bubble,
     * the fixed screen point and a non-clickable pin.
     */
    private void addMarkerInScreenCenter(LocationNewBean bean) {
        if (mMapCenterPointerMarker != null) {
            mMapCenterPointerMarker.remove();
        }
        if (mMap.getCameraPosition() == null) {
            return;
        }
        LatLng latlng = mMap.getCameraPosition().target;
        Point screenPosition = mMap.getProjection().toScreenLocation(latlng);
        mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions().anchor(0.5f, 1).title(bean.getTitle())
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.img182s)));
        if (!TextUtils.isEmpty(bean.getTitle())) {
            mMapCenterPointerMarker.setInfoWindowEnable(true);
            mMapCenterPointerMarker.setFixingPoint(screenPosition.x, screenPosition.y);
            mMapCenterPointerMarker.setFixingPointEnable(true);
            mMapCenterPointerMarker.setClickable(false);
            mMap.setInfoWindowAdapter(new DaiJiaInfoWindow(mContext));
            mMapCenterPointerMarker.showInfoWindow();
        }
    }


    /**
     * Non-null only between activate and deactivate; every location push checks it and skips while
     * it is null.
     */
    LocationSource.OnLocationChangedListener mOnLocationChangedListener;

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mOnLocationChangedListener = null;
    }


    /**
     * Each lifecycle step is forwarded to mapView; the null check skips the call when the view was
     * never bound.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        //MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        if (mapView != null) {
            mapView.onPause();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }


    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so a later clear notice cannot call clearUI on this
        // fragment.
        SelectLocationUtils.getInstance().removeOnNoticeListener(clearListener);
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    // Id of the latest reverse-geocode request.
    private int geoRequestId;

    /**
     * Reverse-geocodes a map center with POIs and, if any come back, makes the nearest POI the new
     * rescue point. E.g. after two drags with ids 1 and 2, a late reply to request 1 compares 1
     * with 2 and returns, toast included.
     */
    private void getCenter(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        TencentSearch tencentSearch = new TencentSearch(getActivity());
        Geo2AddressParam addressParam = new Geo2AddressParam(latLng).getPoi(true);
        // Replies to older requests are ignored, so a slow one cannot overwrite a newer spot.
        final int requestId = ++geoRequestId;
        tencentSearch.geo2address(addressParam, new HttpResponseListener<Geo2AddressResultObject>() {
            @Override
            public void onSuccess(int i, Geo2AddressResultObject geo2AddressResultObject) {
                if (requestId != geoRequestId) {
                    return;
                }
                if (geo2AddressResultObject == null) {
                    ToastUtil.show("地址获取失败");
                    return;
                }
                // A missing result, an empty city or the literal text "null" counts as failure and
                // only shows a toast; the rescue point is kept.
                if (geo2AddressResultObject.result == null || TextUtils.isEmpty(geo2AddressResultObject.result.ad_info.city) || geo2AddressResultObject.result.ad_info.city.equals("null")) {
                    ToastUtil.show("地址获取失败");
                    return;
                }
                // With no POIs nothing changes and no toast appears.
                if (geo2AddressResultObject.result.poi_count > 0) {
                    LocationNewBean locationNewBean = new LocationNewBean();
                    locationNewBean.setCity(geo2AddressResultObject.result.ad_info.city);
                    locationNewBean.setAdcode(geo2AddressResultObject.result.ad_info.adcode);
                    locationNewBean.setProvince(geo2AddressResultObject.result.address_component.province);
                    // Overrides the ad_info city set above, so the address component's city is the
                    // one kept.
                    locationNewBean.setCity(geo2AddressResultObject.result.address_component.city);
                    locationNewBean.setDistrict(geo2AddressResultObject.result.address_component.district);
                    List<Poi> pois = geo2AddressResultObject.result.pois;

                    // 取距离最近的POI
                    int index = 0;
                    // Linear scan for the smallest _distance; strict < keeps the first of equal
                    // ones, so distances [40, 12, 12] pick index 1.
                    float distance = (float) Integer.MAX_VALUE;
                    for (int i1 = 0; i1 < pois.size(); i1++) {
                        if (pois.get(i1)._distance < distance) {
                            distance = pois.get(i1)._distance;
                            index = i1;
                        }
                    }
                    // The rescue point takes the POI's own coordinates, not the camera target that
                    // was geocoded.
                    locationNewBean.setLongitude(geo2AddressResultObject.result.pois.get(index).latLng.getLongitude());
                    locationNewBean.setLatitude(geo2AddressResultObject.result.pois.get(index).latLng.getLatitude());
                    locationNewBean.setTitle(pois.get(index).title);
                    locationNewBean.setSnippet(pois.get(index).address);
                    locationNewBean.setAddress(pois.get(index).address);
                    // Contact fields come from the logged-in user; otherwise they stay unset.
                    if (UserUtil.getInstance().isLogin()) {
                        locationNewBean.setContactName(UserUtil.getInstance().getUserBean().getName());
                        locationNewBean.setContactPhone(UserUtil.getInstance().getUserBean().getRealPhone());
                    }
                    addMarkerInScreenCenter(locationNewBean);
                    // isMove false leaves the camera where the user put it, so no extra move or
                    // geocode follows.
                    fromBeanChangedUI(locationNewBean,false);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // Failure text is shown only for the newest request.
                if (requestId == geoRequestId) {
                    ToastUtil.show(s);
                }
            }
        });
    }

    /**
     * Codes 9 and 10 return a LocationNewBean under "locationBean"; 11 and 12 return an
     * AddressBean that is rebuilt as a LocationNewBean. Results other than RESULT_OK change
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            LocationNewBean bean = (LocationNewBean) data.getSerializableExtra("locationBean");
            fromBeanChangedUI(bean,true);
        } else if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            LocationNewBean bean = (LocationNewBean) data.getSerializableExtra("locationBean");
            toBeanChangedUI(bean);
        } else if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            AddressBean bean = (AddressBean) data.getSerializableExtra("AddressBean");
            LocationNewBean beannew = new LocationNewBean();
            // getLocationLola is read as "longitude,latitude": "121.47,31.23" gives longitude
            // 121.47 and latitude 31.23; a non-numeric part makes parseDouble throw.
            String[] lola = bean.getLocationLola().split(",");
            beannew.setLongitude(Double.parseDouble(lola[0]));
            beannew.setLatitude(Double.parseDouble(lola[1]));
            beannew.setTitle(bean.getLocationName());
            beannew.setSnippet(bean.getLocationAddress());
            beannew.setCity(bean.getLocationCity());
            beannew.setAddress(bean.getLocationAddress());
            beannew.setDistrict(bean.getLocationDistrict());
            beannew.setProvince(bean.getLocationProvince());
            beannew.setContactName(bean.getPersonName());
            beannew.setContactPhone(bean.getPersonPhone());
            fromBeanChangedUI(beannew,true);
        } else if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // Same conversion as code 11, delivered to the unloading point.
            AddressBean bean = (AddressBean) data.getSerializableExtra("AddressBean");
            LocationNewBean beannew = new LocationNewBean();
            String[] lola = bean.getLocationLola().split(",");
            beannew.setLongitude(Double.parseDouble(lola[0]));
            beannew.setLatitude(Double.parseDouble(lola[1]));
            beannew.setTitle(bean.getLocationName());
            beannew.setSnippet(bean.getLocationAddress());
            beannew.setCity(bean.getLocationCity());
            beannew.setAddress(bean.getLocationAddress());
            beannew.setDistrict(bean.getLocationDistrict());
            beannew.setProvince(bean.getLocationProvince());
            beannew.setContactName(bean.getPersonName());
            beannew.setContactPhone(bean.getPersonPhone());
            toBeanChangedUI(beannew);
        }
    }

    /**
     * null means not chosen; both must be set for setBt to enable tv_ok.
     */
    LocationNewBean fromBean;
    LocationNewBean toBean;
    @BindView(R.id.kehuview)
    LinearLayout kehuview;
    @BindView(R.id.kehuname)
    TextView kehuname;
    /**
     * Optional rescue customer; null when none is chosen, after kehu_shanchu and after clearUI.
     */
    JiuYuanKeHuBean jiuyuankehubeannew;
    @BindView(R.id.kehu_shanchu)
    ImageView kehu_shanchu;

    /**
     * Stores the rescue point and swaps the row between placeholder and title. isMove true tags
     * the map with "1" so the camera animation it starts is not geocoded back into a new point,
     * then pins the marker and animates to zoom 18. setBt runs only for a non-null point, while
     * setChangeAddress always runs.
     */
    private void fromBeanChangedUI(LocationNewBean bean,boolean isMove){
        fromBean = bean;
        if (fromBean == null) {
            ll1.setBackgroundResource(R.drawable.r_hui3);
            from.setVisibility(View.VISIBLE);
            llFrom.setVisibility(View.GONE);
        } else {
            ll1.setBackgroundResource(R.drawable.r_ImBtn);
            from.setVisibility(View.GONE);
            llFrom.setVisibility(View.VISIBLE);
            tv_from.setText(fromBean.getTitle());
            if(isMove){
                mapView.setTag("1");
                addMarkerInScreenCenter(fromBean);//地图居中
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(fromBean.getLatitude(), fromBean.getLongitude()), 18), null);
            }
            setBt();
        }
        setChangeAddress();
    }
    /**
     * Unloading-point twin of fromBeanChangedUI, with no map work.
     */
    private void toBeanChangedUI(LocationNewBean bean){
        toBean = bean;
        if (toBean == null) {
            ll2.setBackgroundResource(R.drawable.r_hui3);
            to.setVisibility(View.VISIBLE);
            llTo.setVisibility(View.GONE);
        } else {
            ll2.setBackgroundResource(R.drawable.r_ImBtn);
            to.setVisibility(View.GONE);
            llTo.setVisibility(View.VISIBLE);
            tv_to.setText(toBean.getTitle());
            setBt();
        }
        setChangeAddress();
    }
    /**
     * Resets every choice except the rescue point, which keeps following the map center: vehicle
     * selection to -1, unloading point, custom flatbed, customer, code and the vehicle text, and
     * disables tv_ok.
     */
    private void clearUI(){
        cheXingAdapter.setSelect(-1);
        toBeanChangedUI(null);

        customizeBean = null;

        jiuyuankehubeannew = null;
        kehuname.setText("");
        kehu_shanchu.setVisibility(View.GONE);

        code = 0;
        selectcheliang.setText("");
        tv_ok.setEnabled(false);
    }
    /**
     * Loads the selection kept in SelectLocationUtils into this screen and switches on write-back
     * through setChangeAddress, even when it returns early because neither shared point is set. A
     * shared car model of "清空" first clears the screen.
     */
    public void setDefaultData() {
        isSetDefaultData = true;
        if(SelectLocationUtils.getInstance().getFromBean() == null && SelectLocationUtils.getInstance().getToBean() == null){
            return;
        }
        String cx =  SelectLocationUtils.getInstance().getCheXing();
        if("清空".equals(cx)){
            clearUI();
        }

        // isCheck, handed to the adapter with cx, is true when the shared vehicle choice differs
        // from the local one: with nothing selected, for any non-empty cx; for a different model;
        // for the same custom model, when one side lacks custom data or any of cartype, length,
        // height, weight, wheelBase or width differ. E.g. the same custom model with local length
        // 6 and shared length 7 gives true.
        boolean isCheck;
        if(cheXingAdapter.getSelectData() == null){
            isCheck = !TextUtils.isEmpty(cx);
        }else if(!cx.equals(cheXingAdapter.getSelectData().getCarModel()) ){
            isCheck = true;
        }else if("1".equals(cheXingAdapter.getSelectData().getCustomize())){//定制
            if((customizeBean == null && SelectLocationUtils.getInstance().getCustomizeMyBean() != null)
                    || (customizeBean != null && SelectLocationUtils.getInstance().getCustomizeMyBean() == null)
                    || (customizeBean != null && SelectLocationUtils.getInstance().getCustomizeMyBean() != null
                            &&(!Objects.equals(customizeBean.cartype,SelectLocationUtils.getInstance().getCustomizeMyBean().cartype)
                    || !Objects.equals(customizeBean.length,SelectLocationUtils.getInstance().getCustomizeMyBean().length)
                    || !Objects.equals(customizeBean.height,SelectLocationUtils.getInstance().getCustomizeMyBean().height)
                    || !Objects.equals(customizeBean.weight,SelectLocationUtils.getInstance().getCustomizeMyBean().weight)
                    || !Objects.equals(customizeBean.wheelBase,SelectLocationUtils.getInstance().getCustomizeMyBean().wheelBase)
                    || !Objects.equals(customizeBean.width,SelectLocationUtils.getInstance().getCustomizeMyBean().width)))){
                isCheck = true;
            }else{
                isCheck = false;
            }
        }else{
            isCheck = false;
        }
        // The shared values replace the local ones, then the UI methods redraw both rows; they
        // also call setChangeAddress, which writes the same values back.
        fromBean = SelectLocationUtils.getInstance().getFromBean();
        toBean = SelectLocationUtils.getInstance().getToBean();
        customizeBean = SelectLocationUtils.getInstance().getCustomizeMyBean();

        fromBeanChangedUI(fromBean,true);
        toBeanChangedUI(toBean);
        selectcheliang.setText("");
        cheXingAdapter.setDefaultData(cx,isCheck);
    }

    /**
     * Copies local choices to SelectLocationUtils only after setDefaultData. Points are written
     * only when non-null, so clearing a point here leaves the shared one; customizeBean is written
     * even when null, and the car model only while a vehicle is selected.
     */
    private void setChangeAddress(){
        if(isSetDefaultData){
            if(fromBean !=null){
                SelectLocationUtils.getInstance().setFromBean(fromBean);
            }
            if(toBean !=null){
                SelectLocationUtils.getInstance().setToBean(toBean);
            }
            SelectLocationUtils.getInstance().setCustomizeMyBean(customizeBean);
            if(cheXingAdapter.getSelectData() != null){
                SelectLocationUtils.getInstance().setCheXing(cheXingAdapter.getSelectData().getCarModel());
            }
        }
    }
    /**
     * Starts disabled and enables tv_ok only when every check passes: a vehicle is selected, code
     * is not 375, a custom vehicle has customizeBean, and both points are set. The tv_ok branch of
     * onClick repeats the same checks.
     */
    private void setBt() {
        tv_ok.setEnabled(false);
        if(cheXingAdapter.getSelectData() == null){
            return;
        }
        if(code == 375){
            return;
        }
        if( "1".equals(cheXingAdapter.getSelectData().getCustomize()) && customizeBean == null ){
            return;
        }
        if(fromBean == null){
            return;
        }
        if(toBean == null){
            return;
        }
        tv_ok.setEnabled(true);
    }

    /**
     * Each time the fragment becomes visible while attached to an activity, initGuideView is
     * called and decides for itself whether to show anything.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null && isVisibleToUser) {
            initGuideView();
        }
    }

    public void initGuideView(){
        // The guide shows only while the count stored under "guide_jy_b_bs" in the "NewbieGuide"
        // preferences is 0; the same text is the builder label, and this method does not write the
        // count.
        int count = requireContext().getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE).getInt("guide_jy_b_bs", 0);
        if(count==0){
            Builder builder = NewbieGuide.with(requireActivity())
                    .setLabel("guide_jy_b_bs")//设置引导层标示区分多个引导层
                    .alwaysShow(false);
            builder.setOnGuideChangedListener(new OnGuideChangedListener() {  //设置引导层监听
                @Override
                public void onShowed(Controller controller) {
                }
                @Override
                public void onRemoved(Controller controller) {

                }
            });
            // Page total for the step labels: 3 when the customer row is visible (vehicle,
            // customer, address; "1/3", "2/3"), else 2 (vehicle, address; "1/2").
            int count01 = kehuview.getVisibility() == View.VISIBLE ? 3 : 2;
            builder.addGuidePage(GuidePage.newInstance()
                    .addHighLight(llCarModel, HighLight.Shape.ROUND_RECTANGLE, 10, 10, null)
                    .setLayoutRes(R.layout.view_guide_jy_b_bs1, R.id.tvNext)
                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {//在view填充到window后回调此方法
                            View viewStatusBar = view.findViewById(R.id.statusBarView);
                            // The spacer is resized in a posted runnable to the status bar height
                            // from ImmersionBar, so the guide content sits below the status bar.
                            viewStatusBar.post(new Runnable() {
                                @Override
                                public void run() {
                                    ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
                                    layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
                                    viewStatusBar.setLayoutParams(layoutParams);
                                    viewStatusBar.requestLayout();
                                }
                            });

                            ((TextView)view.findViewById(R.id.tvNext)).setText("下一步(1/"+count01+")");

                            // tvJump removes the whole guide from any page, not just this one.
                            view.findViewById(R.id.tvJump).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    controller.remove();
                                }
                            });
                        }
                    })
                    .setEverywhereCancelable(false)//点击其他地方不消失
            );
            // The address page uses a different layout depending on whether a customer page came
            // before it; neither variant gets the tvNext id that the earlier pages pass to
            // setLayoutRes.
            if(kehuview.getVisibility() == View.VISIBLE){
                builder.addGuidePage(GuidePage.newInstance()
                        .addHighLight(kehuview, HighLight.Shape.ROUND_RECTANGLE, 30, 0, null)
                        .setLayoutRes(R.layout.view_guide_jy_b_bs2, R.id.tvNext)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {//在view填充到window后回调此方法
                                View viewStatusBar = view.findViewById(R.id.statusBarView);
                                viewStatusBar.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
                                        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
                                        viewStatusBar.setLayoutParams(layoutParams);
                                        viewStatusBar.requestLayout();
                                    }
                                });
                                ((TextView)view.findViewById(R.id.tvNext)).setText("下一步(2/"+count01+")");
                                view.findViewById(R.id.tvJump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                        .setEverywhereCancelable(false)//点击其他地方不消失
                );
                builder.addGuidePage(GuidePage.newInstance()
                        .addHighLight(clAddress, HighLight.Shape.ROUND_RECTANGLE, 30, 0, null)
                        .setLayoutRes(R.layout.view_guide_jy_b_bs3)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {//在view填充到window后回调此方法
                                View viewStatusBar = view.findViewById(R.id.statusBarView);
                                viewStatusBar.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
                                        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
                                        viewStatusBar.setLayoutParams(layoutParams);
                                        viewStatusBar.requestLayout();
                                    }
                                });
                                view.findViewById(R.id.tvJump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                        .setEverywhereCancelable(false)//点击其他地方不消失
                );
            }else{
                builder.addGuidePage(GuidePage.newInstance()
                        .addHighLight(clAddress, HighLight.Shape.ROUND_RECTANGLE, 30, 0, null)
                        .setLayoutRes(R.layout.view_guide_jy_b_bs3_2)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {//在view填充到window后回调此方法
                                View viewStatusBar = view.findViewById(R.id.statusBarView);
                                viewStatusBar.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
                                        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
                                        viewStatusBar.setLayoutParams(layoutParams);
                                        viewStatusBar.requestLayout();
                                    }
                                });
                                view.findViewById(R.id.tvJump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                        .setEverywhereCancelable(false)//点击其他地方不消失
                );
            }
            // All pages are queued before show, so the number shown matches count01.
            builder.show();
        }
    }
}
