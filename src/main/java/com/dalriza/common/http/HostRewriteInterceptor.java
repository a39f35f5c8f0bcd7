package com.dalriza.common.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one place that points the app at another server. When the system property
 * {@value #SETTING} names a base URL (e.g. http://127.0.0.1:8080), every request to one of the
 * app's own hosts (the *.example hosts of HttpConst, HttpConstHost and the inlined call sites: API,
 * valet, H5, event and track) goes there instead, keeping its path and query. Without the setting
 * requests go out as written.
 */
public class HostRewriteInterceptor implements Interceptor {
    public static final String SETTING = "obnoren.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(SETTING);
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target == null || !request.url().host().endsWith(".example")) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
