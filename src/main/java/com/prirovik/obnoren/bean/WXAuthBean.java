/*
 * Two public string fields, openid and code, both null until assigned.
 */
package com.prirovik.obnoren.bean;

public class WXAuthBean {
    public String openid;
    public String code;
}
