/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.prirovik.obnoren.bean;

public class ActivityInfoBean {
}
