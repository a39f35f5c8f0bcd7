/*
 * Runs the launch screen: it collects deep-link and notification parameters, resets daily counters
 * and caches, waits for the user agreement, then fetches remote configuration before choosing
 * where to go next. After agreement, several config requests run side by side, but only the
 * device-identifier request chain leads on to appConfig, which then calls redirectTo. Parameters
 * from a MobLink scene, the launch bundle and intent data set hasData, which skips the brand guide
 * and the open-screen ad. Every path out of redirectTo starts exactly one next activity and
 * finishes this one.
 */
package com.prirovik.obnoren.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.bun.miitmdid.interfaces.IdSupplier;
import com.dalriza.common.CommonApp;
import com.dalriza.common.acache.ACache;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.BottomNavBean;
import com.dalriza.common.bean.EarnestConfigBean;
import com.dalriza.common.bean.OrderNotificationConfigBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.ValetAppConfigBean;
import com.dalriza.common.bean.ValetOrderAppConfigBean;
import com.dalriza.common.helper.HeartHelper;
import com.dalriza.common.helper.OnlineUploadHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.DeviceIdUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.PageItemBean;
import com.prirovik.obnoren.newly.bean.AdOpenScreenListBean;
import com.prirovik.obnoren.newly.bean.OaidCertUrlBean;
import com.prirovik.obnoren.utils.AgreementNewUtil;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.OaidHelper;
import com.prirovik.obnoren.utils.SelectLocationUtils;
import com.prirovik.obnoren.utils.TextUtils;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launch activity that also receives MobLink scene data through SceneRestorable.
 */
public class AppStart extends BaseActivity implements SceneRestorable {

    /**
     * True when the launch carries parameters (scene, bundle keys or intent data); only false
     * allows the brand guide or the open-screen ad.
     */
    private boolean hasData = false;
    /**
     * Scene delivered by MobLink; its params are copied into newbundle in redirectTo and the
     * reference is dropped in onDestroy.
     */
    private Scene scene;
    /**
     * JSON object text from the scene whose keys are merged into newbundle after the scene params.
     */
    private String linkInsideAndroidParams = "";
    /**
     * Bundle forwarded to whichever activity comes next; never null once initView has run.
     */
    private Bundle newbundle;

    /**
     * Saves the scene, marks the launch as carrying data and stores the invite and activity params
     * in SpUtil. If minAndroidVersion is set and greater than the app's version code (for example
     * "120" against 110), a toast is shown, using compatibilityMsg when present. A non-numeric
     * minAndroidVersion throws inside the try and is ignored.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        this.scene = scene;
        hasData = true;//有带参打开不再广告
        try {
            linkInsideAndroidParams = TextUtils.getEmpty(scene.getParams().get("linkInsideAndroidParams"));
            SpUtil.getInstance().setStringValue("activeId", TextUtils.getEmpty(scene.getParams().get("activeId")));
            SpUtil.getInstance().setStringValue("activitySource", TextUtils.getEmpty(scene.getParams().get("activitySource")));
            SpUtil.getInstance().setStringValue("userIdInvite", TextUtils.getEmpty(scene.getParams().get("userIdInvite")));
            SpUtil.getInstance().setStringValue("userTypeInvite", TextUtils.getEmpty(scene.getParams().get("userTypeInvite")));
            String compatibilityMsg = TextUtils.getEmpty(scene.getParams().get("compatibilityMsg"));
            String minAndroidVersion = TextUtils.getEmpty(scene.getParams().get("minAndroidVersion"));
            if (!android.text.TextUtils.isEmpty(minAndroidVersion) && AppUtil.getVersionCode(mContext) < Integer.parseInt(minAndroidVersion)) {
                if (!android.text.TextUtils.isEmpty(compatibilityMsg)) {
                    ToastUtil.show(compatibilityMsg);
                } else {
                    ToastUtil.show("当前活动不支持此版本,请更新");
                }
            }

        } catch (Exception ignored) {

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the splash layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected boolean needNet() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oneactivity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        initTabIcon();
        newbundle = bundle;
        if (bundle == null) {
            newbundle = new Bundle();
        }
        if (!android.text.TextUtils.isEmpty(newbundle.getString("activityPath"))) {
            hasData = true;
        }
        if (!android.text.TextUtils.isEmpty(newbundle.getString("adType"))) {
            hasData = true;
        }
        if (!android.text.TextUtils.isEmpty(newbundle.getString("pushDate"))) {
            hasData = true;
        }
        if (!android.text.TextUtils.isEmpty(newbundle.getString("wxData"))) {
            hasData = true;
        }
        if (getIntent().getData() != null) {
            hasData = true;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the intent to MobLink so a scene arriving while the activity exists can still
        // reach onReturnSceneData.
        MobLink.updateNewIntent(getIntent(), this);

    }

    /**
     * Empty override: the back key does nothing while the splash is showing.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the scene so the finished activity does not keep it.
        scene = null;
    }

    @Override
    protected void initData() {
        // When the app already has a task and the launcher icon starts this activity again, it
        // just finishes, and the existing task is shown instead of a second launch flow.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

            finish();

            return;
        }
        // Clears the one-key-login flag and the cached ad data on every cold launch so none of it
        // carries over from a previous run.
        SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
        SpUtil.getInstance().setStringValue("KEY_AdOpenScreenListBean", "");
        SpUtil.getInstance().setStringValue("KEY_AppAdBean", "");
        String is_Day = SpUtil.getInstance().getStringValue("IS_DAY");
        // IS_DAY holds the last launch date as yyyy-MM-dd; on the first launch of a new day it is
        // updated and the three per-day counters go back to 0.
        if (!is_Day.equals(AllUtils.setTime(AllUtils.getTime(), "yyyy-MM-dd"))) {
            SpUtil.getInstance().setStringValue("IS_DAY", AllUtils.setTime(AllUtils.getTime(), "yyyy-MM-dd"));
            SpUtil.getInstance().setIntValue("order_List_Top_NO_NUM", 0);
            SpUtil.getInstance().setIntValue("customer_home_deliver_bottom", 0);
            SpUtil.getInstance().setIntValue("customer_home_valet_bottom", 0);
        }
        // With no stored longitude, fixed default coordinates and a city are written so
        // location-based screens always have a value.
        if ("".equals(SpUtil.getInstance().getStringValue("lon"))) {
            SpUtil.getInstance().setStringValue("lon", "116.397411");
            SpUtil.getInstance().setStringValue("lat", "39.90881");
            SpUtil.getInstance().setStringValue("city", "北京市");
        }
        SelectLocationUtils.getInstance().setClear();
        // Everything below runs only inside the agree callback; without agreement this activity
        // starts no SDKs, requests nothing and does not move on.
        AgreementNewUtil.getInstance().checkAgree(AppStart.this, new AgreementNewUtil.AgreementListener() {
            @Override
            public void agree() {
                App.instance.initThreeSdK();
                SpUtil.getInstance().setBooleanValue("KEY_NOT_FIRST_MAIN", true);
                // The config requests that follow each store their result in the AppConfigUtil
                // singleton; none of their callbacks calls redirectTo, so navigation never waits
                // for them.
                OkUtil.get("https://api.app.example/api/driverEarnest/earnestConfig", null, new JsonCallback<ResponseBean<EarnestConfigBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<EarnestConfigBean> bean) {
                        AppConfigUtil.getInstance().setEarnestConfig(bean.getData());
                    }
                });
                // Keyed config lookups: the key is appended to HttpConst.getByKey, and each result
                // goes to its own AppConfigUtil setter.
                OkUtil.get(HttpConst.getByKey + "COMMON_CONFIG", null, new JsonCallback<ResponseBean<ValetAppConfigBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ValetAppConfigBean> bean) {
                        AppConfigUtil.getInstance().setValetConfig(bean.getData());
                    }
                });
                OkUtil.get(HttpConst.getByKey + "C_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ValetOrderAppConfigBean> bean) {
                        AppConfigUtil.getInstance().setValetOrderConfig(bean.getData());
                    }
                });
                OkUtil.get(HttpConst.getByKey + "C_PICKUP_DELIVERY_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ValetOrderAppConfigBean> bean) {
                        AppConfigUtil.getInstance().setC_PICKUP_DELIVERY_ORDER_CONFIG(bean.getData());
                    }
                });
                OkUtil.get(HttpConst.getByKey + "C_PURE_DRIVING_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ValetOrderAppConfigBean> bean) {
                        AppConfigUtil.getInstance().setC_PURE_DRIVING_ORDER_CONFIG(bean.getData());
                    }
                });
                OkUtil.get(HttpConst.getByKey + "C_DESIGNATED_DRIVING_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ValetOrderAppConfigBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ValetOrderAppConfigBean> bean) {
                        AppConfigUtil.getInstance().setC_DESIGNATED_DRIVING_ORDER_CONFIG(bean.getData());
                    }
                });
                // Unlike the others, this one skips null data, and its empty onError leaves any
                // previous notification config in place.
                OkUtil.get("/order/vehicleOrder/getOrderNotificationConfig", null, new JsonCallback<ResponseBean<OrderNotificationConfigBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<OrderNotificationConfigBean> bean) {
                        if (bean != null && bean.getData() != null) {
                            AppConfigUtil.getInstance().setOrderNotificationConfig(bean.getData());
                        }
                    }

                    @Override
                    protected void onError(Exception e) {

                    }
                });
                OkUtil.get("/api/welcomePageItemConfig/list", null, new JsonCallback<ResponseBean<List<PageItemBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<PageItemBean>> bean) {
                        if (bean != null && bean.getData() != null) {
                            // Welcome page items are cached in ACache as JSON text under
                            // welcomePageItemConfig.
                            ACache.get(AppStart.this).put("welcomePageItemConfig", JsonUtil.toString(bean.getData()));
                        }
                    }

                });
                // Logged-in users ask the server for the flag; logged-out users get true by
                // default.
                if (UserUtil.getInstance().isLogin()) {
                    OkUtil.get("/api/user/isFunctionWhiteUser/publish_order_3.0", null, new JsonCallback<ResponseBean<Boolean>>() {
                        @Override
                        public void onSuccess(ResponseBean<Boolean> bean) {
                            if (bean.getData() != null) {
                                SpUtil.getInstance().setBooleanValue("isFunctionWhiteUser", bean.getData());
                            }
                        }
                    });
                } else {
                    SpUtil.getInstance().setBooleanValue("isFunctionWhiteUser", true);
                }
                // Starts the chain that leads to appConfig: success with or without data, an
                // exception while building the helper, and a request error each end in appConfig.
                OkUtil.get("https://api.app.example/api/oaidConfig/getUrl?userType=customer", null, new JsonCallback<ResponseBean<OaidCertUrlBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<OaidCertUrlBean> bean) {
                        if (bean.getData() != null) {
                            SpUtil.getInstance().setStringValue("oaidConfig", bean.getData().getOaidCertUrl());
                            try {
                                OaidHelper oaidHelper = new OaidHelper(new OaidHelper.AppIdsUpdater() {
                                    @Override
                                    public void onSupport(IdSupplier idSupplier) {
                                        // A usable OAID must be supported, non-empty and not start
                                        // with "0000"; otherwise the device id from DeviceIdUtil
                                        // is stored instead.
                                        String oaid = idSupplier.isSupported()
                                                && !android.text.TextUtils.isEmpty(idSupplier.getOAID())
                                                && !idSupplier.getOAID().startsWith("0000") ? idSupplier.getOAID() : DeviceIdUtil.getDeviceId(AppStart.this);
                                        SpUtil.getInstance().setStringValue("oaid", oaid);
                                        appConfig();
                                    }

                                    @Override
                                    public void onError() {
                                        appConfig();
                                    }
                                }, "msaoaidsec");
                                oaidHelper.getDeviceIds(AppStart.this);
                            } catch (Exception e) {
                                appConfig();
                            }
                        } else {
                            appConfig();
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        appConfig();
                    }
                });
            }
        });
    }

    //拉取底部导航栏图标
    private void initTabIcon() {
        SpUtil.getInstance().setStringValue("bottomNav", "");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("position", "底部导航栏");
        OkUtil.post("/api/navigationConfiguration/getBottomNav", paramsMap, new JsonCallback<ResponseBean<List<BottomNavBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<BottomNavBean>> bean) {
                // Stores the list as Gson JSON and preloads each tab's selected and unselected
                // icon, so the tabs do not wait for images when the main screen shows them.
                if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                    SpUtil.getInstance().setStringValue("bottomNav", new Gson().toJson(bean.getData()));
                    for (BottomNavBean data : bean.getData()) {
                        //预加载图标
                        GlideUtil.showImgTabIconPre(mContext, data.selected);
                        GlideUtil.showImgTabIconPre(mContext, data.notSelected);
                    }
                }
            }

            // Errors are ignored; bottomNav stays empty.
            @Override
            protected void onError(Exception e) {
            }
        });
    }

    /**
     * Loads the main app config and then redirects; on error it still redirects, using whatever
     * AppConfigUtil already holds.
     */
    private void appConfig() {
        OkUtil.get("https://api.app.example/api/appConfig/list", null, new JsonCallback<ResponseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppConfigBean> bean) {
                AppConfigUtil.getInstance().setConfig(bean.getData());
                redirectTo();
                // The online-upload listener reads its target from the config just stored, so it
                // must run after setConfig.
                OnlineUploadHelper iListener = (OnlineUploadHelper) HeartHelper.INSTANCE.getAutoListener(OnlineUploadHelper.class);
                iListener.setTargetFromConfig();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                redirectTo();
            }
        });
    }

    /**
     * Builds newbundle from the scene params and then the linkInsideAndroidParams JSON. Later keys
     * overwrite earlier ones: scene {a:"1"} with JSON {"a":2,"b":true} gives a="2", b="true",
     * since every value goes through String.valueOf. Invalid JSON only prints a stack trace. It
     * then picks one of three targets: brand guide, ad or main screen.
     */
    private void redirectTo() {
        if (scene != null) {
            for (String key : scene.getParams().keySet()) {
                newbundle.putString(key, TextUtils.getEmpty(scene.getParams().get(key)));
            }
        }
        try {
            if (!android.text.TextUtils.isEmpty(linkInsideAndroidParams)) {
                JSONObject json = new JSONObject(linkInsideAndroidParams);
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = String.valueOf(json.get(key));
                    newbundle.putString(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The brand guide shows at most once: its flag is set before the guide starts, so later
        // launches fall through to the ad or main branch.
        if (!hasData && AppConfigUtil.getInstance().getBrandUpgradeGuideSwitch() && !SpUtil.getInstance().getBooleanValue("KEY_BRAND_UPGRADE_GUIDE_NOT_FIRST")) {
            SpUtil.getInstance().setBooleanValue("KEY_BRAND_UPGRADE_GUIDE_NOT_FIRST", true);
            ActivityRouter.startActivity(mContext, BrandUpgradeGuideActivity.class, newbundle);
            finish();
        } else if (!hasData && AppConfigUtil.getInstance().getCustomerOpenScreenAdvertisingTime() > 0) {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("adType", "customer_open_screen_advertising");
            paramsMap.put("areaCode", "");
            // The stored oaid, or the device-id fallback, is sent as the device code; it is empty
            // if appConfig was reached without the identifier step storing one.
            paramsMap.put("deviceCode", SpUtil.getInstance().getStringValue("oaid"));
            OkUtil.get("https://api.app.example/biz/openScreen/info/v2", paramsMap, new JsonCallback<ResponseBean<AdOpenScreenListBean>>() {
                @Override
                public void onSuccess(ResponseBean<AdOpenScreenListBean> bean) {
                    // Without ad data the launch goes straight to the main screen.
                    if (bean == null || bean.getData() == null) {
                        gotoMain();
                    } else {
                        newbundle.putSerializable("adOpenScreenListBean", bean.getData());
                        // The ad screen receives the ad list and the configured time as timeNum.
                        newbundle.putInt("timeNum", AppConfigUtil.getInstance().getCustomerOpenScreenAdvertisingTime());
                        ActivityRouter.startActivity(mContext, AdActivity.class, newbundle);
                        finish();
                    }
                }

                @Override
                protected void onError(Exception e) {
                    // An ad request error also falls back to the main screen, so a launch is not
                    // held on the splash.
                    gotoMain();
                }
            });
        } else {
            gotoMain();
        }
    }

    private void gotoMain() {
        // The main activity class comes from CommonApp.mainActivity; KEY_START_FIRST is set to
        // true on every arrival here before the splash finishes.
        ActivityRouter.startActivity(mContext, CommonApp.mainActivity, newbundle);
        SpUtil.getInstance().setBooleanValue("KEY_START_FIRST", true);
        finish();
    }


}
