/*
 * Keeps the signed-in user as a process-wide singleton, persisted as Gson JSON under KEY_USER in
 * SpUtil and mirrored into CommonApp.token and CommonApp.isRealMan. init restores the user from
 * storage at startup. setUserBean sets or clears the user, and the field setters change one
 * attribute, rewrite the whole stored JSON and mostly post an EventBus MessageEvent with a code
 * per attribute. A null userBean means logged out, which isLogin reports. loginIM, reached from
 * initUserUtil or setUserBean, reports device info and then signs in to Tencent IM, first fetching
 * the IM user id when none is stored.
 */
package com.prirovik.obnoren.utils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.DeviceIdUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SystemUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.bean.VipBean;
import com.prirovik.obnoren.flutter.CtcFlutterManager;
import com.prirovik.obnoren.helper.UserHelper;
import com.prirovik.obnoren.jpush.PushUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserUtil {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private volatile static UserUtil sInstance;
    private UserBean userBean;
    /**
     * Set once the kicked-offline listener is registered and never cleared, so a logout followed
     * by a later login does not add a second listener.
     */
    private boolean imListenerAdded;

    public static UserUtil getInstance() {
        if (sInstance == null) {
            synchronized (UserUtil.class) {
                if (sInstance == null) {
                    sInstance = new UserUtil();
                }
            }
        }
        return sInstance;
    }

    private UserUtil() {

    }

    /**
     * If no stored JSON exists, the user fields stay as they were; otherwise auth_status 1 gives
     * isRealMan false and any other value, e.g. 2, gives true. The Flutter header refresh runs
     * either way.
     */
    public void init() {
        String str = SpUtil.getInstance().getStringValue("KEY_USER");
        if (!android.text.TextUtils.isEmpty(str)) {
            userBean = new Gson().fromJson(str, UserBean.class);
            CommonApp.token = userBean.getJwt();
            CommonApp.isRealMan = userBean.getAuth_status() != 1;
        }
        UserHelper.INSTANCE.init();
        CtcFlutterManager.getInstance().setDioHeaderInfo();
    }

    public void initUserUtil() {
        // Depends on CommonApp.token, which init or setUserBean fill, so it does nothing until one
        // of them has run with a user.
        if (!android.text.TextUtils.isEmpty(CommonApp.token)) {
            PushUtil.getInstance().setAliasAndTags();
            loginIM();
        }
    }

    /**
     * Returns early when Tencent IM is disabled, no user is set, or the SDK reports a login
     * already under way or done; otherwise it posts the device binding and then logs in.
     */
    public void loginIM() {
        if (!AppConfigUtil.getInstance().enableTencentIM()) {
            return;
        }
        if (!isLogin()) {
            return;
        }
        //已登录或正在登录时不重复登录
        if (1 == V2TIMManager.getInstance().getLoginStatus() || 2 == V2TIMManager.getInstance().getLoginStatus()) {
            return;
        }

        // The binding request is fire-and-forget with an empty success handler; an exception while
        // building it is printed, and the IM login steps below still run.
        try {
            Map<String, Object> map = new HashMap<>();
            if (isLogin()) {
                map.put("customerId", getUserBean().getUserid());
            }
            // A stored oaid is preferred as the device id; DeviceIdUtil is used only when it is
            // empty.
            if (!android.text.TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
                map.put("deviceId", SpUtil.getInstance().getStringValue("oaid"));
            } else {
                map.put("deviceId", DeviceIdUtil.getDeviceId(App.instance));
            }
            //手机品牌
            map.put("phoneBrand", SystemUtil.getDeviceBrand());
            //手机型号
            map.put("phoneModel", SystemUtil.getSystemModel());

            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/appUserBind/userIdBandCollection/collection")
                    .tag("/event/appUserBind/userIdBandCollection/collection")
                    .upJson(new JSONObject(map))
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> r) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Being kicked offline is posted as event 3022 with 3, and a successful IM login posts
        // 3022 with 5. The listener is added once.
        if (!imListenerAdded) {
            imListenerAdded = true;
            V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
                @Override
                public void onKickedOffline() {
                    super.onKickedOffline();
                    EventBus.getDefault().post(new MessageEvent<>(3022, 3));
                }
            });
        }
        // With a stored IM user id, the user signature is fetched at once. Without one, the
        // profile is fetched first and its id saved through setImUserId, and then the same
        // signature request follows.
        if (!android.text.TextUtils.isEmpty(userBean.getImUserId())) {
            OkUtil.get("/api/user/getTencentIMUsersig", null, new JsonCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> r) {
                    // userBean is rechecked because setUserBean(null) may have cleared it while
                    // the request was pending.
                    if (r.getData() != null && userBean != null) {
                        TUILogin.login(App.mInstance, HttpConstHost.sdkImAppID, userBean.getImUserId(), r.getData(), new TUICallback() {
                            @Override
                            public void onSuccess() {
                                EventBus.getDefault().post(new MessageEvent<>(3022, 5));
                            }

                            // Login failures post no event.
                            @Override
                            public void onError(int i, String s) {
                            }
                        });
                    }
                }
            });
        } else {
            OkUtil.get("/api/user/profileCustomer", null, new JsonCallback<ResponseBean<UserBean>>() {
                @Override
                public void onSuccess(ResponseBean<UserBean> r) {
                    if (r.getData() != null) {
                        // setImUserId keeps only a non-empty id; TUILogin below reads the id back
                        // from userBean rather than from this response.
                        setImUserId(r.getData().getImUserId());
                        OkUtil.get("/api/user/getTencentIMUsersig", null, new JsonCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> data) {
                                if (data.getData() != null && userBean != null) {
                                    TUILogin.login(App.mInstance, HttpConstHost.sdkImAppID, userBean.getImUserId(), data.getData(), new TUICallback() {
                                        @Override
                                        public void onSuccess() {
                                            EventBus.getDefault().post(new MessageEvent<>(3022, 5));
                                        }

                                        @Override
                                        public void onError(int errorCode, String errorMessage) {
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * A null bean logs out: the field, token and isRealMan are reset, IM is logged out when
     * enabled, the push alias and stored keys are cleared, and event 3002 is posted. A non-null
     * bean is stored and persisted, 3001 is posted only when isEvent is true, token and isRealMan
     * are copied from it, and loginIM runs.
     */
    public void setUserBean(UserBean bean, boolean isEvent) {
        if (bean == null) {
            userBean = null;
            CommonApp.token = "";
            CommonApp.isRealMan = false;

            if (AppConfigUtil.getInstance().enableTencentIM()) {
                V2TIMManager.getInstance().logout(new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }

            PushUtil.getInstance().cleanAliasAndTags();
            SpUtil.getInstance().removeValue("KEY_USER" , "KEY_READ_TIME");
            EventBus.getDefault().post(new MessageEvent<>(3002));
            MobclickAgent.onProfileSignOff();
            UserHelper.INSTANCE.onLogout();
        } else {
            // Assigned first, since the persistence, event and loginIM steps below all read the
            // field.
            userBean = bean;
            PushUtil.getInstance().setAliasAndTags();
            SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
            if (isEvent) {
                EventBus.getDefault().post(new MessageEvent<>(3001, userBean));
            }
            CommonApp.token = userBean.getJwt();
            CommonApp.isRealMan = bean.getAuth_status() != 1;
            MobclickAgent.onProfileSignIn(userBean.getUserid());

            loginIM();
        }

        // Runs on both branches, after the token has been set or cleared.
        CtcFlutterManager.getInstance().setDioHeaderInfo();
    }

    public boolean isLogin() {
        return userBean != null;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    /**
     * Dereferences userBean without a null check, as do the setters below except setImUserId, so
     * they need a logged-in user; this one, setUserLabelName and setTag post no event.
     */
    public void setRealPhone(String realPhone) {
        userBean.setRealPhone(realPhone);
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
    }

    /**
     * Posts 3007 after persisting; the setters below that post events keep the same
     * persist-then-post order with their own codes.
     */
    public void setVip(VipBean bean) {
        userBean.setVip(bean);
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
        EventBus.getDefault().post(new MessageEvent<>(3007, bean));

    }

    public void setEnterprise_auth_status(int enterprise_auth_status) {
        userBean.setEnterprise_auth_status(enterprise_auth_status);
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
        EventBus.getDefault().post(new MessageEvent<>(3008, enterprise_auth_status));
    }

    public void setPic(String pic) {
        userBean.setPic(pic);
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
        EventBus.getDefault().post(new MessageEvent<>(3009, pic));
    }

    /**
     * The parameter shadows the field, so the first two calls change the incoming bean: it takes
     * the current token, and its phone becomes realPhone. The bean then replaces the field and is
     * persisted, with no event posted.
     */
    public void updateUserBean(UserBean userBean) {
        userBean.setJwt(CommonApp.token);
        userBean.setRealPhone(userBean.getPhone());
        this.userBean = userBean;
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));

    }

    /**
     * Ignores an empty id and does nothing when no user is set.
     */
    public void setImUserId(String imUserId) {
        if (!android.text.TextUtils.isEmpty(imUserId) && userBean != null) {
            this.userBean.setImUserId(imUserId);
            SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
        }
    }

    public void setShowname(String showname) {
        userBean.setShowname(showname);
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
        EventBus.getDefault().post(new MessageEvent<>(3010, showname));
    }

    /**
     * Changes only the stored bean; CommonApp.isRealMan keeps its value until init or setUserBean
     * recomputes it.
     */
    public void setAuth_status(int auth_status) {
        userBean.setAuth_status(auth_status);
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
        EventBus.getDefault().post(new MessageEvent<>(3003, auth_status));
    }

    public void setPhone(String phone) {
        userBean.setPhone(phone);
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
        EventBus.getDefault().post(new MessageEvent<>(3011, phone));
    }

    public void setContactPhone(String phone) {
        userBean.setContactPhone(phone);
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
        EventBus.getDefault().post(new MessageEvent<>(3018, phone));
    }

    public void setIsService(int isService) {
        userBean.setIs_service_staff(isService);
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
        EventBus.getDefault().post(new MessageEvent<>(3015, isService));
    }

    public void setUserLabelName(String labelName) {
        userBean.setUserLabelName(labelName);
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
    }

    public void setTag(String tag) {
        userBean.setTag(tag);
        SpUtil.getInstance().setStringValue("KEY_USER", new Gson().toJson(userBean));
    }

    /**
     * User role is checked first: 1 gives "5", and 3 or 4 give "1". Only other roles fall back to
     * is_service_staff, where 1, 2, 3, 4 and 5 give "2", "3", "4", "6" and "7". A logged-in user
     * matching none of these, e.g. role 2 with is_service_staff 0, also gets "-1".
     */
    public String getRoles() {
        //根据用户角色和客服类型返回角色编号，未登录为-1
        String role = "-1";
        if (!isLogin()) {
            return role;
        }
        if (1 == getUserBean().getUser_role()) {
            role = "5";
        } else if (3 == getUserBean().getUser_role() || 4 == getUserBean().getUser_role()) {
            role = "1";
        } else {
            if (1 == getUserBean().getIs_service_staff()) {
                role = "2";
            } else if (2 == getUserBean().getIs_service_staff()) {
                role = "3";
            } else if (3 == getUserBean().getIs_service_staff()) {
                role = "4";
            } else if (4 == getUserBean().getIs_service_staff()) {
                role = "6";
            } else if (5 == getUserBean().getIs_service_staff()) {
                role = "7";
            }
        }

        return role;
    }
}
