/*
 * Downloads a URL with OkHttp into a folder under external storage's download directory, showing
 * the shared LoadingUtil popup while the request runs. The body is streamed to disk in 2 KB chunks
 * while percentage progress is reported. The final outcome is posted to the UI thread, where the
 * popup is dismissed and the listener hears of success or failure. Both the target directory and
 * the file path are resolved canonically and rejected if they leave their base, so a name
 * containing ".." ends in onDownloadFailed.
 */
package com.example.unimpdemo.util;

import android.content.Context;
import android.os.Environment;

import com.dalriza.common.utils.LogUtils;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 类描述：文件下载工具类
 */
public class DownloadUtil {
    /**
     * Created lazily by get; every download shares one OkHttpClient.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    private Context context;
    private String TAG = "下载页面";

    /**
     * 下载监听
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url              下载连接
     * @param saveDir          储存下载文件的目录
     * @param fileName         保存的文件名
     * @param listener         下载监听
     */
    public void download(Context context, final String url, final String saveDir, String fileName, final OnDownloadListener listener) {
        this.context = context != null ? context.getApplicationContext() : null;
        // The popup is shown before the request, and both callbacks dismiss it on every outcome.
        LoadingUtil.getInstance().show();
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once, and OkHttp runs both callbacks on a background thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs when no response arrived at all, such as a connection failure; it hops to
                // the UI thread before touching the popup.
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingUtil.getInstance().dismiss();
                        listener.onDownloadFailed();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                InputStream is = null;
                try {
                    // A non-2xx status is thrown here so that it ends in the same catch block as
                    // any other failure.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code: " + response.code());
                    }
                    //储存下载文件的目录
                    String existDir = isExistDir(saveDir);
                    LogUtils.w(TAG, "存储下载目录：" + existDir);
                    is = response.body().byteStream();
                    // OkHttp returns -1 when the length is unknown, which the check below turns
                    // into no progress calls.
                    long total = response.body().contentLength();
                    final File file = new File(existDir, getNameFromUrl(fileName));
                    LogUtils.w(TAG, "最终路径：" + file);
                    // With allowSame false the file must lie strictly inside the directory. An
                    // empty name or "." resolves to the directory itself and is rejected, and so
                    // is "../x".
                    if (!isInsideDir(new File(existDir), file, false)) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // For example, 1024 of 4096 bytes gives 25; an unknown length reports no progress.
                        if (total > 0) {
                            int progress = (int) (sum * 1.0f / total * 100);
                            // Called once per chunk on the OkHttp thread, not the UI thread,
                            // unlike the success and failure callbacks.
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    //下载完成
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingUtil.getInstance().dismiss();
                            listener.onDownloadSuccess(file);
                        }
                    });
                } catch (Exception e) {
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingUtil.getInstance().dismiss();
                            listener.onDownloadFailed();
                        }
                    });
                } finally {
                    // Both streams are closed with their errors ignored, and the response is
                    // closed last to release the connection.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                    response.close();
                }
            }
        });
    }

    /**
     * 判断下载目录是否存在，返回其绝对路径
     */
    private String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File baseDir = new File(Environment.getExternalStorageDirectory().getPath() + "/download/");
        // For example, saveDir "apk" gives ".../download/apk", while "../x" resolves outside the
        // base and throws. allowSame is true, so an empty saveDir is the base itself.
        File downloadFile = new File(Environment.getExternalStorageDirectory().getPath() + "/download/", saveDir);
        if (!isInsideDir(baseDir, downloadFile, true)) {
            throw new IOException("Invalid directory: " + saveDir);
        }
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        LogUtils.w(TAG, "下载目录：" + savePath);
        return savePath;
    }

    /**
     * 返回文件名（原样返回传入值）
     */
    public String getNameFromUrl(String url) {
        return url;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. Adding the separator stops
     * "/s/download2" from matching the base "/s/download", while "/s/download/a" still matches.
     */
    private static boolean isInsideDir(File base, File target, boolean allowSame) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (targetPath.equals(basePath)) {
            return allowSame;
        }
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }

}
