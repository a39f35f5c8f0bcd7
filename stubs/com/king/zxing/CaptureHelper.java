// Stand-in for ZXingLite 1.x's CaptureHelper (com.king.zxing:zxing-lite): scan settings; the camera is a device, so
// nothing is decoded here: a decoded text comes in through onResult (the start command's scan: step plays the camera).
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;

import java.util.Collection;

public class CaptureHelper {
    private final CaptureActivity activity;

    CaptureHelper(CaptureActivity activity) {
        this.activity = activity;
    }

    /** A decoded text, as ZXingLite hands it on: to the screen's callback, else the screen finishes with it as its result. */
    public void onResult(String text) {
        if (!activity.onResultCallback(text)) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
            activity.finish();
        }
    }

    public CaptureHelper decodeFormats(Collection<String> decodeFormats) {
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        return this;
    }

    /** Resumes scanning; with no camera there is nothing to resume. */
    public void restartPreviewAndDecode() {
    }
}
