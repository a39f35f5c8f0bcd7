/*
 * Posts event data with OkUtil and runs the optional callback only when the request succeeds.
 */
package com.dalriza.common.helper

import com.dalriza.common.HttpConstHost
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil

object EventTrackingHelper {
    fun upload(url: String, data: Map<String, Any>){
        uploadCallBack(url,data)
    }

    fun uploadCallBack(url: String, data: Map<String, Any>,callBack:()->Unit = {}) {
        // URLs starting with http are used as is; other paths get EvenHost prefixed, e.g. "/e"
        // becomes EvenHost + "/e".
        OkUtil.post(if (url.startsWith("http")) url else HttpConstHost.EvenHost + url, data,
            object : JsonCallback<ResponseBean<Any>>() {
                override fun onSuccess(bean: ResponseBean<Any>?) {
                    callBack()
                }


            })
    }

}
