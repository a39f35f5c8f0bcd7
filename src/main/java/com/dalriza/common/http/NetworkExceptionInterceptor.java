/*
 * OkHttp interceptor that treats HTTP status 400 and above as an IOException. For any IOException
 * it records the request body, the response body and the message through
 * NetworkExceptionInterceptorSave, then rethrows, so callers still see the failure.
 */
package com.dalriza.common.http;

import com.dalriza.common.bean.NetworkExceptionInterceptorSave;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class NetworkExceptionInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.nanoTime();
        Response response = null;
        try {
            response = chain.proceed(request);
            if (response.code() >= 400) {
                // Thrown inside the try, so the same catch handles it; response is then non-null
                // and its body is captured.
                throw new IOException("网络异常：" + response.code());
            }
            return response;
        } catch (IOException e) {
            long t2 = System.nanoTime();

            String bodyStr = null;

            RequestBody requestBody = request.body();
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // Decodes the request body with the charset from its content type, falling
                    // back to UTF-8 when none is declared.
                    charset = contentType.charset(UTF8);
                }
                bodyStr = buffer.readString(charset);
            }

            String responseStr = "";
            // Stays empty when proceed itself failed, because no response exists.
            if (response != null) {
                responseStr = response.body().string();
            }
            long responseTime = TimeUnit.NANOSECONDS.toMillis(t2 - t1);

            NetworkExceptionInterceptorSave.save(bodyStr, request, responseStr, e.getMessage());

            throw e;
        }
    }
}
