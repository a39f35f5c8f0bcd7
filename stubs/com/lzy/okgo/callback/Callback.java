// Stand-in for OkGo 3.x's callback.Callback (com.lzy.net:okgo): the steps of a request as the app sees them.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    /** On the main thread, before the request is built: headers added here are sent. */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    /** On a background thread: turns the raw response into the body handed to onSuccess. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
