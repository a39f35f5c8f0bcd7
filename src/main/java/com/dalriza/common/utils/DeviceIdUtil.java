package com.dalriza.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;

/**
 * A stable device id: the SHA-1 of the Android id, the hardware serial (when readable) and the
 * build's device fields.
 */
public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        StringBuilder sb = new StringBuilder();
        String androidId = AndroidIdUtils.getAndroidId(context);
        if (androidId != null) {
            sb.append(androidId);
        }
        sb.append(getSerial());
        sb.append(Build.BOARD).append(Build.BRAND).append(Build.DEVICE).append(Build.HARDWARE)
                .append(Build.MANUFACTURER).append(Build.MODEL).append(Build.PRODUCT);
        return sha1(sb.toString());
    }

    /**
     * The IMEI when the system gives it out (it needs a privileged permission), else "".
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String getSerial() {
        try {
            return Build.getSerial();
        } catch (Exception e) {
            return "";
        }
    }

    private static String sha1(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] bytes = md.digest(data.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
