// Stand-in for OkGo 3.x's request.base.Request (com.lzy.net:okgo): a request being built, then sent through OkHttp.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) this.params.putAll(params);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    /** The OkHttp request, built after the callback's onStart has had its say. */
    protected abstract okhttp3.Request.Builder newBuilder();

    /**
     * Sends the request: onStart on the main thread, convertResponse on OkHttp's thread, then onSuccess or onError
     * and finally onFinish on the main thread.
     */
    public void execute(Callback<T> callback) {
        HttpUtils.runOnUiThread(() -> {
            callback.onStart(this);
            Call call;
            try {
                okhttp3.Request.Builder builder = newBuilder().tag(tag);
                Headers.Builder h = new Headers.Builder();
                for (Map.Entry<String, String> e : headers.headersMap.entrySet()) h.addUnsafeNonAscii(e.getKey(), e.getValue());
                call = OkGo.getInstance().getOkHttpClient().newCall(builder.headers(h.build()).build());
            } catch (RuntimeException e) {
                callback.onError(com.lzy.okgo.model.Response.error(null, null, e));
                callback.onFinish();
                return;
            }
            // Each request is sent once in this stub, while OkGo 3.x sends a request that times
            // out again, up to its retry count.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(callback, com.lzy.okgo.model.Response.error(call, null, e));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    try {
                        if (response.code() == 404 || response.code() >= 500) {
                            deliver(callback, com.lzy.okgo.model.Response.error(call, response,
                                    new IOException("HTTP " + response.code() + " " + response.message())));
                            return;
                        }
                        T body = callback.convertResponse(response);
                        deliver(callback, com.lzy.okgo.model.Response.success(body, call, response));
                    } catch (Throwable e) {
                        deliver(callback, com.lzy.okgo.model.Response.error(call, response, e));
                    } finally {
                        response.close();
                    }
                }
            });
        });
    }

    private static <T> void deliver(Callback<T> callback, com.lzy.okgo.model.Response<T> response) {
        HttpUtils.runOnUiThread(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
