/*
 * Static helpers that build OkGo requests for the app's API and run them with the given Callback.
 * Each method resolves relative paths against CommonApp.HOST, tags the request with the unchanged
 * url, and sends parameters as request params, a JSON body or a multipart file. cancel() then
 * drops queued or running requests by that tag.
 */
package com.dalriza.common.http;

import com.alibaba.fastjson.JSON;
import com.dalriza.common.CommonApp;
import com.dalriza.common.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OkUtil {

    // Requests are tagged with the URL as passed in, so cancel() takes the same value
    public static <T> void get( String url,Map<String, String> params, Callback<T> callback) {
        // A url starting with http is used as is; anything else is appended to HOST, so
        // "/user/info" becomes HOST + "/user/info".
        OkGo.<T>get(url.startsWith("http") ? url : CommonApp.HOST + url)
                .tag(url)
                .params(params)
                .execute(callback);
    }

    public static <T> void post1( String url,JSONObject jsonObject, Callback<T> callback) {
        // A null body becomes an empty JSON object, so "{}" is sent.
        if(jsonObject==null) jsonObject = new JSONObject();
        OkGo.<T>post(url.startsWith("http") ? url : CommonApp.HOST + url)
                .tag(url)
                .upJson(jsonObject)
                .execute(callback);
    }
    public static <T> void post( String url, Map<String, ? extends Object> params, Callback<T> callback) {
        // post, post2 and postWithHeader all replace null params with an empty map before wrapping
        // them in a JSON object, so the body is then "{}".
        if (params == null) {
            params = new HashMap<>();
        }
        OkGo.<T>post(url.startsWith("http") ? url : CommonApp.HOST + url)
                .tag(url)
                .upJson(new JSONObject(params))
                .execute(callback);
    }
    public static <T> void post2( String url, Map<String, Object> params, Callback<T> callback) {
        if (params == null) {
            params = new HashMap<>();
        }
        OkGo.<T>post(url.startsWith("http") ? url : CommonApp.HOST + url)
                .tag(url)
                .upJson(new JSONObject(params))
                .execute(callback);
    }

    public static <T> void post3( String url, Map<String, String> params, Callback<T> callback) {
        if (params == null) {
            params = new HashMap<>();
        }

        OkGo.<T>post(url.startsWith("http") ? url : CommonApp.HOST + url)
                .tag(url)
                .upJson(String.valueOf(com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(params))))
                .execute(callback);
    }

    public static <T> void postWithHeader(String url, HttpHeaders headers, Map<String, String> params, Callback<T> callback) {
        if (params == null) {
            params = new HashMap<>();
        }
        OkGo.<T>post(url.startsWith("http") ? url : CommonApp.HOST + url)
                .tag(url)
                .headers(headers)
                .upJson(new JSONObject(params))
                .execute(callback);
    }
    public static <T> void upload( String url, Map<String, String> params,String header, File file, Callback<T> callback) {
        OkGo.<T>post(url.startsWith("http") ? url : CommonApp.HOST + url)
                .tag(url)
                .params(params)
                .params(header, file)
                .execute(callback);
    }

    public static <T> void request(String url, String method, Map<String, String> params, Callback<T> callback) {
        // Method matching ignores case: GET goes through get() as URL params and POST through
        // post() as a JSON body.
        switch (method.toUpperCase()) {
            case "GET":
                get(url, params, callback);
                break;
            case "POST":
                post(url, params, callback);
                break;
            default:
                // For any other method only a toast is shown; no request is sent and the callback
                // is never invoked.
                ToastUtil.show("不支持的请求方式：" + method.toUpperCase());
                break;
        }
    }

    public static void cancel(String from) {
        OkGo.getInstance().cancelTag(from);
    }
}
