/*
 * Static helpers for date strings and timestamps, MD5 hex digests, screen metrics, dp/px
 * conversion, package lookup, phone-number matching, window dimming and thousands separators.
 * getInstance wraps an Activity so that goSetting can open this app's notification settings. The
 * static helpers share no state and build their own SimpleDateFormat or Pattern on each call.
 * Several turn failures into sentinel results such as "", 0, 3 or "暂无" instead of throwing.
 */
package com.dalriza.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AllUtils {

    /**
     * Set only by getInstance; goSetting dereferences it, so instances must come from getInstance
     * with a non-null Activity.
     */
    private Activity activity;

    /**
     * Returns a new wrapper on every call; nothing is cached.
     */
    public static AllUtils getInstance(Activity activity) {
        AllUtils utils = new AllUtils();
        utils.activity = activity;
        return utils;
    }

    /**
     * Opens this app's notification settings; the activity hears back under requestCode.
     */
    public void goSetting(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        // If nothing handles the notification-settings action, falls back to the app details
        // screen, addressed by a package: URI.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 将字符串转换为时间戳（秒）的形式
     *
     * @param time   时间值
     * @param format 时间格式
     */
    public static String date2TimeStamp(String time, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Parses in the default time zone, then integer-divides milliseconds down to whole
            // seconds, so 1999 ms gives "1". A parse failure prints the stack trace and returns
            // "".
            return String.valueOf(sdf.parse(time).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        String ret = "";
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on it.
            byte[] bytes = md5.digest(string.getBytes());
            for (byte b : bytes) {
                // Masking with 0xff keeps negative bytes from sign-extending, and single digits
                // are left-padded. Each byte therefore becomes two hex characters (byte -1 gives
                // "ff", byte 10 gives "0a"), for 32 characters in all.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                ret += temp;
            }
            return ret;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 根据时间格式将字符串时间转换为时间戳
     *
     * @param user_time String
     * @param format    时间格式
     * @return 时间戳
     */
    public static long getStringToDate(String user_time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date d;
        try {
            // Returns milliseconds, unlike the seconds from date2TimeStamp; unparseable text
            // yields 0.
            d = sdf.parse(user_time);
        } catch (ParseException e) {
            e.printStackTrace();
            // 抛出 ParseException 说明格式不对
            return 0;
        }
        return d.getTime();
    }

    /**
     * 获取屏幕的宽度
     *
     * @param context 上下文
     * @return 像素
     */
    public static int getScreenWidthInPx(Context context) {
        // Reads the application context's display metrics, not those of the caller's context.
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕的高度
     *
     * @param context 上下文
     * @return 像素
     */
    public static int getScreenHeightInPx(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 检查包是否存在
     *
     * @param context 上下文
     * @param packageName 包名
     */
    public static boolean checkPackInfo(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks for basic info only. A missing package throws NameNotFoundException,
            // which is printed and turned into false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }


    // y 早于 x 返回 1，相等返回 2，y 晚于 x 返回 0，解析失败返回 3
    public static int timeCompare(String x, String y) {
        // Compares at day granularity with the fixed yyyy-MM-dd pattern; a null or unparseable
        // argument leaves result at 3.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int result = 3;
        try {
            Date currentDate1 = sdf.parse(x);
            Date currentDate2 = sdf.parse(y);
            if (currentDate2.getTime() < currentDate1.getTime()) {
                result = 1;
            } else if (currentDate2.getTime() == currentDate1.getTime()) {
                result = 2;
            } else if (currentDate2.getTime() > currentDate1.getTime()) {
                result = 0;
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * 检查字符串作为手机号码的正确性
     *
     * @param phone 手机号码
     * @return
     */
    public static boolean checkCellphone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // find() accepts a match anywhere in the string: one of the listed 13/14/15/18 prefixes
        // followed by eight digits. It does not check the whole string.
        Pattern pattern = Pattern.compile("((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8}");
        Matcher m = pattern.matcher(phone);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 设置页面的背景
     * @param bgAlpha alpha
     * @param window 窗口对象
     */
    public static void backgroundAlpha(float bgAlpha, Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        // Only exactly 1 clears the dim-behind flag, so even 0.99 keeps the dimming. setAttributes
        // must follow, because editing lp alone does not apply the change.
        if (bgAlpha == 1) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     * @param ctx 上下文
     * @param dpValue dp值
     */
    public static int dip2px(Context ctx, float dpValue) {
        // Adding 0.5 before truncation rounds positive values to nearest: 10 dp at density 2.75 is
        // 27.5 + 0.5, which gives 28 px.
        return (int) (dpValue * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     * @param ctx 上下文
     * @param pxValue 像素值
     */
    public static int px2dip(Context ctx, float pxValue) {
        return (int) (pxValue / ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static final String getTime() {
        // Current Unix time in whole seconds, the same unit that setTime and descriptiveData
        // expect.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 时间戳格式化
     */
    public static String setTime(String timestamp, String format) {
        try {
            if (TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(format)) {
                return "暂无";
            }
            SimpleDateFormat sdr = new SimpleDateFormat(format);
            // The timestamp must be seconds that fit in an int; 1000L widens before the multiply,
            // so the product does not overflow. Non-numeric or out-of-range text falls into the
            // catch and yields "暂无".
            int i = Integer.parseInt(timestamp);
            return sdr.format(new Date(i * 1000L));
        } catch (Exception e) {
        }
        return "暂无";
    }


    /**
     * 依据时间描述是什么时候
     * @param time 时间戳
     */
    public static String descriptiveData(long time) {

        Calendar nowCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        // Input is seconds and is converted to milliseconds here.
        calendar.setTimeInMillis(time * 1000L);

        String formatStr = null;
        String wordStr = null;

        if (nowCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {

            formatStr = "MM-dd HH:mm";
            // The day difference is computed only within the same calendar year. A difference of
            // 0, 1 or -1 puts 今天, 昨天 or 明天 before an HH:mm time; other differences keep MM-dd
            // HH:mm.
            int days = nowCalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
            switch (days) {

                case 0:
                    wordStr = "今天";
                    formatStr = "HH:mm";
                    break;
                case 1:
                    wordStr = "昨天";
                    formatStr = "HH:mm";
                    break;
                case -1:
                    wordStr = "明天";
                    formatStr = "HH:mm";
                    break;
                default:
                    break;
            }
        }

        // formatStr is still null here only when the years differ, so other years also get MM-dd
        // HH:mm with no year shown.
        if (TextUtils.isEmpty(formatStr)) {
            formatStr = "MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, Locale.getDefault());
        formatStr = sdf.format(calendar.getTime());

        if (!TextUtils.isEmpty(wordStr)) {
            formatStr = wordStr + " " + formatStr;
        }
        return formatStr;
    }


    public static String addComma(String strNum) {
        StringBuilder stringBuilder = new StringBuilder(
                strNum).reverse();// 先将字符串颠倒顺序
        // A lone "0" reads the same reversed and is returned directly.
        if (stringBuilder.toString().equals("0")) {
            return stringBuilder.toString();
        }
        String grouped = "";
        for (int i = 0; i < stringBuilder.length(); i++) {
            // Chunks the reversed string in threes: "1234567" reverses to "7654321", groups as
            // "765,432,1" and reverses back to "1,234,567". The last chunk takes whatever is left,
            // then the loop stops.
            if (i * 3 + 3 > stringBuilder.length()) {
                grouped += stringBuilder.substring(i * 3, stringBuilder.length());
                break;
            }
            grouped += stringBuilder.substring(i * 3, i * 3 + 3) + ",";
        }
        // Drops the trailing comma left when the length is a multiple of three, e.g. "123456"
        // groups as "654,321,".
        if (grouped.endsWith(",")) {
            grouped = grouped.substring(0, grouped.length() - 1);
        }
        // 最后再将顺序反转过来
        String temp = new StringBuilder(grouped).reverse().toString();
        // 去掉小数点前多出的逗号，如 "1,234,.56" 变为 "1,234.56"
        return temp.replace(",.", ".");
    }
}
