/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.prirovik.obnoren.newly.bean;

public class CarInsureChildBean {
}
