package com.dalriza.common.utils;

/**
 * 支付code
 */
public class ConstantsPayCode {
    //订单
    public static final int orderPayCode = 2001;
    //保证金
    public static final int bondPayCode = 2002;
}
