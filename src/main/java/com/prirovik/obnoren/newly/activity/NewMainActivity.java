/*
 * Runs the app's main screen: a four-page pager whose order is fixed as home, orders, messages and
 * mine, plus a floating ad icon and a run of startup popups. initView sets up the tab icons and
 * the floating icon's click handling. initData builds the pager, handles launch extras, watches
 * location and starts config and unread-count requests. Later EventBus codes in onEventComing and
 * pager page changes re-run parts of that work. The popup sequence runs getNewCoupon, getCoupon,
 * getByType, noticeDialog, chuDaDialog, getByTypeAd, getNotification and getDingJin in that order,
 * and the flags noticeDialogIsShow, couponIsShow, locationOk and isDeeplink carry state between
 * the steps.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.BottomNavBean;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.MobWgtBean;
import com.dalriza.common.bean.NetworkExceptionInterceptorBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.helper.PermissionTrackHelper;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.FlowBus;
import com.dalriza.common.implement.LocationPermissionTrack;
import com.dalriza.common.implement.NotificationPermissionTrack;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.interfaces.IEmptyCallBack;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.NetworkStateListener;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateAppActiveUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.bind.BindActivity;
import com.prirovik.obnoren.activity.bind.UnBindToActivity;
import com.prirovik.obnoren.activity.chuda.ChuDaDialogUtil;
import com.prirovik.obnoren.bean.AppAdBean;
import com.prirovik.obnoren.bean.BindingPopupsBean;
import com.prirovik.obnoren.bean.DriverEarnestListBean;
import com.prirovik.obnoren.bean.GetByTypeBean;
import com.prirovik.obnoren.bean.MessageTypeListReadStatusBean;
import com.prirovik.obnoren.bean.UrlBean;
import com.prirovik.obnoren.fragment.MessageNewFragment;
import com.prirovik.obnoren.fragment.NewHomeFragment;
import com.prirovik.obnoren.helper.SurchargeHelper;
import com.prirovik.obnoren.jpush.PushUtil;
import com.prirovik.obnoren.newly.adapter.BaseFragmentPagerAdapter;
import com.prirovik.obnoren.newly.bean.AdIconListBean;
import com.prirovik.obnoren.newly.bean.AdOpenScreenListBean;
import com.prirovik.obnoren.newly.bean.BindingStatusBean;
import com.prirovik.obnoren.newly.bean.NewRegisterCouponV2Bean;
import com.prirovik.obnoren.newly.fragment.MyFragment;
import com.prirovik.obnoren.newly.fragment.NewHomeFastFragment;
import com.prirovik.obnoren.newly.fragment.OrderManagerFragment;
import com.prirovik.obnoren.update.UpDataUtil;
import com.prirovik.obnoren.utils.AdPopupUtil;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.GetCouponsUtils;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.SelectLocationUtils;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.prirovik.obnoren.widget.CouponPopup;
import com.prirovik.obnoren.widget.DescYuanPopup;
import com.prirovik.obnoren.widget.DingJinTipPopup;
import com.prirovik.obnoren.widget.MyViewPager;
import com.prirovik.obnoren.widget.NoticePopup;
import com.prirovik.obnoren.widget.TabButton;
import com.prirovik.obnoren.widget.TabButtonGroup;
import com.prirovik.obnoren.widget.XTipPopup;
import com.prirovik.obnoren.wxapi.WxDataBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.xyz.newad.hudong.widgets.floating.FloatingMagnetView;
import com.xyz.newad.hudong.widgets.floating.n;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NewMainActivity extends BaseActivity {

    /**
     * Pager page 0 holds either NewHomeFragment or NewHomeFastFragment, chosen by the stored
     * IS_FAST flag, so every caller reading page 0 checks for both types.
     */
    @BindView(R.id.viewPager)
    MyViewPager mViewPager;

    @BindView(R.id.tab_groups)
    TabButtonGroup mTabButtonGroup;
    /**
     * Draggable container for the ad icon views; both loadSvgaError1 and setMyVisibility change
     * its visibility, and hiding it hides the icons inside it.
     */
    @BindView(R.id.fmSetimg)
    FloatingMagnetView fmSetimg;
    /**
     * Top animation of a live ad icon, filled in asynchronously by getConfigInfo once the SVGA
     * file is decoded.
     */
    @BindView(R.id.setimg)
    SVGAImageView setimg;
    @BindView(R.id.neice_status)
    TextView neice_status;
    /**
     * Bottom animation of a live ad icon, loaded the same way as setimg but from the bottom SVGA
     * URL.
     */
    @BindView(R.id.setimg2)
    SVGAImageView setimg2;
    /**
     * Message tab; its unread dot is set by setNum and directly by event 3002 and event 3022 with
     * data 1.
     */
    @BindView(R.id.xiaoxibt)
    TabButton xiaoxibt;
    @BindView(R.id.tbIndex)
    TabButton tbIndex;
    @BindView(R.id.tbMy)
    TabButton tbMy;
    @BindView(R.id.tbOrder)
    TabButton tbOrder;

    /**
     * Carousel placed between the two live animations, filled from the comma-separated picture
     * list in initBanner.
     */
    @BindView(R.id.xBanner)
    Banner xBanner;
    private BaseFragmentPagerAdapter viewPagerAdapter;
    private MyFragment myFragment;
    private MessageNewFragment messageFragment;
    private OrderManagerFragment orderFragment;
    /**
     * Static icon, shown only when the ad icon's iconType is not 1.
     */
    @BindView(R.id.ivImage)
    ImageView ivImage;
    /**
     * Set to true for two seconds after a first back press; a second press in that window exits
     * the app.
     */
    private boolean mBackKeyPressed = false;
    /**
     * Lets the first onResume skip getDingJin, because the startup popup sequence reaches
     * getDingJin through getNotification.
     */
    private boolean isOne = true;
    /**
     * IM re-login popup, created once and then shown again or dismissed by event 3022, so repeated
     * events never stack several copies.
     */
    private BasePopupView popupView;
    /**
     * Latch so that only the first valid location fix reloads the icon, updates the home city and
     * posts tags; a granted location permission resets it to false.
     */
    private boolean locationOk = false;
    /**
     * Ad slot sent to the icon list request and reported with icon clicks.
     */
    public String adType = "index-float";

    /**
     * Routes EventBus events by code; codes not listed below only reach the base class.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 3001 re-uploads both permission states, refreshes unread and config data, logs the
        // app open, starts the popup sequence, and replays any stored open-screen ad, app ad and
        // pending wx link, in that order.
        if (event.getCode() == 3001) {
            PermissionTrackHelper.INSTANCE.getPermissionTrack(LocationPermissionTrack.class).upload();
            PermissionTrackHelper.INSTANCE.getPermissionTrack(NotificationPermissionTrack.class).upload();
            getData();
            getUser_2();
            PushEven.getInstance().saveUserOpenAppLog();
            getNewCoupon();
            screenJumpPage();
            appJumpPage();
            wxDoSp();
        } else if (event.getCode() == 3019) {
            // Code 3019 refreshes only the unread state.
            getData();
        } else if (event.getCode() == 3002) {
            // Code 3002 clears the message dot and reloads the floating ad icon.
            xiaoxibt.setNum(false);
            getConfigInfo();
        } else if (event.getCode() == 3022) {//IM消息回调
            // The event data must be an Integer here, or the cast throws; its value picks one of
            // the IM-related actions below.
            int pos = (int) event.getData();
            if (pos == 1) {
                // Data 1 sets the dot from the IM SDK's total unread count alone; an IM error
                // leaves the dot as it is.
                V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        xiaoxibt.setNum(aLong > 0);
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            } else if (pos == 3) {
                // Data 3 shows the re-login popup, but only when IM is enabled in the app config;
                // confirming calls loginIM and cancelling does nothing.
                if (AppConfigUtil.getInstance().enableTencentIM()) {
                    if (popupView == null) {
                        popupView = new XPopup.Builder(this)
                                .asCustom(new XTipPopup(NewMainActivity.this, "", "消息对话已掉线，请重新登录", "取消", "重新登录", new XTipPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        UserUtil.getInstance().loginIM();
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                })).show();

                    } else {
                        if (!popupView.isShow()) {
                            popupView.show();
                        }

                    }
                }

            } else if (pos == 5) {
                // Data 5 closes the re-login popup if it exists and is showing.
                if (popupView != null) {
                    if (popupView.isShow()) {
                        popupView.dismiss();
                    }

                }
            } else if (pos == 10) {
                // Data 10 starts the coupon popup sequence, except when this screen was opened
                // from a deep link.
                if (!isDeeplink) {
                    getNewCoupon();
                }
            }
        } else if (event.getCode() == 3023 || event.getCode() == 3028 || event.getCode() == 3030
                || event.getCode() == 3031 || event.getCode() == 3036) {
            // mobLinkDo posts 3023, 3028 and 3030 for home sub-tabs; here those codes and the
            // others listed all return the pager to the home tab.
            setCurrentItem(0);
        } else if (event.getCode() == 3024) {
            // Code 3024 carries the target tab index (0 to 3) as an Integer.
            setCurrentItem((Integer) event.getData());
        } else if (event.getCode() == 3011) {
            setCurrentItem(0);
        } else if (event.getCode() == 10033) {
            // Code 10033 uploads the stored network exception record.
            noLoginCollection();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newmain;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Registers the network state listener; onDestroy unregisters it.
        NetworkStateListener.getmInstance().setListener(mContext);
        // Runs before the pager exists; it only changes the four tab buttons.
        initTabIcon();
        PushEven.getInstance().setBindings();
        PushEven.getInstance().saveUserOpenAppLog();
        // Shows the status label only when the API host string contains the second host string;
        // both are literals, so the result is fixed for a given build.
        neice_status.setVisibility("https://api.app.example".contains("https://st.app.example") ? View.VISIBLE : View.GONE);
        // Of the floating view's six callbacks only b() has behavior: it opens the floating ad or
        // falls back to toHandCart.
        fmSetimg.setFloatingViewListener(new n() {
            
            @Override
            public void a() {

            }

            @Override
            public void b() {
                // Continues only when ClickUtils.isFastClick returns true, which throttles
                // repeated taps.
                if (ClickUtils.isFastClick()) {
                    // With an ad loaded, the click is reported first, and AdUtils gets toHandCart
                    // as its onClick fallback; without one, the tap goes straight to toHandCart.
                    if (adIconListBean != null) {
                        PushEvenUtil.adUserBehaviorDataCollection(mContext, "icon", String.valueOf(adIconListBean.getId()), adType, adIconListBean.getMark());
                        AdUtils.iconJumpPage(NewMainActivity.this, adIconListBean, adType, new AdUtils.CallBack() {
                            @Override
                            public void onClick() {
                                toHandCart();
                            }
                        });
                    } else {
                        toHandCart();
                    }
                }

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
        // Logged-in users are enrolled in the coupon activity; both success and error are ignored.
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/couponActivity/autoJoin", null, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> stringResponseBean) {

                }

                @Override
                protected void onError(Exception e) {

                }
            });
        }
    }

    @Override
    protected void initData() {
        // Tab to open at launch; defaults to 0 (home).
        int index = getIntent().getIntExtra("index", 0);
        // Stored for the home fragment factories and so that event 3022 with data 10 can skip the
        // coupon sequence.
        isDeeplink = getIntent().getBooleanExtra("isDeeplink", false);
        viewPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(viewPagerAdapter);
        mTabButtonGroup.setViewPager(mViewPager);
        //设置预加载的页面数量
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each page change hides the floating icon and refreshes the deposit check and
                // unread state; only the home branch shows the icon again.
                setMyVisibility(View.GONE);
                getDingJin();
                getData();
                // Home tab: refreshes config, logs the page event, shows the reach dialog when
                // logged in, and refreshes whichever home fragment type is loaded.
                if (i == 0) {//主页

                    getUser_2();
                    PushEven.getInstance().pushEven("release_order_new_1");
                    if (UserUtil.getInstance().isLogin()) {
                        ChuDaDialogUtil.getInstance().showDialog(NewMainActivity.this, "release_order_new_1", () -> {
                        });
                    }
                    setMyVisibility(View.VISIBLE);
                    if (viewPagerAdapter.getFragments().get(0) instanceof NewHomeFragment) {
                        NewHomeFragment fragment = (NewHomeFragment) viewPagerAdapter.getFragments().get(0);
                        if (fragment != null) {
                            if (fragment.getCurrentItem() == 0) {
                                setMyVisibility(View.VISIBLE);
                            }
                            fragment.setRefresh();
                        }
                    } else if (viewPagerAdapter.getFragments().get(0) instanceof NewHomeFastFragment) {
                        NewHomeFastFragment fragment = (NewHomeFastFragment) viewPagerAdapter.getFragments().get(0);
                        if (fragment != null) {
                            if (fragment.getCurrentItem() == 0) {
                                setMyVisibility(View.VISIBLE);
                            }
                            fragment.setRefresh();
                        }
                    }
                } else if (i == 1) {//订单

                    // Order tab: a logged-in user sees the reach dialog first and then the
                    // order-list ad popup; a logged-out user sees only the ad popup.
                    PushEven.getInstance().pushEven("order_center");
                    if (UserUtil.getInstance().isLogin()) {
                        ChuDaDialogUtil.getInstance().showDialog(NewMainActivity.this, "order_center", () -> {
                            orderListPop();
                        });
                    } else {
                        orderListPop();
                    }


                } else if (i == 2) {//消息
                    PushEven.getInstance().pushEven("news_chat");
                    // When the IM SDK reports login status 3, event 3022 with data 3 goes back
                    // through onEventComing and shows the re-login popup.
                    if (3 == V2TIMManager.getInstance().getLoginStatus()) {
                        EventBus.getDefault().post(new MessageEvent(3022, 3));
                    }
                } else if (i == 3) {//我的
                    // Mine tab: reloads the custom menu, then shows the reach dialog (if logged
                    // in) followed by the mine ad popup.
                    myFragment.getListCustomerMenu();
                    if (UserUtil.getInstance().isLogin()) {
                        ChuDaDialogUtil.getInstance().showDialog(NewMainActivity.this, "reach_mine", () -> {
                            minePop();
                        });
                    } else {
                        minePop();
                    }


                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The stored IS_FAST flag picks the home fragment type; the current-location LiveData must
        // already hold a value here, because getValue() is dereferenced.
        if (SpUtil.getInstance().getBooleanValue("IS_FAST")) {
            viewPagerAdapter.insertFragment(0, NewHomeFastFragment.newInstance(LocationHelper.INSTANCE.getCurrentLocation().getValue().getCity(), isDeeplink));
        } else {
            viewPagerAdapter.insertFragment(0, NewHomeFragment.newInstance(LocationHelper.INSTANCE.getCurrentLocation().getValue().getCity(), isDeeplink));
        }
        // Insertion order sets the indexes 1 to 3 that setCurrentItem, mobLinkDo and the page
        // listener hard-code.
        orderFragment = OrderManagerFragment.newInstance();
        viewPagerAdapter.insertFragment(1, orderFragment);
        messageFragment = new MessageNewFragment();
        viewPagerAdapter.insertFragment(2, messageFragment);
        myFragment = new MyFragment();
        viewPagerAdapter.insertFragment(3, myFragment);

        // Runs after all four fragments are inserted, so any index from 0 to 3 is valid.
        setCurrentItem(index);
        getConfigInfo();
        getUser_2();
        // Passes the user id when logged in and an empty string otherwise.
        UpdateAppActiveUtil.getInstance().goInApp(UserUtil.getInstance().isLogin(), this, UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "");
        // Launch extras are handled as push, wx link, direct page, then app ad; mobLinkDo runs
        // only for later intents in onNewIntent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pushDo(bundle);
            wxDo(bundle);
            pageDo(bundle);
            appAdDo(bundle);
        }
        // Replays any open-screen ad stored in preferences.
        screenJumpPage();
        if (UserUtil.getInstance().isLogin()) {
            PushEvenUtil.userBehaviorCollectionAllActivation(mContext, "three_app_open");
        } else {
            PushEvenUtil.userBehaviorCollectionAllActivationNoLogin(mContext, "three_app_open");
        }

        PermissionTrackHelper.INSTANCE.getPermissionTrack(LocationPermissionTrack.class).upload();
        PermissionTrackHelper.INSTANCE.getPermissionTrack(NotificationPermissionTrack.class).upload();
        // When the location permission becomes granted, the latch is cleared and location
        // restarts, so the next fix is handled as a first fix again.
        FlowBus.observe(FlowBus.INSTANCE.with("location_permission_change"), this, (Function1<Boolean, Unit>) hasPermission -> {
            if (hasPermission) {
                locationOk = false;
                LocationHelper.INSTANCE.startLocation(true);
            }
            return null;
        });

        // Handles location fixes from the shared helper; once locationOk is true, later fixes are
        // ignored until the permission-change observer resets it.
        LocationHelper.INSTANCE.getCurrentLocation().observe(this, new Observer<LocationNewBean>() {
            @Override
            public void onChanged(LocationNewBean bean) {
                if (locationOk) {
                    return;
                }
                // A fix counts only with positive latitude and longitude and a city; for example
                // 31.2, 121.5 with a city passes, while a latitude of 0 or any negative coordinate
                // is ignored and the latch stays open.
                if (bean.getLatitude() > 0 && bean.getLongitude() > 0 && !TextUtils.isEmpty(bean.getCity())) {
                    locationOk = true;
                    // Reloads the floating icon so its request uses the new city code.
                    getConfigInfo();
                    if (viewPagerAdapter.getFragments().get(0) instanceof NewHomeFragment) {
                        NewHomeFragment fragment = (NewHomeFragment) viewPagerAdapter.getFragments().get(0);
                        if (fragment != null) {
                            fragment.setCity(bean.getCity());
                        }
                    } else if (viewPagerAdapter.getFragments().get(0) instanceof NewHomeFastFragment) {
                        NewHomeFastFragment fragment = (NewHomeFastFragment) viewPagerAdapter.getFragments().get(0);
                        if (fragment != null) {
                            fragment.setCity(bean.getCity());
                        }
                    }
                    // Logged-in users post their city and province as customer tags; the response
                    // is ignored.
                    if (UserUtil.getInstance().isLogin() && !TextUtils.isEmpty(bean.getCity())) {
                        Map<String, String> map = new HashMap<>();
                        map.put("city", bean.getCity());
                        map.put("province", bean.getProvince());
                        OkUtil.post("/api/accountTag/customerTags", map, new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> stringResponseBean) {

                                    }

                                    @Override
                                    protected void onError(Exception e) {

                                    }
                                }
                        );
                    }
                }

            }
        });
        // Starts the app update check with empty listener handling.
        UpDataUtil.getInstance().checkApp("0", "", new UpDataUtil.OnNoticeListener() {
            @Override
            public void setListener() {

            }
        });
        // Logged-out users get a permission upload after 10000 ms; logged-in users reach the same
        // upload through getNotification and initDingWei. The Handler runs on the main looper.
        if (!UserUtil.getInstance().isLogin()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PermissionTrackHelper.INSTANCE.judgeAndUpload();
                }
            }, 10000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration done in initView.
        NetworkStateListener.getmInstance().unregister();
    }

    private void initTabIcon() {
        // Reads the cached bottom navigation JSON; if it is empty, the tabs keep their layout
        // icons.
        String bottomNav = SpUtil.getInstance().getStringValue("bottomNav");
        if (!TextUtils.isEmpty(bottomNav)) {
            List<BottomNavBean> datas = JsonUtil.toList(bottomNav, BottomNavBean.class);
            for (BottomNavBean item : datas) {
                // Each known menu code sets selected and unselected icon URLs on its tab; unknown
                // codes are skipped.
                switch (item.getMenuCode()) {
                    case "customer_home":
                        tbIndex.setmSelectedUrl(item.getSelected(), item.getNotSelected());
                        break;
                    case "customer_order_center":
                        tbOrder.setmSelectedUrl(item.getSelected(), item.getNotSelected());
                        break;
                    case "customer_message_center":
                        xiaoxibt.setmSelectedUrl(item.getSelected(), item.getNotSelected());
                        break;
                    case "customer_mine":
                        tbMy.setmSelectedUrl(item.getSelected(), item.getNotSelected());
                        break;
                }
            }

        }
    }

    public void toHandCart() {
        // Logs the tap, then lets the home fragment pick its item when its title status is true;
        // otherwise it opens HandCart, which is also the fallback when page 0 is neither home
        // type.
        PushEven.getInstance().pushEvenNew("welcome_page_item", "大板物流", "");
        if (viewPagerAdapter.getFragments().get(0) instanceof NewHomeFragment) {
            NewHomeFragment fragment = (NewHomeFragment) viewPagerAdapter.getFragments().get(0);
            if (fragment != null) {
                if (fragment.getTitleStatus()) {
                    fragment.setChioceItem("largeHandcart");
                } else {
                    ActivityRouter.startActivity(NewMainActivity.this, HandCart.class);
                }
            }
        } else if (viewPagerAdapter.getFragments().get(0) instanceof NewHomeFastFragment) {
            NewHomeFastFragment fragment = (NewHomeFastFragment) viewPagerAdapter.getFragments().get(0);
            if (fragment != null) {
                if (fragment.getTitleStatus()) {
                    fragment.setChioceItem("largeHandcart");
                } else {
                    ActivityRouter.startActivity(NewMainActivity.this, HandCart.class);
                }
            }
        } else {
            ActivityRouter.startActivity(NewMainActivity.this, HandCart.class);
        }
    }

    public void setMyVisibility(int visibility) {
        // A user whose isWhiteOrder is "1" never sees the floating icon; with no user bean, or any
        // other value, the requested visibility is applied.
        if (UserUtil.getInstance().getUserBean() != null) {
            if ("1".equals(UserUtil.getInstance().getUserBean().getIsWhiteOrder())) {
                fmSetimg.setVisibility(View.GONE);
            } else {
                fmSetimg.setVisibility(visibility);
            }
        } else {
            fmSetimg.setVisibility(visibility);
        }

    }

    /**
     * First entry of the icon list, or null while loading or after an empty or failed response; a
     * null value makes icon taps go straight to toHandCart.
     */
    private AdIconListBean adIconListBean;

    private boolean isDeeplink;

    private void initDingWei() {
        // Location starts only if permission is already held, while the permission state is
        // uploaded either way.
        if (LocationHelper.INSTANCE.judgeHavePermission()) {
            LocationHelper.INSTANCE.startLocation(true);
        }
        PermissionTrackHelper.INSTANCE.judgeAndUpload();
    }

    public void getConfigInfo() {
        // Cleared before the request, so taps during loading or after a failure do not use the
        // previous ad.
        adIconListBean = null;
        Map<String, String> map = new HashMap<>();
        map.put("adType", adType);
        // The area code comes from the current location's value, which must not be null.
        map.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
        map.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/icon/list", map, new JsonCallback<ResponseBean<List<AdIconListBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<AdIconListBean>> bean) {
                // Only the first entry is used, and an empty or null list hides the icon views.
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    adIconListBean = bean.getData().get(0);
                    //加载svg
                    if (adIconListBean.getIconType() == 1) {
                        // A live animated icon needs iconType 1 and isLive "1"; iconType 1 with
                        // any other isLive value hides everything.
                        if (adIconListBean.getIsLive().equals("1")) {
                            ivImage.setVisibility(View.GONE);
                            try {
                                setimg.setVisibility(View.VISIBLE);
                                //设置缓存大小128MB
                                HttpResponseCache.install(new File(CommonApp.ImageDir, "svga"), 1024 * 1024 * 128);
                                // Decoding is asynchronous; the callback checks the view for null,
                                // then loads the animation and plays it from frame 0.
                                new SVGAParser(mContext).decodeFromURL(new URL(adIconListBean.getTopSvgUrl()), new SVGAParser.ParseCompletion() {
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
                                xBanner.setVisibility(View.VISIBLE);
                                // The banner fills only when the icon has picture URLs; otherwise
                                // initBanner hides it again.
                                initBanner(adIconListBean);

                                setimg2.setVisibility(View.VISIBLE);
                                //设置缓存大小128MB
                                HttpResponseCache.install(new File(CommonApp.ImageDir, "svga"), 1024 * 1024 * 128);
                                // The bottom animation loads the same way, and its callback makes
                                // the view visible again when decoding finishes.
                                new SVGAParser(mContext).decodeFromURL(new URL(adIconListBean.getBottomSvgUrl()), new SVGAParser.ParseCompletion() {
                                    @Override
                                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                        if (setimg2 != null) {
                                            setimg2.setVisibility(View.VISIBLE);
                                            setimg2.setVideoItem(svgaVideoEntity);
                                            setimg2.stepToFrame(0, true);
                                        }
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                }, null);

                            } catch (Exception ignored) {
                                // Any exception while starting the loads, such as a malformed URL,
                                // hides all icon views.
                                loadSvgaError1();
                            }
                        } else {
                            loadSvgaError1();
                        }
                    } else {
                        // Any other iconType shows only the static image and hides both animations
                        // and the banner.
                        GlideUtil.showImg(mContext, adIconListBean.getIconUrl(), ivImage);
                        ivImage.setVisibility(View.VISIBLE);
                        setimg.setVisibility(View.GONE);
                        setimg2.setVisibility(View.GONE);
                        xBanner.setVisibility(View.GONE);
                    }
                } else {
                    loadSvgaError1();
                }
            }

            @Override
            protected void onError(Exception e) {
                // A failed request hides the icon views just as an empty list does.
                loadSvgaError1();
            }
        });
    }

    private void loadSvgaError1() {
        // Hiding the container also hides setimg, which is why setimg is not changed here.
        fmSetimg.setVisibility(View.GONE);
        xBanner.setVisibility(View.GONE);
        setimg2.setVisibility(View.GONE);
        ivImage.setVisibility(View.GONE);
    }

    private void getData() {
        // Unread state is fetched only for logged-in users; logged-out users keep the current dot.
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.post("/api/message/messageTypeListReadStatus", null, new JsonCallback<ResponseBean<List<MessageTypeListReadStatusBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<MessageTypeListReadStatusBean>> bean) {
                    // A null response or data counts as an empty list, which gives no server-side
                    // unread flag.
                    List<MessageTypeListReadStatusBean> beans = new ArrayList<>();
                    if (bean != null && bean.getData() != null) {
                        beans = bean.getData();
                    }
                    boolean num = false;
                    for (MessageTypeListReadStatusBean item : beans) {
                        if (item != null) {
                            // Unread means isRead "0" on any type except 4; for example types [2
                            // read, 4 unread] give false, and [3 unread] gives true.
                            if (item.getMessageType() != 4) {
                                if (TextUtils.equals("0", item.getIsRead())) {
                                    num = true;
                                    break;
                                }
                            }
                        }
                    }

                    setNum(num);
                    if (messageFragment != null) {
                        // The message fragment gets the full list, including type 4.
                        messageFragment.setMsgFragmentUnRead(beans);
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    setNum(false);
                }
            });
        }
    }

    private void setNum(boolean httpNum) {
        // The dot is the server flag OR'ed with an IM unread count above zero; for example, server
        // false with IM count 2 shows the dot. If the IM count fails, the server flag is used
        // alone.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                xiaoxibt.setNum(httpNum || aLong > 0);
            }

            @Override
            public void onError(int i, String s) {
                xiaoxibt.setNum(httpNum);
            }
        });
    }

    private void getUser_2() {
        // Both config requests run only when logged in; they run in parallel and have no error
        // handling.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        OkUtil.get("/api/order/checkPublishBiddingOrderAvailable", null, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> stringResponseBean) {
                // Stores whether bidding orders may be published, read elsewhere through
                // AppConfigUtil.
                AppConfigUtil.getInstance().setPublishBiddingOrderAvailable(stringResponseBean.getData());
            }
        });

        OkUtil.get("https://api.app.example/api/appConfig/list", null, new JsonCallback<ResponseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppConfigBean> bean) {
                AppConfigUtil.getInstance().setConfig(bean.getData());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent replaces the old one before its extras are read, so mobLinkDo's
        // removeExtra calls act on this intent.
        setIntent(intent);
        if (intent != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // -1 means no index was sent, so the current tab stays.
                int index = bundle.getInt("index", -1);
                if (index != -1) {
                    setCurrentItem(index);
                }
                mobLinkDo(bundle);
                pushDo(bundle);
                wxDo(bundle);
                pageDo(bundle);
                appAdDo(bundle);
            } else {
                // An intent without extras rebuilds the home page using the stored IS_FAST flag.
                switchShopPage(SpUtil.getInstance().getBooleanValue("IS_FAST"));
            }
        }
        super.onNewIntent(intent);
    }

    private void screenJumpPage() {
        // Stored open-screen ad JSON; a parse failure clears both this key and the stored app ad.
        String adOpenScreenListBeanStr = SpUtil.getInstance().getStringValue("KEY_AdOpenScreenListBean");
        if (!TextUtils.isEmpty(adOpenScreenListBeanStr)) {
            AdOpenScreenListBean adOpenScreenListBean;
            try {
                adOpenScreenListBean = new Gson().fromJson(adOpenScreenListBeanStr, new TypeToken<AdOpenScreenListBean>() {
                }.getType());
                if (adOpenScreenListBean != null) {
                    AdUtils.openScreenJumpPage(NewMainActivity.this, adOpenScreenListBean, "customer_open_screen_advertising");
                }
            } catch (Exception ignored) {
                SpUtil.getInstance().setStringValue("KEY_AdOpenScreenListBean", "");
                SpUtil.getInstance().setStringValue("KEY_AppAdBean", "");
            }
        }
    }

    private void appJumpPage() {
        // Stored app ad JSON; a parse failure clears the key and nothing opens.
        String adOpenScreenListBeanStr = SpUtil.getInstance().getStringValue("KEY_AppAdBean");
        if (!TextUtils.isEmpty(adOpenScreenListBeanStr)) {
            AppAdBean bean = null;
            try {
                bean = new Gson().fromJson(adOpenScreenListBeanStr, new TypeToken<AppAdBean>() {
                }.getType());
            } catch (Exception ignored) {
                SpUtil.getInstance().setStringValue("KEY_AppAdBean", "");
            }
            if (bean != null) {
                // The stored key is not cleared here, so each later event 3001 replays the same
                // app ad.
                AdUtils.adAppJumpPageLogin(NewMainActivity.this, bean);
            }
        }
    }

    public void mobLinkDo(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        try {
            // getEmpty normalizes each extra so the checks below work on strings; an empty
            // linkJumpType stops handling.
            String isNeedLogin = com.prirovik.obnoren.utils.TextUtils.getEmpty(bundle.getString("isNeedLogin", ""));
            String linkJumpType = com.prirovik.obnoren.utils.TextUtils.getEmpty(bundle.getString("linkJumpType", ""));
            String linkInsideAndroid = com.prirovik.obnoren.utils.TextUtils.getEmpty(bundle.getString("linkInsideAndroid", ""));
            String linkOutside = com.prirovik.obnoren.utils.TextUtils.getEmpty(bundle.getString("linkOutside", ""));
            String wgtVersion = com.prirovik.obnoren.utils.TextUtils.getEmpty(bundle.getString("wgtVersion", ""));
            String activitySource = com.prirovik.obnoren.utils.TextUtils.getEmpty(bundle.getString("activitySource", ""));
            String orderno = com.prirovik.obnoren.utils.TextUtils.getEmpty(bundle.getString("orderno", ""));
            if (TextUtils.isEmpty(linkJumpType)) {
                return;
            }
            // When login is required but missing, one-key login starts and the link is dropped,
            // not queued.
            if ("1".equals(isNeedLogin)) {
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(NewMainActivity.this).init();
                    return;
                }
            }
            // Maps link types 2, 3, 5 and 6 to internal page, external web link, wgt module and
            // phone call; any other value stays -1 and does nothing.
            int type = -1;
            switch (linkJumpType) {
                case "2":
                    type = 0;
                    break;
                case "3":
                    type = 1;
                    break;
                case "5":
                    type = 2;
                    break;
                case "6":
                    type = 3;
                    break;
            }
            switch (type) {
                case 0://应用内页面

                    // Parameters are taken as the JSON after the first '=' in the query; for
                    // example, a path ending in ?p={"tabName":"x","valetTab":"2"} puts tabName "x"
                    // and valetTab "2" into the bundle. A '=' inside the JSON cuts it short, and
                    // the parse exception is swallowed by the outer catch.
                    if (linkInsideAndroid.contains("?")) {
                        String oppList = linkInsideAndroid.split("\\?")[1];
                        String type1 = oppList.split("=")[1];
                        if (!TextUtils.isEmpty(type1)) {
                            JSONObject jsonObject = new JSONObject(type1);
                            Iterator<String> keys = jsonObject.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                bundle.putString(key, String.valueOf(jsonObject.get(key)));
                            }
                        }
                    }
                    // A tabName selects a home item with valetTab as its index (0 when missing);
                    // the matching intent extras are then removed so a later read of the intent
                    // does not route again.
                    if (!TextUtils.isEmpty(bundle.getString("tabName"))) {
                        String valetTab = bundle.getString("valetTab");
                        setHomeItem(bundle.getString("tabName"), TextUtils.isEmpty(valetTab) ? 0 : Integer.parseInt(valetTab));
                        getIntent().removeExtra("linkJumpType");
                        getIntent().removeExtra("tabName");
                        getIntent().removeExtra("valetTab");
                        getIntent().removeExtra("isDeeplink");
                    } else {
                        if (TextUtils.isEmpty(linkInsideAndroid)) {
                            break;
                        }
                        // tabbar1 opens home and, for homeindex 1 to 3, posts 3023, 3028 or 3030;
                        // homeindex 0 or any other number only switches the tab, and a non-numeric
                        // homeindex throws and is swallowed.
                        if (linkInsideAndroid.contains("tabbar1")) {
                            int selectedIndex = Integer.parseInt(com.prirovik.obnoren.utils.TextUtils.getEmpty(bundle.getString("homeindex", "0")));
                            setCurrentItem(0);
                            switch (selectedIndex) {
                                case 0:
                                    break;
                                case 1:
                                    postEvent(new MessageEvent<>(3023));
                                    break;
                                case 2:
                                    postEvent(new MessageEvent<>(3028));
                                    break;
                                case 3:
                                    postEvent(new MessageEvent<>(3030));
                                    break;
                            }
                        } else if (linkInsideAndroid.contains("tabbar2")) {
                            // tabbar2 opens the order tab and passes selectedIndex (default 0) as
                            // the second argument to setIndex.
                            setCurrentItem(1);
                            int selectedIndex = Integer.parseInt(com.prirovik.obnoren.utils.TextUtils.getEmpty(bundle.getString("selectedIndex", "0")));
                            if (orderFragment != null) {
                                orderFragment.setIndex(0, selectedIndex);
                            }
                        } else if (linkInsideAndroid.contains("tabbar3")) {
                            setCurrentItem(2);
                        } else if (linkInsideAndroid.contains("tabbar4")) {
                            setCurrentItem(3);
                        } else {
                            // Any other internal path goes through the page router with the whole
                            // bundle; the order_premium source also reports a fixed click payload
                            // and sets premuimChannel to "sms", while other sources get an empty
                            // value.
                            String premuimChannel = "";
                            if (activitySource.equals("order_premium")) {
                                Map<String, String> map = new HashMap<>();
                                map.put("orderNo", orderno);
                                map.put("customerId", UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "");
                                map.put("channel", "sms");
                                map.put("isPush", "0");
                                map.put("isClick", "1");
                                map.put("isPremuim", "0");
                                map.put("premuimMoney", "0");
                                PushEvenUtil.userBehaviorCollectionAllViewCustomData(mContext, "customer_order_premium_notice", "click", new Gson().toJson(map));
                                premuimChannel = "sms";
                            }
                            bundle.putString("premuimChannel", premuimChannel);
                            ActivityRouter.toPoint(mContext, ActivityRouter.getPageUri(mContext, linkInsideAndroid), bundle);
                        }
                    }
                    break;
                case 1:
                    if (TextUtils.isEmpty(linkOutside)) {
                        break;
                    }
                    // The stored activeId is passed as the token; a non-numeric isNeedLogin throws
                    // and is swallowed, so no page opens.
                    String token = SpUtil.getInstance().getStringValue("activeId");
                    String reBuildUrl = LinkOutUrlBuildUtil.reBuildUrl(this, linkOutside, TextUtils.isEmpty(isNeedLogin) ? 0 : Integer.parseInt(isNeedLogin), token);
                    Web.startWebActivity(mContext, "", reBuildUrl, "", true);
                    break;
                case 2:
                    if (TextUtils.isEmpty(wgtVersion)) {
                        return;
                    }
                    // wgtVersion must be MobWgtBean JSON; only its module is used for the version
                    // check.
                    MobWgtBean mobWgtBean = new Gson().fromJson(wgtVersion, MobWgtBean.class);
                    WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(NewMainActivity.this, "", mobWgtBean.getModule(), false, "");
                    break;
                case 3:
                    if (TextUtils.isEmpty(linkOutside)) {
                        return;
                    }
                    // linkOutside is used as the number to call.
                    PhoneUtil.call(NewMainActivity.this, linkOutside);
                    break;
            }
            
        } catch (Exception ignored) {
        }
    }

    private void appAdDo(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        try {
            // The local adType hides the field of the same name; an empty value means this intent
            // carries no app ad.
            String adType = com.prirovik.obnoren.utils.TextUtils.getEmpty(bundle.getString("adType", ""));
            if (TextUtils.isEmpty(adType)) {
                return;
            }
            AppAdBean bean = new AppAdBean(bundle.getString("adType"), bundle.getString("adData"));
            Type type = new TypeToken<AppAdBean>() {
            }.getType();
            // Saving the ad lets appJumpPage replay it through AdUtils.adAppJumpPageLogin on later
            // 3001 events.
            SpUtil.getInstance().setStringValue("KEY_AppAdBean", new Gson().toJson(bean, type));
            AdUtils.adAppJumpPage(this, bundle);
        } catch (Exception ignored) {
        }
    }

    private void pushDo(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // An empty pushDate means no push payload, and the raw value goes to AdUtils.jumpPage.
        String pushDate = com.prirovik.obnoren.utils.TextUtils.getEmpty(bundle.getString("pushDate"));
        if (TextUtils.isEmpty(pushDate)) {
            return;
        }
        AdUtils.jumpPage(this, bundle.getString("pushDate"));
    }

    private void wxDo(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // An empty wxData means the intent did not come from a wx link.
        String wxData = com.prirovik.obnoren.utils.TextUtils.getEmpty(bundle.getString("wxData"));
        if (TextUtils.isEmpty(wxData)) {
            return;
        }
        WxDataBean wxDataBean = new Gson().fromJson(wxData, WxDataBean.class);

        // Attribution values are saved before the jump checks, so they stay stored even when no
        // page opens.
        SpUtil.getInstance().setStringValue("activeId", wxDataBean.getActiveId());
        SpUtil.getInstance().setStringValue("activitySource", wxDataBean.getActivitySource());

        SpUtil.getInstance().setStringValue("userIdInvite", wxDataBean.getUserIdInvite());
        SpUtil.getInstance().setStringValue("userTypeInvite", wxDataBean.getUserTypeInvite());
        try {
            if (TextUtils.isEmpty(wxDataBean.getLinkJumpType())) {
                return;
            }
            // If login is needed but missing, the raw payload is saved under wxData and one-key
            // login starts; wxDoSp replays it after event 3001.
            if ("1".equals(wxDataBean.getIsNeedLogin())) {
                if (!UserUtil.getInstance().isLogin()) {
                    SpUtil.getInstance().setStringValue("wxData", wxData);
                    OneKeyLoginUtil.getInstance(NewMainActivity.this).init();
                    return;
                }
            }
            // Only types 2, 3 and 5 are handled here; unlike mobLinkDo there is no phone-call
            // type.
            int type = -1;
            switch (wxDataBean.getLinkJumpType()) {
                case "2":
                    type = 0;
                    break;
                case "3":
                    type = 1;
                    break;
                case "5":
                    type = 2;
                    break;
            }
            switch (type) {
                case 0://应用内页面
                    if (TextUtils.isEmpty(wxDataBean.getLinkInsideAndroid())) {
                        return;
                    }
                    ActivityRouter.toPoint(mContext, ActivityRouter.getPageUri(NewMainActivity.this, wxDataBean.getLinkInsideAndroid()));
                    break;
                case 1:
                    if (TextUtils.isEmpty(wxDataBean.getLinkOutside())) {
                        return;
                    }
                    int isNeedLogin = 0;
                    if (!TextUtils.isEmpty(wxDataBean.getIsNeedLogin())) {
                        isNeedLogin = Integer.parseInt(wxDataBean.getIsNeedLogin());
                    }
                    String token = "";
                    // External links are rebuilt with an empty token, unlike mobLinkDo, which
                    // passes the stored activeId.
                    String reBuildUrl = LinkOutUrlBuildUtil.reBuildUrl(this, wxDataBean.getLinkOutside(), isNeedLogin, token);
                    Web.startWebActivity(NewMainActivity.this, "", reBuildUrl, "", true);
                    break;
                case 2:
                    if (wxDataBean.getWgtVersion() == null) {
                        return;
                    }
                    // Runs a wgt check using the source, version and app id from the payload.
                    WgtLaunchUtils.getAppUtils().checkVersionWgt(NewMainActivity.this, false, wxDataBean.getWgtVersion().getSource(), wxDataBean.getWgtVersion().getVersion(), wxDataBean.getWgtVersion().getAppId(), "");
                    break;
            }

        } catch (Exception ignored) {
        }
        
    }

    private void wxDoSp() {
        // Replays a wx payload saved by wxDo while login was pending.
        String wxData = SpUtil.getInstance().getStringValue("wxData");
        if (TextUtils.isEmpty(wxData)) {
            return;
        }
        WxDataBean wxDataBean = new Gson().fromJson(wxData, WxDataBean.class);
        try {
            // An empty linkJumpType returns before the clear below, so the stored payload stays in
            // place.
            if (TextUtils.isEmpty(wxDataBean.getLinkJumpType())) {
                return;
            }

            int type = -1;
            switch (wxDataBean.getLinkJumpType()) {
                case "2":
                    type = 0;
                    break;
                case "3":
                    type = 1;
                    break;
                case "5":
                    type = 2;
                    break;
            }
            switch (type) {
                case 0://应用内页面
                    // The internal page opens 1000 ms later on the main looper, while the stored
                    // payload is cleared right away.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (TextUtils.isEmpty(wxDataBean.getLinkInsideAndroid())) {
                                return;
                            }
                            ActivityRouter.toPoint(mContext, ActivityRouter.getPageUri(mContext, wxDataBean.getLinkInsideAndroid()));
                        }
                    }, 1000);
                    break;
                case 1:
                    if (TextUtils.isEmpty(wxDataBean.getLinkOutside())) {
                        return;
                    }
                    int isNeedLogin = 0;
                    if (!TextUtils.isEmpty(wxDataBean.getIsNeedLogin())) {
                        isNeedLogin = Integer.parseInt(wxDataBean.getIsNeedLogin());
                    }
                    String token = "";
                    String reBuildUrl = LinkOutUrlBuildUtil.reBuildUrl(this, wxDataBean.getLinkOutside(), isNeedLogin, token);
                    Web.startWebActivity(NewMainActivity.this, "", reBuildUrl, "", true);
                    break;
                case 2:
                    if (wxDataBean.getWgtVersion() == null) {
                        return;
                    }
                    WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, false, wxDataBean.getWgtVersion().getSource(), wxDataBean.getWgtVersion().getVersion(), wxDataBean.getWgtVersion().getAppId(), "");
                    break;
            }

            // Runs only when the switch finishes; the early returns for a missing link or wgt
            // leave the payload stored for the next 3001 event.
            SpUtil.getInstance().setStringValue("wxData", "");
        } catch (Exception ignored) {
        }
        
    }

    /**
     * 直接跳转页面
     */
    private void pageDo(Bundle bundle) {
        // Needs both extras and a loaded user bean; only the certification path is routed, and it
        // gets the user's auth_status added, while any other activityPath is ignored.
        if (bundle == null) {
            return;
        }
        if (UserUtil.getInstance().getUserBean() == null) {
            return;
        }
        String path = bundle.getString("activityPath", "");
        switch (path) {
            case "com.prirovik.obnoren.activity.CertificationActivity":
                bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                ActivityRouter.toPoint(NewMainActivity.this, ActivityRouter.getPageUri(NewMainActivity.this, path), bundle);
                break;
        }
    }

    public void setCurrentItem(int i) {
        // The tab group drives the pager, so this fires onPageSelected when the page changes.
        mTabButtonGroup.setCurrentItem(i);
    }

    private void setHomeItem(String choiceItem, int selectedIndex) {
        // Switches to home first, then tells whichever home fragment type is loaded which item and
        // sub-index to select.
        mTabButtonGroup.setCurrentItem(0);
        if (viewPagerAdapter.getFragments().get(0) instanceof NewHomeFragment) {
            NewHomeFragment fragment = (NewHomeFragment) viewPagerAdapter.getFragments().get(0);
            if (fragment != null) {
                fragment.setChioceItem(choiceItem, selectedIndex);
            }
        } else if (viewPagerAdapter.getFragments().get(0) instanceof NewHomeFastFragment) {
            NewHomeFastFragment fragment = (NewHomeFastFragment) viewPagerAdapter.getFragments().get(0);
            if (fragment != null) {
                fragment.setChioceItem(choiceItem, selectedIndex);
            }
        }

    }

    /**
     * Deposit-refund popup currently or last shown; getDingJin checks it to avoid showing two at
     * once.
     */
    private DingJinTipPopup dingJinTipPopup;

    @Override
    protected void onResume() {
        super.onResume();
        // Unread state refreshes on every resume, the first one included.
        getData();
        if (!isOne) {
            getDingJin();
        } else {
            isOne = false;
        }

        // Clears the launcher badge count on every resume.
        PushUtil.getInstance().clearBadgeNumber();
    }

    private void getDingJin() {
        // Only logged-in users are checked; the response's first pending refund is shown, and an
        // empty or null list moves on to the surcharge check.
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/api/driverEarnest/driverEarnestListWaitRefund", null, new JsonCallback<ResponseBean<List<DriverEarnestListBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<DriverEarnestListBean>> bean) {
                    if (bean != null) {
                        if (bean.getData() != null) {
                            if (bean.getData().size() != 0) {
                                // A popup already showing ends this call, so overlapping requests
                                // do not stack popups.
                                if (dingJinTipPopup != null) {
                                    if (dingJinTipPopup.isShow()) {
                                        return;
                                    }
                                }
                                dingJinTipPopup = (DingJinTipPopup) new XPopup.Builder(mContext)
                                        .enableDrag(false)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onShow(BasePopupView popupView) {

                                            }

                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                // Dismissing the popup queries again, so pending
                                                // refunds appear one after another until the list
                                                // comes back empty.
                                                getDingJin();
                                            }
                                        })
                                        .asCustom(new DingJinTipPopup(mContext, bean.getData().get(0), new DingJinTipPopup.SelectListener() {
                                            @Override
                                            public void selectOK() {

                                            }

                                        }))
                                        .show();
                                return;
                            }
                        }
                    }
                    // With no pending refunds the surcharge dialog check runs, and bindingPopups
                    // is called when it finishes.
                    SurchargeHelper.INSTANCE.judgeAndShowSurchargeDialog(NewMainActivity.this, () -> bindingPopups());
                }
            });
        }
    }

    private void getNewCoupon() {
        // Start of the startup popup sequence; every branch, whether logged out, failed, without a
        // background photo, or after the coupon popup closes, ends in getCoupon(true).
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/api/coupon/newRegisterCouponV2", null, new JsonCallback<ResponseBean<NewRegisterCouponV2Bean>>() {
                @Override
                public void onSuccess(ResponseBean<NewRegisterCouponV2Bean> bean) {
                    if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getBackgroundPhoto())) {
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onShow(BasePopupView popupView) {
                                        // Exposure and close events are reported with the coupon's
                                        // versionId.
                                        HashMap map = new HashMap<>();
                                        map.put("versionId", bean.getData().getVersionId());
                                        TrackHelper.INSTANCE.reportExpose(mContext, "XB_1_202605261503350519642", map);
                                    }

                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        HashMap map = new HashMap<>();
                                        map.put("versionId", bean.getData().getVersionId());
                                        TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202605261531490557951", map);

                                        getCoupon(true);
                                    }
                                }).asCustom(new CouponPopup(mContext, bean.getData())).show();

                    } else {
                        getCoupon(true);
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    getCoupon(true);
                }
            });

        } else {
            getCoupon(true);
        }
    }

    private void getCoupon(boolean isTo) {
        // With isTo true, both selectOK and close continue to getByType; selectOK also refreshes
        // the home fragment, and show sets couponIsShow for getByTypeAd.
        GetCouponsUtils.getCouponsUtils().getCoupon(mContext, "1", new GetCouponsUtils.ClickListener() {
            @Override
            public void selectOK() {
                if (isTo) {
                    getByType();
                }
                if (viewPagerAdapter.getFragments().get(0) instanceof NewHomeFragment) {
                    NewHomeFragment fragment = (NewHomeFragment) viewPagerAdapter.getFragments().get(0);
                    if (fragment != null) {
                        fragment.setRefresh();
                    }
                } else if (viewPagerAdapter.getFragments().get(0) instanceof NewHomeFastFragment) {
                    NewHomeFastFragment fragment = (NewHomeFastFragment) viewPagerAdapter.getFragments().get(0);
                    if (fragment != null) {
                        fragment.setRefresh();
                    }
                }
            }

            @Override
            public void close() {
                if (isTo) {
                    getByType();
                }
            }

            @Override
            public void show() {
                couponIsShow = true;
            }
        });
    }

    private void getByType() {
        // A notice already shown this session skips the fetch and goes straight to the reach
        // dialog.
        if (noticeDialogIsShow) {
            chuDaDialog();
            return;
        }
        OkUtil.get("/api/popupPrompt/getByType/" + 1, null, new JsonCallback<ResponseBean<GetByTypeBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetByTypeBean> bean) {
                if (bean.getData() != null) {
                    GetByTypeBean getByTypeBean = bean.getData();
                    // displayType 1 shows the notice only when userPopupState is 2 and otherwise
                    // moves on; any other displayType always shows it. Null data or an error moves
                    // on to the reach dialog.
                    if (getByTypeBean.getDisplayType() == 1) {
                        if (getByTypeBean.getUserPopupState() == 2) {
                            noticeDialog(getByTypeBean);
                        } else {
                            chuDaDialog();
                        }
                    } else {
                        noticeDialog(getByTypeBean);
                    }
                } else {
                    chuDaDialog();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                chuDaDialog();
            }
        });
    }

    /**
     * Set once a notice popup is shown; it makes getByType skip the fetch and tells getByTypeAd
     * that an earlier popup appeared.
     */
    private boolean noticeDialogIsShow = false;
    /**
     * Set once the coupon popup shows, with the same effect on getByTypeAd.
     */
    private boolean couponIsShow = false;

    void chuDaDialog() {
        // Logged-in users see the reach dialog for app open before the home ad popup; logged-out
        // users go straight to the ad popup.
        if (UserUtil.getInstance().isLogin()) {
            ChuDaDialogUtil.getInstance().showDialog(NewMainActivity.this, "reach_open_app", () -> {
                getByTypeAd();
            });
        } else {
            getByTypeAd();
        }
    }


    private void getByTypeAd() {
        // The home ad popup and the rest of the sequence run only while the home tab is selected;
        // on any other tab the sequence stops here.
        if (mViewPager.getCurrentItem() == 0) {
            AdPopupUtil adPopupUtil = new AdPopupUtil();
            // The third argument is true when a notice or coupon popup already appeared in this
            // sequence.
            if (noticeDialogIsShow || couponIsShow) {
                adPopupUtil.showAdPopup(mContext, "index", true);
            } else {
                adPopupUtil.showAdPopup(mContext, "index", false);
            }
            adPopupUtil.setiEmptyCallBack(new IEmptyCallBack() {
                @Override
                public void onShow() {

                }

                @Override
                public void callBack() {
                    // After the ad popup, the sequence continues to getNotification.
                    getNotification();
                }
            });
        }

    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    private void getNotification() {
        // Checks deposit refunds first, then handles the notification permission.
        getDingJin();
        // The request is made only when the permission is not granted and the stored
        // IS_NOTIFICATION_SERVICE flag is false; granted, denied and skipped paths all end in
        // initDingWei.
        if (!XXPermissions.isGranted(mContext, "android.permission.NOTIFICATION_SERVICE") && !SpUtil.getInstance().getBooleanValue("IS_NOTIFICATION_SERVICE")) {
            //未开启
            MyXXPermissions.with(mContext)
                    .permission("android.permission.NOTIFICATION_SERVICE")
                    .title("打开通知权限及时获取订单信息")
                    .request(new PermissionListener() {
                        @Override
                        public void onGranted() {
                            initDingWei();
                        }

                        @Override
                        public void onDenied(List<String> list) {
                            initDingWei();
                        }
                    });
        } else {
            initDingWei();
        }
    }

    private void noticeDialog(GetByTypeBean getByTypeBean) {
        if (getByTypeBean == null) {
            chuDaDialog();
            return;
        }
        // Marks the notice as shown before display, so a later getByType call skips the request.
        noticeDialogIsShow = true;
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Closing the notice continues the sequence with the reach dialog.
                        chuDaDialog();
                    }
                })
                .asCustom(new NoticePopup(mContext, getByTypeBean, new NoticePopup.SelectListener() {

                    @Override
                    public void selectOK() {
                        // Reports the click by notice id; the result is ignored.
                        OkUtil.get("/api/popupPrompt/click/" + getByTypeBean.getId(), null, new JsonCallback<ResponseBean<Object>>() {

                            @Override
                            public void onSuccess(ResponseBean<Object> stringResponseBean) {

                            }
                        });
                        // Link type 2 starts login if needed but still makes the internal jump;
                        // type 3 opens the external link only when it starts with "http",
                        // otherwise it shows a toast, and an empty link does nothing.
                        if (getByTypeBean.getLinkType() == 2) {
                            if (!UserUtil.getInstance().isLogin()) {
                                OneKeyLoginUtil.getInstance(NewMainActivity.this).init();
                            }
                            AdUtils.activityJump(NewMainActivity.this, getByTypeBean.getLinkInsideAndroid());
                        } else if (getByTypeBean.getLinkType() == 3) {
                            if (TextUtils.isEmpty(getByTypeBean.getLinkOutside())) {
                                return;
                            }
                            if (!getByTypeBean.getLinkOutside().startsWith("http")) {
                                ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
                                return;
                            }
                            Web.startWebActivity(NewMainActivity.this, "", getByTypeBean.getLinkOutside(), "", true);
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                })).show();
    }

    private void initBanner(AdIconListBean item) {
        List<UrlBean> urlBeans = new ArrayList<>();
        // Picture URLs are comma-separated; for example "a.png,b.png" makes two pages, and an
        // empty string hides the banner.
        if (!TextUtils.isEmpty(item.getLivePicUrl())) {
            xBanner.setVisibility(View.VISIBLE);
            List<String> banner = Arrays.asList(item.getLivePicUrl().split(","));
            for (String url : banner) {
                UrlBean bannerBean = new UrlBean();
                bannerBean.setUrl(url);
                urlBeans.add(bannerBean);
            }

            // Swiping is disabled, and the lifecycle observer ties the banner to this activity.
            xBanner.setUserInputEnabled(false);
            xBanner.setAdapter(new BannerImageAdapter<UrlBean>(urlBeans) {
                @Override
                public void onBindView(BannerImageHolder holder, UrlBean bean, int position, int size) {
                    GlideUtil.showImg(mContext, bean.getUrl(), holder.imageView);
                }
            }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
        } else {
            xBanner.setVisibility(View.GONE);
        }
    }

    /**
     * @param isFast 是否快速下单
     */
    public void switchShopPage(boolean isFast) {
        // Refreshes both config requests; the home page swap happens only when the config request
        // succeeds.
        OkUtil.get("/api/order/checkPublishBiddingOrderAvailable", null, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> stringResponseBean) {
                AppConfigUtil.getInstance().setPublishBiddingOrderAvailable(stringResponseBean.getData());
            }
        });

        OkUtil.get("https://api.app.example/api/appConfig/list", null, new JsonCallback<ResponseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppConfigBean> bean) {
                AppConfigUtil.getInstance().setConfig(bean.getData());
                // Clears the saved vehicle type and car state before the home fragment is rebuilt.
                SelectLocationUtils.getInstance().setCheXing("");
                SelectLocationUtils.getInstance().setCarstate(null);
                // The chosen mode is persisted, so initData and later intents without extras pick
                // the same home fragment type.
                SpUtil.getInstance().setBooleanValue("IS_FAST", isFast);
                if (isFast) {
                    viewPagerAdapter.replaceFragment(0, NewHomeFastFragment.newInstance(LocationHelper.INSTANCE.getCurrentLocation().getValue().getCity(), isDeeplink));
                } else {
                    viewPagerAdapter.replaceFragment(0, NewHomeFragment.newInstance(LocationHelper.INSTANCE.getCurrentLocation().getValue().getCity(), isDeeplink));
                }
                if (UserUtil.getInstance().isLogin()) {
                    OkUtil.get("/couponActivity/autoJoin", null, new JsonCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> stringResponseBean) {

                        }

                        @Override
                        protected void onError(Exception e) {

                        }
                    });
                }
                // Shows coupons with isTo false, so the notice and ad popups do not follow.
                getCoupon(false);
            }

            @Override
            public Context showLoadingDialog() {
                // Supplies this activity as the Context the callback asks for.
                return NewMainActivity.this;
            }

        });

    }

    private void orderListPop() {
        AdPopupUtil adPopupUtil = new AdPopupUtil();
        // Order-list ad popup, with no callback afterwards.
        adPopupUtil.showAdPopup(mContext, "order-list", false);
    }

    private void minePop() {
        AdPopupUtil adPopupUtil = new AdPopupUtil();
        adPopupUtil.showAdPopup(mContext, "mine", false);
        // After the mine ad popup, the mine fragment reloads its label rules.
        adPopupUtil.setiEmptyCallBack(new IEmptyCallBack() {
            @Override
            public void onShow() {

            }

            @Override
            public void callBack() {
                if (myFragment != null) {
                    myFragment.getLabelRuleByType();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the home fragment, whichever of its two types is loaded.
        if (viewPagerAdapter.getFragments().get(0) instanceof NewHomeFragment) {
            NewHomeFragment fragment = (NewHomeFragment) viewPagerAdapter.getFragments().get(0);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (viewPagerAdapter.getFragments().get(0) instanceof NewHomeFastFragment) {
            NewHomeFastFragment fragment = (NewHomeFastFragment) viewPagerAdapter.getFragments().get(0);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The first press shows a toast and starts a 2000 ms window; a second press inside it
        // exits the app. For example, presses 1.5 s apart exit, while presses 3 s apart show the
        // toast again.
        if (!mBackKeyPressed) {
            //如果没按过返回键
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mBackKeyPressed = true;
            UpdateAppActiveUtil.getInstance().countDoubleBack();
            // The Timer clears the flag on its own background thread after 2000 ms.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                }
            }, 2000);
        } else {
            AppManager.getAppManager().AppExit();
        }
    }

    private void noLoginCollection() {
        // Uploads the stored network exception record with user id (if logged in), user type "1"
        // and distinct id, sent as a one-element JSON array.
        String networkExceptionInterceptorBeanStr = SpUtil.getInstance().getStringValue("NetworkExceptionInterceptorSave");
        if (!TextUtils.isEmpty(networkExceptionInterceptorBeanStr)) {
            NetworkExceptionInterceptorBean networkExceptionInterceptorBean = new Gson().fromJson(networkExceptionInterceptorBeanStr, new TypeToken<NetworkExceptionInterceptorBean>() {
            }.getType());
            if (UserUtil.getInstance().isLogin()) {
                networkExceptionInterceptorBean.setUserId(UserUtil.getInstance().getUserBean().getUserid());
            }
            networkExceptionInterceptorBean.setUserType("1");
            networkExceptionInterceptorBean.setDistinctId(PushEvenUtil.getDistinctId(mContext));
            List<NetworkExceptionInterceptorBean> list = new ArrayList<>();
            list.add(networkExceptionInterceptorBean);
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/abnormalEvent/abnormalRecord/noLoginCollection")
                    .upJson(new Gson().toJson(list))
                    .execute(new EvenCallback<ResponseBean<String>>() {

                        @Override
                        public void onSuccess(ResponseBean<String> stringResponseBean) {
                            // The record is cleared on both success and error, so each stored
                            // record is sent at most once.
                            SpUtil.getInstance().setStringValue("NetworkExceptionInterceptorSave", "");
                        }

                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                            SpUtil.getInstance().setStringValue("NetworkExceptionInterceptorSave", "");
                        }
                    });
        }
    }

    private void bindingPopups() {
        // Runs once per activity instance: the flag is set on the first successful response, even
        // when its list is empty.
        if (!UserUtil.getInstance().isLogin() || bindingPopupsIsShow) {
            return;
        }
        OkUtil.post("/api/message/bindingPopups", null, new JsonCallback<ResponseBean<List<BindingPopupsBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<BindingPopupsBean>> bean) {
                bindingPopupsIsShow = true;
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    BindingPopupsBean bindingPopupsBean = bean.getData().get(0);
                    // Only the first binding message is used, and its type picks the popup.
                    bindingStatus(bindingPopupsBean);
                }
            }
        });
    }

    private BindingStatusBean bindingStatusBean;
    private boolean bindingPopupsIsShow = false;

    private void bindingStatus(BindingPopupsBean bindingPopupsBean) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        OkUtil.get("/api/user/bindingStatus", null, new JsonCallback<ResponseBean<BindingStatusBean>>() {
            @Override
            public void onSuccess(ResponseBean<BindingStatusBean> bean) {
                if (bean.getData() != null) {
                    // Kept in a field so the click handlers read company and user ids from the
                    // latest status.
                    bindingStatusBean = bean.getData();
                    switch (bindingPopupsBean.getType()) {
                        // Type 124 opens a bind popup that cannot be dragged, tapped away or
                        // closed with back; its action opens BindActivity with the message and
                        // company details.
                        case 124:
                            new XPopup.Builder(mContext)
                                    .enableDrag(false)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asCustom(new DescYuanPopup(mContext, "绑定通知", bindingPopupsBean.getContent(), "", "去处理", new DescYuanPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("messageId", String.valueOf(bindingPopupsBean.getId()));
                                            bundle.putString("companyId", bindingStatusBean.getCompanyId());
                                            bundle.putString("companyName", bindingStatusBean.getCompanyName());
                                            bundle.putString("userId", bindingStatusBean.getUserId());
                                            BindActivity.launch(mContext, bundle);
                                        }

                                        @Override
                                        public void clearOK() {

                                        }
                                    })).show();
                            break;
                        // Type 125 opens an unbind popup with default dismiss behavior, leading to
                        // UnBindToActivity; other types show nothing.
                        case 125:
                            new XPopup.Builder(mContext)
                                    .asCustom(new DescYuanPopup(mContext, "解绑通知", bindingPopupsBean.getContent(), "", "去处理", new DescYuanPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("messageId", String.valueOf(bindingPopupsBean.getId()));
                                            bundle.putString("companyId", bindingStatusBean.getCompanyId());
                                            bundle.putString("companyName", bindingStatusBean.getCompanyName());
                                            bundle.putString("userId", bindingStatusBean.getUserId());
                                            UnBindToActivity.launch(mContext, bundle);
                                        }

                                        @Override
                                        public void clearOK() {

                                        }
                                    })).show();
                            break;
                    }
                }
            }
        });
    }
}
