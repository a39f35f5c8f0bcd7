// Stand-in for SVGAPlayer (com.opensource.svgaplayer): loads an animation file from the assets or a URL (off the main
// thread) and hands it over on the main thread; the stand-in does not decode the animation.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Told which files a download produced; callers pass none. */
    public interface PlayCallback {
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        load(() -> context.getAssets().open(name), callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        load(url::openStream, callback);
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private void load(Source source, ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            try (InputStream in = source.open()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                SVGAVideoEntity entity = new SVGAVideoEntity(out.toByteArray());
                main.post(() -> callback.onComplete(entity));
            } catch (IOException | RuntimeException e) {
                main.post(callback::onError);
            }
        });
    }
}
