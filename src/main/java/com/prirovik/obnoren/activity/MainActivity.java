/*
 * Home screen for booking a car-transport order: the user picks a pickup and drop-off place, a
 * loading time window, the car model and state, the trailer attributes, the contacts, an optional
 * driver, a coupon and a pay mode. Each change that affects price goes through orderFee, which
 * requests a fresh quote and stores it in orderFee. submitClick checks the form and hands it to
 * orderSave, which posts the order as JSON. It then opens detail and payment screens, or pays at
 * once for pay mode id 3. The option lists, the selected positions, the locations and the quote
 * are fields shared by all these steps, and most setup runs only after the agreement consent in
 * initData; event-bus messages, the location SDK and the live-broadcast config adjust the page
 * later.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AgreementBean;
import com.dalriza.common.bean.AgreementTypeBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AgreementUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.JpushBugFix;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.VisibleUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hyb.library.PreventKeyboardBlockUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.mob.MobSDK;
import com.moor.imkf.utils.YKFUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.NoticeAdapter;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.ConfigInfoBean;
import com.prirovik.obnoren.bean.ContactBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.CouponToBuyBean;
import com.prirovik.obnoren.bean.CustomizeBean;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.GetByTypeBean;
import com.prirovik.obnoren.bean.LocationBean;
import com.prirovik.obnoren.bean.MessageTypeListReadStatusBean;
import com.prirovik.obnoren.bean.NoticeBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.PayString;
import com.prirovik.obnoren.bean.PickBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.bean.ServiceBean;
import com.prirovik.obnoren.bean.UrlBean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.CustomUpdateParser;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.MapUtil;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.jpush.PushUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.BanChePopup;
import com.prirovik.obnoren.widget.CheXingPopup;
import com.prirovik.obnoren.widget.CouponPopup;
import com.prirovik.obnoren.widget.NoticeLivePopup;
import com.prirovik.obnoren.widget.NoticePopup;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tot.badges.IconBadgeNumManager;
import com.xuexiang.xupdate.XUpdate;
import com.xyz.newad.hudong.widgets.floating.FloatingMagnetView;
import com.xyz.newad.hudong.widgets.floating.n;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class MainActivity extends BaseActivity implements TencentLocationListener {
    @BindView(R.id.sv_content)
    ScrollView sv_content;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.setimg)
    SVGAImageView setimg;
    @BindView(R.id.setimg2)
    SVGAImageView setimg2;
    @BindView(R.id.fmSetimg)
    FloatingMagnetView fmSetimg;
    @BindView(R.id.xBanner)
    Banner xBanner;
    @BindView(R.id.banner_notice)
    Banner banner_notice;
    @BindView(R.id.ll_banner_notice)
    LinearLayout ll_banner_notice;
    @BindView(R.id.neice_status)
    TextView neice_status;
    @BindView(R.id.v_bottom_line)
    View v_bottom_line;
    @BindView(R.id.v_driver_line)
    View v_driver_line;
    @BindView(R.id.ll_price_detail)
    LinearLayout ll_price_detail;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.v_divider)
    View v_divider;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.ll_from)
    LinearLayout ll_from;
    @BindView(R.id.ll_to)
    LinearLayout ll_to;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_driver)
    LinearLayout ll_driver;
    @BindView(R.id.et_more)
    EditText et_more;
    @BindView(R.id.et_model)
    TextView et_model;
    @BindView(R.id.tv_banche)
    TextView tv_banche;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_from_detail)
    TextView tv_from_detail;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_to_detail)
    TextView tv_to_detail;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.tv_from_name)
    TextView tv_from_name;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_kuohao)
    ImageView iv_kuohao;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_juli)
    TextView tv_juli;
    @BindView(R.id.et_tip)
    EditText et_tip;
    @BindView(R.id.ll_coupon_select)
    LinearLayout ll_coupon_select;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.shanchu)
    ImageView shanchu;
    /**
     * Created on the first live-broadcast prompt and reused afterwards; noticeLiveDialog only
     * re-shows it once it has been dismissed.
     */
    NoticeLivePopup noticeLivePopup;
    /**
     * Unread marker on the title-bar message icon; messageTypeReadStatus sets it and tapping the
     * icon while logged in hides it.
     */
    View redDot;

    /**
     * Pickup and drop-off places; both must be non-null before orderFee sends a quote request, and
     * their coordinates are mirrored into origin_lola and destination_lola.
     */
    LocationBean fromBean, toBean;
    ContactBean fromContact,toContact;
    DriverBean driverBean;

    /**
     * Pickup coordinates as "lon,lat", built by fromBeanChanged; cleared to "" by the swap button
     * and to null by clearData, and both count as empty in submitClick.
     */
    String origin_lola;
    String destination_lola;

    /**
     * Pay modes in tab order; the index of the current tab in tabLayout is used directly as an
     * index into this list, so it must be loaded before any tab is read.
     */
    List<PayModeBean> payModeBeanList;

    /**
     * Filled asynchronously by getCheXing and null until the response arrives; chexingPosition1
     * indexes it.
     */
    List<RecommendBean> cheXingBeanList;//车型列表
    /**
     * Filled by getCarState and null until loaded; chexingPosition2 indexes it, and orderFee and
     * submitClick stop early while it is null.
     */
    List<CarStateBean> carStateBeanList;//车辆状态列表
    /**
     * Three-level trailer tree (attribute, type, license plate) filled by getBanChe;
     * banChePosition1 to banChePosition3 index its three levels.
     */
    List<BanCheNewBean> banCheNewList;//板车属性列表
    /**
     * Coupon chosen on the coupon screen (request 5); orderFee(false) and the pay-mode-3 tab drop
     * it, while orderFee(true) keeps it.
     */
    CouponBean couponBean;
    /**
     * Built once on the first showTimeDialog call; it keeps references to the three option lists,
     * which are later refilled in place rather than replaced.
     */
    OptionsPickerView<PickBean> pvOptions;

    /**
     * max is the last hour offered (24 means midnight at the end of the day) and dayCount is the
     * total number of days listed in the time picker.
     */
    final int min=0,max=24,dayCount=30;
    /**
     * Short day label used for days after tomorrow in the picker; YEAR_SDF gives the full date
     * that is later joined with an hour and parsed.
     */
    final SimpleDateFormat SDF = new SimpleDateFormat("MM月dd日");
    final SimpleDateFormat YEAR_SDF = new SimpleDateFormat("yyyy年MM月dd日");
    //装车时间（秒）
    long fromMillis = 0,toMillis=0;
    //当前选择的车型与板车属性
    int  banChePosition1 = 0, banChePosition2 = 0, banChePosition3 = 0,chexingPosition1 = 0,chexingPosition2 = 0;

    /**
     * Calendar used while building the day list; it is advanced day by day, and c being null marks
     * that the lists were never built.
     */
    Calendar c;
    /**
     * Three-level data for the time picker: day, start hour for each day, and end hours for each
     * start hour.
     */
    List<PickBean> options1List = null;
    List<List<PickBean>> options2List = null;
    List<List<List<PickBean>>> options3List = null;

    /**
     * Hour of day when the picker lists were last built; -1 forces the first build and any later
     * hour change triggers a rebuild.
     */
    int hour = -1;
    /**
     * Day column selected last in the picker, so the hour columns are reset only when the day
     * actually changes.
     */
    int lastSelectDay = 0;

    /**
     * Latest price quote; reset to null at the start of every orderFee call and on error, and
     * submitClick refuses to submit while it is null.
     */
    OrderFeeBean orderFee;

    /**
     * Size text taken from a reordered order in initOrder; orderSave sends it only when non-empty,
     * and clearData empties it.
     */
    String carsize;

    /**
     * Set by the first back press and cleared by a timer after 2000 ms; a second press while it is
     * set exits the app.
     */
    boolean mBackKeyPressed;

    /**
     * Starts as an empty bean so the floating view's tap handler can read it before getConfigInfo
     * has replaced it.
     */
    ConfigInfoBean configInfoBean =new ConfigInfoBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Wires up the title-bar buttons, the agreement checkbox, the banner size, pull-to-refresh,
     * the launcher badge and the floating live-broadcast view; it sends no network requests, which
     * start in initData.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        // Clears the "live prompt declined" flag on each creation, so a declined live-broadcast
        // prompt can be shown again the next time this screen is created.
        SpUtil.getInstance().setBooleanValue("KEY_LIVE_DIALOG", false);
        neice_status.setVisibility(View.GONE);
        // The title bar's right custom view holds the order-list button, the message button and
        // the red dot looked up below.
        View view = mTitleBar.getRightCustomView();
        View v1 = view.findViewById(R.id.tv_my_order);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each title-bar action needs a logged-in user; otherwise it starts the one-key
                // login flow.
                if (UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(mContext, OrderListActivity.class);
                } else {
                    OneKeyLoginUtil.getInstance(MainActivity.this).init(); //调起授权登录核心功能方法
                }
            }
        });
        View v2 = view.findViewById(R.id.iv_xiaoxi);
        redDot = view.findViewById(R.id.v_red_dot);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(mContext, MsgActivity.class);
                    redDot.setVisibility(View.GONE);
                } else {
                    OneKeyLoginUtil.getInstance(MainActivity.this).init(); //调起授权登录核心功能方法
                }
            }
        });

        // setCompoundDrawables draws nothing without bounds, so the selector is given an 18dp
        // square before it is set as the checkbox's left icon.
        Drawable drawable = getResources().getDrawable(R.drawable.selector_radio_button);
        drawable.setBounds(0, 0, AutoSizeUtils.dp2px(mContext, 18), AutoSizeUtils.dp2px(mContext, 18));
        cb_agreement.setCompoundDrawables(drawable, null, null, null);//只放左边
        // The span range 5 to 14 covers the bracketed agreement title: three leading spaces take
        // indices 0-2, the two characters before the opening bracket take 3-4, and the closing
        // bracket sits at 13, so only the title becomes tappable and coloured.
        SpannableString spanStr = new SpannableString("   同意《车拖车用户协议》 ");
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Web.startWebActivity(mContext, "服务协议", HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=1&userType=1", "", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 5, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAccent)), 5, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        cb_agreement.setText(spanStr);
        // ClickableSpan only receives taps when the text view has LinkMovementMethod set.
        cb_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When the box gets checked, the view scrolls to the bottom only if content
                // remains below. For example, with a child 2000 px tall, scrollY 500 and a view
                // height 1200, 2000 > 1700, so it jumps down.
                if (b) {
                    int scrollY = sv_content.getScrollY();
                    int height = sv_content.getHeight();
                    int scrollViewMeasuredHeight = sv_content.getChildAt(0).getMeasuredHeight();
                    if (scrollViewMeasuredHeight > scrollY + height) {
                        sv_content.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }
            }
        });

        // Width is fixed at 332dp and height is a third of the pixel width using integer division,
        // e.g. 996 px wide gives 332 px high.
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = AutoSizeUtils.dp2px(mContext, 332);
        layoutParams.height = layoutParams.width / 3;
        banner.setLayoutParams(layoutParams);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh re-runs the whole initData sequence; finishRefresh(2000) ends
                // the animation after 2000 ms whether or not the requests have returned.
                initData();
                refreshLayout.finishRefresh(2000);
            }
        });

        // 清空桌面图标角标
        try {
            // Resets the launcher icon badge count to 0; failures on unsupported launchers are
            // only logged.
            IconBadgeNumManager badgeNumManager = new IconBadgeNumManager();
            badgeNumManager.setIconBadgeNum(App.mInstance, null, 0);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }

        // Only b() of the floating view listener does work: when live, platform types 1 to 3 each
        // check that the app with the listed package is installed and open the platform link in
        // it, otherwise a toast is shown; any other type, or a non-live state, opens a fixed web
        // page.
        fmSetimg.setFloatingViewListener(new n() {
            @Override
            public void b() {
                if (configInfoBean.getLiveState() == 1) {//直播状态
                    switch (configInfoBean.getPlatformType()) {
                        case 1://抖音
                            if (MapUtil.isInstallApk(MainActivity.this, "com.ss.android.ugc.aweme")) {
                                Intent intent = new Intent();
                                String url = configInfoBean.getPlatformLink();
                                intent.setData(Uri.parse(url));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                ToastUtil.show("当前手机未安装抖音");
                            }
                            break;
                        case 2://快手
                            if (MapUtil.isInstallApk(MainActivity.this, "com.smile.gifmaker")) {
                                Intent intent = new Intent();
                                String url = configInfoBean.getPlatformLink();
                                intent.setData(Uri.parse(url));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                ToastUtil.show("当前手机未安装快手");
                            }
                            break;
                        case 3://淘宝
                            if (MapUtil.isInstallApk(MainActivity.this, "com.taobao.taobao")) {
                                Intent intent = new Intent();
                                String url = configInfoBean.getPlatformLink();
                                intent.setData(Uri.parse(url));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                ToastUtil.show("当前手机未安装淘宝");
                            }
                            break;
                        default:
                            Web.startWebActivity(mContext, "", "https://www.vendor.example/conduct/sell.html", "", true);
                            break;
                    }
                } else {
                    Web.startWebActivity(mContext, "", "https://www.vendor.example/conduct/sell.html", "", true);
                }
            }

            @Override
            public void a() {

            }

            @Override
            public void c() {

            }

            @Override
            public void d() {

            }

            @Override
            public void e() {

            }

            @Override
            public void f() {

            }
        });
    }

    /**
     * Everything here waits for AgreementUtil consent: agree() initialises the SDKs and loads
     * data, and click(position) opens the service agreement for 1 or the privacy policy for any
     * other value. The pay-mode tab listener is attached regardless of consent.
     */
    @Override
    protected void initData() {
        AgreementUtil.getInstance().checkAgree(this, new AgreementUtil.AgreementListener() {
            @Override
            public void agree() {
                initBugly();

                //ShareSDK信息授权
                MobSDK.submitPolicyGrantResult(true, null);

                // 设置WebView路径
                JpushBugFix.webviewSetPath(App.mInstance);
                // The logged-in branch loads the user profile, messages, trailer, model and state
                // lists, notices and pay modes, and starts the location report; logged-out users
                // are sent to one-key login instead.
                if (UserUtil.getInstance().isLogin()) {
                    showUser();
                    getUser_2();
                    getMsg();
                    messageTypeReadStatus();
                    getBanChe();
                    getCheXing();
                    getCarState();
                    getHomeNotice();
                    getPayType(false);
                    reportPosition();

                } else {
                    OneKeyLoginUtil.getInstance(MainActivity.this).init(); //调起授权登录核心功能方法
                }
                // The ad banner and the update check run whether or not the user is logged in.
                getAD();
                //检查版本更新
                XUpdate.newBuild(mContext)
                        .updateUrl("https://api.vendor.example/api/update/updateInfo")
                        .updateParser(new CustomUpdateParser())//自定义UpdateParse
                        .update();

                //获取客服信息
                getServiceInfo();

                // The notification-permission prompt appears at most once per install because the
                // flag is persisted right after the first check.
                if (!SpUtil.getInstance().getBooleanValue("KEY_NO_CHECK_NOTIFICATION")) {
                    checkNotification();
                    SpUtil.getInstance().setBooleanValue("KEY_NO_CHECK_NOTIFICATION", true);
                }

                // A stored coupon purchase order number is resolved at startup: if its state is
                // not 1 the key is simply cleared; if it is 1 the order is cancelled first and the
                // key is cleared only after the cancel succeeds.
                String counponOrder = SpUtil.getInstance().getStringValue("KEY_COUPON_ORDER");

                if (!TextUtils.isEmpty(counponOrder)) {
                    Map<String, String> params = new HashMap<>();
                    OkUtil.post("/api/coupon/getOrderState/" + counponOrder, params, new JsonCallback<ResponseBean<CouponToBuyBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<CouponToBuyBean> tResponseBean) {
                            if (1 != tResponseBean.getData().getState()) {
                                SpUtil.getInstance().setStringValue("KEY_COUPON_ORDER", "");
                            } else {
                                Map<String, String> params1 = new HashMap<>();
                                OkUtil.post("/api/coupon/orderCancel/" + counponOrder, params1, new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> tResponseBean) {
                                        SpUtil.getInstance().setStringValue("KEY_COUPON_ORDER", "");
                                    }
                                });
                            }
                        }
                    });
                }

                PushUtil.getInstance().init(mContext);
                YKFUtils.init(App.mInstance);

                // Agreement re-checks and the popup prompt need a session; getByType itself also
                // returns early when logged out.
                if (UserUtil.getInstance().isLogin()) {
                    agreementLatestJudgment();
                }
                getByType();
            }

            @Override
            public void click(int position) {
                Web.startWebActivity(mContext, position == 1 ? "服务协议" : "隐私政策",
                        position == 1 ? HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=1&userType=1" :
                                HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=2&userType=1", "", true);
            }
        });

        // Selecting pay mode id 3 hides the coupon row and drops any chosen coupon; any other mode
        // shows the row. A quote that already exists is then recomputed with orderFee(true), so
        // the coupon survives unless it was just dropped.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
                    ll_coupon_select.setVisibility(View.GONE);
                    tv_coupon.setText("优惠券 >");
                    couponBean = null;
                } else {
                    ll_coupon_select.setVisibility(View.VISIBLE);
                }

                if (orderFee != null) {
                    orderFee(true);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Asks the server which agreements have changed. An entry with type "1" and state "2" flags
     * the user agreement, and type "2" with state "2" flags the privacy policy. Both flagged shows
     * one combined consent dialog; otherwise agreementDetail is called for the flagged one only,
     * the user agreement taking precedence.
     */
    private void agreementLatestJudgment() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        OkUtil.post("/api/agreement/agreementLatestJudgment", null, new JsonCallback<ResponseBean<List<AgreementBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AgreementBean>> tResponseBean) {
                if (tResponseBean == null || tResponseBean.getData() == null) {
                    return;
                }
                final boolean[] flag1 = {false};//用户协议
                final boolean[] flag2 = {false};//隐私政策

                int size = tResponseBean.getData().size();

                for (int i = 0; i < size; i++) {
                    if ("1".equals(tResponseBean.getData().get(i).getAgreementType()) && "2".equals(tResponseBean.getData().get(i).getState())) {
                        flag1[0] = true;
                    } else if ("2".equals(tResponseBean.getData().get(i).getAgreementType()) && "2".equals(tResponseBean.getData().get(i).getState())) {
                        flag2[0] = true;
                    }
                }

                if (flag1[0] && flag2[0]) {
                    AgreementUtil.getInstance().checkAgreeAll(MainActivity.this, new AgreementUtil.AgreementListener() {
                        @Override
                        public void agree() {
                            // Accepting both posts a single agree-all request and then checks for
                            // a popup prompt.
                            OkUtil.post("/api/agreement/agreementAgreeAll", null, new JsonCallback<ResponseBean<String>>() {
                                @Override
                                public void onSuccess(ResponseBean<String> tResponseBean) {
                                    getByType();
                                }
                            });
                        }

                        @Override
                        public void click(int position) {
                            Web.startWebActivity(mContext, position == 1 ? "服务协议" : "隐私政策",
                                    position == 1 ? HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=1&userType=1" :
                                            HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=2&userType=1", "", true);
                        }
                    });
                } else {
                    if (flag1[0]) {
                        agreementDetail("1");
                    } else if (flag2[0]) {
                        agreementDetail("2");
                    }
                }
            }
        });
    }

    /**
     * Loads the text of one agreement type ("1" or "2") and shows a consent dialog for it;
     * agreeing posts acceptance for that type and then runs getByType, so popup prompts wait until
     * the agreement is settled.
     */
    private void agreementDetail(String type) {
        OkUtil.get("/api/agreement/detail/1/" + type, null, new JsonCallback<ResponseBean<AgreementTypeBean>>() {
            @Override
            public void onSuccess(ResponseBean<AgreementTypeBean> tResponseBean) {
                if (tResponseBean == null || tResponseBean.getData() == null) {
                    return;
                }

                AgreementUtil.getInstance().checkAgree(MainActivity.this, tResponseBean.getData(), new AgreementUtil.AgreementListener() {
                    @Override
                    public void agree() {
                        OkUtil.post("/api/agreement/agreementAgree/" + type, null, new JsonCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> tResponseBean) {
                                getByType();
                            }
                        });
                    }

                    @Override
                    public void click(int position) {

                    }
                });
            }
        });
    }

    /**
     * Title button id 2 opens the side menu screen; other ids are ignored.
     */
    @Override
    protected void onTitleListener(View view, int buttonId, String tag) {
        switch (buttonId) {
            case 2:
                OpenRightMenu();
                break;
        }
    }

    /**
     * Single click handler for the form rows and buttons; most rows that need server data or a
     * session check login first, and the results of the screens started for a result return
     * through onActivityResult with the request codes 1 to 6 used here.
     */
    @OnClick({R.id.ll_from, R.id.ll_to, R.id.ll_time, R.id.ll_from_info, R.id.ll_to_info, R.id.ll_driver,
            R.id.ll_banche, R.id.tv_mingxi, R.id.tv_price_biaozhun, R.id.v_shade, R.id.ll_coupon_select, R.id.tv_ok,
            R.id.shanchu, R.id.iv_location_change, R.id.et_model})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the shade behind the price breakdown closes it and restores the bottom
            // divider.
            case R.id.v_shade: {
                ll_price_detail.setVisibility(View.GONE);
                v_bottom_line.setVisibility(View.VISIBLE);
            }
            break;
            // Passes the quote's fee_set to the price standard screen; it needs a quote to exist.
            case R.id.tv_price_biaozhun: {
                if (orderFee == null) {
                    ToastUtil.show("价格尚未计算");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("fee_set", (Serializable) orderFee.getFee_set());
                    ActivityRouter.startActivity(MainActivity.this, PriceStandardActivity.class, bundle);
                }
            }
            break;
            // Toggles the price breakdown; it only opens when a quote exists, so the rows added by
            // orderFee are never shown empty.
            case R.id.tv_mingxi: {
                if (VisibleUtils.isVisible(ll_price_detail)) {
                    ll_price_detail.setVisibility(View.GONE);
                    v_bottom_line.setVisibility(View.VISIBLE);
                } else {
                    if (orderFee == null) {
                        ToastUtil.show("价格尚未计算");
                    } else {
                        ll_price_detail.setVisibility(View.VISIBLE);
                        v_bottom_line.setVisibility(View.GONE);
                    }
                }
            }
            break;
            // The trailer list loads lazily: if it is still null, this tap only starts getBanChe
            // and the user must tap again. A car model must already be chosen. The popup reports
            // three positions, and the quote is refreshed only when at least one position differs.
            case R.id.ll_banche: {
                if (UserUtil.getInstance().isLogin()) {
                    if (banCheNewList == null) {
                        getBanChe();
                    } else {
                        if (TextUtils.isEmpty(et_model.getText().toString())) {
                            ToastUtil.show("请先选择我的车型");
                            return;
                        }
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                                .asCustom(new BanChePopup(mContext, new BanChePopup.SelectListener() {
                                    @Override
                                    public void selectOK(int position1, int position2, int position3) {
                                        if (banChePosition1 != position1 || banChePosition2 != position2 || banChePosition3 != position3) {
                                            banChePosition1 = position1;
                                            banChePosition2 = position2;
                                            banChePosition3 = position3;
                                            bancheChanged(true);
                                        }
                                    }
                                }, banCheNewList, banChePosition1, banChePosition2, banChePosition3))
                                .show();
                    }
                } else {
                    OneKeyLoginUtil.getInstance(this).init(); //调起授权登录核心功能方法
                }
            }
            break;
            // The popup needs both the model list and the state list; a tap while one is missing
            // only starts its request, loading models before states.
            case R.id.et_model: {
                if (UserUtil.getInstance().isLogin()) {
                    if (cheXingBeanList == null) {
                        getCheXing();
                    } else if (carStateBeanList == null) {
                        getCarState();
                    } else {
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                                .autoOpenSoftInput(false) //是否自动打开输入法
                                .autoFocusEditText(false)
                                .asCustom(new CheXingPopup(mContext, new CheXingPopup.SelectListener() {
                                    @Override
                                    public void selectOK(int chexingPosition_1, int chexingPosition_2, CustomizeBean customizeBean, String carType) {
                                        chexingPosition1 = chexingPosition_1;
                                        chexingPosition2 = chexingPosition_2;

                                        // A custom size from the popup overwrites the size limits
                                        // and trailer names of the selected model entry in the
                                        // shared list itself, so orderSave later reads these
                                        // values from that entry.
                                        if (customizeBean != null) {
                                            cheXingBeanList.get(chexingPosition1).setHeightMin(customizeBean.getHeight());
                                            cheXingBeanList.get(chexingPosition1).setLengthMin(customizeBean.getLength());
                                            cheXingBeanList.get(chexingPosition1).setWeigthMin(customizeBean.getWeight());
                                            cheXingBeanList.get(chexingPosition1).setWheelBaseMin(customizeBean.getWheelBase());
                                            cheXingBeanList.get(chexingPosition1).setWidthMin(customizeBean.getWidth());

                                            cheXingBeanList.get(chexingPosition1).setVehicle(customizeBean.getVehicle());
                                            cheXingBeanList.get(chexingPosition1).setVehicleName(customizeBean.getVehicleName());
                                            cheXingBeanList.get(chexingPosition1).setVehicleType(customizeBean.getVehicleType());
                                            cheXingBeanList.get(chexingPosition1).setVehicleTypeName(customizeBean.getVehicleTypeName());
                                            cheXingBeanList.get(chexingPosition1).setLicense(customizeBean.getLicense());
                                            cheXingBeanList.get(chexingPosition1).setLicenseName(customizeBean.getLicenseName());

                                        }
                                        // The label is "model・state" unless the popup returned its
                                        // own text; initOrder splits on the same "・" separator
                                        // when it restores a past order.
                                        if (TextUtils.isEmpty(carType)) {
                                            et_model.setText(cheXingBeanList.get(chexingPosition1).getCarModel() + "\u30fb" + carStateBeanList.get(chexingPosition2).getName());
                                        } else {
                                            et_model.setText(carType);
                                        }
                                        // 显示推荐的板车规格，并同步板车选择位置
                                        tv_banche.setText(Html.fromHtml("<font color=\"#3268F5\">推荐</font> " + cheXingBeanList.get(chexingPosition1).getVehicleName() + "\u30fb" + cheXingBeanList.get(chexingPosition1).getVehicleTypeName() + "\u30fb" + cheXingBeanList.get(chexingPosition1).getLicenseName()));
                                        for (int i = 0; i < banCheNewList.size(); i++) {
                                            if (banCheNewList.get(i).getName().equals(cheXingBeanList.get(chexingPosition1).getVehicleName())) {
                                                banChePosition1 = i;
                                                for (int j = 0; j < banCheNewList.get(banChePosition1).getVehicleType().size(); j++) {
                                                    if (banCheNewList.get(banChePosition1).getVehicleType().get(j).getName().equals(cheXingBeanList.get(chexingPosition1).getVehicleTypeName())) {
                                                        banChePosition2 = j;
                                                        List<BanCheNewBean.LicensePlateBean> licesnsePalteBeans = banCheNewList.get(banChePosition1).getVehicleType().get(j).getLicensePlate();
                                                        final int size = licesnsePalteBeans == null ? 0 : licesnsePalteBeans.size();
                                                        for (int k = 0; k < size; k++) {
                                                            if (banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(k).getName().equals(cheXingBeanList.get(chexingPosition1).getLicenseName())) {
                                                                banChePosition3 = k;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Quotes with orderFee(false), so any chosen coupon is
                                        // dropped after a model change.
                                        orderFee(false);
                                    }
                                }, cheXingBeanList, carStateBeanList, chexingPosition1, chexingPosition2, et_model.getText().toString()))
                                .show();
                    }
                } else {
                    OneKeyLoginUtil.getInstance(this).init(); //调起授权登录核心功能方法
                }
            }
            break;
            // Removes the chosen driver, so orderSave sends an empty driver_id.
            case R.id.shanchu: {
                shanchu.setVisibility(View.GONE);
                tv_driver.setText("");
                driverBean = null;
            }
            break;
            // Submission only proceeds when ClickUtils.isFastClick() returns true; all validation
            // happens in submitClick.
            case R.id.tv_ok: {
                if (ClickUtils.isFastClick()) {
                    submitClick();
                }
            }
            break;
            // A user whose auth_status is 1 is sent to identity certification once a quote exists.
            // Otherwise the coupon screen opens with the quote's fee_for_couponchoose, or "0"
            // without a quote, and its result returns as request 5.
            case R.id.ll_coupon_select: {
                if (orderFee != null && UserUtil.getInstance().getUserBean().getAuth_status() == 1) {
                    new XPopup.Builder(mContext)
                            .asConfirm("", "实名后方可使用优惠券", "取消", "去实名",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                            ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                        }
                                    }, null, false)
                            .show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("fee", orderFee == null ? "0" : orderFee.getFee_for_couponchoose());
                    ActivityRouter.startActivityForResult(MainActivity.this, CouponSelectActivity.class, 5, bundle);
                }
            }
            break;
            // Swaps pickup and drop-off. Both sides and the quote are cleared first, then each
            // cached bean is put on the other side with loading false, so no request fires midway.
            // A single quote is requested only when both ends are set. For example, pickup A and
            // drop-off B become pickup B and drop-off A.
            case R.id.iv_location_change: {
                LocationBean cache = fromBean;
                LocationBean cache2 = toBean;
                fromBean = null;
                tv_from.setText("");
                tv_from_detail.setVisibility(View.GONE);
                origin_lola = "";

                toBean = null;
                tv_to.setText("");
                tv_to_detail.setVisibility(View.GONE);
                destination_lola = "";

                orderFee = null;
                iv_kuohao.setVisibility(View.GONE);
                tv_juli.setVisibility(View.GONE);
                tv_money.setText("¥0.00");

                if (cache != null) {
                    toBean = cache;
                    toBeanChanged(false);
                }

                if (cache2 != null) {
                    fromBean = cache2;
                    fromBeanChanged(false);
                }

                if (fromBean != null && toBean != null) {
                    orderFee(false);
                }
            }
            break;
            //发车地点
            case R.id.ll_from: {
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("locationBean", fromBean);
                    ActivityRouter.startActivityForResult(this, MapActivity.class, 1, bundle);
                } else {
                    OneKeyLoginUtil.getInstance(this).init(); //调起授权登录核心功能方法
                }

            }
            break;
            //接车地点
            case R.id.ll_to: {
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 1);
                    bundle.putSerializable("locationBean", toBean);
                    ActivityRouter.startActivityForResult(this, LocationActivity.class, 2, bundle);
                } else {
                    OneKeyLoginUtil.getInstance(this).init(); //调起授权登录核心功能方法
                }
            }
            break;
            //发车时间
            case R.id.ll_time: {
                showTimeDialog();
            }
            break;
            //发车人信息
            case R.id.ll_from_info: {
                Bundle bundle = new Bundle();
                bundle.putString("title", "发车人信息");
                bundle.putSerializable("contact", fromContact);
                ActivityRouter.startActivityForResult(this, ContactActivity.class, 3, bundle);

            }
            break;
            //接车人信息
            case R.id.ll_to_info: {
                Bundle bundle = new Bundle();
                bundle.putString("title", "接车人信息");
                bundle.putSerializable("contact", toContact);
                ActivityRouter.startActivityForResult(MainActivity.this, ContactActivity.class, 4, bundle);

            }
            break;
            //司机信息
            case R.id.ll_driver: {
                ActivityRouter.startActivityForResult(this, DriverActivity.class, 6);
            }
            break;
        }
    }

    /**
     * Handles relaunch extras. A non-empty "orderno" refills the form from that order through
     * initOrder. A "driverBean" extra selects a driver, and a bundle without one clears the
     * current driver.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String orderno = bundle.getString("orderno", "");
                if (!TextUtils.isEmpty(orderno)) {
                    try {
                        initOrder(orderno);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                driverBean = (DriverBean) bundle.getSerializable("driverBean");
                if (driverBean != null) {
                    String type;
                    // Driver type 3 is labelled VIP, type 1 internal, and every other value
                    // normal; onActivityResult uses the same mapping.
                    if (driverBean.getType() == 3) {
                        type = "VIP";
                    } else if (driverBean.getType() == 1) {
                        type = "内部";
                    } else {
                        type = "普通";
                    }
                    tv_driver.setText(driverBean.getName() + "（" + driverBean.getPhone() + "） " + type);
                    shanchu.setVisibility(View.VISIBLE);
                } else {
                    shanchu.setVisibility(View.GONE);
                    tv_driver.setText("");
                    driverBean = null;
                }
            }
        }
        super.onNewIntent(intent);
    }

    /**
     * Starts crash reporting with debug mode off and tags reports with the device model; showUser
     * later attaches the user id.
     */
    public void initBugly() {
        /* Bugly SDK初始化
         * 参数1：上下文对象
         * 参数2：注册时申请的AppID
         * 参数3：是否开启调试模式，调试模式下会输出'CrashReport'tag的日志
         */
        CrashReport.initCrashReport(App.mInstance, "YOUR_BUGLY_APP_ID", false);
        CrashReport.setDeviceModel(App.mInstance, CommonApp.phoneModel);
    }

    /**
     * Rebuilds the form from an existing order. The trailer, model and state lists must already be
     * loaded, since this callback reads them without null checks. The order's trailer, model and
     * state are matched back to positions, then a quote is requested without a coupon.
     */
    private void initOrder(String orderno) {
        Map<String, String> params = new HashMap<>();
        params.put("orderno", orderno);
        OkUtil.post("/api/order/customerOrderInfo", params, new JsonCallback<ResponseBean<OrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderBean> orderBeanResponseBean) {
                OrderBean orderBean = orderBeanResponseBean.getData();
                carsize = orderBean.getCarsize();
                fromBean = new LocationBean();
                // Origin text is "city·title" when it contains the middle dot, e.g. "X·Y" gives
                // city X and title Y; without the dot the whole text is the title and the city
                // comes from getOriginCity().
                String[] from = orderBean.getOrigin().split("\u00b7");
                fromBean.setTitle(from.length == 1 ? orderBean.getOrigin() : from[1]);
                fromBean.setSnippet(orderBean.getOriginAddress());
                fromBean.setCity(from.length == 1 ? orderBean.getOriginCity() : from[0]);
                // Coordinates come as "lon,lat", the same order fromBeanChanged writes into
                // origin_lola.
                String[] from_lola = orderBean.getOriginLola().split(",");
                fromBean.setLon(Double.parseDouble(from_lola[0]));
                fromBean.setLat(Double.parseDouble(from_lola[1]));
                // loading is false so no quote fires before the drop-off is also filled in; one
                // quote is requested at the end.
                fromBeanChanged(false);

                toBean = new LocationBean();
                String[] to = orderBean.getDestination().split("\u00b7");
                toBean.setTitle(to.length == 1 ? orderBean.getDestination() : to[1]);
                toBean.setSnippet(orderBean.getDestinationAddress());
                toBean.setCity(to.length == 1 ? orderBean.getDestinationCity() : to[0]);
                String[] to_lola = orderBean.getDestinationLola().split(",");
                toBean.setLon(Double.parseDouble(to_lola[0]));
                toBean.setLat(Double.parseDouble(to_lola[1]));
                toBeanChanged(false);

                fromContact = new ContactBean();//发车人
                fromContact.setName(orderBean.getStartman());
                fromContact.setPhone(orderBean.getStartphone());
                tv_from_name.setText(fromContact.getName());

                toContact = new ContactBean();//接车人
                toContact.setName(orderBean.getPickman());
                toContact.setPhone(orderBean.getPickphone());
                tv_to_name.setText(toContact.getName());

                // Trailer and model matching is skipped when the order's trailer attribute name is
                // "无要求"; the positions and the model label then stay as they were.
                if (!"无要求".equals(orderBean.getVehicle().getName())) {
                    //匹配板车数据
                    for (int i = 0; i < banCheNewList.size(); i++) {
                        if (banCheNewList.get(i).getId() == orderBean.getVehicle().getId()) {
                            banChePosition1 = i;
                            for (int j = 0; j < banCheNewList.get(banChePosition1).getVehicleType().size(); j++) {
                                if (banCheNewList.get(banChePosition1).getVehicleType().get(j).getId() == orderBean.getVehicleType().getId()) {
                                    banChePosition2 = j;
                                    List<BanCheNewBean.LicensePlateBean> licesnsePalteBeans = banCheNewList.get(banChePosition1).getVehicleType().get(j).getLicensePlate();
                                    final int size = licesnsePalteBeans == null ? 0 : licesnsePalteBeans.size();
                                    for (int k = 0; k < size; k++) {
                                        if (banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(k).getId() == orderBean.getLicensePlate().getId()) {
                                            banChePosition3 = k;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // "model・state" text restores both positions by name. Text without the
                    // separator takes the first model and matches the state by its numeric code
                    // instead.
                    String[] carStype = orderBean.getCartype().split("\u30fb");
                    if (carStype.length > 1) {
                        //匹配车型数据
                        for (int i = 0; i < cheXingBeanList.size(); i++) {
                            if (carStype[0].equals(cheXingBeanList.get(i).getCarModel())) {
                                chexingPosition1 = i;
                                break;
                            }
                        }

                        //匹配车辆状态数据
                        for (int i = 0; i < carStateBeanList.size(); i++) {
                            if (carStype[1].equals(carStateBeanList.get(i).getName())) {
                                chexingPosition2 = i;
                                break;
                            }
                        }
                    } else {
                        //车型取第一个
                        chexingPosition1 = 0;

                        //匹配车辆状态数据
                        for (int i = 0; i < carStateBeanList.size(); i++) {
                            if (orderBean.getCarstate() == carStateBeanList.get(i).getCode()) {
                                chexingPosition2 = i;
                                break;
                            }
                        }
                    }
                    // Refreshes the trailer label without its own quote, because the
                    // orderFee(false) call below covers both this branch and the other.
                    bancheChanged(false);
                    et_model.setText(orderBean.getCartype());
                }
                orderFee(false);
            }


            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }


    /**
     * Builds the trailer label from the three positions joined by "・", e.g. "A・B・C". A level is
     * appended only when its list is non-empty, so an empty plate list gives "A・B". loading true
     * also requests a quote once both places are set.
     */
    private void bancheChanged(boolean loading) {
        StringBuffer buffer = new StringBuffer();

        if (banCheNewList.size() > 0) {
            buffer.append(banCheNewList.get(banChePosition1).getName());
            if (banCheNewList.get(banChePosition1).getVehicleType().size() > 0) {
                buffer.append("\u30fb" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getName());
                if (banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().size() > 0) {
                    buffer.append("\u30fb" + banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate().get(banChePosition3).getName());
                }
            }
        }

        tv_banche.setText(buffer);
        if (fromBean != null && toBean != null && loading) {
            orderFee(false);
        }
    }


    /**
     * Shown only when notifications are disabled for this app. The settings intent depends on the
     * API level: 26 and above use the app notification settings with EXTRA_APP_PACKAGE, 21 to 25
     * use the "app_package" and "app_uid" extras, and older versions open the app details page. If
     * starting any of them throws, the app details page is opened instead.
     */
    private void checkNotification() {
        //判断是否开启通知权限
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                    .asConfirm("", "请在“通知”中打开通知权限", "取消", "去设置",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    try {
                                        Intent intent = new Intent();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            //这种方案适用于 API26, 即8.0（含8.0）以上可以用
                                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                                            intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            //这种方案适用于 API 21——25，即 5.0——7.1 之间的版本可以使用
                                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                            intent.putExtra("app_package", getPackageName());
                                            intent.putExtra("app_uid", getApplicationInfo().uid);
                                        } else {
                                            //其他低版本跳转到应用详情页
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        }
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        //跳入传统的应用信息管理界面，也即设置中的应用列表内、点开某个app后的“应用信息”页面
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(intent);
                                    }
                                }
                            }, null, false)
                    .show();
        }
    }

    /**
     * Fills the top banner from ad slot data. An empty, null or failed response shows one
     * placeholder item with a bundled image and no click handling. A network error leaves the
     * banner as it was.
     */
    private void getAD() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        OkUtil.post("/api/ad/adInfo/1/10", params, new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> listResponseBean) {
                if (listResponseBean == null || listResponseBean.getData() == null || listResponseBean.getData().size() <= 0) {
                    List<UrlBean> data = new ArrayList<>();
                    data.add(new UrlBean());
                    banner.setAdapter(new BannerImageAdapter<UrlBean>(data) {
                        @Override
                        public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                            GlideUtil.showImg(mContext, R.mipmap.sybanner, holder.imageView);
                        }
                    }).addBannerLifecycleObserver(MainActivity.this).setIndicator(new CircleIndicator(MainActivity.this));
                    return;
                }
                banner.setAdapter(new BannerImageAdapter<UrlBean>(listResponseBean.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                        GlideUtil.showImg(mContext, data.getUrl(), holder.imageView);
                    }
                }).addBannerLifecycleObserver(MainActivity.this).setIndicator(new CircleIndicator(MainActivity.this)).setOnBannerListener(new OnBannerListener<UrlBean>() {

                    @Override
                    public void OnBannerClick(UrlBean data, int position) {
                        // Link type 2 opens an in-app screen whose class name is appended to
                        // "<package>.activity."; type 3 opens the external URL in a web view;
                        // other types do nothing.
                        if (data.getLink_type() == 2) {
                            ActivityRouter.toPoint(mContext, getPackageName() + ".activity." + data.getLink_inside_android());
                        } else if (data.getLink_type() == 3) {
                            Web.startWebActivity(mContext, "", data.getLink_outside(), "", true);
                        }
                    }
                });
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
            }
        });
    }

    /**
     * Compares the fresh profile with the cached user and writes back only the fields that differ.
     * The string comparisons call equals on the cached values, so those must be non-null; the
     * contact phone uses TextUtils.equals, which accepts null. VIP is rewritten only when it
     * switches between null and non-null.
     */
    private void getUser_2() {
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/user/profileCustomer", params, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> userResponseBean) {
                if (userResponseBean.getData() != null) {
                    UserBean cacheBean = UserUtil.getInstance().getUserBean();
                    UserBean getBean = userResponseBean.getData();
                    if (cacheBean.getUser_role() != getBean.getUser_role()) {
                        UserUtil.getInstance().setUser_role(getBean.getUser_role());
                    }
                    if (!cacheBean.getPic().equals(getBean.getPic())) {
                        UserUtil.getInstance().setPic(getBean.getPic());
                    }
                    if (!cacheBean.getShowname().equals(getBean.getShowname())) {
                        UserUtil.getInstance().setShowname(getBean.getShowname());
                    }
                    if (!cacheBean.getNickname().equals(getBean.getNickname())) {
                        UserUtil.getInstance().setNickname(getBean.getNickname());
                    }
                    if (!cacheBean.getPhone().equals(getBean.getPhone())) {
                        UserUtil.getInstance().setPhone(getBean.getPhone());
                    }
                    if (!TextUtils.equals(cacheBean.getContactPhone(), getBean.getContactPhone())) {
                        UserUtil.getInstance().setContactPhone(getBean.getContactPhone());
                    }
                    if (cacheBean.getAuth_status() != getBean.getAuth_status()) {
                        UserUtil.getInstance().setAuth_status(getBean.getAuth_status());
                    }
                    if (cacheBean.getEnterprise_auth_status() != getBean.getEnterprise_auth_status()) {
                        UserUtil.getInstance().setEnterprise_auth_status(getBean.getEnterprise_auth_status());
                    }
                    if ((cacheBean.getVip() == null && getBean.getVip() != null) || (cacheBean.getVip() != null && getBean.getVip() == null)) {
                        UserUtil.getInstance().setVip(getBean.getVip());
                    }
                    if (cacheBean.getIs_service_staff() != getBean.getIs_service_staff()) {
                        UserUtil.getInstance().setIsService(getBean.getIs_service_staff());
                    }
                    // A changed tag is stored first and then the push alias and tags are set
                    // again, so push targeting follows the new tag.
                    if (cacheBean.getTag() != getBean.getTag()) {
                        UserUtil.getInstance().setTag(getBean.getTag());
                        //初始化用户别名和标签
                        PushUtil.getInstance().setAliasAndTags();
                    }
                }
            }
        });
    }

    /**
     * Caches the customer-service phone number and hours in SpUtil under KEY_SERVICE_PHONE and
     * KEY_SERVICE_TIME for other screens; errors are ignored.
     */
    private void getServiceInfo() {
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/service/serviceInfo", params, new JsonCallback<ResponseBean<ServiceBean>>() {

            @Override
            public void onSuccess(ResponseBean<ServiceBean> serviceResponseBean) {
                ServiceBean bean = serviceResponseBean.getData();
                SpUtil.getInstance().setStringValue("KEY_SERVICE_PHONE", bean.getNumber());
                SpUtil.getInstance().setStringValue("KEY_SERVICE_TIME", bean.getTime());
            }

            @Override
            protected void onError(Exception e) {
            }
        });
    }

    /**
     * getCheXing, getCarState and getBanChe only replace their list field; callers detect "not
     * loaded yet" by the field being null.
     */
    private void getCheXing() {
        OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> maps) {
                cheXingBeanList = maps.getData();
            }
        });
    }

    private void getCarState() {
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> responseBean) {
                carStateBeanList = responseBean.getData();
            }
        });
    }

    private void getBanChe() {
        OkUtil.get("/order/vehicleCombine/listTree", null, new JsonCallback<ResponseBean<List<BanCheNewBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<BanCheNewBean>> responseBean) {
                banCheNewList = responseBean.getData();
            }
        });
    }

    /**
     * Shows the registration coupon popup only when the list is non-empty; it runs from the 3001
     * event, not from initData.
     */
    private void getNewCoupon() {
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/coupon/newRegisterCoupon", params, new JsonCallback<ResponseBean<List<CouponBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CouponBean>> couponResponseBean) {
                List<CouponBean> couponBeanList = couponResponseBean.getData();
                if (couponBeanList != null && couponBeanList.size() > 0) {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                            .asCustom(new CouponPopup(mContext, couponBeanList))
                            .show();
                }
            }
        });
    }

    /**
     * The request path ends with the user id, or with nothing when logged out. The loading dialog
     * is shown only when loading is true, which happens when submitClick reloads a missing list.
     * The default tab is the last mode with is_default 1, or tab 0 if none is flagged: modes
     * flagged 0,1,1 select tab 2.
     */
    private void getPayType(boolean loading) {
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/order/orderPaymode/" + ((UserUtil.getInstance().isLogin()) ? UserUtil.getInstance().getUserBean().getUserid() : ""), params, new JsonCallback<ResponseBean<List<PayModeBean>>>() {
            @Override
            public Context showLoadingDialog() {
                return loading ? mContext : super.showLoadingDialog();
            }

            @Override
            public void onSuccess(ResponseBean<List<PayModeBean>> payModeResponseBean) {
                payModeBeanList = payModeResponseBean.getData();
                String[] arr = new String[payModeBeanList.size()];
                int seleted = 0;
                for (int i = 0; i < payModeBeanList.size(); i++) {
                    arr[i] = payModeBeanList.get(i).getTitle();
                    if (payModeBeanList.get(i).getIs_default() == 1) {
                        seleted = i;
                    }
                }
                tabLayout.setTabData(arr);
                int finalSeleted = seleted;
                // The tab is selected 300 ms after setTabData, on a Handler tied to the current
                // thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.setCurrentTab(finalSeleted);
                    }
                }, 300);

            }
        });
    }

    private void getMsg() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        OkUtil.post("/api/message/messageInfo/1/1", params, new JsonCallback<ResponseBean<List<NoticeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<NoticeBean>> noticeBeanListResponseBean) {
                List<NoticeBean> noticeBeanList = noticeBeanListResponseBean.getData();
                if (noticeBeanList.size() > 0) {
                    long ctime = noticeBeanList.get(0).getCtime();
                    long readTime = SpUtil.getInstance().getLongValue("KEY_READ_TIME");
                }
            }


            @Override
            protected void onError(Exception e) {
            }
        });
    }


    /**
     * Red dot visibility: isRead "1" hides it, any other value shows it, and a request error or a
     * logged-out user hides it.
     */
    private void messageTypeReadStatus() {
        if (!UserUtil.getInstance().isLogin()) {
            redDot.setVisibility(View.GONE);
            return;
        }
        Map<String, String> params = new HashMap<>();
        OkUtil.post("/api/message/messageTypeReadStatus/0", params, new JsonCallback<ResponseBean<MessageTypeListReadStatusBean>>() {
            @Override
            public void onSuccess(ResponseBean<MessageTypeListReadStatusBean> messageResponseBean) {
                if (messageResponseBean.getData().getIsRead().equals("1")) {
                    redDot.setVisibility(View.GONE);
                } else {
                    redDot.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(Exception e) {
                redDot.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Requests a price quote for the current form. orderFee is nulled first so a stale quote
     * cannot be submitted while the request runs or after it fails. It returns silently while the
     * trailer or state list or either place is missing. haveCoupon false also drops the chosen
     * coupon.
     */
    private void orderFee(boolean haveCoupon) {
        orderFee = null;
        if (banCheNewList == null) {
            return;
        }
        if (carStateBeanList == null) {
            return;
        }
        if (fromBean == null || toBean == null) {
            return;
        }
        if (!haveCoupon) {
            couponBean = null;
            tv_coupon.setText("优惠券 >");
        }
        Map<String, String> params = new HashMap<>();
        params.put("origin_lola", origin_lola);
        params.put("destination_lola", destination_lola);
        params.put("vehicle", String.valueOf(banCheNewList.get(banChePosition1).getId()));
        params.put("vehicle_type", String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getId()));
        List<BanCheNewBean.LicensePlateBean> licesnsePalteBeans = banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate();
        // An empty or missing plate list sends "3" as license_plate; otherwise the plate at
        // banChePosition3 is used. orderSave follows the same rule.
        params.put("license_plate", (licesnsePalteBeans == null || licesnsePalteBeans.size() == 0) ? "3" : String.valueOf(licesnsePalteBeans.get(banChePosition3).getId()));
        params.put("is_invoice", "0");
        params.put("tip", "0");
        // A model named "其他" always sends carstate "1" whatever state is selected; orderSave does
        // the same, and this needs the model list to be loaded.
        if ("其他".equals(cheXingBeanList.get(chexingPosition1).getCarModel())) {
            params.put("carstate", "1");
        } else {
            params.put("carstate", String.valueOf(carStateBeanList.get(chexingPosition2).getCode()));
        }
        params.put("coupon_id", couponBean == null ? "" : String.valueOf(couponBean.getId()));

        OkUtil.post("/api/order/orderFee", params, new JsonCallback<ResponseBean<OrderFeeBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<OrderFeeBean> orderFeeBeanResponseBean) {
                orderFee = orderFeeBeanResponseBean.getData();

                iv_kuohao.setVisibility(View.VISIBLE);
                tv_juli.setVisibility(View.VISIBLE);
                tv_juli.setText(orderFee.getDistance() + "km");
                tv_money.setText("¥" + orderFee.getFee());

                // The first two children of the breakdown panel are kept and every row after them
                // is replaced. For example, 5 children become 2 before the new rows are added.
                if (ll_price_detail.getChildCount() >= 2) {
                    ll_price_detail.removeViews(2, ll_price_detail.getChildCount() - 2);
                }
                // One 360x42dp row per fee_val entry, showing its name and value.
                for (int i = 0; i < orderFee.getFee_val().size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_fee, null);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    tv_title.setText(orderFee.getFee_val().get(i).getName());
                    TextView tv_value = view.findViewById(R.id.tv_value);
                    tv_value.setText(orderFee.getFee_val().get(i).getVal());
                    ll_price_detail.addView(view, AutoSizeUtils.dp2px(mContext, 360), AutoSizeUtils.dp2px(mContext, 42));

                }
            }

            @Override
            protected void onError(Exception e) {
                // After a failure the amount shows ¥0.00 and the distance is hidden, so
                // submitClick reports that the price failed.
                super.onError(e);
                orderFee = null;

                iv_kuohao.setVisibility(View.GONE);
                tv_juli.setVisibility(View.GONE);
                tv_money.setText("¥0.00");
            }
        });
    }

    //首页公告通知
    private void getHomeNotice() {
        if (!UserUtil.getInstance().isLogin()) {
            ll_banner_notice.setVisibility(View.GONE);
            return;
        }
        Map<String, String> params1 = new HashMap<>();
        params1.put("type", "1");
        OkUtil.post("/api/notice/getRollNoticeList/1/10", params1, new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> dataResponseBean) {
                List<UrlBean> notices = dataResponseBean.getData();
                if (notices != null && notices.size() > 0) {
                    ll_banner_notice.setVisibility(View.VISIBLE);
                    //添加生命周期观察者，每18秒轮播一次
                    banner_notice.setAdapter(new NoticeAdapter(notices, MainActivity.this))
                            .addBannerLifecycleObserver(MainActivity.this).setLoopTime(18000).setOrientation(Banner.VERTICAL);
                } else {
                    ll_banner_notice.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Checks run in a fixed order and the first failure shows its toast and stops: loaded states,
     * agreement box, pickup, drop-off, quote, time window, car model, sender, receiver, pay modes.
     * A missing pay-mode list is reloaded with a loading dialog and the user must tap again.
     */
    private void submitClick() {
        if (carStateBeanList == null) {
            return;
        }
        if (!cb_agreement.isChecked()) {
            ToastUtil.show("请先同意《车拖车用户协议》");
            return;
        }

        if (TextUtils.isEmpty(origin_lola)) {
            ToastUtil.show("请填写起点");
            return;
        }
        if (TextUtils.isEmpty(destination_lola)) {
            ToastUtil.show("请填写终点");
            return;
        }
        if (orderFee == null) {
            ToastUtil.show("价格计算失败，请重新选择");
            return;
        }
        if (fromMillis == 0 || toMillis == 0) {
            ToastUtil.show("请选择装车时间");
            return;
        }

        String cartype = et_model.getText().toString().trim();
        if (TextUtils.isEmpty(cartype)) {
            ToastUtil.show("请选择我的车型");
            return;
        }

        if (fromContact == null) {
            ToastUtil.show("请填写发车人信息");
            return;
        }
        if (toContact == null) {
            ToastUtil.show("请填写接车人信息");
            return;
        }

        if (payModeBeanList == null) {
            ToastUtil.show("重新加载支付方式");
            getPayType(true);
            return;
        }
        // Pay mode id 3 needs certification; a user whose auth_status is 1 is offered the
        // certification screen instead of submitting.
        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3 && UserUtil.getInstance().getUserBean().getAuth_status() == 1) {
            new XPopup.Builder(mContext)
                    .asConfirm("", "实名后方可选择到付", "取消", "去实名",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                }
                            }, null, false)
                    .show();
            return;
        }
        try {
            orderSave(cartype);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves up to six recent cities, then posts the full order as JSON. On success pay mode 3 pays
     * at once through submitOrderPay; other modes open the order detail and then the payment
     * screen with the pay mode id.
     */
    private void orderSave(String cartype) {
        String city1 = fromBean.getCity();
        String city2 = toBean.getCity();

        // Recent cities are a comma-separated string. Each city not found in it is put in front,
        // so with "B,C," stored, pickup A and drop-off B give "A,B,C,"; only the first six entries
        // after splitting are written back.
        String latestRecord = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY");

        //最新记录再加上
        if (!latestRecord.contains(city1)) {
            latestRecord = city1 + "," + latestRecord;
        }
        if (!latestRecord.contains(city2)) {
            latestRecord = city2 + "," + latestRecord;
        }

        List<String> latestRecordList = Arrays.asList(latestRecord.split(","));

        latestRecordList.remove("");

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < Math.min(latestRecordList.size(), 6); i++) {
            stringBuilder.append(latestRecordList.get(i));
            stringBuilder.append(",");
        }
        SpUtil.getInstance().setStringValue("LOCAL_CITY_ARRAY", stringBuilder.toString());

        Map<String, Object> params = new HashMap<>();
        params.put("origin_lola", origin_lola);
        // A pickup titled "当前位置" is sent as "装车位置"; any other title is sent unchanged.
        params.put("origin_addr", fromBean.getTitle().equals("当前位置") ? "装车位置" : fromBean.getTitle());
        params.put("origin_addr_second", fromBean.getSnippet());
        params.put("destination_lola", destination_lola);
        params.put("destination_addr", toBean.getTitle());
        params.put("destination_addr_second", toBean.getSnippet());
        params.put("carload_time_start", String.valueOf(fromMillis));
        params.put("carload_time_end", String.valueOf(toMillis));
        params.put("cartype", cartype);
        if ("其他".equals(cheXingBeanList.get(chexingPosition1).getCarModel())) {
            params.put("carstate", "1");
        } else {
            params.put("carstate", String.valueOf(carStateBeanList.get(chexingPosition2).getCode()));
        }

        // Models flagged customize "1" also send their size limits as a carSizeReq JSON object,
        // taken from the entry that the model popup may have overwritten.
        if ("1".equals(cheXingBeanList.get(chexingPosition1).getCustomize())) {
            JSONObject pick_limit = new JSONObject();
            try {
                pick_limit.put("height", cheXingBeanList.get(chexingPosition1).getHeightMin());
                pick_limit.put("length", cheXingBeanList.get(chexingPosition1).getLengthMin());
                pick_limit.put("weight", cheXingBeanList.get(chexingPosition1).getWeigthMin());
                pick_limit.put("wheelBase", cheXingBeanList.get(chexingPosition1).getWheelBaseMin());
                pick_limit.put("width", cheXingBeanList.get(chexingPosition1).getWidthMin());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.put("carSizeReq", pick_limit);
        }

        if (!TextUtils.isEmpty(carsize)) {
            params.put("carsize", carsize);
        }
        params.put("startman", fromContact.getName());
        params.put("startphone", fromContact.getPhone());
        params.put("pickman", toContact.getName());
        params.put("pickphone", toContact.getPhone());

        params.put("vehicle", String.valueOf(banCheNewList.get(banChePosition1).getId()));
        params.put("vehicle_type", String.valueOf(banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getId()));
        List<BanCheNewBean.LicensePlateBean> licesnsePalteBeans = banCheNewList.get(banChePosition1).getVehicleType().get(banChePosition2).getLicensePlate();
        params.put("license_plate", (licesnsePalteBeans == null || licesnsePalteBeans.size() == 0) ? "3" : String.valueOf(licesnsePalteBeans.get(banChePosition3).getId()));

        params.put("remark", et_more.getText().toString());
        params.put("is_invoice", "0");
        // Spaces are stripped from the tip, and an empty result is sent as "0".
        params.put("tip", !TextUtils.isEmpty(et_tip.getText().toString().replace(" ", "")) ? et_tip.getText().toString().replace(" ", "") : "0");
        params.put("coupon_id", couponBean == null ? "" : String.valueOf(couponBean.getId()));
        params.put("driver_id", driverBean != null ? String.valueOf(driverBean.getDriver_id()) : "");

        // This request posts a JSON body to the full orderSave URL through OkGo directly; the
        // orderSave path is also set as the request tag.
        JSONObject json = new JSONObject(params);
        OkGo.<ResponseBean<OrderBean>>post("https://api.vendor.example/api/order/orderSave")
                .tag("/api/order/orderSave")
                .upJson(json)
                .execute(new JsonCallback<ResponseBean<OrderBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<OrderBean> orderBeanResponseBean) {
                        if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
                            //到付
                            submitOrderPay(orderBeanResponseBean.getData().getOrderno());
                        } else {
                            OrderBean item = new OrderBean();
                            item.setOrderno(orderBeanResponseBean.getData().getOrderno());
                            Bundle bundle = new Bundle();
                            bundle.putString("orderno", item.getOrderno());
                            // The status passed on is whatever a new OrderBean returns by default,
                            // because only the order number is copied from the response.
                            bundle.putInt("status", item.getStatus());
                            ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);

                            Bundle bundle1 = new Bundle();
                            bundle1.putString("orderno", item.getOrderno());
                            bundle1.putInt("payModeId", payModeBeanList.get(tabLayout.getCurrentTab()).getId());
                            ActivityRouter.startActivity(mContext, PayActivity.class, bundle1);

                        }
                    }


                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }

                });
    }

    /**
     * Pays the new order in mode 3. On success it posts event 3005, which onEventComing answers by
     * clearing the form, and then opens the order detail.
     */
    private void submitOrderPay(String orderno1) {
        Map<String, String> params = new HashMap<>();
        params.put("orderno", orderno1);
        params.put("paytype", "1");
        params.put("paymode", "3");
        params.put("is_paylater", "");
        OkUtil.post("/api/order/orderPaySubmit", params, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<PayString> responseBean) {
                ToastUtil.show("成功");

                postEvent(new MessageEvent<>(3005));

                OrderBean item = new OrderBean();
                item.setOrderno(orderno1);
                Bundle bundle = new Bundle();
                bundle.putString("orderno", item.getOrderno());
                bundle.putInt("status", item.getStatus());
                ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
            }
        });
    }


    /**
     * Unchecks the agreement on every start, so the user has to tick it again after leaving the
     * screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        cb_agreement.setChecked(false);
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    private void OpenRightMenu() {
        if (UserUtil.getInstance().isLogin()) {
            ActivityRouter.startActivity(mContext, LeftMenuActivity.class);
        } else {
            OneKeyLoginUtil.getInstance(this).init(); //调起授权登录核心功能方法
        }
    }

    /**
     * Back first closes an open price breakdown. Otherwise the first press shows a toast and arms
     * mBackKeyPressed for 2000 ms, and a second press within that time exits the app.
     */
    @Override
    public void onBackPressed() {
        if (ll_price_detail.getVisibility() == View.VISIBLE) {
            ll_price_detail.setVisibility(View.GONE);
            v_bottom_line.setVisibility(View.VISIBLE);
            return;
        }

        if (!mBackKeyPressed) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mBackKeyPressed = true;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                }
            }, 2000);
        } else {
            AppManager.getAppManager().AppExit();
        }


    }

    /**
     * The picker lists are rebuilt only on the first call or when the hour has changed since the
     * last build. They are cleared and refilled in place, because pvOptions keeps the references
     * it got from setPicker.
     */
    private void showTimeDialog() {
        Calendar now = Calendar.getInstance();
        if (c == null || now.get(Calendar.HOUR_OF_DAY) != hour) {

            c = now;
            hour = c.get(Calendar.HOUR_OF_DAY);

            if (options1List == null) {
                options1List = new ArrayList<>();
                options2List = new ArrayList<>();
                options3List = new ArrayList<>();
            } else {
                options1List.clear();
                options2List.clear();
                options3List.clear();
            }

            // Today is offered only before 23:00. The loop then fills up to dayCount entries in
            // total: before 23:00 that is today, tomorrow and 28 more days, and from 23:00 it is
            // tomorrow and 29 more.
            if (hour < 23) {
                options1List.add(new PickBean("今天", YEAR_SDF.format(c.getTime())));
            }
            c.add(Calendar.DAY_OF_MONTH, 1);//往后推一天
            options1List.add(new PickBean("明天", YEAR_SDF.format(c.getTime())));
            int indx = options1List.size();
            for (int i = indx; i < dayCount; i++) {
                c.add(Calendar.DAY_OF_MONTH, 1);//往后推一天
                options1List.add(new PickBean(SDF.format(c.getTime()), YEAR_SDF.format(c.getTime())));
            }

            //设置第二级别数据
            for (int i = 0; i < options1List.size(); i++) {
                List<PickBean> options2 = new ArrayList<>();
                int beginTime = 0;
                if (i == 0 && options1List.get(i).getName().equals("今天")) {
                    if (hour >= 0 && hour < 24) {
                        beginTime = hour;
                    }
                }
                for (int j = beginTime; j < max; j++) {
                    options2.add(new PickBean(j + ":00", j + ":00"));
                }
                options2List.add(options2);
            }
            //设置第三级别数据
            for (int i = 0; i < options2List.size(); i++) {
                List<List<PickBean>> options3 = new ArrayList<>();
                for (int j = 0; j < options2List.get(i).size(); j++) {
                    int beginTime = 0;
                    String select2NameHour = options2List.get(i).get(j).getName();
                    // End hours start one hour after the chosen start and run to 24:00 inclusive,
                    // e.g. start 22:00 gives 23:00 and 24:00.
                    beginTime = Integer.parseInt(select2NameHour.substring(0, select2NameHour.indexOf(":"))) + 1;

                    List<PickBean> fruit_item_0 = new ArrayList<>();
                    for (int k = beginTime; k <= max; k++) {
                        fruit_item_0.add(new PickBean(k + ":00", k + ":00"));
                    }
                    options3.add(fruit_item_0);
                }
                options3List.add(options3);
            }
        }

        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) { //返回的分别是三个级别的选中位置
                    if (options1List == null || options1List.size() == 0) {
                        ToastUtil.show("请重新选择时间");
                        return;
                    }
                    PickBean item0 = options1List.get(options1);
                    PickBean item1 = options2List.get(options1).get(options2);
                    PickBean item2 = options3List.get(options1).get(options2).get(options3);
                    tv_time.setText(item0.getPickerViewText() + " " + item1.getPickerViewText() + "-" + item2.getPickerViewText());
                    // The full date text is joined with the hour and parsed, and both ends are
                    // stored in seconds, since the milliseconds are divided by 1000; a 24:00 end
                    // parses as midnight of the next day with SimpleDateFormat's default lenient
                    // parsing.
                    fromMillis = TimeUtil.string2Millis(item0.getValue() + item1.getPickerViewText(), new SimpleDateFormat("yyyy年MM月dd日HH:mm")) / 1000;
                    toMillis = TimeUtil.string2Millis(item0.getValue() + item2.getPickerViewText(), new SimpleDateFormat("yyyy年MM月dd日HH:mm")) / 1000;
                }
            }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    // Changing the day resets the hour columns: the first day goes to its first
                    // start hour, and later days go to index 9, which is 9:00. The end column goes
                    // to index 1, two hours after the start, e.g. 9:00-11:00.
                    if (options1 != lastSelectDay) {
                        if (options1 == 0) {
                            pvOptions.setSelectOptions(options1, 0, 1);
                        } else {
                            pvOptions.setSelectOptions(options1, 9, 1);
                        }
                        lastSelectDay = options1;
                    }
                }
            }).setLayoutRes(R.layout.view_picker_time, new CustomListener() {

                @Override
                public void customLayout(View v) {
                    TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                    TextView tv_ok = v.findViewById(R.id.tv_ok);
                    //确定按钮
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The custom OK button must call returnData for onOptionsSelect to
                            // receive the picked positions; cancel only dismisses.
                            pvOptions.dismiss();
                            pvOptions.returnData();
                        }
                    });
                    //取消按钮
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pvOptions.dismiss();
                        }
                    });
                }
            }).build();

            pvOptions.setPicker(options1List, options2List, options3List);//三级选择器
        }
        // Every opening starts at the first day, first start hour and second end hour.
        pvOptions.setSelectOptions(0, 0, 1);
        pvOptions.show();
    }

    /**
     * Links crash reports to the user id and shows the driver row. The coupon row is shown only
     * for user role 1.
     */
    private void showUser() {
        CrashReport.setDeviceId(App.mInstance, UserUtil.getInstance().getUserBean().getUserid());//crash上报关联用户ID

        v_driver_line.setVisibility(View.VISIBLE);
        ll_driver.setVisibility(View.VISIBLE);
        if (1 != UserUtil.getInstance().getUserBean().getUser_role()) {
            ll_coupon_select.setVisibility(View.GONE);
        } else {
            ll_coupon_select.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the whole booking form after a finished order: places, coordinates, quote, tip,
     * contacts, driver, time window, model, trailer label, remark, coupon and the carsize text;
     * the picked list positions are kept.
     */
    private void clearData() {
        fromBean = null;
        tv_from.setText("");
        tv_from_detail.setVisibility(View.GONE);
        origin_lola = null;

        toBean = null;
        tv_to.setText("");
        tv_to_detail.setVisibility(View.GONE);
        destination_lola = null;

        orderFee = null;
        iv_kuohao.setVisibility(View.GONE);
        tv_juli.setVisibility(View.GONE);
        ll_price_detail.setVisibility(View.GONE);
        v_bottom_line.setVisibility(View.VISIBLE);
        tv_money.setText("¥0.00");

        et_tip.setText("");
        fromContact = null;
        tv_from_name.setText("");

        toContact = null;
        tv_to_name.setText("");

        shanchu.setVisibility(View.GONE);

        tv_driver.setText("");
        driverBean = null;

        fromMillis = 0;
        toMillis = 0;

        tv_time.setText("");
        et_model.setText("");
        tv_banche.setText("");
        et_more.setText("");
        couponBean = null;
        tv_coupon.setText("优惠券 >");

        carsize = "";
    }

    /**
     * Shows the pickup title and, if present, the detail text, and rebuilds origin_lola as
     * "lon,lat", e.g. lon 116.4 and lat 39.9 give "116.4,39.9". A quote is requested only when
     * loading is true and the drop-off is already set.
     */
    private void fromBeanChanged(boolean loading) {
        tv_from.setText(fromBean.getTitle());
        if (TextUtils.isEmpty(fromBean.getSnippet())) {
            tv_from_detail.setVisibility(View.GONE);
        } else {
            tv_from_detail.setText(fromBean.getSnippet());
            tv_from_detail.setVisibility(View.VISIBLE);
        }
        origin_lola = fromBean.getLon() + "," + fromBean.getLat();
        if (toBean != null && loading) {
            orderFee(false);
        }
    }

    /**
     * Mirror of fromBeanChanged for the drop-off: it writes destination_lola and quotes only when
     * loading is true and the pickup is set.
     */
    private void toBeanChanged(boolean loading) {
        tv_to.setText(toBean.getTitle());
        if (TextUtils.isEmpty(toBean.getSnippet())) {
            tv_to_detail.setVisibility(View.GONE);
        } else {
            tv_to_detail.setText(toBean.getSnippet());
            tv_to_detail.setVisibility(View.VISIBLE);
        }
        destination_lola = toBean.getLon() + "," + toBean.getLat();
        if (fromBean != null && loading) {
            orderFee(false);
        }
    }

    /**
     * Request codes match those used in onClick: 1 pickup, 2 drop-off, 3 sender, 4 receiver, 5
     * coupon, 6 driver. Results that are not RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            fromBean = (LocationBean) data.getSerializableExtra("locationBean");
            if (fromBean != null) {
                fromBeanChanged(true);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            toBean = (LocationBean) data.getSerializableExtra("locationBean");
            if (toBean != null) {
                toBeanChanged(true);
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Contact and driver results are read without a null check, so those screens must
            // return their extra with RESULT_OK.
            fromContact = (ContactBean) data.getSerializableExtra("contact");
            tv_from_name.setText(fromContact.getName());
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            toContact = (ContactBean) data.getSerializableExtra("contact");
            tv_to_name.setText(toContact.getName());
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            // A null coupon resets the label. An existing quote is recomputed with haveCoupon true
            // so the chosen coupon is applied.
            couponBean = (CouponBean) data.getSerializableExtra("couponBean");
            if (couponBean != null) {
                tv_coupon.setText("优惠券 - ¥ " + couponBean.getMoney());
            } else {
                tv_coupon.setText("优惠券 >");
            }
            if (orderFee != null) {
                orderFee(true);
            }
        } else if (requestCode == 6 && resultCode == RESULT_OK) {
            driverBean = (DriverBean) data.getSerializableExtra("driverBean");
            String type;
            if (driverBean.getType() == 3) {
                type = "VIP";
            } else if (driverBean.getType() == 1) {
                type = "内部";
            } else {
                type = "普通";
            }
            tv_driver.setText(driverBean.getName() + "（" + driverBean.getPhone() + "） " + type);
            shanchu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * 65462 clears the cached user. 3001 reloads user data like the logged-in start path and also
     * shows registration coupons. 3002 refreshes the message and notice state, stops location
     * updates and hides the driver and coupon rows. 3015 carries an Integer where 1 shows the
     * driver row. 3005 and 3012 clear the form, and 3006 refreshes the red dot.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 65462) {
            UserUtil.getInstance().setUserBean(null);
        } else if (event.getCode() == 3001) {
            showUser();
            getMsg();
            messageTypeReadStatus();
            getBanChe();
            getCheXing();
            getCarState();
            getNewCoupon();
            getHomeNotice();
            getPayType(false);
            reportPosition();
        } else if (event.getCode() == 3002) {
            getMsg();
            messageTypeReadStatus();
            getHomeNotice();
            cancelReport();
            v_driver_line.setVisibility(View.GONE);
            ll_driver.setVisibility(View.GONE);
            ll_coupon_select.setVisibility(View.GONE);
        } else if (event.getCode() == 3015) {
            Integer isService = (Integer) event.getData();
            if (isService == 1) {
                v_driver_line.setVisibility(View.VISIBLE);
                ll_driver.setVisibility(View.VISIBLE);
            } else {
                v_driver_line.setVisibility(View.GONE);
                ll_driver.setVisibility(View.GONE);
            }
        } else if (event.getCode() == 3005 || event.getCode() == 3012) {
            //业务完成：刷新页面
            clearData();
        } else if (event.getCode() == 3006) {
            messageTypeReadStatus();
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    /**
     * The keyboard helper is registered here and unregistered in onPause, keeping ll_bottom above
     * the soft keyboard while the screen is in front; the live-broadcast config is fetched again
     * on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(ll_bottom).register();
        getConfigInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PreventKeyboardBlockUtil.getInstance(this).unRegister();
    }

    //位置上报
    private void reportPosition() {
        boolean haveGPSPermission = XXPermissions.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        if (!haveGPSPermission) {
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asConfirm("温馨提示", "您未同意位置权限，是否重新申请？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            setPermissions();
                        }
                    })
                    .show();
        } else {
            setPermissions();
        }
    }

    /**
     * Location updates start only when every requested permission is granted. A permanent denial
     * opens the app permission settings; other denials only show a toast.
     */
    private void setPermissions() {
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            initLocation();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtil.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                        } else {
                            ToastUtil.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Set by initLocation; cancelReport checks it for null because location may never have
     * started.
     */
    TencentLocationManager mLocationManager;

    private void cancelReport() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    /**
     * Registers this activity as the listener for repeated location updates; onLocationChanged
     * removes it after the first usable fix.
     */
    private void initLocation() {
        //腾讯定位sdk
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        TencentLocationRequest request = TencentLocationRequest.create();
        // 设置定位请求级别
        request.setRequestLevel(3);
        //是否使用GPS
        request.setAllowGPS(true);
        mLocationManager.requestLocationUpdates(request, this);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {

        // Fixes with a non-zero error code or a non-positive latitude or longitude are skipped,
        // and updates stay on until a usable fix arrives.
        if (i != 0 || tencentLocation.getLatitude() <= 0 || tencentLocation.getLongitude() <= 0) {
            return;
        }
        Log.i("zmh", "onMyLocationChange 定位成功，" + " lon: " + tencentLocation.getCity() + " lat: " + tencentLocation.getProvince());
        // Updates stop after the first usable fix, so each reportPosition sends at most one city
        // report, and only when logged in with a non-empty city.
        mLocationManager.removeUpdates(this);
        if (!UserUtil.getInstance().isLogin() || TextUtils.isEmpty(tencentLocation.getCity())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("city", tencentLocation.getCity());
        params.put("province", tencentLocation.getProvince());
        OkUtil.post("/api/accountTag/customerTags", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
            }

            @Override
            protected void onError(Exception e) {
            }
        });
    }

    /**
     * Runs on each resume for logged-in users. A live state of 1 shows the live graphics and, when
     * popupState is 1 and the prompt was not declined, the prompt. Any other state, or missing
     * data, clears the declined flag and plays the idle animation; a request error plays the live
     * fallback animation.
     */
    private void getConfigInfo() {

        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/liveBroadcastConfig/getConfigInfo/1", params, new JsonCallback<ResponseBean<ConfigInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<ConfigInfoBean> dataResponseBean) {
                if (null != dataResponseBean && null != dataResponseBean.getData()) {
                    configInfoBean = dataResponseBean.getData();
                    if (configInfoBean.getLiveState() == 1) {

                        if (configInfoBean.getPopupState() == 1) {
                            if (!SpUtil.getInstance().getBooleanValue("KEY_LIVE_DIALOG")) {
                                noticeLiveDialog(configInfoBean);
                            }

                        }


                        xBanner.setVisibility(View.VISIBLE);
                        setimg2.setVisibility(View.VISIBLE);
                        fmSetimg.setVisibility(View.VISIBLE);
                        try {
                            // Installs a 128 MiB (134217728-byte) HTTP response cache under the
                            // image directory's "svga" folder before the animations are
                            // downloaded.
                            HttpResponseCache.install(new File(CommonApp.ImageDir, "svga"), 1024 * 1024 * 128);
                            SVGAParser sVGAParser = new SVGAParser(mContext);
                            URL url = new URL(configInfoBean.getTopImage());
                            sVGAParser.decodeFromURL(
                                    url,
                                    new SVGAParser.ParseCompletion() {
                                        @Override
                                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                            // The view is checked for null before use, since the
                                            // decode result arrives through a callback.
                                            if (setimg != null) {
                                                setimg.setVideoItem(svgaVideoEntity);
                                                setimg.stepToFrame(0, true);
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                        }
                                    },
                                    null
                            );

                            // The inner image banner is set up between the two downloads; a
                            // malformed URL or an I/O error anywhere in this block switches to the
                            // bundled live fallback animation.
                            initBanner(configInfoBean);

                            HttpResponseCache.install(new File(CommonApp.ImageDir, "svga"), 1024 * 1024 * 128);
                            SVGAParser sVGAParser1 = new SVGAParser(mContext);
                            URL url1 = new URL(configInfoBean.getImage());
                            sVGAParser1.decodeFromURL(
                                    url1,
                                    new SVGAParser.ParseCompletion() {
                                        @Override
                                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                            if (setimg2 != null) {
                                                setimg2.setVideoItem(svgaVideoEntity);
                                                setimg2.stepToFrame(0, true);
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                        }
                                    },
                                    null
                            );
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                            loadSvgaError();
                        } catch (IOException e) {
                            e.printStackTrace();
                            loadSvgaError();
                        }
                    } else {
                        SpUtil.getInstance().setBooleanValue("KEY_LIVE_DIALOG", false);
                        loadSvgaError1();
                    }
                } else {
                    SpUtil.getInstance().setBooleanValue("KEY_LIVE_DIALOG", false);
                    loadSvgaError1();
                }
            }

            @Override
            protected void onError(Exception e) {
                loadSvgaError();
            }
        });
    }

    /**
     * Fallback for failed live graphics: hides the image banner and the second animation and plays
     * the bundled "zhibo.svga" from frame 0 in the floating view.
     */
    public void loadSvgaError() {
        fmSetimg.setVisibility(View.VISIBLE);
        setimg.setVisibility(View.VISIBLE);
        xBanner.setVisibility(View.GONE);
        setimg2.setVisibility(View.GONE);
        SVGAParser sVGAParser = new SVGAParser(mContext);
        sVGAParser.decodeFromAssets("zhibo.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (setimg != null) {
                    setimg.setVideoItem(svgaVideoEntity);
                    setimg.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {
            }
        }, null);
    }

    /**
     * Same layout as loadSvgaError but plays the bundled "xiaoche.svga"; used when no live
     * broadcast is reported.
     */
    public void loadSvgaError1() {
        fmSetimg.setVisibility(View.VISIBLE);
        setimg.setVisibility(View.VISIBLE);
        xBanner.setVisibility(View.GONE);
        setimg2.setVisibility(View.GONE);
        SVGAParser sVGAParser = new SVGAParser(mContext);
        sVGAParser.decodeFromAssets("xiaoche.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (setimg != null) {
                    setimg.setVideoItem(svgaVideoEntity);
                    setimg.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {
            }
        }, null);
    }

    /**
     * Popup prompt for logged-in users: display type 1 shows it only while userPopupState is 2,
     * and every other display type shows it on each call.
     */
    private void getByType() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/popupPrompt/getByType/1", params, new JsonCallback<ResponseBean<GetByTypeBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<GetByTypeBean> dataResponseBean) {
                if (null != dataResponseBean.getData()) {
                    GetByTypeBean getByTypeBean = dataResponseBean.getData();

                    if (getByTypeBean.getDisplayType() == 1) {//一次
                        if (getByTypeBean.getUserPopupState() == 2) {
                            noticeDialog(getByTypeBean);
                        }
                    } else {
                        noticeDialog(getByTypeBean);
                    }

                }
            }
        });
    }

    /**
     * Confirming the prompt opens an in-app screen for link type 2, started for result with code
     * 101, or a web page for link type 3.
     */
    void noticeDialog(GetByTypeBean getByTypeBean) {
        new XPopup.Builder(mContext)
                .asCustom(new NoticePopup(mContext, getByTypeBean, new NoticePopup.SelectListener() {
                    @Override
                    public void selectOK() {

                        if (getByTypeBean.getLinkType() == 2) {
                            ActivityRouter.toPointForResult(MainActivity.this, getPackageName() + ".activity." + getByTypeBean.getLinkInsideAndroid(), 101);
                        } else if (getByTypeBean.getLinkType() == 3) {
                            Web.startWebActivity(MainActivity.this, "", getByTypeBean.getLinkOutside(), "", true);
                        }

                    }


                })).show();
    }

    /**
     * The popup is built once and kept. Later calls re-show it with new data only after it has
     * been dismissed, so a prompt that is already open is not stacked. Declining sets
     * KEY_LIVE_DIALOG, which stops getConfigInfo from showing it until the flag is cleared.
     */
    void noticeLiveDialog(ConfigInfoBean configInfoBean) {
        if (noticeLivePopup == null) {
            noticeLivePopup = (NoticeLivePopup) new XPopup.Builder(mContext)
                    .asCustom(new NoticeLivePopup(mContext, configInfoBean, new NoticeLivePopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            if (configInfoBean.getLiveState() == 1) {//直播状态
                                switch (configInfoBean.getPlatformType()) {
                                    case 1://抖音
                                        if (MapUtil.isInstallApk(MainActivity.this, "com.ss.android.ugc.aweme")) {
                                            Intent intent = new Intent();
                                            String url = configInfoBean.getPlatformLink();
                                            intent.setData(Uri.parse(url));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } else {
                                            ToastUtil.show("当前手机未安装抖音");
                                        }
                                        break;
                                    case 2://快手
                                        if (MapUtil.isInstallApk(MainActivity.this, "com.smile.gifmaker")) {
                                            Intent intent = new Intent();
                                            String url = configInfoBean.getPlatformLink();
                                            intent.setData(Uri.parse(url));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } else {
                                            ToastUtil.show("当前手机未安装快手");
                                        }
                                        break;
                                    case 3://淘宝
                                        if (MapUtil.isInstallApk(MainActivity.this, "com.taobao.taobao")) {
                                            Intent intent = new Intent();
                                            String url = configInfoBean.getPlatformLink();
                                            intent.setData(Uri.parse(url));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } else {
                                            ToastUtil.show("当前手机未安装淘宝");
                                        }
                                        break;
                                    default:
                                        Web.startWebActivity(mContext, "", "https://www.vendor.example/conduct/sell.html", "", true);
                                        break;
                                }
                            } else {
                                Web.startWebActivity(mContext, "", "https://www.vendor.example/conduct/sell.html", "", true);
                            }

                        }

                        @Override
                        public void selectNO() {
                            SpUtil.getInstance().setBooleanValue("KEY_LIVE_DIALOG", true);
                        }

                    })).show();
        } else {
            if (noticeLivePopup.isDismiss()) {
                noticeLivePopup.setData(configInfoBean);
                noticeLivePopup.show();
            }
        }
    }

    /**
     * Inner images come as a comma-separated URL list, one banner item each, drawn as circles with
     * swiping disabled; an empty value hides the banner.
     */
    private void initBanner(ConfigInfoBean configInfoBean) {
        List<UrlBean> data = new ArrayList<>();
        if (!TextUtils.isEmpty(configInfoBean.getInnerImage())) {
            xBanner.setVisibility(View.VISIBLE);
            List<String> stringList = Arrays.asList(configInfoBean.getInnerImage().split(","));
            for (String t : stringList) {
                UrlBean urlBean = new UrlBean();
                urlBean.setUrl(t);
                data.add(urlBean);
            }
            xBanner.setUserInputEnabled(false);
            xBanner.setAdapter(new BannerImageAdapter<UrlBean>(data) {
                @Override
                public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                    GlideUtil.showImgCircle(mContext, data.getUrl(), holder.imageView);
                }
            }).addBannerLifecycleObserver(MainActivity.this).setIndicator(new CircleIndicator(MainActivity.this));
        } else {
            xBanner.setVisibility(View.GONE);
        }
    }
}
