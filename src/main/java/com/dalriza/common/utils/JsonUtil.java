package com.dalriza.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtil {
    private JsonUtil() {
    }

    /**
     * One shared instance. The null check in getGson() only matters if this field gets cleared.
     */
    private static Gson gson = new Gson();

    /**
     * @return Gson 创建成功后的instance
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * @param object 要转成json的对象
     * @return 返回转成JsonString
     */
    public static String toString(Object object) {
        return getGson().toJson(object);
    }

    /**
     * @param json     json格式的字符串
     * @param beanType 要转成的bean
     * @param <T>      toBean
     * @return 返回新的bean
     */
    public static <T> T toBean(String json, Class<T> beanType) {
        return getGson().fromJson(json, beanType);
    }

    /**
     * @param json     json格式的字符串
     * @param beanType 要转成的bean
     * @param <T>      toList
     * @return 返回新的List
     */
    public static <T> List<T> toList(String json, Class<T> beanType) {
        // A Class alone loses the element type. getParameterized builds List<beanType> so that
        // elements are parsed as beanType rather than as maps.
        return getGson().fromJson(json, TypeToken.getParameterized(List.class, beanType).getType());
    }

}
