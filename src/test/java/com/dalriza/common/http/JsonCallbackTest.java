/*
 * Calls convertResponse directly on in-memory OkHttp responses, so no network or request flow is
 * involved.
 */
package com.dalriza.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dalriza.common.bean.ResponseBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The response envelope: status "0" gives the typed bean, any other status an error carrying the server's bean. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonCallbackTest {

    /**
     * Builds a 200 response whose body is the given JSON; the request URL is only there because
     * the builder needs one.
     */
    private static Response answer(String json) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/api").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
    }

    /**
     * onSuccess is empty because only convertResponse is tested.
     */
    private static JsonCallback<ResponseBean<List<String>>> callback() {
        return new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(ResponseBean<List<String>> data) {
            }
        };
    }

    @Test
    public void successStatusGivesTheTypedData() throws Throwable {
        // The anonymous subclass carries the type ResponseBean<List<String>>, so "data" is read as
        // a list of strings.
        ResponseBean<List<String>> bean = callback().convertResponse(answer("{\"status\":\"0\",\"msg\":\"ok\",\"data\":[\"a\",\"b\"]}"));
        assertEquals("b", bean.getData().get(1));
    }

    @Test
    public void otherStatusIsAnErrorWithTheServersMessage() throws Throwable {
        try {
            // Here "data" is an object, not the list the type asks for, yet the error still
            // carries status and msg.
            callback().convertResponse(answer("{\"status\":\"401\",\"msg\":\"登录失效\",\"data\":{\"x\":1}}"));
            // Reached only if no MyException was thrown.
            fail();
        } catch (MyException e) {
            assertEquals("401", e.getErrorBean().status);
            assertEquals("登录失效", e.getErrorBean().getMsg());
        }
    }
}
