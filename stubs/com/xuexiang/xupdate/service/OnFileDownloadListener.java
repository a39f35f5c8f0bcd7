// Stand-in for XUpdate's OnFileDownloadListener (com.github.xuexiangjys:XUpdate): progress of the APK download, on the main thread.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    /** progress is a fraction from 0 to 1; total in bytes. */
    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
