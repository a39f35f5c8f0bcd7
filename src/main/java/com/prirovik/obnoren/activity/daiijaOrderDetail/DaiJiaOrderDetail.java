package com.prirovik.obnoren.activity.daiijaOrderDetail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.ValetOrderAppConfigBean;
import com.dalriza.common.dialog.DescYuanOnePopup;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.FlowBus;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.CustomIconSpan;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.DescRadiusPopup;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.daiijaOrderDetail.adapter.DaiJiaMenuAdapter;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.CustomerOrderFeebyOrderBean;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.LastLocationBean;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.TraceSearchBean;
import com.prirovik.obnoren.activity.daiijaOrderDetail.pop.AddThankFeeDaiJiaPopup;
import com.prirovik.obnoren.activity.ddaddressedit.DDAddressEdit;
import com.prirovik.obnoren.activity.payDaiJia.ChaJiaPayDaiJia;
import com.prirovik.obnoren.activity.payDaiJia.PayDaiJiaAgain;
import com.prirovik.obnoren.adapter.OrderGuanLianAdapter;
import com.prirovik.obnoren.bean.WarmTipsBean;
import com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel;
import com.prirovik.obnoren.dialog.PingOkPopup;
import com.prirovik.obnoren.dialog.PingPopup;
import com.prirovik.obnoren.dialog.cashier.dj.DJCashierDialogModel;
import com.prirovik.obnoren.newly.activity.DriverYiChang;
import com.prirovik.obnoren.newly.bean.CancelPromptBean;
import com.prirovik.obnoren.newly.bean.MenuBean;
import com.prirovik.obnoren.newly.widget.CancelPromptPopup;
import com.prirovik.obnoren.utils.DistanceUtil;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.TimerTextView;
import com.prirovik.obnoren.widget.WarmTipsPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 代驾订单详情
 */
@TrackPage(pageId = "XB_1_202603181738227711656")
public class DaiJiaOrderDetail extends BaseActivity implements View.OnClickListener, TencentLocationListener {

    /**
     * Order number that every detail, location and trace request uses. It starts from the
     * "valetOrderNo" extra and is replaced when a linked order is picked in the linked-order list,
     * after which getData loads that order instead.
     */
    private String orderNo;
    /**
     * Latest order returned by the detail request. It is null until the first response arrives,
     * which is why most click handlers check it first, and why the cancel and add-fee handlers
     * call getData instead of acting.
     */
    DaiJiaOrderBean.OrderList orderBean;
    @BindView(R.id.topview)
    RelativeLayout topview;
    @BindView(R.id.tipView)
    LinearLayout tipView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.allviewview)
    LinearLayout allviewview;
    @BindView(R.id.recyclerviewmenu)
    RecyclerView recyclerviewmenu;
    /**
     * Menu of action items under the driver card. getData empties it with clear() and refills it
     * through setListItem for each status, so the item order on screen follows the order of those
     * calls.
     */
    private final DaiJiaMenuAdapter adapter = new DaiJiaMenuAdapter(this);
    @BindView(R.id.mapView)
    MapView mapView;
    private TencentMap mMap;
    @BindView(R.id.tv_from_name)
    TextView tv_from_name;
    @BindView(R.id.tv_from_detail)
    TextView tv_from_detail;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_to_detail)
    TextView tv_to_detail;
    @BindView(R.id.orderNo_text)
    TextView orderNo_text;
    @BindView(R.id.ctimetext)
    TextView ctimetext;
    @BindView(R.id.pickCarTime_text)
    TextView pickCarTime_text;
    @BindView(R.id.carTypeOneView)
    LinearLayout carTypeOneView;
    @BindView(R.id.carTypeOneText)
    TextView carTypeOneText;
    @BindView(R.id.isHighwayView)
    LinearLayout isHighwayView;
    @BindView(R.id.isHighwayText)
    TextView isHighwayText;
    @BindView(R.id.payModeText)
    TextView payModeText;
    @BindView(R.id.carPlateNumView)
    LinearLayout carPlateNumView;
    @BindView(R.id.carPlateNum)
    TextView carPlateNum;
    @BindView(R.id.orderView)
    LinearLayout orderView;
    @BindView(R.id.shouqiimg)
    ImageView shouqiimg;
    @BindView(R.id.shouqitext)
    TextView shouqitext;
    @BindView(R.id.mingxirr)
    ImageView mingxirr;
    @BindView(R.id.orderType)
    TextView orderType;
    @BindView(R.id.descView)
    LinearLayout descView;
    @BindView(R.id.passengerView)
    LinearLayout passengerView;
    @BindView(R.id.passenger)
    TextView passenger;
    @BindView(R.id.payerType)
    TextView payerType;
    @BindView(R.id.payerTypeView)
    LinearLayout payerTypeView;
    @BindView(R.id.contactPersonType)
    TextView contactPersonType;
    @BindView(R.id.contactPersonTypeView)
    LinearLayout contactPersonTypeView;
    @BindView(R.id.driverLicense)
    TextView driverLicense;
    @BindView(R.id.driverLicenseView)
    LinearLayout driverLicenseView;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.remarkView)
    LinearLayout remarkView;
    @BindView(R.id.driverView)
    LinearLayout driverView;
    @BindView(R.id.iv_driver_avatar)
    ImageView iv_driver_avatar;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.driverAge)
    TextView driverAge;
    @BindView(R.id.pingfenview)
    LinearLayout pingfenview;
    @BindView(R.id.pingfen)
    TextView pingfen;
    @BindView(R.id.mobileTail)
    TextView mobileTail;
    @BindView(R.id.quxiao)
    TextView quxiao;
    @BindView(R.id.dajiedanView1)
    LinearLayout dajiedanView1;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_ok_view)
    RelativeLayout tv_ok_view;
    @BindView(R.id.tv_jiajia1)
    TextView tv_jiajia1;
    @BindView(R.id.tv_quxiao)
    TextView tv_quxiao;
    @BindView(R.id.dajiedanView)
    RelativeLayout dajiedanView;
    @BindView(R.id.tv_pay_view)
    RelativeLayout tv_pay_view;
    @BindView(R.id.tv_jiajia)
    TextView tv_jiajia;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.iv_bottom_arrow)
    ImageView iv_bottom_arrow;
    /**
     * Bottom-sheet behaviour of nsv_bottom, created in initView. getData sets its peek height by
     * status, the arrow button toggles it between collapsed and expanded, and picking a linked
     * order collapses it.
     */
    private BottomSheetBehavior behavior;
    @BindView(R.id.nsv_bottom)
    NestedScrollView nsv_bottom;
    private OrderGuanLianAdapter orderGuanLianAdapter;
    @BindView(R.id.statusView)
    LinearLayout statusView;
    @BindView(R.id.shouqiallview)
    LinearLayout shouqiallview;
    @BindView(R.id.shouqiimg1)
    ImageView shouqiimg1;
    @BindView(R.id.shouqitext1)
    TextView shouqitext1;
    @BindView(R.id.daijiedanview)
    LinearLayout daijiedanview;
    @BindView(R.id.orderNo_text_daijiaedan)
    TextView orderNo_text_daijiaedan;
    @BindView(R.id.pickCarTime_text_daijiedan)
    TextView pickCarTime_text_daijiedan;
    @BindView(R.id.ctimetext_daijiedan)
    TextView ctimetext_daijiedan;
    @BindView(R.id.driverLicenseView_daijiedan)
    LinearLayout driverLicenseView_daijiedan;
    @BindView(R.id.driverLicense_daijiedan)
    TextView driverLicense_daijiedan;
    @BindView(R.id.carTypeOneText_daijiedan)
    TextView carTypeOneText_daijiedan;
    @BindView(R.id.carTypeOneView_daijiedan)
    LinearLayout carTypeOneView_daijiedan;
    @BindView(R.id.carPlateNum_daijiedan)
    TextView carPlateNum_daijiedan;
    @BindView(R.id.carPlateNumView_daijiedan)
    LinearLayout carPlateNumView_daijiedan;
    @BindView(R.id.passenger_daijiedan)
    TextView passenger_daijiedan;
    @BindView(R.id.passengerView_daijiedan)
    LinearLayout passengerView_daijiedan;
    @BindView(R.id.orderType_daijiedan)
    TextView orderType_daijiedan;
    @BindView(R.id.contactPersonType_daijiedan)
    TextView contactPersonType_daijiedan;
    @BindView(R.id.contactPersonTypeView_daijiedan)
    LinearLayout contactPersonTypeView_daijiedan;
    @BindView(R.id.payerType_daijiedan)
    TextView payerType_daijiedan;
    @BindView(R.id.payerTypeView_daijiedan)
    LinearLayout payerTypeView_daijiedan;
    @BindView(R.id.tv_from_name_daijiedan)
    TextView tv_from_name_daijiedan;
    @BindView(R.id.tv_from_detail_daijiedan)
    TextView tv_from_detail_daijiedan;
    @BindView(R.id.tv_to_name_daijiedan)
    TextView tv_to_name_daijiedan;
    @BindView(R.id.tv_to_detail_daijiedan)
    TextView tv_to_detail_daijiedan;
    @BindView(R.id.tv_price_daijiedan)
    TextView tv_price_daijiedan;
    @BindView(R.id.img_daijiedan)
    ImageView img_daijiedan;
    @BindView(R.id.img1_daijiedan)
    ImageView img1_daijiedan;
    @BindView(R.id.remark_daijiedan)
    TextView remark_daijiedan;
    @BindView(R.id.remarkView_daijiedan)
    LinearLayout remarkView_daijiedan;
    @BindView(R.id.isHighwayView_daijiedan)
    LinearLayout isHighwayView_daijiedan;
    @BindView(R.id.isHighwayText_daijiedan)
    TextView isHighwayText_daijiedan;
    @BindView(R.id.payModeText_daijiedan)
    TextView payModeText_daijiedan;
    @BindView(R.id.mingxirr_daijiedan)
    ImageView mingxirr_daijiedan;
    @BindView(R.id.tv_pay_time)
    TimerTextView tv_pay_time;
    @BindView(R.id.daifukuantimeview)
    RelativeLayout daifukuantimeview;
    @BindView(R.id.hujiaodesc)
    TextView hujiaodesc;
    @BindView(R.id.yujisongdadesc)
    TextView yujisongdadesc;
    @BindView(R.id.yujisongdatext)
    TextView yujisongdatext;
    @BindView(R.id.yujisongdaview)
    RelativeLayout yujisongdaview;
    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.tvCoupons)
    TextView tvCoupons;
    @BindView(R.id.tv_songda)
    TextView tv_songda;
    @BindView(R.id.verifyCode)
    TextView verifyCode;
    @BindView(R.id.verifyCodeView)
    RelativeLayout verifyCodeView;
    @BindView(R.id.driverAbnormalView)
    LinearLayout driverAbnormalView;
    @BindView(R.id.cancelOrderFineAmountText)
    TextView cancelOrderFineAmountText;
    @BindView(R.id.cancelOrderFineAmountView)
    LinearLayout cancelOrderFineAmountView;
    @BindView(R.id.tvTipsBottom)
    TextView tvTipsBottom;

    /**
     * Set once the warm-tips popup has been shown. Later refreshes on this page then never request
     * or show it again.
     */
    private boolean currentPageShow = false;

    /**
     * Opens the detail page only for a logged-in user, passing the order number as "valetOrderNo".
     * Otherwise it starts the one-key login and does not open the page. Because of the cast to
     * Activity, a caller that is not logged in must pass an Activity context, or the cast throws.
     */
    public static void launch(Context context, String orderNo) {
        if (UserUtil.getInstance().isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("valetOrderNo", orderNo);
            ActivityRouter.startActivity(context, DaiJiaOrderDetail.class, bundle);
        } else OneKeyLoginUtil.getInstance((Activity) context).init();
    }


    /**
     * Works like the one-argument launch and also passes "isShowMsg". When that value is not
     * empty, initView shows a reminder popup: one message for "3" and another for any other value.
     */
    public static void launch(Context context, String orderNo, String isShowMsg) {
        if (UserUtil.getInstance().isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("valetOrderNo", orderNo);
            bundle.putString("isShowMsg", isShowMsg);
            ActivityRouter.startActivity(context, DaiJiaOrderDetail.class, bundle);
        } else OneKeyLoginUtil.getInstance((Activity) context).init();
    }


    /**
     * Opens the page with the order also passed as "fromdata". initView only checks that this
     * extra is present, then fetches the order again and shows the fee confirmation for the fresh
     * data, not for the bean passed here.
     */
    public static void launchPay(Context context, DaiJiaOrderBean.OrderList bean) {
        if (UserUtil.getInstance().isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("valetOrderNo", bean.getOrderNo());
            bundle.putSerializable("fromdata", bean);
            ActivityRouter.startActivity(context, DaiJiaOrderDetail.class, bundle);
        } else OneKeyLoginUtil.getInstance((Activity) context).init();
    }

    @Override
    protected void onEventComing(MessageEvent messageEvent) {
        super.onEventComing(messageEvent);
        // Event code 3032 triggers a refresh half a second later through a Handler. Other codes
        // are left to the base class.
        if (messageEvent.getCode() == 3032) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            }, 500);

        }
    }

    /**
     * Runs once with the launch extras. It wires the optional fee dialog and reminder, the menu
     * and linked-order adapters, the bottom sheet, the countdown listener and the map, then
     * registers the IM listener. Loading the order itself is left to initData.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // extras is read without a null check, so every caller must supply the bundle; all three
        // launch methods do.
        orderNo = extras.getString("valetOrderNo");
        String isShowMsg = extras.getString("isShowMsg");
        // The serialized order only acts as a flag here. The dialog receives the freshly fetched
        // order, and both its confirm callback and its dismissal call getData, so the page reloads
        // however the dialog closes.
        if (extras.getSerializable("fromdata") != null) {
            OkUtil.get(HttpConst.customerOrderdetail + orderNo, null, new JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                @Override
                public void onSuccess(ResponseBean<DaiJiaOrderBean.OrderList> response) {
                    if (response != null && response.getData() != null) {
                        DDFeeConfirmDialogModel ddFeeConfirmDialogModel = new DDFeeConfirmDialogModel(response.getData(), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                getData();
                                return null;
                            }
                        });
                        ddFeeConfirmDialogModel.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                getData();
                            }
                        });
                        ddFeeConfirmDialogModel.show(DaiJiaOrderDetail.this);
                    }
                }
            });
        }
        // A reminder shown once on entry when isShowMsg is set. Both popups offer a single "我知道了"
        // button, and their callbacks do nothing.
        if (!TextUtils.isEmpty(isShowMsg)) {
            if ("3".equals(isShowMsg)) {
                XPopup.Builder builder = new XPopup.Builder(mContext);
                DescYuanOnePopup bottomPopup = new DescYuanOnePopup(mContext, "提示", "请谨慎保存贵重物品，如有遗失，请及时报警处理。", "我知道了", new DescYuanOnePopup.SelectListener() {
                    @Override
                    public void clearOK() {
                    }

                    @Override
                    public void selectOK() {

                    }
                });
                builder.asCustom(bottomPopup).show();
            } else {
                XPopup.Builder builder = new XPopup.Builder(mContext);
                DescYuanOnePopup bottomPopup = new DescYuanOnePopup(mContext, "提示", "车内请不要放贵重物品，收车时请检查好车内物品是否有遗失损坏。", "我知道了", new DescYuanOnePopup.SelectListener() {
                    @Override
                    public void clearOK() {
                    }

                    @Override
                    public void selectOK() {
                    }
                });
                builder.asCustom(bottomPopup).show();
            }
        }


        // Pads the top bar by the status bar height so its content starts below the status bar.
        topview.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);


        recyclerviewmenu.setAdapter(adapter);
        // Only the "修改终点" item is handled here. The address edit page's result comes back through
        // FlowBus and triggers getData. A tap before the first order response does nothing,
        // because orderBean is still null.
        adapter.setOnNoticeListener(new DaiJiaMenuAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(String title, int pos) {
                if (orderBean == null) return;
                if ("修改终点".equals(title)) {
                    FlowBus.observeSingle(DDAddressEdit.start(DaiJiaOrderDetail.this, "d_d_address_map_select", orderBean), DaiJiaOrderDetail.this, data -> {
                        getData();
                        return null;
                    });
                }
            }
        });

        behavior = BottomSheetBehavior.from(nsv_bottom);
        // When the payment countdown for status 5 reaches zero, the countdown row hides and tv_ok
        // is disabled with the text "订单已超时". The change is posted through runOnUiThread so the
        // view work runs on the main thread, whichever thread delivers the callback.
        tv_pay_time.setTimeViewListener(new TimerTextView.OnTimeViewListener() {
            @Override
            public void onTimeStart() {

            }

            @Override
            public void onTimeEnd() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        daifukuantimeview.setVisibility(View.GONE);
                        tv_ok.setEnabled(false);
                        tv_ok.setText("订单已超时");
                    }
                });

            }
        });

        orderGuanLianAdapter = new OrderGuanLianAdapter(DaiJiaOrderDetail.this);
        recyclerview.setAdapter(orderGuanLianAdapter);
        // Picking a linked order switches the page to that order. orderNo is replaced, and the tag
        // of shouqiimg1 is reset to "" so the next tap on shouqiview1 expands daijiedanview again.
        // The sheet then collapses and getData loads the new order.
        orderGuanLianAdapter.setOnNoticeListener(new OrderGuanLianAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(DaiJiaOrderBean.OrderList bean) {
                orderNo = bean.getOrderNo();
                shouqiimg1.setTag("");
                shouqiimg1.setImageResource(R.mipmap.imgzmh6s);
                shouqitext1.setText("展开更多");
                daijiedanview.setVisibility(View.GONE);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                getData();
            }
        });
        // The estimated-arrival description is read from AppConfigUtil as it stands at setup.
        // getData later refreshes the configuration but does not rewrite this text.
        String des = AppConfigUtil.getInstance().pureDrivingEstimatedArrivalTimeDescription();
        yujisongdadesc.setText(des);
        // The map is set up before any order arrives. addMarker and setLuJingGuiHua check
        // isMapUnavailable, because mMap stays null if initMap returns early.
        initMap();
        // Registered here and removed in onDestroy. While the page is open, the listener keeps the
        // unread count on the message menu item current.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    /**
     * Shows the configured notice under the sheet only for status 10 or 20 with the notice switch
     * on. It hides the notice in every other case, so a refresh after a status change removes it.
     */
    private void setTxtTips() {
        if (orderBean != null && ("10".equals(orderBean.getStatus()) || "20".equals(orderBean.getStatus()))) {
            if (AppConfigUtil.getInstance().getValetOrderDetailNoticeSwitch()) {
                tvTipsBottom.setVisibility(View.VISIBLE);
                // A leading space is added so that CustomIconSpan can replace character 0 with the
                // icon, which leaves the notice text intact after it.
                SpannableString ss = new SpannableString(" " + AppConfigUtil.getInstance().getValetOrderDetailNoticeContent());
                ss.setSpan(new CustomIconSpan(this, R.mipmap.imgimgxi6),
                        0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Adds 10 extra pixels between lines, with the line-height multiplier kept at 1.
                tvTipsBottom.setLineSpacing(10, 1);
                tvTipsBottom.setText(ss);
            } else
                tvTipsBottom.setVisibility(View.GONE);
        } else
            tvTipsBottom.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The notification banner is checked here and again in onActivityResult when the settings
        // page returns with 1001.
        checkNotification();

        getData();
    }

    /**
     * Loads the order configuration first and requests the order only inside that success
     * callback. This order matters because the branches below read AppConfigUtil switches (IM,
     * destination editing, service switches), and those must match the fresh configuration. If the
     * configuration request fails, the order is not loaded either.
     */
    void getData() {
        OkUtil.get(HttpConst.getByKey + "C_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<ValetOrderAppConfigBean> response) {
                // The configuration is stored in the shared AppConfigUtil instance before the
                // order request starts, so every AppConfigUtil check in the order callback reads
                // this copy.
                AppConfigUtil.getInstance().setValetOrderConfig(response.getData());
                OkUtil.get(HttpConst.customerOrderdetail + orderNo, null, new JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                    @Override
                    public void onSuccess(ResponseBean<DaiJiaOrderBean.OrderList> response) {
                        if (response != null && response.getData() != null) {
                            orderBean = response.getData();

                            // Peek height follows the status. Status 10 uses 280 dp without linked
                            // orders and 340 dp with them, leaving room for the linked-order list;
                            // any other status uses 360 dp.
                            if ("10".equals(orderBean.getStatus())) {
                                if (orderBean.getOrderNoList() == null || orderBean.getOrderNoList().isEmpty())
                                    behavior.setPeekHeight(AllUtils.dip2px(DaiJiaOrderDetail.this, 280));
                                else
                                    behavior.setPeekHeight(AllUtils.dip2px(DaiJiaOrderDetail.this, 340));
                            } else {
                                behavior.setPeekHeight(AllUtils.dip2px(DaiJiaOrderDetail.this, 360));
                            }
                            // Hands the order to the menu adapter before its list is cleared and
                            // refilled below.
                            adapter.setOrder(orderBean);
                            // Every view that a status branch may show is hidden first, so nothing
                            // shown for an earlier status stays visible after a refresh. A new
                            // status-dependent view must be added to this list as well as to its
                            // branch.
                            dajiedanView.setVisibility(View.GONE);
                            tv_quxiao.setVisibility(View.GONE);
                            tv_jiajia.setVisibility(View.GONE);
                            tv_pay_view.setVisibility(View.GONE);
                            dajiedanView1.setVisibility(View.GONE);
                            statusView.setVisibility(View.GONE);
                            tv_ok_view.setVisibility(View.GONE);
                            yujisongdaview.setVisibility(View.GONE);
                            verifyCodeView.setVisibility(View.GONE);
                            iv_bottom_arrow.setVisibility(View.GONE);
                            daifukuantimeview.setVisibility(View.GONE);
                            tv_jiajia1.setVisibility(View.GONE);
                            tv_songda.setVisibility(View.GONE);
                            tvCoupon.setVisibility(View.GONE);
                            tvCoupons.setVisibility(View.GONE);
                            driverAbnormalView.setVisibility(View.GONE);
                            cancelOrderFineAmountView.setVisibility(View.GONE);
                            // The detail arrows start visible. setPriceCalculationType and
                            // setOrderDescUI hide them again when the order has no destination or
                            // distance, or has status 50.
                            mingxirr.setVisibility(View.VISIBLE);
                            mingxirr_daijiedan.setVisibility(View.VISIBLE);
                            adapter.clear();
                            // Status 10 shows the waiting panel with cancel and add-fee buttons.
                            // When getAssignDriver is anything other than "0", the call text names
                            // the assigned driver; for users with role 1 the name is cut to its
                            // first character followed by "师傅".
                            if ("10".equals(orderBean.getStatus())) {
                                if (!"0".equals(orderBean.getAssignDriver())) {
                                    if (UserUtil.getInstance().getUserBean().getUser_role() == 1) {
                                        if (TextUtils.isEmpty(orderBean.getAssignDriverName())) {
                                            hujiaodesc.setText("正在全力呼叫代驾司机" + orderBean.getAssignDriverName());
                                        } else
                                            hujiaodesc.setText("正在全力呼叫代驾司机" + orderBean.getAssignDriverName().substring(0, 1) + "师傅");
                                    } else {
                                        hujiaodesc.setText("正在全力呼叫代驾司机" + orderBean.getAssignDriverName());
                                    }
                                }
                                dajiedanView.setVisibility(View.VISIBLE);
                                tv_quxiao.setVisibility(View.VISIBLE);
                                tv_jiajia.setVisibility(View.VISIBLE);
                                // The pay button appears only when the order type is not "3" and
                                // the order fee can be paid. tv_pay then shows the price from
                                // getShowPrice.
                                if (!"3".equals(orderBean.getOrderType())) {
                                    if ("1".equals(orderBean.getCanPayOrderFee())) {
                                        tv_pay_view.setVisibility(View.VISIBLE);
                                        tv_pay.setText("支付" + PriceUtil.getPrice(orderBean.getShowPrice()) + "元");
                                        // The discount bubble needs a positive discount amount and
                                        // a couponBubble of "1" or "2", which choose the "已减" or
                                        // "立减" wording. Any other couponBubble value shows no
                                        // bubble, and so does an amount of "0" or "0.00".
                                        if (!TextUtils.isEmpty(orderBean.getDiscountAmount()) && Double.parseDouble(orderBean.getDiscountAmount()) > 0) {
                                            if ("1".equals(orderBean.getCouponBubble())) {
                                                tvCoupons.setVisibility(View.VISIBLE);
                                                tvCoupons.setText("已减" + PriceUtil.getPrice(orderBean.getDiscountAmount()) + "元");
                                            } else if ("2".equals(orderBean.getCouponBubble())) {
                                                tvCoupons.setVisibility(View.VISIBLE);
                                                tvCoupons.setText("立减" + PriceUtil.getPrice(orderBean.getDiscountAmount()) + "元");
                                            }
                                        }
                                    }
                                }

                            } else if ("20".equals(orderBean.getStatus())) {
                                // Status 20 shows the sheet arrow, and tv_ok carries the payment
                                // action. A payable difference sets tv_ok to "支付差价…"; otherwise
                                // the second add-fee button shows. A payable order fee then
                                // overwrites the label with "支付…", so with both flags set the
                                // order-fee label wins.
                                dajiedanView1.setVisibility(View.VISIBLE);
                                iv_bottom_arrow.setVisibility(View.VISIBLE);
                                if ("1".equals(orderBean.getCanPayDiffFee())) {
                                    tv_ok.setText("支付差价" + PriceUtil.getPrice(orderBean.getPayDiffFee()) + "元");
                                    tv_ok_view.setVisibility(View.VISIBLE);
                                } else
                                    tv_jiajia1.setVisibility(View.VISIBLE);
                                if ("1".equals(orderBean.getCanPayOrderFee())) {
                                    tv_ok_view.setVisibility(View.VISIBLE);
                                    tv_ok.setText("支付" + PriceUtil.getPrice(orderBean.getShowPrice()) + "元");
                                }

                                // In status 20 the coupon bubble applies to either payment. It
                                // uses tvCoupon next to tv_ok, not the tvCoupons used by the
                                // status 10 pay button.
                                if (("1".equals(orderBean.getCanPayDiffFee()) || "1".equals(orderBean.getCanPayOrderFee())) && !TextUtils.isEmpty(orderBean.getDiscountAmount()) && Double.parseDouble(orderBean.getDiscountAmount()) > 0) {
                                    if ("1".equals(orderBean.getCouponBubble())) {
                                        tvCoupon.setVisibility(View.VISIBLE);
                                        tvCoupon.setText("已减" + PriceUtil.getPrice(orderBean.getDiscountAmount()) + "元");
                                    } else if ("2".equals(orderBean.getCouponBubble())) {
                                        tvCoupon.setVisibility(View.VISIBLE);
                                        tvCoupon.setText("立减" + PriceUtil.getPrice(orderBean.getDiscountAmount()) + "元");
                                    }
                                }
                                // Status 20 menu items depend on the waybill node. Nodes 10 to 30
                                // offer add-fee unless a difference is payable, then customer
                                // service. Call and message follow when contact display is "1",
                                // with message only when IM is enabled. Destination editing is
                                // added when the switch for this bizType ("4", "3" or other) is
                                // on.
                                if ("10".equals(orderBean.getWaybill().getNode()) || "20".equals(orderBean.getWaybill().getNode()) || "30".equals(orderBean.getWaybill().getNode())) {
                                    if (!"1".equals(orderBean.getCanPayDiffFee()))
                                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                    adapter.setListItem(new MenuBean("联系客服", R.mipmap.daijia2img24));

                                    if ("1".equals(orderBean.getContactDisplay())) {
                                        adapter.setListItem(new MenuBean("打电话", R.mipmap.daijia2img26));
                                        if (AppConfigUtil.getInstance().enableTencentIM())
                                            adapter.setListItem(new MenuBean("发消息", R.mipmap.daijia2img25));
                                    }

                                    if ("4".equals(orderBean.getBizType())) {
                                        if (AppConfigUtil.getInstance().pureDrivingModifyDestinationOnTrip())
                                            adapter.setListItem(new MenuBean("修改终点", R.mipmap.daijia2img32));
                                    } else if ("3".equals(orderBean.getBizType())) {
                                        if (AppConfigUtil.getInstance().designatedDrivingModifyDestinationOnTrip())
                                            adapter.setListItem(new MenuBean("修改终点", R.mipmap.daijia2img32));
                                    } else {
                                        if (AppConfigUtil.getInstance().pickupModifyDestinationOnTrip())
                                            adapter.setListItem(new MenuBean("修改终点", R.mipmap.daijia2img32));
                                    }
                                } else if ("40".equals(orderBean.getWaybill().getNode()) || "50".equals(orderBean.getWaybill().getNode()) || "60".equals(orderBean.getWaybill().getNode()) ||
                                        "70".equals(orderBean.getWaybill().getNode())) {
                                    // Nodes 40 to 70 first add the alarm item, for bizType "3"
                                    // with alarm display "1" only, then the same items as nodes 10
                                    // to 30.
                                    if ("3".equals(orderBean.getBizType()) && "1".equals(orderBean.getAlarmDisplay())) {
                                        adapter.setListItem(new MenuBean("一键报警", R.mipmap.daijia2img28));
                                    }
                                    if (!"1".equals(orderBean.getCanPayDiffFee()))
                                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                    adapter.setListItem(new MenuBean("联系客服", R.mipmap.daijia2img24));

                                    if ("1".equals(orderBean.getContactDisplay())) {
                                        adapter.setListItem(new MenuBean("打电话", R.mipmap.daijia2img26));
                                        if (AppConfigUtil.getInstance().enableTencentIM())
                                            adapter.setListItem(new MenuBean("发消息", R.mipmap.daijia2img25));
                                    }

                                    if ("4".equals(orderBean.getBizType())) {
                                        if (AppConfigUtil.getInstance().pureDrivingModifyDestinationOnTrip())
                                            adapter.setListItem(new MenuBean("修改终点", R.mipmap.daijia2img32));
                                    } else if ("3".equals(orderBean.getBizType())) {
                                        if (AppConfigUtil.getInstance().designatedDrivingModifyDestinationOnTrip())
                                            adapter.setListItem(new MenuBean("修改终点", R.mipmap.daijia2img32));
                                    } else {
                                        if (AppConfigUtil.getInstance().pickupModifyDestinationOnTrip())
                                            adapter.setListItem(new MenuBean("修改终点", R.mipmap.daijia2img32));
                                    }
                                } else if ("80".equals(orderBean.getWaybill().getNode()) || "90".equals(orderBean.getWaybill().getNode()) || "100".equals(orderBean.getWaybill().getNode())) {
                                    // Nodes 80 to 100 drop destination editing and add "投诉反馈".
                                    // Only at node 80, and only for a bizType other than "3", the
                                    // verification-code row shows the waybill's code.
                                    if (!"3".equals(orderBean.getBizType())) {
                                        if ("80".equals(orderBean.getWaybill().getNode())) {
                                            verifyCodeView.setVisibility(View.VISIBLE);
                                            verifyCode.setText(orderBean.getWaybill().getVerifyCode());
                                        }
                                    }

                                    if ("3".equals(orderBean.getBizType()) && "1".equals(orderBean.getAlarmDisplay())) {
                                        adapter.setListItem(new MenuBean("一键报警", R.mipmap.daijia2img28));
                                    }
                                    if (!"1".equals(orderBean.getCanPayDiffFee()))
                                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                    adapter.setListItem(new MenuBean("联系客服", R.mipmap.daijia2img24));
                                    adapter.setListItem(new MenuBean("投诉反馈", R.mipmap.daijia2img29));

                                    if ("1".equals(orderBean.getContactDisplay())) {
                                        adapter.setListItem(new MenuBean("打电话", R.mipmap.daijia2img26));
                                        if (AppConfigUtil.getInstance().enableTencentIM())
                                            adapter.setListItem(new MenuBean("发消息", R.mipmap.daijia2img25));
                                    }
                                } else {
                                    // Any other node, including an unrecognised one, gets the same
                                    // menu as nodes 80 to 100, without the verification code.
                                    if ("3".equals(orderBean.getBizType()) && "1".equals(orderBean.getAlarmDisplay())) {
                                        adapter.setListItem(new MenuBean("一键报警", R.mipmap.daijia2img28));
                                    }
                                    if (!"1".equals(orderBean.getCanPayDiffFee()))
                                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                    adapter.setListItem(new MenuBean("联系客服", R.mipmap.daijia2img24));
                                    adapter.setListItem(new MenuBean("投诉反馈", R.mipmap.daijia2img29));

                                    if ("1".equals(orderBean.getContactDisplay())) {
                                        adapter.setListItem(new MenuBean("打电话", R.mipmap.daijia2img26));
                                        if (AppConfigUtil.getInstance().enableTencentIM())
                                            adapter.setListItem(new MenuBean("发消息", R.mipmap.daijia2img25));
                                    }
                                }
                                // The estimated-arrival row shows only for bizType "4" with its
                                // switch on and a node strictly between 60 and 80; among the nodes
                                // listed above, only 70 qualifies. The node must parse as an
                                // integer here, or parseInt throws.
                                if ("4".equals(orderBean.getBizType()) && AppConfigUtil.getInstance().pureDrivingEstimatedArrivalTime() && Integer.parseInt(orderBean.getWaybill().getNode()) > 60 && Integer.parseInt(orderBean.getWaybill().getNode()) < 80) {
                                    yujisongdaview.setVisibility(View.VISIBLE);
                                    yujisongdatext.setText(orderBean.getEstimatedArrivalTime());
                                }
                            } else if ("5".equals(orderBean.getStatus())) {
                                // Status 5 shows a pay button with the show price, the usual
                                // support menu, and a countdown when both the end time and the
                                // server time are present.
                                dajiedanView1.setVisibility(View.VISIBLE);
                                iv_bottom_arrow.setVisibility(View.VISIBLE);
                                if ("3".equals(orderBean.getBizType()) && "1".equals(orderBean.getAlarmDisplay())) {
                                    adapter.setListItem(new MenuBean("一键报警", R.mipmap.daijia2img28));
                                }
                                adapter.setListItem(new MenuBean("联系客服", R.mipmap.daijia2img24));
                                adapter.setListItem(new MenuBean("投诉反馈", R.mipmap.daijia2img29));
                                if ("1".equals(orderBean.getContactDisplay())) {
                                    adapter.setListItem(new MenuBean("打电话", R.mipmap.daijia2img26));
                                    if (AppConfigUtil.getInstance().enableTencentIM())
                                        adapter.setListItem(new MenuBean("发消息", R.mipmap.daijia2img25));
                                }
                                // Unlike status 20, the pay button here does not depend on any
                                // can-pay flag.
                                tv_ok_view.setVisibility(View.VISIBLE);
                                tv_ok.setText("支付" + PriceUtil.getPrice(orderBean.getShowPrice()) + "元");

                                if (!TextUtils.isEmpty(orderBean.getDiscountAmount()) && Double.parseDouble(orderBean.getDiscountAmount()) > 0) {
                                    if ("1".equals(orderBean.getCouponBubble())) {
                                        tvCoupon.setVisibility(View.VISIBLE);
                                        tvCoupon.setText("已减" + PriceUtil.getPrice(orderBean.getDiscountAmount()) + "元");
                                    } else if ("2".equals(orderBean.getCouponBubble())) {
                                        tvCoupon.setVisibility(View.VISIBLE);
                                        tvCoupon.setText("立减" + PriceUtil.getPrice(orderBean.getDiscountAmount()) + "元");
                                    }
                                }
                                // The countdown is measured against the server's own clock, not
                                // the phone's: end time minus the server's "now", in seconds. Two
                                // values fifteen minutes apart give 900 000 ms, so the timer
                                // starts at 900 s. A zero or negative result leaves the countdown
                                // hidden, and a parse failure is ignored.
                                if (!TextUtils.isEmpty(orderBean.getTempStatusEndTime()) && !TextUtils.isEmpty(orderBean.getSystemNowTime())) {

                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                            Locale.getDefault());
                                    Date d1 = null;
                                    try {
                                        d1 = format.parse(orderBean.getTempStatusEndTime());
                                        Date d2 = format.parse(orderBean.getSystemNowTime());
                                        long diff = d1.getTime() - d2.getTime();
                                        long endtime = diff / 1000;
                                        if (endtime > 0) {
                                            daifukuantimeview.setVisibility(View.VISIBLE);
                                            tv_pay_time.startTime(endtime);
                                        }
                                    } catch (ParseException e) {
                                    }
                                }
                            } else if ("35".equals(orderBean.getStatus())) {
                                // Status 35 shows tv_songda, whose click asks the user to confirm
                                // the driver has reached the destination. The menu is the usual
                                // support set.
                                dajiedanView1.setVisibility(View.VISIBLE);
                                iv_bottom_arrow.setVisibility(View.VISIBLE);
                                tv_songda.setVisibility(View.VISIBLE);
                                if ("3".equals(orderBean.getBizType()) && "1".equals(orderBean.getAlarmDisplay())) {
                                    adapter.setListItem(new MenuBean("一键报警", R.mipmap.daijia2img28));
                                }
                                adapter.setListItem(new MenuBean("联系客服", R.mipmap.daijia2img24));
                                adapter.setListItem(new MenuBean("投诉反馈", R.mipmap.daijia2img29));
                                if ("1".equals(orderBean.getContactDisplay())) {
                                    adapter.setListItem(new MenuBean("打电话", R.mipmap.daijia2img26));
                                    if (AppConfigUtil.getInstance().enableTencentIM())
                                        adapter.setListItem(new MenuBean("发消息", R.mipmap.daijia2img25));
                                }
                            } else if ("30".equals(orderBean.getStatus())) {
                                // Status 30 shows a pay button only when getPayAmountAfterCoupon
                                // is not empty. Its label uses that amount, not the show price.
                                dajiedanView1.setVisibility(View.VISIBLE);
                                iv_bottom_arrow.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(orderBean.getPayAmountAfterCoupon())) {
                                    tv_ok_view.setVisibility(View.VISIBLE);
                                    tv_ok.setText("支付" + PriceUtil.getPrice(orderBean.getPayAmountAfterCoupon()) + "元");
                                    if (!TextUtils.isEmpty(orderBean.getDiscountAmount()) && Double.parseDouble(orderBean.getDiscountAmount()) > 0) {
                                        if ("1".equals(orderBean.getCouponBubble())) {
                                            tvCoupon.setVisibility(View.VISIBLE);
                                            tvCoupon.setText("已减" + PriceUtil.getPrice(orderBean.getDiscountAmount()) + "元");
                                        } else if ("2".equals(orderBean.getCouponBubble())) {
                                            tvCoupon.setVisibility(View.VISIBLE);
                                            tvCoupon.setText("立减" + PriceUtil.getPrice(orderBean.getDiscountAmount()) + "元");
                                        }
                                    }
                                }

                                if ("3".equals(orderBean.getBizType()) && "1".equals(orderBean.getAlarmDisplay())) {
                                    adapter.setListItem(new MenuBean("一键报警", R.mipmap.daijia2img28));
                                }
                                adapter.setListItem(new MenuBean("联系客服", R.mipmap.daijia2img24));
                                adapter.setListItem(new MenuBean("投诉反馈", R.mipmap.daijia2img29));
                                if ("1".equals(orderBean.getContactDisplay())) {
                                    adapter.setListItem(new MenuBean("打电话", R.mipmap.daijia2img26));
                                    if (AppConfigUtil.getInstance().enableTencentIM())
                                        adapter.setListItem(new MenuBean("发消息", R.mipmap.daijia2img25));
                                }
                            } else if ("40".equals(orderBean.getStatus())) {
                                // The status 40 menu depends on the two time-out flags. Both "0"
                                // give customer service and "投诉反馈". Complaint timed out gives
                                // customer service only. Appraisal timed out with the complaint
                                // window still open gives both. Any other combination adds no
                                // support item.
                                dajiedanView1.setVisibility(View.VISIBLE);
                                iv_bottom_arrow.setVisibility(View.VISIBLE);
                                if ("3".equals(orderBean.getBizType()) && "1".equals(orderBean.getAlarmDisplay())) {
                                    adapter.setListItem(new MenuBean("一键报警", R.mipmap.daijia2img28));
                                }
                                if ("0".equals(orderBean.getAppraiseTimeOut()) && "0".equals(orderBean.getComplaintTimeOut())) {
                                    adapter.setListItem(new MenuBean("联系客服", R.mipmap.daijia2img24));
                                    adapter.setListItem(new MenuBean("投诉反馈", R.mipmap.daijia2img29));
                                } else if ("1".equals(orderBean.getComplaintTimeOut())) {
                                    adapter.setListItem(new MenuBean("联系客服", R.mipmap.daijia2img24));
                                } else if ("1".equals(orderBean.getAppraiseTimeOut())) {
                                    adapter.setListItem(new MenuBean("联系客服", R.mipmap.daijia2img24));
                                    if ("0".equals(orderBean.getComplaintTimeOut())) {
                                        adapter.setListItem(new MenuBean("投诉反馈", R.mipmap.daijia2img29));
                                    }
                                }
                                if ("1".equals(orderBean.getContactDisplay())) {
                                    adapter.setListItem(new MenuBean("打电话", R.mipmap.daijia2img26));
                                    if (AppConfigUtil.getInstance().enableTencentIM())
                                        adapter.setListItem(new MenuBean("发消息", R.mipmap.daijia2img25));
                                }
                                // The block-driver item carries two icons. isBlack then asks the
                                // server for the current block state and passes it to the adapter.
                                adapter.setListItem(new MenuBean("拉黑司机", R.mipmap.daijia2img30, R.mipmap.daijia2img31));
                                isBlack();
                                // tv_ok becomes "查看评价" when the customer has already rated, or
                                // "评价" while rating is still open; otherwise it stays hidden.
                                // onClick dispatches on these exact texts.
                                if ("1".equals(orderBean.getCustomerAppraiseStatus())) {
                                    tv_ok_view.setVisibility(View.VISIBLE);
                                    tv_ok.setText("查看评价");
                                } else if ("0".equals(orderBean.getAppraiseTimeOut())) {
                                    tv_ok_view.setVisibility(View.VISIBLE);
                                    tv_ok.setText("评价");
                                }
                            } else if ("50".equals(orderBean.getStatus())) {
                                // Status 50 shows statusView. "再来一单" appears only when the overall
                                // service switch is on and, for bizType "4" or "3", that type's
                                // own switch is on too.
                                dajiedanView1.setVisibility(View.VISIBLE);
                                statusView.setVisibility(View.VISIBLE);
                                iv_bottom_arrow.setVisibility(View.VISIBLE);
                                if (AppConfigUtil.getInstance().designatedDrivingService()) {
                                    if ("4".equals(orderBean.getBizType())) {
                                        if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                                            tv_ok_view.setVisibility(View.VISIBLE);
                                            tv_ok.setText("再来一单");
                                        }
                                    } else if ("3".equals(orderBean.getBizType())) {
                                        if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                                            tv_ok_view.setVisibility(View.VISIBLE);
                                            tv_ok.setText("再来一单");
                                        }
                                    } else {
                                        tv_ok_view.setVisibility(View.VISIBLE);
                                        tv_ok.setText("再来一单");
                                    }
                                }
                                if ("3".equals(orderBean.getBizType()) && "1".equals(orderBean.getAlarmDisplay())) {
                                    adapter.setListItem(new MenuBean("一键报警", R.mipmap.daijia2img28));
                                }
                                adapter.setListItem(new MenuBean("联系客服", R.mipmap.daijia2img24));
                                // The complaint item needs a driver on the order and an open
                                // complaint window.
                                if (orderBean.getDriverInfo() != null && "0".equals(orderBean.getComplaintTimeOut())) {
                                    adapter.setListItem(new MenuBean("投诉反馈", R.mipmap.daijia2img29));
                                }
                                adapter.setListItem(new MenuBean("拉黑司机", R.mipmap.daijia2img30, R.mipmap.daijia2img31));
                                isBlack();
                            }
                            // A positive fine amount shows the fine bar, with the amount formatted
                            // by numFormat with 0. The background is the gradient drawable when
                            // there are no linked orders and a flat colour when there are.
                            if (!TextUtils.isEmpty(orderBean.getCancelOrderFineAmount()) && Double.parseDouble(orderBean.getCancelOrderFineAmount()) > 0) {
                                cancelOrderFineAmountView.setVisibility(View.VISIBLE);
                                if (orderBean.getOrderNoList() == null || orderBean.getOrderNoList().isEmpty())
                                    cancelOrderFineAmountView.setBackgroundResource(R.drawable.jianbianhuang5);
                                else
                                    cancelOrderFineAmountView.setBackgroundColor(Color.parseColor("#FFE6DA"));
                                cancelOrderFineAmountText.setText("请支付取消订单违约金" + NumUtil.numFormat(orderBean.getCancelOrderFineAmount(), 0) + "元");
                            }
                            // The abnormal-driver bar shows only for "1"; its click opens the
                            // abnormal-driver page with the waybill number.
                            if ("1".equals(orderBean.getDriverAbnormal())) driverAbnormalView.setVisibility(View.VISIBLE);
                            // These calls come after the status branches. setDriver and
                            // setOrderDescUI read the same orderBean and set views that the reset
                            // above does not touch, and addMarker redraws the map for the new
                            // status.
                            setDriver();
                            setOrderDescUI();
                            addMarker();
                            setTxtTips();
                            showWarmPopup();
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the warm-tips popup at most once per page instance. It applies only to status 10 or 20
     * and, when a waybill exists, only at nodes 10 to 60. The server decides whether to show it,
     * from the last notice time and the user's earlier choice, both kept in SpUtil.
     */
    private void showWarmPopup() {
        if (currentPageShow) return;
        if (orderBean == null) return;
        if (!("10".equals(orderBean.getStatus()) || "20".equals(orderBean.getStatus())))
            return;
        if (orderBean.getWaybill() != null && !("10".equals(orderBean.getWaybill().getNode()) || "20".equals(orderBean.getWaybill().getNode()) || "30".equals(orderBean.getWaybill().getNode()) || "40".equals(orderBean.getWaybill().getNode()) || "50".equals(orderBean.getWaybill().getNode()) || "60".equals(orderBean.getWaybill().getNode())))
            return;
        String lastNoticeTime = SpUtil.getInstance().getStringValue("warmTipsLastNoticeTime");
        String userNoticeStatus = SpUtil.getInstance().getStringValue("warmTipsUserNoticeStatus");
        Map params = new HashMap();
        params.put("lastNoticeTime", lastNoticeTime);
        params.put("userNoticeStatus", userNoticeStatus);
        params.put("type", "1");
        // Only the success callback is handled. A failed request shows nothing and leaves
        // currentPageShow false, so the next refresh asks again.
        OkUtil.post("/order/notice/get/V2", params, new JsonCallback<ResponseBean<WarmTipsBean>>() {
            @Override
            public void onSuccess(ResponseBean<WarmTipsBean> response) {
                WarmTipsBean warmTipsBean = response.getData();
                // currentPageShow is set only after the server says to show the popup, so a "don't
                // show" answer lets a later refresh ask again.
                if (!warmTipsBean.isIsShow()) return;
                currentPageShow = true;
                // The option not to be reminded again is offered only when cycleCount is "0".
                boolean isShowSelect = warmTipsBean.getCycleCount().equals("0");
                // The show time is saved before the popup appears, so the next request reports
                // this showing even if the user never touches the popup.
                String nowTime = TimeUtil.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                SpUtil.getInstance().setStringValue("warmTipsLastNoticeTime", nowTime);
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(new SimpleCallback() {
                            // Tapping outside the popup is stored as "0", the same as not
                            // selecting the opt-out.
                            @Override
                            public void onClickOutside(BasePopupView popupView) {
                                SpUtil.getInstance().setStringValue("warmTipsUserNoticeStatus", "0");
                            }
                        })
                        .asCustom(new WarmTipsPopup(mContext,
                                1, warmTipsBean.getContent(),
                                warmTipsBean.getTitle(), isShowSelect, new WarmTipsPopup.ClickListener() {
                            @Override
                            public void confirm(boolean isSelect) {
                                // Confirm stores "1" when the opt-out was selected and "0"
                                // otherwise. Both stored keys go out with the next request.
                                SpUtil.getInstance().setStringValue("warmTipsUserNoticeStatus",
                                        isSelect ? "1" : "0");
                            }
                        })).show();
            }
        });
    }

    /**
     * Fills the main panel's extra-info block. descView starts hidden and is shown when at least
     * one row below has content. For bizType "3" with order type "2", the contact, payer and
     * passenger rows are used. Other bizTypes fill the plate row with the plate number, or with
     * the VIN when there is no plate. Licence and remark apply to every type.
     */
    private void setDesc() {
        descView.setVisibility(View.GONE);
        if ("3".equals(orderBean.getBizType())) {
            if ("2".equals(orderBean.getOrderType())) {
                if (!TextUtils.isEmpty(orderBean.getContactPersonType())) {
                    descView.setVisibility(View.VISIBLE);
                    contactPersonTypeView.setVisibility(View.VISIBLE);
                    // "1" shows "下单人"; any other non-empty value shows "乘车人". The payer row below
                    // follows the same rule.
                    if ("1".equals(orderBean.getContactPersonType())) {
                        contactPersonType.setText("下单人");
                    } else
                        contactPersonType.setText("乘车人");
                } else contactPersonTypeView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(orderBean.getPayerType())) {
                    descView.setVisibility(View.VISIBLE);
                    payerTypeView.setVisibility(View.VISIBLE);
                    if ("1".equals(orderBean.getPayerType())) {
                        payerType.setText("下单人");
                    } else
                        payerType.setText("乘车人");
                } else payerTypeView.setVisibility(View.GONE);

                // The passenger row shows when either name or phone is present, with the two
                // joined by a space.
                if (TextUtils.isEmpty(orderBean.getPassenger()) && TextUtils.isEmpty(orderBean.getPassengerPhone())) {
                    passengerView.setVisibility(View.GONE);
                } else {
                    descView.setVisibility(View.VISIBLE);
                    passengerView.setVisibility(View.VISIBLE);
                    passenger.setText(orderBean.getPassenger() + " " + orderBean.getPassengerPhone());
                }
            }


        } else {
            if (!TextUtils.isEmpty(orderBean.getCarPlateNum())) {
                descView.setVisibility(View.VISIBLE);
                carPlateNum.setText(orderBean.getCarPlateNum());
                carPlateNumView.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(orderBean.getCarVin())) {
                descView.setVisibility(View.VISIBLE);
                carPlateNum.setText(orderBean.getCarVin());
                carPlateNumView.setVisibility(View.VISIBLE);
            } else carPlateNumView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderBean.getDriverLicense())) {
            descView.setVisibility(View.VISIBLE);
            driverLicense.setText(orderBean.getDriverLicense());
            driverLicenseView.setVisibility(View.VISIBLE);
        } else {
            driverLicenseView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderBean.getRemark())) {
            descView.setVisibility(View.VISIBLE);
            remarkView.setVisibility(View.VISIBLE);
            remark.setText(orderBean.getRemark());
        } else {
            remarkView.setVisibility(View.GONE);
        }
    }


    /**
     * Formats a "yyyy-MM-dd HH:mm:ss" time for the pickup row. In the current year it compares
     * day-of-year with today: the same day adds "今天", the next day adds "明天", and any other day
     * shows only month, day and time. A time in another year, or one that fails to parse, is
     * returned as given, and an empty input gives "".
     */
    private String getTime(String userTime) {
        if (TextUtils.isEmpty(userTime)) return "";
        String getWeek = "";
        Calendar calendar = Calendar.getInstance();
        int weekNow = calendar.get(Calendar.DAY_OF_YEAR);

        Date dt = null;
        try {
            dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(userTime);

            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);
            if (cal.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                // If today is day 100 of the year and the time falls on day 101, week is 1 and the
                // "明天" pattern is used. Day 102 gives 2 and the plain pattern.
                int week = cal.get(Calendar.DAY_OF_YEAR) - weekNow;
                if (week == 0) {
                    getWeek = new SimpleDateFormat("MM月dd日 今天HH:mm").format(dt);
                } else if (week == 1) {
                    getWeek = new SimpleDateFormat("MM月dd日 明天HH:mm").format(dt);
                } else
                    getWeek = new SimpleDateFormat("MM月dd日 HH:mm").format(dt);
            } else getWeek = userTime;
        } catch (Exception e) {
            getWeek = userTime;
        }
        return getWeek;
    }

    /**
     * Writes the distance and amount line of the main panel. Without destination coordinates or a
     * distance, both values show as dashes, the detail arrow hides, and the method returns. Status
     * 50 also hides the arrow but still shows the values.
     */
    private void setPriceCalculationType() {
        if (TextUtils.isEmpty(orderBean.getDestinationLola()) || TextUtils.isEmpty(orderBean.getDistance())) {
            mingxirr.setVisibility(View.GONE);
            tv_price.setText(Html.fromHtml("全程<font color=\"#006EFF\"><b>—</b></font>m | 金额<font color=\"#006EFF\"><b>—</b></font>元"));
            return;
        } else if ("50".equals(orderBean.getStatus())) mingxirr.setVisibility(View.GONE);
        // Distances above 1000 are shown in km. A distance of "2350" is divided by "1000" at scale
        // 2 and shown as 2.35 km; 1000 or less is shown in metres. The amount comes from
        // getShowPrice, which must parse as a double here.
        if (Double.parseDouble(orderBean.getDistance()) > 1000) {
            tv_price.setText(Html.fromHtml("全程<font color=\"#006EFF\"><b>" + PriceUtil.getPrice(Arith.divtostring(orderBean.getDistance(), "1000", 2)) + "</b></font>km | 金额<font color=\"#006EFF\"><b>" + NumUtil.numFormat(Double.valueOf(Double.parseDouble(orderBean.getShowPrice()))) + "</b></font>元"));
        } else {
            tv_price.setText(Html.fromHtml("全程<font color=\"#006EFF\"><b>" + PriceUtil.getPrice(orderBean.getDistance()) + "</b></font>m | 金额<font color=\"#006EFF\"><b>" + NumUtil.numFormat(Double.valueOf(Double.parseDouble(orderBean.getShowPrice()))) + "</b></font>元"));
        }
        // For status 20 with price calculation type 2, the amount is replaced when the fee request
        // returns, using getTotalWithTip, and the distance part is rebuilt the same way. Other
        // statuses and types keep the show price.
        if ("20".equals(orderBean.getStatus())) {
            if (2 == orderBean.getPriceCalculationType()) {
                Map params = new HashMap();
                params.put("isReturnTrack", "0");
                params.put("orderNo", orderBean.getOrderNo());
                OkUtil.post(HttpConst.customerOrderFeebyOrder, params, new JsonCallback<ResponseBean<CustomerOrderFeebyOrderBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<CustomerOrderFeebyOrderBean> response) {

                        if (Double.parseDouble(orderBean.getDistance()) > 1000) {
                            tv_price.setText(Html.fromHtml("全程<font color=\"#006EFF\"><b>" + PriceUtil.getPrice(Arith.divtostring(orderBean.getDistance(), "1000", 2)) + "</b></font>km | 金额<font color=\"#006EFF\"><b>" + NumUtil.numFormat(Double.valueOf(Double.parseDouble(response.getData().getTotalWithTip()))) + "</b></font>元"));
                        } else {
                            tv_price.setText(Html.fromHtml("全程<font color=\"#006EFF\"><b>" + PriceUtil.getPrice(orderBean.getDistance()) + "</b></font>m | 金额<font color=\"#006EFF\"><b>" + NumUtil.numFormat(Double.valueOf(Double.parseDouble(response.getData().getTotalWithTip()))) + "</b></font>元"));
                        }
                    }
                });
            }

        }
    }

    /**
     * Asks whether this order's driver is on the user's block list, and does nothing when there is
     * no driver id. The Boolean result goes to adapter.setHei, next to the block-driver item that
     * getData added just before.
     */
    private void isBlack() {
        if (orderBean == null || orderBean.getDriverInfo() == null || TextUtils.isEmpty(orderBean.getDriverInfo().getDriverId()))
            return;
        Map params = new HashMap();
        params.put("bizType", "2");
        OkUtil.get("/api/blacklist/isBlack/" + orderBean.getDriverInfo().getDriverId(), params, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> response) {
                adapter.setHei(response.getData());
            }
        });
    }

    /**
     * Fills the order information for one of two panels. Status 10 uses the *_daijiedan views on a
     * white background. Every other status hides that panel, uses the main views, and then calls
     * setPriceCalculationType and setDesc. Both panels share the contact strings and car-type text
     * built first.
     */
    private void setOrderDescUI() {
        orderGuanLianAdapter.setList(orderBean.getOrderNoList(), orderNo);
        // The contact line is the name plus a space, then the phone. With only a phone the line is
        // just the phone; with only a name it keeps the trailing space; with neither it is empty
        // and the row hides.
        String startman = TextUtils.isEmpty(orderBean.getStartman()) ? "" : orderBean.getStartman() + " ";
        String datixiade = TextUtils.isEmpty(orderBean.getStartphone()) ? startman : startman + orderBean.getStartphone();
        String goPhone = TextUtils.isEmpty(orderBean.getPickman()) ? "" : orderBean.getPickman() + " ";
        String tiaoxiade = TextUtils.isEmpty(orderBean.getPickphone()) ? goPhone : goPhone + orderBean.getPickphone();
        // Car-type names are each followed by "・". For "A" and "B" the text is "A・B・", and the
        // last character is cut off when shown, giving "A・B".
        String cartype = TextUtils.isEmpty(orderBean.getCarTypeOne()) ? "" : orderBean.getCarTypeOne() + "・";
        if (!TextUtils.isEmpty(orderBean.getCarTypeTwo())) {
            cartype = cartype + orderBean.getCarTypeTwo() + "・";
        }
        if (!TextUtils.isEmpty(orderBean.getCarTypeThree())) {
            cartype = cartype + orderBean.getCarTypeThree() + "・";
        }

        if (!"10".equals(orderBean.getStatus())) {
            allviewview.setBackgroundResource(R.drawable.top_f6f7f9);
            daijiedanview.setVisibility(View.GONE);
            if ("1".equals(orderBean.getReservationFlag())) {
                //预约
                orderType.setVisibility(View.VISIBLE);
                orderType.setText("预约");
                // A reservation shows the pickup time through getTime, or a start-to-end range
                // when an end time exists.
                if (TextUtils.isEmpty(orderBean.getPickCarTimeEnd()))
                    pickCarTime_text.setText(getTime(orderBean.getPickCarTime()));
                else {
                    String bookbox = AllUtils.date2TimeStamp(orderBean.getPickCarTime(), "yyyy-MM-dd HH:mm:ss");
                    String startText = AllUtils.setTime(bookbox, "yyyy年MM月dd HH:mm:ss");
                    // pickCarTime is read as "yyyy-MM-dd HH:mm:ss" (19 characters), the same
                    // length as startText's pattern. Cutting at length − 3 drops ":ss". The end time
                    // keeps characters 11 to length − 3, its "HH:mm" part, so the row reads
                    // "start-HH:mm".
                    pickCarTime_text.setText(startText.substring(0, orderBean.getPickCarTime().length() - 3) + "-" + orderBean.getPickCarTimeEnd().substring(11, orderBean.getPickCarTimeEnd().length() - 3));
                }
            } else {
                orderType.setVisibility(View.GONE);
                // A non-reserved order shows its order time in the pickup row, formatted by
                // getTime.
                pickCarTime_text.setText(getTime(orderBean.getOrderTime()));
            }
            ctimetext.setText(orderBean.getOrderTime());
            tv_from_name.setText(orderBean.getOrigin());
            if (!TextUtils.isEmpty(datixiade)) {
                tv_from_detail.setVisibility(View.VISIBLE);
                tv_from_detail.setText(datixiade);
            } else {
                tv_from_detail.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(orderBean.getDestination())) {
                tv_to_name.setText("暂无终点信息");
            } else tv_to_name.setText(orderBean.getDestination());
            if (!TextUtils.isEmpty(tiaoxiade)) {
                tv_to_detail.setVisibility(View.VISIBLE);
                tv_to_detail.setText(tiaoxiade);
            } else {
                tv_to_detail.setVisibility(View.GONE);
            }
            // bizType "3" uses the "s" variants of the start and end icons; "4" and all other
            // types share the plain ones.
            if ("4".equals(orderBean.getBizType())) {
                img.setImageResource(R.mipmap.daijia2img13);
                img1.setImageResource(R.mipmap.daijia2img14);
            } else if ("3".equals(orderBean.getBizType())) {
                img.setImageResource(R.mipmap.daijia2img13s);
                img1.setImageResource(R.mipmap.daijia2img14s);
            } else {
                img.setImageResource(R.mipmap.daijia2img13);
                img1.setImageResource(R.mipmap.daijia2img14);
            }
            orderNo_text.setText(orderBean.getOrderNo());
            if (TextUtils.isEmpty(cartype)) {
                carTypeOneView.setVisibility(View.GONE);
            } else {
                carTypeOneView.setVisibility(View.VISIBLE);
                carTypeOneText.setText(cartype.substring(0, cartype.length() - 1));
            }

            // The highway row is for bizType "4" only and needs a value: "1" shows "走高速", any
            // other value "不走高速".
            if (!TextUtils.isEmpty(orderBean.getIsHighway()) && "4".equals(orderBean.getBizType())) {
                isHighwayText.setText("1".equals(orderBean.getIsHighway()) ? "走高速" : "不走高速");
                isHighwayView.setVisibility(View.VISIBLE);
            } else {
                isHighwayView.setVisibility(View.GONE);
            }
            // Pay mode "1" shows "到付"; anything else, including an empty value, shows "现在支付".
            if ("1".equals(orderBean.getPayMode())) {
                payModeText.setText("到付");
            } else {
                payModeText.setText("现在支付");
            }
            setPriceCalculationType();
            setDesc();

        } else {
            allviewview.setBackgroundResource(R.drawable.topbaibg);
            if ("4".equals(orderBean.getBizType())) {
                img_daijiedan.setImageResource(R.mipmap.daijia2img13);
                img1_daijiedan.setImageResource(R.mipmap.daijia2img14);
            } else if ("3".equals(orderBean.getBizType())) {
                img_daijiedan.setImageResource(R.mipmap.daijia2img13s);
                img1_daijiedan.setImageResource(R.mipmap.daijia2img14s);
            } else {
                img_daijiedan.setImageResource(R.mipmap.daijia2img13);
                img1_daijiedan.setImageResource(R.mipmap.daijia2img14);
            }
            tv_from_name_daijiedan.setText(orderBean.getOrigin());
            if (!TextUtils.isEmpty(datixiade)) {
                tv_from_detail_daijiedan.setVisibility(View.VISIBLE);
                tv_from_detail_daijiedan.setText(datixiade);
            } else {
                tv_from_detail_daijiedan.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(orderBean.getDestination())) {
                tv_to_name_daijiedan.setText("暂无终点信息");
            } else tv_to_name_daijiedan.setText(orderBean.getDestination());
            if (!TextUtils.isEmpty(tiaoxiade)) {
                tv_to_detail_daijiedan.setVisibility(View.VISIBLE);
                tv_to_detail_daijiedan.setText(tiaoxiade);
            } else {
                tv_to_detail_daijiedan.setVisibility(View.GONE);
            }
            // In the waiting panel the amount is the estimated price, not the show price. Without
            // a destination or distance, both detail arrows hide, including the main one, so a
            // detail tap stops at its visibility check.
            if (!TextUtils.isEmpty(orderBean.getDestinationLola()) && !TextUtils.isEmpty(orderBean.getDistance())) {
                if (Double.parseDouble(orderBean.getDistance()) > 1000) {
                    tv_price_daijiedan.setText(Html.fromHtml("全程<font color=\"#006EFF\"><b>" + PriceUtil.getPrice(Arith.divtostring(orderBean.getDistance(), "1000", 2)) + "</b></font>km | 金额<font color=\"#006EFF\"><b>" + PriceUtil.getPrice(orderBean.getEstimatedPrice()) + "</b></font>元"));
                } else {
                    tv_price_daijiedan.setText(Html.fromHtml("全程<font color=\"#006EFF\"><b>" + PriceUtil.getPrice(orderBean.getDistance()) + "</b></font>m | 金额<font color=\"#006EFF\"><b>" + PriceUtil.getPrice(orderBean.getEstimatedPrice()) + "</b></font>元"));
                }
            } else {
                tv_price_daijiedan.setText(Html.fromHtml("全程<font color=\"#006EFF\"><b>—</b></font>m | 金额<font color=\"#006EFF\"><b>—</b></font>元"));
                mingxirr_daijiedan.setVisibility(View.GONE);
                mingxirr.setVisibility(View.GONE);
            }
            orderNo_text_daijiaedan.setText(orderBean.getOrderNo());
            if ("1".equals(orderBean.getReservationFlag())) {
                //预约
                orderType_daijiedan.setVisibility(View.VISIBLE);
                orderType_daijiedan.setText("预约");
                if (TextUtils.isEmpty(orderBean.getPickCarTimeEnd()))
                    pickCarTime_text_daijiedan.setText(getTime(orderBean.getPickCarTime()));
                else {
                    String bookbox = AllUtils.date2TimeStamp(orderBean.getPickCarTime(), "yyyy-MM-dd HH:mm:ss");
                    String startText = AllUtils.setTime(bookbox, "yyyy年MM月dd HH:mm:ss");
                    // The same cut as in the main panel: an end value whose time part is 18:30:00
                    // puts "18:30" after the dash.
                    pickCarTime_text_daijiedan.setText(startText.substring(0, orderBean.getPickCarTime().length() - 3) + "-" + orderBean.getPickCarTimeEnd().substring(11, orderBean.getPickCarTimeEnd().length() - 3));
                }
            } else {
                orderType_daijiedan.setVisibility(View.GONE);
                pickCarTime_text_daijiedan.setText(getTime(orderBean.getOrderTime()));
            }
            ctimetext_daijiedan.setText(orderBean.getOrderTime());
            if (TextUtils.isEmpty(cartype)) {
                carTypeOneView_daijiedan.setVisibility(View.GONE);
            } else {
                carTypeOneView_daijiedan.setVisibility(View.VISIBLE);
                carTypeOneText_daijiedan.setText(cartype.substring(0, cartype.length() - 1));
            }
            // bizType "3" has no plate row in this panel, so for it the row keeps whatever
            // visibility it already had.
            if (!"3".equals(orderBean.getBizType())) {
                if (!TextUtils.isEmpty(orderBean.getCarPlateNum())) {
                    carPlateNum_daijiedan.setText(orderBean.getCarPlateNum());
                    carPlateNumView_daijiedan.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(orderBean.getCarVin())) {
                    carPlateNum_daijiedan.setText(orderBean.getCarVin());
                    carPlateNumView_daijiedan.setVisibility(View.VISIBLE);
                } else
                    carPlateNumView_daijiedan.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderBean.getDriverLicense())) {
                driverLicense_daijiedan.setText(orderBean.getDriverLicense());
                driverLicenseView_daijiedan.setVisibility(View.VISIBLE);
            } else {
                driverLicenseView_daijiedan.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderBean.getIsHighway()) && "4".equals(orderBean.getBizType())) {
                isHighwayText_daijiedan.setText("1".equals(orderBean.getIsHighway()) ? "走高速" : "不走高速");
                isHighwayView_daijiedan.setVisibility(View.VISIBLE);
            } else {
                isHighwayView_daijiedan.setVisibility(View.GONE);
            }
            if ("1".equals(orderBean.getPayMode())) {
                payModeText_daijiedan.setText("到付");
            } else {
                payModeText_daijiedan.setText("现在支付");
            }
            if (!TextUtils.isEmpty(orderBean.getRemark())) {
                remarkView_daijiedan.setVisibility(View.VISIBLE);
                remark_daijiedan.setText(orderBean.getRemark());
            } else {
                remarkView_daijiedan.setVisibility(View.GONE);
            }
            // The passenger row shows when either name or phone is present.
            if (TextUtils.isEmpty(orderBean.getPassenger()) && TextUtils.isEmpty(orderBean.getPassengerPhone())) {
                passengerView_daijiedan.setVisibility(View.GONE);
            } else {
                passengerView_daijiedan.setVisibility(View.VISIBLE);
                passenger_daijiedan.setText(orderBean.getPassenger() + " " + orderBean.getPassengerPhone());
            }

            // The contact and payer rows apply only to bizType "3" with order type "2". For other
            // orders they keep their existing visibility.
            if ("3".equals(orderBean.getBizType()) && "2".equals(orderBean.getOrderType())) {
                if (!TextUtils.isEmpty(orderBean.getContactPersonType())) {
                    contactPersonTypeView_daijiedan.setVisibility(View.VISIBLE);
                    if ("1".equals(orderBean.getContactPersonType())) {
                        contactPersonType_daijiedan.setText("下单人");
                    } else
                        contactPersonType_daijiedan.setText("乘车人");
                } else contactPersonTypeView_daijiedan.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(orderBean.getPayerType())) {
                    payerTypeView_daijiedan.setVisibility(View.VISIBLE);
                    if ("1".equals(orderBean.getPayerType())) {
                        payerType_daijiedan.setText("下单人");
                    } else
                        payerType_daijiedan.setText("乘车人");
                } else payerTypeView_daijiedan.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Fills the driver card. The card hides when the order has no driver or no waybill, and for
     * status 10. Otherwise it shows, and the cancel link quxiao shows only for status 20 at nodes
     * 10 to 60.
     */
    private void setDriver() {
        if (orderBean.getDriverInfo() == null || orderBean.getWaybill() == null) {
            driverView.setVisibility(View.GONE);
            return;
        }
        if ("10".equals(orderBean.getStatus())) {
            driverView.setVisibility(View.GONE);
        } else {
            quxiao.setVisibility(View.GONE);
            if ("20".equals(orderBean.getStatus()))
                if ("10".equals(orderBean.getWaybill().getNode()) ||
                        "20".equals(orderBean.getWaybill().getNode()) ||
                        "30".equals(orderBean.getWaybill().getNode()) ||
                        "40".equals(orderBean.getWaybill().getNode()) ||
                        "50".equals(orderBean.getWaybill().getNode()) ||
                        "60".equals(orderBean.getWaybill().getNode()))
                    quxiao.setVisibility(View.VISIBLE);
            driverView.setVisibility(View.VISIBLE);
            // The avatar loads only when a picture URL exists; otherwise the view keeps the image
            // it had.
            if (!TextUtils.isEmpty(orderBean.getDriverInfo().getDriverPic())) {
                GlideUtil.showImgCircle(mContext, orderBean.getDriverInfo().getDriverPic(), iv_driver_avatar, R.mipmap.tou4, R.mipmap.tou4);
            }
            tv_driver_name.setText(orderBean.getDriverInfo().getDriverName());
            if (!TextUtils.isEmpty(orderBean.getDriverInfo().getDriverAge())) {
                driverAge.setVisibility(View.VISIBLE);
                driverAge.setText(orderBean.getDriverInfo().getDriverAge() + "年驾龄");
            } else driverAge.setVisibility(View.GONE);
            if (TextUtils.isEmpty(orderBean.getDriverInfo().getDriverScore())) {
                pingfenview.setVisibility(View.GONE);
            } else {
                pingfenview.setVisibility(View.VISIBLE);
                pingfen.setText(orderBean.getDriverInfo().getDriverScore());
            }
            // With IM enabled, the conversation id is "c2c_" followed by the driver's IM user id,
            // and its unread count goes to the menu adapter. An error leaves the badge as it was.
            mobileTail.setText("手机尾号：" + orderBean.getDriverInfo().getMobileTail());
            //根据腾讯IM id查询会话 未读消息数量
            if (AppConfigUtil.getInstance().enableTencentIM())
                V2TIMManager.getConversationManager().getConversation("c2c_" + orderBean.getDriverIMUserId(), new V2TIMValueCallback<V2TIMConversation>() {
                    @Override
                    public void onSuccess(V2TIMConversation conversation) {
                        int unreadMessageCount = conversation.getUnreadCount();
                        adapter.setIMNum(unreadMessageCount);
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
        }
    }


    /**
     * One handler for every bound click, chosen by view id. Most branches return early while
     * orderBean is null. The cancel and add-fee buttons call getData instead, so a later tap can
     * act.
     */
    @OnClick({R.id.tv_ok_view, R.id.back, R.id.llRes, R.id.tv_quxiao, R.id.tv_jiajia, R.id.quxiao, R.id.kaiqi, R.id.tip_guanbi,
            R.id.mingxi, R.id.mingxi_daijiedan, R.id.iv_bottom_arrow, R.id.iv_driver_avatar, R.id.tv_pay, R.id.tv_quxiao1, R.id.tv_jiajia1, R.id.tv_songda,
            R.id.shouqiview, R.id.shouqiview1, R.id.orderNo_copy, R.id.orderNo_copy_daijiedan, R.id.cancelOrderFineAmountPay, R.id.driverAbnormalView, R.id.desclist})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok_view:
                if (orderBean == null) return;
                // tv_ok's text is this button's state: getData writes it and this chain reads it,
                // so a label change must be made in both places. The "差价" test has to come before
                // the "支付" test, because the difference label "支付差价…" contains both.
                if ("再来一单".equals(tv_ok.getText().toString())) {
                    EventBus.getDefault().post(new MessageEvent(3030, orderBean.getOrderNo()));
                    finish();
                } else if ("评价".equals(tv_ok.getText().toString())) {
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .autoOpenSoftInput(true).autoFocusEditText(true)
                            .asCustom(new PingPopup(mContext, orderBean, new PingPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    getData();
                                }
                            })).show();
                } else if ("查看评价".equals(tv_ok.getText().toString())) {
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .asCustom(new PingOkPopup(mContext, orderBean, new PingOkPopup.SelectListener() {
                                @Override
                                public void selectOK(String ping) {
                                }
                            })).show();
                } else if (tv_ok.getText().toString().contains("差价")) {
                    ChaJiaPayDaiJia.launchPay(DaiJiaOrderDetail.this, orderBean.getOrderNo(), orderBean.getPayDiffFee(), orderBean.getCouponId(), "126", null);
                } else if (tv_ok.getText().toString().contains("支付")) {
                    // The order is fetched again so the payment path follows the current server
                    // status, not the status on screen.
                    OkUtil.get(HttpConst.customerOrderdetail + orderNo, null, new JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                        @Override
                        public void onSuccess(ResponseBean<DaiJiaOrderBean.OrderList> response) {
                            if (response != null && response.getData() != null) {
                                DaiJiaOrderBean.OrderList orderList = response.getData();
                                // If a difference has become payable, the page is only reloaded,
                                // so tv_ok switches to the difference label. Status 5 opens the
                                // pay page the order list uses for it, status 30 and status 20
                                // with the order fee payable open the cashier, and status 40 the
                                // fee confirmation; other statuses do nothing.
                                if ("20".equals(orderList.getStatus()) && "1".equals(orderList.getCanPayDiffFee())) {
                                    getData();
                                } else if ("5".equals(orderList.getStatus())) {
                                    PayDaiJiaAgain.launchPay(DaiJiaOrderDetail.this, orderList);
                                } else if ("30".equals(orderList.getStatus())
                                        || ("20".equals(orderList.getStatus()) && "1".equals(orderList.getCanPayOrderFee()))) {
                                    // Opens the cashier with code 104 and empty prompt texts, as
                                    // the other cashier calls here do. Its callback reloads the
                                    // page.
                                    new DJCashierDialogModel(orderList.getOrderNo(), 104, "", "", "", new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            getData();
                                            return null;
                                        }
                                    }).show(DaiJiaOrderDetail.this);
                                } else if ("40".equals(orderList.getStatus())) {
                                    // Unlike the dialog in initView, this fee confirmation has no
                                    // dismiss listener, so only its confirm callback reloads the
                                    // page.
                                    DDFeeConfirmDialogModel ddFeeConfirmDialogModel = new DDFeeConfirmDialogModel(orderList, new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            getData();
                                            return null;
                                        }
                                    });
                                    ddFeeConfirmDialogModel.show(DaiJiaOrderDetail.this);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.llRes:
                if (orderBean == null) return;
                // Redraws the map through addMarker only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick())
                    addMarker();
                break;
            case R.id.tv_quxiao:
            case R.id.tv_quxiao1:
                if (orderBean == null) {
                    getData();
                    return;
                }
                // Reports "pd_order_details_cancel_order" through PushEven with no details, then
                // fetches the order again so the cancel path follows the current status.
                PushEven.getInstance().pushEvenDaiJia("pd_order_details_cancel_order", null);
                OkUtil.get(HttpConst.customerOrderdetail + orderNo, null, new JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                    @Override
                    public void onSuccess(ResponseBean<DaiJiaOrderBean.OrderList> response) {
                        if (response != null && response.getData() != null) {
                            DaiJiaOrderBean.OrderList orderList = response.getData();
                            // Status 10 goes to the cancel flow (the reasons popup; the cancel form
                            // for an accepted order). Any other status opens the cashier.
                            if ("10".equals(orderList.getStatus())) {
                                new DaiJiaOrderDetail$17(DaiJiaOrderDetail.this).onSuccess(response);
                            } else
                                new DJCashierDialogModel(orderList.getOrderNo(), 104, "", "", "", new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        getData();
                                        return null;
                                    }
                                }).show(DaiJiaOrderDetail.this);
                        }
                    }
                });
                break;
            case R.id.quxiao://取消
                if (orderBean == null) {
                    getData();
                    return;
                }
                // The driver-card cancel reports the same event as the sheet cancel, this time
                // with status, order number and bizType in a one-element JSON array.
                JSONArray fj = new JSONArray();
                Map maps_fj = new HashMap();
                maps_fj.put("status", orderBean.getStatus());
                maps_fj.put("orderNo", orderBean.getOrderNo());
                maps_fj.put("bizType", orderBean.getBizType());
                fj.put(new JSONObject(maps_fj));
                PushEven.getInstance().pushEvenDaiJia("pd_order_details_cancel_order", fj);
                OkUtil.get(HttpConst.customerOrderdetail + orderNo, null, new JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                    @Override
                    public void onSuccess(ResponseBean<DaiJiaOrderBean.OrderList> response) {
                        if (response != null && response.getData() != null) {
                            DaiJiaOrderBean.OrderList orderList = response.getData();
                            // The re-order question is offered once the refreshed order reports
                            // status 50; else the cancel form opens with its fines and refund.
                            if ("50".equals(orderList.getStatus())) {
                                setCancel();
                            } else {
                                new DaiJiaOrderDetail$18(DaiJiaOrderDetail.this).onSuccess(response);
                            }
                        }
                    }
                });

                break;
            case R.id.tv_jiajia:
            case R.id.tv_jiajia1:
                if (orderBean == null) {
                    getData();
                    return;
                }
                // Reports the add-fee event with the same three fields, then opens the add-fee
                // popup. A confirmed amount triggers getData, which reloads the fees and buttons.
                JSONArray feijinzhan = new JSONArray();
                Map maps_feij = new HashMap();
                maps_feij.put("status", orderBean.getStatus());
                maps_feij.put("orderNo", orderBean.getOrderNo());
                maps_feij.put("bizType", orderBean.getBizType());
                feijinzhan.put(new JSONObject(maps_feij));
                PushEven.getInstance().pushEvenDaiJia("pd_order_details_add_fee", feijinzhan);
                AddThankFeeDaiJiaPopup.show(mContext, orderBean, new AddThankFeeDaiJiaPopup.SelectListener() {
                    @Override
                    public void selectOK(String money) {
                        getData();
                    }
                });
                break;
            case R.id.kaiqi:
                // Asks for confirmation first. "去设置" opens the settings with request code 1001,
                // and onActivityResult handles that code by checking notifications again.
                new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示", "请在“通知”中打开通知权限", "取消", "去设置", new DescRadiusPopup.SelectListener() {
                    @Override
                    public void clearOK() {

                    }

                    @Override
                    public void selectOK() {
                        AllUtils.getInstance(DaiJiaOrderDetail.this).goSetting(1001);
                    }

                    @Override
                    public void close() {

                    }
                })).show();
                break;
            case R.id.tip_guanbi:
                tipView.setVisibility(View.GONE);
                break;
            case R.id.mingxi://明细
            case R.id.mingxi_daijiedan:
                if (orderBean == null) return;
                // The fee page opens only while the detail arrow is visible, so orders without a
                // destination or distance, and status 50 orders, never open it.
                if (mingxirr.getVisibility() == View.GONE) return;
                String carTypeIds = "";
                String carTypeNames = "";
                // Each car-type id that is present adds a query parameter and adds its name to a
                // "・"-joined list. The trailing separator is cut off afterwards, as in
                // setOrderDescUI.
                if (!TextUtils.isEmpty(orderBean.getCarTypeIdOne())) {
                    carTypeIds += "&carTypeIdOne=" + orderBean.getCarTypeIdOne();
                    carTypeNames += orderBean.getCarTypeOne() + "・";
                }

                if (!TextUtils.isEmpty(orderBean.getCarTypeIdTwo())) {
                    carTypeIds += "&carTypeIdTwo=" + orderBean.getCarTypeIdTwo();
                    carTypeNames += orderBean.getCarTypeTwo() + "・";
                }

                if (!TextUtils.isEmpty(orderBean.getCarTypeIdThree())) {
                    carTypeIds += "&carTypeIdThree=" + orderBean.getCarTypeIdThree();
                    carTypeNames += orderBean.getCarTypeThree() + "・";
                }

                if (!TextUtils.isEmpty(carTypeNames))
                    carTypeNames = carTypeNames.substring(0, carTypeNames.length() - 1);

                // The waybill number falls back to the order number when the order has no waybill.
                // Status, price calculation type, pickup time, car types and licence go into the
                // same URL.
                Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew +
                        "/price-summary/?token=" + App.token +
                        "&usertype=customer&waybillNo=" + (orderBean.getWaybill() != null ? orderBean.getWaybill().getOrderNo() : orderBean.getOrderNo()) +
                        "&orderNo=" + orderBean.getOrderNo() + "&priceCalculationType=" + orderBean.getPriceCalculationType() + "&status=" + orderBean.getStatus() +
                        "&pickCarTime=" + orderBean.getPickCarTime() +
                        carTypeIds +
                        "&carType=" + carTypeNames +
                        "&driverLicense=" + orderBean.getDriverLicense(), "", true);
                break;
            case R.id.iv_bottom_arrow:
                // Toggles the bottom sheet: from expanded it collapses, and from any other state
                // it expands.
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                else
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.iv_driver_avatar:
                if (orderBean == null) return;
                // The driver page receives the user's current position as "longitude,latitude"
                // from LocationHelper, plus the driver id. Both are read without null checks;
                // setDriver shows the card holding the avatar only when driver info exists.
                String url = HttpConst.HtmlHOSTNew + "/driver-homepage/?" +
                        "token=" + App.token +
                        "&usertype=customer&lola=" + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude()
                        + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude() +
                        "&userId=" + orderBean.getDriverInfo().getDriverId();
                Web.startWebActivity(mContext, "司机信息", url, "", false);
                break;
            case R.id.tv_pay:
                // Opens the cashier for the freshly fetched order. Unlike tv_ok_view, it does not
                // branch on status.
                OkUtil.get(HttpConst.customerOrderdetail + orderNo, null, new JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                    @Override
                    public void onSuccess(ResponseBean<DaiJiaOrderBean.OrderList> response) {
                        if (response != null && response.getData() != null) {
                            DaiJiaOrderBean.OrderList orderList = response.getData();
                            new DJCashierDialogModel(orderList.getOrderNo(), 104, "", "", "", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    getData();
                                    return null;
                                }
                            }).show(DaiJiaOrderDetail.this);
                        }
                    }
                });
                break;
            case R.id.tv_songda:
                if (orderBean == null) return;
                // Confirmation for the status 35 button; the listener passed here handles the "确认"
                // answer.
                new XPopup.Builder(DaiJiaOrderDetail.this).asCustom(new DescRadiusPopup(DaiJiaOrderDetail.this, "提示", "是否确认司机已送达目的地？", "取消", "确认", new DaiJiaOrderDetail$22(DaiJiaOrderDetail.this))).show();
                break;
            case R.id.shouqiview:
                // The tag holds the fold state: empty means the extra rows are shown, "1" means
                // they are hidden. A tap flips the tag and swaps icon, text and visibility to
                // match.
                if (TextUtils.isEmpty(shouqiimg.getTag().toString())) {
                    shouqiimg.setTag("1");
                    shouqiimg.setImageResource(R.mipmap.imgzmh6s);
                    shouqitext.setText("展开更多");
                    shouqiallview.setVisibility(View.GONE);
                } else {
                    shouqiimg.setTag("");
                    shouqiimg.setImageResource(R.mipmap.imgzmh6);
                    shouqitext.setText("收起");
                    shouqiallview.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.shouqiview1:
                // This toggle uses the opposite sense to shouqiview: an empty tag means
                // daijiedanview is hidden, so the tag reset in the linked-order listener leaves it
                // collapsed.
                if (TextUtils.isEmpty(shouqiimg1.getTag().toString())) {
                    shouqiimg1.setTag("1");
                    shouqiimg1.setImageResource(R.mipmap.imgzmh6);
                    shouqitext1.setText("收起");
                    daijiedanview.setVisibility(View.VISIBLE);
                } else {
                    shouqiimg1.setTag("");
                    shouqiimg1.setImageResource(R.mipmap.imgzmh6s);
                    shouqitext1.setText("展开更多");
                    daijiedanview.setVisibility(View.GONE);
                }

                break;
            case R.id.orderNo_copy:
            case R.id.orderNo_copy_daijiedan:
                if (orderBean == null) return;
                // Puts the order number on the clipboard under the label "orderno" and confirms
                // with a toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里
                cm.setPrimaryClip(ClipData.newPlainText("orderno", orderBean.getOrderNo()));
                ToastUtil.show("复制成功");
                break;
            case R.id.cancelOrderFineAmountPay://支付违约金
                if (orderBean == null) return;
                // Pays the cancellation fine through the same cashier, passing the "确定放弃付款吗？"
                // prompt text. The callback triggers getData, which hides the bar once the fine
                // amount is no longer positive.
                new DJCashierDialogModel(orderBean.getOrderNo(), 104, "确定放弃付款吗？", "", "", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getData();
                        return null;
                    }
                }).show(DaiJiaOrderDetail.this);
                break;
            case R.id.driverAbnormalView://司机异常
                if (orderBean == null || orderBean.getWaybill() == null) return;
                // Uses the waybill number, not the order number.
                DriverYiChang.launch(DaiJiaOrderDetail.this, orderBean.getWaybill().getWaybillNo());
                break;
            case R.id.desclist:
                if (orderBean == null) return;
                // Opens the full order-detail web page for the current order number.
                Web.startWebActivity(mContext, "详细信息", HttpConst.HtmlHOSTNew + "/customerOrder-details/?token=" + App.token +
                        "&orderNo=" + orderBean.getOrderNo(), "", true);
                break;
        }
    }

    /**
     * Final step after a cancel. It first checks that the service for this bizType can take a new
     * order ("4", "3", or the overall switch for other types), and stops with a toast if it
     * cannot. It then asks the server for a cancel prompt. When the restriction flag is "1",
     * CancelPromptPopup shows first and the re-order question follows once it closes. Otherwise,
     * and also when the request fails, the re-order question shows directly.
     */
    final void setCancel() {
        if ("4".equals(orderBean.getBizType())) {
            if (!AppConfigUtil.getInstance().pureDrivingEnabled()) {
                ToastUtil.show("当前纯代驾服务已关闭，无法重新发单");
                return;
            }
        } else if ("3".equals(orderBean.getBizType())) {
            if (!AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                ToastUtil.show("当前找代驾服务已关闭，无法重新发单");
                return;
            }
        } else {
            if (!AppConfigUtil.getInstance().designatedDrivingService()) {
                ToastUtil.show("当前取送车服务已关闭，无法重新发单");
                return;
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderBean.getOrderNo());
        OkUtil.get(HttpConst.valetcancelprompt, params, new JsonCallback<ResponseBean<CancelPromptBean>>() {
            @Override
            public void onSuccess(ResponseBean<CancelPromptBean> response) {
                if ("1".equals(response.getData().getCustomerOrderRestrictionFlag())) {
                    new XPopup.Builder(mContext).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            new XPopup.Builder(DaiJiaOrderDetail.this).asCustom(new DescRadiusPopup(DaiJiaOrderDetail.this, "提示", "取消成功，是否需要重新发单？", "不用了", "重新发单", new DescRadiusPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    // "重新发单" closes this page and posts event 3030 with the order
                                    // number, the same event the "再来一单" button posts.
                                    finish();
                                    EventBus.getDefault().post(new MessageEvent(3030, orderBean.getOrderNo()));
                                }

                                @Override
                                public void clearOK() {

                                }

                                @Override
                                public void close() {

                                }
                            })).show();
                        }

                    }).asCustom(new CancelPromptPopup(mContext, response.getData().getCustomerOrderRestrictionPrompt())).show();
                } else {
                    new XPopup.Builder(DaiJiaOrderDetail.this).asCustom(new DescRadiusPopup(DaiJiaOrderDetail.this, "提示", "取消成功，是否需要重新发单？", "不用了", "重新发单", new DescRadiusPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            finish();
                            EventBus.getDefault().post(new MessageEvent(3030, orderBean.getOrderNo()));
                        }

                        @Override
                        public void clearOK() {

                        }

                        @Override
                        public void close() {

                        }
                    })).show();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                new XPopup.Builder(DaiJiaOrderDetail.this).asCustom(new DescRadiusPopup(DaiJiaOrderDetail.this, "提示", "取消成功，是否需要重新发单？", "不用了", "重新发单", new DescRadiusPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        finish();
                        EventBus.getDefault().post(new MessageEvent(3030, orderBean.getOrderNo()));
                    }

                    @Override
                    public void clearOK() {

                    }

                    @Override
                    public void close() {

                    }
                })).show();
            }
        });

    }

    /**
     * Skips setup when the activity is going away or the map view is missing, leaving mMap null,
     * so later drawing stops at isMapUnavailable. Otherwise it turns on the my-location layer,
     * turns off 3D buildings, the location button, tilt and rotation, and scales the logo to 0.7.
     */
    private void initMap() {
        if (isFinishing() || isDestroyed() || mContext == null || mapView == null) return;
        mMap = mapView.getMap();
        if (mMap == null) return;
        mMap.setMyLocationEnabled(true);
        mMap.setBuilding3dEffectEnable(false);
        UiSettings settings = mMap.getUiSettings();

        settings.setMyLocationButtonEnabled(false);
        settings.setLogoScale(0.7f);
        settings.setTiltGesturesEnabled(false);
        settings.setRotateGesturesEnabled(false);
    }

    /**
     * Each activity lifecycle call is passed on to the MapView, so the map starts, pauses, stops
     * and is released along with the page.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mapView != null)
            mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mapView != null)
            mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pulse Timer and the payment countdown, and removes the IM listener added in
        // initView, before the map view is destroyed.
        stopThread();
        if (tv_pay_time != null) tv_pay_time.stopTime();
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        if (mapView != null)
            mapView.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mapView != null)
            mapView.onRestart();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_daijiadetail;
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Moves the camera to the new location at zoom 18. mMap is used here without a check.
        mMap.animateCamera(com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude()), 18f));
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Draws the map for the current order. It first clears every overlay and cancels the previous
     * pulse task, so repeated refreshes never stack markers or run two animations. Status 10 shows
     * the pulsing start point, and status 20 branches on the waybill node. Statuses 30, 35 and 40
     * show the recorded trace. Any other status shows start, end and a grey planned route, or just
     * the start.
     */
    private void addMarker() {
        if (isMapUnavailable() || orderBean == null) return;
        mMap.clearAllOverlays();
        if (mTimerTask != null) mTimerTask.cancel();
        if ("10".equals(orderBean.getStatus())) {
            // Coordinates arrive as "longitude,latitude", so index 1 is the latitude and index 0
            // the longitude.
            LatLng pickPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
            //改变地图视野
            mMap.moveCamera(com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newLatLngZoom(pickPoint, 15f));
            //添加定位点跟图标
            addLocationMarker(pickPoint);
        } else if ("20".equals(orderBean.getStatus())) {
            // At nodes 10 and 20 with a destination, an end marker labelled with the destination
            // name is drawn, plus the planned route with a start marker titled by the origin name.
            // Without a destination, only the start marker and the camera move.
            if ("10".equals(orderBean.getWaybill().getNode()) || "20".equals(orderBean.getWaybill().getNode())) {
                LatLng pickPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
                if (!TextUtils.isEmpty(orderBean.getDestinationLola())) {
                    LatLng destinationLL = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
                    View customView = View.inflate(mContext, R.layout.view_big_marker, null);
                    LinearLayout infoview = customView.findViewById(R.id.infoview);
                    infoview.setVisibility(View.VISIBLE);
                    TextView content = customView.findViewById(R.id.title);
                    content.setText(orderBean.getDestination());
                    ImageView imageview = customView.findViewById(R.id.img);
                    imageview.setImageResource("3".equals(orderBean.getBizType()) ? R.mipmap.daijiazhongdian : R.mipmap.daijiazhongdian1);
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(customView);
                    MarkerOptions makerOption = new MarkerOptions(destinationLL).icon(bitmap).flat(false).anchor(0.5f, 1f);
                    disableMarkerInteraction(mMap.addMarker(makerOption));
                    DrivingParam drivingParam = new DrivingParam(pickPoint, destinationLL);
                    setLuJingGuiHua(drivingParam, orderBean.getOrigin(), pickPoint, "3".equals(orderBean.getBizType()) ? R.mipmap.daijiaqidian : R.mipmap.daijiaqidian1, true, "#006EFF");
                } else {
                    //添加定位点跟图标
                    //改变地图视野
                    mMap.addMarker(new MarkerOptions(pickPoint).icon(BitmapDescriptorFactory.fromResource("3".equals(orderBean.getBizType()) ? R.mipmap.daijiaqidian : R.mipmap.daijiaqidian1)));
                    mMap.moveCamera(com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newLatLngZoom(pickPoint, 15f));
                }
            } else if ("30".equals(orderBean.getWaybill().getNode())) {
                // Node 30 shows the start marker, then the driver's position with a route toward
                // the start (type 0).
                LatLng pickPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
                mMap.addMarker(new MarkerOptions(pickPoint).icon(BitmapDescriptorFactory.fromResource("3".equals(orderBean.getBizType()) ? R.mipmap.daijiaqidian : R.mipmap.daijiaqidian1)));
                //获取司机最新的位置
                lastLocation(0);
            } else if ("40".equals(orderBean.getWaybill().getNode()) || "50".equals(orderBean.getWaybill().getNode()) || "60".equals(orderBean.getWaybill().getNode())) {
                // Nodes 40 to 60 show start and end markers and a blue route between them when the
                // destination is known, then the labelled driver marker (type 2).
                LatLng pickPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
                mMap.addMarker(new MarkerOptions(pickPoint).icon(BitmapDescriptorFactory.fromResource("3".equals(orderBean.getBizType()) ? R.mipmap.daijiaqidian : R.mipmap.daijiaqidian1)));

                if (!TextUtils.isEmpty(orderBean.getDestinationLola())) {
                    LatLng destinationLL = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
                    mMap.addMarker(new MarkerOptions(destinationLL).icon(BitmapDescriptorFactory.fromResource("3".equals(orderBean.getBizType()) ? R.mipmap.daijiazhongdian : R.mipmap.daijiazhongdian1)));
                    //设置起点-终点之间的路线规划
                    DrivingParam drivingParam = new DrivingParam(pickPoint, destinationLL);
                    setLuJingGuiHua(drivingParam, null, null, "3".equals(orderBean.getBizType()) ? R.mipmap.daijiazhongdian : R.mipmap.daijiazhongdian1, true, "#006EFF");
                }
                //获取司机最新的位置
                lastLocation(2);
            } else if ("80".equals(orderBean.getWaybill().getNode()) || "90".equals(orderBean.getWaybill().getNode()) || "100".equals(orderBean.getWaybill().getNode())) {
                // Nodes 80 to 100 show the recorded trace, as finished orders do.
                traceSearch();
            } else {
                // Other nodes show the start marker. Without a destination, the camera centres on
                // the start and the driver marker is added. With a destination, the end marker is
                // added and the route from the driver to it is drawn (type 1).
                LatLng pickPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
                mMap.addMarker(new MarkerOptions(pickPoint).icon(BitmapDescriptorFactory.fromResource("3".equals(orderBean.getBizType()) ? R.mipmap.daijiaqidian : R.mipmap.daijiaqidian1)));

                if (TextUtils.isEmpty(orderBean.getDestinationLola())) {
                    //改变地图视野
                    mMap.moveCamera(com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newLatLngZoom(pickPoint, 15f));
                    //获取司机最新的位置
                    lastLocation(2);
                } else {
                    LatLng destinationLL = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
                    mMap.addMarker(new MarkerOptions(destinationLL).icon(BitmapDescriptorFactory.fromResource("3".equals(orderBean.getBizType()) ? R.mipmap.daijiazhongdian : R.mipmap.daijiazhongdian1)));
                    lastLocation(1);
                }
            }
        } else if ("30".equals(orderBean.getStatus()) || "35".equals(orderBean.getStatus()) || "40".equals(orderBean.getStatus())) {
            // Statuses 30, 35 and 40 draw the recorded trace.
            traceSearch();
        } else {
            // Any other status draws a grey route between start and end, or only the start marker
            // when there is no destination.
            if (!TextUtils.isEmpty(orderBean.getDestinationLola())) {
                LatLng pickPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
                LatLng destinationLL = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
                mMap.addMarker(new MarkerOptions(pickPoint).icon(BitmapDescriptorFactory.fromResource("3".equals(orderBean.getBizType()) ? R.mipmap.daijiaqidian : R.mipmap.daijiaqidian1)));
                mMap.addMarker(new MarkerOptions(destinationLL).icon(BitmapDescriptorFactory.fromResource("3".equals(orderBean.getBizType()) ? R.mipmap.daijiazhongdian : R.mipmap.daijiazhongdian1)));
                DrivingParam drivingParam = new DrivingParam(pickPoint, destinationLL);
                setLuJingGuiHua(drivingParam, null, pickPoint, "3".equals(orderBean.getBizType()) ? R.mipmap.daijiazhongdian : R.mipmap.daijiazhongdian1, true, "#979797");
            } else {
                LatLng pickPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
                mMap.addMarker(new MarkerOptions(pickPoint).icon(BitmapDescriptorFactory.fromResource("3".equals(orderBean.getBizType()) ? R.mipmap.daijiaqidian : R.mipmap.daijiaqidian1)));
                mMap.moveCamera(com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newLatLngZoom(pickPoint, 15f));
            }
        }
    }

    /**
     * Used for finished trips. It places the start marker and an end marker labelled 已完成, then the
     * recorded trace. Without a destination pair it shows only the start marker.
     */
    private void traceSearch() {
        LatLng pickPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
        mMap.addMarker(new MarkerOptions(pickPoint).icon(BitmapDescriptorFactory.fromResource("3".equals(orderBean.getBizType()) ? R.mipmap.daijiaqidian : R.mipmap.daijiaqidian1)));
        if (TextUtils.isEmpty(orderBean.getDestinationLola())) {
            mMap.moveCamera(com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newLatLngZoom(pickPoint, 15f));
            return;
        }
        LatLng destinationLL = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);

        View customView = View.inflate(mContext, R.layout.view_big_marker, null);
        LinearLayout infoview = customView.findViewById(R.id.infoview);
        infoview.setVisibility(View.VISIBLE);
        TextView content = customView.findViewById(R.id.title);
        content.setText("已完成");
        ImageView imageview = customView.findViewById(R.id.img);
        imageview.setImageResource("3".equals(orderBean.getBizType()) ? R.mipmap.daijiazhongdian : R.mipmap.daijiazhongdian1);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(customView);
        MarkerOptions makerOption = new MarkerOptions(destinationLL).icon(bitmap).flat(false).anchor(0.5f, 1f);
        disableMarkerInteraction(mMap.addMarker(makerOption));
        Map params_gaode = new HashMap();
        params_gaode.put("orderNo", orderBean.getOrderNo());
        OkUtil.post(HttpConst.traceSearch, params_gaode, new JsonCallback<ResponseBean<List<TraceSearchBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<TraceSearchBean>> response) {
                if (response != null && response.getData() != null) {
                    List<TraceSearchBean> traceSearch = response.getData();
                    List<LatLng> pointList = new ArrayList<>();
                    for (TraceSearchBean operateFeeList : traceSearch) {
                        pointList.add(new LatLng(operateFeeList.getLat(), operateFeeList.getLng()));
                    }
                    mMap.addPolyline(new PolylineOptions().addAll(pointList).width(AllUtils.dip2px(DaiJiaOrderDetail.this, 6)).color(Color.parseColor("#979797")).lineCap(true));
                    // The camera fits only the start and end points, not the trace, with padding
                    // of 30, 30, 140 and 400 dp.
                    List<LatLng> latlngList = new ArrayList<>();
                    latlngList.add(pickPoint);
                    latlngList.add(destinationLL);
                    //改变地图视野
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(LatLngBounds.builder().include(latlngList).build(),
                            AllUtils.dip2px(mContext, 30), AllUtils.dip2px(mContext, 30), AllUtils.dip2px(mContext, 140), AllUtils.dip2px(mContext, 400)));
                } else {
                    // No data falls back to a grey planned route from start to end, the same as
                    // the error path.
                    DrivingParam drivingParam = new DrivingParam(pickPoint, destinationLL);
                    setLuJingGuiHua(drivingParam, null, destinationLL, "3".equals(orderBean.getBizType()) ? R.mipmap.daijiazhongdian : R.mipmap.daijiazhongdian1, true, "#979797");
                }
            }

            @Override
            protected void onError(Exception exception) {
                super.onError(exception);
                DrivingParam drivingParam = new DrivingParam(pickPoint, destinationLL);
                setLuJingGuiHua(drivingParam, null, destinationLL, "3".equals(orderBean.getBizType()) ? R.mipmap.daijiazhongdian : R.mipmap.daijiazhongdian1, true, "#979797");
            }
        });
    }

    /**
     * Fetches the driver's last position and draws it according to type. Type 0 routes from the
     * driver to the start and labels the driver "司机正在前往出发地", without drawing the line. Type 1
     * routes from the driver to the destination with a blue line and the label "正在前往目的地". Type 2
     * adds a labelled driver marker and centres on it.
     */
    private void lastLocation(int type) {
        OkUtil.get(HttpConst.lastLocation + orderBean.getOrderNo(), null, new JsonCallback<ResponseBean<LastLocationBean>>() {
            @Override
            public void onSuccess(ResponseBean<LastLocationBean> response) {
                if (response != null && response.getData() != null) {
                    LastLocationBean lastLocationBean = response.getData();
                    LatLng latLng = new LatLng(lastLocationBean.lat, lastLocationBean.lng);
                    if (type == 0) {
                        //获取司机最新的位置
                        LatLng pickPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
                        DrivingParam drivingParam = new DrivingParam(latLng, pickPoint);
                        setLuJingGuiHua(drivingParam, "司机正在前往出发地", latLng, R.mipmap.daijiasiji, false, "#006EFF");
                    } else if (1 == type) {
                        //获取司机最新的位置
                        LatLng destinationLL = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
                        DrivingParam drivingParam = new DrivingParam(latLng, destinationLL);
                        setLuJingGuiHua(drivingParam, "正在前往目的地", latLng, R.mipmap.daijiasiji, true, "#006EFF");
                    } else if (2 == type) {
                        //获取司机最新的位置
                        // 创建自定义视图
                        View customView = View.inflate(mContext, R.layout.view_big_marker, null);
                        LinearLayout infoview = customView.findViewById(R.id.infoview);
                        infoview.setVisibility(View.VISIBLE);
                        TextView content = customView.findViewById(R.id.title);
                        // When the weak-signal flag is "1", the label is replaced by a loading
                        // icon and the weak-signal note; otherwise the label reads "司机到达出发地附近".
                        if ("1".equals(orderBean.getShowDriverLocationWeak())) {
                            ImageView loading = customView.findViewById(R.id.loading);
                            loading.setVisibility(View.VISIBLE);
                            content.setText("正在获取司机定位");
                            TextView snippet = customView.findViewById(R.id.snippet);
                            snippet.setVisibility(View.VISIBLE);
                            snippet.setText("当前司机信号弱，获取定位有延迟");
                        } else content.setText("司机到达出发地附近");

                        ImageView imageview = customView.findViewById(R.id.img);
                        imageview.setImageResource(R.mipmap.daijiasiji);
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(customView);
                        MarkerOptions makerOption = new MarkerOptions(latLng).icon(bitmap).flat(false).anchor(0.5f, 1f);
                        Marker marker = mMap.addMarker(makerOption);
                        disableMarkerInteraction(marker);
                        mMap.moveCamera(com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                    }
                }
            }

            @Override
            protected void onError(Exception exception) {
                super.onError(exception);
                // On failure the camera centres on the start for types 0 and 2, and on the
                // destination for type 1.
                LatLng latLng = (type == 0 || 2 == type) ? new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]) : new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
                //改变地图视野
                mMap.moveCamera(com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15f));
            }
        });
    }

    /**
     * Splits "longitude,latitude" at the comma and returns [longitude, latitude] as doubles;
     * "120.5,30.2" gives [120.5, 30.2].
     */
    private double[] getLola(String lola) {
        double[] aLL;
        String[] aLoLa = lola.split(",");
        aLL = new double[2];
        if (aLoLa.length > 0) {
            aLL[0] = Double.parseDouble(aLoLa[0]);
            aLL[1] = Double.parseDouble(aLoLa[1]);
        }
        return aLL;
    }

    /**
     * Plans a driving route and draws it. drivingParam holds the two ends. titlestr and latLng,
     * when both are set, add a labelled marker at latLng with the icon imgid. isShow decides
     * whether the route line is drawn, and color gives its colour. Without a title or position,
     * only the route and the camera change.
     */
    private void setLuJingGuiHua
            (DrivingParam drivingParam,
             String titlestr, LatLng latLng,
             int imgid, boolean isShow, String color) {
        if (isMapUnavailable() || orderBean == null) return;
        TencentSearch mSearch = new TencentSearch(this);
        mSearch.getRoutePlan(drivingParam, new HttpResponseListener<DrivingResultObject>() {
            @Override
            public void onSuccess(int i, DrivingResultObject drivingResultObject) {
                // Checked again because the route arrives later, when the page may have closed.
                if (isMapUnavailable() || orderBean == null) return;
                if (drivingResultObject != null && drivingResultObject.result != null
                        && drivingResultObject.result.routes != null && !drivingResultObject.result.routes.isEmpty()) {
                    // The last route in the result is the one used.
                    DrivingResultObject.Route route = drivingResultObject.result.routes.get(drivingResultObject.result.routes.size() - 1);
                    if (route != null && route.polyline != null && !route.polyline.isEmpty()) {
                        // A single-point route only centres the camera there. A longer route fits
                        // the camera to all its points, and its line is drawn only when isShow is
                        // set.
                        if (route.polyline.size() == 1) {
                            mMap.moveCamera(com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newLatLngZoom(route.polyline.get(0), 15f));
                        } else {
                            if (isShow)
                                mMap.addPolyline(new PolylineOptions().addAll(route.polyline).width(AllUtils.dip2px(DaiJiaOrderDetail.this, 6)).color(Color.parseColor(color)).lineCap(true));
                            mMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(LatLngBounds.builder().include(route.polyline).build(),
                                    AllUtils.dip2px(mContext, 30), AllUtils.dip2px(mContext, 30), AllUtils.dip2px(mContext, 140), AllUtils.dip2px(mContext, 400)));

                        }

                        if (!TextUtils.isEmpty(titlestr) && latLng != null) {
                            {
                                //添加司机最新的位置图标
                                View customView = View.inflate(mContext, R.layout.view_big_marker, null);
                                LinearLayout infoview = customView.findViewById(R.id.infoview);
                                infoview.setVisibility(View.VISIBLE);
                                TextView content = customView.findViewById(R.id.title);
                                TextView snippet = customView.findViewById(R.id.snippet);
                                snippet.setVisibility(View.VISIBLE);
                                // The weak-signal text applies only to the driver icon, so start
                                // or end markers always show distance and time.
                                if ("1".equals(orderBean.getShowDriverLocationWeak()) && R.mipmap.daijiasiji == imgid) {
                                    ImageView loading = customView.findViewById(R.id.loading);
                                    loading.setVisibility(View.VISIBLE);
                                    content.setText("正在获取司机定位");
                                    snippet.setText("当前司机信号弱，获取定位有延迟");
                                } else {
                                    // The code treats duration as minutes. Under 60 it shows
                                    // minutes only; otherwise it shows hours and the remainder, so
                                    // 135 gives 2 小时 15 分钟 with the numbers in blue.
                                    int listdistance = (int) route.distance;
                                    long listduration = (long) route.duration;
                                    StringBuilder time = new StringBuilder();
                                    if (listduration < 60) {
                                        time.append("<font color=\"#006EFF\">" + listduration + "</font>分钟");
                                    } else {
                                        time.append("<font color=\"#006EFF\">" + listduration / 60);
                                        time.append("</font>小时<font color=\"#006EFF\">" + listduration % 60 + "</font>分钟");
                                    }
                                    content.setText(titlestr);
                                    // The "正在前往目的地" title shows the distance remaining; any other
                                    // title shows the full trip length.
                                    if ("正在前往目的地".equals(titlestr))
                                        snippet.setText(Html.fromHtml("距目的地：" + DistanceUtil.getFriendlyLengths(listdistance) + "，约" + time.toString()));
                                    else
                                        snippet.setText(Html.fromHtml("全程" + DistanceUtil.getFriendlyLengths(listdistance) + "，约行驶" + time.toString()));
                                }

                                ImageView imageview = customView.findViewById(R.id.img);
                                imageview.setImageResource(imgid);

                                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(customView);
                                MarkerOptions makerOption = new MarkerOptions(latLng).icon(bitmap).flat(false).anchor(0.5f, 1f);
                                Marker marker = mMap.addMarker(makerOption);
                                disableMarkerInteraction(marker);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // On failure the marker still appears with its title, but with no distance or time
                // and no route or camera change.
                if (isMapUnavailable() || orderBean == null || TextUtils.isEmpty(titlestr) || latLng == null)
                    return;
                //添加司机最新的位置图标
                View customView = View.inflate(mContext, R.layout.view_big_marker, null);
                LinearLayout infoview = customView.findViewById(R.id.infoview);
                infoview.setVisibility(View.VISIBLE);
                TextView content = customView.findViewById(R.id.title);
                content.setText(titlestr);
                ImageView imageview = customView.findViewById(R.id.img);
                imageview.setImageResource(imgid);
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(customView);
                MarkerOptions makerOption = new MarkerOptions(latLng).icon(bitmap).flat(false).anchor(0.5f, 1f);
                Marker marker = mMap.addMarker(makerOption);
                disableMarkerInteraction(marker);
            }

        });
    }

    /**
     * True when drawing must be skipped: no map, no view, the activity finishing or destroyed, or
     * the view's map missing or destroyed.
     */
    private boolean isMapUnavailable() {
        return mMap == null || mapView == null || isDestroyed() || isFinishing() || mapView.getMap() == null || mapView.getMap().isDestroyed();
    }

    /**
     * Stops a marker from opening an info window or being dragged. A null marker is ignored.
     */
    private void disableMarkerInteraction(Marker marker) {
        if (marker == null) return;
        marker.setInfoWindowEnable(false);
        marker.setDraggable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 returns from the notification settings, so the permission banner is rechecked. 11
        // returns from the cancel form, and only RESULT_OK goes on to setCancel.
        if (requestCode == 1001) {
            checkNotification();
        } else if (resultCode == RESULT_OK && requestCode == 11) {
            setCancel();
        }
    }

    /**
     * Shows the notification banner only while notifications are off for the app.
     */
    void checkNotification() {
        boolean isOpened = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        if (isOpened) {
            tipView.setVisibility(View.GONE);
        } else tipView.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Start point for status 10: an icon, a fixed inner circle of radius 50, and an outer circle
     * of radius 100 whose radius circleTask animates.
     */
    private void addLocationMarker(LatLng latLng) {
        mMap.addMarker(new MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.img259)));
        mMap.addCircle(
                new CircleOptions()
                        .center(latLng)
                        .fillColor(Color.argb(100, 151, 203, 227))
                        .radius(50)
                        .strokeColor(Color.argb(255, 151, 213, 227))
                        .strokeWidth(1));
        Circle circle = mMap.addCircle(
                new CircleOptions()
                        .center(latLng)
                        .fillColor(Color.argb(70, 151, 203, 227))
                        .radius(100)
                        .strokeColor(Color.argb(255, 151, 213, 227))
                        .strokeWidth(0));
        mTimerTask = new circleTask(circle, 1000);
        // The task runs every 30 ms on the Timer's own thread, starting at once, until the next
        // redraw in addMarker or stopThread in onDestroy cancels it.
        mTimer.schedule(mTimerTask, 0, 30);
    }

    /**
     * The running pulse task. addMarker and stopThread cancel it, and addLocationMarker replaces
     * it.
     */
    private TimerTask mTimerTask;

    /**
     * Start of the current pulse cycle in uptime milliseconds, shared with circleTask, which
     * resets it each time a cycle passes t = 2.
     */
    private long start;
    private final Interpolator interpolator1 = new LinearInterpolator();
    /**
     * A single Timer for the page's lifetime. Once stopThread cancels it in onDestroy it accepts
     * no new tasks, so stopThread must run only at teardown.
     */
    private final Timer mTimer = new Timer();

    /**
     * Grows the circle from its starting radius r toward three times r over two durations, then
     * starts again. With r = 100 and a duration of 1000, 500 ms into a cycle t is 0.5, the linear
     * interpolator returns 0.5, v is 1.5 and the radius is 150.
     */
    private class circleTask extends TimerTask {
        private double r;
        private Circle circle;
        /**
         * Used when the constructor receives zero or less.
         */
        private long duration = 1000;//持续时间

        public circleTask(Circle circle, long duration) {
            this.circle = circle;
            this.r = circle.getRadius();
            if (duration > 0)
                this.duration = duration;
        }

        @Override
        public void run() {
            try {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = elapsed / (float) duration;
                float v = interpolator1.getInterpolation(t) + 1;
                circle.setRadius(r * v);
                // The cycle restarts after two durations, so the radius climbs to about 3r and
                // then falls back to r.
                if (t > 2) {//播放完成
                    start = SystemClock.uptimeMillis();
                }
            } catch (Throwable e) {
                // Any error is printed and swallowed, so the timer thread keeps running.
                e.printStackTrace();
            }

        }
    }

    /**
     * Cancels the pulse task and the Timer. Errors are printed and ignored, so onDestroy carries
     * on.
     */
    private void stopThread() {
        try {
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            mTimer.cancel();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Watches changed conversations. When one belongs to the driver's IM user id, it puts that
     * conversation's unread count on the menu adapter and stops looking. Errors are printed and
     * ignored.
     */
    V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            if (orderBean == null) return;
            try {
                final int size = conversationList.size();
                for (int i = 0; i < size; i++) {
                    V2TIMConversation conversation = conversationList.get(i);
                    if (conversation.getUserID() != null && orderBean.getDriverIMUserId().equals(conversation.getUserID())) {
                        int unreadNum = conversation.getUnreadCount();
                        adapter.setIMNum(unreadNum);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {

        }
    };
}
