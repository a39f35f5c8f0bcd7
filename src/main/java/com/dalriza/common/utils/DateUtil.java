/*
 * Shifts the current date or a given date by whole days, formats times, tests whether a
 * millisecond timestamp falls yesterday, today or tomorrow, and parses strings to epoch
 * milliseconds. All calendar work uses the default time zone and locale through
 * Calendar.getInstance.
 */
package com.dalriza.common.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public DateUtil() {
    }

    /**
     * 获取减去的日期
     */
    public static String getDateDiff(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries, and a negative days value moves the
        // date forward instead.
        calendar.add(Calendar.DATE, -days);
        return SHORT_SDF.format(calendar.getTime());
    }

    /**
     * 获取减去的日期,按给定格式返回
     */
    public static String getDateDiff(int days, DateFormat sdf) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        return sdf.format(calendar.getTime());
    }

    /**
     * 获取date(时间)减去的日期
     */
    public static String getDateDiff(Date date, int days, DateFormat sdf) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -days);
        return sdf.format(calendar.getTime());
    }

    /**
     * 判断给定时间是否为昨天
     */
    public static boolean isYesterday(long time) {
        Calendar current = Calendar.getInstance();
        // 前移一天后比较,跨年时也能正确判断
        current.add(Calendar.DATE, -1);
        Calendar yesterday = Calendar.getInstance(); // 昨天
        yesterday.setTimeInMillis(time);
        // Both year and day-of-year must match; on the first day of a year, the shifted date is
        // the last day of the previous year, so timestamps from that day still match.
        return yesterday.get(Calendar.YEAR) == current.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 判断给定时间是否为今天
     */
    public static boolean isToday(long time) {
        Calendar current = Calendar.getInstance();
        Calendar today = Calendar.getInstance(); // 今天
        today.setTimeInMillis(time);
        if (today.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            // Within the same year, a day-of-year difference of zero means the same calendar day.
            if (current.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTomorrow(long time) {
        Calendar current = Calendar.getInstance();
        // 后移一天后比较,跨年时也能正确判断
        current.add(Calendar.DATE, 1);
        Calendar today = Calendar.getInstance(); // 今天
        today.setTimeInMillis(time);
        return today.get(Calendar.YEAR) == current.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR);
    }

    public static String getTime(DateFormat sdf) {
        return sdf.format(Calendar.getInstance().getTime());
    }

    /**
     * 将字符串转为时间戳
     */
    public static long convertStringToLong(String time,String format){
        // Stays -1 if anything throws, including an invalid pattern in the SimpleDateFormat
        // constructor or unparseable text.
        long l = -1;
        try {
            // A new formatter per call parses in the default time zone, so the same string maps to
            // different instants under different device zones.
            DateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(time);
            l = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Although declared last, it is initialised during class initialisation, before any static
     * method here can run.
     */
    public static final SimpleDateFormat SHORT_SDF = new SimpleDateFormat(
            "yyyy-MM-dd");

}
