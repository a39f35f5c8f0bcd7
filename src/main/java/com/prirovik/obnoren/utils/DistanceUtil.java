package com.prirovik.obnoren.utils;

import java.util.Locale;

/**
 * Distances in metres as the map snippets show them: metres under one kilometre, kilometres with
 * one decimal above.
 */
public class DistanceUtil {

    public static String getFriendlyLength(int meters) {
        if (meters < 1000) {
            return meters + "米";
        }
        return String.format(Locale.CHINA, "%.1f", meters / 1000f) + "公里";
    }

    /**
     * The same distance for Html.fromHtml, with the number in the highlight colour.
     */
    public static String getFriendlyLengths(int meters) {
        if (meters < 1000) {
            return "<font color=\"#006EFF\">" + meters + "</font>米";
        }
        return "<font color=\"#006EFF\">" + String.format(Locale.CHINA, "%.1f", meters / 1000f) + "</font>公里";
    }
}
