/*
 * Carries one public driver phone field, read and written directly.
 */
package com.prirovik.obnoren.bean;

public class BindAccountBean {
    public String driverPhone;//司机电话号码
}
