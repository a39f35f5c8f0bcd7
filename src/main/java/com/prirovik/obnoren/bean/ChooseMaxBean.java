/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.prirovik.obnoren.bean;

public class ChooseMaxBean {
}
