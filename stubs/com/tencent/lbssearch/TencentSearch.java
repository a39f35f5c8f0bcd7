// Stand-in for the Tencent WebService search client (TencentSearch): asks the app's backend stand-in instead of the map vendor's servers.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.ExploreParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.lbssearch.object.result.ExploreResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends each search with OkHttp to the server named by the setting the app's own requests follow (the
 * system property obnoren.server, e.g. http://127.0.0.1:8080), under /lbs/, and reads its envelope
 * {"status":"0","msg":..,"data":..}. Without that setting there is no search service: every search fails.
 * Listeners are called on the main thread.
 */
public class TencentSearch {
    private static final String SETTING = "obnoren.server";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<SuggestionResultObject> listener) {
        get("lbs/suggestion", param.toQuery(), SuggestionResultObject.class, listener);
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<Geo2AddressResultObject> listener) {
        get("lbs/geo2address", param.toQuery(), Geo2AddressResultObject.class, listener);
    }

    public void getRoutePlan(DrivingParam param, HttpResponseListener<DrivingResultObject> listener) {
        get("lbs/driving", param.toQuery(), DrivingResultObject.class, listener);
    }

    public void explore(ExploreParam param, HttpResponseListener<ExploreResultObject> listener) {
        get("lbs/explore", param.toQuery(), ExploreResultObject.class, listener);
    }

    private <T> void get(String path, Map<String, String> query, Class<T> type, HttpResponseListener<T> listener) {
        // Without a usable server setting, each search fails at once with status -1 on the main
        // thread, whereas the SDK sends every search to its own WebService.
        String server = System.getProperty(SETTING, "");
        HttpUrl base = server.isEmpty() ? null : HttpUrl.parse(server);
        if (base == null) {
            fail(listener, -1, "no search service: " + SETTING + " is not set", null);
            return;
        }
        HttpUrl.Builder url = base.newBuilder().addPathSegments(path);
        for (Map.Entry<String, String> e : query.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        CLIENT.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, -1, String.valueOf(e.getMessage()), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    JsonObject envelope = JsonParser.parseString(body == null ? "" : body.string()).getAsJsonObject();
                    String status = envelope.get("status").getAsString();
                    JsonElement msg = envelope.get("msg");
                    String message = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
                    if (!"0".equals(status)) {
                        fail(listener, parseStatus(status), message, null);
                        return;
                    }
                    T result = GSON.fromJson(envelope.get("data"), type);
                    int code = response.code();
                    main.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(code, result);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    fail(listener, -1, String.valueOf(e.getMessage()), e);
                }
            }
        });
    }

    private static int parseStatus(String status) {
        try {
            return Integer.parseInt(status);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void fail(HttpResponseListener<?> listener, int status, String message, Throwable error) {
        main.post(() -> {
            if (listener != null) {
                listener.onFailure(status, message, error);
            }
        });
    }
}
