/*
 * Shows one customer order in detail and keeps that view current. getData fetches the order by
 * orderno, replaces orderBean and calls initOrderView. initOrderView hides every optional section,
 * rebuilds the status-specific menu, buttons, driver card, fees, invoice block and map from the
 * bean, and restarts the timers tied to it. Refreshes arrive from EventBus codes, a five-minute
 * CountDownTimer, the call-driver deadline timer, the timer views' expiry callbacks, onResume and
 * activity results, and all of them go back through getData. The bottom sheet's slide fades the
 * header in and out. A java.util.Timer animates a pulsing map circle, and onDestroy tears down the
 * timers, the IM listener, the time-tick receiver and the MapView.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.TuGuideEvaluationRecordCheckPopupBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AnimationMy;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.CustomIconSpan;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.OrderChannelSourceUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.AppEvaluatePopup;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.ChaJiaPay;
import com.prirovik.obnoren.activity.DriverInfoCommentList2Activity;
import com.prirovik.obnoren.activity.PayYunFeiActivity;
import com.prirovik.obnoren.activity.PingJiaActivity;
import com.prirovik.obnoren.activity.PingJiaDetailActivity;
import com.prirovik.obnoren.activity.ServiceSuggestActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.adapter.BaoZhangDetailAdapter;
import com.prirovik.obnoren.adapter.DetailImgAdapter;
import com.prirovik.obnoren.adapter.OrderFeeAdapter;
import com.prirovik.obnoren.bean.DriverEarnestListBean;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.bean.DrivingRouteJsonBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderLogBean;
import com.prirovik.obnoren.bean.WarmTipsBean;
import com.prirovik.obnoren.dialog.CancelInvoicePopup;
import com.prirovik.obnoren.newly.adapter.BaoJiaAdapter;
import com.prirovik.obnoren.newly.adapter.JieDanAdapter;
import com.prirovik.obnoren.newly.adapter.MenuAdapter;
import com.prirovik.obnoren.newly.adapter.TouBaoDetailAdapter;
import com.prirovik.obnoren.newly.bean.CustomerCouponBubbleBean;
import com.prirovik.obnoren.newly.bean.DispatchOrderBean;
import com.prirovik.obnoren.newly.bean.JiuYuanGongSiBean;
import com.prirovik.obnoren.newly.bean.MenuBean;
import com.prirovik.obnoren.newly.widget.NewUserPopup;
import com.prirovik.obnoren.newly.widget.ServiceCallPopup;
import com.prirovik.obnoren.pages.complain.add.ComplainAddActivity;
import com.prirovik.obnoren.pages.complain.add.ComplainAddOrderBean;
import com.prirovik.obnoren.receiver.DateTimeChangeReceiver;
import com.prirovik.obnoren.utils.DistanceUtil;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.MarketUtils;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.prirovik.obnoren.widget.AddThankFeePopup;
import com.prirovik.obnoren.widget.DingJinTipPopup;
import com.prirovik.obnoren.widget.DriverInfoPopup;
import com.prirovik.obnoren.widget.MyInfoWindow;
import com.prirovik.obnoren.widget.RouteAddPopup;
import com.prirovik.obnoren.widget.TextTimeView;
import com.prirovik.obnoren.widget.TimeApi;
import com.prirovik.obnoren.widget.TimerTextView;
import com.prirovik.obnoren.widget.VirtualNumberPopup;
import com.prirovik.obnoren.widget.WarmTipsPopup;
import com.prirovik.obnoren.widget.XTipPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@TrackPage(pageId = "XB_1_202603181738167850837")
public class OrderDetail extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.canCancelInvoice)
    TextView canCancelInvoice;
    @BindView(R.id.topview)
    LinearLayout topview;
    @BindView(R.id.topview1)
    LinearLayout topview1;
    @BindView(R.id.rl_driver_info)
    LinearLayout rl_driver_info;
    @BindView(R.id.mytopview)
    LinearLayout mytopview;
    @BindView(R.id.huoyunbaozhangview)
    LinearLayout huoyunbaozhangview;
    @BindView(R.id.toubaorecyclerview)
    RecyclerView toubaorecyclerview;
    @BindView(R.id.baozhangbt)
    TextView baozhangbt;
    @BindView(R.id.baozhangrecyclerview)
    RecyclerView baozhangrecyclerview;
    @BindView(R.id.daijiedanview)
    LinearLayout daijiedanview;
    @BindView(R.id.daijiedantext)
    TextView daijiedantext;
    /**
     * This countdown view shows the call-driver subtitle and the dispatch release countdown. When
     * its time ends, initView makes it reload the order.
     */
    @BindView(R.id.daijiedantext1)
    TextTimeView daijiedantext1;
    @BindView(R.id.collect_again)
    LinearLayout collect_again;
    @BindView(R.id.enterpriseCustomerNameView)
    LinearLayout enterpriseCustomerNameView;
    @BindView(R.id.enterpriseCustomerName)
    TextView enterpriseCustomerName;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.baojiatitle)
    LinearLayout baojiatitle;
    @BindView(R.id.recyclerviewbaojia)
    RecyclerView recyclerviewbaojia;
    @BindView(R.id.recyclerviewbaojia_all)
    LinearLayout recyclerviewbaojia_all;
    @BindView(R.id.recyclerviewmenu)
    RecyclerView recyclerviewmenu;
    @BindView(R.id.iv_driver_avatar)
    ImageView iv_driver_avatar;
    @BindView(R.id.pingfenview)
    LinearLayout pingfenview;
    @BindView(R.id.pingfen)
    TextView pingfen;
    @BindView(R.id.iv_call)
    ImageView iv_call;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.tv_banche)
    TextView tv_banche;
    @BindView(R.id.iv_im)
    RelativeLayout iv_im;
    @BindView(R.id.imimg)
    ImageView imimg;
    @BindView(R.id.imnum)
    TextView imnum;
    /**
     * The tag on this view is read as a flag by the bottom-sheet callback. setJinDu sets it to "1"
     * once a non-empty order log has loaded, and only then does the log panel expand and collapse
     * with the sheet.
     */
    @BindView(R.id.jiedanlistview)
    RelativeLayout jiedanlistview;
    @BindView(R.id.recyclerviewjiedan)
    RecyclerView recyclerviewjiedan;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    /**
     * The tag on this view holds the saved route id when the route is favorited, or "" when it is
     * not. isCommonRoute sets it, and onClick uses it to choose between deleting the route and
     * opening the add-route popup.
     */
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.orderdetailview)
    LinearLayout orderdetailview;
    @BindView(R.id.orderdetailbt)
    TextView orderdetailbt;
    @BindView(R.id.orderdetailimg)
    ImageView orderdetailimg;
    @BindView(R.id.guzhiview)
    LinearLayout guzhiview;
    @BindView(R.id.carsize)
    TextView carsize;
    @BindView(R.id.wenti_view)
    LinearLayout wenti_view;
    @BindView(R.id.tousu)
    TextView tousu;
    @BindView(R.id.tousu1)
    LinearLayout tousu1;
    @BindView(R.id.lahei)
    ImageView lahei;
    @BindView(R.id.rescueCustomerResp)
    TextView rescueCustomerResp;
    @BindView(R.id.baojiaview)
    LinearLayout baojiaview;
    @BindView(R.id.baojiatitleimg)
    ImageView baojiatitleimg;
    @BindView(R.id.chujianum)
    TextView chujianum;
    @BindView(R.id.gengduo)
    LinearLayout gengduo;
    @BindView(R.id.daifukuantimeview)
    LinearLayout daifukuantimeview;
    /**
     * This view counts down the pending-payment window. initOrderView starts it from the remaining
     * seconds, and its end callback disables tv_ok.
     */
    @BindView(R.id.tv_pay_time)
    TimerTextView tv_pay_time;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_order_external)
    TextView tv_order_external;
    @BindView(R.id.ctimetext)
    TextView ctimetext;
    @BindView(R.id.btview)
    LinearLayout btview;
    @BindView(R.id.tv_from_name)
    TextView tv_from_name;
    @BindView(R.id.tv_from_detail)
    TextView tv_from_detail;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_to_detail)
    TextView tv_to_detail;
    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.tv_model1)
    TextView tv_model1;
    @BindView(R.id.edittime)
    TextView edittime;
    @BindView(R.id.tv_take_time)
    TextView tv_take_time;
    @BindView(R.id.carPlateNumview)
    LinearLayout carPlateNumview;
    @BindView(R.id.carPlateNum)
    TextView carPlateNum;
    @BindView(R.id.tvPlateNumberView)
    LinearLayout tvPlateNumberView;
    @BindView(R.id.tvPlateNumber)
    TextView tvPlateNumber;
    @BindView(R.id.tvPlateNumber1)
    TextView tvPlateNumber1;
    @BindView(R.id.pickmanview)
    LinearLayout pickmanview;
    @BindView(R.id.pickman)
    TextView pickman;
    @BindView(R.id.startmanview)
    LinearLayout startmanview;
    @BindView(R.id.startman)
    TextView startman;
    @BindView(R.id.noteview)
    LinearLayout noteview;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.noterecyclerview)
    RecyclerView noterecyclerview;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * The text of this view doubles as the action selector. onClick compares it with the payment,
     * confirm and review labels, and setNeedInvoice checks it for the price-difference wording, so
     * those labels must stay in step with initOrderView.
     */
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.lijian)
    TextView lijian;
    @BindView(R.id.daifukuanview)
    LinearLayout daifukuanview;
    @BindView(R.id.daifukuandesc)
    TextView daifukuandesc;
    @BindView(R.id.statustitle)
    TextView statustitle;
    @BindView(R.id.zhifubt)
    RelativeLayout zhifubt;
    @BindView(R.id.llFeeMsg)
    LinearLayout llFeeMsg;
    @BindView(R.id.mingxiimg)
    ImageView mingxiimg;
    @BindView(R.id.mingxilist)
    RecyclerView mingxilist;
    @BindView(R.id.mingxi1)
    LinearLayout mingxi1;
    @BindView(R.id.jiajiabt)
    TextView jiajiabt;
    @BindView(R.id.xinrenview)
    LinearLayout xinrenview;
    @BindView(R.id.matchedInvoiceTaxPoint)
    TextView matchedInvoiceTaxPoint;
    @BindView(R.id.ll_fp_type)
    LinearLayout ll_fp_type;
    @BindView(R.id.tv_fp_type)
    TextView tv_fp_type;
    @BindView(R.id.tv_fapiao)
    TextView tv_fapiao;
    @BindView(R.id.driverpingjia)
    LinearLayout driverpingjia;
    @BindView(R.id.undergroundGarage)
    TextView undergroundGarage;
    @BindView(R.id.rescueCustomerName)
    TextView rescueCustomerName;
    @BindView(R.id.tvNeedInsuranceButtonName)
    TextView tvNeedInsuranceButtonName;
    @BindView(R.id.llExternal)
    LinearLayout llExternal;
    @BindView(R.id.llNeedInsuranceButtonName)
    LinearLayout llNeedInsuranceButtonName;
    @BindView(R.id.isjiuyuan)
    TextView isjiuyuan;
    /**
     * The tag on this view is "1" when showTipsPopup has a bottom tip and "" when it has none. The
     * bottom-sheet callback checks it before hiding or showing the tip.
     */
    @BindView(R.id.tvTipsBottom)
    TextView tvTipsBottom;
    @BindView(R.id.bindCouponFlag)
    TextView bindCouponFlag;
    @BindView(R.id.refundStatus)
    TextView refundStatus;
    @BindView(R.id.paymodetext)
    TextView paymodetext;
    /**
     * This scroll view is the bottom sheet that BottomSheetBehavior drives. Its state controls the
     * arrow icon, the refresh button, the bottom tip and the header fade.
     */
    @BindView(R.id.nsv_bottom)
    NestedScrollView nsv_bottom;
    @BindView(R.id.iv_bottom_arrow)
    ImageView iv_bottom_arrow;
    /**
     * This refresh button appears only while the sheet is collapsed, and only for statuses 1, 2,
     * 3, 4, 5, 8, 9 and 10. Taps are throttled through ClickUtils.isFastClick2.
     */
    @BindView(R.id.llRes)
    ImageView llRes;
    @BindView(R.id.tvTopTips)
    TextView tvTopTips;
    @BindView(R.id.clBaoXian)
    ConstraintLayout clBaoXian;
    @BindView(R.id.tvBaoXian)
    TextView tvBaoXian;

    /**
     * This timer reloads the order after five minutes. initOrderView cancels and restarts it on
     * every render, so an open page refreshes every five minutes after its last load.
     */
    private CountDownTimer countDownTimer;
    /**
     * This timer waits out the urge cooldown returned by the dispatch check, then runs check()
     * again so the urge menu item can be re-enabled.
     */
    private CountDownTimer countDownTimerCui;
    /**
     * This timer drives the driver cargo-insurance label countdown. setHuoYunBaoZhangInFoLabel
     * cancels and replaces it on each render.
     */
    private CountDownTimer countDownTimerLabel;
    /**
     * This timer is armed only for status 2. It fires just after the nearest call-driver stage
     * deadline so the page reloads with the next stage's text.
     */
    private CountDownTimer callDriverRefreshTimer;
    /**
     * This field holds the last successful dispatch check result. Event 4003 reads its time
     * windows to decide whether to re-check, and it stays null until check() succeeds.
     */
    private DispatchOrderBean dispatchOrderBean;
    /**
     * This field stays null when the MapView returns no map. addMarker and setLuJingGuiHua bail
     * out in that case.
     */
    private TencentMap mMap;
    private BottomSheetBehavior behavior;

    /**
     * The menu adapter for the action row. initOrderView clears it and re-adds items on every
     * render, and its notice listener sends refresh, urge and dispatch taps back to this activity.
     */
    private MenuAdapter adapter = new MenuAdapter(this);

    /**
     * This flag is set before the warm-tip request goes out, so showWarmPopup makes at most one
     * request for each activity instance, however many times getData runs.
     */
    private boolean currentPageShow = false;
    /**
     * The order being shown. It comes either from the launch bundle or from getData, and is
     * replaced wholesale on each load. Most handlers return early while it is null.
     */
    OrderBean orderBean;
    /**
     * The order number from the bundle, defaulting to "". It is the key for every reload and
     * server query here and is what the copy button copies.
     */
    private String orderno;
    private String premuimChannel;
    private OrderFeeAdapter orderFeeAdapter;
    /**
     * When true, the reorder button also closes open Web and OrderDetail activities through
     * AppManager.
     */
    private boolean isFromWeb = false;

    /**
     * 获取运单详情入口
     *
     * @param context  未登录时需为 Activity
     * @param orderno  运单编号
     */
    public static void launch(Context context, String orderno) {
        // A logged-in user gets this screen with only the order number, and the first load fetches
        // the full order. Otherwise one-key login starts instead, which needs context to be an
        // Activity because of the cast.
        if (UserUtil.getInstance().isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderno", orderno);
            ActivityRouter.startActivity(context, OrderDetail.class, bundle);
        } else {
            OneKeyLoginUtil.getInstance((Activity) context).init();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detailnew;
    }

    /**
     * Returning true subscribes this activity to EventBus so that onEventComing receives the codes
     * handled below.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 3004 carries a boolean, and only true triggers a reload. getData itself posts 3004
        // with false when it sees a status change, so ignoring false keeps a reload from
        // triggering another reload.
        if (event.getCode() == 3004) {
            boolean flag = (boolean) event.getData();
            if (flag) {
                getData(false);
            }
        } else if (event.getCode() == 3014) {
            // Code 3014 reloads with isNotify true, so this reload never posts the status-change
            // event. The quote adapter's agree and refuse callbacks post 3014.
            getData(true);
        } else if (event.getCode() == 3005) {
            getData(false);
        } else if (event.getCode() == 4003) {
            // Code 4003 reuses the last dispatch check. It takes the start of the first time
            // window and the end of the last one, and calls check() only if urging is currently
            // enabled and now is within 12 seconds of either bound. For example, windows
            // 08:00-12:00 and 14:00-18:00 are tested at 08:00 and 18:00.
            if (dispatchOrderBean != null && !dispatchOrderBean.getTime().isEmpty()) {
                String startTime = dispatchOrderBean.getTime().get(0).getStartTime();
                String endTime = dispatchOrderBean.getTime().get(dispatchOrderBean.getTime().size() - 1).getEndTime();
                if (adapter.getCuiDanEnabled()) {
                    if (isCurrentTimeInRange(startTime) || isCurrentTimeInRange(endTime)) {
                        check();
                    }
                }
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The top padding equals the status bar height so the header sits below the system bar.
        topview.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        // The background is mutated before its alpha is changed, so the fade only affects this
        // view's drawable. The header starts fully transparent, and onSlide fades it in.
        topview.getBackground().mutate().setAlpha(0);
        title.setAlpha(0);
        tvTopTips.setAlpha(0);
        recyclerviewmenu.setAdapter(adapter);

        // Menu taps arrive as label strings. "1" reloads, "催单" runs the dispatch check, and either
        // dispatch label opens DriverJiuYuan with request code 6, which onActivityResult handles.
        adapter.setOnNoticeListener((s, position) -> {
            if (orderBean == null) {
                return;
            }
            if ("1".equals(s)) {
                //刷新
                getData(false);
            } else if ("催单".equals(s)) {
                //催单
                check();
            } else if ("再次指派".equals(s) || "指派司机".equals(s)) {
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("order", orderBean);
                bundle1.putInt("needPickDriverScene", 3);
                bundle1.putBoolean("isNeedInsuranceSelected", orderBean.getNeedInsurance() == 1);
                ActivityRouter.startActivityForResult(this, DriverJiuYuan.class, 6, bundle1);
            }
        });

        // Five minutes, with one-second ticks that are ignored. The timer is created here but only
        // started by initOrderView, and its finish triggers a silent reload.
        countDownTimer = new CountDownTimer(300000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                getData(false);
            }
        };

        behavior = BottomSheetBehavior.from(nsv_bottom);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // On full expansion the log panel opens if a log exists, the refresh button hides,
                // and a shown bottom tip is hidden. topview1 is then padded by the header height,
                // which is posted so the header has been measured. The getTag().toString() calls
                // need both views to carry a non-null tag.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    iv_bottom_arrow.setImageResource(R.mipmap.img253s);
                    if (!TextUtils.isEmpty(jiedanlistview.getTag().toString())) {
                        AnimationMy.expand(jiedanlistview);
                    }
                    llRes.setVisibility(View.GONE);
                    if (!tvTipsBottom.getTag().toString().isEmpty()) {
                        tvTipsBottom.setVisibility(View.GONE);
                        topview.post(new Runnable() {
                            @Override
                            public void run() {
                                topview1.setPadding(0, topview.getHeight(), 0, 0);
                            }
                        });
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // On collapse the refresh button returns only for the statuses listed here, so
                    // completed (6) and cancelled (7) orders never show it. The bottom tip comes
                    // back and the extra top padding is removed.
                    if (orderBean != null) {
                        if (1 == orderBean.getStatus() || 3 == orderBean.getStatus() || 4 == orderBean.getStatus() || 5 == orderBean.getStatus() || 2 == orderBean.getStatus() || 8 == orderBean.getStatus() || 9 == orderBean.getStatus() || 10 == orderBean.getStatus()) {
                            llRes.setVisibility(View.VISIBLE);
                        }
                    }
                    iv_bottom_arrow.setImageResource(R.mipmap.img253);
                    if (!TextUtils.isEmpty(jiedanlistview.getTag().toString())) {
                        AnimationMy.collapse(jiedanlistview);
                    }
                    if (!tvTipsBottom.getTag().toString().isEmpty()) {
                        tvTipsBottom.setVisibility(View.VISIBLE);
                        topview1.setPadding(0, 0, 0, 0);
                    }
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    iv_bottom_arrow.setImageResource(R.mipmap.img253s);
                }
            }

            // The slide offset maps straight to header opacity. For example, an offset of 0.4
            // gives background alpha 255 × 0.4 = 102 and text alpha 0.4. Values at or below 0
            // clamp to transparent, and values of 1 or more clamp to opaque.
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // slideOffset 是一个 float 值，范围从 0 到 1：
                // 0 表示折叠状态
                // 1 表示完全展开状态
                if (slideOffset <= 0) {
                    topview.getBackground().setAlpha(0);
                    title.setAlpha(0);
                    tvTopTips.setAlpha(0);
                } else if (slideOffset > 0 && slideOffset < 1) {
                    topview.getBackground().setAlpha((int) (255 * slideOffset));
                    title.setAlpha(slideOffset);
                    tvTopTips.setAlpha(slideOffset);
                } else {
                    topview.getBackground().setAlpha(255);
                    title.setAlpha(1);
                    tvTopTips.setAlpha(1);
                }
            }
        });

        tv_pay_time.setTimeViewListener(new TimerTextView.OnTimeViewListener() {
            @Override
            public void onTimeStart() {

            }

            @Override
            public void onTimeEnd() {
                // The updates go through runOnUiThread so the views are changed on the main thread
                // whichever thread the timer view calls back on. When payment time runs out, the
                // countdown and discount label hide and the pay button becomes a disabled "订单已超时".
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        daifukuantimeview.setVisibility(View.GONE);
                        lijian.setVisibility(View.GONE);
                        tv_ok.setEnabled(false);
                        tv_ok.setText("订单已超时");
                    }
                });

            }
        });

        // When the call-driver or release countdown reaches zero, the order is reloaded so the
        // next dispatch stage is shown.
        daijiedantext1.setTimeViewListener(new TextTimeView.OnTimeViewListener() {
            @Override
            public void onTimeEnd() {
                getData(false);
            }
        });

        orderFeeAdapter = new OrderFeeAdapter();
        mingxilist.setAdapter(orderFeeAdapter);

        // A caller may pass the full OrderBean, which lets initData render at once without a
        // request. Otherwise only orderno is known until getData returns.
        orderBean = (OrderBean) bundle.getSerializable("order");
        orderno = bundle.getString("orderno", "");
        premuimChannel = bundle.getString("premuimChannel", "");
        adapter.setPremuimChannel(premuimChannel);
        isFromWeb = bundle.getBoolean("isFromWeb", false);
        // The conversation listener is registered here and removed in onDestroy. It keeps the IM
        // unread badge current while the page is open.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        initMap();
    }

    @Override
    protected void initData() {
        PushEvenUtil.pushEven("browse", "", "order_detail");
        if (orderBean == null) {
            getData(false);
        } else {
            initOrderView();
        }
        // The peek height of 360 dp is set 650 ms after data setup rather than right away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                behavior.setPeekHeight(AllUtils.dip2px(OrderDetail.this, 360));
            }
        }, 650);
    }

    private void initMap() {
        // The guards cover a finishing activity or a missing view. mMap stays null if the MapView
        // returns no map, which later drawing code checks.
        if (isFinishing() || isDestroyed() || mContext == null || mapView == null) {
            return;
        }
        mMap = mapView.getMap();
        if (mMap == null) {
            return;
        }
        // Marker info windows use MyInfoWindow. 3D buildings, the my-location button, tilt and
        // rotation are switched off, and the map logo is scaled to 0.7.
        mMap.setInfoWindowAdapter(new MyInfoWindow(mContext));
        mMap.setBuilding3dEffectEnable(false);
        UiSettings settings = mMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        settings.setLogoScale(0.7f);
        settings.setTiltGesturesEnabled(false);
        settings.setRotateGesturesEnabled(false);
    }

    /**
     * Splits a "lng,lat" string into two doubles, with index 0 the longitude and index 1 the
     * latitude, so callers build LatLng(result[1], result[0]). For example, "116.40,39.90" becomes
     * LatLng(39.90, 116.40). A string without a comma or with non-numeric parts throws.
     */
    private double[] getLola(String s) {
        String[] split = s.split(",");
        return new double[]{
                Double.parseDouble(split[0]),
                Double.parseDouble(split[1])
        };
    }

    //添加起终点Marker。
    private void addMarker() {
        // The map is redrawn from scratch on each render. Clearing all overlays first stops
        // markers, circles and polylines from piling up across reloads. The guards skip drawing
        // once the map or activity is gone.
        if (mMap == null || orderBean == null || mapView.getMap().isDestroyed() || isDestroyed() || isFinishing()) {
            return;
        }

        mMap.clearAllOverlays();
        // Status 1 shows the loading and receiving points and asks the server for a stored route
        // through setHttpMap.
        if (1 == orderBean.getStatus()) {
            LatLng fromPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
            LatLng toPoint = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
            mMap.addMarker(new MarkerOptions(fromPoint)
                            .title("装车地点")
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidians)))
            ;
            mMap.addMarker(new MarkerOptions(toPoint)
                            .title("接车地点")
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_zhongdians)))
            ;
            setHttpMap(new DrivingParam(fromPoint, toPoint));
        } else if (2 == orderBean.getStatus() || 8 == orderBean.getStatus() || 9 == orderBean.getStatus() || 10 == orderBean.getStatus()) {
            LatLng fromPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(fromPoint, 15f));
            addLocationMarker(fromPoint);
        } else if (3 == orderBean.getStatus()) {
            if (orderBean.getGoloadtime() > 0 && !TextUtils.isEmpty(orderBean.getCurrentLola())) {
                LatLng fromPoint = new LatLng(getLola(orderBean.getCurrentLola())[1], getLola(orderBean.getCurrentLola())[0]);
                LatLng toPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
                Marker marker = mMap.addMarker(new MarkerOptions(fromPoint)
                                .title("司机正在赶往装车点")
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidians1)))
                ;
                marker.showInfoWindow();
                mMap.addMarker(new MarkerOptions(toPoint)
                                .title("装车地点")
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidians)))
                ;
                setLuJingGuiHua(new DrivingParam(fromPoint, toPoint), marker);
            } else {
                LatLng fromPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
                LatLng toPoint = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
                mMap.addMarker(new MarkerOptions(fromPoint)
                                .title("装车地点")
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidians)))
                ;
                mMap.addMarker(new MarkerOptions(toPoint)
                                .title("卸车地点")
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_zhongdians)))
                ;
                setHttpMap(new DrivingParam(fromPoint, toPoint));
            }

        } else if (4 == orderBean.getStatus()) {
            if (!TextUtils.isEmpty(orderBean.getCurrentLola())) {
                LatLng fromPoint = new LatLng(getLola(orderBean.getCurrentLola())[1], getLola(orderBean.getCurrentLola())[0]);
                LatLng toPoint = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
                Marker marker = mMap.addMarker(new MarkerOptions(fromPoint)
                                .title("司机正在运送中")
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_driver1)))
                ;
                marker.showInfoWindow();
                mMap.addMarker(new MarkerOptions(toPoint)
                                .title("卸车地点")
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_zhongdians)))
                ;
                setLuJingGuiHua(new DrivingParam(fromPoint, toPoint), marker);
            } else {
                LatLng fromPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
                LatLng toPoint = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
                mMap.addMarker(new MarkerOptions(fromPoint)
                                .title("装车地点")
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidians)))
                ;
                mMap.addMarker(new MarkerOptions(toPoint)
                                .title("接车地点")
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_zhongdians)))
                ;
                setHttpMap(new DrivingParam(fromPoint, toPoint));
            }
        } else if (5 == orderBean.getStatus()) {
            LatLng fromPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
            LatLng toPoint = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
            mMap.addMarker(new MarkerOptions(fromPoint)
                            .title("装车地点")
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidians)))
            ;
            Marker marker = mMap.addMarker(new MarkerOptions(toPoint)
                            .title("已送达")
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_zhongdians)))
            ;
            marker.showInfoWindow();
            setHttpMap(new DrivingParam(fromPoint, toPoint));
        } else if (6 == orderBean.getStatus()) {
            LatLng fromPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
            LatLng toPoint = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
            mMap.addMarker(new MarkerOptions(fromPoint)
                            .title("装车地点")
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidians)))
            ;
            Marker marker = mMap.addMarker(new MarkerOptions(toPoint)
                            .title("已完成")
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_zhongdians)))
            ;
            marker.showInfoWindow();
            setHttpMap(new DrivingParam(fromPoint, toPoint));
        } else {
            LatLng fromPoint = new LatLng(getLola(orderBean.getOriginLola())[1], getLola(orderBean.getOriginLola())[0]);
            LatLng toPoint = new LatLng(getLola(orderBean.getDestinationLola())[1], getLola(orderBean.getDestinationLola())[0]);
            mMap.addMarker(new MarkerOptions(fromPoint)
                            .title("装车地点")
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_qidians)))
            ;
            mMap.addMarker(new MarkerOptions(toPoint)
                            .title("接车地点")
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_zhongdians)))
            ;
            setHttpMap(new DrivingParam(fromPoint, toPoint));
        }
    }

    private void setHttpMap(DrivingParam drivingParam) {
        // Fetches the route saved for this order. Any failure, whether a null body, a decode
        // exception or a network error, falls back to live planning through setLuJingGuiHua,
        // called without a marker.
        OkUtil.get("/order/routes/get/" + orderBean.getOrderno(), null, new JsonCallback<ResponseBean<DrivingRouteJsonBean>>() {
            @Override
            public void onSuccess(ResponseBean<DrivingRouteJsonBean> response) {
                if (response == null || response.getData() == null) {
                    setLuJingGuiHua(drivingParam, null);
                    return;
                }
                try {
                    List<Double> polyline = response.getData().getPolyline();

                    // The polyline is a flat list of lat, lng, lat, lng values. From index 2
                    // onward each entry is a delta in millionths added to the entry two places
                    // earlier, which has already been restored. For example, [30.0, 120.0, 1500,
                    // -2000] becomes [30.0, 120.0, 30.0015, 119.998]. The list is changed in
                    // place.
                    int k;
                    // 数据还原：每个坐标为前一同维坐标加上差值 / 1000000
                    for (int i = 2; i < polyline.size(); i++) {
                        k = i - 2;
                        polyline.set(i, polyline.get(k) + polyline.get(i) / 1000000);
                    }
                    // The restored values are paired into points. A list of odd length throws on
                    // get(j + 1), and the catch block then switches to live planning.
                    List<LatLng> points = new ArrayList<>();
                    for (int j = 0; j < polyline.size(); j += 2) {
                        points.add(new LatLng(polyline.get(j), polyline.get(j + 1)));
                    }

                    // 规划路线
                    mMap.addPolyline(new PolylineOptions()
                            .addAll(points)
                            .width(AllUtils.dip2px(OrderDetail.this, 6))
                            .color(Color.parseColor("#979797"))
                            .lineCap(true));

                    // The camera is framed so that every point of the gray stored route is inside
                    // the view, with dp padding on each side.
                    LatLngBounds latLngBounds = LatLngBounds.builder().include(points).build();
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, AllUtils.dip2px(mContext, 30),
                            AllUtils.dip2px(mContext, 30), AllUtils.dip2px(mContext, 140), AllUtils.dip2px(mContext, 400)));

                } catch (Exception e) {
                    setLuJingGuiHua(drivingParam, null);
                }
            }

            @Override
            protected void onError(Exception exception) {
                super.onError(exception);
                setLuJingGuiHua(drivingParam, null);
            }
        });
    }


    //规划路径
    private void setLuJingGuiHua(DrivingParam drivingParam, Marker marker) {
        // Plans a driving route live with TencentSearch between the two points in drivingParam. A
        // non-null marker gets a distance and duration snippet. The guard repeats addMarker's
        // checks because this may run after an async fallback.
        if (mMap == null || orderBean == null || mapView.getMap().isDestroyed() || isDestroyed() || isFinishing()) {
            return;
        }
        TencentSearch tencentSearch = new TencentSearch(this);
        tencentSearch.getRoutePlan(drivingParam, new HttpResponseListener<DrivingResultObject>() {
            @Override
            public void onSuccess(int i, DrivingResultObject drivingResultObject) {
                if (drivingResultObject == null || drivingResultObject.result.routes.isEmpty()) {
                    return;
                }
                DrivingResultObject.Route route = null;
                List<DrivingResultObject.Route> routes = drivingResultObject.result.routes;
                // The last route in the result is the one used. A one-point polyline only centers
                // the camera at zoom 15, while longer ones are drawn in blue and framed.
                route = routes.get(routes.size() - 1);
                if (route.polyline.size() == 1) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(route.polyline.get(0), 15));
                } else {
                    // 规划路线
                    mMap.addPolyline(new PolylineOptions()
                            .addAll(route.polyline)
                            .width(AllUtils.dip2px(OrderDetail.this, 6))
                            .color(Color.parseColor("#006EFF"))
                            .lineCap(true));
                    LatLngBounds latLngBounds = LatLngBounds.builder().include(route.polyline).build();
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, AllUtils.dip2px(mContext, 30),
                            AllUtils.dip2px(mContext, 30), AllUtils.dip2px(mContext, 90), AllUtils.dip2px(mContext, 240)));
                }

                if (marker != null) {
                    int mDistance = (int) route.distance;
                    long getDuration = (long) route.duration;

                    long hours, minutes, seconds;
                    // Duration is read as whole minutes and split into hours and remaining
                    // minutes, although the variable is named seconds. For example, 135 gives
                    // "2小时15分钟", and 45 gives only "45分钟".
                    hours = getDuration < 60 ? 0 : getDuration / 60;
                    seconds = getDuration < 60 ? getDuration : getDuration % 60;

                    String tread = hours + "小时" + seconds + "分钟";

                    if (hours == 0) {
                        tread = seconds + "分钟";
                    }

                    // Status 3 labels the distance as being to the loading point and any other
                    // status as being to the unloading point. The distance is formatted by
                    // DistanceUtil.getFriendlyLength.
                    marker.setSnippet((orderBean.getStatus() == 3 ? "距装车点：" : "距卸车点：") + DistanceUtil.getFriendlyLength(mDistance) +
                            " | 约" + tread);
                }

            }

            // A route-planning failure shows the SDK's message as a toast and leaves the markers
            // as they were.
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                ToastUtil.show(s);
            }
        });
    }


    /**
     * The circle animation task currently running. It is replaced on each addLocationMarker call
     * and cancelled in stopThread.
     */
    private TimerTask mTimerTask;

    private void addLocationMarker(LatLng point) {
        mMap.addMarker(new MarkerOptions(point)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img259)));
        // A fixed inner circle of radius 50 sits under the marker. A second circle of radius 100
        // is the one animated.
        mMap.addCircle(new CircleOptions()
                .center(point)
                .fillColor(Color.argb(100, 151, 203, 227))
                .radius(50).
                        strokeColor(Color.argb(255, 151, 213, 227))
                .strokeWidth(1));
        Circle addCircle = mMap.addCircle(new CircleOptions()
                .center(point)
                .fillColor(Color.argb(70, 151, 203, 227))
                .radius(100)
                .strokeColor(Color.argb(255, 151, 213, 227))
                .strokeWidth(0));
        // Any earlier animation is cancelled first, so reloads of a waiting order keep only one
        // task running on mTimer.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        mTimerTask = new circleTask(addCircle, 1000);
        // The animation runs every 30 ms on mTimer's background thread, starting at once, with a
        // one-second period.
        mTimer.schedule(mTimerTask, 0, 30);
    }

    /**
     * Grows the outer circle from its initial radius toward three times that radius and then
     * restarts the cycle. The start time is the activity's shared start field, not a field of the
     * task.
     */
    private class circleTask extends TimerTask {
        private final Circle circle;
        private long duration = 1000;
        private final double radius;

        /**
         * The base radius is captured once. A non-positive duration keeps the 1000 ms default.
         */
        public circleTask(Circle circle, long duration) {
            this.circle = circle;
            this.radius = circle.getRadius();
            if (duration > 0) {
                this.duration = duration;
            }
        }

        @Override
        public void run() {
            try {
                float interpolator;
                Interpolator interpolator2 = new LinearInterpolator();
                // The input is elapsed time divided by duration. Because start begins at 0, the
                // first run gives a very large input and immediately resets start.
                float input = (float) (SystemClock.uptimeMillis() - start) / duration;
                interpolator = interpolator2.getInterpolation(input);
                // LinearInterpolator returns its input unchanged, so the radius is (input + 1) ×
                // base. For example, 500 ms after a reset with base 100 the radius is 150.
                double d = (interpolator + 1) * radius;
                circle.setRadius(d);
                // Once input passes 2, meaning the radius is just over three times the base, start
                // is reset and the next run shrinks the circle back to the base size.
                if (input > 2) {
                    start = SystemClock.uptimeMillis();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }


    /**
     * One Timer serves this activity. stopThread cancels it and sets it to null in onDestroy.
     */
    private Timer mTimer = new Timer();
    /**
     * The cycle start time in uptime milliseconds. circleTask reads and resets it.
     */
    private long start;

    /**
     * Stops the circle animation and its timer thread. onDestroy calls it.
     */
    private void stopThread() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }


    @Override
    @OnClick({R.id.back, R.id.mingxi, R.id.mingxi1, R.id.baojiatitle, R.id.tv_ok, R.id.iv_call, R.id.iv_bottom_arrow, R.id.pingfenview, R.id.iv_driver_avatar, R.id.tv_again, R.id.ll_collect, R.id.iv_im, R.id.tvCopy, R.id.tvCopyExternal, R.id.tv_order_external, R.id.edittime, R.id.jiajiabt, R.id.tousu, R.id.tousu1, R.id.orderdetailbtview, R.id.jiedanxiangqing, R.id.kefuview, R.id.baozhangbt, R.id.driverpingjia, R.id.gengduo, R.id.lahei, R.id.llRes, R.id.canCancelInvoice})
    public void onClick(View v) {
        int id = v.getId();
        // finish() does not return, but no later branch matches the back id, so nothing else runs
        // for it. Every other button needs a loaded order.
        if (id == R.id.back) {
            finish();
        }
        if (orderBean == null) {
            return;
        }
        // The fee detail page opens only while the detail arrow is visible; setFeiYong hides it
        // for unpriced orders. Business type 1 uses the cost-detail page, and other types use the
        // rescue page with the customer id added.
        if (id == R.id.mingxi || id == R.id.mingxi1) {
            if (mingxiimg.getVisibility() == View.GONE) {
                return;
            }
            if (1 == orderBean.getOrderBusinessType()) {
                Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/cost-detail/?token=" + App.token + "&usertype=customer&city=" + orderBean.getOriginCity() + "&orderNo=" + orderBean.getOrderno(), "", true);
            } else {
                Web.startWebActivity(mContext, "费用明细", HttpConst.HtmlHOSTNew + "/rescue-cost-detail/?token=" + App.token + "&customerId=" + (UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "") + "&usertype=customer&city=" + orderBean.getOriginCity() + "&orderNo=" + orderBean.getOrderno(), "", true);
            }
            PushEven.getInstance().customerBehaviorDataAll("customer_view_expense_info_from_order_detail", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");
        } else if (id == R.id.baojiatitle) {
            if (recyclerviewbaojia_all.getVisibility() == View.GONE) {
                if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                recyclerviewbaojia_all.setVisibility(View.VISIBLE);
                baojiatitleimg.setImageResource(R.mipmap.img244);
            } else {
                recyclerviewbaojia_all.setVisibility(View.GONE);
                baojiatitleimg.setImageResource(R.mipmap.img244s);
            }
        } else if (id == R.id.tv_ok) {
            if ("支付差价".equals(tv_ok.getText().toString())) {
                Bundle bundle = new Bundle();
                bundle.putString("orderno", orderBean.getOrderno());
                ActivityRouter.startActivity(mContext, ChaJiaPay.class, bundle);
            } else if ("立即付款".equals(tv_ok.getText().toString())) {
                // Pay now is allowed only while the order's age in seconds is under the configured
                // timeout. For example, an order created 600 s ago with an 1800 s timeout goes to
                // payment, and one created 2000 s ago shows "支付超时".
                if ((System.currentTimeMillis() / 1000 - orderBean.getCtime()) < AppConfigUtil.getInstance().getPending_payment_timeout_order_not_payment_date())
                    toPayYunFei();
                else ToastUtil.show("支付超时");
                PushEven.getInstance().customerBehaviorDataAll("customer_pay_freight_from_order_detail_function_area", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");
            } else if ("支付运费".equals(tv_ok.getText().toString())) {
                toPayYunFei();
                PushEven.getInstance().customerBehaviorDataAll("customer_pay_freight_from_order_detail_function_area", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");
            } else if ("确认收货".equals(tv_ok.getText().toString())) {
                PushEven.getInstance().customerBehaviorDataAll("customer_confirm_receipt_from_order_detail_function_area", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("", "已确认车辆到达目的地？", new OrderDetail$9(OrderDetail.this))
                        .show();
            } else if ("去评价".equals(tv_ok.getText().toString())) {
                PushEven.getInstance().customerBehaviorDataAllDriverId("evaluate_order_detail_go", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "", orderBean.getDriverId());
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderBean.getId() + "");
                bundle.putString("orderNo", orderBean.getOrderno());
                ActivityRouter.startActivity(mContext, PingJiaActivity.class, bundle);
            }

        } else if (id == R.id.iv_call) {
            // A virtual driver number goes through VirtualNumberPopup, which cannot be dismissed
            // by an outside tap or back. A real number is dialed directly.
            if (orderBean.getDriverPhoneIsVirtualNumber() == 1) {
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new VirtualNumberPopup(this, orderBean.getDriverPhone(), new OrderDetail$10(OrderDetail.this)))
                        .show();
            } else {
                //直接拨打
                PhoneUtil.call(mContext, orderBean.getDriverPhone());
            }

        } else if (id == R.id.iv_bottom_arrow) {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else if (id == R.id.pingfenview) {
            Bundle bundle = new Bundle();
            // parseInt needs a numeric driver id. isShow is true only for statuses 3, 4 and 5.
            bundle.putInt("userId", Integer.parseInt(orderBean.getDriverId()));
            bundle.putInt("status", orderBean.getStatus());
            bundle.putString("orderno", orderno);
            bundle.putBoolean("isShow", orderBean.getStatus() == 3 || orderBean.getStatus() == 4 || orderBean.getStatus() == 5);
            ActivityRouter.startActivity(this, DriverInfoCommentList2Activity.class, bundle);
        } else if (id == R.id.iv_driver_avatar) {
            // A completed order opens the driver's comment list, in which isShow is always false
            // because the status is 6. Any other status opens the driver info popup.
            if (6 == orderBean.getStatus()) {
                Bundle bundle = new Bundle();
                bundle.putInt("userId", Integer.parseInt(orderBean.getDriverId()));
                bundle.putInt("status", orderBean.getStatus());
                bundle.putBoolean("isShow", orderBean.getStatus() == 3 || orderBean.getStatus() == 4 || orderBean.getStatus() == 5);
                bundle.putString("orderno", orderBean.getOrderno());
                ActivityRouter.startActivity(this, DriverInfoCommentList2Activity.class, bundle);
            } else {
                new XPopup.Builder(mContext).asCustom(new DriverInfoPopup(mContext, orderBean)).show();
            }
        } else if (id == R.id.tv_again) {
            // Posts code 3023 with the order number and closes this page. When launched from the
            // web page, any open Web and OrderDetail activities are closed too.
            postEvent(new MessageEvent<>(3023, orderBean.getOrderno()));
            PushEven.getInstance().customerBehaviorDataAll("customer__again_order_from_order_detail", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");
            finish();
            if (isFromWeb) {
                AppManager.getAppManager().finishActivitySafe(Web.class);
                AppManager.getAppManager().finishActivitySafe(OrderDetail.class);
            }
        } else if (id == R.id.ll_collect) {
            PushEvenUtil.pushEven("operation", "add_route", "");
            // A non-empty tag is the saved route id, so the tap deletes that route. An empty tag
            // opens the add-route popup with the keyboard raised.
            if (!TextUtils.isEmpty(ll_collect.getTag().toString())) {
                PushEven.getInstance().customerBehaviorDataAll("customer_favorite_routes_from_order_detail", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "cancle", "");
                //取消收藏
                OkUtil.get("/api/customer/common/route/delete/" + ll_collect.getTag().toString(), null, new OrderDetail$11(OrderDetail.this));
            } else {
                PushEven.getInstance().customerBehaviorDataAll("customer_favorite_routes_from_order_detail", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .asCustom(new RouteAddPopup(mContext, orderBean, new OrderDetail$12(OrderDetail.this)))
                        .show();
            }
        } else if (id == R.id.iv_im) {
            // Chat opens only when both sides have IM ids and the order has no pick company. Each
            // failed check returns silently.
            if (TextUtils.isEmpty(orderBean.getDriverIMUserId())) {
                return;
            }
            if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getImUserId())) {
                return;
            }
            if (!TextUtils.isEmpty(orderBean.getPickCompanyId())) {
                return;
            }

            // A logged-out IM session gets a re-login prompt rather than a chat screen.
            if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
                new XPopup.Builder(this)
                        .asCustom(new XTipPopup(this, "", "消息对话已掉线，请重新登录", "取消", "重新登录", new OrderDetail$13(OrderDetail.this)))
                        .show();
                return;
            }
            // Chatting with one's own IM id is blocked with a toast.
            if (UserUtil.getInstance().getUserBean().getImUserId().equals(orderBean.getDriverIMUserId())) {
                ToastUtil.show("不能和自己聊天！");
                return;
            }

            // The conversation is keyed by the driver's IM id and carries the order number,
            // display title and avatar into the chat screen.
            ConversationInfo conversationInfo = new ConversationInfo();
            conversationInfo.setId(orderBean.getDriverIMUserId());
            conversationInfo.setTitle(orderBean.getDriverRespectful());
            conversationInfo.setOrderno(orderBean.getOrderno());
            conversationInfo.setIconPath(orderBean.getPic());
            TUIConversationUtils.startChatActivity(conversationInfo);
        } else if (id == R.id.tvCopy) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The orderno field from the bundle is copied here, not orderBean.getOrderno().
            cmb.setPrimaryClip(ClipData.newPlainText("orderno", orderno));
            ToastUtil.show("复制成功");
            PushEven.getInstance().customerBehaviorDataAll("customer_copy_orderno", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");
        } else if (id == R.id.tvCopyExternal) {
            // The external number is copied only when it is non-empty.
            if (orderBean.getMchTradeNo() != null && !orderBean.getMchTradeNo().isEmpty()) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("externalOrderNo", orderBean.getMchTradeNo()));
                ToastUtil.show("复制成功");
            }
        } else if (id == R.id.tv_order_external) {
            // The fast-click guard and a non-empty external number must both hold before viewCheck
            // asks the server.
            if (ClickUtils.isFastClick() && !TextUtils.isEmpty(orderBean.getMchTradeNo())) {
                viewCheck();
            }
        } else if (id == R.id.llRes) {
            // Manual refresh uses ClickUtils.isFastClick2 to throttle repeated taps.
            if (ClickUtils.isFastClick2()) {
                getData(false);
            }
        } else if (id == R.id.edittime) {
            if (ClickUtils.isFastClick()) {
                // The time dialog's last argument is a channel flag computed by
                // OrderChannelSourceUtil from the order's channel source.
                TimeApi.getInstance(this).showTimeDialog(new OrderDetail$14(OrderDetail.this), false, OrderChannelSourceUtil.isThreeChannel_ZFB(orderBean.getChannelSource()));
            }
        } else if (id == R.id.jiajiabt) {
            // Opens the thank-fee popup with the premium channel from the launch bundle. Its
            // callback object receives the result.
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .asCustom(new AddThankFeePopup(mContext, premuimChannel, orderBean, new OrderDetail$15(OrderDetail.this)))
                    .show();
        } else if (id == R.id.tousu) {
            // Both complaint entries open the same page for this order and driver. They differ
            // only in the source key and tracking event.
            ComplainAddActivity.start(mContext, ComplainAddOrderBean.Companion.createByOrderBean(orderBean, orderBean.getDriverId()), "customer_navigation_bar_from_have_problem");
            PushEven.getInstance().customerBehaviorDataAllDriverId("complaints_order_detail_up", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "", orderBean.getDriverId());
        } else if (id == R.id.tousu1) {
            ComplainAddActivity.start(mContext, ComplainAddOrderBean.Companion.createByOrderBean(orderBean, orderBean.getDriverId()), "customer_complaint_from_have_problem");
            PushEven.getInstance().customerBehaviorDataAllDriverId("complaints_order_detail_problem", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "", orderBean.getDriverId());
        } else if (id == R.id.orderdetailbtview) {
            // Toggles the extra detail block, switching the label between "收起" and "展开更多" and
            // swapping the arrow icon.
            if (orderdetailview.getVisibility() == View.GONE) {
                orderdetailview.setVisibility(View.VISIBLE);
                orderdetailbt.setText("收起");
                orderdetailimg.setImageResource(R.mipmap.img245s);
            } else {
                orderdetailview.setVisibility(View.GONE);
                orderdetailbt.setText("展开更多");
                orderdetailimg.setImageResource(R.mipmap.img245);
            }
        } else if (id == R.id.jiedanxiangqing) {
            // The order info web page gets the session token and order number in its query string.
            String url = HttpConst.HtmlHOSTNew + "/customerOrder-details/?token=" + App.token + "&orderNo=" + orderBean.getOrderno() + "&type=trailer&isApp=1";
            Web.startWebActivity(mContext, "详细信息", url, "", true);
            PushEven.getInstance().customerBehaviorDataAll("order_detail_info_entry", orderBean.getOrderno(), orderBean.getStatus() + "", "click", "");
        } else if (id == R.id.kefuview) {
            PushEven.getInstance().customerBehaviorDataAll("customer_staff_from_order_detail", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");
            new XPopup.Builder(mContext).asCustom(new ServiceCallPopup(mContext, new OrderDetail$16(OrderDetail.this))).show();
        } else if (id == R.id.baozhangbt) {
            // The shared-preference flag is set to 1 before the embedded package is launched by
            // its fixed id. onResume resets the flag to 0 when the user comes back.
            SpUtil.getInstance().setIntValue("GOIN_BAOZAHNG_UNI", 1);
            PushEven.getInstance().customerBehaviorDataAll("customer_immediate_insurance_coverage_from_order_detail_function_area", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");
            WgtLaunchUtils.getAppUtils().checkVersionWgt(this, "__UNI__346E914", false, "");
        } else if (id == R.id.driverpingjia) {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderBean.getOrderno());
            bundle.putString("driver", orderBean.getDriver());
            ActivityRouter.startActivity(mContext, PingJiaDetailActivity.class, bundle);
        } else if (id == R.id.gengduo) {
            // Opens the full quote list with the whole order. The inline list shows only part of
            // it, and this button appears only when there are more than two quotes.
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", orderBean);
            ActivityRouter.startActivity(this, BaoJiaDesc.class, bundle);
        } else if (id == R.id.lahei) {
            // Asks whether the driver is blacklisted. The callback object passed in acts on the
            // answer.
            OkUtil.get("/api/blacklist/isBlack/" + orderBean.getDriverId(), null, new OrderDetail$17(OrderDetail.this));
        } else if (id == R.id.canCancelInvoice) {
            // The fast-click guard stops the cancel-invoice popup from being opened twice.
            if (!ClickUtils.isFastClick()) {
                return;
            }
            CancelInvoicePopup.launch(this, orderBean, new OrderDetail$18(OrderDetail.this));
        }
    }

    /**
     * Reloads the order by orderno. On success it replaces orderBean, re-renders, and re-queries
     * the route favorite, the warm-tip popup and the bottom tip. isNotify true suppresses the
     * status-change broadcast.
     */
    final void getData(boolean isNotify) {
        Map<String, String> params = new HashMap<>();
        params.put("orderno", orderno);
        OkUtil.post("/api/order/customerOrderInfo", params, new JsonCallback<ResponseBean<OrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderBean> response) {
                // A status that differs from the previous load is broadcast as 3004 with false.
                // Other listeners can react to it, while this page's own handler ignores false.
                if (orderBean != null && orderBean.getStatus() != response.getData().getStatus() && !isNotify) {
                    postEvent(new MessageEvent<>(3004, false));
                }
                orderBean = response.getData();

                initOrderView();
                isCommonRoute();
                showWarmPopup();
                showTipsPopup();
            }
        });
    }

    final void isCommonRoute() {
        OkUtil.get("/api/customer/common/route/isCommonRoute/" + orderno, null, new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(ResponseBean<Integer> bean) {
                // The favorite button is enabled only after the answer arrives. A positive value
                // is the route id, stored as the tag for a later delete, and zero or less stores
                // "".
                ll_collect.setEnabled(true);
                if (bean.getData() > 0) {
                    //已收藏
                    ll_collect.setTag(bean.getData());
                    iv_collect.setImageResource(R.mipmap.img277s);
                    tv_collect.setText("已收藏路线");

                } else {
                    ll_collect.setTag("");
                    iv_collect.setImageResource(R.mipmap.img277);
                    tv_collect.setText("收藏路线");
                }
            }
        });
    }

    //支付运费
    private void toPayYunFei() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", orderBean);
        ActivityRouter.startActivity(mContext, PayYunFeiActivity.class, bundle);
    }

    private void initOrderView() {
        // The call-driver timer is stopped first and restarted only in the status 2 branch, so a
        // status change never leaves a stale deadline timer running.
        stopCallDriverRefreshTimer();
        // The menu is cleared and the optional views below are hidden, so each render starts from
        // the same blank state. The status switch then re-shows only what applies.
        adapter.clear();
        adapter.setOrder(orderBean);

        rl_driver_info.setVisibility(View.GONE);
        huoyunbaozhangview.setVisibility(View.GONE);
        toubaorecyclerview.setVisibility(View.GONE);
        baozhangrecyclerview.setVisibility(View.GONE);
        jiajiabt.setVisibility(View.GONE);
        zhifubt.setVisibility(View.GONE);
        edittime.setVisibility(View.GONE);
        daijiedanview.setVisibility(View.GONE);
        llRes.setVisibility(View.GONE);
        daifukuanview.setVisibility(View.GONE);
        daifukuandesc.setVisibility(View.GONE);
        baojiaview.setVisibility(View.GONE);
        daifukuantimeview.setVisibility(View.GONE);
        mytopview.setVisibility(View.GONE);
        btview.setVisibility(View.GONE);
        lijian.setVisibility(View.GONE);
        isjiuyuan.setVisibility(View.GONE);
        pickmanview.setVisibility(View.GONE);
        collect_again.setVisibility(View.GONE);
        llNeedInsuranceButtonName.setVisibility(View.GONE);
        guzhiview.setVisibility(View.GONE);
        carPlateNumview.setVisibility(View.GONE);
        wenti_view.setVisibility(View.GONE);
        tousu.setVisibility(View.GONE);
        tousu1.setVisibility(View.GONE);
        lahei.setVisibility(View.GONE);
        rescueCustomerResp.setVisibility(View.GONE);
        xinrenview.setVisibility(View.GONE);
        // The pay button is re-enabled here because an earlier timeout may have disabled it.
        tv_ok.setEnabled(true);
        // Statuses 1 to 7 each set a title and their own sections. Other values, such as 8, 9 or
        // 10, skip the switch and keep the previous title.
        switch (orderBean.getStatus()) {
            case 1:
                title.setText("待付款");
                zhifubt.setVisibility(View.VISIBLE);
                mytopview.setVisibility(View.VISIBLE);
                btview.setVisibility(View.VISIBLE);
                daifukuanview.setVisibility(View.VISIBLE);

                // ctime is in seconds, so elapsed time is now in seconds minus ctime. For example,
                // a 1800 s timeout with 600 s elapsed starts a 1200 s countdown and shows "立即付款".
                // Otherwise the timeout note shows and the button is disabled.
                long nowTimeMilliseconds = System.currentTimeMillis() / 1000;
                long successMilliseconds = nowTimeMilliseconds - orderBean.getCtime();
                if (successMilliseconds < AppConfigUtil.getInstance().getPending_payment_timeout_order_not_payment_date()) {
                    daifukuantimeview.setVisibility(View.VISIBLE);
                    tv_pay_time.startTime(AppConfigUtil.getInstance().getPending_payment_timeout_order_not_payment_date() - successMilliseconds);
                    tv_ok.setText("立即付款");
                    // A discount label needs coupons to apply to this customer (isShowCoupon) and,
                    // when the order has a base fee, the config must allow coupons for that price
                    // type. An optimal coupon reads "已减" if already applied and "立减" if not, and a
                    // positive discount amount reads "已减".
                    if (isShowCoupon()) {
                        if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable() || !(orderBean.getBaseFee() > 0)) {
                            if (orderBean.getOptimalCoupon() != null) {
                                if (1 == orderBean.getOptimalCoupon().getIsUsed()) {
                                    lijian.setVisibility(View.VISIBLE);
                                    lijian.setText("已减" + PriceUtil.getPrice(orderBean.getOptimalCoupon().getUseAmount()) + "元");
                                } else {
                                    lijian.setVisibility(View.VISIBLE);
                                    lijian.setText("立减" + PriceUtil.getPrice(orderBean.getOptimalCoupon().getUseAmount()) + "元");
                                }
                            } else if (!TextUtils.isEmpty(orderBean.getDiscountAmount()) && Double.valueOf(orderBean.getDiscountAmount()) > 0) {
                                lijian.setVisibility(View.VISIBLE);
                                lijian.setText("已减" + PriceUtil.getPrice(String.valueOf(orderBean.getDiscountAmount())) + "元");
                            }
                        }
                    }
                } else {
                    daifukuandesc.setVisibility(View.VISIBLE);
                    tv_ok.setEnabled(false);
                    tv_ok.setText("订单已超时");
                }
                // A changeable loading time shows the edit link. Later, an immediate-use order
                // hides it again.
                if (orderBean.isLoadTimeModifiable()) {
                    edittime.setVisibility(View.VISIBLE);
                }
                llRes.setVisibility(View.VISIBLE);
                // An unpaid order can always be cancelled. The contract item needs a writable
                // order whose contract state is "1".
                adapter.setListItem(new MenuBean("取消订单", R.mipmap.img239));
                if (!orderBean.isReadOnly() && "1".equals(orderBean.getContractShowState())) {
                    adapter.setListItem(new MenuBean("合同", R.mipmap.img240));
                }
                break;
            case 2:
                title.setText("等待司机接单");
                mytopview.setVisibility(View.VISIBLE);
                // The new-customer banner shows only for a user flagged as a new customer whose
                // order's statusTrue is not 8. The null checks keep a missing user or flag from
                // throwing.
                xinrenview.setVisibility(UserUtil.getInstance().getUserBean() != null && UserUtil.getInstance().getUserBean().getIsNewCustomer() != null && UserUtil.getInstance().getUserBean().getIsNewCustomer() == 1 && 8 != orderBean.getStatusTrue() ? View.VISIBLE : View.GONE);
                // Business type 1 with price mode "2" gets no payment area at all. The same
                // condition skips the raise-price menu and makes check() return early.
                if (1 == orderBean.getOrderBusinessType() && "2".equals(orderBean.getOrderPriceMode())) {

                } else {
                    btview.setVisibility(View.VISIBLE);
                    // An order not fully paid shows "支付运费" and the raise-price button. A coupon
                    // label appears only for pay-on-delivery (paymode 3) when the pay-on-delivery
                    // coupon config is on. A fully paid order with a quote awaiting payment
                    // (quoteFlag 1, quotePayStatus 1) shows "支付差价".
                    if (!orderBean.isPayAll()) {
                        zhifubt.setVisibility(View.VISIBLE);
                        tv_ok.setText("支付运费");
                        if (isShowCoupon()) {
                            if (3 == orderBean.getPaymode() && orderBean.getOptimalCoupon() != null) {
                                if (orderBean.getOptimalCoupon() != null && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable() && (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable() || !(orderBean.getBaseFee() > 0))) {
                                    if (1 == orderBean.getOptimalCoupon().getIsUsed()) {
                                        lijian.setVisibility(View.VISIBLE);
                                        lijian.setText("已减" + PriceUtil.getPrice(orderBean.getOptimalCoupon().getUseAmount()) + "元");
                                    } else {
                                        lijian.setVisibility(View.VISIBLE);
                                        lijian.setText("立减" + PriceUtil.getPrice(orderBean.getOptimalCoupon().getUseAmount()) + "元");
                                    }
                                }
                            }
                        }
                        jiajiabt.setVisibility(View.VISIBLE);
                    } else {
                        if (1 == orderBean.getQuoteFlag()) {
                            if (1 == orderBean.getQuotePayStatus()) {
                                zhifubt.setVisibility(View.VISIBLE);
                                tv_ok.setText("支付差价");
                            } else {
                                jiajiabt.setVisibility(View.VISIBLE);
                            }
                        } else {
                            jiajiabt.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (orderBean.isLoadTimeModifiable()) {
                    edittime.setVisibility(View.VISIBLE);
                }
                llRes.setVisibility(View.VISIBLE);
                if (1 == orderBean.getOrderBusinessType()) {
                    adapter.setListItem(new MenuBean("分享", R.mipmap.img241));
                }
                // The vehicle photo item appears only when the user's photo state is 1 and the
                // order has no remark image yet. The guide list from the user profile is passed
                // when present.
                if (UserUtil.getInstance().getUserBean().getDetailRemarkImageState() == 1) {
                    if (orderBean.getRemarkImage() == null || (orderBean.getRemarkImage() != null && TextUtils.isEmpty(orderBean.getRemarkImage().getRemarkImage()))) {
                        List<String> detailRemarkImageGuideList = UserUtil.getInstance().getUserBean().getDetailRemarkImageGuideList();
                        if (detailRemarkImageGuideList != null) {
                            adapter.setListItem(new MenuBean("车辆照片", R.mipmap.img_car_pic, detailRemarkImageGuideList));
                        } else {
                            adapter.setListItem(new MenuBean("车辆照片", R.mipmap.img_car_pic));
                        }
                    }
                }
                adapter.setListItem(new MenuBean("取消订单", R.mipmap.img239));
                // The call-driver banner shows the server's title and subtitle.
                // startCallDriverRefreshTimer arranges a reload at the next stage deadline.
                daijiedanview.setVisibility(View.VISIBLE);
                daijiedantext.setText(orderBean.getCallDriverTitle());
                daijiedantext1.setMyText(orderBean.getCallDriverSubTitle());
                startCallDriverRefreshTimer();
                if (1 == orderBean.getOrderBusinessType() && "2".equals(orderBean.getOrderPriceMode())) {

                } else {
                    // The order type decides which dispatch items join the menu. The "加价" item
                    // follows the same rule throughout: it is added unless the order is fully paid
                    // with a quote awaiting payment (quoteFlag 1 and quotePayStatus 1).
                    switch (orderBean.getOrderType()) {
                        // Type "30" gets only the raise-price item, with no urge or dispatch
                        // options.
                        case "30":
                            if (orderBean.isPayAll()) {
                                if (1 == orderBean.getQuoteFlag()) {
                                    if (1 != orderBean.getQuotePayStatus()) {
                                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                    }
                                } else {
                                    adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                }
                            } else {
                                adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                            }
                            break;
                        // Type "43" offers urging only for business type 1 with no assigned rescue
                        // company. "指派司机" appears when dispatch is available now, and either a
                        // handle state exists with no dispatch under way, or there is no handle
                        // state and no needpick driver phone.
                        case "43":
                            if (1 == orderBean.getOrderBusinessType() && TextUtils.isEmpty(orderBean.getAssignRescueCompanyId()))
                                adapter.setListItem(new MenuBean("催单", R.mipmap.img242, R.mipmap.img242s));
                            if (orderBean.isPayAll()) {
                                if (1 == orderBean.getQuoteFlag()) {
                                    if (1 != orderBean.getQuotePayStatus()) {
                                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                    }
                                } else {
                                    adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                }
                            } else {
                                adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                            }
                            if (orderBean.getDispatchInfo() != null) {
                                if (orderBean.getDispatchInfo().getLatestDispatchHandleState() != null) {
                                    if (!orderBean.getDispatchInfo().isDispatchOrderOrNotNow() && orderBean.getDispatchInfo().isDispatchAvailableNow()) {
                                        adapter.setListItem(new MenuBean("指派司机", R.mipmap.zhipaiimg1));
                                    }
                                } else if (TextUtils.isEmpty(orderBean.getNeedpickDriverPhone()) && orderBean.getDispatchInfo().isDispatchAvailableNow()) {
                                    adapter.setListItem(new MenuBean("指派司机", R.mipmap.zhipaiimg1));
                                }
                            }
                            break;
                        // For other types the dispatch info decides the menu. A dispatch under way
                        // branches on the latest handle state; otherwise the choice is between
                        // urging and a first dispatch.
                        default:
                            if (orderBean.getDispatchInfo() != null) {
                                if (orderBean.getDispatchInfo().getLatestDispatchHandleState() != null) {
                                    if (orderBean.getDispatchInfo().isDispatchOrderOrNotNow()) {
                                        // Handle state 1 offers "取消指派" plus raise-price, with no
                                        // urging.
                                        if (1 == orderBean.getDispatchInfo().getLatestDispatchHandleState()) {
                                            adapter.setListItem(new MenuBean("取消指派", R.mipmap.zhipaiimg));
                                            if (orderBean.isPayAll()) {
                                                if (1 == orderBean.getQuoteFlag()) {
                                                    if (1 != orderBean.getQuotePayStatus()) {
                                                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                    }
                                                } else {
                                                    adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                }
                                            } else {
                                                adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                            }
                                        } else if (2 == orderBean.getDispatchInfo().getLatestDispatchHandleState()) {
                                            // Handle state 2 offers urging, raise-price and, when
                                            // dispatch is available now, "再次指派".
                                            if (1 == orderBean.getOrderBusinessType() && TextUtils.isEmpty(orderBean.getAssignRescueCompanyId()))
                                                adapter.setListItem(new MenuBean("催单", R.mipmap.img242, R.mipmap.img242s));
                                            if (orderBean.isPayAll()) {
                                                if (1 == orderBean.getQuoteFlag()) {
                                                    if (1 != orderBean.getQuotePayStatus()) {
                                                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                    }
                                                } else {
                                                    adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                }
                                            } else {
                                                adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                            }

                                            if (orderBean.getDispatchInfo().isDispatchAvailableNow()) {
                                                adapter.setListItem(new MenuBean("再次指派", R.mipmap.zhipaiimg1));
                                            }
                                        } else if (3 == orderBean.getDispatchInfo().getLatestDispatchHandleState()) {
                                            // Handle state 3 offers "再次指派" when available plus
                                            // raise-price, and starts the release countdown.
                                            if (orderBean.getDispatchInfo().isDispatchAvailableNow()) {
                                                adapter.setListItem(new MenuBean("再次指派", R.mipmap.zhipaiimg1));
                                            }
                                            if (orderBean.isPayAll()) {
                                                if (1 == orderBean.getQuoteFlag()) {
                                                    if (1 != orderBean.getQuotePayStatus()) {
                                                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                    }
                                                } else {
                                                    adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                }
                                            } else {
                                                adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                            }
                                            if (!TextUtils.isEmpty(orderBean.getDispatchInfo().getOrderReleaseTime())) {
                                                // The countdown is the release time minus now, in
                                                // milliseconds. For example, a release ten minutes
                                                // ahead passes 600000 to the timer view, whose end
                                                // reloads the order.
                                                long e = AllUtils.getStringToDate(orderBean.getDispatchInfo().getOrderReleaseTime(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
                                                daijiedantext1.setMyTimeText(e);
                                            }
                                        } else if (4 == orderBean.getDispatchInfo().getLatestDispatchHandleState()) {
                                            // Handle state 4 matches state 3 in its raise-price,
                                            // re-dispatch and release-countdown handling.
                                            if (orderBean.isPayAll()) {
                                                if (1 == orderBean.getQuoteFlag()) {
                                                    if (1 != orderBean.getQuotePayStatus()) {
                                                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                    }
                                                } else {
                                                    adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                }
                                            } else {
                                                adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                            }
                                            if (orderBean.getDispatchInfo().isDispatchAvailableNow()) {
                                                adapter.setListItem(new MenuBean("再次指派", R.mipmap.zhipaiimg1));
                                            }
                                            if (!TextUtils.isEmpty(orderBean.getDispatchInfo().getOrderReleaseTime())) {
                                                long e = AllUtils.getStringToDate(orderBean.getDispatchInfo().getOrderReleaseTime(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
                                                daijiedantext1.setMyTimeText(e);
                                            }
                                        } else {
                                            // Any other handle state offers urging, raise-price
                                            // and "再次指派".
                                            if (1 == orderBean.getOrderBusinessType() && TextUtils.isEmpty(orderBean.getAssignRescueCompanyId()))
                                                adapter.setListItem(new MenuBean("催单", R.mipmap.img242, R.mipmap.img242s));
                                            if (orderBean.isPayAll()) {
                                                if (1 == orderBean.getQuoteFlag()) {
                                                    if (1 != orderBean.getQuotePayStatus()) {
                                                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                    }
                                                } else {
                                                    adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                }
                                            } else {
                                                adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                            }
                                            if (orderBean.getDispatchInfo().isDispatchAvailableNow()) {
                                                adapter.setListItem(new MenuBean("再次指派", R.mipmap.zhipaiimg1));
                                            }
                                        }
                                    } else {
                                        // With no dispatch under way, the menu offers urging,
                                        // raise-price and a first "指派司机".
                                        if (1 == orderBean.getOrderBusinessType() && TextUtils.isEmpty(orderBean.getAssignRescueCompanyId()))
                                            adapter.setListItem(new MenuBean("催单", R.mipmap.img242, R.mipmap.img242s));
                                        if (orderBean.isPayAll()) {
                                            if (1 == orderBean.getQuoteFlag()) {
                                                if (1 != orderBean.getQuotePayStatus()) {
                                                    adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                }
                                            } else {
                                                adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                            }
                                        } else {
                                            adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                        }
                                        if (orderBean.getDispatchInfo().isDispatchAvailableNow()) {
                                            adapter.setListItem(new MenuBean("指派司机", R.mipmap.zhipaiimg1));
                                        }
                                    }
                                } else {
                                    // With no handle state, a needpick driver phone rules out the
                                    // dispatch item. Without one, "指派司机" is added when available.
                                    if (!TextUtils.isEmpty(orderBean.getNeedpickDriverPhone())) {
                                        if (1 == orderBean.getOrderBusinessType() && TextUtils.isEmpty(orderBean.getAssignRescueCompanyId()))
                                            adapter.setListItem(new MenuBean("催单", R.mipmap.img242, R.mipmap.img242s));
                                        if (orderBean.isPayAll()) {
                                            if (1 == orderBean.getQuoteFlag()) {
                                                if (1 != orderBean.getQuotePayStatus()) {
                                                    adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                }
                                            } else {
                                                adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                            }
                                        } else {
                                            adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                        }
                                    } else {
                                        if (1 == orderBean.getOrderBusinessType() && TextUtils.isEmpty(orderBean.getAssignRescueCompanyId()))
                                            adapter.setListItem(new MenuBean("催单", R.mipmap.img242, R.mipmap.img242s));
                                        if (orderBean.isPayAll()) {
                                            if (1 == orderBean.getQuoteFlag()) {
                                                if (1 != orderBean.getQuotePayStatus()) {
                                                    adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                                }
                                            } else {
                                                adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                            }
                                        } else {
                                            adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                        }
                                        if (orderBean.getDispatchInfo().isDispatchAvailableNow()) {
                                            adapter.setListItem(new MenuBean("指派司机", R.mipmap.zhipaiimg1));
                                        }
                                    }
                                }
                            } else {
                                // Without any dispatch info, only urging and raise-price are
                                // considered.
                                if (1 == orderBean.getOrderBusinessType() && TextUtils.isEmpty(orderBean.getAssignRescueCompanyId()))
                                    adapter.setListItem(new MenuBean("催单", R.mipmap.img242, R.mipmap.img242s));
                                if (orderBean.isPayAll()) {
                                    if (1 == orderBean.getQuoteFlag()) {
                                        if (1 != orderBean.getQuotePayStatus()) {
                                            adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                        }
                                    } else {
                                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                    }
                                } else {
                                    adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                                }
                            }
                            break;
                    }
                }

                // Each status 2 render runs the dispatch check, which sets whether urging is
                // enabled and records the urge-order behavior event.
                check();

                // An unpriced business type 1 order in price mode "2" gets "设置价格".
                if (1 == orderBean.getOrderBusinessType() && orderBean.isNoPriceFlag() && "2".equals(orderBean.getOrderPriceMode())) {
                    adapter.setListItem(new MenuBean("设置价格", R.mipmap.zmhimg2));
                }
                if (!orderBean.isReadOnly() && "1".equals(orderBean.getContractShowState())) {
                    adapter.setListItem(new MenuBean("合同", R.mipmap.img240));
                }

                // Driver quotes show with their count. "More" appears only for more than two
                // quotes, and the inline adapter is built with its boolean flag set to true.
                if (orderBean.getDriverQuoteRecordList() != null && !orderBean.getDriverQuoteRecordList().isEmpty()) {
                    baojiaview.setVisibility(View.VISIBLE);
                    chujianum.setText(String.valueOf(orderBean.getDriverQuoteRecordList().size()));
                    if (orderBean.getDriverQuoteRecordList().size() > 2) {
                        gengduo.setVisibility(View.VISIBLE);
                    } else {
                        gengduo.setVisibility(View.GONE);
                    }
                    recyclerviewbaojia.setAdapter(new BaoJiaAdapter(this, orderBean, true, new BaoJiaAdapter.OnNoticeListener() {
                        @Override
                        public void setAgree(String orderno) {
                            // Agreeing to a quote on a fully paid order opens difference payment.
                            // Both agree and refuse post 3014, which reloads with isNotify true.
                            if (orderBean.isPayAll()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderno", orderno);
                                ActivityRouter.startActivity(mContext, ChaJiaPay.class, bundle);
                            }
                            EventBus.getDefault().post(new MessageEvent<>(3014));
                        }

                        @Override
                        public void setRefuse() {
                            EventBus.getDefault().post(new MessageEvent<>(3014));
                        }
                    }));
                }

                break;
            case 3:
                llRes.setVisibility(View.VISIBLE);
                mytopview.setVisibility(View.VISIBLE);
                setDriverInfo();
                title.setText("待装车");
                if (1 == orderBean.getOrderBusinessType()) {
                    adapter.setListItem(new MenuBean("分享", R.mipmap.img241));
                }
                // In status 3 the vehicle photo item is offered only while the order node status
                // is below 5.
                if (orderBean.getOrderNodeStatus() < 5) {
                    if (UserUtil.getInstance().getUserBean().getDetailRemarkImageState() == 1) {
                        if (orderBean.getRemarkImage() == null || (orderBean.getRemarkImage() != null && TextUtils.isEmpty(orderBean.getRemarkImage().getRemarkImage()))) {
                            List<String> detailRemarkImageGuideList = UserUtil.getInstance().getUserBean().getDetailRemarkImageGuideList();
                            if (detailRemarkImageGuideList != null) {
                                adapter.setListItem(new MenuBean("车辆照片", R.mipmap.img_car_pic, detailRemarkImageGuideList));
                            } else {
                                adapter.setListItem(new MenuBean("车辆照片", R.mipmap.img_car_pic));
                            }
                        }
                    }
                }
                adapter.setListItem(new MenuBean("取消订单", R.mipmap.img239));
                // The claim item needs the guaranty block to be shown with its claim flag set to
                // 1.
                if (orderBean.getGuarantyCustomerDetailResp() != null && 1 == orderBean.getGuarantyCustomerDetailResp().getIsShow()) {
                    if (1 == orderBean.getGuarantyCustomerDetailResp().getIsShowClaim()) {
                        adapter.setListItem(new MenuBean("申请理赔", R.mipmap.img252));
                    }
                }
                // Status 3 applies the same pay, coupon and quote button rules as status 2. Here
                // the raise-price menu item is added alongside the raise-price button rather than
                // by order type.
                if (1 == orderBean.getOrderBusinessType() && "2".equals(orderBean.getOrderPriceMode())) {

                } else {
                    btview.setVisibility(View.VISIBLE);
                    if (!orderBean.isPayAll()) {
                        zhifubt.setVisibility(View.VISIBLE);
                        tv_ok.setText("支付运费");
                        if (isShowCoupon()) {
                            if (3 == orderBean.getPaymode() && orderBean.getOptimalCoupon() != null) {
                                if (orderBean.getOptimalCoupon() != null && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable() && (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable() || !(orderBean.getBaseFee() > 0))) {
                                    if (1 == orderBean.getOptimalCoupon().getIsUsed()) {
                                        lijian.setVisibility(View.VISIBLE);
                                        lijian.setText("已减" + PriceUtil.getPrice(orderBean.getOptimalCoupon().getUseAmount()) + "元");
                                    } else {
                                        lijian.setVisibility(View.VISIBLE);
                                        lijian.setText("立减" + PriceUtil.getPrice(orderBean.getOptimalCoupon().getUseAmount()) + "元");
                                    }
                                }
                            }
                        }
                        jiajiabt.setVisibility(View.VISIBLE);
                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                    } else {
                        if (1 == orderBean.getQuoteFlag()) {
                            if (1 == orderBean.getQuotePayStatus()) {
                                zhifubt.setVisibility(View.VISIBLE);
                                tv_ok.setText("支付差价");
                            } else {
                                jiajiabt.setVisibility(View.VISIBLE);
                                adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                            }
                        } else {
                            jiajiabt.setVisibility(View.VISIBLE);
                            adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                        }
                    }
                }
                if (!orderBean.isReadOnly() && "1".equals(orderBean.getContractShowState())) {
                    adapter.setListItem(new MenuBean("合同", R.mipmap.img240));
                }
                // The change-driver item appears only when the server allows a driver change.
                if (orderBean.getCanChangDriver()) {
                    adapter.setListItem(new MenuBean("更换司机", R.mipmap.ic_order_menu_genghuansiji));
                }

                break;
            case 4:
                llRes.setVisibility(View.VISIBLE);
                mytopview.setVisibility(View.VISIBLE);
                btview.setVisibility(View.VISIBLE);
                title.setText("运送中");
                if (1 == orderBean.getOrderBusinessType()) {
                    adapter.setListItem(new MenuBean("分享", R.mipmap.img241));
                }
                // A writable, collectable order offers "收藏司机" when neither the user nor the order
                // has a company. It is also offered when the user's rescue company matches and the
                // driver category is 1 or the pick company is the user's. The favorite state is
                // passed on even when the item was not added.
                if (!orderBean.isReadOnly() && 1 == orderBean.getCollectable()) {
                    if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && TextUtils.isEmpty(orderBean.getPickCompanyId())) {
                        adapter.setListItem(new MenuBean("收藏司机", R.mipmap.img251, R.mipmap.img251s));
                    } else if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())
                            && (1 == orderBean.driverCategory || orderBean.getPickCompanyId().equals(UserUtil.getInstance().getUserBean().getRescueCompanyId()))) {
                        adapter.setListItem(new MenuBean("收藏司机", R.mipmap.img251, R.mipmap.img251s));
                    }
                    adapter.favoriteStatus(orderBean.getFavoriteStatus());
                }
                if (orderBean.getGuarantyCustomerDetailResp() != null && 1 == orderBean.getGuarantyCustomerDetailResp().getIsShow()) {
                    if (1 == orderBean.getGuarantyCustomerDetailResp().getIsShowClaim()) {
                        adapter.setListItem(new MenuBean("申请理赔", R.mipmap.img252));
                    }
                }
                // Unlike status 3, the raise-price menu item here ignores whether the freight is
                // unpaid and follows only the quote rule.
                if (orderBean.isPayAll()) {
                    if (1 == orderBean.getQuoteFlag()) {
                        if (1 != orderBean.getQuotePayStatus()) {
                            adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                        }
                    } else {
                        adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                    }
                } else {
                    adapter.setListItem(new MenuBean("加价", R.mipmap.img243));
                }
                if (!orderBean.isReadOnly() && "1".equals(orderBean.getContractShowState())) {
                    adapter.setListItem(new MenuBean("合同", R.mipmap.img240));
                }

                // The driver card is filled before the payment area so its visibility is set for
                // this status.
                setDriverInfo();

                // Status 4 payment buttons follow the status 2 rules, without adding a menu item.
                if (!orderBean.isPayAll()) {
                    zhifubt.setVisibility(View.VISIBLE);
                    tv_ok.setText("支付运费");
                    if (isShowCoupon()) {
                        if (3 == orderBean.getPaymode() && orderBean.getOptimalCoupon() != null) {
                            if (orderBean.getOptimalCoupon() != null && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable() && (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable() || !(orderBean.getBaseFee() > 0))) {
                                if (1 == orderBean.getOptimalCoupon().getIsUsed()) {
                                    lijian.setVisibility(View.VISIBLE);
                                    lijian.setText("已减" + PriceUtil.getPrice(orderBean.getOptimalCoupon().getUseAmount()) + "元");
                                } else {
                                    lijian.setVisibility(View.VISIBLE);
                                    lijian.setText("立减" + PriceUtil.getPrice(orderBean.getOptimalCoupon().getUseAmount()) + "元");
                                }
                            }
                        }
                    }
                    jiajiabt.setVisibility(View.VISIBLE);
                } else {
                    if (1 == orderBean.getQuoteFlag()) {
                        if (1 == orderBean.getQuotePayStatus()) {
                            zhifubt.setVisibility(View.VISIBLE);
                            tv_ok.setText("支付差价");
                        } else {
                            jiajiabt.setVisibility(View.VISIBLE);
                        }
                    } else {
                        jiajiabt.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 5:
                llRes.setVisibility(View.VISIBLE);
                mytopview.setVisibility(View.VISIBLE);
                btview.setVisibility(View.VISIBLE);
                title.setText("已送达");
                if (1 == orderBean.getOrderBusinessType()) {
                    adapter.setListItem(new MenuBean("分享", R.mipmap.img241));
                }
                if (!orderBean.isReadOnly() && 1 == orderBean.getCollectable()) {
                    if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && TextUtils.isEmpty(orderBean.getPickCompanyId())) {
                        adapter.setListItem(new MenuBean("收藏司机", R.mipmap.img251, R.mipmap.img251s));
                    } else if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())
                            && (1 == orderBean.driverCategory || orderBean.getPickCompanyId().equals(UserUtil.getInstance().getUserBean().getRescueCompanyId()))) {
                        adapter.setListItem(new MenuBean("收藏司机", R.mipmap.img251, R.mipmap.img251s));
                    }
                    adapter.favoriteStatus(orderBean.getFavoriteStatus());
                }
                if (orderBean.getGuarantyCustomerDetailResp() != null && 1 == orderBean.getGuarantyCustomerDetailResp().getIsShow()) {
                    if (1 == orderBean.getGuarantyCustomerDetailResp().getIsShowClaim()) {
                        adapter.setListItem(new MenuBean("申请理赔", R.mipmap.img252));
                    }
                }
                if (!orderBean.isReadOnly() && "1".equals(orderBean.getContractShowState())) {
                    adapter.setListItem(new MenuBean("合同", R.mipmap.img240));
                }

                // A delivered order always shows "确认收货", and onClick routes that text to the
                // confirm dialog.
                setDriverInfo();
                zhifubt.setVisibility(View.VISIBLE);
                tv_ok.setText("确认收货");
                break;
            case 6:
                mytopview.setVisibility(View.VISIBLE);
                title.setText("已完成");
                // A completed read-only order gets no share, favorite, contract, blacklist or
                // review entries. The claim item is still checked.
                if (!orderBean.isReadOnly()) {
                    if (1 == orderBean.getOrderBusinessType()) {
                        adapter.setListItem(new MenuBean("分享", R.mipmap.img241));
                    }
                    if (1 == orderBean.getCollectable()) {
                        if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && TextUtils.isEmpty(orderBean.getPickCompanyId())) {
                            adapter.setListItem(new MenuBean("收藏司机", R.mipmap.img251, R.mipmap.img251s));
                        } else if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())
                                && (1 == orderBean.driverCategory || orderBean.getPickCompanyId().equals(UserUtil.getInstance().getUserBean().getRescueCompanyId()))) {
                            adapter.setListItem(new MenuBean("收藏司机", R.mipmap.img251, R.mipmap.img251s));
                        }
                        adapter.favoriteStatus(orderBean.getFavoriteStatus());
                    }
                }
                if (orderBean.getGuarantyCustomerDetailResp() != null && 1 == orderBean.getGuarantyCustomerDetailResp().getIsShow()) {
                    if (1 == orderBean.getGuarantyCustomerDetailResp().getIsShowClaim()) {
                        adapter.setListItem(new MenuBean("申请理赔", R.mipmap.img252));
                    }
                }
                if (!orderBean.isReadOnly()) {
                    if ("1".equals(orderBean.getContractShowState())) {
                        adapter.setListItem(new MenuBean("合同", R.mipmap.img240));
                    }
                    // "拉黑TA" is added here. isBlack then asks the server so the adapter can show
                    // the item's current state.
                    adapter.setListItem(new MenuBean("拉黑TA", R.mipmap.img271, R.mipmap.img271s));
                    // The review button shows only when the order has no review yet.
                    if (!orderBean.isComment()) {
                        btview.setVisibility(View.VISIBLE);
                        zhifubt.setVisibility(View.VISIBLE);
                        tv_ok.setText("去评价");
                    }
                }
                isBlack();
                setDriverInfo();
                break;
            // A cancelled order sets only its title. The switch leaves the hidden sections hidden.
            case 7:
                title.setText("已取消");
                break;
        }
        // The order log loads asynchronously whatever the status. It fills the progress list and
        // flags the panel as expandable.
        setJinDu();

        // Freight orders (business type 1) get the insurance section and, when writable, the
        // favorite and reorder row. Other types log a rescue page view and show the rescue marker.
        if (1 == orderBean.getOrderBusinessType()) {
            setHuoYunBaoZhangInFo();
            if (!orderBean.isReadOnly()) {
                collect_again.setVisibility(View.VISIBLE);
            }
        } else {
            PushEvenUtil.rescueCustomData(mContext, "view_rescue_order_detail_page", "view", "", true);
            isjiuyuan.setVisibility(View.VISIBLE);
        }


        // The vehicle summary joins the vehicle, vehicle type and plate names. A name of "无要求"
        // adds nothing, and any other value, including a missing object, adds the name plus a
        // space, so "无" shows only when all three are "无要求". For example, "平板", "无要求", "无要求" gives
        // "平板 ".
        String chexing = "";
        if (orderBean.getVehicle() != null) {
            chexing = orderBean.getVehicle().getName();
        }
        String soutype = "";
        if (orderBean.getVehicleType() != null) {
            soutype = orderBean.getVehicleType().getName();
        }
        String chepaihao = "";
        if (orderBean.getLicensePlate() != null) {
            chepaihao = orderBean.getLicensePlate().getName();
        }

        chexing = chexing.equals("无要求") ? "" : chexing + " ";
        soutype = soutype.equals("无要求") ? "" : soutype + " ";
        chepaihao = chepaihao.equals("无要求") ? "" : chepaihao + " ";

        String tvbanchestring = chexing + soutype + chepaihao;

        tv_banche.setText(tvbanchestring.isEmpty() ? "无" : tvbanchestring);

        // A car state name from the server is appended as "/name". Otherwise a car type containing
        // a middle dot (U+30FB or U+00B7) gets no suffix, and codes 2 to 6 append a fixed label
        // with no separator. For example, "轿车" with code 3 gives "轿车新车".
        String caritemtypr = "";
        if (!TextUtils.isEmpty(orderBean.getCarstateName())) {
            caritemtypr = "/" + orderBean.getCarstateName();
        } else {
            if (orderBean.getCartype().contains("\u30fb") || orderBean.getCartype().contains("\u00b7")) {
                caritemtypr = "";
            } else {
                if (3 == orderBean.getCarstate()) {
                    caritemtypr = "新车";
                } else if (2 == orderBean.getCarstate()) {
                    caritemtypr = "故障车";
                } else if (4 == orderBean.getCarstate()) {
                    caritemtypr = "二手车";
                } else if (5 == orderBean.getCarstate()) {
                    caritemtypr = "私家车";
                } else if (6 == orderBean.getCarstate()) {
                    caritemtypr = "报废车";
                }
            }
        }


        tv_model.setText(orderBean.getCartype() + caritemtypr);

        // Car size may be JSON with a "describe" field. If parsing or the field lookup fails, the
        // raw string is shown instead.
        if (!TextUtils.isEmpty(orderBean.getCarsize())) {
            tv_model1.setVisibility(View.VISIBLE);

            try {
                JSONObject jsonObject = new JSONObject(orderBean.getCarsize());
                String describe = jsonObject.getString("describe");
                tv_model1.setText(describe);
            } catch (JSONException e) {
                tv_model1.setText(orderBean.getCarsize());
            }
        } else {
            tv_model1.setVisibility(View.GONE);
        }

        // Use type "1" means immediate use, so the time edit link is hidden even if it was shown
        // above.
        if ("1".equals(orderBean.getUseVehicleType())) {
            tv_take_time.setText("立即用车");
            edittime.setVisibility(View.GONE);
        } else {
            // Load times are in seconds. The start reads "今天" or "明天" plus HH:mm, or a full month
            // and day. An end of 00:00 or 23:59 is shown as 24:00, so a window from 14:00 to 23:59
            // today reads "今天14:00~24:00".
            long longValue = orderBean.getCarloadTimeStart() * 1000L;
            long carloadTimeEnd = orderBean.getCarloadTimeEnd() * 1000L;
            String starttimetext = DateUtil.isToday(longValue) ? "今天" + TimeUtil.millis2String(longValue, new SimpleDateFormat("HH:mm")) :
                    (DateUtil.isTomorrow(longValue) ? "明天" + TimeUtil.millis2String(longValue, new SimpleDateFormat("HH:mm")) : TimeUtil.millis2String(longValue, new SimpleDateFormat("MM月dd日 HH:mm")));
            String endtime = TimeUtil.millis2String(carloadTimeEnd, new SimpleDateFormat("HH:mm"));

            if (endtime.equals("00:00") || endtime.equals("23:59")) {
                endtime = "24:00";
            }
            String date = starttimetext + "~" + endtime;
            tv_take_time.setText(date);
        }

        // Sender and receiver lines show the name and phone, or whichever of the two is present.
        // Their rows were hidden above when both are missing.
        if (!TextUtils.isEmpty(orderBean.getStartman()) && !TextUtils.isEmpty(orderBean.getStartphone())) {
            startmanview.setVisibility(View.VISIBLE);
            startman.setText(orderBean.getStartman() + " " + orderBean.getStartphone());
        } else if (!TextUtils.isEmpty(orderBean.getStartman())) {
            startmanview.setVisibility(View.VISIBLE);
            startman.setText(orderBean.getStartman());
        } else if (!TextUtils.isEmpty(orderBean.getStartphone())) {
            startmanview.setVisibility(View.VISIBLE);
            startman.setText(orderBean.getStartphone());
        }

        if (!TextUtils.isEmpty(orderBean.getPickman()) && !TextUtils.isEmpty(orderBean.getPickphone())) {
            pickmanview.setVisibility(View.VISIBLE);
            pickman.setText(orderBean.getPickman() + " " + orderBean.getPickphone());
        } else if (!TextUtils.isEmpty(orderBean.getPickman())) {
            pickmanview.setVisibility(View.VISIBLE);
            pickman.setText(orderBean.getPickman());
        } else if (!TextUtils.isEmpty(orderBean.getPickphone())) {
            pickmanview.setVisibility(View.VISIBLE);
            pickman.setText(orderBean.getPickphone());
        }

        if (!TextUtils.isEmpty(orderBean.getVehicleValuation())) {
            guzhiview.setVisibility(View.VISIBLE);
            carsize.setText(orderBean.getVehicleValuation());
        }

        //"1" 代表是，其他代表否
        undergroundGarage.setText("1".equals(orderBean.getUndergroundGarage()) ? "是" : "否");
        // Comparing with Integer.valueOf(1).equals avoids unboxing a null value. The default label
        // "保司接单" is used when the server sends no button name.
        if (Integer.valueOf(1).equals(orderBean.getNeedInsurance())) {
            llNeedInsuranceButtonName.setVisibility(View.VISIBLE);
            tvNeedInsuranceButtonName.setText(TextUtils.isEmpty(orderBean.getNeedInsuranceButtonName()) ? "保司接单" : orderBean.getNeedInsuranceButtonName());
        }
        if (!TextUtils.isEmpty(orderBean.getRescuePlateNumber())) {
            carPlateNumview.setVisibility(View.VISIBLE);
            carPlateNum.setText(orderBean.getRescuePlateNumber());
        }
        // An unpriced order shows "暂无价格" with only the distance unit. Otherwise the total is
        // parsed as a double and formatted, so a non-numeric total throws.
        if (orderBean.isNoPriceFlag()) {
            tv_distance.setText("/" + orderBean.getDistance() + "km");
            tv_price.setText("暂无价格");
        } else {
            tv_distance.setText("元/" + orderBean.getDistance() + "km");
            tv_price.setText(NumUtil.numFormat(Double.parseDouble(orderBean.getTotal())));
        }
        tv_from_name.setText(orderBean.getOrigin());
        tv_from_detail.setText(orderBean.getOriginAddress());
        tv_to_name.setText(orderBean.getDestination());
        tv_to_detail.setText(orderBean.getDestinationAddress());
        tv_order_no.setText(orderno);

        // The external trade number row appears only when that number exists. Its copy and view
        // actions need it too.
        if (!TextUtils.isEmpty(orderBean.getMchTradeNo())) {
            llExternal.setVisibility(View.VISIBLE);
            tv_order_external.setText(orderBean.getMchTradeNo());
        }

        if (orderBean.getRescueCustomerResp() != null) {
            rescueCustomerResp.setVisibility(View.VISIBLE);
            rescueCustomerResp.setText("客户名称：" + orderBean.getRescueCustomerResp().getCustomerName());
        }

        // Writable orders show the problem section. A cancelled order with an assigned driver
        // shows the blacklist icon instead of the top complaint link, and both complaint links
        // need complaint status 1.
        if (!orderBean.isReadOnly()) {
            wenti_view.setVisibility(View.VISIBLE);
            if (1 == orderBean.getComplaintShowStatus()) {
                tousu1.setVisibility(View.VISIBLE);
            }

            if (7 == orderBean.getStatus() && !TextUtils.isEmpty(orderBean.getDriverId())) {
                lahei.setVisibility(View.VISIBLE);
            } else {
                if (1 == orderBean.getComplaintShowStatus()) {
                    tousu.setVisibility(View.VISIBLE);
                }
            }
        }


        // The notes block shows if there is text or at least one remark image. Each part is shown
        // only when it has content.
        if (!TextUtils.isEmpty(orderBean.getRemark()) || (orderBean.getRemarkImage() != null && !TextUtils.isEmpty(orderBean.getRemarkImage().getRemarkImage()))) {
            noteview.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderBean.getRemark())) {
                tv_note.setText(orderBean.getRemark());
                tv_note.setVisibility(View.VISIBLE);
            }
            if (orderBean.getRemarkImage() != null && !TextUtils.isEmpty(orderBean.getRemarkImage().getRemarkImage())) {
                noterecyclerview.setVisibility(View.VISIBLE);
                noterecyclerview.setAdapter(new DetailImgAdapter(this, orderBean.getRemarkImage().getRemarkImage()));
            }
        }

        // Paymode 1 is full payment and 3 is pay on delivery. Any other value is labeled as a
        // deposit.
        if (orderBean.getPaymode() == 1) {
            paymodetext.setText("全额支付");
        } else if (orderBean.getPaymode() == 3) {
            paymodetext.setText("到付");
        } else {
            paymodetext.setText("订金");
        }

        ctimetext.setText(TimeUtil.millis2String(orderBean.getCtime() * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

        canCancelInvoice.setVisibility(orderBean.isCanCancelInvoice() ? View.VISIBLE : View.GONE);


        // setNeedInvoice must run after the switch, because its wording checks tv_ok's text for
        // "差价". The map redraw, the five-minute timer restart and the insurance label come last.
        setFeiYong();
        setNeedInvoice();
        addMarker();

        // Cancelling before starting restarts the five-minute countdown from zero on each render.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
        setHuoYunBaoZhangInFoLabel();
    }

    /**
     * Coupons apply when the user has no rescue company. With one, they apply only when that
     * company is neither the order's assigned rescue company nor its pick company.
     */
    private boolean isShowCoupon() {
        if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())) {
            return true;
        } else {
            if (!UserUtil.getInstance().getUserBean().getRescueCompanyId().equals(orderBean.getAssignRescueCompanyId())
                    && !UserUtil.getInstance().getUserBean().getRescueCompanyId().equals(orderBean.getPickCompanyId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the config hides invoices, the whole invoice row is gone. Otherwise the tax, enterprise
     * and notice lines start hidden and are shown per invoice type.
     */
    private void setNeedInvoice() {
        if (AppConfigUtil.getInstance().getNewCustomerShowInvoiced()) {
            ll_fp_type.setVisibility(View.VISIBLE);
            tv_fapiao.setVisibility(View.GONE);
            matchedInvoiceTaxPoint.setVisibility(View.GONE);
            enterpriseCustomerNameView.setVisibility(View.GONE);

            // Invoice type 1 shows its name, or the default label, and the service fee. A zero tax
            // rate reads "免费", and any other rate is multiplied by 100 and formatted, so 0.06
            // shows as a 6 percent fee.
            if (orderBean.getNeedInvoice() == 1) {
                tv_fp_type.setText(TextUtils.isEmpty(orderBean.getInvoiceTypeName()) ? "撮合-发票" : orderBean.getInvoiceTypeName());
                matchedInvoiceTaxPoint.setVisibility(View.VISIBLE);

                if (orderBean.getTaxRate() == 0) {
                    matchedInvoiceTaxPoint.setText("免费");
                } else {
                    matchedInvoiceTaxPoint.setText(NumUtil.numFormat(orderBean.getTaxRate() * 100) + "%服务费");
                }

                if (7 != orderBean.getStatus()) {
                    // Because && binds tighter than ||, the notice shows for any order not fully
                    // paid, or for one with a quote awaiting payment. Cancelled orders never show
                    // it.
                    if (!orderBean.isPayAll() || 1 == orderBean.getQuoteFlag() && 1 == orderBean.getQuotePayStatus()) {
                        tv_fapiao.setVisibility(View.VISIBLE);
                        if (tv_ok.getText().toString().contains("差价")) {
                            tv_fapiao.setText("该订单为开票订单，请通过本平台支付运费差价");
                        } else {
                            tv_fapiao.setText("该订单为开票订单，请通过本平台支付运费");
                        }
                    }
                }
            } else if (orderBean.getNeedInvoice() == 3) {
                // Invoice type 3 also shows the enterprise customer name. Its fee and notice rules
                // match type 1.
                tv_fp_type.setText(TextUtils.isEmpty(orderBean.getInvoiceTypeName()) ? "承运-纸质发票" : orderBean.getInvoiceTypeName());
                matchedInvoiceTaxPoint.setVisibility(View.VISIBLE);

                if (orderBean.getTaxRate() == 0) {
                    matchedInvoiceTaxPoint.setText("免费");
                } else {
                    matchedInvoiceTaxPoint.setText(NumUtil.numFormat(orderBean.getTaxRate() * 100) + "%服务费");
                }

                enterpriseCustomerNameView.setVisibility(View.VISIBLE);
                enterpriseCustomerName.setText(orderBean.getEnterpriseCustomerName());
                if (7 != orderBean.getStatus()) {
                    if (!orderBean.isPayAll() || 1 == orderBean.getQuoteFlag() && 1 == orderBean.getQuotePayStatus()) {
                        tv_fapiao.setVisibility(View.VISIBLE);
                        if (tv_ok.getText().toString().contains("差价")) {
                            tv_fapiao.setText("该订单为开票订单，请通过本平台支付运费差价");
                        } else {
                            tv_fapiao.setText("该订单为开票订单，请通过本平台支付运费");
                        }
                    }
                }

            } else {
                // Any other invoice type shows the server's name, or "不开发票" when the name is
                // empty.
                tv_fp_type.setText(TextUtils.isEmpty(orderBean.getInvoiceTypeName()) ? "不开发票" : orderBean.getInvoiceTypeName());
            }
        } else {
            ll_fp_type.setVisibility(View.GONE);
        }
    }


    private void setFeiYong() {

        // An unpriced order in price mode "2" has no fee breakdown. The list is cleared and the
        // fee area and detail arrow are hidden.
        if (orderBean.isNoPriceFlag() && "2".equals(orderBean.getOrderPriceMode())) {
            orderFeeAdapter.addDataList(null);
            llFeeMsg.setVisibility(View.GONE);
            mingxiimg.setVisibility(View.GONE);
            return;
        }

        llFeeMsg.setVisibility(View.VISIBLE);
        // Read-only orders keep the detail entry hidden, and onClick refuses the fee page when the
        // arrow is hidden.
        if (!orderBean.isReadOnly()) {
            mingxi1.setVisibility(View.VISIBLE);
            mingxiimg.setVisibility(View.VISIBLE);
        }

        // A fully paid order reads "线上支付" when the driver receipt type is "1" or a pay-on-reach
        // time exists, and "线下支付" otherwise. An unpaid status 1 order gets the orange "待支付".
        if (orderBean.isPayAll()) {
            if ("1".equals(orderBean.getDriverReceiptType())) {
                statustitle.setText("线上支付");
                statustitle.setTextColor(getResources().getColor(R.color.c_006eff));
                statustitle.setBackgroundResource(R.drawable.r_006eff_xian_2);
            } else {
                if (orderBean.getReachPaytime() > 0) {
                    statustitle.setText("线上支付");
                    statustitle.setTextColor(getResources().getColor(R.color.c_006eff));
                    statustitle.setBackgroundResource(R.drawable.r_006eff_xian_2);
                } else {
                    statustitle.setText("线下支付");
                    statustitle.setTextColor(getResources().getColor(R.color.c_006eff));
                    statustitle.setBackgroundResource(R.drawable.r_006eff_xian_2);
                }
            }


        } else {
            if (1 == orderBean.getStatus()) {
                statustitle.setText("待支付");
                statustitle.setTextColor(getResources().getColor(R.color.c_ff6a00));
                statustitle.setBackgroundResource(R.drawable.r_ff6a00_xian_2);
            }
        }

        // The refund badge shows only for refund status 1. The coupon-bound flag controls its own
        // badge.
        refundStatus.setVisibility(1 == orderBean.getRefundStatus() ? View.VISIBLE : View.GONE);

        orderFeeAdapter.addDataList(orderBean.getOrderFeeInfoResp());
        bindCouponFlag.setVisibility(orderBean.isBindCouponFlag() ? View.VISIBLE : View.GONE);
    }


    private void setJinDu() {
        // Loads the order log. Only a non-empty result sets the panel tag to "1", which the bottom
        // sheet reads before expanding or collapsing the panel.
        OkUtil.get("/api/order/orderLog/" + orderBean.getOrderno(), null, new JsonCallback<ResponseBean<List<OrderLogBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<OrderLogBean>> response) {
                if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                    jiedanlistview.setTag("1");
                    recyclerviewjiedan.setAdapter(new JieDanAdapter(OrderDetail.this, false, response.getData(), orderBean));
                }
            }
        });
    }


    private void setHuoYunBaoZhangInFo() {
        // The buy button starts hidden and appears only when the guaranty block is shown with its
        // buy flag set to 1. No guaranty data leaves the section hidden.
        baozhangbt.setVisibility(View.GONE);
        if (orderBean.getGuarantyCustomerDetailResp() == null) {
            return;
        }
        boolean isFalse = false;
        if (1 == orderBean.getGuarantyCustomerDetailResp().getIsShow() && 1 == orderBean.getGuarantyCustomerDetailResp().getIsShowBuyBtn()) {
            btview.setVisibility(View.VISIBLE);
            baozhangbt.setVisibility(View.VISIBLE);
        }

        if (orderBean.getGuarantyCustomerDetailResp() != null) {
            if (orderBean.getGuarantyCustomerDetailResp().getOrderList() != null && !orderBean.getGuarantyCustomerDetailResp().getOrderList().isEmpty()) {
                huoyunbaozhangview.setVisibility(View.VISIBLE);
                toubaorecyclerview.setVisibility(View.VISIBLE);
                toubaorecyclerview.setAdapter(new TouBaoDetailAdapter(this, orderBean));

                // The scan stops at the first policy with isGive 0 whose status is not "3".
                // Finding one hides the product list below.
                for (int i = 0; i < orderBean.getGuarantyCustomerDetailResp().getOrderList().size(); i++) {
                    if (0 == orderBean.getGuarantyCustomerDetailResp().getOrderList().get(i).getIsGive() && !"3".equals(orderBean.getGuarantyCustomerDetailResp().getOrderList().get(i).getOrderStatus())) {
                        isFalse = true;
                        break;
                    }
                }
            }

            // Products show only when the guaranty block is shown and no such policy exists. Their
            // adapter's flag is true only for orders that are neither pay-on-delivery nor fully
            // paid.
            if (orderBean.getGuarantyCustomerDetailResp().getProductList() != null && !orderBean.getGuarantyCustomerDetailResp().getProductList().isEmpty()) {
                if (1 == orderBean.getGuarantyCustomerDetailResp().getIsShow() && !isFalse) {
                    huoyunbaozhangview.setVisibility(View.VISIBLE);
                    baozhangrecyclerview.setVisibility(View.VISIBLE);
                    baozhangrecyclerview.setAdapter(new BaoZhangDetailAdapter(this, orderBean.getGuarantyCustomerDetailResp(), orderno, 3 == orderBean.getPaymode() || orderBean.isPayAll() ? false : true));
                }
            }
        }
    }

    private void setHuoYunBaoZhangInFoLabel() {
        clBaoXian.setVisibility(View.GONE);
        // The previous label timer is cancelled first so reloads never run two countdowns.
        if (countDownTimerLabel != null) {
            countDownTimerLabel.cancel();
        }
        if (orderBean == null) {
            return;
        }
        // The label counts down the driver insurance seconds from the server. It hides once fewer
        // than 60 seconds remain and when the timer finishes.
        if (orderBean.getGuarantyCustomerDetailResp() != null && orderBean.getGuarantyCustomerDetailResp().getDriverInsureTag() == 1) {
            long seconds = orderBean.getGuarantyCustomerDetailResp().getDriverInsureCountdownSeconds();
            countDownTimerLabel = new CountDownTimer(seconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int time = (int) (millisUntilFinished / 1000);
                    if (time < 60) {
                        clBaoXian.setVisibility(View.GONE);
                    } else {
                        clBaoXian.setVisibility(View.VISIBLE);
                        tvBaoXian.setText("司机货物险" + formatTimeBySeconds(time));
                    }
                }

                @Override
                public void onFinish() {
                    clBaoXian.setVisibility(View.GONE);
                }
            };
            countDownTimerLabel.start();
        }
    }

    /**
     * 根据秒数格式化时间
     *
     * @param seconds 秒数
     * @return 格式化后的时间字符串
     */
    public static String formatTimeBySeconds(long seconds) {
        // More than 12 hours (43200 s) reads "生效中".
        if (seconds > 60 * 60 * 12) {
            return "生效中";
        }
        // Whole hours are floored. For example, 5400 s gives "剩余1小时" and 7300 s gives "剩余2小时".
        if (seconds >= 3600) {
            return "剩余" + seconds / 3600 + "小时";
        } else {
            long minutes = seconds / 60;
            // Under an hour, minutes are floored, but a remainder under a minute rounds up to one.
            // For example, 59 s gives "剩余1分钟", 150 s gives "剩余2分钟", and 0 gives "剩余0分钟".
            if (minutes == 0 && seconds > 0) {
                return "剩余" + 1 + "分钟";
            }
            return "剩余" + minutes + "分钟";
        }
    }


    private void startCallDriverRefreshTimer() {
        // Any old timer is stopped first. Only a waiting order (status 2) with a future deadline
        // gets a new one.
        stopCallDriverRefreshTimer();
        if (orderBean == null || orderBean.getStatus() != 2) {
            return;
        }

        long delay = getNearestCallDriverRefreshDelay();
        if (delay <= 0) {
            return;
        }

        // The extra second makes the reload land just after the deadline has passed, so the server
        // returns the next stage. For example, a 30 s delay reloads after 31 s.
        callDriverRefreshTimer = new CountDownTimer(delay + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                getData(false);
            }
        };
        callDriverRefreshTimer.start();
    }

    /**
     * Returns the sooner of the two stage deadlines as a delay in milliseconds, ignoring any that
     * are missing or past. For example, 90 s and 30 s give 30 s. It returns 0 when neither is in
     * the future.
     */
    private long getNearestCallDriverRefreshDelay() {
        long now = System.currentTimeMillis();
        long stage1Delay = getCallDriverRefreshDelay(orderBean.getCallDriverStage1Deadline(), now);
        long stage2Delay = getCallDriverRefreshDelay(orderBean.getCallDriverStage2Deadline(), now);
        if (stage1Delay <= 0) {
            return stage2Delay;
        }
        if (stage2Delay <= 0) {
            return stage1Delay;
        }
        return Math.min(stage1Delay, stage2Delay);
    }

    private long getCallDriverRefreshDelay(String deadline, long now) {
        if (TextUtils.isEmpty(deadline)) {
            return 0;
        }
        // The deadline is parsed as "yyyy-MM-dd HH:mm:ss" and its distance from now is clamped at
        // 0, so a past deadline counts as none.
        long targetTime = AllUtils.getStringToDate(deadline, "yyyy-MM-dd HH:mm:ss");
        long delay = targetTime - now;
        return delay > 0 ? delay : 0;
    }

    private void stopCallDriverRefreshTimer() {
        if (callDriverRefreshTimer != null) {
            callDriverRefreshTimer.cancel();
            callDriverRefreshTimer = null;
        }
    }


    //司机信息
    private void setDriverInfo() {
        // Fills the driver card for statuses 3 to 6. The plate, company name and review rows start
        // hidden and are re-shown from the current order.
        rl_driver_info.setVisibility(View.VISIBLE);

        tvPlateNumberView.setVisibility(View.GONE);
        tvPlateNumber1.setVisibility(View.GONE);
        rescueCustomerName.setVisibility(View.GONE);
        driverpingjia.setVisibility(View.GONE);

        //非只读 && 已评价
        if (!orderBean.isReadOnly() && orderBean.isComment()) {
            driverpingjia.setVisibility(View.VISIBLE);
        }

        //司机信息
        if (6 == orderBean.getStatus()) {
            // The call icon is hidden once the order is completed.
            iv_call.setVisibility(View.GONE);
        } else {
            iv_call.setVisibility(View.VISIBLE);
        }
        // Without a photo URL the default avatar resource is loaded instead.
        if (!TextUtils.isEmpty(orderBean.getPic())) {
            GlideUtil.showImgCircle(mContext, orderBean.getPic(), iv_driver_avatar, R.mipmap.tou, R.mipmap.tou);
        } else {
            GlideUtil.showImgCircle(mContext, R.mipmap.tou, iv_driver_avatar);
        }

        // User roles 2, 3 and 4, or a user whose rescue company matches the order's, see the
        // driver's name. Everyone else sees the respectful form of address.
        if (2 == UserUtil.getInstance().getUserBean().getUser_role() || 3 == UserUtil.getInstance().getUserBean().getUser_role() || 4 == UserUtil.getInstance().getUserBean().getUser_role() ||
                (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && UserUtil.getInstance().getUserBean().getRescueCompanyId().equals(orderBean.getRescueCompanyId()))) {
            tv_driver_name.setText(orderBean.getDriverName() + " ");
        } else {
            tv_driver_name.setText(orderBean.getDriverRespectful() + " ");
        }

        if (TextUtils.isEmpty(orderBean.getDriverScore())) {
            pingfenview.setVisibility(View.GONE);
        } else {
            pingfenview.setVisibility(View.VISIBLE);
            pingfen.setText(orderBean.getDriverScore());
        }

        // Without a pick company the plate goes in the standalone row. With one, it goes next to
        // the company name.
        if (TextUtils.isEmpty(orderBean.getPickCompanyName())) {
            if (!TextUtils.isEmpty(orderBean.getPlateNumber())) {
                tvPlateNumberView.setVisibility(View.VISIBLE);
                tvPlateNumber.setText(orderBean.getPlateNumber());
            }
        } else {
            if (!TextUtils.isEmpty(orderBean.getPlateNumber())) {
                tvPlateNumber1.setVisibility(View.VISIBLE);
                tvPlateNumber1.setText(orderBean.getPlateNumber());
            }
            rescueCustomerName.setVisibility(View.VISIBLE);
            rescueCustomerName.setText(orderBean.getPickCompanyName());
        }

        // The chat icon needs Tencent IM enabled in config and chat allowed on the order. Only
        // orders without a pick company query the unread count, capped at "99+".
        if (AppConfigUtil.getInstance().enableTencentIM()) {
            if (1 == orderBean.getCanIMChat()) {
                iv_im.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(orderBean.getPickCompanyId())) {
                    // The conversation id is "c2c_" plus the driver's IM id. Errors leave the
                    // badge as it was.
                    V2TIMManager.getConversationManager().getConversation("c2c_" + orderBean.getDriverIMUserId(), new V2TIMValueCallback<V2TIMConversation>() {
                        @Override
                        public void onSuccess(V2TIMConversation v2TIMConversation) {
                            int unreadCount = v2TIMConversation.getUnreadCount();
                            if (unreadCount > 0) {
                                imnum.setVisibility(View.VISIBLE);
                                imnum.setText((unreadCount > 99 ? "99+" : String.valueOf(unreadCount)));
                            } else {
                                imnum.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                }
            } else {
                iv_im.setVisibility(View.GONE);
            }
        }
    }


    V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            // The badge is updated only for freight orders. The first conversation whose user id
            // matches the driver's sets it and ends the scan.
            if (orderBean == null) {
                return;
            }
            if (1 != orderBean.getOrderBusinessType()) {
                return;
            }
            try {
                int size = conversationList.size();
                for (int i = 0; i < size; i++) {
                    if (conversationList.get(i).getUserID() == null) {
                        continue;
                    }
                    // A count above 99 shows "99+". Zero makes the badge invisible while keeping
                    // its space.
                    if (orderBean.getDriverIMUserId().equals(conversationList.get(i).getUserID())) {
                        int unreadCount = conversationList.get(i).getUnreadCount();
                        if (unreadCount > 0) {
                            imnum.setVisibility(View.VISIBLE);
                            imnum.setText((unreadCount > 99 ? "99+" : String.valueOf(unreadCount)));
                        } else {
                            imnum.setVisibility(View.INVISIBLE);
                        }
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from request codes 1, 3 and 101 post 3004 with true, which this page's event
        // handler turns into a reload.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            postEvent(new MessageEvent<>(3004, true));
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            postEvent(new MessageEvent<>(3004, true));
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            postEvent(new MessageEvent<>(3004, true));
        } else if (requestCode == 6 && resultCode == RESULT_OK) {
            // A result from the driver picker (request 6) reloads the order when it returned
            // either a driver or a rescue company.
            DriverSCBean driverSCBean = (DriverSCBean) data.getSerializableExtra("driverData");
            JiuYuanGongSiBean jiuYuanGongSiBean = (JiuYuanGongSiBean) data.getSerializableExtra("assignRescueCompany");
            if (driverSCBean != null) {
                getData(false);
            } else if (jiuYuanGongSiBean != null) {
                getData(false);
            }
        }
    }


    /**
     * Checks whether an "HH:mm" time today is within 12 seconds of now. For example, "09:30"
     * checked at 09:30:05 gives a 5000 ms difference and true, while at 09:30:20 it gives false. A
     * string that cannot be parsed gives false.
     */
    public static boolean isCurrentTimeInRange(String originalTime) {
        long currentTimeMillis = System.currentTimeMillis();

        // 获取当前日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault());
        // Today's date with a trailing space is prefixed so the time parses as a full timestamp.
        String currentDate = dateFormat.format(new Date());

        // 组合时间字符串（当前日期 + 原始时间）
        String fullTimeStr = currentDate + originalTime;

        // 解析时间字符串为时间戳
        SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            Date date = fullFormat.parse(fullTimeStr);
            long originalTimeMillis = date.getTime();

            // 计算时间差
            long timeDifference = currentTimeMillis - originalTimeMillis;

            // 检查是否在 -12 到 +12 秒范围内
            return timeDifference > -12000 && timeDifference < 12000;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Kept so a second deposit query does not stack another popup while one is showing.
     */
    private DingJinTipPopup dingJinTipPopup;

    /**
     * For a logged-in user, shows the first deposit waiting for a refund in a popup that cannot be
     * dismissed. Confirming queries again, so further waiting deposits appear one after another.
     */
    private void getDingJin() {
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/api/driverEarnest/driverEarnestListWaitRefund", null, new JsonCallback<ResponseBean<List<DriverEarnestListBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<DriverEarnestListBean>> bean) {
                    if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                        if (dingJinTipPopup != null && dingJinTipPopup.isShow()) {
                            return;
                        }
                        dingJinTipPopup = (DingJinTipPopup) new XPopup.Builder(mContext)
                                .enableDrag(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new DingJinTipPopup(mContext, bean.getData().get(0), new DingJinTipPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        getDingJin();
                                    }
                                }))
                                .show();
                    }
                }
            });
        }
    }

    /**
     * The MapView lifecycle methods mirror the activity's, as the map SDK needs.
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
        // Each resume checks for waiting deposits and clears the insurance-page flag set when that
        // page was opened.
        getDingJin();
        if (SpUtil.getInstance().getIntValue("GOIN_BAOZAHNG_UNI") == 1) {
            SpUtil.getInstance().setIntValue("GOIN_BAOZAHNG_UNI", 0);
        }
        // An order already in hand is reloaded on every resume, which picks up changes made on
        // other screens.
        if (orderBean != null) {
            getData(false);
        }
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
        // Teardown stops the circle animation, both timer views and the IM listener, then destroys
        // the map. It also cancels every CountDownTimer and unregisters the receiver if check()
        // registered one.
        stopThread();
        if (tv_pay_time != null) {
            //记得在onDestroy..立刻调用,才会销毁
            tv_pay_time.stopTime();
        }
        if (daijiedantext1 != null) {
            daijiedantext1.stopTime();
        }
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);

        if (mapView != null) {
            mapView.onDestroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimerCui != null) {
            countDownTimerCui.cancel();
        }
        if (countDownTimerLabel != null) {
            countDownTimerLabel.cancel();
        }
        stopCallDriverRefreshTimer();

        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }


    /**
     * Asks whether this order's driver is blacklisted and passes the answer to the menu adapter
     * for the "拉黑TA" item.
     */
    private void isBlack() {

        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/blacklist/isBlack/" + orderBean.getDriverId(), params, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> response) {
                //是否被拉黑
                adapter.setHei(response.getData());
            }
        });
    }

    /**
     * Registered lazily by check() and only once. onDestroy unregisters it only if it exists.
     */
    private DateTimeChangeReceiver receiver;

    private void check() {

        // Business type 1 in price mode "2" has no urge flow, so nothing is registered or
        // requested.
        if (1 == orderBean.getOrderBusinessType() && "2".equals(orderBean.getOrderPriceMode())) {
            return;
        }
        // A minute-tick receiver is registered on the first check and reused afterwards.
        if (receiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            receiver = new DateTimeChangeReceiver();
            registerReceiver(receiver, intentFilter);
        }
        PushEven.getInstance().customerBehaviorDataAll("customer_urge_order_from_order_detail_call_driver", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");

        Map<String, String> params = new HashMap<>();
        params.put("orderno", orderno);
        OkUtil.post("/api/dispatch/order/check", params, new JsonCallback<ResponseBean<DispatchOrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<DispatchOrderBean> bean) {
                if (bean == null || bean.getData() == null) {
                    return;
                }

                dispatchOrderBean = bean.getData();
                // Outside the allowed date, time or city area, urging is disabled with no retry.
                if (!dispatchOrderBean.isInDateRange() || !dispatchOrderBean.isInTimeRange() || !dispatchOrderBean.isInCityArea()) {
                    adapter.setCuiDanEnabled(false);
                    return;
                }
                // Once a reminder has been sent, a pending first-reminder cooldown disables urging
                // until the cooldown timer re-checks. A second reminder disables it for good, and
                // otherwise it is enabled.
                if (dispatchOrderBean.isOrderReminder()) {
                    long countdown = dispatchOrderBean.getCountdown();
                    if (countdown > 0 && !dispatchOrderBean.isSecondOrderReminder()) {
                        adapter.setCuiDanEnabled(false);
                        setCountDownTimerCui(countdown);
                    } else if (dispatchOrderBean.isSecondOrderReminder()) {
                        adapter.setCuiDanEnabled(false);
                    } else {
                        adapter.setCuiDanEnabled(true);
                    }
                } else {
                    adapter.setCuiDanEnabled(true);
                }
            }
        });
    }

    /**
     * The countdown comes from the server in seconds. A new timer replaces any pending one, and
     * its finish runs check() again.
     */
    private void setCountDownTimerCui(long countdown) {
        if (countDownTimerCui != null) {
            countDownTimerCui.cancel();
        }
        countDownTimerCui = new CountDownTimer(countdown * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                check();
            }
        };
        countDownTimerCui.start();
    }

    private void showWarmPopup() {
        // Runs at most once per page instance, and only for statuses 1 to 3. The flag is set
        // before the request so parallel reloads cannot send a second one.
        if (currentPageShow) {
            return;
        }

        if (orderBean == null) {
            return;
        }
        if (!(orderBean.getStatus() == 1 || orderBean.getStatus() == 2 || orderBean.getStatus() == 3)) {
            return;
        }
        currentPageShow = true;
        // The last shown time and the "don't show again" choice from shared preferences go to the
        // server, which decides isShow.
        String lastNoticeTime = SpUtil.getInstance().getStringValue("warmTipsLastNoticeTime");
        String userNoticeStatus = SpUtil.getInstance().getStringValue("warmTipsUserNoticeStatus");
        Map<String, String> params = new HashMap<>();
        params.put("lastNoticeTime", lastNoticeTime);
        params.put("userNoticeStatus", userNoticeStatus);
        params.put("type", "0");
        OkUtil.post("/order/notice/get/V2", params, new JsonCallback<ResponseBean<WarmTipsBean>>() {
            @Override
            public void onSuccess(ResponseBean<WarmTipsBean> bean) {
                WarmTipsBean data = bean.getData();

                if (!data.isIsShow()) {
                    return;
                }
                // 保存这次的时间
                String currentDate = TimeUtil.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                // The show time is saved before the popup opens, so the next request reports it
                // even if the user dismisses the popup at once.
                SpUtil.getInstance().setStringValue("warmTipsLastNoticeTime", currentDate);

                // An outside tap records "0", meaning keep showing. Confirming records "1" or "0"
                // from the checkbox. The popup is given a flag that is true when the server's
                // cycle count is "0".
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onClickOutside(BasePopupView popupView) {
                                // 用户不想再看的状态 1:选中后不再展示 0.不选
                                SpUtil.getInstance().setStringValue("warmTipsUserNoticeStatus", "0");
                            }
                        })
                        .asCustom(new WarmTipsPopup(mContext, 0, data.getContent(), data.getTitle(), data.getCycleCount().equals("0"), new WarmTipsPopup.ClickListener() {
                            @Override
                            public void confirm(boolean isChecked) {
                                // 用户不想再看的状态 1:选中后不再展示 0.不选
                                SpUtil.getInstance().setStringValue("warmTipsUserNoticeStatus", isChecked ? "1" : "0");
                            }
                        })).show();
            }
        });
    }


    private void showTipsPopup() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        OkUtil.post("/order/notice/get/V2", params, new JsonCallback<ResponseBean<WarmTipsBean>>() {
            @Override
            public void onSuccess(ResponseBean<WarmTipsBean> bean) {
                // A bottom tip sets the tag to "1" and fills both the bottom and header tips. The
                // first character is drawn as an icon span, and the bottom copy shows only while
                // the sheet is collapsed.
                if (bean.getData().isIsShow()) {
                    tvTipsBottom.setTag("1");
                    SpannableString spannableString = new SpannableString(bean.getData().getContent());
                    spannableString.setSpan(new CustomIconSpan(OrderDetail.this, R.mipmap.imgimgxi6), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvTipsBottom.setLineSpacing(10f, 1f);
                    tvTipsBottom.setText(spannableString);

                    tvTopTips.setLineSpacing(10f, 1f);
                    tvTopTips.setText(spannableString);

                    if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        tvTipsBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    // No tip clears the tag so the sheet callback leaves the bottom tip hidden,
                    // and both tip views are hidden.
                    tvTipsBottom.setTag("");
                    tvTopTips.setVisibility(View.GONE);
                    tvTipsBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Every outcome ends by querying the coupon bubble: no popup needed, a request error, or the
     * evaluation popup being dismissed. So the two popups never overlap.
     */
    final void tuGuideEvaluationRecordCheckPopup() {
        OkUtil.get("/tuGuideEvaluationRecord/checkPopup", null, new JsonCallback<ResponseBean<TuGuideEvaluationRecordCheckPopupBean>>() {
            @Override
            public void onSuccess(ResponseBean<TuGuideEvaluationRecordCheckPopupBean> response) {
                if (response.getData() == null || !response.getData().getIsPopUp()) {
                    getCustomerCouponBubble();
                } else {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                    getCustomerCouponBubble();
                                }
                            })
                            .asCustom(new AppEvaluatePopup(mContext, response.getData(), new AppEvaluatePopup.SelectListener() {
                                @Override
                                public void selectOK(int statusType) {
                                    // Choice 1 opens the app market for this package and choice 2
                                    // opens the suggestion page. Every choice, including any other
                                    // value, is recorded by tuGuideEvaluationRecordSaveClick.
                                    switch (statusType) {
                                        case 1:
                                            MarketUtils.getTools().startMarket(OrderDetail.this, getPackageName());
                                            break;
                                        case 2:
                                            ActivityRouter.startActivity(OrderDetail.this, ServiceSuggestActivity.class);
                                            break;
                                    }
                                    tuGuideEvaluationRecordSaveClick(statusType);
                                }
                            }))
                            .show();
                }
            }

            @Override
            protected void onError(Exception exception) {
                getCustomerCouponBubble();
            }
        });
    }

    /**
     * Records the evaluation popup choice for this order. The reply is ignored.
     */
    private void tuGuideEvaluationRecordSaveClick(int statusType) {
        Map<String, String> params = new HashMap<>();
        params.put("orderno", orderno);
        params.put("statusType", String.valueOf(statusType));
        OkUtil.post("/tuGuideEvaluationRecord/saveClick", params, new JsonCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> response) {

            }
        });
    }

    final void getCustomerCouponBubble() {
        OkUtil.get("/active/customerCoupon/getCustomerCouponBubble/2", null, new JsonCallback<ResponseBean<CustomerCouponBubbleBean>>() {
            @Override
            public void onSuccess(ResponseBean<CustomerCouponBubbleBean> bean) {
                // The coupon popup shows only when the server returns a non-empty link. Tapping it
                // logs the behavior event and opens the rebuilt link in Web with its title bar.
                if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getPopupUrl())) {
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(new NewUserPopup(mContext, bean.getData().getPopupImg(), new NewUserPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    PushEvenUtil.userBehaviorCollectionAllNoTraceId(mContext, "cus_coupon_order_detail_popup");
                                    String url = LinkOutUrlBuildUtil.reBuildUrl(OrderDetail.this, bean.getData().getPopupUrl(), 1, "");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    bundle.putString("title", "");
                                    bundle.putString("html", "");
                                    bundle.putBoolean("showTitleBar", true);
                                    ActivityRouter.startActivity(mContext, Web.class, bundle);
                                }
                            }))
                            .show();
                }
            }
        });
    }

    private void viewCheck() {
        // The server check runs first. Only on success does the third-party order page open with
        // the external trade number, and Web activities are then limited to two.
        OkUtil.post("/api/external/order/viewCheck/" + orderno, null, new JsonCallback<ResponseBean<Object>>() {

            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                Web.startWebActivity(mContext, "", LinkOutUrlBuildUtil.reBuildUrl(OrderDetail.this, HttpConst.HtmlHOSTNew + "/third-order-pool/", 1, "", "&thrOrderNo=" + orderBean.getMchTradeNo()), "", true);
                AppManager.getAppManager().limitActivityCount(Web.class, 2);
            }

            // Returns the activity context from showLoadingDialog.
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

}
