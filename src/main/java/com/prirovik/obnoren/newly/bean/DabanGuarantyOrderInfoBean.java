/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.prirovik.obnoren.newly.bean;

public class DabanGuarantyOrderInfoBean {
}
