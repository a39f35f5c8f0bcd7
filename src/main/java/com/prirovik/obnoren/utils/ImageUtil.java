package com.prirovik.obnoren.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a base64 image (as the face capture returns it) to a file.
 */
public class ImageUtil {

    /**
     * Decodes the base64 text, with or without a "data:image/...;base64," prefix, into filePath.
     * Returns false when there is nothing to decode or the file cannot be written.
     */
    public static boolean base64ToFile(String base64, String filePath) {
        if (TextUtils.isEmpty(base64) || TextUtils.isEmpty(filePath)) {
            return false;
        }
        int comma = base64.indexOf(',');
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
