/*
 * Recognizes a bank card from a local image in two steps: handleOcr hands the path to an upload
 * model, and only that model's success callback starts the OCR request, which posts the uploaded
 * URL and passes the parsed card data to callBack.
 */
package com.dalriza.common.model

import android.app.Activity
import android.content.Context
import com.dalriza.common.bean.BankOcrBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.verifyDataNotPass
import dev.DevUtils

class OcrBankCardModel(
    private val callBack: (BankOcrBean) -> Unit
) {
    // Upload the picked image, then recognize it once the URL is known
    val imageModel = SingleImagePickModel("auth", needCrop = false) { ocrBankCard() }

    fun handleOcr(activity: Activity, path: String) {
        imageModel.uploadImage(activity, path)
    }

    private fun ocrBankCard() {
        // Stops if the upload left no usable URL, which the !! below relies on.
        if (imageModel.imageUrl.value.verifyDataNotPass("图片上传失败"))
            return
        OkUtil.post(
            "/api/ocr/bankOcr", mapOf("image" to imageModel.imageUrl.value!!),
            object : JsonCallback<ResponseBean<BankOcrBean>>() {
                override fun onSuccess(bean: ResponseBean<BankOcrBean>) {
                    // A response without data is ignored, so callBack is not invoked.
                    bean.data?.let { data ->
                        callBack(data)
                    }
                }

                override fun showLoadingDialog(): Context {
                    return DevUtils.getTopActivity()
                }
            })
    }
}
