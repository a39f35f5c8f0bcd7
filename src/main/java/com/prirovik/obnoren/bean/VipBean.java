/*
 * A Serializable class with no fields or methods of its own.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;

public class VipBean implements Serializable {
}
