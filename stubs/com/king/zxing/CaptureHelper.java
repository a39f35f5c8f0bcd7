// Stand-in for ZXingLite 1.x's CaptureHelper (com.king.zxing:zxing-lite): scan settings; the camera is a device, so nothing is ever decoded.
package com.king.zxing;

import java.util.Collection;

public class CaptureHelper {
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
