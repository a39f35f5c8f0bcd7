/*
 * OkHttp interceptor that gives a fixed list of API calls 3000 ms connect, read and write timeouts
 * and lets every other request proceed with the client's configured timeouts.
 */
package com.prirovik.obnoren.utils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectTimeout implements Interceptor {
    private final int TIMEOUT = 3000;
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        // Matching is a substring test on the whole URL, host and query included, so the detail
        // path with its trailing slash matches any id after it. The shorter timeouts apply only to
        // this call's proceed.
        if(url.contains("/api/appConfig/list")
        ||   url.contains("/api/agreement/agreementLatestJudgment")
        ||   url.contains("/api/oaidConfig/getUrl")
        ||   url.contains("/api/ad/adInfo")
        ||   url.contains("/api/welcomePageItemConfig/list")
        ||   url.contains("/api/agreement/detail/")){
            return chain
                    .withConnectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .withReadTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                    .proceed(request);
        }
        return chain.proceed(request);
    }
}
