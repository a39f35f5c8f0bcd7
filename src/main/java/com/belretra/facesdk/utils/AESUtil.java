package com.belretra.facesdk.utils;

/**
 * The face SDK's decryption of its key, licence and licence-check answers. Those strings stay hidden: nothing is
 * decoded here and the data is handed back as it is.
 */
public final class AESUtil {
    private AESUtil() {
    }

    public static String decrypt(String key, String data) {
        return data;
    }
}
