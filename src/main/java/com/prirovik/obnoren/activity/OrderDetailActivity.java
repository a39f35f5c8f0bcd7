/*
 * Shows one transport order to the customer and lets them act on it. The order comes from the
 * launching bundle or is fetched by order number. initOrderView then sets the title, buttons and
 * menu entries from the order's status code, and addMarker draws origin, destination and driver
 * markers plus the shortest driving route on a Tencent map. Buttons open payment, contact and
 * review screens or send order actions to the server. Each successful action posts a 3004 event,
 * and onEventComing answers 3004, 3014 and 3005 by fetching the order again, which redraws both
 * the views and the map. Cancellation limits from cancelInfo are kept in two string fields for the
 * cancel menu entry.
 */
package com.prirovik.obnoren.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.ShadowLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CancelInfoBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.utils.DistanceUtil;
import com.prirovik.obnoren.widget.DriverInfoPopup;
import com.prirovik.obnoren.widget.MyInfoWindow;
import com.prirovik.obnoren.widget.OrderCancelPopup;
import com.prirovik.obnoren.widget.OrderSharePopup;
import com.prirovik.obnoren.widget.VirtualNumberPopup;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * One onClick serves both the ButterKnife-bound ids listed in its annotation and any listener set
 * to this activity; the title-bar buttons get their own anonymous listeners in initData.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.nsv_bottom)
    NestedScrollView nsv_bottom;
    @BindView(R.id.tv_status_name)
    TextView tv_status_name;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.iv_bottom_arrow)
    ImageView iv_bottom_arrow;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.rl_driver_info)
    LinearLayout rl_driver_info;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.tv_driver_num)
    TextView tv_driver_num;
    @BindView(R.id.iv_call)
    ImageView iv_call;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.sl_status2)
    ShadowLayout sl_status2;
    @BindView(R.id.pingfen)
    TextView pingfen;
    @BindView(R.id.iv_driver_avatar)
    ImageView iv_driver_avatar;
    @BindView(R.id.pingfenview)
    LinearLayout pingfenview;
    @BindView(R.id.tv_take_time)
    TextView tv_take_time;
    @BindView(R.id.tv_from_name)
    TextView tv_from_name;
    @BindView(R.id.tv_from_detail)
    TextView tv_from_detail;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_to_detail)
    TextView tv_to_detail;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.tv_banche)
    TextView tv_banche;
    @BindView(R.id.tv_carsize)
    TextView tv_carsize;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.mapView)
    MapView mapView;

    /**
     * Controls the bottom sheet built on nsv_bottom; setBottomExp toggles it and the callback in
     * initView keeps iv_bottom_arrow in step with its state.
     */
    BottomSheetBehavior behavior;
    /**
     * Right-hand arrow placed beside the driver name for statuses 3 to 5 and removed for status 6;
     * its bounds are set once in initView.
     */
    Drawable drawable;
    OrderBean orderBean;
    /**
     * Entries of the title-bar menu, filled by initOrderView only for statuses 1 to 3 and matched
     * by their text in the menu's onSelect.
     */
    String[] orderMoreActions;
    /**
     * Title-bar menu anchor, hidden at the start of each initOrderView and shown again only by the
     * statuses that fill orderMoreActions.
     */
    View genduo;
    TencentMap mMap;
    UiSettings mapUiSettings;
    /**
     * Driver marker, assigned only when status 3 or 4 adds one; the route callback writes the
     * remaining distance into its snippet.
     */
    Marker marker;
    /**
     * Order number from the bundle, used by getData only while orderBean is still null.
     */
    String orderno;

    /**
     * Status used for the map: it starts as the bundle value (0 if absent), is replaced on every
     * fetch, and getData compares it with the fetched status to detect a change.
     */
    int status;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The launcher may pass a whole serialized order under "order" or just its number under
        // "orderno"; initData picks the path by whether orderBean is null.
        orderBean = (OrderBean) bundle.getSerializable("order");
        orderno = bundle.getString("orderno", "");
        status = bundle.getInt("status", 0);

        // setCompoundDrawables draws nothing without bounds, so the arrow is sized here to 10dp
        // square before initOrderView attaches it.
        drawable = getResources().getDrawable(R.mipmap.ic_right_arrow_black);
        drawable.setBounds(0, 0, AutoSizeUtils.dp2px(mContext, 10),
                AutoSizeUtils.dp2px(mContext, 10));

        behavior = BottomSheetBehavior.from(nsv_bottom);
        // The arrow points down while the sheet is fully expanded and up in any other state,
        // including dragging and settling.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    iv_bottom_arrow.setImageResource(R.mipmap.ic_arrow_down);
                } else {
                    iv_bottom_arrow.setImageResource(R.mipmap.ic_arrow_up);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });

        // The sheet opens expanded, so the first tap on the arrow collapses it.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Sets up mMap here so that addMarker, called from initOrderView, has a map to draw on.
        initMap();
    }

    @Override
    protected void initData() {
        // With no order in the bundle the views are filled asynchronously after the fetch;
        // otherwise they are filled at once from the bundled order.
        if(orderBean==null) {
            getData(false);
        }else{
            initOrderView();
        }
        // Loads the cancellation window and fee in parallel with the order; until it returns both
        // fields stay empty.
        cancelInfo();
        // The share and menu buttons live inside the title bar's custom right view, not in this
        // activity's layout.
        View customView = mTitleBar.getRightCustomView();
        View fenxiang = customView.findViewById(R.id.fenxiang);
        genduo = customView.findViewById(R.id.genduo);

        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until an order is loaded, since the share popup is built from
                // orderBean.
                if (orderBean == null) {
                    return;
                }
                new XPopup.Builder(mContext)
                        .asCustom(new OrderSharePopup(mContext, orderBean, "1"))
                        .show();
            }
        });

        genduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows an attached list under the menu button with the current orderMoreActions
                // and no icons, destroyed on dismiss.
                new XPopup.Builder(mContext)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                        .atView(view)
                        .asAttachList(orderMoreActions, new int[]{},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Entries are matched by their display text, so the labels
                                        // here must equal those assigned in initOrderView.
                                        switch (text) {
                                            case "修改信息":
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("order", orderBean);
                                                // Request code 1 is answered in onActivityResult,
                                                // which refreshes after a successful edit.
                                                ActivityRouter.startActivityForResult((Activity) mContext, ModifyOrderActivity.class, 1, bundle);
                                                break;
                                            case "取消订单":
                                                String msg;
                                                // A warning is chosen only when the order is at
                                                // status 3, goloadtime is set, cancelMinute has
                                                // loaded, and the load start is closer than
                                                // cancelMinute minutes. Example: cancelMinute "30"
                                                // gives 1,800,000 ms; a load start 20 minutes away
                                                // leaves 1,200,000 ms, which is less, so the fee
                                                // text is used when cancelFee is non-zero. The
                                                // minutes are multiplied as an int, so the limit
                                                // holds for values up to 35791.
                                                if (orderBean.getStatus() == 3&&orderBean.getGoloadtime()!=0&&!TextUtils.isEmpty(cancelMinute)&&(orderBean.getCarloadTimeStart()*1000l - System.currentTimeMillis()) < Integer.parseInt(cancelMinute)*60*1000) {
                                                    if (!TextUtils.isEmpty(cancelFee)&&Double.parseDouble(cancelFee)!=0) {
                                                        msg = "司机已发车，取消将收取" + cancelFee + "元手续费。是否确定取消？";
                                                    } else {
                                                        msg = "司机已发车，是否确定取消";
                                                    }

                                                } else {
                                                    msg = "是否确定取消？";
                                                }
                                                // The cancel popup receives only the order; it
                                                // builds its own flow from orderBean.
                                                new XPopup.Builder(mContext)
                                                        .asCustom(new OrderCancelPopup(mContext, orderBean))
                                                        .show();
                                                break;
                                            case "加黑名单":
                                                new XPopup.Builder(mContext).asConfirm("", "是否要将此人拉入黑名单？",
                                                        "否", "是",
                                                        new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                // Sends the order's driver id as canceledUserId; the
                                                                // cancel listener below does nothing, so declining
                                                                // just closes the dialog.
                                                                Map<String, String> map = new HashMap<>();
                                                                map.put("canceledUserId", orderBean.getDriverId());
                                                                OkUtil.post("/api/blacklist/add", map, new JsonCallback<ResponseBean<Object>>() {
                                                                    @Override
                                                                    public void onSuccess(ResponseBean<Object> data) {
                                                                        ToastUtil.show("拉黑成功");
                                                                    }

                                                                    @Override
                                                                    public Context showLoadingDialog() {
                                                                        return mContext;
                                                                    }
                                                                });
                                                            }
                                                        }, new OnCancelListener() {
                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        }, false).show();

                                                break;
                                            default:
                                                // Any entry that matches no label is only logged.
                                                LogUtil.d(text);
                                                break;
                                        }
                                    }
                                }
                        )
                        .show();
            }
        });


    }

    private void initMap() {
        mMap = mapView.getMap();
        // MyInfoWindow renders the titles and snippets that addMarker shows through
        // showInfoWindow.
        mMap.setInfoWindowAdapter(new MyInfoWindow(mContext));
        mMap.setBuilding3dEffectEnable(false);//不显示3d建筑

        mapUiSettings = mMap.getUiSettings();
        mapUiSettings.setMyLocationButtonEnabled(false);//不显示定位按钮
        mapUiSettings.setLogoScale(0.7f);//缩放logo
        mapUiSettings.setTiltGesturesEnabled(false);//不可以调整倾斜角
        mapUiSettings.setRotateGesturesEnabled(false);//不可以旋转


    }

    /**
     * Expects "longitude,latitude" in one string; e.g. "116.40,39.90" returns {116.40, 39.90}. A
     * string without a comma throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
     * NumberFormatException.
     */
    private double[] getLola(String lola) {
        String[] strings = lola.split(",");
        return new double[]{Double.parseDouble(strings[0]), Double.parseDouble(strings[1])};
    }

    private void addMarker() {

        // Each fetch calls initOrderView and so this method again; clearing first keeps markers
        // and route lines from piling up.
        mMap.clearAllOverlays();
        // LatLng takes latitude first, so element 1 goes before element 0.
        LatLng qidian = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
        LatLng zhongdian = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
        DrivingParam drivingParam;

        mMap.addMarker(new MarkerOptions(qidian).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidian)));
        Marker zhongdianMarker = mMap.addMarker(new MarkerOptions(zhongdian).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_zhongdian)));
        // For statuses 5 and 6 the destination marker carries a status title and shows its info
        // window at once.
        if (status == 5 && zhongdianMarker != null) {
            zhongdianMarker.setTitle("已送达");
            zhongdianMarker.showInfoWindow();
        }else if(status==6&&zhongdianMarker!=null){
            zhongdianMarker.setTitle("已完成");
            zhongdianMarker.showInfoWindow();
        }
        // Route endpoints depend on status. At 3 with a driver position the route runs driver to
        // origin, at 4 driver to destination, and in every other case, including 3 or 4 without a
        // position, origin to destination.
        if (status == 3 && !TextUtils.isEmpty(orderBean.getCurrentLola())) {
            LatLng driver = new LatLng(getLola(orderBean.getCurrentLola())[1], getLola(orderBean.getCurrentLola())[0]);
            Marker driverMarker = mMap.addMarker(new MarkerOptions(driver).title("司机位置").icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_driver)));
            marker = driverMarker;
            if(marker!=null) marker.showInfoWindow();
            drivingParam = new DrivingParam(driver, qidian);
        } else if (status == 4 && !TextUtils.isEmpty(orderBean.getCurrentLola())) {
            LatLng driver = new LatLng(getLola(orderBean.getCurrentLola())[1], getLola(orderBean.getCurrentLola())[0]);
            Marker driverMarker= mMap.addMarker(new MarkerOptions(driver).title("司机位置").icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_driver)));
            marker = driverMarker;
            if(marker!=null) marker.showInfoWindow();
            drivingParam = new DrivingParam(driver, zhongdian);
        } else {
            drivingParam = new DrivingParam(qidian, zhongdian);
        }

        // The route request is asynchronous; the markers above are already on the map while it
        // runs.
        TencentSearch tencentSearch = new TencentSearch(this);
        tencentSearch.getRoutePlan(drivingParam, new HttpResponseListener<DrivingResultObject>() {
            @Override
            public void onSuccess(int i, DrivingResultObject drivingResultObject) {
                // A null result or an empty route list ends here after logging, leaving markers
                // without a line.
                if (drivingResultObject == null || drivingResultObject.result.routes.size() <= 0) {
                    LogUtil.e("路线规划失败");
                    return;
                }
                List<DrivingResultObject.Route> routes = drivingResultObject.result.routes;//路线规划方案
                DrivingResultObject.Route minroute = new DrivingResultObject.Route();//迭代取最短距离
                // Keeps the shortest route by distance, starting from Integer.MAX_VALUE. For
                // routes of 5200 and 4800 the second is kept; on equal distances the first stays.
                float distance = Integer.MAX_VALUE;
                for (int n = 0; n < routes.size(); n++) {
                    if (routes.get(n).distance < distance) {
                        distance = routes.get(n).distance;
                        minroute = routes.get(n);
                    }
                }
                // A one-point polyline cannot form bounds, so the camera centres on it at zoom 15.
                // Otherwise the line is drawn and the camera fits it with dp paddings converted by
                // AutoSizeUtils.
                if (minroute.polyline.size() == 1) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(minroute.polyline.get(0), 15));
                } else {
                    mMap.addPolyline(new PolylineOptions().addAll(minroute.polyline));
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(LatLngBounds.builder().include(minroute.polyline).build(),
                            AutoSizeUtils.dp2px(mContext, 30),
                            AutoSizeUtils.dp2px(mContext, 30),
                            AutoSizeUtils.dp2px(mContext, 50),
                            AutoSizeUtils.dp2px(mContext, 140)
                    ));
                }
                // The snippet prefix follows orderBean's status, 3 for distance to the loading
                // point and anything else for distance to the end; the route distance is truncated
                // to int before formatting.
                if (marker != null){
                    int realDistance = (int) minroute.distance;
                    marker.setSnippet((orderBean.getStatus() == 3 ? "距离装车点：" : "距离终点：")+DistanceUtil.getFriendlyLength(realDistance));
                }
            }

            @Override
            public void onFailure(int code, String s, Throwable throwable) {
                // The service's message is both logged and shown to the user.
                LogUtil.e(s);
                ToastUtil.show(s);
            }
        });


    }


    @Override
    @OnClick({R.id.tv_status_name, R.id.tv_ok, R.id.iv_bottom_arrow, R.id.iv_call, R.id.tv_fee,
            R.id.chakanpingfen,R.id.tv_fapiao, R.id.rl_driver_info_dialog})
    public void onClick(View v) {
        // Every case except tv_status_name reads orderBean without a null check, so they rely on
        // the order being loaded before the views are tapped.
        switch (v.getId()) {
            case R.id.tv_status_name:
                if (orderBean == null) {
                    return;
                }
                // Calls the driver the order is waiting on, set only when such a number exists;
                // status 2 shows that name and number in this same view.
                if (!TextUtils.isEmpty(orderBean.getNeedpickDriverPhone()))
                    PhoneUtil.call(mContext, orderBean.getNeedpickDriverPhone());
                break;
            case R.id.tv_ok:
                // Status 1 and 4 open payment, and 4 adds is_paylater "1". Status 3 confirms
                // loading through transit(), status 5 confirms arrival through received(), and
                // other statuses do nothing.
                if (orderBean.getStatus() == 1 || orderBean.getStatus() == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderno", orderBean.getOrderno());
                    if (orderBean.getStatus() == 4) {
                        bundle.putString("is_paylater", "1");
                    }
                    ActivityRouter.startActivity(mContext, PayActivity.class, bundle);
                } else if (orderBean.getStatus() == 3) {
                    new XPopup.Builder(mContext).asConfirm("", "司机已完成装车？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            transit();
                        }
                    }).show();
                } else if (orderBean.getStatus() == 5) {
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("", "已确认车辆到达目的地？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    received();
                                }
                            })
                            .show();
                }
                break;
            case R.id.iv_bottom_arrow:
                setBottomExp();
                break;
            case R.id.iv_call:
                // A flag of 1 marks the driver number as virtual. The popup then lets the user
                // call it or change their own contact details first, and cannot be dismissed by
                // touching outside or pressing back.
                if(orderBean.getDriverPhoneIsVirtualNumber()==1){
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(new VirtualNumberPopup(this, orderBean.getDriverPhone(), new VirtualNumberPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    Intent intent = new Intent(OrderDetailActivity.this, ModifyContactActivity.class);
                                    // Request code 101 is answered in onActivityResult with a
                                    // refresh.
                                    startActivityForResult(intent, 101);
                                }

                                @Override
                                public void call() {
                                    PhoneUtil.call(mContext,orderBean.getDriverPhone());
                                }
                            }))
                            .show();
                }else {
                    PhoneUtil.call(mContext, orderBean.getDriverPhone());
                }
                break;
            case R.id.tv_fee://应付费用
                Bundle bundle = new Bundle();
                bundle.putString("orderno", orderBean.getOrderno());
                // Passes the pay mode with the order number so PayFeeActivity gets both without
                // fetching the order.
                bundle.putInt("paymode", orderBean.getPaymode());
                ActivityRouter.startActivity(mContext, PayFeeActivity.class, bundle);
                break;
            case R.id.chakanpingfen:
                Bundle bundle1 = new Bundle();
                // The driver id is a string in the order and is parsed here, so a non-numeric id
                // throws NumberFormatException.
                bundle1.putInt("userId", Integer.valueOf(orderBean.getDriverId()));
                bundle1.putInt("status", orderBean.getStatus());
                ActivityRouter.startActivity(this,DriverInfoCommentListActivity.class,bundle1);
                break;
            case R.id.tv_fapiao:
                ActivityRouter.startActivity(this,InvoiceActivity.class);
                break;
            case R.id.rl_driver_info_dialog:
                // This local shadows the status field and reads the loaded order's own status; the
                // driver popup opens only for 3, 4 and 5.
                int status = orderBean.getStatus();
                if(status==3||status==4||status==5) {
                    new XPopup.Builder(mContext)
                            .asCustom(new DriverInfoPopup(mContext, orderBean))
                            .show();
                }
                break;

        }
    }

    /**
     * Any state other than expanded, such as collapsed or settling, moves the sheet to expanded.
     */
    private void setBottomExp() {
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }


    }

    private void getData(boolean showError) {
        Map<String, String> map = new HashMap<>();
        // Once an order is loaded its own number is used, so later refreshes do not depend on the
        // bundle.
        map.put("orderno",orderBean != null ? orderBean.getOrderno() : orderno);
        OkUtil.post("/api/order/customerOrderInfo", map, new JsonCallback<ResponseBean<OrderBean>>() {
            // On a status change with showError false it posts 3004 carrying false. onEventComing
            // here ignores a false 3004, so other listeners refresh while this screen does not
            // fetch twice. It then replaces the order and status and redraws.
            @Override
            public void onSuccess(ResponseBean<OrderBean> data) {
                //触发通知刷新订单列表
                if (status != data.getData().getStatus()&&!showError) {
                    postEvent(new MessageEvent<>(3004, false));
                }
                orderBean = data.getData();
                status = orderBean.getStatus();
                initOrderView();

            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void initOrderView() {
        // Both are hidden before the switch so that only the statuses that need them show them
        // again.
        genduo.setVisibility(View.GONE);
        iv_call.setVisibility(View.GONE);

        // Each case fixes the title and the visibility of the status line, driver card, review
        // block, main button and fee link.
        switch (orderBean.getStatus()) {
            case 1:
                mTitleBar.getCenterTextView().setText("待付款");
                genduo.setVisibility(View.VISIBLE);
                orderMoreActions = new String[]{"修改信息", "取消订单"};
                ll_status.setVisibility(View.VISIBLE);
                tv_status_name.setText("等待付款");
                rl_driver_info.setVisibility(View.GONE);
                sl_status2.setVisibility(View.GONE);
                tv_ok.setVisibility(View.VISIBLE);
                tv_ok.setText("立即付款");
                tv_fee.setVisibility(View.GONE);
                break;
            case 2:
                mTitleBar.getCenterTextView().setText("待接单");
                genduo.setVisibility(View.VISIBLE);
                orderMoreActions = new String[]{"修改信息", "取消订单"};
                ll_status.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(orderBean.getNeedpickDriverPhone())) {
                    tv_status_name.setText("等待司机接单");
                } else {
                    tv_status_name.setText("等待" + orderBean.getNeedpickDriverName() + "接单 电话：" + orderBean.getNeedpickDriverPhone());
                }
                rl_driver_info.setVisibility(View.GONE);
                sl_status2.setVisibility(View.GONE);
                tv_ok.setVisibility(View.GONE);
                // The fee link shows for pay mode 1; for other modes it shows only while isPayAll
                // is false. Statuses 3 and 4 repeat the same rule.
                if (1 == orderBean.getPaymode()) {
                    tv_fee.setVisibility(View.VISIBLE);
                } else if (orderBean.isPayAll()) {
                    tv_fee.setVisibility(View.GONE);
                } else {
                    tv_fee.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                mTitleBar.getCenterTextView().setText("待装车");
                genduo.setVisibility(View.VISIBLE);
                orderMoreActions = new String[]{"取消订单"};
                iv_call.setVisibility(View.VISIBLE);
                ll_status.setVisibility(View.GONE);
                rl_driver_info.setVisibility(View.VISIBLE);
                tv_driver_name.setCompoundDrawables(null, null, drawable, null);
                sl_status2.setVisibility(View.GONE);
                tv_ok.setVisibility(View.VISIBLE);
                tv_ok.setText("装车完成");
                if (1 == orderBean.getPaymode()) {
                    tv_fee.setVisibility(View.VISIBLE);
                } else if (orderBean.isPayAll()) {
                    tv_fee.setVisibility(View.GONE);
                } else {
                    tv_fee.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                mTitleBar.getCenterTextView().setText("运送中");
                iv_call.setVisibility(View.VISIBLE);
                ll_status.setVisibility(View.GONE);
                rl_driver_info.setVisibility(View.VISIBLE);
                tv_driver_name.setCompoundDrawables(null, null, drawable, null);
                sl_status2.setVisibility(View.GONE);
                // The pay button hides when the order needs no payment now: pay mode 1, pay mode 2
                // with an earnest pay time, or pay mode 3 with a reach pay time. Example: pay mode
                // 3 with reachPaytime 0 shows it.
                if ((orderBean.getPaymode() == 1) ||
                        (orderBean.getPaymode() == 2 && orderBean.getEarnestPaytime() != 0) ||
                        (orderBean.getPaymode() == 3 && orderBean.getReachPaytime() != 0)
                ) {
                    tv_ok.setVisibility(View.GONE);
                } else {
                    tv_ok.setVisibility(View.VISIBLE);
                    tv_ok.setText("支付运费");
                }
                // A driver receipt type of "2" hides the pay button whatever the check above
                // decided.
                if ("2".equals(orderBean.getDriverReceiptType())) {
                    tv_ok.setVisibility(View.GONE);
                }
                if (1 == orderBean.getPaymode()) {
                    tv_fee.setVisibility(View.VISIBLE);
                } else if (orderBean.isPayAll()) {
                    tv_fee.setVisibility(View.GONE);
                } else {
                    tv_fee.setVisibility(View.VISIBLE);
                }
                break;

            case 5:
                mTitleBar.getCenterTextView().setText("已送达");
                iv_call.setVisibility(View.VISIBLE);
                ll_status.setVisibility(View.GONE);
                rl_driver_info.setVisibility(View.VISIBLE);
                tv_driver_name.setCompoundDrawables(null, null, drawable, null);

                sl_status2.setVisibility(View.GONE);
                tv_ok.setVisibility(View.VISIBLE);
                tv_ok.setText("确认收货");
                tv_fee.setVisibility(View.GONE);
                break;
            case 6:
                mTitleBar.getCenterTextView().setText("已完成");

                ll_status.setVisibility(View.GONE);
                rl_driver_info.setVisibility(View.VISIBLE);
                // Completed orders drop the arrow and make the driver card unclickable, and only
                // this status shows the review block.
                tv_driver_name.setCompoundDrawables(null, null, null, null);
                rl_driver_info.setClickable(false);
                sl_status2.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.GONE);
                tv_fee.setVisibility(View.GONE);
                break;
            case 7:
                mTitleBar.getCenterTextView().setText("已取消");
                ll_status.setVisibility(View.VISIBLE);
                tv_status_name.setText("已取消");
                rl_driver_info.setVisibility(View.GONE);
                sl_status2.setVisibility(View.GONE);
                tv_ok.setVisibility(View.GONE);
                tv_fee.setVisibility(View.GONE);
                break;
            // An unknown status leaves every view as it was, except the menu and call buttons
            // hidden above.
            default:
                break;
        }

        // Without a picture the avatar keeps whatever the layout or an earlier render set.
        if (!TextUtils.isEmpty(orderBean.getPic())) {
            GlideUtil.showImgCircle(mContext, orderBean.getPic(), iv_driver_avatar, R.mipmap.tou, R.mipmap.tou);
        }
        tv_driver_name.setText(orderBean.getDriverRespectful() + " ");
        tv_driver_num.setText(orderBean.getPlateNumber());
        // The score row shows only when the driver has a score, with a unit suffix appended.
        if (TextUtils.isEmpty(orderBean.getDriverScore())) {
            pingfenview.setVisibility(View.GONE);
        } else {
            pingfenview.setVisibility(View.VISIBLE);
            pingfen.setText(orderBean.getDriverScore() + "分");
        }
        if (TextUtils.isEmpty(orderBean.getDriverPhone())) {

        }

        // Load times arrive in seconds and are multiplied by 1000L as longs, so they do not
        // overflow before the date checks.
        long startTime = orderBean.getCarloadTimeStart() * 1000l;
        long endTime = orderBean.getCarloadTimeEnd() * 1000l;
        String startYmd;
        if (DateUtil.isToday(startTime)) {
            startYmd = "今天" + TimeUtil.millis2String(startTime, new SimpleDateFormat("HH:mm"));
        } else if (DateUtil.isTomorrow(startTime)) {
            startYmd = "明天" + TimeUtil.millis2String(startTime, new SimpleDateFormat("HH:mm"));
        } else {
            startYmd = TimeUtil.millis2String(startTime, new SimpleDateFormat("MM月dd日 HH:mm"));
        }
        String endYmd = TimeUtil.millis2String(endTime, new SimpleDateFormat("HH:mm"));
        // An end at exactly midnight prints as 24:00, so a window reads like 14:00-24:00 rather
        // than ending at 00:00.
        if(endYmd.equals("00:00")){
            endYmd="24:00";
        }
        String takeTime = startYmd + "-" + endYmd;
        tv_take_time.setText("装车时间：" + takeTime);
        tv_from_name.setText(orderBean.getOrigin());
        tv_from_detail.setText(orderBean.getOriginAddress());
        tv_to_name.setText(orderBean.getDestination());
        tv_to_detail.setText(orderBean.getDestinationAddress());
        tv_distance.setText(orderBean.getDistance() + "km");
        // getTotal must hold a number; parseDouble throws on null or text.
        tv_price.setText("运费：¥" + NumUtil.numFormat(Double.parseDouble(orderBean.getTotal())));
        // The car type is rendered as HTML, so markup in it is formatted instead of shown as text.
        tv_model.setText(Html.fromHtml(orderBean.getCartype()));
        if (TextUtils.isEmpty(orderBean.getCarsize())) {
            tv_carsize.setVisibility(View.GONE);
        } else {
            tv_carsize.setVisibility(View.VISIBLE);
            tv_carsize.setText(orderBean.getCarsize());
        }
        // Each of the three requirement names is dropped when it matches the no-requirement label,
        // or else kept with a trailing space. Example: a vehicle "A" with the other two
        // unrestricted gives "A ", and all three unrestricted give the fallback text. All three
        // objects must be non-null.
        String carType = orderBean.getVehicle().getName();
        String vehicleType = orderBean.getVehicleType().getName();
        String requirement = orderBean.getLicensePlate().getName();
        carType = carType.equals("无要求") ? "" : carType + " ";
        vehicleType = vehicleType.equals("无要求") ? "" : vehicleType + " ";
        requirement = requirement.equals("无要求") ? "" : requirement + " ";
        String str = (carType + vehicleType + requirement);
        str = str.equals("") ? "无" : str;
        tv_banche.setText("要求：" + str);
        tv_note.setText(TextUtils.isEmpty(orderBean.getRemark()) ? "备注：无" : "备注：" + orderBean.getRemark());

        // The map is redrawn last so it reflects the order and status just applied.
        addMarker();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1, 3 and 101 each post 3004 with true after a successful result. With useEventBus
        // returning true, that event also reaches onEventComing here and refetches the order.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//编辑成功
            postEvent(new MessageEvent<>(3004, true));//刷新订单列表
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            postEvent(new MessageEvent<>(3004, true));//刷新订单列表
        }else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            postEvent(new MessageEvent<>(3004, true));//刷新订单列表
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Only a 3004 carrying true refetches; a false one is the change notice from getData and
        // is skipped. The cast requires a Boolean payload.
        if (event.getCode() == 3004) {//刷新
            boolean showError = (boolean) event.getData();
            if (showError)
                getData(false);

        } else if (event.getCode() == 3014) {
            // Passing true makes getData redraw without posting the change event.
            getData(true);
        } else if (event.getCode() == 3005){
            getData(false);
        }
    }

    private void transit() {
        Map<String, String> map = new HashMap<>();
        map.put("orderno", orderBean.getOrderno());
        // The driver position is sent empty; the server receives only the order number for this
        // step.
        map.put("current_lola", "");
        OkUtil.post("/api/orderTrans/customerTransit", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                ToastUtil.show("装车完成");
                postEvent(new MessageEvent<>(3004, true));//刷新订单列表
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void cancelOrder(String cause) {
        Map<String, String> map = new HashMap<>();
        // Sends the order number and the given cause, then refreshes through a 3004 event on
        // success.
        map.put("orderno", orderBean.getOrderno());
        map.put("canceled_cause", cause);
        OkUtil.post("/api/orderTrans/customerCancel", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                ToastUtil.show("成功");
                postEvent(new MessageEvent<>(3004, true));//刷新订单列表
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void received() {
        Map<String, String> map = new HashMap<>();
        // The order number goes in the path and the query map is empty.
        OkUtil.get("/api/orderTrans/received/" + orderBean.getOrderno(), map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                ToastUtil.show("成功");
                postEvent(new MessageEvent<>(3004, true));//刷新订单列表
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Both stay empty until cancelInfo returns, and the cancel entry then skips its time check
     * because cancelMinute is empty.
     */
    String cancelMinute = "";
    String cancelFee = "";
    private void cancelInfo(){
        // Only success is handled; after a failure both fields stay empty.
        OkUtil.get("/api/order/cancelInfo", new HashMap<>(), new JsonCallback<ResponseBean<CancelInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<CancelInfoBean> data) {
                cancelMinute = data.getData().getCustomer_cancel_minute();
                cancelFee = data.getData().getCustomer_cancel_fee();
            }

        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // MapView needs each activity lifecycle call forwarded to it; the same pattern repeats for
        // every callback below.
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
        // The map is destroyed after the base class's own teardown.
        mapView.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }
}
