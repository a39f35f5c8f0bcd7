package com.belretra.facesdk.utils;

/**
 * The face SDK's decryption of its key, licence and licence-check answers. Those strings stay hidden: nothing is
 * decoded here, so the SDK's init reports its key and licence as unusable (as it does for a wrong licence).
 */
public final class AESUtil {
    private AESUtil() {
    }

    public static String decrypt(String key, String data) {
        throw new IllegalArgumentException("not decodable here");
    }
}
