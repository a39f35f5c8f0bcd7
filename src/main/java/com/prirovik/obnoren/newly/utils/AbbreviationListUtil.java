/*
 * Keeps one shared map of AbbreviationListBean values keyed by string, filled from the
 * abbreviationMap endpoint. getAbbreviationList fetches the map and then notifies the caller,
 * after which getDataMap returns the new contents.
 */
package com.prirovik.obnoren.newly.utils;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.prirovik.obnoren.bean.AbbreviationListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 简称util
 */

public class AbbreviationListUtil {

    Map<String, AbbreviationListBean> dataMap = new HashMap<>();

    private static AbbreviationListUtil instance;

    public Map<String, AbbreviationListBean> getDataMap() {
        return dataMap;
    }

    /**
     * Creates the instance on the first call, and later calls return that same object.
     */
    public static AbbreviationListUtil getInstance() {
        if (instance == null) {
            instance = new AbbreviationListUtil();
        }
        return instance;
    }

    public void getAbbreviationList(Callback callback) {
        OkUtil.get("/api/mch/info/abbreviationMap", null, new JsonCallback<ResponseBean<Map<String, AbbreviationListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<Map<String, AbbreviationListBean>> bean) {
                // Reassigns the field rather than filling the old map, so a map obtained earlier
                // from getDataMap keeps the previous contents.
                dataMap = bean.getData();
                if (callback != null) {
                    callback.onCallback();
                }
            }

            @Override
            protected void onError(Exception e) {

            }
        });
    }

    public interface Callback {
        void onCallback();
    }
}
