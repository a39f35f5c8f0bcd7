/*
 * Hashes text with MD5 and returns 32 lower-case hex digits.
 */
package com.belretra.facesdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 for the licence-check signature: lower-case hex of the UTF-8 bytes. */
public final class MD5Util {
    private MD5Util() {
    }

    public static String md5Encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns a negative byte into 0 to 255, so -1 prints as "ff"; %02x keeps a
                // leading zero, e.g. 10 gives "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this exception is not expected.
            throw new IllegalStateException(e);
        }
    }
}
