package com.dalriza.common.http;

import com.dalriza.common.bean.ResponseBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns a response body into T. For the ResponseBean envelope, status "0" gives the bean and any
 * other status throws MyException(bean); a String T gets the body as it is; any other T is parsed
 * as plain JSON.
 */
public class JsonConvert<T> {
    private Type type;

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.type = clazz;
    }

    @SuppressWarnings("unchecked")
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String json = body.string();
        response.close();
        if (type == String.class) {
            return (T) json;
        }
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        if (raw == ResponseBean.class) {
            // The status is read first, so an error's data need not fit T.
            ResponseBean<?> bean = new Gson().fromJson(json, ResponseBean.class);
            if (bean == null) {
                throw new JsonSyntaxException("empty response");
            }
            if ("0".equals(bean.status)) {
                return new Gson().fromJson(json, type);
            }
            throw new MyException(bean);
        }
        return new Gson().fromJson(json, type);
    }
}
