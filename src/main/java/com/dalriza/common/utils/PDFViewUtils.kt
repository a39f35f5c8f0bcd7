/*
 * Downloads a PDF through FileCacheModel and, once that succeeds, loads the local file into the
 * PDFView.
 */
package com.dalriza.common.utils

import com.dalriza.common.implement.FileCacheModel
import com.github.barteksc.pdfviewer.PDFView

object PDFViewUtils {
    /**
     *巴特沙克/安卓-pdf-查看器的简单封装，
     * 传入url下载pdf文档，然后回调设置
     */
    fun loadUrl(view: PDFView, url: String, onBuild: (PDFView.Configurator) -> Unit) {
        FileCacheModel.saveFile(url, true, onSuccess = {
            view.post {
                // The caller's onBuild changes the configurator before load() starts rendering.
                val fromFile = view.fromFile(it)
                onBuild.invoke(fromFile)
                fromFile.load()
            }
        })
    }
}
