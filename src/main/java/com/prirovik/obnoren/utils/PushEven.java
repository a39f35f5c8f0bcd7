/*
 * Sends user-behaviour, click and page-view events as JSON to several endpoints under
 * HttpConstHost.EvenHost, plus one open-app log through OkUtil. A lazily created singleton keeps
 * the application context read from App.instance. Each public method builds its own map or
 * JSONObject from its arguments, the login state in UserUtil and the value stored under the "oaid"
 * key in SpUtil, then posts it with OkGo. Every success callback is empty and nothing is returned,
 * so callers cannot tell whether an event arrived. Some methods send nothing when no user is
 * logged in, while others send anyway without a user or customer id.
 */
package com.prirovik.obnoren.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SystemUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.newly.bean.MyOrderBean;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushEven {
    /**
     * Created on the first getInstance call; the null check is repeated inside the lock so two
     * threads racing on first use do not both construct it.
     */
    private static PushEven sInstance;

    /**
     * Set once in the constructor and never reassigned; only setEventBanche reads it, passing it
     * on to PushEvenUtil.
     */
    private Context context;

    public static PushEven getInstance() {
        if (sInstance == null) {
            synchronized (PushEven.class) {
                if (sInstance == null) {
                    sInstance = new PushEven();
                }
            }
        }
        return sInstance;
    }

    private PushEven() {
        // App.instance is read only here, so it must already be set when getInstance is first
        // called, and a later change to it is not seen.
        context = App.instance;
    }

    /**
     * 精准埋点数据收集
     *
     * @param eventType     埋点类型
     * @param operationPage 埋点页面
     */
    public void pushEven(MyOrderBean bean, String orderAgainNo, String eventType, String operationPage) {
        // A logged-out user sends nothing from this method, whereas addClickStatistic still sends,
        // only without a userId.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        JSONArray jsonArray = new JSONArray();
        // Any exception in this block, such as a NullPointerException from a null bean or a null
        // fromBean title, ends in the empty catch, so nothing is posted and the caller is not
        // told.
        try {
            Map<String, Object> map = new HashMap<>();
            // The end time is sent only together with a non-empty start time; a bean with only an
            // end time sends neither key.
            if (!TextUtils.isEmpty(bean.carload_time_start)) {
                map.put("carloadTimeStart", bean.carload_time_start);
                map.put("carloadTimeEnd", bean.carload_time_end);
            }
            map.put("cartype", bean.cartype);
            map.put("carstate", bean.carstate);
            map.put("vehicle", bean.vehicle);
            map.put("vehicleType", bean.vehicle_type);
            map.put("licensePlate", bean.license_plate);
            if (bean.toBean != null) {
                map.put("destination", bean.toBean.getTitle());
                map.put("destinationAddress", bean.toBean.getSnippet());
                // Longitude comes first, then a comma, then latitude: longitude 116.4 and latitude
                // 39.9 give "116.4,39.9".
                map.put("destinationLola", bean.toBean.getLongitude() + "," + bean.toBean.getLatitude());
                map.put("pickman", bean.toBean.getContactName());
                map.put("pickphone", bean.toBean.getContactPhone());
            }
            if (bean.fromBean != null) {
                map.put("originLola", bean.fromBean.getLongitude() + "," + bean.fromBean.getLatitude());
                // A title equal to "当前位置" is sent as "装车位置"; any other title passes through
                // unchanged.
                map.put("origin", bean.fromBean.getTitle().equals("当前位置") ? "装车位置" : bean.fromBean.getTitle());
                map.put("originAddress", bean.fromBean.getSnippet());
                map.put("startman", bean.fromBean.getContactName());
                map.put("startphone", bean.fromBean.getContactPhone());
            }
            // HashMap keeps keys whose value is null, so the five vehicle keys put above count
            // toward this size even when the bean fields are null.
            if (map.size() > 4) {
                map.put("eventType", eventType);
                map.put("operationPage", operationPage);
                map.put("orderAgainNo", orderAgainNo);
                jsonArray.put(new JSONObject(map));
            }

            // At most one object can be in the array at this point, so this branch runs exactly
            // when the size check above passed.
            if (jsonArray.length() > 0) {
                JSONObject userEven = new JSONObject();
                userEven.put("appType", "2");
                userEven.put("userType", "1");
                userEven.put("eventType", eventType);
                // The user id goes out as the raw string from the user bean here, while most other
                // methods parse it to a long first.
                userEven.put("userId", UserUtil.getInstance().getUserBean().getUserid());
                userEven.put("data", jsonArray);
                // The request is tagged with eventType, so cancelling that tag through OkGo also
                // cancels this post.
                OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(eventType).upJson(userEven).execute(new EvenCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> result) {

                    }
                });
            }
        } catch (Exception e) {
        }
    }


    /**
     * Turns three display strings into code strings and sends them through
     * PushEvenUtil.userBehaviorCollectionAll as the event "business_customer_recommend_car". A
     * value not listed in its switch becomes "", and a null argument throws NullPointerException
     * from the string switch, which nothing here catches. Example: cartype "1", chexing "斜板" and
     * tonnage "五吨" give "3", "2" and "3".
     */
    public void setEventBanche(String cartype, String chexing, String tonnage) {
        String state = "";
        // Only "0" and "1" are matched and there is no default, so any other cartype leaves state
        // as "".
        switch (cartype) {
            case "0":
                state = "2";
                break;
            case "1":
                state = "3";
                break;
        }

        String car = "";
        switch (chexing) {
            case "厢式车":
                car = "4";
                break;
            case "落地板":
                car = "3";
                break;
            case "斜板":
                car = "2";
                break;
            case "两位板":
                car = "5";
                break;
            case "多位板":
                car = "6";
                break;
            default:
                car = "";
                break;
        }

        String tonnageType = "";
        switch (tonnage) {
            case "三吨":
                tonnageType = "2";
                break;
            case "五吨":
                tonnageType = "3";
                break;
            case "八吨":
                tonnageType = "4";
                break;
            case "上下位":
                tonnageType = "5";
                break;
            case "前后位":
                tonnageType = "6";
                break;
            case "四位板":
                tonnageType = "7";
                break;
            case "六位板":
                tonnageType = "8";
                break;
            case "八位板":
                tonnageType = "9";
                break;
            case "五位板":
                tonnageType = "10";
                break;
            case "七位板":
                tonnageType = "11";
                break;
            default:
                tonnageType = "";
                break;

        }
        CustomDataBean customDataBean = new CustomDataBean();
        // The cartype code goes into setLicensePlate, the body-type code into setVehicle and the
        // tonnage code into setVehicleType.
        customDataBean.setLicensePlate(state);
        customDataBean.setVehicle(car);
        customDataBean.setVehicleType(tonnageType);
        PushEvenUtil.userBehaviorCollectionAll(context, "business_customer_recommend_car", customDataBean);

    }


    /**
     * 新增点击量统计
     *
     * @param eventType   埋点事件类型
     * @param content     埋点内容
     * @param contentCode 内容编码
     */
    public void addClickStatistic(String eventType, String content, String contentCode) {
        Map<String, Object> map = new HashMap<>();
        // When logged out, the userId key is left out rather than sent empty; Long.parseLong
        // throws NumberFormatException for a non-numeric id, and this method has no catch.
        if (UserUtil.getInstance().isLogin()) {
            map.put("userId", Long.parseLong(UserUtil.getInstance().getUserBean().getUserid()));
        }
        // The value stored under "oaid" is what ties events to a device when no userId is present.
        map.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
        map.put("content", content);
        map.put("eventType", eventType);
        map.put("contentCode", contentCode);
        // clickCount is always 1, so every click is its own request and any totals come from
        // counting requests.
        map.put("clickCount", 1);
        OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/clickStatistic/add").tag(eventType).upJson(new JSONObject(map)).execute(new EvenCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> result) {

            }
        });
    }

    /**
     * 未登录用户 事件收集点
     *
     * @param eventName  触发页面
     * @param customData 自定义数据
     */
    public void eventCollection(String eventName, String customData) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", eventName);
            jsonObject.put("userType", "customer");
            // Unlike the methods that omit the id, this one sends customerId as an empty string
            // when no user is logged in.
            jsonObject.put("customerId", UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "");
            jsonObject.put("eventType", "click");
            jsonObject.put("eventSource", "android");
            // customData is put as a plain string, so JSON text passed in arrives as a quoted
            // string value, not as a nested object.
            jsonObject.put("customData", customData);
            // Every request from this method carries the tag "auth", so cancelling that tag also
            // drops any of these still in flight.
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection").tag("auth").upJson(jsonObject).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> result) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts one order-related behaviour event with a customerId when logged in. The "oaid" value
     * is sent twice, as distinctId and as deviceCode.
     */
    public void customerBehaviorDataAll(String eventName, String orderno, String orderStatus, String eventType, String customData) {
        Map<String, Object> map = new HashMap<>();
        if (UserUtil.getInstance().isLogin()) {
            map.put("customerId", Long.parseLong(UserUtil.getInstance().getUserBean().getUserid()));
        }
        map.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
        // eventTime is the device's local time at the call, formatted by DateUtil.getTime with the
        // pattern yyyy-MM-dd HH:mm:ss; a new formatter is built on each call.
        map.put("eventTime", DateUtil.getTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        map.put("eventName", eventName);
        map.put("orderno", orderno);
        map.put("orderStatus", orderStatus);
        map.put("deviceCode", SpUtil.getInstance().getStringValue("oaid"));
        map.put("os", "Android");
        map.put("customData", customData);
        map.put("eventType", eventType);
        map.put("eventSource", "android");
        map.put("clickCount", 1);

        OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/customerBehaviorDataAll/collection").tag("/event/customerBehaviorDataAll/collection").upJson(new JSONObject(map)).execute(new EvenCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> result) {
            }
        });
    }

    /**
     * Sends the same body to the same endpoint as customerBehaviorDataAll, plus one driverId key,
     * so a field change in one method has to be copied into the other by hand.
     */
    public void customerBehaviorDataAllDriverId(String eventName, String orderno, String orderStatus, String eventType, String customData, String driverId) {
        Map<String, Object> map = new HashMap<>();
        if (UserUtil.getInstance().isLogin()) {
            map.put("customerId", Long.parseLong(UserUtil.getInstance().getUserBean().getUserid()));
        }
        map.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
        map.put("eventTime", DateUtil.getTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        map.put("eventName", eventName);
        map.put("orderno", orderno);
        map.put("orderStatus", orderStatus);
        map.put("deviceCode", SpUtil.getInstance().getStringValue("oaid"));
        map.put("os", "Android");
        map.put("customData", customData);
        map.put("driverId", driverId);
        map.put("eventType", eventType);
        map.put("eventSource", "android");
        map.put("clickCount", 1);
        OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/customerBehaviorDataAll/collection").tag("/event/customerBehaviorDataAll/collection").upJson(new JSONObject(map)).execute(new EvenCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> result) {
            }
        });
    }

    /**
     * Builds the same body as addClickStatistic, but posts it to the valet no-login endpoint
     * instead of the click-statistic one.
     */
    public void pushEvenNew(String eventType, String content, String contentCode) {
        Map<String, Object> map = new HashMap<>();
        if (UserUtil.getInstance().isLogin()) {
            map.put("userId", Long.parseLong(UserUtil.getInstance().getUserBean().getUserid()));
        }
        map.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
        map.put("content", content);
        map.put("eventType", eventType);
        map.put("contentCode", contentCode);
        map.put("clickCount", 1);
        OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/valet/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection").tag(eventType).upJson(new JSONObject(map)).execute(new EvenCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> result) {

            }
        });
    }

    /**
     * Builds the JSONObject directly; jsonArray is sent as its string form under customData and
     * the key is omitted when jsonArray is null.
     */
    public void pushEvenDaiJia(String event, JSONArray jsonArray) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", "2");
            jsonObject.put("eventSource", "android");
            jsonObject.put("userType", "1");
            jsonObject.put("eventName", event);
            jsonObject.put("eventType", "click");
            jsonObject.put("clickCount", 1);
            // JSONObject.put replaces the "1" set above, so the request carries userType
            // "customer".
            jsonObject.put("userType", "customer");
            jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
            // A NumberFormatException from Long.parseLong is not a JSONException, so the catch
            // below does not stop it.
            if (UserUtil.getInstance().isLogin())
                jsonObject.put("customerId", Long.parseLong(UserUtil.getInstance().getUserBean().getUserid()));
            if (jsonArray != null) {
                jsonObject.put("customData", jsonArray.toString());
            }
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/valet/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection").tag(event).upJson(jsonObject).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> result) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 页面浏览数据收集
     *
     * @param operationPage 埋点页面
     */
    public void pushEven(String operationPage) {

        // Page views are recorded only for logged-in users; otherwise the method returns at once.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            Map<String, Object> map = new HashMap<>();
            map.put("operationPage", operationPage);
            // The data array always holds exactly one object, with operationPage as its only key.
            jsonArray.put(new JSONObject(map));
            JSONObject userEven = new JSONObject();
            userEven.put("appType", "2");
            userEven.put("userType", "1");
            userEven.put("eventType", "browse");
            userEven.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            userEven.put("data", jsonArray);
            // The tag is the page name, so cancelling that tag drops a pending browse event for
            // that page.
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(operationPage).upJson(userEven).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> result) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录用户打开应用
     */
    public void saveUserOpenAppLog() {
        // Runs only when logged in. The path is passed without EvenHost, unlike every other
        // request here, and the query parameters are null.
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/api/user/saveUserOpenAppLog", null, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> result) {

                }
            });
        }

    }


    public void setBindings() {
        try {
            // Without a stored "oaid" value no binding is sent, because deviceId would be empty.
            if (TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) return;
            Map<String, Object> map = new HashMap<>();
            if (UserUtil.getInstance().isLogin()) {
                // customerId is sent here as the unparsed string, unlike customerBehaviorDataAll,
                // which sends a long.
                map.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
            }
            map.put("deviceId", SpUtil.getInstance().getStringValue("oaid"));
            map.put("phoneBrand", SystemUtil.getDeviceBrand());
            map.put("phoneModel", SystemUtil.getSystemModel());
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/appUserBind/userIdBandCollection/collection").tag("/event/appUserBind/userIdBandCollection/collection").upJson(new JSONObject(map)).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> result) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
