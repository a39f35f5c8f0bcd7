// Stand-in for DevUtils' ClipboardUtils (io.github.afkt:DevAppX): copies text to the clipboard.
package dev.utils.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import dev.DevUtils;

public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static boolean copyText(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) DevUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return false;
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
