/*
 * Keeps one OkHttpClient, shared by every Retrofit built here, with 30-second connect, read and
 * write timeouts. init builds a Retrofit for the base URL, its RxJava 2 call adapter wrapped by
 * RxErrorHandlingFactory, and stores the created ApiService; getService returns the latest one.
 */
package com.belretra.facesdk.net;

import android.content.Context;

import com.belretra.facesdk.net.api.ApiService;
import com.belretra.retrofit2.Retrofit;
import com.belretra.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The face SDK's HTTP client: init points it at a base URL, getService hands out the ApiService for it. */
public final class RetrofitManager {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * volatile so a service set by init on one thread is seen by getService on others; a later
     * init replaces it.
     */
    private static volatile ApiService service;

    private RetrofitManager() {
    }

    /**
     * context is not read; Retrofit rejects a base URL whose path does not end in "/".
     */
    public static void init(Context context, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addCallAdapterFactory(new RxErrorHandlingFactory(RxJava2CallAdapterFactory.create()))
                .build();
        service = retrofit.create(ApiService.class);
    }

    public static ApiService getService() {
        // Calling before init fails at once instead of returning null.
        if (service == null) {
            throw new IllegalStateException("RetrofitManager.init was not called");
        }
        return service;
    }
}
