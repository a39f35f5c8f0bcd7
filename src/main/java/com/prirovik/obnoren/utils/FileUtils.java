package com.prirovik.obnoren.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dalriza.common.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves a previewed image into a folder: downloads it when it is a web address, copies it when it
 * is a local file, then tells the media scanner and the user.
 */
public class FileUtils {
    /**
     * Created lazily in save under the class lock, then reused by every download.
     */
    private static OkHttpClient client;

    public static void downFile(Context context, final String path, final String dirPath, final String fileName) {
        // The worker thread holds only the application context, so the caller's context is not
        // kept alive by the thread.
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File dir = new File(dirPath);
            File target = new File(dir, fileName);
            // With the && chain, save runs only once the folder exists or has been created; either
            // failing gives the failure toast.
            boolean ok = (dir.exists() || dir.mkdirs()) && save(appContext, path, target);
            // The broadcast and the toast run on the main thread through this handler, after the
            // copy has finished.
            main.post(() -> {
                if (ok) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(target));
                    appContext.sendBroadcast(intent);
                    ToastUtil.show("已保存到" + target.getAbsolutePath());
                } else {
                    ToastUtil.show("保存失败");
                }
            });
        }).start();
    }

    private static boolean save(Context context, String path, File target) {
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                // The lock keeps two downloads that start together from each creating a client.
                synchronized (FileUtils.class) {
                    if (client == null) {
                        client = new OkHttpClient();
                    }
                }
                // try-with-resources closes the response, and with it the body stream, on every
                // return path.
                try (Response response = client.newCall(new Request.Builder().url(path).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        return false;
                    }
                    return copy(response.body().byteStream(), target);
                }
            }
            if (path.startsWith("content://")) {
                InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
                // openInputStream can return null; that counts as a failure instead of reaching
                // copy.
                return in != null && copy(in, target);
            }
            String local = path.startsWith("file://") ? Uri.parse(path).getPath() : path;
            return copy(new FileInputStream(local), target);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean copy(InputStream in, File target) throws IOException {
        // Both streams are closed even when a read or write throws; an existing target file is
        // overwritten.
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }
}
