// Stand-in for DevUtils' DateUtils (io.github.afkt:DevJava): formats and parses dates.
package dev.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    public static String getDefaultFormat() {
        return "yyyy-MM-dd HH:mm:ss";
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null || pattern == null) return null;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatTime(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    public static String formatTime(long millis) {
        return formatTime(millis, getDefaultFormat());
    }

    /** Null when the text does not match the pattern. */
    public static Date parseDate(String text, String pattern) {
        if (text == null || pattern == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text) {
        return parseDate(text, getDefaultFormat());
    }
}
