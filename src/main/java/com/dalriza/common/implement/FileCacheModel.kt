/*
 * Caches downloaded files under the app cache directory, naming each file after the last path
 * segment of its URL. On app creation it makes sure the cache and temp folders exist, then empties
 * the temp folder on a background thread. saveFile downloads with OkGo into the temp folder,
 * copies the result into the cache folder on an IO coroutine, and reports back on the main thread.
 * The size, clearing and path helpers all build on the same folderPath.
 */
package com.dalriza.common.implement

import com.dalriza.common.interfaces.IAppLifeListener
import com.dalriza.common.ktx.logi
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.toJson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import dev.DevUtils
import dev.utils.common.FileUtils
import java.io.File
import kotlin.concurrent.thread
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 缓存模型类，对图片和文件缓存工具
 */
object FileCacheModel : IAppLifeListener {

    override fun onAppCreate() {
        FileUtils.createOrExistsDir(folderPath)
        FileUtils.createOrExistsDir(tempFolderPath)
        cleanTempCache()
    }

    /**
     * 下载文件，先通过OkGo下载到临时目录，再拷贝到缓存目录，拷贝失败则返回临时文件
     */
    fun saveFile(
        url: String,
        coverForExist: Boolean = false,
        onProgress: (Int) -> Unit = { progress -> showLog(mapOf("url" to url, "progress" to progress).toJson()) },
        onSuccess: (file: File) -> Unit = { file -> showLog("下载完成 : ${mapOf("url" to url, "filePath" to file.path)}") },
        onError: (error: String) -> Unit = { error -> showLog("下载失败 : ${error}") }
    ) {
        val filePath = getFilePath(url)
        // Both paths share one derived name, so a URL ending in /img/b.png maps to
        // folderPath/b.png and tempFolderPath/b.png.
        val tempPath = tempFolderPath + url2FileName(url)
        showLog("准备下载 生成文件地址: $filePath")
        //判断文件是否存在，存在且不需覆盖就直接回调
        if (fileIsExitByUrl(url) && !coverForExist) {
            onSuccess(File(filePath))
            return
        }
        //下载文件
        OkGo.get<File>(url)
            .headers("passLog", "true")
            .execute(object : FileCallback(tempFolderPath, url2FileName(url)) {
                // Starts at -1 so that the first report, even a 0, differs and is forwarded.
                private var currentProgress = -1
                override fun onSuccess(response: Response<File>) {
                    if (response.isSuccessful) {
                        GlobalScope.launch(Dispatchers.IO) {
                            // If the copy fails, the temp file from the response goes to onSuccess
                            // instead. That file lives in the temp folder, which the next
                            // onAppCreate empties.
                            val isSuccess = FileUtils.copyFile(tempPath, filePath, true)
                            withContext(Dispatchers.Main) {
                                if (isSuccess) {
                                    onSuccess(File(filePath))
                                } else {
                                    onSuccess(response.body())
                                }
                            }
                        }

                    } else {
                        showLog("下载失败: ${response.message()}-${response.exception.message}")
                        onError(response.message())
                    }
                }

                override fun downloadProgress(progress: Progress) {
                    //进度回调
                    val progressValue = (progress.currentSize * 100f / progress.totalSize).roundToInt()
                    // Only changes in the whole percentage are forwarded, so many chunks within
                    // one percent produce a single callback.
                    if (progressValue != currentProgress) {
                        currentProgress = progressValue
                        showLog("下载进度 - $progressValue , ${progress.url}")
                        onProgress(progressValue.coerceAtLeast(0))
                    }
                }

                override fun onError(response: Response<File>) {
                    onError("下载失败:" + response.message().noNull(response.exception.message.noNull()))
                }


            })
    }

    /**
     * 清除缓存的资源
     */
    suspend fun cleanCache() {
        withContext(Dispatchers.IO) {
            // The temp folder sits inside folderPath, so its contents fall within this deletion.
            FileUtils.deleteAllInDir(folderPath)
        }
    }

    //临时目录需要每次启动就自动清除
    private fun cleanTempCache() {
        thread {
            FileUtils.deleteAllInDir(tempFolderPath)
        }
    }

    /**
     * 获取缓存的文件大小，
     */
    fun getCacheSize(): String {
        // The reported size includes the temp subfolder, since it lies under folderPath.
        return FileUtils.getDirSize(folderPath)
    }

    /**
     * 返回文件名
     */
    fun url2FileName(url: String): String {
        if (url.isEmpty()) {
            throw NullPointerException("文件地址不能为空")
        }
        var name = url
        val i = url.lastIndexOf("/")
        // With no slash or a trailing slash, the whole URL is used as the name. "a/b.png" gives
        // "b.png", "a/b/" stays "a/b/", and a query such as "b.png?x=1" is kept.
        if (i == -1 || i == url.length - 1) {
            return name
        }
        name = url.substring(i + 1)

        showLog("生成的文件名称: $name\n url: $url")
        return name
    }

    /**
     * Recomputed on every access from the context's cache directory, with a trailing slash so that
     * names can be appended directly.
     */
    val folderPath: String
        get() = DevUtils.getContext().cacheDir.toString() + "/"

    val tempFolderPath: String
        get() = folderPath + "temp" + "/"

    /**
     * 文件路径
     */
    fun getFilePath(url: String): String {
        return folderPath + url2FileName(url)
    }

    /**
     * 文件是否存在
     */
    fun fileIsExitByUrl(url: String): Boolean {
        return FileUtils.isFileExists(getFilePath(url))
    }

    private fun showLog(msg: String) {
        logi("文件缓存 :  $msg")
    }

}
