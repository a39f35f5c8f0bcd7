/*
 * Static helpers that convert between epoch milliseconds, Date objects and formatted strings,
 * mostly through the shared LONG_SDF_DEFAULT pattern, plus a relative-time label and a
 * seconds-to-H:M:S formatter. Each one-argument overload delegates to its DateFormat overload with
 * LONG_SDF_DEFAULT, so a string produced by millis2String or date2String parses back with
 * string2Millis or string2Date. Parse failures are caught and turned into a fallback value (-1,
 * null, the input itself, "" or "暂无") instead of being thrown.
 */
package com.dalriza.common.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeUtil {

    /***
     * 根据时间戳转换时间（年月日 时分秒）
     */
    public static final SimpleDateFormat LONG_SDF_DEFAULT = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");

    /***
     * 根据时间戳转换时间
     * */
    public static String settimeYRSF(String Str) {
        String time = "暂无";
        try {
            if (TextUtils.isEmpty(Str)){
                return "暂无";
            }
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");// 输出格式
            // The input is whole seconds since the epoch; a non-numeric or out-of-int-range string
            // throws NumberFormatException, which the catch turns into "暂无".
            int seconds = Integer.parseInt(Str);
            // Multiplying by 1000L widens to long before the product, so large second counts do
            // not wrap as int arithmetic would.
            long times = seconds * 1000L;
            Date date = new Date(times);
            return sdf.format(date);
        } catch (Exception e) {
            return time;
        }
    }
    //毫秒转化时分秒
    public static String millis2String(long millis) {
        return millis2String(millis, LONG_SDF_DEFAULT);
    }
    //毫秒转化时分秒
    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
    //时分秒转化毫秒
    public static long string2Millis(String time) {
        return string2Millis(time, LONG_SDF_DEFAULT);
    }
    //时分秒转化毫秒
    public static long string2Millis(String time, DateFormat format) {
        try {
            // -1 is returned on ParseException, so callers must treat -1 as failure and not as a
            // time just before the epoch.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static Date string2Date(String time) {
        return string2Date(time, LONG_SDF_DEFAULT);
    }

    public static Date string2Date(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String date2String(Date date) {
        return date2String(date, LONG_SDF_DEFAULT);
    }
    //时分秒转化指定时间格式
    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }
    //时间转化 刚刚  多少分种之前  yyyy年-MM月-dd日 HH:mm:ss  yyyy年-MM月-dd日 HH:mm:ss
    public static String getTranslateTime(String date) {
        Date nowDate = new Date();
        SimpleDateFormat dateFormat = LONG_SDF_DEFAULT;
        String currentStrTime = dateFormat.format(nowDate);
        Date currentTime = new Date(nowDate.getTime());
        Date dateTime = null;
        try {
            // Input that does not match LONG_SDF_DEFAULT is returned unchanged.
            dateTime = dateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
        //与当前时间的差值
        long time = currentTime.getTime() - (dateTime == null ? 0 : dateTime.getTime());
        if (time < 1 * 60 * 1000) {
            return "刚刚";
        } else if (time < 60 * 60 * 1000) {
            // Example: a difference of 150,000 ms gives 150000 / 60000 = 2, so "2分钟之前"; the % 100
            // never changes a value below 60.
            return (int) (time / (60 * 1000) % 100) + "分钟之前";
        } else if (time < 24 * 60 * 60 * 1000) {
            // Example: 7,200,000 ms gives 7200000 / 3600000 = 2, so "2小时之前".
            return (int) (time / (60 * 60 * 1000)) % 100 + "小时之前";
        } else {
            if (time >= 24 * 60 * 60 * 1000) {
                // Compares the four-digit year prefixes; the input must follow the
                // LONG_SDF_DEFAULT layout, where index 17 is the end of the minutes.
                String present_year = currentStrTime.substring(0, 4);
                String last_year = date.substring(0, 4);
                if (!last_year.equals(present_year)) {
                    // Different year: keep everything from the year through the minutes, dropping
                    // the seconds.
                    return date.substring(0, 17);
                }

                // Same year: drop the year prefix and the seconds, leaving month, day, hour and
                // minute.
                date = date.substring(5, 17);
            }
            return date;
        }
    }

    //把秒数转换为 时:分:秒
    public static String secondsToHMS(long timeSecondsBetween) {
        // Example: 3725 s gives 1 hour, then 3725 - 3600 = 125 s is 2 minutes, then 3725 - 62 * 60
        // = 5 seconds, so "01:02:05".
        return String.format("%02d:%02d:%02d",
                TimeUnit.SECONDS.toHours(timeSecondsBetween),
                TimeUnit.SECONDS.toMinutes(timeSecondsBetween - TimeUnit.HOURS.toSeconds(TimeUnit.SECONDS.toHours(timeSecondsBetween))),
                (timeSecondsBetween - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(timeSecondsBetween))));
    }

    //时间格式转换 默认输出不带秒
    public static String strToStr(String time,String simpleDateFormat,String toSimpleDateFormat) {
        // Empty patterns fall back to full date-time in and minute precision out, so by default
        // the seconds are dropped; a parse failure returns "".
        if (TextUtils.isEmpty(simpleDateFormat)) simpleDateFormat = "yyyy-MM-dd HH:mm:ss";
        if (TextUtils.isEmpty(toSimpleDateFormat)) toSimpleDateFormat = "yyyy-MM-dd HH:mm";
        SimpleDateFormat simpleDateFormatTemp = new SimpleDateFormat(simpleDateFormat);
        try {
            return millis2String(simpleDateFormatTemp.parse(time).getTime(), new SimpleDateFormat(toSimpleDateFormat));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
