/*
 * Lets the user take or pick one image, then either uploads it or only records its local path.
 * imagePath holds the local file and imageUrl the server URL. successCallBack fires after the path
 * is stored when needUpload is false, or after a successful upload sets imageUrl.
 */
package com.dalriza.common.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.bean.UploadImgBean
import com.dalriza.common.dialog.SelectImageModeDialogModel
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.noNull
import com.dalriza.common.utils.MediaUtil
import com.dalriza.common.utils.UpdateImageUtil
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

open class SingleImagePickModel(
    private val type: String,
    private val needUpload: Boolean = true,
    private val needCrop:Boolean = false,
    protected val successCallBack: () -> Unit = {}
) {

    val imagePath = MutableLiveData<String>()
    val imageUrl = MutableLiveData<String>()

    fun picker(context: Context) {
        val callBack: (result: ArrayList<LocalMedia>) -> Unit = {
            if(it.isNotEmpty()){
                val path = UpdateImageUtil.getInstance().getAvailablePath(it[0])
                if (needUpload){
                    uploadImage(context,path!!)
                } else {
                    // Without upload, imageUrl stays unchanged and only imagePath is set.
                    imagePath.value = path
                    successCallBack()
                }

            }
        }
        SelectImageModeDialogModel(
            onTake = {
                MediaUtil.takeImage(context, needCrop, callBack)
            },
            onPick = {
                MediaUtil.pickImage(context, 1, false, needCrop, callBack)
            }
        ).show(context)
    }

    fun uploadImage(context: Context, path: String) {
        // The local path is stored before the request, so it is kept even if the upload fails.
        imagePath.value = path
        // type picks the endpoint, so "auth" gives /common/uploads/auth. The file is sent in the
        // "file" part with no extra fields.
        OkUtil.upload("/common/uploads/${type}", emptyMap(), "file", File(path),
            object : JsonCallback<ResponseBean<UploadImgBean>>() {
                override fun onSuccess(bean: ResponseBean<UploadImgBean>) {
                    imageUrl.value = bean.data?.url.noNull()
                    successCallBack()
                }

                override fun showLoadingDialog(): Context {
                    return context
                }

                override fun onError(e: Exception) {
                    super.onError(e)
                }
            })
    }


}
