/*
 * Encodes bytes as standard Base64 on one line; NO_WRAP leaves out line breaks.
 */
package com.belretra.facesdk.utils;

import android.util.Base64;

/** Base64 for the licence-check signature. */
public final class Base64Util {
    private Base64Util() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
