/*
 * Builds analytics events as JSON and sends them as fire-and-forget POST requests through OkGo,
 * almost all to paths under HttpConstHost.EvenHost; the success callbacks are empty and responses
 * are ignored. Most reporters follow the same steps: an optional login check, the event fields, a
 * customer-or-driver split decided by CommonApp.mInstance.isAppOrDriver(), a distinctId taken from
 * the stored "oaid" or else the device id, and the "traceId" value that setTraceId last saved in
 * SpUtil. Ad exposure records are not sent one by one; userBehaviorCollectionAllListDo appends
 * them to the static mapList, and userBehaviorCollectionAllList posts the queue as one JSON array
 * once it holds more than 30 records. State shared across calls lives in SpUtil ("oaid",
 * "traceId"), the static eventType field and mapList.
 */
package com.prirovik.obnoren.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ChannelUtil;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.DeviceIdUtil;
import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.obnoren.newly.utils.AndroidVersionHelper;
import com.prirovik.obnoren.newly.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so callers use the class without an instance and its fields are shared
 * by the whole process.
 */
public class PushEvenUtil {

    /**
     * Default event type for the reporters that do not take one as an argument. It is static,
     * package-visible and not final, so assigning it changes the eventType sent by all of those
     * reporters from then on.
     */
    static String eventType = "click";
    /**
     * Sent as "eventSource" by every JSON reporter here; it is the same constant whether the app
     * runs as the customer or the driver app.
     */
    static final String eventSource = "android";

    /**
     * Shared queue of ad exposure records, filled only by userBehaviorCollectionAllListDo and
     * emptied only when userBehaviorCollectionAllList hands its records to a batch upload. It is a plain
     * ArrayList, so every add and clear must stay on the same thread.
     */
    public static List<Map<String, Object>> mapList = new ArrayList<>();

    /**
     * 先取oaid,没有取DeviceId
     */
    public static String getDistinctId(Context context) {
        // Prefers the stored "oaid"; TextUtils.isEmpty treats both null and "" as missing, and in
        // either case the id from DeviceIdUtil.getDeviceId(context) is returned instead. Several
        // reporters below repeat this rule inline rather than calling this method, and a few send
        // only the oaid.
        String distinctId = "";
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
            distinctId = SpUtil.getInstance().getStringValue("oaid");
        } else {
            distinctId = DeviceIdUtil.getDeviceId(context);
        }
        return distinctId;
    }

    /**
     * 生成唯一标识区别一次登录并操作
     */
    public static void setTraceId(Context context) {
        // The trace id is built by plain string concatenation: distinct id, then the current time
        // in milliseconds, then a four-digit random code, with no separators between them.
        String distinctId = getDistinctId(context);
        String longStr = String.valueOf(System.currentTimeMillis());
        // Math.random() lies in [0, 1), so the product lies in [0, 9000), the cast truncates it to
        // 0..8999, and adding 1000 gives 1000..9999. For example, a random value of 0.5 gives 4500
        // + 1000 = 5500, so the code always has exactly four digits.
        int value = (int) (Math.random() * 9000) + 1000;
        String randomCode = String.valueOf(value);
        String traceId = distinctId + longStr + randomCode;
        // The reporters read this key back on every send. Events therefore carry whatever value
        // was stored last, until setTraceId is called again.
        SpUtil.getInstance().setStringValue("traceId", traceId);
    }

    /**
     * @param eventTypeTemp  事件类型
     * @param operationPage  操作页面
     * @param orderAgainNo   再来一单:订单号
     * @param map            上报参数,多于6项时才上报
     */
//我是用户,操作记录上传接口:
    public static void pushEven(String eventTypeTemp, String operationPage, String orderAgainNo, Map<String, Object> map) {

        // With no logged-in user nothing is built or sent. This also protects the
        // getUserBean().getUserid() call further down.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }

        try {
            JSONArray jsonArray = new JSONArray();
            // The map is reported only if it has at least 7 entries when it arrives. A map of
            // exactly 6 leaves jsonArray empty, so no request is made. A null map throws here, and
            // the catch-all below ends the call silently.
            if (map.size() > 6) {
                // These puts write into the caller's own map and overwrite any eventType,
                // operationPage or orderAgainNo keys it already had. The caller sees the changes
                // after the call returns.
                map.put("eventType", eventTypeTemp);
                map.put("operationPage", operationPage);
                if (!TextUtils.isEmpty(orderAgainNo)) {
                    map.put("orderAgainNo", orderAgainNo);
                }
                // new JSONObject(map) copies the map's entries as they stand at this point, so
                // later changes to the map do not reach this request.
                jsonArray.put((new JSONObject(map)));
            }
            // The array holds an entry only if the size branch above ran. Otherwise the method
            // returns without making a request.
            if (jsonArray.length() > 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userType", "1");
                jsonObject.put("appType", "2");
                // The top-level eventType depends only on orderAgainNo, while eventTypeTemp goes
                // into the data entry. For example, orderAgainNo "" gives "release_order" at the
                // top level, and "A1" gives "order_again".
                if (TextUtils.isEmpty(orderAgainNo)) {
                    jsonObject.put("eventType", "release_order");
                } else {
                    jsonObject.put("eventType", "order_again");
                }
                jsonObject.put("userId", UserUtil.getInstance().getUserBean().getUserid());//用户id
                jsonObject.put("data", jsonArray);
                // The OkGo tag is the same "order_again"/"release_order" string as the top-level
                // eventType, so cancelling by that tag reaches every pending request of that kind.
                PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(!TextUtils.isEmpty(orderAgainNo) ? "order_again" : "release_order");
                postRequest.upJson(jsonObject);
                postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> response) {

                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * @param eventName 页面标识
     */
    public static void userBehaviorCollectionAll(Context context, String eventName) {
        // Reporters with this guard send nothing while logged out. The logged-out branches further
        // down only take effect if the login state changes between this check and those lines.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            // Payload fields: eventName from the caller, the constant eventSource, and the static
            // eventType field, which defaults to "click".
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", eventName);
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("eventType", eventType);
            // The app flavour decides which id is filled. A customer build sends the user id as
            // customerId and "" as driverId; a driver build does the reverse. Both keys are always
            // present.
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            // Same fallback as getDistinctId: the stored oaid if it is non-empty, otherwise the
            // device id.
            if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa
            } else {
                jsonObject.put("distinctId", DeviceIdUtil.getDeviceId(context));//安卓:oid, ios:idfa
            }

            // Reads the value setTraceId stored, so events sent between two setTraceId calls share
            // one traceId.
            jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));
            // Several reporters post to this same collection path, so the server tells them apart
            // only by the fields in the body.
            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same payload and endpoint as userBehaviorCollectionAll(Context, String), except that
     * eventType comes from the eventTypeItem argument instead of the static field.
     */
    public static void userBehaviorCollectionAllView(Context context, String eventName, String eventTypeItem) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", eventName);
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("eventType", eventTypeItem);
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa
            } else {
                jsonObject.put("distinctId", DeviceIdUtil.getDeviceId(context));//安卓:oid, ios:idfa
            }

            jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));

            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param eventName  页面标识
     * @param customData 自定义数据
     */
    public static void userBehaviorCollectionAllViewCustomData(Context context, String eventName, String eventTypeArg, String customData) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Here distinctId is the stored oaid alone, with no device-id fallback, so it carries
            // whatever SpUtil returns when no oaid is stored.
            jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
            jsonObject.put("eventName", eventName);
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("eventType", eventTypeArg);
            // DateUtil.getTime is given a new SimpleDateFormat with the pattern "yyyy-MM-dd
            // HH:mm:ss" on each call, and its result is sent as eventTime. The clock is read on
            // the device at send time.
            jsonObject.put("eventTime", DateUtil.getTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));//时间
            // channelSource and appEntitySource are fixed literals, sent unchanged for every event
            // from this reporter.
            jsonObject.put("channelSource", "101");//渠道
            jsonObject.put("appEntitySource", "101");//app 产品类型:标识安卓产品
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            // customData is placed as a plain string value, not parsed, so any JSON text inside it
            // reaches the server as an escaped string.
            jsonObject.put("customData", customData);

            jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));

            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 代驾用户行为收集
     *
     * @param eventName
     * @param eventTypeArg
     * @param customData
     */
    public static void djUserBehaviorCollectionAllViewCustomData(Context context, String eventName, String eventTypeArg, String customData) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Like userBehaviorCollectionAllViewCustomData, this uses the oaid alone for
            // distinctId.
            jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
            jsonObject.put("eventName", eventName);
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("eventType", eventTypeArg);
            jsonObject.put("eventTime", DateUtil.getTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));//时间
            jsonObject.put("channelSource", "101");//渠道
            jsonObject.put("appEntitySource", "101");//app 产品类型:标识安卓产品
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            jsonObject.put("customData", customData);
            // The same customData string is sent twice, under "customData" and under
            // "sourceAttach".
            jsonObject.put("sourceAttach", customData);

            jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));

            // The endpoint has an extra "valet" path segment; otherwise the payload matches
            // userBehaviorCollectionAllViewCustomData apart from the added sourceAttach.
            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/valet/userBehaviorDataAll/userBehaviorCollectionAll/collection");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * @param eventName    页面标识
     * @param sourceAttach 附加信息
     */
    public static void userBehaviorCollection(Context context, String eventName, String sourceAttach) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", eventName);
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("eventType", eventType);
            // Unlike most reporters, this one does not check isAppOrDriver(): userType is always
            // "customer" and driverId is always "", even in the driver app.
            jsonObject.put("userType", "customer");//用户:customer,司机:driver
            if (UserUtil.getInstance().isLogin()) {
                jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
            } else {
                jsonObject.put("customerId", "");
            }
            jsonObject.put("driverId", "");
            if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa
            } else {
                jsonObject.put("distinctId", DeviceIdUtil.getDeviceId(context));//安卓:oid, ios:idfa
            }
            // sourceAttach is sent as the caller passes it, with no empty check.
            jsonObject.put("sourceAttach", sourceAttach);
            jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));

            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param eventName 页面标识
     */
    public static void userBehaviorCollectionAllActivation(Context context, String eventName) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", eventName);
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("eventType", eventType);
            // On top of the userBehaviorCollectionAll fields, the activation payload adds three
            // fixed literals: appMarket, appEntitySource and channelSource.
            jsonObject.put("appMarket", "11");
            jsonObject.put("appEntitySource", "101");//app 产品类型:标识安卓产品
            jsonObject.put("channelSource", "101");
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa
            } else {
                jsonObject.put("distinctId", DeviceIdUtil.getDeviceId(context));//安卓:oid, ios:idfa
            }

            jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));
            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户埋点,上报到免登录接口
     *
     * @param eventName
     */
    public static void userBehaviorCollectionAllNoLogin(Context context, String eventName) {
        // Like the other guarded reporters, this returns early when no user is logged in. What
        // differs is the target, which is the noLoginCollection path below.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", eventName);
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("eventType", eventType);

            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa
            } else {
                jsonObject.put("distinctId", DeviceIdUtil.getDeviceId(context));//安卓:oid, ios:idfa
            }

            jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));
            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户激活:不需要登录
     *
     * @param eventName
     */
    public static void userBehaviorCollectionAllActivationNoLogin(Context context, String eventName) {
        // There is no login check here, so the event is also sent while logged out. In that case
        // the logged-out branches below send "" for both customerId and driverId.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", eventName);
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("eventType", eventType);
            jsonObject.put("appMarket", "11");
            jsonObject.put("appEntitySource", "101");//app 产品类型:标识安卓产品
            jsonObject.put("channelSource", "101");
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa
            } else {
                jsonObject.put("distinctId", DeviceIdUtil.getDeviceId(context));//安卓:oid, ios:idfa
            }
            jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));
            // The payload matches userBehaviorCollectionAllActivation, but it goes to the
            // noLoginCollection path.
            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param eventName 页面标识
     */
    public static void userBehaviorCollectionAll(Context context, String eventName, CustomDataBean customDataBean) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", eventName);
            // When a bean is given, Gson serializes it to a JSON string, which is placed under
            // "customData" as a string value. When the bean is null, the key is left out of the
            // payload.
            if (customDataBean != null) {

                Gson gson = new Gson();
                String Json = gson.toJson(customDataBean);
                jsonObject.put("customData", Json);
            }
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("eventType", eventType);

            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa
            } else {
                jsonObject.put("distinctId", DeviceIdUtil.getDeviceId(context));//安卓:oid, ios:idfa
            }

            jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));
            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 浏览事件上报
     *
     * @param operationPage 操作页面
     */
    public static void pushEven(String operationPage) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }

        try {
            // The data array always holds exactly one object, with the single key operationPage.
            JSONArray jsonArray = new JSONArray();
            Map<String, Object> maps = new HashMap<>();
            maps.put("operationPage", operationPage);
            jsonArray.put((new JSONObject(maps)));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", "2");
            jsonObject.put("userType", "1");
            // The top-level eventType is the fixed "browse", not the static field.
            jsonObject.put("eventType", "browse");
            jsonObject.put("userId", UserUtil.getInstance().getUserBean().getUserid());//用户id
            jsonObject.put("data", jsonArray);
            // The tag is the page name, so pending browse reports for one page can be cancelled by
            // that tag.
            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(operationPage);
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {


                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param eventType     事件类型
     * @param pageEventType 页面事件类型
     * @param viewContent   操作页面
     */
    public static void pushEven(String eventType, String pageEventType, String viewContent) {
        // The eventType parameter shadows the static field, so every use of eventType in this
        // method means the caller's argument.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            Map<String, Object> maps = new HashMap<>();
            // Empty arguments are left out instead of being sent as "". If both are empty, the
            // data array holds one empty object.
            if (!TextUtils.isEmpty(pageEventType)) {
                maps.put("eventType", pageEventType);
            }
            if (!TextUtils.isEmpty(viewContent)) {
                maps.put("operationPage", viewContent);
            }
            jsonArray.put((new JSONObject(maps)));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", "2");
            jsonObject.put("userType", "1");
            jsonObject.put("eventType", eventType);
            jsonObject.put("userId", UserUtil.getInstance().getUserBean().getUserid());//用户id
            jsonObject.put("data", jsonArray);
            // The caller's eventType is used both as the top-level eventType and as the OkGo tag.
            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(eventType);
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {


                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传点击记录
     *
     * @param should_meet_order_id
     * @param address
     */
    public static void largeHandcartMsgNoticeTime(String should_meet_order_id, int address) {
        // There is no login check, and a raw untyped HashMap is passed straight to OkUtil.post as
        // the request parameters.
        Map map = new HashMap();
        map.put("messageId", should_meet_order_id);
        // The int is sent as its decimal string, so 3 becomes "3".
        map.put("type", address + "");
        // Unlike the other reporters, this request goes through OkUtil.post with a relative path
        // instead of an OkGo POST to an EvenHost URL.
        OkUtil.post("/tuLargeHandcartOrderToReachRecord/pushClick", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            protected void onError(Exception e) {
                // Errors are only passed to the superclass handler. There is no retry and no local
                // bookkeeping.
                super.onError(e);
            }

            @Override
            public void onSuccess(ResponseBean<Object> data) {

            }
        });

    }

    /**
     * 救援服务行为收集
     *
     * @param eventName    页面标识
     * @param eventTypeArg 行为类型
     * @param customData   自定义信息
     * @param isOrder      true:需登录,上报到登录接口
     *                     false:上报到免登录接口
     */
    public static void rescueCustomData(Context context, String eventName, String eventTypeArg, String customData, boolean isOrder) {
        String eventHost = "";
        // isOrder decides both whether a login is needed and which endpoint is used. With isOrder
        // true, a logged-out user gets no request; with isOrder false, the event goes to the
        // noLoginCollection path whatever the login state.
        if (isOrder) {
            if (!UserUtil.getInstance().isLogin()) {
                return;
            }
            eventHost = HttpConstHost.EvenHost + "/event/rescue/userBehaviorDataAll/userBehaviorCollectionAll/collection";
        } else {
            eventHost = HttpConstHost.EvenHost + "/event/rescue/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection";
        }

        try {
            JSONObject jsonObject = new JSONObject();
            // Uses the oaid alone for distinctId, with no device-id fallback.
            jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));
            jsonObject.put("eventName", eventName);
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("eventType", eventTypeArg);
            jsonObject.put("channelSource", "101");//渠道
            jsonObject.put("eventTime", DateUtil.getTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));//时间
            jsonObject.put("appEntitySource", "101");//app 产品类型:标识安卓产品
            // Only this reporter adds marketSource, taken from ChannelUtil.INSTANCE.
            jsonObject.put("marketSource", ChannelUtil.INSTANCE.getMarketSource());
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            jsonObject.put("customData", customData);
            jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));

            PostRequest postRequest = OkGo.post(eventHost);
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 大搬下单
     *
     * @param eventName    页面标识
     * @param startAddress 省份
     * @param endAddress   城市
     * @param phone        手机号
     * @param customData   自定义信息
     */
    public static void userBehaviorCollectionAllDaban(String eventName, String startAddress, String endAddress, String phone, String customData) {
        // There is no login check; the login state only chooses the endpoint below.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", eventName);
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("eventType", eventType);
            jsonObject.put("eventTime", DateUtil.getTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));//时间
            // Each optional field is added only when non-empty, so empty or null values leave
            // their keys out of the payload.
            if (!TextUtils.isEmpty(startAddress)) {
                jsonObject.put("province", startAddress);
            }
            if (!TextUtils.isEmpty(endAddress)) {
                jsonObject.put("city", endAddress);
            }
            if (!TextUtils.isEmpty(customData)) {
                jsonObject.put("customData", customData);
            }
            if (!TextUtils.isEmpty(phone)) {
                jsonObject.put("phone", phone);
            }
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            // Uses the oaid alone for distinctId, with no device-id fallback.
            jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa

            jsonObject.put("traceId", SpUtil.getInstance().getStringValue("traceId"));
            // The endpoint is chosen from the login state at send time: the collection path when
            // logged in, otherwise noLoginCollection.
            PostRequest postRequest = OkGo.post(UserUtil.getInstance().isLogin() ? (HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection") : (HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/noLoginCollection"));
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告点击接口
     *
     * @param adType     广告类型
     * @param adId       广告id
     * @param adPosition 广告位置
     * @param mark       备注
     */
    public static void adUserBehaviorDataCollection(Context context, String adType, String adId, String adPosition, String mark) {
        // Ad clicks are reported with no login check and no traceId.
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa
            } else {
                jsonObject.put("distinctId", DeviceIdUtil.getDeviceId(context));//安卓:oid, ios:idfa
            }
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            // eventType is the static field, which defaults to "click".
            jsonObject.put("eventType", eventType);
            jsonObject.put("eventSource", eventSource);//一级分类

            jsonObject.put("adType", adType);
            jsonObject.put("adId", adId);
            jsonObject.put("adPosition", adPosition);
            jsonObject.put("mark", mark);
            // This reporter, the close reporter below and the nine-argument overload all post to
            // the same ad endpoint.
            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/adUserBehaviorData/collection");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告关闭接口
     *
     * @param adType     广告类型
     * @param adId       广告id
     * @param adPosition 广告位置
     * @param mark       备注
     */
    public static void adUserBehaviorDataCollectionClose(Context context, String adType, String adId, String adPosition, String mark) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa
            } else {
                jsonObject.put("distinctId", DeviceIdUtil.getDeviceId(context));//安卓:oid, ios:idfa
            }
            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            // The only difference from the click reporter is this fixed eventType "close".
            jsonObject.put("eventType", "close");
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("adType", adType);
            jsonObject.put("adId", adId);
            jsonObject.put("adPosition", adPosition);
            jsonObject.put("mark", mark);
            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/adUserBehaviorData/collection");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告行为统计
     *
     * @param name         页面名称
     * @param eventTypeArg 事件类型
     * @param adId         广告id
     * @param customData   自定义字段
     * @param timestamp    事件时间
     * @param adType       广告类型
     * @param adPosition   广告位置
     * @param mark         备注,为空时不上报
     */
    public static void adUserBehaviorDataCollection(Context context, String name, String eventTypeArg, String adId, String customData, String timestamp, String adType, String adPosition, String mark) {

        // This overload builds a plain Map instead of a JSONObject, and sends no traceId.
        Map map = new HashMap();
        map.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa

        // This driverId is always overwritten inside the branch below. In a customer build the
        // final driverId is ""; in a driver build it is the user id when logged in.
        if (UserUtil.getInstance().isLogin()) {
            map.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
        } else {
            map.put("driverId", "");
        }
        map.put("adId", adId);
        if (CommonApp.mInstance.isAppOrDriver()) {
            map.put("userType", "customer");//用户:customer,司机:driver
            if (UserUtil.getInstance().isLogin()) {
                map.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
            } else {
                map.put("customerId", "");
            }
            map.put("driverId", "");
        } else {
            map.put("userType", "driver");//用户:customer,司机:driver
            if (UserUtil.getInstance().isLogin()) {
                map.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
            } else {
                map.put("driverId", "");
            }
            map.put("customerId", "");
        }
        // mark is left out when empty. userBehaviorCollectionAllListDo, by contrast, always puts
        // mark.
        if (!TextUtils.isEmpty(mark)) {
            map.put("mark", mark);
        }
        // The caller's timestamp string is sent unchanged, with no formatting or check.
        map.put("eventTime", timestamp);
        map.put("eventName", name);
        map.put("eventType", eventTypeArg);
        map.put("eventSource", eventSource);//一级分类
        map.put("os", "Android");
        map.put("osVersion", AndroidVersionHelper.getAndroidVersion());
        map.put("model", CommonApp.phoneModel);
        map.put("brand", CommonApp.phoneBrand);
        // Device facts (OS, version, model, brand, screen size) are added here; the other JSON
        // reporters do not send them.
        map.put("heightWidth", ScreenUtil.getScreenWidthHeight(context));
        map.put("customData", customData);
        map.put("adType", adType);
        map.put("adPosition", adPosition);
        String url = "/event/userBehaviorDataAll/adUserBehaviorData/collection";
        // The tag is the relative path, so pending reports from this overload can be cancelled
        // with that string.
        PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + url).tag(url);
        // new JSONObject(map) turns the map into the body at this point. Values are the strings
        // put above, plus whatever the helper calls return.
        postRequest.upJson(new JSONObject(map));
        postRequest.execute(new EvenCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {

            }
        });


    }

    /**
     * 广告曝光统计:先缓存,超过30条时批量上报后再缓存本条
     *
     * @param eventName  页面名称
     * @param adId       广告id
     * @param customData 自定义字段
     * @param eventTime  事件时间
     * @param adType     广告类型
     * @param adPosition 广告位置
     * @param mark       备注
     */
    public static void userBehaviorCollectionAllList(Context context, String eventName, String adId, String customData, String eventTime, String adType, String adPosition, String mark) {
        // Reports are batched, and the batch is flushed only once more than 30 are queued, so the
        // upload carries at least 31 entries. The queued entries are copied into the upload and
        // the list is cleared at once, so each batch is sent a single time. The event passed to
        // this call is then queued, so it becomes the first entry of the next batch.
        if (mapList.size() > 30) {
            List<Map<String, Object>> batch = new ArrayList<>(mapList);
            mapList.clear();
            String url = "/event/userBehaviorDataAll/adManagerCollectionAll/noLoginCollectionList";
            // The OkGo tag is the collectionList path, not the noLoginCollectionList path the
            // request is posted to, so cancelling must use the tag string.
            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + url).tag("/event/userBehaviorDataAll/adManagerCollectionAll/collectionList");
            // Each queued map becomes one object in a JSON array, in the order it was queued.
            postRequest.upJson(new JSONArray(batch));
            postRequest.execute(new EvenCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> data) {
                }

                @Override
                protected void onError(Exception e) {
                    // A failed upload puts its records back, so they go with the next batch.
                    mapList.addAll(0, batch);
                }
            });
            // Worked sequence: starting empty, the first 31 calls only queue, because 30 is not
            // more than 30. The 32nd call sends those 31 and then queues its own event, leaving
            // one record. After a failed upload the restored records make the next batch larger.
            userBehaviorCollectionAllListDo(context, eventName, adId, customData, eventTime, adType, adPosition, mark);
        } else {
            userBehaviorCollectionAllListDo(context, eventName, adId, customData, eventTime, adType, adPosition, mark);

        }

    }

    /**
     * Builds a single exposure record and appends it to mapList; nothing is sent here. It is
     * package-visible, and the only caller in this class is userBehaviorCollectionAllList, which
     * must run first so that a full queue is flushed before this record joins it.
     */
    static void userBehaviorCollectionAllListDo(Context context, String eventName, String adId, String customData, String eventTime, String adType, String adPosition, String mark) {
        Map<String, Object> map = new HashMap<>();
        map.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa

        // Overwritten by the branch below, just as in the nine-argument
        // adUserBehaviorDataCollection.
        if (UserUtil.getInstance().isLogin()) {
            map.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
        } else {
            map.put("driverId", "");
        }
        map.put("adId", adId);
        if (CommonApp.mInstance.isAppOrDriver()) {
            map.put("userType", "customer");//用户:customer,司机:driver
            if (UserUtil.getInstance().isLogin()) {
                map.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
            } else {
                map.put("customerId", "");
            }
            map.put("driverId", "");
        } else {
            map.put("userType", "driver");//用户:customer,司机:driver
            if (UserUtil.getInstance().isLogin()) {
                map.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
            } else {
                map.put("driverId", "");
            }
            map.put("customerId", "");
        }
        map.put("eventTime", eventTime);
        map.put("eventName", eventName);
        // Queued records always carry eventType "exposure", whatever the static field holds.
        map.put("eventType", "exposure");
        map.put("eventSource", eventSource);//一级分类
        map.put("os", "Android");
        map.put("osVersion", AndroidVersionHelper.getAndroidVersion());
        map.put("model", CommonApp.phoneModel);
        map.put("brand", CommonApp.phoneBrand);
        map.put("heightWidth", ScreenUtil.getScreenWidthHeight(context));
        map.put("customData", customData);
        map.put("adType", adType);
        map.put("adPosition", adPosition);
        // mark is stored even when null or empty, unlike the immediate ad reporter, which leaves
        // it out.
        map.put("mark", mark);
        // The record waits in mapList until a later userBehaviorCollectionAllList call finds more
        // than 30 queued and flushes the queue.
        mapList.add(map);

    }

    /**
     * Same payload and endpoint as userBehaviorCollectionAll(Context, String), but without the
     * traceId key, so these events are not tied to the stored trace id.
     */
    public static void userBehaviorCollectionAllNoTraceId(Context context, String eventName) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventName", eventName);
            jsonObject.put("eventSource", eventSource);//一级分类
            jsonObject.put("eventType", eventType);

            if (CommonApp.mInstance.isAppOrDriver()) {
                jsonObject.put("userType", "customer");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("customerId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("customerId", "");
                }
                jsonObject.put("driverId", "");
            } else {
                jsonObject.put("userType", "driver");//用户:customer,司机:driver
                if (UserUtil.getInstance().isLogin()) {
                    jsonObject.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
                } else {
                    jsonObject.put("driverId", "");
                }
                jsonObject.put("customerId", "");
            }
            if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
                jsonObject.put("distinctId", SpUtil.getInstance().getStringValue("oaid"));//安卓:oid, ios:idfa
            } else {
                jsonObject.put("distinctId", DeviceIdUtil.getDeviceId(context));//安卓:oid, ios:idfa
            }

            // Shares the collection path with the other guarded reporters; its body can be told
            // apart from theirs only by the missing traceId.
            PostRequest postRequest = OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection");
            postRequest.upJson(jsonObject);
            postRequest.execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> response) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
