/*
 * Wraps Luban's callback-based image compression in a suspend function that always yields a File:
 * either the compressed result, or the original file at the given path when Luban passes null or
 * reports an error. compressCallBack runs that suspend call on the IO dispatcher and hands the
 * file to its callback on the main thread.
 */
package com.dalriza.common.utils

import com.dalriza.common.ktx.loge
import dev.DevUtils
import dev.utils.common.FileUtils
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

object LuBanUtils {


    suspend fun compress(path: String): File {
        // ignoreBy(1000) sets the size threshold under which Luban leaves the file uncompressed;
        // the coroutine stays suspended until onSuccess or onError resumes it.
        return suspendCoroutine { coroutine ->
            Luban.with(DevUtils.getContext())
                .load(path)
                .ignoreBy(1000)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                        loge("压缩开始")
                    }

                    override fun onSuccess(source: String?, compressFile: File?) {
                        coroutine.resume(compressFile ?: FileUtils.getFile(path))
                        if (compressFile != null) {
                            loge("压缩成功 - ${FileUtils.getFileSize(compressFile)}  -- $source")
                        } else {
                            loge("压缩失败 - $source")
                        }

                    }

                    override fun onError(source: String?, e: Throwable?) {
                        loge("压缩异常 - $source")
                        coroutine.resume(FileUtils.getFile(path))
                    }

                }).launch()
        }

    }

    fun compressCallBack(path: String, callBack: ((File) -> Unit)) {
        // Launched in GlobalScope, so no caller's scope cancels the work, and compressCallBack
        // returns before compression starts.
        GlobalScope.launch(Dispatchers.IO) {
            loge("开始压缩 - ${Thread.currentThread().name}")
            val file = compress(path)
            withContext(Dispatchers.Main) {
                loge("结束压缩 回调- ${Thread.currentThread().name}")
                callBack(file)
            }
        }
    }
}
