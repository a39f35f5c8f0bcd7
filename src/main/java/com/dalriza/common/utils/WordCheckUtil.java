/*
 * Sends text to the server's sensitive-word check and passes the parsed result, or a failure, to
 * the CallBack given at construction. Both wordCheck overloads post the same two fields. They
 * differ only in whether the phone flag is fixed to false or set by the caller.
 */
package com.dalriza.common.utils;

import android.content.Context;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;

import java.util.HashMap;
import java.util.Map;

public class WordCheckUtil {
    private Context context;
    CallBack callBack;

    public WordCheckUtil(Context context, CallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }
    /**
     * Posts with withPhone set to false. Results go to callBack only if it is not null.
     */
    public void wordCheck(String word) {
        Map<String, Object> params = new HashMap<>();
        params.put("checkString", word);
        params.put("withPhone", false);
        OkUtil.post2("/api/sensitive/check", params, new JsonCallback<ResponseBean<WordCheckBean>> () {
            @Override
            public void onSuccess(ResponseBean<WordCheckBean> responseBean) {
                if (callBack!=null){
                    callBack.onSuccess(responseBean.getData());
                }
            }

            @Override
            protected void onError(Exception e) {
                // super.onError runs first, then callBack.onError, which receives no details of
                // the exception.
                super.onError(e);
                if (callBack!=null){
                    callBack.onError();
                }
            }
        });
    }

    /**
     * containPhone is sent as withPhone, so wordCheck(false, word) sends the same request as
     * wordCheck(word).
     */
    public void wordCheck(boolean containPhone,String word) {
        Map<String, Object> params = new HashMap<>();
        params.put("checkString", word);
        params.put("withPhone", containPhone);
        OkUtil.post2("/api/sensitive/check", params, new JsonCallback<ResponseBean<WordCheckBean>> () {
            @Override
            public void onSuccess(ResponseBean<WordCheckBean> responseBean) {
                if (callBack!=null){
                    callBack.onSuccess(responseBean.getData());
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (callBack!=null){
                    callBack.onError();
                }
            }
        });
    }

    /**
     * onSuccess gets the response data; onError is called from the request's onError.
     */
    public interface CallBack{
        void onSuccess(WordCheckBean data);

        void onError();
    }
}
