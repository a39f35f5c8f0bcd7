/*
 * Stores strings on disk, one file per key, in an "ACache" folder under the app's cache directory.
 * get returns one shared instance per folder path; put writes the whole value over any earlier
 * content, and getAsString reads it back.
 */
package com.dalriza.common.acache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * A small disk cache of strings, one file a key, under the app's cache folder.
 */
public class ACache {
    /**
     * Only touched while synchronized on itself in get, so concurrent callers share one instance
     * per path.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    public void put(String key, String value) {
        File file = fileOf(key);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A null value is stored as an empty file, so getAsString later returns "" rather than
            // null; write errors are only printed.
            Files.write(file.toPath(), (value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored string, or null when nothing is stored under the key.
     */
    public String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A read error is reported as nothing stored.
            return null;
        }
    }

    private File fileOf(String key) {
        // Files are named by the key's hashCode, e.g. "a" becomes file "97", so two keys with
        // equal hash codes share one file; the key must not be null.
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
