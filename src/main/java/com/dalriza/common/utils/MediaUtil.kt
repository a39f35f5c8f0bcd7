/*
 * Opens the picture-selector screens for picking gallery images, taking a photo or picking videos,
 * and hands the chosen LocalMedia list to the caller's callback. Each picker builds its own
 * selection model and then registers a result listener, so the pickers share no state.
 * getDrawableFlow turns one Glide load into a Flow that emits once. saveBitmap writes a bitmap to
 * a file, can also register it with MediaStore, and then reports the path.
 */
package com.dalriza.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalriza.common.implement.FileCacheModel
import com.dalriza.common.ktx.getActivity
import com.dalriza.common.ktx.loge
import com.dalriza.common.utils.pictureselector.GlideEngine
import com.dalriza.common.utils.pictureselector.ImageFileCompressEngine
import com.dalriza.common.utils.pictureselector.ImageFileCropEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import dev.utils.app.MediaStoreUtils
import dev.utils.app.UriUtils
import dev.utils.app.image.ImageUtils
import dev.utils.common.DateUtils
import dev.utils.common.FileUtils

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object MediaUtil {
    /**
     * 选择图片
     */
    fun pickImage(
        context: Context,
        maxNum: Int = 9,
        isCamera: Boolean = true,
        crop: Boolean,
        callBack: (ArrayList<LocalMedia>) -> Unit
    ) {
        // The selector is built from the activity resolved from context, shows images only, loads
        // thumbnails with Glide and caps the selection at maxNum (default 9). A camera tile
        // appears when isCamera is true, and compression is always attached.
        val pictureSelectionModel =
            PictureSelector.create(context.getActivity() as Context).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxNum)
                .isDisplayCamera(isCamera).setCompressEngine(ImageFileCompressEngine())
        // Cropping is added to the same builder before forResult runs, so it only applies when
        // crop is true.
        if (crop) {
            pictureSelectionModel.setCropEngine(ImageFileCropEngine())
        }
        // The callback gets the list the selector returns, after any compression and crop.
        pictureSelectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null result skips the callback, so the caller hears nothing in that case.
                result?.let {
                    callBack(it)
                }
            }

            // A cancel is only logged and never reaches callBack, so callers can't use the
            // callback to detect that the user closed the screen.
            override fun onCancel() {
                loge("选择图片 onCancel")
            }
        })
    }

    /**
     * 拍摄图片
     */
    fun takeImage(
        context: Context,
        crop: Boolean,
        callBack: (ArrayList<LocalMedia>) -> Unit
    ) {
        // The camera opens directly with compression attached. No image engine or selection limit
        // is set, since no gallery is shown.
        val pictureSelectionModel =
            PictureSelector.create(context.getActivity() as Context).openCamera(SelectMimeType.ofImage()).setCompressEngine(ImageFileCompressEngine())
        if (crop) {
            pictureSelectionModel.setCropEngine(ImageFileCropEngine())
        }
        pictureSelectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.let {
                    callBack(it)
                }
            }

            override fun onCancel() {
                loge("拍摄图片 onCancel")
            }
        })
    }

    /**
     * 选择视频
     */
    fun pickVideo(
        context: Context,
        maxNum: Int = 1,
        isCamera: Boolean = true,
        callBack: (ArrayList<LocalMedia>) -> Unit
    ) {
        // Video picking sets no compression or crop engine, and by default allows one video with a
        // camera tile.
        PictureSelector.create(context.getActivity() as Context).openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxNum)
            .isDisplayCamera(isCamera)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        callBack(it)
                    }
                }

                override fun onCancel() {
                    loge("拍摄图片 onCancel")
                }
            })
    }

    /**
     * 获取图片的Drawable
     */
    fun getDrawableFlow(
        context: Context,
        resource: Any
    ): Flow<Drawable> = flow {
        // Suspends until Glide delivers the drawable; the flow then emits exactly this one value
        // and completes, or fails when the load fails. Glide retries a failed load when the screen
        // starts again, so only the first answer resumes.
        val value = suspendCoroutine { continuation ->
            var answered = false
            // Glide.with(context) ties the load to that context's lifecycle. A no-argument
            // CustomTarget asks for the image at its original size.
            Glide.with(context).load(resource).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Resuming a continuation a second time throws, so the flag must be set even
                    // after the first call.
                    if (!answered) continuation.resume(resource)
                    answered = true
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The failure reaches the flow's collector as this exception, and nothing is
                    // emitted.
                    if (!answered) continuation.resumeWithException(IllegalStateException("Image load failed: $resource"))
                    answered = true
                }

                // The target keeps no reference to the drawable, so there is nothing to release
                // when Glide clears it.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        }
        // Emission happens on the collector's coroutine, after the Glide callback has resumed it.
        emit(value)
    }

    /**
     * 保存截图
     */
    fun saveBitmap(
        bitmap: Bitmap,
        savePath: String = FileCacheModel.folderPath + "Material${DateUtils.getCurrentTimeMillis()}.png",
        insert: Boolean = false,
        callBack: (String) -> Unit = {}
    ) {//保存图片
        // The default path is worked out on each call, giving a new name like folderPath +
        // "Material<millis>.png". The Boolean from saveFile is not checked before the later steps.
        FileUtils.saveFile(savePath, ImageUtils.bitmapToByte(bitmap))
        if (insert) {
            // The file is only registered with MediaStore when insert is true. A new image URI is
            // created and passed along with the URI for the saved path.
            MediaStoreUtils.insertImage(
                MediaStoreUtils.createImageUri(),
                UriUtils.getUriForPath(savePath)
            )
        }
        // The callback runs on the calling thread with the same path in both branches.
        callBack(savePath)
    }
}
