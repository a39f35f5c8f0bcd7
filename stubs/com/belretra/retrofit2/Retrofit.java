// Stand-in for the e-sign face SDK's relocated copy of Retrofit 2 (com.belretra.retrofit2.Retrofit).
package com.belretra.retrofit2;

import com.belretra.retrofit2.http.Body;
import com.belretra.retrofit2.http.POST;
import com.belretra.retrofit2.http.Url;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Service methods with @POST/@Body/@Url over OkHttp, JSON through Gson, adapted by the registered CallAdapter factories. */
public final class Retrofit {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final HttpUrl baseUrl;
    private final OkHttpClient client;
    private final List<CallAdapter.Factory> callAdapterFactories;
    private final Gson gson = new Gson();

    private Retrofit(HttpUrl baseUrl, OkHttpClient client, List<CallAdapter.Factory> factories) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.callAdapterFactories = factories;
    }

    public HttpUrl baseUrl() {
        return baseUrl;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return invokeService(method, args == null ? new Object[0] : args);
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object invokeService(Method method, Object[] args) {
        POST post = method.getAnnotation(POST.class);
        // Only @POST is read here, so any other method fails; Retrofit itself also accepts @GET,
        // @PUT, @DELETE and the other HTTP method annotations.
        if (post == null) {
            throw new IllegalArgumentException("No HTTP method annotation on " + method);
        }
        String url = post.value();
        Object body = null;
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            for (Annotation a : parameterAnnotations[i]) {
                if (a instanceof Url) {
                    url = String.valueOf(args[i]);
                } else if (a instanceof Body) {
                    body = args[i];
                }
            }
        }
        HttpUrl target = baseUrl.resolve(url);
        if (target == null) {
            throw new IllegalArgumentException("Malformed URL: " + url);
        }
        String json = body == null ? "" : (body instanceof String ? (String) body : gson.toJson(body));
        Request request = new Request.Builder().url(target).post(RequestBody.create(json, JSON)).build();

        Type returnType = method.getGenericReturnType();
        Annotation[] annotations = method.getAnnotations();
        for (CallAdapter.Factory factory : callAdapterFactories) {
            CallAdapter adapter = factory.get(returnType, annotations, this);
            if (adapter != null) {
                return adapter.adapt(new OkHttpCall(request, adapter.responseType()));
            }
        }
        // When no registered factory gives an adapter, this stub throws; Retrofit always adds a
        // built-in adapter for return types of Call, so those work without one.
        throw new IllegalArgumentException("No call adapter for " + returnType + " of " + method);
    }

    /** Runs one request through OkHttp and converts the body: a String as it is, anything else from JSON. */
    private final class OkHttpCall implements Call<Object> {
        private final Request request;
        private final Type responseType;
        private volatile okhttp3.Call rawCall;
        private volatile boolean canceled;

        OkHttpCall(Request request, Type responseType) {
            this.request = request;
            this.responseType = responseType;
        }

        @Override
        public Object execute() throws IOException {
            // Each execute() starts a new OkHttp call; Retrofit's own Call throws
            // IllegalStateException when execute() is called a second time.
            okhttp3.Call call = client.newCall(request);
            rawCall = call;
            if (canceled) {
                call.cancel();
            }
            try (Response response = call.execute()) {
                // A non-2xx status throws HttpException here; Retrofit's own Call.execute()
                // returns a Response that holds the error status and body instead.
                if (!response.isSuccessful()) {
                    throw new HttpException(response.code(), response.message());
                }
                ResponseBody responseBody = response.body();
                String text = responseBody == null ? "" : responseBody.string();
                if (responseType == String.class) {
                    return text;
                }
                return gson.fromJson(text, responseType);
            }
        }

        @Override
        public void cancel() {
            canceled = true;
            okhttp3.Call call = rawCall;
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    }

    public static final class Builder {
        private HttpUrl baseUrl;
        private OkHttpClient client;
        private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            callAdapterFactories.add(factory);
            return this;
        }

        public Retrofit build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            return new Retrofit(baseUrl, client != null ? client : new OkHttpClient(), new ArrayList<>(callAdapterFactories));
        }
    }
}
