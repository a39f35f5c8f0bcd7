// Stand-in for XUpdate's UpdateUtils (com.github.xuexiangjys:XUpdate).
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.text.format.Formatter;

import com.xuexiang.xupdate.entity.UpdateEntity;

public final class UpdateUtils {
    private UpdateUtils() {
    }

    /** The text a prompt shows: the download size when known, then what the update brings. */
    public static String getDisplayUpdateInfo(Context context, UpdateEntity updateEntity) {
        String content = updateEntity.getUpdateContent() == null ? "" : updateEntity.getUpdateContent();
        if (updateEntity.getSize() <= 0) return content;
        return Formatter.formatShortFileSize(context, updateEntity.getSize() * 1024) + "\n\n" + content;
    }
}
