/*
 * Detects whether the running device is a Harmony-branded system and whether it counts as the NEXT
 * variant. It combines three kinds of evidence: the joined Build fields, Android system properties
 * read by reflection, and a vendor BuildEx class also reached by reflection. Every probe swallows
 * its own failures and yields an empty string or -1, so the public checks return false or a lower
 * version instead of throwing. Nothing is cached, so each call reads the device again, and
 * getDetectionInfo dumps every probe as text for diagnosis.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HarmonyNextUtils {
    /**
     * A major version at or above this makes isHarmonyNext true on its own; for example, a version
     * property of "5.0.1" parses to 5.
     */
    private static final int HARMONY_NEXT_MAJOR_VERSION = 5;

    /**
     * Read by isHarmonyOs, where a value counts only if it contains harmony, magic or emui,
     * ignoring case.
     */
    private static final String[] HARMONY_BRAND_PROPERTIES = new String[]{
            "ro.build.version.magic",
            "ro.build.version.emui",
            "ro.huawei.build.display.id",
            "ro.huawei.build.version.incremental"
    };

    /**
     * Any non-empty value among these makes isHarmonyOs true, and getHarmonyMajorVersion takes the
     * first one, in this order, that yields a positive major number.
     */
    private static final String[] HARMONY_VERSION_PROPERTIES = new String[]{
            "hw_sc.build.platform.version",
            "hw_sc.build.os.version",
            "ro.harmony.version",
            "ro.build.version.harmony",
            "ro.ohos.version",
            "ro.build.ohos.version",
            "const.ohos.fullname",
            "const.product.software.version"
    };

    /**
     * Scanned by hasNextMarker for the substrings next or openharmony, and printed in full by
     * getDetectionInfo.
     */
    private static final String[] NEXT_MARK_PROPERTIES = new String[]{
            "ro.product.os.dist",
            "ro.ohos.name",
            "ro.ohos.version",
            "ro.build.ohos.version",
            "ro.harmony.version",
            "ro.build.version.harmony",
            "hw_sc.build.platform.version",
            "hw_sc.build.os.version",
            "const.ohos.fullname",
            "const.product.software.version"
    };

    private static final String[] ZHUOYI_TONG_PACKAGES = new String[]{
            "com.droi.tong",
            "com.droitong.app",
            "com.droitong.zhuoyi",
            "com.zhuoyi.droitong",
            "com.zhuoyi.appstore",
            "com.zhuoyi.appstore.lite"
    };

    private HarmonyNextUtils() {
    }

    /**
     * Short-circuits in order: marker text first, then the parsed major version, then the Build
     * text check limited to devices where isHarmonyOs is true.
     */
    public static boolean isHarmonyNext() {
        return hasNextMarker()
                || getHarmonyMajorVersion() >= HARMONY_NEXT_MAJOR_VERSION
                || (isHarmonyOs() && containsAny(getBuildInfo(), "harmonyos next", "openharmony"));
    }

    /**
     * 是 HarmonyOS NEXT，或在 HarmonyOS 上已安装卓易通时返回 true。
     */
    public static boolean isHarmonyNext(Context context) {
        if (isHarmonyNext()) {
            return true;
        }
        // A null context skips the package lookup, so only the context-free checks can return
        // true.
        return context != null && isHarmonyOs() && hasZhuoyiTongPackage(context);
    }

    public static boolean isHarmonyOs() {
        // A missing BuildEx class gives an empty string here, which never equals harmony, so the
        // later checks decide.
        if ("harmony".equalsIgnoreCase(invokeHuaweiBuildEx("getOsBrand"))) {
            return true;
        }
        if (containsAny(getBuildInfo(), "harmony", "openharmony")) {
            return true;
        }
        for (String property : HARMONY_BRAND_PROPERTIES) {
            String value = getSystemProperty(property);
            if (!TextUtils.isEmpty(value) && containsAny(value, "harmony", "magic", "emui")) {
                return true;
            }
        }
        // Presence alone is enough here, and the value itself is not inspected.
        for (String property : HARMONY_VERSION_PROPERTIES) {
            if (!TextUtils.isEmpty(getSystemProperty(property))) {
                return true;
            }
        }
        return false;
    }

    public static int getHarmonyMajorVersion() {
        for (String property : HARMONY_VERSION_PROPERTIES) {
            int majorVersion = parseMajorVersion(getSystemProperty(property));
            if (majorVersion > 0) {
                return majorVersion;
            }
        }
        // Used only when no version property parses; with nothing parseable the result is -1, so
        // any comparison against HARMONY_NEXT_MAJOR_VERSION fails.
        int osVersionMajor = parseMajorVersion(invokeHuaweiBuildEx("getOsVersion"));
        return osVersionMajor > 0 ? osVersionMajor : -1;
    }

    public static String getDetectionInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        // Each line is key=value followed by a newline; every probe runs again here, so the text
        // reflects the device at call time.
        sb.append("isHarmonyNext=").append(isHarmonyNext(context)).append('\n');
        sb.append("isHarmonyOs=").append(isHarmonyOs()).append('\n');
        sb.append("harmonyMajorVersion=").append(getHarmonyMajorVersion()).append('\n');
        sb.append("buildInfo=").append(getBuildInfo()).append('\n');
        sb.append("BuildEx.osBrand=").append(invokeHuaweiBuildEx("getOsBrand")).append('\n');
        sb.append("BuildEx.osVersion=").append(invokeHuaweiBuildEx("getOsVersion")).append('\n');
        sb.append("hasZhuoyiTongPackage=")
                .append((context != null && hasZhuoyiTongPackage(context)))
                .append('\n');
        for (String property : NEXT_MARK_PROPERTIES) {
            sb.append(property).append('=').append(getSystemProperty(property)).append('\n');
        }
        return sb.toString();
    }

    private static boolean hasNextMarker() {
        if (containsAny(getBuildInfo(), "harmonyos next", "openharmony")) {
            return true;
        }
        for (String property : NEXT_MARK_PROPERTIES) {
            // This is a plain substring test, so any value containing next anywhere, in any case,
            // counts as a marker.
            if (containsAny(getSystemProperty(property), "next", "openharmony")) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasZhuoyiTongPackage(Context context) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        for (String packageName : ZHUOYI_TONG_PACKAGES) {
            try {
                // getPackageInfo throws when the package is not found, which moves on to the next
                // name; the first name found returns true.
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    private static String getSystemProperty(String key) {
        try {
            // SystemProperties is not public API, so it is reached by reflection; an unset key
            // returns the passed default "", and any failure such as a missing class or method
            // also gives "".
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getMethod("get", String.class, String.class);
            Object result = method.invoke(null, key, "");
            return result instanceof String ? (String) result : "";
        } catch (Exception ignored) {
            return "";
        }
    }

    private static String invokeHuaweiBuildEx(String methodName) {
        try {
            // Reflective call to a static no-argument method; a non-String result or any exception
            // gives the empty string.
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Method method = buildEx.getMethod(methodName);
            Object result = method.invoke(null);
            return result instanceof String ? (String) result : "";
        } catch (Exception ignored) {
            return "";
        }
    }

    private static int parseMajorVersion(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        // Takes the first run of digits as the major part, so "5.0.1" gives 5 and "OS 4.2" gives
        // 4; a run too long for int, such as 99999999999, fails to parse and gives -1.
        Matcher matcher = Pattern.compile("(\\d+)(?:\\.\\d+)*").matcher(value);
        if (!matcher.find()) {
            return -1;
        }
        try {
            return Integer.parseInt(matcher.group(1));
        } catch (NumberFormatException ignored) {
            return -1;
        }
    }

    private static String getBuildInfo() {
        // Joins seven Build fields with spaces under Locale.US; a null field is formatted as the
        // text null, so the result is never empty.
        return String.format(Locale.US,
                "%s %s %s %s %s %s %s",
                Build.MANUFACTURER,
                Build.BRAND,
                Build.PRODUCT,
                Build.MODEL,
                Build.DISPLAY,
                Build.FINGERPRINT,
                Build.VERSION.INCREMENTAL
        );
    }

    private static boolean containsAny(String source, String... keywords) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        // Locale.US keeps the lowercasing independent of the device language, so keywords such as
        // harmony match the same way everywhere.
        String lowerCaseSource = source.toLowerCase(Locale.US);
        for (String keyword : keywords) {
            if (lowerCaseSource.contains(keyword.toLowerCase(Locale.US))) {
                return true;
            }
        }
        return false;
    }
}
