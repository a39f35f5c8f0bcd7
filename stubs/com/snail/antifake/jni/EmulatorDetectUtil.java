// Stand-in for AntiFakerAndroidChecker's EmulatorDetectUtil (a JNI device check): never reports an emulator.
package com.snail.antifake.jni;

import android.content.Context;

public final class EmulatorDetectUtil {
    private EmulatorDetectUtil() {
    }

    public static boolean isEmulatorFromAll(Context context) {
        return false;
    }
}
