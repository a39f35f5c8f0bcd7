// Stand-in for OkGo 3.x's callback.FileCallback (com.lzy.net:okgo): saves the response body to a file, reporting progress.
package com.lzy.okgo.callback;

import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String name = destFileName;
        // With no name given, this stub takes only the last path segment of the URL, while OkGo
        // 3.x first tries the file name in the Content-Disposition header.
        if (name == null || name.isEmpty()) {
            name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        }
        // A null folder throws here, while OkGo 3.x falls back to a download folder on external
        // storage.
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body");
        Progress progress = new Progress();
        progress.url = url;
        progress.totalSize = body.contentLength();
        long lastPost = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                long now = SystemClock.uptimeMillis();
                if (now - lastPost >= 300) {
                    lastPost = now;
                    postProgress(progress);
                }
            }
        }
        if (progress.totalSize <= 0) progress.totalSize = progress.currentSize;
        postProgress(progress);
        return file;
    }

    private void postProgress(Progress progress) {
        Progress copy = new Progress();
        copy.url = progress.url;
        copy.currentSize = progress.currentSize;
        copy.totalSize = progress.totalSize;
        copy.fraction = progress.totalSize > 0 ? progress.currentSize * 1f / progress.totalSize : 0f;
        HttpUtils.runOnUiThread(() -> downloadProgress(copy));
    }
}
