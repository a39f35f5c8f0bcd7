/*
 * Formats numeric strings for display using BigDecimal and DecimalFormat, each method with its own
 * pattern and its own fallback for empty input. Text that BigDecimal cannot parse makes it throw
 * NumberFormatException.
 */
package com.dalriza.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PriceUtil {

    public static String getPrice(String price){
        if(TextUtils.isEmpty(price) || "null".equals(price)){
            return "0";
        }
        BigDecimal bd = new BigDecimal(price);
        // Allows up to two decimals and drops trailing zeros, so "12.50" becomes "12.5" and "3"
        // stays "3".
        DecimalFormat myformat = new DecimalFormat("#0.##");
        return myformat.format(bd);
    }

    public static String getJuli(String juli){
        if(TextUtils.isEmpty(juli)){
            return "0.0";
        }
        BigDecimal bd = new BigDecimal(juli);
        // Always shows one decimal, so "2" becomes "2.0".
        DecimalFormat myformat = new DecimalFormat("0.0");
        return myformat.format(bd);
    }

    public static String getPrice2(String price){
        if(TextUtils.isEmpty(price) || price.equals("0")){
            return "0.00";
        }
        BigDecimal bd = new BigDecimal(price);
        // Always shows two decimals, so "5" becomes "5.00".
        DecimalFormat myformat = new DecimalFormat("0.00");
        return myformat.format(bd);
    }
}
