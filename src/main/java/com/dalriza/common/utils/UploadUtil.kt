/*
 * Uploads one file from a path as the multipart part named "file", along with any extra form
 * params, using OkUtil. The response's data string goes to successCallBack. Errors go to
 * errorCallBack when one is given.
 */
package com.dalriza.common.utils

import android.content.Context

import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.loge

import dev.DevUtils

import java.io.File

object UploadUtil {

    fun upload(
        path: String,
        params: Map<String, String> = mapOf(),
        url: String,
        showLoading: Boolean = true,
        errorCallBack : ((exception : Exception)->Unit)? = null,
        successCallBack: (url : String) -> Unit
    ) {
        loge("上传的文件: $path")
        OkUtil.upload(
            url,
            params,
            "file",
            File(path),
            object : JsonCallback<ResponseBean<String>>() {
                override fun onSuccess(bean: ResponseBean<String>) {
                    // bean.data is passed on as the uploaded file's URL.
                    successCallBack(bean.data)
                }

                override fun showLoadingDialog(): Context? {
                    // The top activity hosts the loading dialog. Returning null, when showLoading
                    // is false, means no dialog is shown.
                    return if (showLoading) DevUtils.getTopActivity() else null
                }

                override fun onError(e: Exception) {
                    // A supplied errorCallBack takes the place of JsonCallback's own error
                    // handling; that default only runs when errorCallBack is null.
                    if (errorCallBack != null) {
                        errorCallBack(e)
                    } else {
                        super.onError(e)
                    }
                }
            }
        )
    }
}
